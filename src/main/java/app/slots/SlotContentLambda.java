/*
 * Composable slot contents that R8 grouped under one class (the kind and one capture). Only kind 2
 * is built: the animated content of QuizLevelsKt.LevelList, which shows the name of the level the
 * animation has reached (nothing for an index outside the list).
 */
package app.slots;

import app.quiz.catalog.QuizLevel;
import app.theme.AppColors;
import app.theme.AppTypography;
import java.util.List;

public final class SlotContentLambda implements u3.g_2 {
    public final int kind;
    public final Object captured;

    public SlotContentLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object g(Object scope, Object target, Object composerArg, Object changedArg) {
        if (kind != 2) {
            throw new IllegalStateException("SlotContentLambda kind " + kind);
        }
        D.u_2 composer = (D.u_2) composerArg;
        QuizLevel level = (QuizLevel) g3.o_2.s0(((Number) target).intValue(), (List) captured);
        if (level != null) {
            D3.j_2.b(level.levelName, null, y0.K_2.a(AppTypography.body, AppColors.primaryText, 0L, null, 0L, null, 0, 0L, 16777214),
                    0, false, 1, 0, composer, 0, 1018);
        }
        return f3.n_2.a;
    }
}
