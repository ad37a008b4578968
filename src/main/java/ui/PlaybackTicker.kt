/*
 * A player shown with a ticking text (ContinuationTask kind 2): once a second the text becomes the
 * format filled with the player's position in whole seconds. Without a format there is no text.
 */
package ui

class PlaybackTicker(@JvmField val player: t1.D_2?, private val format: String?) {
    fun countdownFormat(): String? = format
}
