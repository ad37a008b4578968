/*
 * The screen state "a film is showing" (ComposeLambda shows it through its load effect,
 * ContinuationTask kind 5): film is the film player the wallpaper shares, whose player
 * ContinuationDispatcher kind 3 steps to the previous or next film on each direction emitted.
 * The home screen's FilmSource (HomeScreenKt's wallpaper source) is this state under its name there.
 */
package app.wallpaper

open class FilmState(@JvmField val film: PlayerManager) : UiState()
