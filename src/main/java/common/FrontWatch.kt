/*
 * The guard service's events job (eventsJob), a coroutine body chosen by kind; only kind 2 is
 * built, by HomeGuardService.onServiceConnected, and it runs on the service's main-thread scope
 * until onUnbind or onDestroy cancels it. Twice a second it looks at two things the guard gets no
 * callback for: the app's own Home showing or hiding (saved through pendingFlush, the key filter
 * recomputed, and resumeCheck run when it hid), and the parental policy locking, which sends an
 * app in front back to the Home unless its allowance holds.
 */
package common

import android.util.Log
import app.diagnostics.AppLogger
import app.orchard.tv.guard.HomeGuardService
import app.policy.PolicyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class FrontWatch(
    @JvmField val service: HomeGuardService,
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var visible = HomeGuardService.aerialVisible
        var locked = isLocked()
        while (scope.isActive) {
            delay(500L)
            val nowVisible = HomeGuardService.aerialVisible
            if (nowVisible != visible) {
                visible = nowVisible
                service.handler.removeCallbacks(service.pendingFlush)
                service.handler.post(service.pendingFlush)
                service.updateServiceFlags()
                if (!nowVisible) {
                    service.handler.removeCallbacks(service.resumeCheck)
                    service.handler.postDelayed(service.resumeCheck, 1500L)
                }
            }
            val nowLocked = isLocked()
            if (nowLocked && !locked) {
                val front = service.frontComponent?.h as String?
                if (!HomeGuardService.aerialVisible && front != null && front != service.packageName &&
                    !service.homeActivities.containsKey(front) && !service.isTemporarilyAllowed(front)
                ) {
                    Log.i("AerialGuard", "policy: locked with $front in front; bringing Aerial back")
                    AppLogger.log("guard: the policy locked with $front in front; bringing PlanYourTV back")
                    HomeGuardService.takeOverHome(service, false, 3)
                }
            }
            locked = nowLocked
        }
    }

    private fun isLocked(): Boolean = runCatching { PolicyMode.isLocked() }.getOrDefault(false)
}
