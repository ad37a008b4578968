/*
 * Replays a GuardBanner.drawCountdownRing call with the three colors and the stroke width captured
 * at construction, using the composer passed to invoke.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.state.ComposeHelpers;
import kotlin.Unit;

public final class BorderLambda implements app.function.Function2 {
    public final long fillColor;
    public final float strokeWidth;
    public final long strokeColor;
    public final long backgroundColor;
    public final int changedBits;

    public BorderLambda(
            long fillColor, float strokeWidth, long strokeColor,
            long backgroundColor, int changedBits) {
        this.fillColor = fillColor;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.backgroundColor = backgroundColor;
        this.changedBits = changedBits;
    }

    /**
     * The only computed value is the flag word: changedBits with bit 0 set, passed through
     * updateChangedFlags. The colors stay as the longs captured.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int newFlags = ComposeHelpers.updateChangedFlags(this.changedBits | 1);
        GuardBanner.drawCountdownRing(fillColor, strokeWidth, strokeColor, backgroundColor, (D.u_2) composer, newFlags);
        return Unit.INSTANCE;
    }
}
