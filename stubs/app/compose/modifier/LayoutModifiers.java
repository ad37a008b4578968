/*
 * Stand-in for androidx.compose.ui.materializeModifier (R8: K.c_2.M) under the readable name
 * app.compose.modifier.LayoutModifiers: forwards to the stand-in (materialize = K.c_2.M).
 */
package app.compose.modifier;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static P.m_2 materialize(androidx.compose.runtime.Composer composer, P.m_2 modifier) {
        return K.c_2.M(composer, modifier);
    }
}
