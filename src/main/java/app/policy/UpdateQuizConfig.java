/*
 * Sends a quiz config with its local and base versions to the devices/current/quiz-config
 * endpoint. f makes a fresh copy through i with the scope bound and runs l once, and l finishes in
 * a single step. A reply with no result object, or one that parses to null, becomes a caught
 * IOException wrapped as a failure.
 */
package app.policy;

import java.io.IOException;

import org.json.JSONObject;

import app.policy3.ResultUtils;

/** Pushes a quiz config with its local and base versions to the backend and wraps the returned config in a result. */
public final class UpdateQuizConfig extends m3.i_2 implements u3.e_2 {
    public final JSONObject config;

    public final long baseVersion;

    public final long localVersion;

    public Object scope;

    public UpdateQuizConfig(JSONObject config, long localVersion, long baseVersion, k3.c_2 completion) {
        super(2, completion);
        this.config = config;
        this.localVersion = localVersion;
        this.baseVersion = baseVersion;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((UpdateQuizConfig) i((F3.B_2) scope, (k3.c_2) completion)).l(f3.n_2.a);
    }

    @Override
    public final k3.c_2 i(Object value, k3.c_2 completion) {
        // Each run uses its own copy holding the same config object and versions.
        UpdateQuizConfig copy = new UpdateQuizConfig(this.config, this.localVersion, this.baseVersion, completion);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object l(Object value) {
        F3.B_2 coroutineScope = (F3.B_2) this.scope;
        // This call sits outside the try, so a failure passed in is thrown rather than wrapped.
        ResultUtils.throwOnFailure(value);
        JSONObject config = this.config;
        long localVersion = this.localVersion;
        long baseVersion = this.baseVersion;

        Object outcome;
        try {
            JSONObject body = new JSONObject().put("config", config).put("localVersion", localVersion).put("baseVersion", baseVersion);
            JSONObject result = ApiClient.requestJson("POST", "/devices/current/quiz-config", ApiClient.readDeviceCredential(), body, 48)
                    .optJSONObject("result");
            if (result == null) {
                throw new IOException("quiz config update returned no result");
            }

            // The parsed config becomes the outcome only when it is non-null; null turns into the
            // invalid-config IOException below.
            outcome = ResultUtils.parseQuizConfig(result);
            if (outcome == null) {
                throw new IOException("quiz config update returned an invalid config");
            }
        } catch (Throwable error) {
            outcome = ResultUtils.createFailure(error);
        }

        return new f3.j_2(outcome);
    }
}
