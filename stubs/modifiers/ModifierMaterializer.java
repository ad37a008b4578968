/*
 * Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier (R8: K.c_2.M) under the
 * readable name modifiers.ModifierMaterializer: forwards to the stand-in.
 */
package modifiers;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static P.m_2 materialize(androidx.compose.runtime.Composer composer, P.m_2 modifier) {
        return K.c_2.M(composer, modifier);
    }
}
