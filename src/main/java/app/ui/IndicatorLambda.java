/*
 * Stores the arguments of a PinPadKt.DialogFrame call and replays it with the composer
 * supplied at invocation time.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.state.ComposeHelpers;
import kotlin.Unit;

public final class IndicatorLambda implements app.function.Function2 {
    public final float size;
    /**
     * spec is a KeyEventQueue and colors a ComposableLambda; both are forwarded to PinDialogFrame
     * unchanged.
     */
    public final KeyEventQueue spec;
    public final app.function.ActionCallback onFinish;
    public final app.function.ActionCallback onCancel;
    public final app.function.Function1 formatter;
    public final boolean isIndeterminate;
    public final float strokeWidth;
    public final L.d_2 colors;
    /**
     * changedBits is passed through updateChangedFlags with bit 0 set, while defaultsBits goes to
     * PinDialogFrame as stored.
     */
    public final int changedBits;
    public final int defaultsBits;

    public IndicatorLambda(
            float size, KeyEventQueue spec, app.function.ActionCallback onFinish,
            app.function.ActionCallback onCancel, app.function.Function1 formatter,
            boolean isIndeterminate, float strokeWidth,
            L.d_2 colors, int changedBits, int defaultsBits) {
        this.size = size;
        this.spec = spec;
        this.onFinish = onFinish;
        this.onCancel = onCancel;
        this.formatter = formatter;
        this.isIndeterminate = isIndeterminate;
        this.strokeWidth = strokeWidth;
        this.colors = colors;
        this.changedBits = changedBits;
        this.defaultsBits = defaultsBits;
    }

    /**
     * Argument order matches the constructor, from size through colors, followed by the composer
     * and the two flag words.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int newFlags = ComposeHelpers.updateChangedFlags(this.changedBits | 1);
        PinPadKt.DialogFrame(size, spec, (u3.a) onFinish, (u3.a) onCancel, (u3.c_2) formatter, isIndeterminate, strokeWidth, colors, (D.u_2) composer, newFlags, defaultsBits);
        return Unit.INSTANCE;
    }
}
