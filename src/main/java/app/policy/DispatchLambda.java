/*
 * One function object whose behavior depends on kind, with text as the single captured value that
 * every branch uses. Kinds 0 and 1 return Boolean results, kind 2 submits a quiz attempt over the
 * network, and kind 3 decides whether to draw based on a set of hidden keys. Kinds 4, 5 and the
 * default apply text to a semantics receiver through v_2.
 */
package app.policy;

import java.util.Set;

import org.json.JSONObject;

import app.liquidglass.GlassVisibility;
import app.policy3.EventType;
import app.policy3.RuleUsageEvent;
import app.quiz.QbClient;
import app.quiz.QuizKeys;
import o0.F_2;
import v0.j_2;
import v0.v_2;

public final class DispatchLambda implements u3.c_2 {
    public final int kind;

    public final String text;

    /**
     * Arguments come as text, then kind; any kind outside 0 to 5 falls to the default branch.
     */
    public DispatchLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object a(Object value) {
        int kind = this.kind;
        f3.n_2 unit = f3.n_2.a;
        String text = this.text;
        switch (kind) {
            case 0: {
                RuleUsageEvent event = (RuleUsageEvent) value;
                v3.j_2.e("it", event);
                // True only for END events whose usageDate matches text under v3.j_2.a.
                return event.type == EventType.END && v3.j_2.a(event.usageDate, text);
            }
            case 1: {
                String key = (String) value;
                v3.j_2.e("it", key);
                QuizKeys keys = QuizKeys.INSTANCE;
                // True when QuizKeys.keyOf maps the incoming key to text.
                return v3.j_2.a(QuizKeys.keyOf(key), text);
            }
            case 2: {
                v3.j_2.e("it", (String) value);
                QbClient client = QbClient.INSTANCE;
                v3.j_2.e("attemptUid", text);
                // text becomes the attempt id in the path and the body is an empty JSON object;
                // callers always get unit, whatever the reply holds.
                JSONObject result = client.requestJson("/api/v1/quiz/attempts/" + text + "/submit", "{}").optJSONObject("result");
                if (result != null) {
                    result.optInt("correctCount");
                }
                return unit;
            }
            case 3: {
                F_2 drawScope = (F_2) value;
                v3.j_2.e("$this$drawWithContent", drawScope);
                // drawScope.c() is called only while text is not in GlassVisibility.hiddenKeys;
                // otherwise it is skipped.
                if (!((Set) GlassVisibility.hiddenKeys.getValue()).contains(text)) {
                    drawScope.c();
                }
                return unit;
            }
            case 4: {
                j_2 semantics = (j_2) value;
                v3.j_2.e("$this$semantics", semantics);
                v_2.a(semantics, text);
                return unit;
            }
            case 5: {
                j_2 semantics = (j_2) value;
                v3.j_2.e("$this$semantics", semantics);
                v_2.a(semantics, text);
                return unit;
            }
            default: {
                j_2 semantics = (j_2) value;
                v_2.a(semantics, text);
                // Unlike kinds 4 and 5, the default also calls v_2.b on the receiver and makes no
                // v3.j_2.e call first.
                v_2.b(semantics);
                return unit;
            }
        }
    }
}
