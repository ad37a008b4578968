/*
 * Restart blocks of two DetailComponents composables over a PolicyUiState (one R8 group): kind 4
 * composes limitSummary again, kinds 5 and 6 ItemCountLabel (5 after a full pass, 6 after a
 * skipped one); each with the caller's changed bits with bit 0 set. Kind 3 is StatusCard's leading
 * content of its status title (the next window's label).
 */
package app.ui;

import app.policy3.PolicyUiState;

public final class ComposeActionLambda implements u3.e_2 {
    public final PolicyUiState state;
    public final int changed;
    public final int kind;

    public ComposeActionLambda(PolicyUiState state, int changed, int kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        int flags = D.b_2.F(changed | 1);
        switch (kind) {
            case 4:
                DetailComponents.limitSummary(state, (D.u_2) composer, flags);
                break;
            case 5:
            case 6:
                DetailComponents.ItemCountLabel(state, (D.u_2) composer, flags);
                break;
            case 3:
                // StatusCard's leading content of the status title, built only while the state
                // names the next window: that label as a caption (the int is the card's
                // enabledLimitCount, not needed for it).
                app.audio.AudioScreenKt.SimpleText(state.nextWindowLabel, P.j_2.a, DetailComponents.CaptionStyle, 2, false, 1,
                        0, (D.u_2) composer, 0, 0);
                break;
            default:
                throw new IllegalStateException("ComposeActionLambda kind " + kind);
        }
        return f3.n_2.a;
    }
}
