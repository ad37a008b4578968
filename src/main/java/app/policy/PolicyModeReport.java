/*
 * Sends the device's current policy state to the server as a POST to /devices/report/policy-mode,
 * run as a suspend block. The constructor captures every field, i copies them into a fresh
 * instance bound to a receiver, and f runs that copy's l. Required fields are always sent, and
 * optional ones only when they are non-null. Any failure is caught and returned inside f3.j_2
 * instead of being thrown.
 */
package app.policy;

import app.policy3.BindingMode;
import app.policy3.PolicyMode;
import app.policy3.ResultUtils;

import org.json.JSONObject;

public final class PolicyModeReport extends m3.i_2 implements u3.e_2 {
    public Object receiver;
    public final BindingMode policyMode;
    public final long modeVersion;
    public final boolean bound;
    public final String sessionState;
    public final Boolean supportsUnifiedPolicy;
    public final PolicyMode appliedMode;
    public final Long appliedConfigVersion;
    public final Long policyEpoch;
    public final Long appliedQuizVersion;
    public final Boolean supportsQuizConfig;
    public final Boolean supportsCloudQuiz;

    public PolicyModeReport(BindingMode $policyMode, long $modeVersion, boolean $bound, String $sessionState, Boolean $supportsUnifiedPolicy, PolicyMode $appliedMode, Long $appliedConfigVersion, Long $policyEpoch, Long $appliedQuizVersion, Boolean $supportsQuizConfig, Boolean $supportsCloudQuiz, k3.c_2 $completion) {
        super(2, $completion);
        this.policyMode = $policyMode;
        this.modeVersion = $modeVersion;
        this.bound = $bound;
        this.sessionState = $sessionState;
        this.supportsUnifiedPolicy = $supportsUnifiedPolicy;
        this.appliedMode = $appliedMode;
        this.appliedConfigVersion = $appliedConfigVersion;
        this.policyEpoch = $policyEpoch;
        this.appliedQuizVersion = $appliedQuizVersion;
        this.supportsQuizConfig = $supportsQuizConfig;
        this.supportsCloudQuiz = $supportsCloudQuiz;
    }

    /**
     * Copies all eleven captured values so each run gets its own instance; a field added later
     * must be passed here as well, or it is lost on every run.
     */
    @Override
    public final k3.c_2 i(Object obj, k3.c_2 continuation) {
        PolicyModeReport policyModeReport = new PolicyModeReport(this.policyMode, this.modeVersion, this.bound, this.sessionState, this.supportsUnifiedPolicy, this.appliedMode, this.appliedConfigVersion, this.policyEpoch, this.appliedQuizVersion, this.supportsQuizConfig, this.supportsCloudQuiz, continuation);
        policyModeReport.receiver = obj;
        return policyModeReport;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((PolicyModeReport) i((F3.B_2) obj, (k3.c_2) obj2)).l(f3.n_2.a);
    }

    @Override
    public final Object l(Object obj) {
        Object objO;
        F3.B_2 scope = (F3.B_2) this.receiver;
        // A failed resume value is rethrown here, outside the try, so it is not turned into a
        // returned failure.
        ResultUtils.throwOnFailure(obj);
        BindingMode bindingMode = this.policyMode;
        long j = this.modeVersion;
        boolean z = this.bound;
        String str = this.sessionState;
        try {
            // The timestamp is read when the block runs, not when the instance was built; a null
            // policyMode throws here and comes back as a failure.
            JSONObject jSONObjectPut = new JSONObject().put("policyMode", bindingMode.name()).put("modeVersion", j).put("bound", z).put("sessionState", str).put("timestamp", System.currentTimeMillis());
            Boolean bool = this.supportsUnifiedPolicy;
            // Null optional values are left out of the body entirely rather than sent as JSON
            // null.
            if (bool != null) {
                jSONObjectPut.put("supportsUnifiedPolicy", bool.booleanValue());
            }
            PolicyMode policyMode = this.appliedMode;
            if (policyMode != null) {
                jSONObjectPut.put("appliedMode", policyMode.name());
            }
            Long l = this.appliedConfigVersion;
            if (l != null) {
                jSONObjectPut.put("appliedConfigVersion", l.longValue());
            }
            Long l2 = this.policyEpoch;
            if (l2 != null) {
                jSONObjectPut.put("policyEpoch", l2.longValue());
            }
            Long l3 = this.appliedQuizVersion;
            if (l3 != null) {
                jSONObjectPut.put("appliedQuizVersion", l3.longValue());
            }
            Boolean bool2 = this.supportsQuizConfig;
            Boolean bool3 = this.supportsCloudQuiz;
            // The capabilities object is added only when at least one flag is set; for example
            // supportsQuizConfig true and supportsCloudQuiz null gives capabilities
            // {"supportsQuizConfig":true}.
            if (bool2 != null || bool3 != null) {
                JSONObject jSONObject = new JSONObject();
                if (bool2 != null) {
                    jSONObject.put("supportsQuizConfig", bool2.booleanValue());
                }
                if (bool3 != null) {
                    jSONObject.put("supportsCloudQuiz", bool3.booleanValue());
                }
                jSONObjectPut.put("capabilities", jSONObject);
            }
            ApiClient.request("POST", "/devices/report/policy-mode", ApiClient.authToken(), jSONObjectPut, 48);
            objO = f3.n_2.a;
        } catch (Throwable th) {
            // Errors from building the JSON or from the request become the returned failure, so
            // callers must inspect the wrapped value.
            objO = ResultUtils.createFailure(th);
        }
        return new f3.j_2(objO);
    }
}
