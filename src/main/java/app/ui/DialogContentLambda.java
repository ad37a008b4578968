/*
 * Holds the arguments of a PolicyParentCenterKt.DrawCard call and replays it when invoked with a
 * composer, returning Unit so it fits the two-argument function interface.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.state.ComposeHelpers;
import kotlin.Unit;

public final class DialogContentLambda implements app.function.Function2 {
    public final String text;
    public final Integer count;
    public final boolean enabled;
    public final app.theme.ColorScheme style;
    public final app.function.Function1 icon;
    public final app.function.ActionCallback onClick;
    public final app.function.ActionCallback onDismiss;
    /**
     * Changed-parameter bits captured from the original call; invoke sets bit 0 on them before
     * passing them through ComposeHelpers.updateChangedFlags.
     */
    public final int changedBits;

    public DialogContentLambda(
            String text, Integer count, boolean enabled, app.theme.ColorScheme style,
            app.function.Function1 icon, app.function.ActionCallback onClick, app.function.ActionCallback onDismiss,
            int changedBits) {
        this.text = text;
        this.count = count;
        this.enabled = enabled;
        this.style = style;
        this.icon = icon;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
    }

    /**
     * Forwards the fields to DrawCard in constructor order, with the composer taken from the first
     * argument. count is a boxed Integer and is passed on as it is, so a null count reaches
     * DrawCard unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int newFlags = ComposeHelpers.updateChangedFlags(this.changedBits | 1);
        PolicyParentCenterKt.DrawCard(this.text, this.count, this.enabled, this.style, this.icon, this.onClick, this.onDismiss, composer, newFlags);
        return Unit.INSTANCE;
    }
}
