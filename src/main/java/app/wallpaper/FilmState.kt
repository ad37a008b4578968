/*
 * The screen state "a film is showing" (ComposeLambda shows it through its load effect,
 * ContinuationTask kind 5): film is the film player the wallpaper shares, whose player
 * ContinuationDispatcher kind 3 steps to the previous or next film on each direction emitted.
 */
package app.wallpaper

class FilmState(@JvmField val film: PlayerManager)
