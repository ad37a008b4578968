/*
 * Readable adapter of Compose's ScrollingLogic (p.ScrollingLogic): the orientation and direction
 * of a scroll, conversions between a float delta and a packed Offset, and dispatchScroll, which
 * scrolls the scope by the offset and returns what was consumed.
 */
package app.scroll;

public final class JobRunner {
    public final p.ScrollingLogic logic;
    public final boolean reverseDirection;
    public p.p0_2 scrollScope;

    public JobRunner(p.ScrollingLogic logic, boolean reverseDirection) {
        this.logic = logic;
        this.reverseDirection = reverseDirection;
    }

    public long toOffset(float delta) {
        long bits = Float.floatToRawIntBits(delta) & 0xffffffffL;
        return logic.vertical ? bits : bits << 32;
    }

    public float toFloat(long offset) {
        return Float.intBitsToFloat((int) (logic.vertical ? offset : offset >> 32));
    }

    public long reverseIfNeeded(long offset) {
        if (!reverseDirection) {
            return offset;
        }
        float x = -Float.intBitsToFloat((int) (offset >> 32));
        float y = -Float.intBitsToFloat((int) offset);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public long dispatchScroll(p.p0_2 scope, long offset, int source) {
        return logic.c(scope, offset, source);
    }
}
