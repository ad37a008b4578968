/*
 * Stand-in for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy (R8's t.i_2.d)
 * under the readable name app.foundation.BoxLayout: forwards to t.i_2.d (measurePolicy = d).
 */
package app.foundation;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static m0.I_2 measurePolicy(P.e_2 alignment) {
        return t.i_2.d(alignment);
    }
}
