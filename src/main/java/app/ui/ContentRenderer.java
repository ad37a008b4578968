/*
 * Renders a level list as a two-argument composable callback: it casts the first argument to D.u_2
 * and passes it, with the list data captured at construction and a value from D.b_2.F, to
 * QuizLevelsKt.LevelList.
 */
package app.ui;

import app.quiz.catalog.QuizAnswerScope;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final List items;
    public final int selectedIndex;
    public final QuizAnswerScope formatter;
    public final List labels;
    public final L.d_2 listState;

    /**
     * The captured lists and list state are stored by reference, so later changes to them show up
     * on the next render.
     */
    public ContentRenderer(List list, int i, QuizAnswerScope quizAnswerScope, List list2, L.d_2 listState, int i2) {
        this.items = list;
        this.selectedIndex = i;
        this.formatter = quizAnswerScope;
        this.labels = list2;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object $composer, Object obj) {
        D.u_2 composer = (D.u_2) $composer;
        int $changed = ((Integer) obj).intValue();
        int changed = D.b_2.F(24577);
        QuizLevelsKt.LevelList(this.items, this.selectedIndex, this.formatter, this.labels, this.listState, composer, changed);
        return Unit.INSTANCE;
    }
}
