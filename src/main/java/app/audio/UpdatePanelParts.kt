/*
 * The update panel's status pieces (AudioScreenKt.UpdateStatus / DownloadProgress, shown by the
 * family update panel while an update is under way or blocked):
 * - updateStatus: where the update stands, as a test tag "update:<stage>" (blocked: with the
 *   reason) and, when blocked, the shield icon in the error colour (no text of its own).
 * - downloadProgress: a 6 dp bar, the track full width, the filled part the download's fraction.
 */
package app.audio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import app.testing.Tags
import app.theme.AppColors
import app.theme.IconType
import app.theme.ShieldIcon
import app.update.BlockedState
import app.update.DownloadingState
import app.update.ParseResult
import app.update.PendingState
import app.update.PermissionState
import app.update.ReadyState
import app.update.SessionState
import app.update.UpdateState

object UpdatePanelParts {
    @JvmStatic
    fun updateStatus(state: UpdateState, composer: Composer, changed: Int) {
        val stage = when (state) {
            is DownloadingState -> "downloading"
            ReadyState -> "ready"
            SessionState -> "installing"
            PendingState -> "confirm"
            PermissionState -> "permission"
            ParseResult -> "idle"
            is BlockedState -> "blocked:" + state.reason.name
        }
        Box(Tags.testTag(P.j_2.a, "update:$stage")) {
            if (state is BlockedState) {
                ShieldIcon.Content(IconType.Shield, AppColors.error, 20f, null, 0f, composer, 390, 24)
            }
        }
    }

    @JvmStatic
    fun downloadProgress(progress: Float, composer: Composer, changed: Int) {
        val fraction = progress.coerceIn(0f, 1f)
        val track = androidx.compose.foundation.layout.f(androidx.compose.foundation.layout.d(P.j_2.a, 1f), 6f)
        Box(Tags.testTag(track, "update:progress").background(W.v_2(AppColors.trackBackground))) {
            Box(androidx.compose.foundation.layout.f(androidx.compose.foundation.layout.d(P.j_2.a, fraction), 6f)
                .background(W.v_2(AppColors.accent)))
        }
    }
}
