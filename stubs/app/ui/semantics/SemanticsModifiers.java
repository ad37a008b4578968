/*
 * Stand-in for Modifier.semantics under the readable name app.ui.semantics.SemanticsModifiers:
 * forwards to the stand-in (semantics = v0.l_2.a).
 */
package app.ui.semantics;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    @SuppressWarnings("unchecked")
    public static P.m_2 semantics(P.m_2 modifier, kotlin.jvm.functions.Function1 properties) {
        return v0.l_2.a(modifier, properties);
    }
}
