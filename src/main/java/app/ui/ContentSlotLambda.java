/*
 * Re-invokes QuizLevelsKt.SubjectTags with the captured owner and items for the composer it
 * receives. Every variant runs the same call, so variant does not change the result.
 */
package app.ui;

import java.util.List;

import app.quiz.catalog.QuizAnswerScope;

public final class ContentSlotLambda implements u3.e_2 {
    /**
     * Passed on with bit 0 set, through D.b_2.F, on every call, whatever flags were captured.
     */
    public final int changedFlags;
    public final QuizAnswerScope owner;
    public final List items;
    public final int variant;

    public ContentSlotLambda(QuizAnswerScope owner, List items, int changedFlags, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                D.u_2 composer = (D.u_2) obj;
                ((Integer) obj2).intValue();
                int i = this.changedFlags;
                QuizLevelsKt.SubjectTags(this.owner, this.items, composer, D.b_2.F(i | 1));
                break;
            case 1:
                D.u_2 composer2 = (D.u_2) obj;
                ((Integer) obj2).intValue();
                int i2 = this.changedFlags;
                QuizLevelsKt.SubjectTags(this.owner, this.items, composer2, D.b_2.F(i2 | 1));
                break;
            case 2:
                D.u_2 composer3 = (D.u_2) obj;
                ((Integer) obj2).intValue();
                int i3 = this.changedFlags;
                QuizLevelsKt.SubjectTags(this.owner, this.items, composer3, D.b_2.F(i3 | 1));
                break;
            default:
                D.u_2 composer4 = (D.u_2) obj;
                ((Integer) obj2).intValue();
                int i4 = this.changedFlags;
                QuizLevelsKt.SubjectTags(this.owner, this.items, composer4, D.b_2.F(i4 | 1));
                break;
        }
        return f3.n_2.a;
    }
}
