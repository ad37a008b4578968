/*
 * Posts a finished quiz session to the devices/current/quiz/earned-session endpoint and turns the
 * reply into a QuizSettlement. f builds a fresh copy through i with the scope bound, then runs l
 * once with f3.n_2.a. l makes the whole request in one step and never suspends. Any error inside
 * the request, including a reply with no result object, becomes a failure value instead of being
 * thrown.
 */
package app.policy;

import java.io.IOException;

import org.json.JSONObject;

import app.policy3.ResultUtils;

/** Submits a finished quiz session to the backend and wraps the settlement in a result. */
public final class SubmitQuizSettlement extends m3.i_2 implements u3.e_2 {
    public final int correctCount;

    public final long configVersion;

    public Object scope;

    public final String sessionId;

    public final int totalCount;

    public SubmitQuizSettlement(String sessionId, int totalCount, int correctCount, long configVersion, k3.c_2 completion) {
        super(2, completion);
        this.sessionId = sessionId;
        this.totalCount = totalCount;
        this.correctCount = correctCount;
        this.configVersion = configVersion;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((SubmitQuizSettlement) i((F3.B_2) scope, (k3.c_2) completion)).l(f3.n_2.a);
    }

    @Override
    public final k3.c_2 i(Object value, k3.c_2 completion) {
        // Each run works on its own copy with the same session id, counts and version, so one
        // instance can be started more than once.
        SubmitQuizSettlement copy = new SubmitQuizSettlement(this.sessionId, this.totalCount, this.correctCount, this.configVersion, completion);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object l(Object value) {
        F3.B_2 coroutineScope = (F3.B_2) this.scope;
        // This call sits outside the try, so a failure passed in here is thrown, not wrapped.
        ResultUtils.throwOnFailure(value);
        String sessionId = this.sessionId;
        int totalCount = this.totalCount;
        int correctCount = this.correctCount;
        long configVersion = this.configVersion;

        Object outcome;
        try {
            JSONObject body = new JSONObject().put("sessionId", sessionId).put("totalCount", totalCount).put("correctCount", correctCount).put("configVersion", configVersion);
            ApiClient client = ApiClient.INSTANCE;
            String credential = ApiClient.readDeviceCredential();
            // The /api/v1 suffix is appended unless D3.p_2.J0 accepts the base string.
            String baseUrl = D3.i_2.v1("", '/');
            if (!D3.p_2.J0(baseUrl, "/api/v1", false)) {
                baseUrl = baseUrl + "/api/v1";
            }

            String apiBase = baseUrl;
            String payload = body != null ? body.toString() : null;
            JSONObject result = ApiClient.sendRequest(
                client, "POST", "/devices/current/quiz/earned-session", credential, payload, null, 25000, apiBase, 16
            ).optJSONObject("result");
            if (result == null) {
                throw new IOException("quiz settlement returned no result");
            }

            // Missing fields default to 0 minutes and not already granted; a reply of
            // {"earnedMinutes":15} gives (15, false).
            outcome = new QuizSettlement(result.optInt("earnedMinutes", 0), result.optBoolean("alreadyGranted", false));
        } catch (Throwable error) {
            outcome = ResultUtils.createFailure(error);
        }
        return new f3.j_2(outcome);
    }
}
