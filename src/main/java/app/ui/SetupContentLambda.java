/*
 * Captures the arguments of one DetailComponents.DetailCard call so the card can be composed again
 * later. invoke takes the composer from its first argument and repeats the call with the stored
 * values.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.state.ComposeHelpers;
import kotlin.Unit;
import app.policy3.PolicyUiState;

public final class SetupContentLambda implements app.function.Function2 {
    public final PolicyUiState owner;
    public final String header;
    public final String footer;
    public final String hint;
    public final String label;
    public final boolean isChecked;
    public final int mask;
    public final int changedBits;
    public final boolean isEnabled;
    public final int flags;

    public SetupContentLambda(
            PolicyUiState owner, String header, String footer, String hint, String label,
            boolean isChecked, int mask, int changedBits,
            boolean isEnabled, int flags) {
        this.owner = owner;
        this.header = header;
        this.footer = footer;
        this.hint = hint;
        this.label = label;
        this.isChecked = isChecked;
        this.mask = mask;
        this.changedBits = changedBits;
        this.isEnabled = isEnabled;
        this.flags = flags;
    }

    /**
     * Casts the first argument to Composer and calls DetailCard with every captured field in
     * constructor order. The stored flags get bit 0 set and pass through
     * ComposeHelpers.updateChangedFlags first, while mask and changedBits are forwarded as they
     * are.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int newFlags = ComposeHelpers.updateChangedFlags(this.flags | 1);
        DetailComponents.DetailCard(this.owner, header, footer, hint, label, isChecked, mask, changedBits, isEnabled, (D.u_2) composer, newFlags);
        return Unit.INSTANCE;
    }
}
