/*
 * Client of the TV API (the parent app's backend), also known to its callers as DeviceLinkApi.
 * Every call is an HTTP request to <base>/api/v1<path> with the device credential as a bearer
 * token and a JSON body; the answer is the JSON object the server sends, whose payload sits under
 * "result". A non-2xx status or a body that is not a JSON object is an IOException.
 *
 * The base comes from apiBase: the system property tv.api.base (BuildConfig.TV_API_BASE of the
 * build, empty in the shipped one), settable by the host and by tests; a base that already ends
 * in /api/v1 is used as it is. A caller's own base (SubmitQuizSettlement) that has no scheme is
 * the empty build value with /api/v1 appended, and the configured base is used instead.
 *
 * The Java callers use Kotlin's default-argument form: the last int is the mask of arguments
 * left at their default (body, headers, timeout, base).
 */
package app.policy

import app.policy3.BindingMode
import app.policy3.TvStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object ApiClient {
    const val DEFAULT_TIMEOUT_MS = 15_000

    /** The TV API base (scheme://host[:port][/api/v1]). */
    @JvmField
    @Volatile
    var apiBase: String = System.getProperty("tv.api.base", "")

    /** The device credential issued at activation ("dt_…"), or "" before activation. */
    @JvmStatic
    fun readDeviceCredential(): String {
        if (!TvStore.initialized) return ""
        val secured = runCatching { TvStore.deviceTokenStore?.loadToken() }.getOrNull()
        if (!secured.isNullOrEmpty()) return secured
        return TvStore.decodeString("device_token_v2", null) ?: ""
    }

    /** The bearer token of a request: the device credential. */
    @JvmStatic
    fun authToken(): String = readDeviceCredential()

    /** <base>/api/v1 for [base], or for the configured base when [base] has no scheme. */
    @JvmStatic
    fun apiRoot(base: String?): String {
        val chosen = if (base != null && base.contains("://")) base else apiBase
        val trimmed = chosen.trim().trimEnd('/')
        if (!trimmed.contains("://")) throw IOException("TV API base is not set")
        return if (trimmed.endsWith("/api/v1")) trimmed else "$trimmed/api/v1"
    }

    /**
     * The request itself. Mask bits (the Java callers' defaults): 8 body, 16 headers,
     * 32 timeout, 64 base.
     */
    @JvmStatic
    fun sendRequest(
        client: ApiClient?,
        method: String,
        path: String,
        credential: String?,
        body: String?,
        headers: Map<*, *>?,
        timeoutMs: Int,
        base: String?,
        mask: Int,
    ): JSONObject {
        val payload = if (mask and 8 != 0) null else body
        val extra = if (mask and 16 != 0) null else headers
        val timeout = if (mask and 32 != 0 || timeoutMs <= 0) DEFAULT_TIMEOUT_MS else timeoutMs
        val root = apiRoot(if (mask and 64 != 0) null else base)
        val connection = URL(root + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.connectTimeout = timeout
            connection.readTimeout = timeout
            connection.setRequestProperty("Accept", "application/json")
            if (!credential.isNullOrEmpty()) {
                connection.setRequestProperty("Authorization", "Bearer $credential")
            }
            extra?.forEach { (key, value) -> connection.setRequestProperty(key.toString(), value.toString()) }
            if (payload != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(payload.toByteArray(Charsets.UTF_8)) }
            }
            val status = connection.responseCode
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
            if (status !in 200..299) {
                throw IOException("$method $path: HTTP $status ${text.take(200)}")
            }
            if (text.isBlank()) return JSONObject()
            return runCatching { JSONObject(text) }.getOrElse {
                throw IOException("$method $path: not a JSON object")
            }
        } finally {
            connection.disconnect()
        }
    }

    /** A JSON request; mask bits: 8 body, 16 timeout, 32 base (all defaults when 48/56). */
    @JvmStatic
    fun requestJson(method: String, path: String, credential: String?, body: JSONObject?, mask: Int): JSONObject =
        sendRequest(this, method, path, credential, if (mask and 8 != 0) null else body?.toString(), null, 0, null, 0)

    /** The same request under the names other callers use. */
    @JvmStatic
    fun request(method: String, path: String, credential: String?, body: JSONObject?, mask: Int): JSONObject =
        requestJson(method, path, credential, body, mask)

    @JvmStatic
    fun sendJsonRequest(method: String, path: String, credential: String?, body: JSONObject?, mask: Int): JSONObject =
        requestJson(method, path, credential, body, mask)

    /** The cloud PIN the parent set (GET /devices/current/password), or null when none is set. */
    suspend fun fetchConfig(): Result<String?> = withContext(Dispatchers.IO) {
        runCatching {
            val pin = requestJson("GET", "/devices/current/password", readDeviceCredential(), null, 56)
                .optString("result", "")
            pin.ifEmpty { null }
        }
    }

    /**
     * Sends queued rule-usage events (POST /devices/current/rule-usage, IconCheckJob kind 1); an
     * empty list sends nothing. Gives Result.success(Unit), or the failure of the request.
     */
    @JvmStatic
    suspend fun reportInstalledApps(events: List<app.policy3.RuleUsageEvent>): Result<Unit> {
        val outcome = withContext(
            Dispatchers.IO,
            IconCheckJob(events, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?,
        )
        val error = f3.j_2.a(outcome)
        return if (error == null) Result.success(Unit) else Result.failure(error)
    }

    /**
     * Reports the policy mode (POST /devices/report/policy-mode through PolicyModeReport); gives
     * a Result of Unit, as f3.j_2.
     */
    @JvmStatic
    suspend fun reportPolicyMode(
        policyMode: BindingMode?,
        modeVersion: Long,
        bound: Boolean,
        sessionState: String?,
        supportsUnifiedPolicy: Boolean?,
        appliedMode: app.policy3.PolicyMode?,
        appliedConfigVersion: Long?,
        policyEpoch: Long?,
        appliedQuizVersion: Long?,
        supportsQuizConfig: Boolean?,
        supportsCloudQuiz: Boolean?,
    ): Any? = withContext(
        Dispatchers.IO,
        PolicyModeReport(
            policyMode, modeVersion, bound, sessionState, supportsUnifiedPolicy, appliedMode,
            appliedConfigVersion, policyEpoch, appliedQuizVersion, supportsQuizConfig, supportsCloudQuiz, null,
        ) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?,
    )

    /**
     * Pushes the parent's quiz config with its local and base versions (POST
     * /devices/current/quiz-config through UpdateQuizConfig); gives a Result of the
     * RemoteQuizConfig the server answers, as f3.j_2.
     */
    suspend fun pushQuizConfig(config: JSONObject?, localVersion: Long, baseVersion: Long): Any? = withContext(
        Dispatchers.IO,
        UpdateQuizConfig(config, localVersion, baseVersion, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?,
    )

    /**
     * Reports a finished quiz session for its earned minutes (POST
     * /devices/current/quiz/earned-session through SubmitQuizSettlement); gives a Result of the
     * QuizSettlement, as f3.j_2.
     */
    suspend fun settleQuizSession(sessionId: String?, totalCount: Int, correctCount: Int, configVersion: Long): Any? = withContext(
        Dispatchers.IO,
        SubmitQuizSettlement(sessionId, totalCount, correctCount, configVersion, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?,
    )


    // --- The TV's link with the parent app (the cloud binding guide, PairingRefresher) ---
    // The link state a TV API answer carries under "result": active, bound, and while the TV is not
    // bound the code the parent app pairs with (pairCode) with its lifetime in seconds
    // (pairCodeExpiresIn), kept as an elapsed-realtime deadline.

    /** The LinkState of a TV API answer (see above); no pair code when the answer has none. */
    @JvmStatic
    fun parseLinkState(answer: JSONObject): LinkState {
        val result = answer.optJSONObject("result") ?: JSONObject()
        val code = result.optString("pairCode", "")
        val pairCode = if (code.isEmpty()) null else LinkPairCode(
            android.os.SystemClock.elapsedRealtime() + result.optLong("pairCodeExpiresIn", 0L) * 1000L,
            code,
        )
        return LinkState(result.optBoolean("active", false), result.optBoolean("bound", false), pairCode)
    }

    /**
     * Reports this TV (POST /devices/report/info, the device fields DeviceTaskCoroutine kind 0
     * sends) and gives the link state the TV API answers with. A blank deviceNo fails before any
     * request.
     */
    @JvmName("uploadDeviceInfo")
    suspend fun uploadDeviceInfo(deviceNo: String): Result<LinkState> = withContext(Dispatchers.IO) {
        runCatching {
            require(deviceNo.isNotBlank()) { "deviceNo is empty" }
            val body = JSONObject().put("deviceNo", deviceNo)
                .put("macAddress", "tv_app-$deviceNo").put("deviceType", "TV_APP")
                .put("model", android.os.Build.MODEL ?: "")
                .put("osVersion", android.os.Build.VERSION.RELEASE ?: "").put("appVersion", "1.0.032")
                .put("brandClean", (android.os.Build.BRAND ?: "").lowercase(java.util.Locale.ROOT))
                .put("androidApi", android.os.Build.VERSION.SDK_INT)
            parseLinkState(requestJson("POST", "/devices/report/info", authToken(), body, 48))
        }
    }

    /**
     * The TV's latest state at the TV API (GET /devices/current/policy?deviceNo=…): its link
     * state. The parent's remote policy it carries (RuleCodec.parseConfig) goes to the engines
     * through ModeScreen.REMOTE_POLICY. A blank deviceNo fails before any request.
     */
    @JvmName("fetchLatestPolicy")
    suspend fun fetchLatestPolicy(deviceNo: String): Result<LinkState> = withContext(Dispatchers.IO) {
        runCatching {
            require(deviceNo.isNotBlank()) { "deviceNo is empty" }
            val query = java.net.URLEncoder.encode(deviceNo, "UTF-8")
            val answer = requestJson("GET", "/devices/current/policy?deviceNo=$query", authToken(), null, 56)
            app.policy3.RuleCodec.parseConfig(answer.optJSONObject("result"))?.let { ModeScreen.REMOTE_POLICY.emit(it) }
            parseLinkState(answer)
        }
    }

    /**
     * The link the parent app scans to bind this TV with [pairCode]: the bind link GatewayClient's
     * pairing QR carries (device number d, pair code p).
     */
    @JvmStatic
    fun buildBindUri(deviceNo: String, pairCode: String): String =
        "kptv://bind?d=${java.net.URLEncoder.encode(deviceNo, "UTF-8")}&p=$pairCode"

    /** Whether the parent app has bound this TV: the bound flag of its latest state. */
    @JvmName("isBoundToBackend")
    suspend fun isBoundToBackend(deviceNo: String): Result<Boolean> = fetchLatestPolicy(deviceNo).map { it.bound }

    /**
     * Opens a new pairing session (POST /devices/pair-session {deviceNo, previousPairCode}); gives
     * the link state with the new pair code.
     */
    @JvmName("startPairSession")
    suspend fun startPairSession(deviceNo: String, previousPairCode: String?): Result<LinkState> =
        withContext(Dispatchers.IO) {
            runCatching {
                require(deviceNo.isNotBlank()) { "deviceNo is empty" }
                val body = JSONObject().put("deviceNo", deviceNo).put("previousPairCode", previousPairCode ?: JSONObject.NULL)
                parseLinkState(requestJson("POST", "/devices/pair-session", authToken(), body, 48))
            }
        }

    /**
     * Registers this TV (POST /devices/register {deviceNo, deviceName, replace}); gives its link
     * state.
     */
    @JvmName("registerDevice")
    suspend fun registerDevice(deviceNo: String, deviceName: String?, replace: Boolean): Result<LinkState> =
        withContext(Dispatchers.IO) {
            runCatching {
                require(deviceNo.isNotBlank()) { "deviceNo is empty" }
                val body = JSONObject().put("deviceNo", deviceNo)
                    .put("deviceName", deviceName ?: JSONObject.NULL).put("replace", replace)
                parseLinkState(requestJson("POST", "/devices/register", authToken(), body, 48))
            }
        }

    /** Ends the binding with the parent app (POST /devices/current/unbind {deviceNo, reason}). */
    @JvmName("unpairDevice")
    suspend fun unpairDevice(deviceNo: String, reason: String?): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val body = JSONObject().put("deviceNo", deviceNo).put("reason", reason ?: JSONObject.NULL)
            requestJson("POST", "/devices/current/unbind", authToken(), body, 48)
            Unit
        }
    }

    /** Asks the TV API to forget this TV's cloud state (POST /devices/current/reset {deviceNo}). */
    @JvmName("resetDevice")
    suspend fun resetDevice(deviceNo: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            requestJson("POST", "/devices/current/reset", authToken(), JSONObject().put("deviceNo", deviceNo), 48)
            Unit
        }
    }

    /** Sets the cloud PIN (PUT /devices/current/password {password}, DeviceTaskCoroutine kind 1). */
    @JvmName("syncPassword")
    suspend fun syncPassword(password: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            requestJson("PUT", "/devices/current/password", authToken(), JSONObject().put("password", password), 48)
            Unit
        }
    }

    /** Whether the TV API at [base] (the configured one when null) answers (GET /ping). */
    @JvmName("pingBackend")
    suspend fun pingBackend(base: String?): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            sendRequest(this@ApiClient, "GET", "/ping", authToken(), null, null, 0, base, 8 or 16 or 32)
            Unit
        }
    }

    /** The TV API's clock (GET /time → result: epoch milliseconds). */
    @JvmName("fetchServerTime")
    suspend fun fetchServerTime(): Result<Long> = withContext(Dispatchers.IO) {
        runCatching {
            val answer = requestJson("GET", "/time", authToken(), null, 56)
            if (!answer.has("result")) throw IOException("GET /time: no result")
            answer.getLong("result")
        }
    }

    /** Sends the apps' usage (POST /devices/report/app-usage {usage}). */
    @JvmName("uploadAppUsage")
    suspend fun uploadAppUsage(usage: org.json.JSONArray): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            requestJson("POST", "/devices/report/app-usage", authToken(), JSONObject().put("usage", usage), 48)
            Unit
        }
    }

    /** Sends the TV's rule state (PUT /devices/current/state {state}). */
    @JvmName("syncState")
    suspend fun syncState(state: JSONObject): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            requestJson("PUT", "/devices/current/state", authToken(), JSONObject().put("state", state), 48)
            Unit
        }
    }

    /** Reads the state the TV API keeps for this TV (GET /devices/current/state → result). */
    @JvmName("syncStep")
    suspend fun syncStep(): Result<JSONObject> = withContext(Dispatchers.IO) {
        runCatching {
            requestJson("GET", "/devices/current/state", authToken(), null, 56).optJSONObject("result") ?: JSONObject()
        }
    }

    /** Sends the quiz's state (PUT /devices/current/quiz/state {state}). */
    @JvmName("syncQuizState")
    suspend fun syncQuizState(state: JSONObject): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            requestJson("PUT", "/devices/current/quiz/state", authToken(), JSONObject().put("state", state), 48)
            Unit
        }
    }

    /**
     * The checks of a start, one after the other: the TV API answers, its clock is read, and the
     * TV's binding is asked for its device number; gives how many passed (0–3).
     */
    suspend fun runStartupChecks(): Int {
        val key = app.quiz.GatewayClient.getOrCreateDeviceNo()
        var count = 0
        val flag = pingBackend(null).isSuccess
        if (!flag) return count
        count++
        val data = fetchServerTime()
        if (data.isSuccess) count++
        if (isBoundToBackend(key).isSuccess) count++
        return count
    }
}
