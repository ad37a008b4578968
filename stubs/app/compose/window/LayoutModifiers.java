/*
 * Readable names of two Compose UI functions under app.compose.window.LayoutModifiers:
 * materialize = materializeModifier (K.c_2.M), Dialog = ui.window.Dialog (K.c_2.dialog).
 */
package app.compose.window;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static P.m_2 materialize(androidx.compose.runtime.Composer composer, P.m_2 modifier) {
        return K.c_2.M(composer, modifier);
    }

    public static void Dialog(kotlin.jvm.functions.Function0<?> onDismissRequest, N0.DialogOptions properties,
            u3.e_2 content, androidx.compose.runtime.Composer composer, int changed) {
        K.c_2.dialog(onDismissRequest, properties, content, (D.u_2) composer, changed);
    }
}
