/*
 * Writes four quiz thresholds into the quizConfig object of a settings JSON, creating quizConfig
 * when it is absent. Keys in an existing quizConfig other than these four are kept.
 */
package app.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class QuizConfigWriter implements Function1 {
    public final int easyMinutes;
    public final int mediumMinutes;
    public final int hardMinutes;
    public final int minCorrect;

    public QuizConfigWriter(int easyMinutes, int mediumMinutes, int hardMinutes, int minCorrect) {
        this.easyMinutes = easyMinutes;
        this.mediumMinutes = mediumMinutes;
        this.hardMinutes = hardMinutes;
        this.minCorrect = minCorrect;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            JSONObject tv = (JSONObject) object;
            JSONObject jSONObject3 = tv.optJSONObject("quizConfig");
            if (jSONObject3 == null) {
                jSONObject3 = new JSONObject();
                // The new object is attached before it is filled; because the parent holds the
                // same reference, the puts below still land in tv.
                tv.put("quizConfig", jSONObject3);
            }
            // Each put replaces any previous value; for example, a writer built with (2, 3, 5, 4)
            // leaves quizConfig with easyMinutes 2, mediumMinutes 3, hardMinutes 5 and minCorrect
            // 4.
            jSONObject3.put("easyMinutes", this.easyMinutes);
            jSONObject3.put("mediumMinutes", this.mediumMinutes);
            jSONObject3.put("hardMinutes", this.hardMinutes);
            jSONObject3.put("minCorrect", this.minCorrect);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** 原样抛出受检异常（JSONException），不做包装 */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
