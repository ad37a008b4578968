/*
 * The quiz side of the gateway. reportRewards puts the reward parameters into the parent's rules
 * (tvSettings.quiz, through GatewayClient.pushTvSettings: read, change, push back), so the parent
 * sees the values set on the TV. A failed read or push is an IOException; the caller logs it.
 */
package app.gateway

import app.quiz.GatewayClient
import org.json.JSONObject
import java.io.IOException

object QuizGateway {
    fun reportRewards(params: QuizRewardParams) {
        val version = GatewayClient.pushTvSettings { tvSettings ->
            val quiz = tvSettings.optJSONObject("quiz") ?: JSONObject().also { tvSettings.put("quiz", it) }
            quiz.put("defaultTimeLimitSec", params.defaultTimeLimitSec)
            quiz.put("minutesPerPoint", params.minutesPerPoint)
            quiz.put("minCorrectCount", params.minCorrectCount)
            quiz.put("maxEarnedMinutes", params.maxEarnedMinutes)
        }
        if (version == null) throw IOException("quiz reward parameters were not pushed")
    }
}
