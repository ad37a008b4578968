/*
 * Keeps the last remote policy the parent app sent (SessionController.applyRemotePolicy) in TvStore
 * under remote_policy_v1, as the same JSON RuleCodec.parseConfig reads back at the next start
 * (SessionController.loadRemotePolicy).
 */
package app.remote;

import app.policy3.RemotePolicy;
import app.policy3.RuleCodec;
import app.policy3.TvStore;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemotePolicyCache {
    public static final String KEY = "remote_policy_v1";

    private RemotePolicyCache() {
    }

    /** The policy as parseConfig's JSON. */
    public static JSONObject toJson(RemotePolicy policy) throws JSONException {
        JSONObject json = new JSONObject()
                .put("mode", policy.mode.name())
                .put("handoffState", policy.handoffState.name())
                .put("activation", policy.activation.name())
                .put("rules", RuleCodec.rulesToJson(policy.rules))
                .put("configVersion", policy.configVersion)
                .put("appliedVersion", policy.appliedVersion)
                .put("supportsUnifiedPolicy", policy.supportsUnifiedPolicy)
                .put("supportsQuizConfig", policy.supportsQuizConfig)
                .put("supportsCloudQuiz", policy.supportsCloudQuiz);
        if (policy.appliedMode != null) {
            json.put("appliedMode", policy.appliedMode.name());
        }
        if (policy.ruleSets != null) {
            json.put("manualRules", RuleCodec.limitSetToJson(policy.ruleSets.manual));
        }
        return json;
    }

    /** Stores [policy]; before the store is open nothing is written. */
    public static void save(RemotePolicy policy) {
        if (!TvStore.initialized) {
            return;
        }
        try {
            TvStore.encodeString(KEY, toJson(policy).toString());
            TvStore.flush();
        } catch (JSONException error) {
            throw new IllegalStateException(error);
        }
    }
}
