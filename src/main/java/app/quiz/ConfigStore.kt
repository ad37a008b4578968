/*
 * Keeps the quiz challenge config a pull brought (SyncCoroutine kind 4): the session config JSON
 * of the answer is read by SessionCodec and stored through QuizStore.saveChallengeConfig.
 */
package app.quiz

import app.quiz.catalog.SessionCodec
import org.json.JSONObject

object ConfigStore {
    /** Stores the pulled config; nothing is stored when there is none or its required fields are missing. */
    @JvmStatic
    fun update(config: JSONObject?) {
        if (config == null) return
        val parsed = SessionCodec.parseConfig(config, ArrayList<Any?>()) ?: return
        QuizStore.saveChallengeConfig(parsed)
    }

    /**
     * Pulls the config again, as SyncCoroutine kind 4 does for the policy state's device, and
     * stores it (RetryAfterDelay's refreshConfigAfterDelay); a failure is logged and not rethrown.
     */
    @JvmStatic
    suspend fun refresh() {
        val res = QuizConfigClient.fetch(app.policy3.SessionController.uiState.value.deviceNo)
        res.onSuccess { update(it.sessionConfig) }
        res.exceptionOrNull()?.let { android.util.Log.w("QuizConfigSync", "quiz config refresh failed", it) }
    }
}
