/*
 * Stand-in for androidx.compose.ui.draw.clip (R8: J0.q.q) under the readable name units.Clipping:
 * forwards to the stand-in (clip = J0.q.q (Modifier.clip)).
 */
package units;

public final class Clipping {
    private Clipping() {
    }

    public static P.m_2 clip(P.m_2 modifier, W.S_2 shape) {
        return J0.q.q(modifier, shape);
    }
}
