/*
 * Sends JSON POST requests to the quiz-bank service, authorized by a cached short-lived session
 * token. requestJson takes a session from obtainSessionToken and posts with postJson. Getting a
 * session first redeems the device credential for a ticket at the main API, then trades the ticket
 * for a session at the origin built by baseUrl. The token and its expiry are shared state,
 * replaced under the object's monitor and dropped by clearSession. postJson turns HTTP and
 * body-level error codes into ApiException, and requestJson uses that to retry once on 401.
 */
package app.quiz

import android.os.SystemClock
import android.util.Log
import app.policy.ApiClient
import app.quiz.catalog.QuizSubmission
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.util.regex.Pattern

/**
 * Quiz-bank HTTP client.
 *
 * Builds quiz-bank URLs from `BuildConfig.TV_API_BASE` and runs JSON POST requests with a
 * short-lived quiz session.
 */
object QbClient {

    /**
     * This pattern and ID_REGEX describe the same form: 26 ASCII letters or digits.
     */
    private val TICKET_PATTERN = Pattern.compile("[0-9A-Za-z]{26}")

    val ID_REGEX = Regex("[0-9A-Za-z]{26}")

    private val CANONICAL_DIFFICULTIES = setOf("easy", "medium", "hard")

    /** Resolve the quiz-bank origin from `TV_API_BASE`. */
    @Throws(IOException::class)
    private fun baseUrl(): String {
        val configured = ApiClient.apiBase.trim().trim('/')
        if (configured.isEmpty()) throw IOException("TV_API_BASE is empty")
        val origin = if (configured.endsWith("/api/v1")) {
            configured.dropLast("/api/v1".length)
        } else if (configured.endsWith("/api/v2")) {
            configured.dropLast("/api/v2".length)
        } else {
            configured
        }
        val base = try {
            URI(origin)
        } catch (e: Exception) {
            throw IOException("TV_API_BASE is not a valid origin", e)
        }
        // A value without a scheme or host fails here instead of producing a partial URL.
        val host = base.host ?: throw IOException("TV_API_BASE has no host")
        val scheme = base.scheme ?: throw IOException("TV_API_BASE has no scheme")

        // An explicit port addresses quiz-bank's own port; otherwise it is reached through `/qb`.
        if (base.port > 0) return "$scheme://$host:8091"
        // URI.port is -1 when no port is given. Any path in the configured value is discarded, and
        // only the scheme and host carry over.
        return "$scheme://$host/qb"
    }

    /**
     * Redeem the Device credential for a short-lived quiz-bank ticket. The response is not logged.
     */
    @Throws(IOException::class)
    fun fetchDeviceTicket(): String {
        // The ticket request goes to the main API, not the quiz-bank origin. It is authorized by
        // the device credential, and /api/v1 is appended unless the value already ends with it.
        val deviceToken = ApiClient.readDeviceCredential()
        if (deviceToken.isBlank()) throw IOException("device credential missing")
        val configured = ApiClient.apiBase.trim().trim('/')
        if (configured.isEmpty()) throw IOException("TV_API_BASE is empty")
        val v1Base = if (configured.endsWith("/api/v1")) configured else "$configured/api/v1"
        val response = postJson("$v1Base/qb/device-tickets", token = deviceToken, body = "{}")
        // A missing result object or ticket field becomes an empty string, which throws below.
        val ticket = response.optJSONObject("result")?.optString("ticket", "")?.trim().orEmpty()
        if (ticket.isEmpty()) throw IOException("device ticket is empty")
        return ticket
    }

