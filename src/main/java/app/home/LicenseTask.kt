/*
 * Runs one of two license jobs selected by kind and casts the untyped arguments to match. Kind 0
 * takes a HomeViewModel and SharedPreferences and checks guard health. Any other kind takes a
 * MainActivity and a Uri and imports a license file. The health check loads health after ten
 * seconds and reloads once, five seconds later, if issues remain. It may then reveal the hidden
 * prompt. The import reads and validates the chosen file, copies it to internal and external
 * storage, and activates through the gateway. Every path ends by logging the result and showing it
 * on the main thread.
 */
package app.home

import android.content.SharedPreferences
import android.net.Uri
import android.os.PowerManager
import android.util.Log
import app.guard.GuardHealth
import app.diagnostics.AppLogger
import app.orchard.tv.MainActivity
import app.policy3.BindingMode
import app.policy3.EnforcementMode
import app.policy3.PolicyUiState
import app.policy.InputRepository
import app.quiz.ActivationResult
import app.quiz.GatewayClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

class LicenseTask(private val kind: Int, private val arg1: Any, private val arg2: Any) {
    suspend fun run() {
        when (kind) {
            0 -> checkStatus(arg1 as HomeViewModel, arg2 as SharedPreferences)
            else -> importLicense(arg1 as MainActivity, arg2 as Uri)
        }
    }

    private suspend fun checkStatus(q: HomeViewModel, context: SharedPreferences) {
        val base = 10_000L
        delay(base)
        val health: GuardHealth = withContext(Dispatchers.IO) { q.loadHealth() }
        q.lastUpdateResult.value = health
        // With no issues, the prompt is marked as seen and the second check is skipped.
        if (health.activeCount() <= 0) {
            context.edit().putBoolean("status_prompt_seen", true).apply()
            return
        }
        val settle = 5_000L
        delay(settle)
        val health2: GuardHealth = withContext(Dispatchers.IO) { q.reloadHealth() }
        q.lastUpdateResult.value = health2
        if (health2.activeCount() <= 0) {
            context.edit().putBoolean("status_prompt_seen", true).apply()
        } else {
            // The prompt is suppressed in any of these cases: the policy is off, a binding mode
            // other than NONE is set without PARENT_OVERRIDE enforcement, the unlock state is not
            // PhotoEntry, or edit mode is on.
            val policy: PolicyUiState? = InputRepository.uiState.value
            // 仅在策略条件满足、位于解锁界面、非编辑模式且屏幕未熄灭时才显示提示
            val show = if (policy == null || !policy.loaded ||
                policy.mode != BindingMode.NONE && policy.guardState != EnforcementMode.PARENT_OVERRIDE ||
                q.getUnlockState() != NoChannel || q.isEditMode()
            ) {
                false
            } else {
                // A missing PowerManager counts as awake. Only a screen known to be
                // non-interactive blocks the prompt.
                val manager = (q.getApp().getSystemService("power") as? PowerManager)
                !(manager != null && !manager.isInteractive)
            }
            // When the prompt is suppressed, the seen flag stays unset.
            if (show) {
                context.edit().putBoolean("status_prompt_seen", true).apply()
                q.showHidden.value = true
            }
        }
    }

    private suspend fun importLicense(activity: MainActivity, uri: Uri) {
        // Both a read failure and a null stream give null text, which leads to the read-failure
        // result.
        val text: String? = runCatching {
            activity.contentResolver.openInputStream(uri)?.use { String(it.readBytes(), Charsets.UTF_8) }
        }.getOrNull()
        val result: ActivationResult
        if (text == null) {
            result = ActivationResult("读取所选文件失败", false, true)
        } else {
            val cfg = runCatching { JSONObject(text) }.getOrNull()
            if (cfg == null) {
                result = ActivationResult("所选文件不是合法的 license.json", false, true)
            } else if (!cfg.optString("licenseCode").isBlank() && !cfg.optString("signature").isBlank()) {
                // Both copies are best effort. A failed write is swallowed and activation still
                // goes ahead.
                runCatching { File(activity.filesDir, "license.json").writeText(text, Charsets.UTF_8) }
                runCatching {
                    val externalFilesDir = activity.getExternalFilesDir(null)
                    if (externalFilesDir != null) {
                        File(externalFilesDir, "license.json").writeText(text, Charsets.UTF_8)
                    }
                }
                val code = cfg.optString("licenseCode")
                Log.i("KidsPalGateway", "已保存用户选择的授权文件 $code，开始激活")
                result = GatewayClient.activateWithLicenses(activity)
            } else {
                result = ActivationResult("所选文件缺少 licenseCode / signature", false, true)
            }
        }
        logAndLaunch(result, activity)
    }

    private suspend fun logAndLaunch(result: ActivationResult, context: MainActivity) {
        val value = "kptv activation(import): ok=${result.ok} msg=${result.message}"
        AppLogger.log(value)
        withContext(Dispatchers.Main) { context.showActivationResult(result) }
    }

}
