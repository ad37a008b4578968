/*
 * The effect blocks and small lambdas of WallpaperSupport's screens (the screensaver's video
 * player, the TV-input cover, the animated dialog), one class per name its Java calls:
 * - AerialRefreshLambda: the dialog's loader (the app's version for the about text), the cover's
 *   watch (a tuned input that shows no picture in 5 s is tuned again, at most 3 times) and the
 *   video screensaver's playlist (the aerial films from where the live one was, or the imported
 *   videos);
 * - PlaylistSyncJob puts the playlist into the player at the resume point and plays it;
 *   StepsSyncTask moves it on by the remote's skip steps; PlayerLaunchEffect keeps the live film's
 *   place while the aerial playlist plays; PlaybackEffect logs when the screensaver video starts
 *   and stops; SurfaceLambda makes and releases the player's SurfaceView;
 * - CoverToggle fades the cover over the TV input; HorizontalGroup.rememberLastNonNull keeps the
 *   last non-null value so a closing panel still has its content.
 */
package app.wallpaper

import android.content.Context
import android.net.Uri
import android.view.SurfaceView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import app.animation.core.AnimatedFloat
import app.compose.state.Counter
import app.core.ColorPair
import app.diagnostics.AppLogger
import app.frames.FrameSource
import app.player.FrameRenderer
import app.settings.AppSettings
import app.wallpaper.media.AerialBackdrop
import app.wallpaper.media.FilmCache
import app.wallpaper.media.FilmList
import app.wallpaper.media.VideoStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect

/** The media item of a local video file, keyed by its entry key. */
internal fun fileItem(key: String, file: java.io.File): k1.y_2 {
    val local = k1.v_2(Uri.fromFile(file), null, null, emptyList<Any>(), null, Q2.Y_2.l, -9223372036854775807L)
    return k1.y_2(key, k1.s_2(H1.s_2()), local, k1.u_2(k1.t_2()), k1.B_2.B, k1.w_2.a)
}

class AerialRefreshLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val flag: Boolean,
) : EffectTask() {
    /** AnimatedDialog's effect: while visible, the dialog's text is the app's name and version. */
    constructor(visible: Boolean, dialogState: MutableState<Any?>, context: Context, continuation: Any?, kind: Int) :
        this(0, dialogState, context, null, visible)

    /** CoverItem's watch, keyed on ready, visible and the reload count. */
    constructor(kind: Int, ready: State<Boolean>, retries: Counter, reloads: Counter, continuation: Any?, visible: Boolean) :
        this(3, ready, retries, reloads, visible)

    /** StepsScreen's playlist loader (produceState). */
    constructor(aerialEnabled: Boolean, context: Context, continuation: Any?) : this(1, context, null, null, aerialEnabled)

    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) {
        when (kind) {
            0 -> if (flag) {
                val context = second as Context
                val info = context.packageManager.getPackageInfo(context.packageName, 0)
                val label = context.applicationInfo.loadLabel(context.packageManager).toString()
                (first as MutableState<Any?>).value = label + " " + info.versionName
            }
            3 -> {
                val ready = first as State<Boolean>
                val retries = second as Counter
                val reloads = third as Counter
                if (flag && !ready.value && retries.intValue < 3) {
                    delay(5000L)
                    if (!ready.value) {
                        retries.intValue = retries.intValue + 1
                        reloads.intValue = reloads.intValue + 1
                    }
                }
            }
            else -> (receiver as ProduceStateScope<Any?>).value = playlist(first as Context, flag)
        }
    }

    private fun playlist(context: Context, aerial: Boolean): List<k1.y_2> =
        if (aerial) {
            val resumeFilm = (AerialBackdrop.getSavedPlayback() ?: AerialBackdrop.loadSavedPlayback())?.first as String?
            FilmList.playlist(context, resumeFilm).map { FilmCache.mediaItem(it, AppSettings.filmQuality(), false) }
        } else {
            VideoStore.listVideos(context).map { fileItem(it.key, it.file) }
        }
}

/**
 * VideoPlayer's playlist job: once the loader has delivered, the playlist plays from the resume
 * point (its film at its position, or the first item from the start); an empty one is
 * unavailable.
 */
