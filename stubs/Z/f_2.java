/*
 * Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayerImpl under R8's name Z.f_2: it keeps
 * the compositing strategy (A / D: 0 Auto, 1 Offscreen, 2 ModulateAlpha).
 */
package Z;

public final class f_2 {
    private int compositingStrategy;

    public int A() {
        return compositingStrategy;
    }

    public void D(int strategy) {
        compositingStrategy = strategy;
    }
}
