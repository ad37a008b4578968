/*
 * Stand-in for androidx.compose.foundation.gestures.ScrollingLogic (the decompiled code names it
 * p.r0_2, as the stand-ins name ScrollableState; SwitchedLambda casts to this readable name): k =
 * the scroll scope of the running scroll, j = its source; c(scope, offset, source) scrolls by the
 * offset along the orientation and returns what was consumed, packed as an Offset. d/h/g are
 * reverseIfNeeded(Float) / toFloat(Offset), toOffset and reverseIfNeeded(Offset).
 */
package p;

public final class ScrollingLogic {
    public p0_2 k;
    public int j;
    public final boolean vertical;

    public ScrollingLogic(boolean vertical) {
        this.vertical = vertical;
    }

    /** Whether the scroll direction is reversed (reverseDirection). */
    public boolean reverse;

    /** reverseIfNeeded(Float). */
    public float d(float value) {
        return reverse ? -value : value;
    }

    /** toFloat(Offset): the component along the orientation. */
    public float d(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset : offset >> 32));
    }

    /** toOffset(Float): the delta along the orientation, packed as an Offset. */
    public long h(float delta) {
        long bits = Float.floatToRawIntBits(delta) & 0xffffffffL;
        return vertical ? bits : bits << 32;
    }

    /** reverseIfNeeded(Offset). */
    public long g(long offset) {
        if (!reverse) {
            return offset;
        }
        float x = -Float.intBitsToFloat((int) (offset >> 32));
        float y = -Float.intBitsToFloat((int) offset);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public long c(p0_2 scope, long offset, int source) {
        float delta = Float.intBitsToFloat((int) (vertical ? offset : offset >> 32));
        float consumed = scope.scrollBy(delta);
        long bits = Float.floatToRawIntBits(consumed) & 0xffffffffL;
        return vertical ? bits : bits << 32;
    }
}
