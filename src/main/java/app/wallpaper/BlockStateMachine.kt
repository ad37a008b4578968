/*
 * Four independent suspend routines that feed home-screen state: a periodic blur capture, a folder
 * rebuild that ends a search, a background resource load, and a frame refresh when device quality
 * changes. Each writes only into the MutableState objects passed in and returns early when its
 * flags are unset.
 */
package app.wallpaper

import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.blur.BlurState
import app.apps.AppEntry
import app.device.DeviceHelper
import app.family.ResourceLoadLambda
import app.wallpaper.media.FilmCache
import app.wallpaper.media.FrameLabels
import app.wallpaper.media.Quality
import app.frame.TaskRequest
import app.home.HomeViewModel
import androidx.compose.ui.graphics.ImageBitmap as Bitmap2
import app.policy.AppLoadContinuation
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class BlockStateMachine {
    // Captures the blur source every 30 seconds; a failed capture stores null
    suspend fun awaitBlur(
        checkFlag: Boolean,
        bitmapState: MutableState<Bitmap2?>,
        blur: BlurState,
    ) {
        // Cleared before the checks, so no earlier capture stays visible when capturing is off or
        // the API level is below 24.
        bitmapState.value = null
        if (!checkFlag) return
        if (Build.VERSION.SDK_INT < 24) return

        delay(450L)
        // Never returns on its own; it ends only when the calling coroutine is cancelled.
        while (true) {
            val result = runCatching { blur.capture() }.getOrNull()
            bitmapState.value = result
            delay(30000L)
        }
    }

    suspend fun refreshFolders(
        enabled: Boolean,
        viewModel: HomeViewModel,
        sortedEntries: List<AppEntry>,
        flagState: MutableState<Boolean>,
        folders: HashMap<String, Any>,
    ) {
        if (!enabled) return
        // Proceeds only while a search is active and the view model is still loading.
        if (!viewModel.searching.value || !viewModel.isLoading()) return

        withFrameNanos(TaskRequest(24))

        flagState.value = false
        focusItemAt(sortedEntries, folders as Map<String, FocusRequester>, 0)
        viewModel.setSearching(false)
    }

    suspend fun loadResource(
        context: Context,
        checkFlag: Boolean,
        syncState: MutableState<String?>,
        dataState: MutableState<Bitmap2?>,
    ) {
        if (!checkFlag) return

        val syncPath = withContext(Dispatchers.IO, AppLoadContinuation(context, null, 5) as suspend CoroutineScope.() -> String?)
        syncState.value = syncPath
        // A missing path skips decoding and stores null, so dataState never keeps an older bitmap.
        val bitmap = if (syncPath != null) {
            withContext(Dispatchers.Default, ResourceLoadLambda(syncPath, null, 6) as suspend CoroutineScope.() -> Bitmap2?)
        } else {
            null
        }
        dataState.value = bitmap
    }

    suspend fun refreshFrames(
        context: Context,
        activeState: MutableState<Boolean>,
        viewModel: FrameLabels,
        orientationMode: MutableState<Quality?>,
        checkFlag: Boolean,
    ) {
        val nextMode = FilmCache.bestQuality(context, false)
        // True only when active, flagged and the quality differs from orientationMode.
        val changed = activeState.value && checkFlag && nextMode != orientationMode.value
        if (changed) FilmCache.refresh(context, viewModel, nextMode, isBlurEnabled())
    }
}
