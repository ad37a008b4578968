/*
 * Replays a DetailComponents.DateDurationRow call for the captured state and padding, using the
 * composer passed to invoke.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.state.ComposeHelpers;
import kotlin.Unit;
import app.policy3.PolicyUiState;

public final class ErrorTextLambda implements app.function.Function2 {
    public final PolicyUiState state;
    public final float padding;
    public final int changedBits;

    public ErrorTextLambda(PolicyUiState state, float padding, int changedBits) {
        this.state = state;
        this.padding = padding;
        this.changedBits = changedBits;
    }

    /**
     * The stored changedBits get bit 0 set and pass through updateChangedFlags before the call;
     * the return value is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int newFlags = ComposeHelpers.updateChangedFlags(this.changedBits | 1);
        DetailComponents.DateDurationRow(state, padding, composer, newFlags);
        return Unit.INSTANCE;
    }
}
