/*
 * Draws one text element of a quiz item inside composition. Mode 0 renders content.explanation
 * with explanationStyle tinted by AppColors.explanationText, and every other mode renders
 * content.prompt with promptStyle. Both branches gate drawing on composer.T applied to the low
 * bits of the changed flags; otherwise they call composer.W and draw nothing.
 */
package app.ui;

import app.audio.AudioScreenKt;
import app.quiz.catalog.QuizItem;
import app.theme.AppColors;
import app.theme.Typography;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Text lambdas for a quiz item's explanation (mode 0) and prompt (other modes). */
public final class PolicyContentLambda implements Function2 {
    /**
     * 0 selects the explanation; any other value selects the prompt.
     */
    public final int mode;
    public final QuizItem content;

    public PolicyContentLambda(QuizItem item, int kind) {
        this.mode = kind;
        this.content = item;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int mode = this.mode;
        D.u_2 composer = (D.u_2) arg1;
        switch (mode) {
            case 0:
                {
                    int bitSet = (Integer) arg2;
                    // composer.T gets bit 0 of the flags and whether the two low bits differ from
                    // 2; for example flags 2 give 0 and false, while flags 3 give 1 and true.
                    if (composer.T(bitSet & 1, (bitSet & 3) != 2)) {
                        // The explanation style is derived by y0.K_2.a from explanationStyle and
                        // explanationText, with the remaining arguments fixed.
                        AudioScreenKt.SimpleText(
                            content.explanation,
                            null,
                            y0.K_2.a(Typography.explanationStyle, AppColors.explanationText, 0L, null, 0L, null, 0, 0L, 16777214),
                            0,
                            false,
                            0,
                            0,
                            composer,
                            0,
                            1018
                        );
                    } else {
                        composer.W();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int bitSet = (Integer) arg2;
                    if (composer.T(bitSet & 1, (bitSet & 3) != 2)) {
                        // The prompt passes promptStyle unchanged; every other argument matches
                        // the explanation call.
                        AudioScreenKt.SimpleText(
                            content.prompt,
                            null,
                            Typography.promptStyle,
                            0,
                            false,
                            0,
                            0,
                            composer,
                            0,
                            1018
                        );
                    } else {
                        composer.W();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
