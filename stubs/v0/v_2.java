/*
 * Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (the setters) under R8's name
 * v0.v_2: a(config, text) = contentDescription, b(config) = heading.
 */
package v0;

public final class v_2 {
    private v_2() {
    }

    public static void a(j_2 config, String description) {
        config.e(t_2.ContentDescription, java.util.Collections.singletonList(description));
    }

    public static void b(j_2 config) {
        config.e(t_2.Heading, kotlin.Unit.INSTANCE);
    }
}
