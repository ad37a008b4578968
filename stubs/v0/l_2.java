/*
 * Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under R8's name v0.l_2:
 * a(modifier, properties) = Modifier.semantics (the block runs on a v0.j_2 configuration when the
 * element is made, so its properties can be read from the chain).
 */
package v0;

public final class l_2 {
    private l_2() {
    }

    /** Modifier.semantics: the properties the block set. */
    public static final class SemanticsElement implements P.m_2.Element {
        public final j_2 config = new j_2();

        public SemanticsElement(kotlin.jvm.functions.Function1<Object, ?> properties) {
            properties.invoke(config);
        }
    }

    public static P.m_2 a(P.m_2 modifier, kotlin.jvm.functions.Function1<Object, ?> properties) {
        return modifier.a(new SemanticsElement(properties));
    }

    /** semantics { contentDescription = description } (what Image does). */
    public static P.m_2 contentDescription(P.m_2 modifier, String description) {
        return a(modifier, config -> {
            v_2.a((j_2) config, description);
            return kotlin.Unit.INSTANCE;
        });
    }
}