    /** One JSON POST. Failures keep only the status codes and a shortened message. */
    private fun postJson(url: String, token: String?, body: String?): JSONObject {
        // Headers and body must be set before responseCode is read, because that read completes
        // the request.
        val connection = (URL(url).openConnection() as HttpURLConnection)
        connection.requestMethod = "POST"
        connection.connectTimeout = 5_000
        connection.readTimeout = 10_000
        connection.setRequestProperty("Accept", "application/json")
        if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.outputStream.use { output ->
                output.write(body.toByteArray(Charsets.UTF_8))
            }
        }
        try {
            val code = connection.responseCode
            // For a non-2xx reply errorStream may be null. The text is then empty and the body
            // parses as an empty object.
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            val json = if (text.isBlank()) {
                JSONObject()
            } else {
                try {
                    JSONObject(text)
                } catch (_: JSONException) {
                    JSONObject()
                }
            }
            if (code !in 200..299) {
                // The body code falls back to the HTTP code, so a 503 reply without JSON throws
                // ApiException(503, 503).
                val apiCode = json.optInt("code", code)
                val apiMessage = json.optString("message", "").trim().take(160)
                val message = if (apiMessage.isEmpty()) {
                    "HTTP $code"
                } else {
                    "HTTP $code: $apiMessage"
                }
                throw ApiException(code, apiCode, message)
            }
            // A 2xx reply with an empty or unparsable body throws IOException, not ApiException,
            // so CloudOutbox treats it as a transport failure.
            if (json.length() == 0) throw IOException("invalid QB response (HTTP $code)")
            val apiCode = json.optInt("code", 200)
            // A 2xx reply can still fail at body level. HTTP 200 with body code 401 throws
            // ApiException(200, 401), which requestJson treats as a session rejection.
            if (apiCode != 200) {
                val apiMessage = json.optString("message", "").trim().take(160)
                val message = if (apiMessage.isEmpty()) {
                    "API $apiCode"
                } else {
                    "API $apiCode: $apiMessage"
                }
                throw ApiException(code, apiCode, message)
            }
            return json
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Post to one quiz-bank resource with the cached session. A 401 forces one fresh session exchange.
     */
    fun requestJson(path: String, body: String?): JSONObject {
        val firstSession = obtainSessionToken(forceRefresh = false)
        return try {
            postJson("${baseUrl()}$path", token = firstSession, body = body)
        } catch (rejected: ApiException) {
            // Only a 401 in either code triggers the retry. Any other failure, or a second 401
            // with the fresh session, reaches the caller.
            if (rejected.code != 401 && rejected.subCode != 401) throw rejected
            Log.w("QbClient", "QB session rejected; exchanging a fresh device ticket")
            val freshSession = obtainSessionToken(forceRefresh = true)
            postJson("${baseUrl()}$path", token = freshSession, body = body)
        }
    }

    @Volatile private var sessionToken: String? = null
    /**
     * Holds the expiry in elapsedRealtime milliseconds, which is monotonic, so wall-clock changes
     * never extend a session.
     */
    @Volatile private var sessionExpiresAt = 0L

    /** Serialize the Device/ticket/session chain; concurrent first loads share one exchange. */
    @Synchronized
    @Throws(IOException::class)
    private fun obtainSessionToken(forceRefresh: Boolean): String {
        val now = SystemClock.elapsedRealtime()
        val cached = sessionToken
        // The cached token is reused until two minutes before expiry. With expiresIn 900,
        // sessionExpiresAt is now + 900000, and the token is reused until now + 780000.
        if (!forceRefresh && cached != null && now < sessionExpiresAt - 120_000L) return cached

        val deviceTicket = fetchDeviceTicket()
        // This session request has no Authorization header; the ticket travels in the body.
        val response = postJson(
            url = "${baseUrl()}/api/v1/auth/sessions",
            token = null,
            body = JSONObject().put("ticket", deviceTicket).toString(),
        ).optJSONObject("result") ?: throw IOException("QB session response missing result")
        val token = response.optString("token", "").trim()
        // A bad token or TTL throws before the cache is written, so the previous session values
        // stay in place.
        if (!token.startsWith("qbs_")) throw IOException("QB session token is invalid")
        val ttlSeconds = response.optLong("expiresIn", 0L)
        if (ttlSeconds <= 0L) throw IOException("QB session ttl is invalid")
        sessionToken = token
        sessionExpiresAt = now + (ttlSeconds * 1_000L)
        return token
    }

    // The answers call CloudOutbox replays between the attempt's start and submit (GuardAction 6,
    // DispatchLambda 2); the reply's result is not needed.

    /** Sends the attempt's recorded answers, in the form the outbox keeps them. */
    fun submitAnswers(attemptUid: String, answers: List<QuizSubmission>) {
        val items = JSONArray()
        answers.forEach { answer ->
            items.put(
                JSONObject()
                    .put("questionId", answer.questionId)
                    .put("selectedIndex", answer.selectedIndex ?: JSONObject.NULL)
                    .put("correct", answer.correct)
                    .put("timedOut", answer.timedOut)
                    .put("answeredAt", answer.answeredAt),
            )
        }
        requestJson("/api/v1/quiz/attempts/$attemptUid/answers", JSONObject().put("answers", items).toString())
    }

    /** Drops the cached quiz session. */
    @Synchronized
    fun clearSession() {
        // Shares the monitor with obtainSessionToken, so it never interleaves with an exchange.
        // The next request then performs a full ticket and session exchange.
        sessionToken = null
        sessionExpiresAt = 0L
    }
}
