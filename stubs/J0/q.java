/*
 * Stand-in for the Compose members of R8's merged holder J0.q: q(mod, shape) = clip,
 * r(mod) = clipToBounds, B(drawScope, layer) = drawLayer (draws the layer's recorded bitmap on the
 * scope's canvas). The app's own members of this holder (N, T) are not here.
 */
package J0;

public final class q {
    private q() {
    }

    /** Modifier.clip / clipToBounds (shape null = bounds). */
    public static final class ClipElement implements P.m_2.Element {
        public final W.S_2 shape;

        public ClipElement(W.S_2 shape) {
            this.shape = shape;
        }
    }

    public static P.m_2 q(P.m_2 modifier, W.S_2 shape) {
        return modifier.a(new ClipElement(shape));
    }

    public static P.m_2 r(P.m_2 modifier) {
        return modifier.a(new ClipElement(W.r_2.a));
    }

    public static void B(Y.d_2 scope, Z.d_2 layer) {
        android.graphics.Canvas canvas = scope.nativeCanvas();
        if (canvas != null && layer.recorded != null) {
            canvas.drawBitmap(layer.recorded, 0f, 0f, null);
        }
    }
}
