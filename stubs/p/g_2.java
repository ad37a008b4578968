/*
 * Stand-in for androidx.compose.foundation.gestures.ContentInViewNode under R8's name p.g_2 (the
 * scrollable's bring-into-view responder): z = its coordinates, C = the viewport size (packed),
 * B = a focused child is to be kept in view after the next placement, A = that scroll is running.
 * B0 = the focused child's bounds, C0(bounds, size) = whether they lie inside the viewport, D0 =
 * start the scroll. The stand-in does no layout, so no child has bounds (B0 is null).
 */
package p;

public final class g_2 {
    public m0.u_2 z;
    public long C;
    public boolean B;
    public boolean A;

    public V.c_2 B0() {
        return null;
    }

    public boolean C0(V.c_2 bounds, long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return bounds.a >= 0f && bounds.b >= 0f && bounds.c <= width && bounds.d <= height;
    }

    public void D0() {
        A = false;
    }
}
