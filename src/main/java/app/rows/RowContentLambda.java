/*
 * Composable row contents that R8 grouped under one class (two captures and the kind). Only kind
 * 7 is built: the tags of QuizLevelsKt.SubjectTags, one rounded chip per matched subject with its
 * name in the device language, laid out by the flow row around them.
 */
package app.rows;

import app.quiz.catalog.Subject;
import app.theme.AppColors;
import app.theme.AppTypography;
import java.util.List;

public final class RowContentLambda implements u3.f_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public RowContentLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object e(Object rowScope, Object composerArg, Object changedArg) {
        if (kind != 7) {
            throw new IllegalStateException("RowContentLambda kind " + kind);
        }
        D.u_2 composer = (D.u_2) composerArg;
        String language = (String) second;
        for (Object item : (List) first) {
            Subject subject = (Subject) item;
            String name = app.ui.QuizLevelsKt.localizedName(language, subject.labels, subject.id);
            P.m_2 chip = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(
                    J0.q.q(P.j_2.a, z.e_2.b(10)), W.v_2.c(0.18F, AppColors.accent), W.r_2.a), 10, 0.0F, 2);
            t.i_2.startLayout(composer, chip, t.i_2.d(P.b_2.l));
            D3.j_2.b(name, null, y0.K_2.a(AppTypography.caption, AppColors.accent, 0L, null, 0L, null, 0, 0L, 16777214),
                    0, false, 1, 0, composer, 0, 1018);
            t.i_2.endLayout(composer);
        }
        return f3.n_2.a;
    }
}
