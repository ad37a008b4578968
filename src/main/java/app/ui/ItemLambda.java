/*
 * Two-argument composable callback that calls AnswerScreens.showSelectableOptions with the
 * captured UiState, colour and action. It passes D.b_2.F(9) as the flag argument in place of the
 * incoming integer.
 */
package app.ui;

import app.quiz.UiState;

public final class ItemLambda implements u3.e_2 {

    public final UiState uiState;

    public final long color;

    public final u3.a action;

    public ItemLambda(UiState uiState, long j, u3.a actionCallback, int i) {
        this.uiState = uiState;
        this.color = j;
        this.action = actionCallback;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i;
        D.u_2 composer = (D.u_2) obj;
        ((Integer) obj2).intValue();
        UiState uiState = this.uiState;
        long j = this.color;
        u3.a actionCallback = this.action;
        i = D.b_2.F(9);
        AnswerScreens.showSelectableOptions(uiState, j, actionCallback, composer, i);
        return f3.n_2.a;
    }
}
