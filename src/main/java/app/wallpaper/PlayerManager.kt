/*
 * The shared film player of the home screen and the screensaver. One instance is published in
 * PlayerManager.instance while the home screen's film wallpaper is composed (SwitchedLambda kind
 * 10), so a screensaver that starts over it can release that player first: two decoders of a 4K
 * film at once fail on most TV chips. It also carries the playing film and the loading and
 * picture-ready flags the wallpaper and its listeners share.
 */
package app.wallpaper

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import app.wallpaper.media.FrameLabels

class PlayerManager {
    /** The player playing the film wallpaper, or null while none is built. */
    @JvmField
    var player: ExoPlayer? = null

    /** The film on screen; the film listener moves it on at each film change. */
    @JvmField
    val currentFilm: MutableState<FrameLabels?> = mutableStateOf(null)

    /** True while a film is being loaded and no picture of it is showing yet. */
    @JvmField
    val loading: MutableState<Boolean> = mutableStateOf(false)

    /** Set by the film listener once the player has shown the film's first picture. */
    @JvmField
    var prepared: Boolean = false

    /** Set when the wallpaper stops for a while and the player's position must be kept. */
    @JvmField
    var keepPosition: Boolean = false

    /** The player, under the name WallpaperFilm.stopFilm clears it by. */
    var playerRef: ExoPlayer?
        get() = player
        set(value) {
            player = value
        }

    /** The listener the film wallpaper put on the player, if it keeps one here. */
    @JvmField
    var listener: k1.K_2? = null

    /** The playback the film wallpaper started (player and quality), or null once stopped. */
    @JvmField
    val state: MutableState<FilmPlayback?> = mutableStateOf(null)

    var playback: FilmPlayback?
        get() = state.value
        set(value) {
            state.value = value
        }

    val film: FrameLabels?
        get() = currentFilm.value

    fun setLoading(on: Boolean) {
        loading.value = on
    }

    /** True while no film plays (none built, paused, or ended); the home screen shows the still then. */
    fun isStopped(): Boolean = player?.let { it.playWhenReady && it.playbackState == androidx.media3.common.Player.STATE_READY } != true

    /** True once the player has shown a picture and no new film is loading. */
    fun isPictureReady(): Boolean = prepared && !loading.value

    /** A new picture of the film is on screen (ThumbnailLoader's bake): nothing is loading any more. */
    fun refresh() {
        loading.value = false
    }

    /**
     * Where the player is: (media id, the film's key; position ms), or null with no player or no
     * item. The wallpaper layer (ComposeLambda kind 2) starts its film there, as StepsScreen does.
     */
    fun buildPlaybackInfo(): f3.g_2? {
        val current = player ?: return null
        val id = current.currentMediaItem?.mediaId ?: return null
        return f3.g_2(id, current.currentPosition)
    }

    /** Releases the player, if one is built, and forgets the film it was playing. */
    fun releasePlayer() {
        val current = player ?: return
        player = null
        current.release()
        prepared = false
        keepPosition = false
        loading.value = false
        currentFilm.value = null
    }

    /**
     * An event for the player. 1: a new day began (BackgroundTask.pingAerialDay, when "aerial_set"
     * holds another day): the film starts over instead of resuming, and the day is recorded so
     * the event comes once a day.
     */
    fun onPlayerEvent(context: android.content.Context, event: Int) {
        if (event != 1) return
        keepPosition = false
        context.applicationContext.getSharedPreferences("aerial_set", android.content.Context.MODE_PRIVATE)
            .edit().putString("day", java.time.LocalDate.now().toString()).apply()
    }

    companion object {
        /** The manager of the composed film wallpaper, or null when none is composed. */
        @JvmField
        @Volatile
        var instance: PlayerManager? = null
    }
}
