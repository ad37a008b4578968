/*
 * Stand-in for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy (R8's t.i_2.d)
 * under the readable name app.compose.layout.BoxMeasure: forwards to t.i_2.d (boxMeasurePolicy = d).
 */
package app.compose.layout;

public final class BoxMeasure {
    private BoxMeasure() {
    }

    public static m0.I_2 boxMeasurePolicy(P.e_2 alignment) {
        return t.i_2.d(alignment);
    }
}
