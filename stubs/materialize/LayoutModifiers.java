/*
 * Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier (R8: K.c_2.M) under the
 * readable name materialize.LayoutModifiers: forwards to the stand-in.
 */
package materialize;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static P.m_2 materialize(androidx.compose.runtime.Composer composer, P.m_2 modifier) {
        return K.c_2.M(composer, modifier);
    }
}
