/*
 * Stand-in for androidx.compose.ui.input.pointer.pointerInput(key, handler) (R8's i0.z_2.a) under
 * the readable name app.input.PointerInput: forwards to i0.z_2.a (pointerInput = a).
 */
package app.input;

public final class PointerInput {
    private PointerInput() {
    }

    public static P.m_2 pointerInput(P.m_2 modifier, Object key, Object handler) {
        return i0.z_2.a(modifier, key, handler);
    }
}
