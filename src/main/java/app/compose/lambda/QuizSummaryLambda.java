/*
 * Composable blocks of the quiz start card (one R8 group, the kind picks the body). Only kind 2 is
 * written, the one its caller builds: the content the card hands the level list
 * (QuizLevelsKt.LevelList's innerContent, after the textbook line) for the round under way, which
 * names the difficulty of the round's answer scope (easy, medium or hard, the catalog's three)
 * when the round has one; with no round or no difficulty it shows nothing. Read from
 * QuizStartShellLambda.
 */
package app.compose.lambda;

import app.quiz.QuizState;
import app.theme.AppColors;
import app.theme.Typography;

public final class QuizSummaryLambda implements u3.f_2 {
    public final int kind;
    public final QuizState quizState;

    public QuizSummaryLambda(int kind, QuizState quizState) {
        this.kind = kind;
        this.quizState = quizState;
    }

    /** The label of a scope difficulty, null for none or an unknown one. */
    static Integer difficultyLabel(String difficulty) {
        if ("easy".equals(difficulty)) {
            return 2131493460;
        }
        if ("medium".equals(difficulty)) {
            return 2131493458;
        }
        if ("hard".equals(difficulty)) {
            return 2131493459;
        }
        return null;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.T(changed & 1, true)) {
            QuizState state = this.quizState;
            Integer label = state == null || state.answerScope == null ? null : difficultyLabel(state.answerScope.difficulty);
            if (label == null) {
                composer.c0(1710350611);
            } else {
                composer.c0(1710350612);
                D3.j_2.b(q1.d_2.A(label, composer), null,
                        y0.K_2.a(Typography.bodyStyle, AppColors.accent, 0L, null, 0L, null, 0, 0L, 16777214),
                        0, false, 0, 0, composer, 0, 1018);
            }
            composer.q(false);
        } else {
            composer.W();
        }
        return f3.n_2.a;
    }
}
