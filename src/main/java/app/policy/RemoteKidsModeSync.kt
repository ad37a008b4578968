/*
 * Suspend helpers for coroutines: an optional delayed inventory sync, a remote kids-mode switch
 * that first sets a PIN if one is needed, then records retry timing and pending state in RuleSync,
 * a flag that shows itself after a delay, and a view-model refresh loop.
 */
package app.policy

import D.f0_2
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.orchard.tv.MainActivity
import app.policy3.BindingMode
import app.policy3.SessionController
import app.quiz.GatewayClient
import app.quiz.RuleSync
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * When immediate is false, waits 5 seconds before syncing.
 */
internal suspend fun syncInventory(immediate: Boolean, source: String) {
    if (!immediate) {
        delay(5000L)
    }
    AppInventoryReporter.performSync(source)
}

internal suspend fun switchRemoteKidsMode(enabled: Boolean) {
    if (enabled) {
        // If needsPinSetup throws, no setup is treated as needed, so the switch still goes ahead.
        val needsSetup = runCatching { SessionController.isPinMissing() }.getOrDefault(false)
        if (needsSetup) {
            // A failed fetch gives an empty string, which fails the length check and skips PIN
            // setup.
            val temporaryPin = runCatching { GatewayClient.fetchPendingPin() }.getOrDefault("")
            if (temporaryPin.length == 6) {
                // The PIN counts as set when requestGrant returns non-null; the result is only
                // logged and never stops the mode switch.
                val pinSet = runCatching { PolicyMode.requestGrant(temporaryPin, null) != null }.getOrDefault(false)
                Log.i("KidsPalRuleSync", "远程开儿童模式：采用小程序下发密码 setup=${if (pinSet) "ok" else "failed"}")
            }
        }
    }
    // Enabling binds locally and disabling clears the binding, always with an empty PIN.
    val result = runCatching {
        PolicyMode.switchMode(
            bindingMode = if (enabled) BindingMode.LOCAL else BindingMode.NONE,
            pin = "",
            legacyToWhitelist = true,
        )
    }
    result.onSuccess { status ->
        if (status == SyncDefaults.SUCCESS) {
            RuleSync.pendingChildMode = null
            Log.i("KidsPalRuleSync", if (enabled) "远程开启儿童模式成功" else "远程关闭儿童模式成功")
            runCatching { GatewayClient.sendHeartbeat(childMode = enabled) }
                .onFailure { Log.i("KidsPalRuleSync", "切换后上报失败：${it.javaClass.simpleName}") }
        } else if (status == StrategyCoordinator.NOT_READY) {
            RuleSync.retryNotBeforeMillis = System.currentTimeMillis() + 30_000L
            Log.i("KidsPalRuleSync", "策略协调器未就绪，30 秒后重试")
        } else {
            // Any other status drops the pending request without setting a retry time.
            RuleSync.pendingChildMode = null
            Log.w("KidsPalRuleSync", "远程切换儿童模式失败：$status")
        }
    }.onFailure {
        RuleSync.retryNotBeforeMillis = System.currentTimeMillis() + 30_000L
        Log.w("KidsPalRuleSync", "远程切换儿童模式异常，30 秒后重试")
    }
}

internal suspend fun revealAfterDelay(enabled: Boolean, visible: f0_2<Boolean>) {
    // Hides at once on every call, then shows again after 10 seconds only when enabled and not
    // cancelled.
    visible.value = false
    if (!enabled) {
        return
    }
    delay(10_000L)
    visible.value = true
}

internal suspend fun refreshWhileActive(activity: MainActivity, active: Boolean) {
    // Keeps polling until the calling coroutine is cancelled.
    while (active) {
        // Every 3 seconds it starts refresh without waiting for it, then clears the refreshing
        // flag.
        delay(3000L)
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { viewModel.refresh() }
        viewModel.setRefreshing(false)
    }
}
