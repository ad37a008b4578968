/*
 * Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope under R8's name
 * androidx.compose.foundation.layout.c_2: a box scope (a = align) that also knows the largest size
 * its content may take, in dp (c = maxWidth, b = maxHeight). With no measuring, that is the
 * size of the screen the host reports.
 */
package androidx.compose.foundation.layout;

public final class c_2 implements t.l_2 {
    private final float maxWidth;
    private final float maxHeight;

    public c_2(float maxWidth, float maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /** maxWidth in dp. */
    public float c() {
        return maxWidth;
    }

    /** maxHeight in dp. */
    public float b() {
        return maxHeight;
    }
}
