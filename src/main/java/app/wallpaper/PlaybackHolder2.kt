/*
 * The wallpaper layer's state "a controlled playback is showing" (read from ComposeLambda kind 2,
 * which hands content to AerialScreenKt.PlaybackContent, the controlled variant: the films of
 * content in turn, the caption of the one showing, skips forwarded to it).
 */
package app.wallpaper

class PlaybackHolder2(@JvmField val content: AerialController) : UiState()
