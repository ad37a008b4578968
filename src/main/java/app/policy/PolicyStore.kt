/*
 * The policy as the home cards read it (HomeCardTasks.HeaderLoader, PreviewRefresher kinds 0, 1
 * and 3): a view of the state PolicyMode publishes for the engine in charge, plus a start check of
 * the local engine. Read from those callers:
 * - the header: signed in = the device is bound to a parent's account; title = that account's
 *   user name, subtitle = the device number, detail = how long the binding is valid, image = the
 *   user's picture (fetched from its URL as AvatarComposables.AvatarImage does), active = a
 *   session is running;
 * - kind 0 polls isReady until the published state is loaded, then reload publishes it again;
 * - kind 1 hands every value of a screen state to onStateChanged, which republishes the state;
 * - kind 3 (checkStatus) asks whether a local session could start now, without starting one: a
 *   refusal comes back as Rejected with its reason, anything else as Accepted.
 */
package app.policy

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.policy3.Accepted
import app.policy3.PolicyUiState
import app.policy3.Rejected
import app.policy3.SessionDecision
import app.policy3.SessionPhase
import java.net.URL

object PolicyStore {
    private fun current(): PolicyUiState? = PolicyMode.uiState.value as PolicyUiState?

    @JvmStatic
    fun isSignedIn(): Boolean = current()?.bound == true

    @JvmStatic
    fun title(): String? = current()?.userName?.takeIf { it.isNotBlank() }

    @JvmStatic
    fun subtitle(): String? = current()?.deviceNo?.takeIf { it.isNotBlank() }

    @JvmStatic
    fun detail(): String? = current()?.validUntil?.takeIf { it.isNotBlank() }

    /** The user's picture, or null for a blank URL or a failed fetch (blocking: call off the main thread). */
    @JvmStatic
    fun loadImage(): Bitmap? {
        val url = current()?.userIconUrl?.takeIf { it.isNotBlank() } ?: return null
        return runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
    }

    @JvmStatic
    fun isActive(): Boolean = current()?.sessionState == SessionPhase.ACTIVE

    @JvmStatic
    fun isReady(): Boolean = current()?.loaded == true

    @JvmStatic
    fun reload() {
        PolicyMode.publish()
    }

    @JvmStatic
    fun onStateChanged(value: Any?) {
        PolicyMode.publish()
    }

    @JvmStatic
    fun checkStatus(): SessionDecision {
        val duration = maxOf(1L, LocalPolicy.remainingDailySeconds())
        val evaluated = LocalPolicy.evaluateStart(SessionLocation.LOCAL, duration, null, null, null, false)
        return if (evaluated is Refused) Rejected(evaluated.reason) else Accepted
    }
}
