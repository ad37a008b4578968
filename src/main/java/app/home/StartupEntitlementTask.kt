/*
 * Runs one of two startup jobs chosen by kind. Kind 0 hands off to the policy cloud initialiser.
 * Any other value reads the quiz entitlement on the IO dispatcher and, when entitled, points the
 * saved quiz source at the cloud location.
 */
package app.home

import android.util.Log
import app.policy.PolicyCloudInit
import app.quiz.QuizCatalog
import app.quiz.QuizStore
import app.quiz.catalog.QuizSourceConfig
import app.quiz.catalog.SourceKind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartupEntitlementTask(private val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val cloudInit = PolicyCloudInit
                cloudInit.initAfterStartup()
            }
            else -> {
                val current = withContext(Dispatchers.IO) { QuizStore.isEnabled() }
                Log.i("QuizCloud", "startup entitled=$current")
                if (current) {
                    // QuizStore is a Java class with static members.
                    val now = QuizStore.loadSourceConfig()
                    // 已有授权时把题库来源切到云端
                    if (now.source != SourceKind.CLOUD) {
                        // syncedAt is zeroed and updatedAt is set to the current time. The catalog
                        // reload below runs only when the save returns true.
                        val saved = QuizStore.saveSourceConfig(
                            QuizSourceConfig.copy(now, now.enabled, SourceKind.CLOUD, now.localVersion, System.currentTimeMillis(), 0)
                        )
                        Log.i("QuizCloud", "switchToCloudSource saved=$saved")
                        if (saved) {
                            QuizCatalog.reload()
                        }
                    }
                }
            }
        }
    }

}