class PlaylistSyncJob(
    private val playlist: List<*>?,
    private val onUnavailable: () -> Any?,
    private val resumePoint: ColorPair?,
    private val renderer: FrameRenderer,
    continuation: Any?,
    kind: Int,
) : EffectTask() {
    override suspend fun run(receiver: Any?) {
        val items = playlist?.map { it as k1.y_2 } ?: return
        if (items.isEmpty()) {
            onUnavailable()
            return
        }
        val resumeIndex = resumePoint?.let { point -> items.indexOfFirst { it.a == point.first } } ?: -1
        val player = renderer as t1.D_2
        player.setMediaItems(items, maxOf(resumeIndex, 0), if (resumeIndex >= 0) resumePoint!!.second as Long else 0L)
        player.prepare()
        player.setPlayWhenReady(true)
    }
}

/** VideoPlayer's steps job: each skip step of the remote moves the playlist one item on or back. */
class StepsSyncTask(private val steps: FrameSource, private val renderer: FrameRenderer, continuation: Any?, kind: Int) :
    EffectTask() {
    override suspend fun run(receiver: Any?) {
        val player = renderer as N1.d_2
        steps.steps.collect { step ->
            if (step > 0) player.m() else if (step < 0) player.n()
        }
    }
}

/**
 * VideoPlayer's aerial job: while the aerial playlist plays, each time the screensaver stops
 * being active, and when it goes, the film and position it was on are kept as the live film's
 * place, so the live film wallpaper goes on from there.
 */
class PlayerLaunchEffect(
    private val renderer: FrameRenderer,
    private val context: Context,
    private val active: State<Boolean>,
    continuation: Any?,
) : EffectTask() {
    override suspend fun run(receiver: Any?) {
        try {
            androidx.compose.runtime.snapshotFlow { active.value }.collect { isActive ->
                if (!isActive) keepPlace()
            }
        } finally {
            keepPlace()
        }
    }

    private fun keepPlace() {
        val player = renderer as t1.D_2
        if (player.k0) return
        val film = player.getCurrentMediaItem()?.a ?: return
        AerialBackdrop.markLiveLeft(player.getCurrentPosition(), film, true)
    }
}

/** VideoPlayer's playback job, keyed on active: notes in the log when the video starts and stops. */
class PlaybackEffect(private val active: Boolean, private val aerialEnabled: Boolean, continuation: Any?) : EffectTask() {
    override suspend fun run(receiver: Any?) {
        AppLogger.log("screensaver video " + (if (active) "active" else "inactive") + (if (aerialEnabled) " (aerial films)" else " (videos)"))
    }
}

/** VideoPlayer's view lambdas: kind 2 makes the SurfaceView the player shows on, kind 3 releases it. */
class SurfaceLambda(private val renderer: FrameRenderer, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val player = renderer as t1.D_2
        if (kind == 2) {
            val view = SurfaceView(arg as Context)
            player.setVideoSurfaceView(view)
            return view
        }
        player.clearVideoSurfaceView(arg as SurfaceView)
        return Unit
    }
}

/** CoverItem's cover: it fades out (to 0) once the input shows a picture while visible, and back in otherwise. */
class CoverToggle(
    private val visible: Boolean,
    private val cover: AnimatedFloat,
    private val shown: State<Boolean>,
    continuation: Any?,
    kind: Int,
) : EffectTask() {
    override suspend fun run(receiver: Any?) {
        cover.animateTo(if (visible && shown.value) 0f else 1f)
    }
}

object HorizontalGroup {
    /** The value, or the last non-null one this call site was given while the value is null. */
    @JvmStatic
    fun rememberLastNonNull(value: Any?, composer: androidx.compose.runtime.Composer): Any? {
        val remembered = composer.rememberedValue()
        val holder: Array<Any?> = if (remembered === app.compose.state.ComposerCompanion.empty) {
            arrayOfNulls<Any?>(1).also { composer.updateRememberedValue(it) }
        } else {
            @Suppress("UNCHECKED_CAST")
            remembered as Array<Any?>
        }
        if (value != null) holder[0] = value
        return holder[0]
    }
}

/**
 * VideoPlayer's watch (ScreensaverSyncJob), restarted at each play count, ready change or new
 * playlist: an item that is not ready 15 s after the player moved to it has failed; it is dropped
 * (skip), or, once every item has failed, the videos are unavailable.
 */
suspend fun watchPlayback(
    playlist: List<*>?,
    failedItems: java.util.HashSet<Any?>,
    renderer: FrameRenderer,
    ready: State<Boolean>,
    onUnavailable: () -> Any?,
    skip: () -> Any?,
) {
    if (playlist == null || ready.value) return
    delay(15_000L)
    if (ready.value) return
    val item = (renderer as t1.D_2).getCurrentMediaItem() ?: return
    failedItems.add(item.a)
    if (failedItems.size >= playlist.size) onUnavailable() else skip()
}
