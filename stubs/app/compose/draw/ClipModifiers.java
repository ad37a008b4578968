/*
 * Stand-in for androidx.compose.ui.draw.clip (R8: J0.q.q) under the readable name
 * app.compose.draw.ClipModifiers: forwards to the stand-in (clip = J0.q.q (Modifier.clip)).
 */
package app.compose.draw;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static P.m_2 clip(P.m_2 modifier, W.S_2 shape) {
        return J0.q.q(modifier, shape);
    }
}
