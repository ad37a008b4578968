/*
 * Stand-in for androidx.compose.ui.graphics.BlendModeColorFilter under R8's name W.o_2: a colour and
 * a Compose blend mode (5 = SrcIn), made into android's PorterDuffColorFilter.
 */
package W;

public final class o_2 extends x_2 {
    public final long b;
    public final int c;

    public o_2(long color, int blendMode) {
        super(new android.graphics.PorterDuffColorFilter(r_2.u(color), mode(blendMode)));
        this.b = color;
        this.c = blendMode;
    }

    /** Compose BlendMode ids in declaration order mapped to android's PorterDuff modes. */
    static android.graphics.PorterDuff.Mode mode(int blendMode) {
        android.graphics.PorterDuff.Mode[] modes = {
            android.graphics.PorterDuff.Mode.CLEAR, android.graphics.PorterDuff.Mode.SRC,
            android.graphics.PorterDuff.Mode.DST, android.graphics.PorterDuff.Mode.SRC_OVER,
            android.graphics.PorterDuff.Mode.DST_OVER, android.graphics.PorterDuff.Mode.SRC_IN,
            android.graphics.PorterDuff.Mode.DST_IN, android.graphics.PorterDuff.Mode.SRC_OUT,
            android.graphics.PorterDuff.Mode.DST_OUT, android.graphics.PorterDuff.Mode.SRC_ATOP,
            android.graphics.PorterDuff.Mode.DST_ATOP, android.graphics.PorterDuff.Mode.XOR,
            android.graphics.PorterDuff.Mode.ADD
        };
        return blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : android.graphics.PorterDuff.Mode.SRC_OVER;
    }
}
