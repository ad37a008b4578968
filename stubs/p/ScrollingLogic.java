/*
 * Stand-in for androidx.compose.foundation.gestures.ScrollingLogic (the decompiled code names it
 * p.r0_2, as the stand-ins name ScrollableState; SwitchedLambda casts to this readable name): k =
 * the scroll scope of the running scroll, j = its source; c(scope, offset, source) scrolls by the
 * offset along the orientation and returns what was consumed, packed as an Offset.
 */
package p;

public final class ScrollingLogic {
    public p0_2 k;
    public int j;
    public final boolean vertical;

    public ScrollingLogic(boolean vertical) {
        this.vertical = vertical;
    }

    public long c(p0_2 scope, long offset, int source) {
        float delta = Float.intBitsToFloat((int) (vertical ? offset : offset >> 32));
        float consumed = scope.scrollBy(delta);
        long bits = Float.floatToRawIntBits(consumed) & 0xffffffffL;
        return vertical ? bits : bits << 32;
    }
}
