/*
 * Stand-in for the key modifier functions R8 merged into androidx.compose.ui.input.key.a:
 * a(mod, handler) = onKeyEvent, b(mod, handler) = onPreviewKeyEvent.
 */
package androidx.compose.ui.input.key;

public final class a {
    public static P.m_2 a(P.m_2 modifier, kotlin.jvm.functions.Function1<?, ?> onKeyEvent) {
        return modifier.a(new KeyInputElement(onKeyEvent, null));
    }

    public static P.m_2 b(P.m_2 modifier, kotlin.jvm.functions.Function1<?, ?> onPreviewKeyEvent) {
        return modifier.a(new KeyInputElement(null, onPreviewKeyEvent));
    }
}
