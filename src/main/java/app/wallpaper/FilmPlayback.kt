/*
 * The film playback the wallpaper started (PlayerManager.playback): the player, the quality it
 * plays at, and whether it plays the reduced (HD) streams of a device older than Android 7.
 */
package app.wallpaper

import androidx.media3.exoplayer.ExoPlayer
import app.wallpaper.media.Quality

class FilmPlayback(val player: ExoPlayer, val quality: Quality, val reduced: Boolean)
