/*
 * Pulls the parent's quiz config for this device (GET /devices/current/quiz-config, the path
 * UpdateQuizConfig posts to), read as a RemoteQuizConfig by ResultUtils.parseQuizConfig.
 * SyncCoroutine kind 4 calls fetchConfig with its own continuation.
 */
package app.quiz

import app.policy.ApiClient
import app.policy3.ResultUtils
import app.quiz.catalog.RemoteQuizConfig
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object QuizConfigClient {
    /** The config answered for the device (deviceNo, when given, names it in the query, as fetchLatestPolicy does). */
    suspend fun fetch(deviceNo: String?): Result<RemoteQuizConfig> = withContext(Dispatchers.IO) {
        runCatching {
            val query = if (deviceNo.isNullOrBlank()) "" else "?deviceNo=" + java.net.URLEncoder.encode(deviceNo, "UTF-8")
            val result = ApiClient.requestJson("GET", "/devices/current/quiz-config$query", ApiClient.readDeviceCredential(), null, 56)
                .optJSONObject("result") ?: throw IOException("quiz config fetch returned no result")
            ResultUtils.parseQuizConfig(result) ?: throw IOException("quiz config fetch returned an invalid config")
        }
    }

    /** fetch for a caller that drives its own continuation: the Result, or COROUTINE_SUSPENDED. */
    fun fetchConfig(deviceNo: String?, completion: Continuation<Any?>): Any? =
        suspend { fetch(deviceNo) as Any? }.startCoroutineUninterceptedOrReturn(completion)
}
