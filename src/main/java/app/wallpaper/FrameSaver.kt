/*
 * Drives parts of the wallpaper display through state objects the caller passes in. A backdrop is
 * drawn on Dispatchers.Default and published to a state, and two fades run until a FadeState
 * reports finished. A label shows briefly when the video changes, and a film frame is written to
 * disk before the poster and baked backdrop are updated.
 */
package app.wallpaper

import android.graphics.Bitmap
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import app.wallpaper.media.AerialBackdrop
import app.wallpaper.media.BackdropWork
import app.wallpaper.media.FramePair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File

// Renders the backdrop image off the main thread once there's a source and a non-empty size.
private suspend fun renderBackdrop(
    source: V.c_2?,
    size: MutableState<Size>,
    flag: Boolean,
    density: J0.c_2,
    target: MutableState<ImageBitmap?>
) {
    if (source == null) return
    if (size.value == Size.Zero) return
    // target keeps its previous image until drawing finishes.
    val image = withContext(Dispatchers.Default) { drawBackdrop(flag, source, density, size) }
    target.value = image
}

// Runs both fades until the watched state is finished, then resets them to zero.
private suspend fun CoroutineScope.runFades(
    flag: Boolean,
    first: Animatable<Float, AnimationVector1D>,
    second: Animatable<Float, AnimationVector1D>,
    state: FadeState
) {
    // The second fade runs only when flag is false, and its job is kept so it can be cancelled.
    val secondJob = if (flag) null else launch { second.animateTo(1f) }
    launch { first.animateTo(1f) }
    // snapshotFlow emits the current value first, so this returns at once if finished is already
    // true.
    snapshotFlow { state.finished }.first { it }
    secondJob?.cancel()
    // snapTo also stops any animateTo still running on that Animatable, so both fades end at zero.
    first.snapTo(0f)
    second.snapTo(0f)
}

// Shows the label for up to 1.5 s when a different video comes up.
private suspend fun showLabel(
    active: Boolean,
    videoId: String,
    armed: MutableState<Boolean>,
    visible: MutableState<Boolean>,
    lastId: MutableState<String?>,
    currentId: State<String?>
) {
    // While inactive, the label is armed so the next active call can show it even for the same
    // video.
    if (!active) {
        armed.value = true
        visible.value = false
        lastId.value = videoId
        return
    }
    val wasArmed = armed.value
    armed.value = false
    val same = videoId == lastId.value
    lastId.value = videoId
    // Reads as (!wasArmed && same) || equals currentId: an unarmed repeat of the last id, or the
    // id already current, shows nothing.
    if (!wasArmed && same || videoId == currentId.value) return
    visible.value = true
    withTimeoutOrNull(1500L) { announce(videoId) }
    visible.value = false
}

// Saves the film's frame as a JPEG and refreshes the poster and baked backdrop built from it.
private suspend fun keepFrameFile(
    file: File,
    keep: Boolean,
    videoId: String,
    frame: FramePair,
    entryId: String
) {
    val part = File(file.path + ".part")
    // Compression failures are logged and not rethrown, so the poster and baked updates still run.
    val ok = runCatching { part.outputStream().use { frame.image.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        .onFailure { Log.w("AerialWallpaper", "could not keep the film's frame", it) }
        .getOrDefault(false)
    // Written to a .part file first, then moved into place once compression has succeeded.
    if (!ok || (part.exists() && !part.renameTo(file))) part.delete()
    if (keep) {
        // The poster is saved only for an entry in the videos:mine list whose id equals entryId.
        AerialBackdrop.videosFor("videos:mine").firstOrNull { it.id == entryId }
            ?.let { AerialBackdrop.keepPoster(it, frame.image) }
    }
    // Only refresh the baked backdrop while this film is still the selected one.
    if (AerialBackdrop.backdropId() == videoId) {
        AerialBackdrop.item(videoId)?.let { item ->
            BackdropWork.saveBaked(AerialBackdrop.bakeKey(item), frame.image, frame.processed)
        }
    }
}
