/*
 * Picks one suspend task by the variant number and runs it against a single shared Compose state
 * that every task reads or writes. Most tasks wait a fixed delay and then clear, keep or set that
 * state. Others poll PolicyStore, forward every state change to it, or capture a small frame from
 * a SurfaceView held in the state. Only variant 2 returns a value, a Bitmap or null; the rest
 * return Unit.
 */
package app.family

import android.graphics.Bitmap
import android.view.SurfaceView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.policy.PolicyStore
import app.policy3.Rejected
import app.ui.DetailComponents
import app.ui.PolicyNotice
import app.wallpaper.WallpaperFilm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class PreviewRefresher(
    private val variant: Int,
    private val state: MutableState<Any?>,
) : suspend (CoroutineScope) -> Any? {
    /** The form the callers launch (InitAction, InitQuizAction): state, continuation, variant. */
    constructor(state: MutableState<Any?>, continuation: Any?, variant: Int) : this(variant, state)

    override suspend fun invoke(scope: CoroutineScope): Any? = refresh()

    /**
     * Any variant other than 0 to 7, negatives included, falls to markVisible with a 350 ms delay.
     */
    suspend fun refresh(): Any? {
        return when (variant) {
            0 -> refreshAfterDelay(4000L)
            1 -> refreshForeground()
            2 -> loadPreviewBitmap()
            3 -> checkBanks()
            4 -> clearIfStillShown(6000L, PolicyNotice.Idle)
            5 -> clearIfStillShown(6000L, PolicyNotice.Pending)
            6 -> clearAfter(2000L)
            7 -> markVisible(1000L)
            else -> markVisible(350L)
        }
    }

    /**
     * The same delay comes before the first check and between retries, so with 4000 ms the first
     * check runs after 4 s, the second after 8 s. The reload and the clearing of the state happen
     * only once the check returns true.
     */
    private suspend fun refreshAfterDelay(ms: Long) {
        delay(ms)
        // Keep polling, pausing between tries, until the check succeeds.
        while (withContext(Dispatchers.IO) { PolicyStore.isReady() } != true) {
            delay(ms)
        }
        PolicyStore.reload()
        state.value = null
    }

    private suspend fun refreshForeground() {
        // The suspend call doesn't return while collecting. collectLatest cancels an unfinished
        // onStateChanged call when the state changes again.
        snapshotFlow { state.value }.collectLatest { PolicyStore.onStateChanged(it) }
    }

    private suspend fun loadPreviewBitmap(): Bitmap? {
        // The state must hold null or a SurfaceView; null gives a null bitmap without a capture.
        val surface = state.value as SurfaceView? ?: return null
        return WallpaperFilm.copySmallFrame(surface)
    }

    private suspend fun checkBanks() {
        val result = withContext(Dispatchers.Default) { PolicyStore.checkStatus() }
        // Only a Rejected result writes the state; any other result leaves it unchanged.
        if (result is Rejected) {
            state.value = DetailComponents.getStatusIconRes(result.reason)
        }
    }

    private suspend fun clearIfStillShown(ms: Long, notice: PolicyNotice) {
        delay(ms)
        // A different notice set during the wait is kept, so only a notice still shown after 6 s
        // is cleared.
        if (state.value == notice) {
            state.value = null
        }
    }

    private suspend fun clearAfter(ms: Long) {
        delay(ms)
        state.value = null
    }

    private suspend fun markVisible(ms: Long) {
        delay(ms)
        state.value = true
    }
}
