/*
 * Stand-in for androidx.compose.ui.geometry.Rect under the readable name shapes.BoundsRect: the
 * supertype of the stand-in's Rect (V.c_2) with its four edges as the readable callers read them.
 */
package shapes;

public class BoundsRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoundsRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
