/*
 * Restart block of DetailComponents.StatusRow (R8 kind 2, the only one built): composes the row
 * again with the same mode, policy state and quiz state and the caller's changed bits with bit 0
 * set.
 */
package app.effects;

import app.policy3.PolicyUiState;
import app.quiz.UiState;
import app.ui.Mode;

public final class StatusRowBlock implements u3.e_2 {
    public final Mode mode;
    public final PolicyUiState state;
    public final UiState uiState;
    public final int changed;
    public final int kind;

    public StatusRowBlock(Mode mode, PolicyUiState state, UiState uiState, int changed, int kind) {
        this.mode = mode;
        this.state = state;
        this.uiState = uiState;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        app.ui.DetailComponents.StatusRow(mode, state, uiState, (D.u_2) composer, D.b_2.F(changed | 1));
        return f3.n_2.a;
    }
}
