/*
 * Stand-in for the focus modifier functions R8 merged into androidx.compose.ui.focus.a:
 * a(mod, block) = focusProperties, b(mod, requester) = focusRequester, c(mod, callback) =
 * onFocusChanged, d(mod) = focusTarget.
 */
package androidx.compose.ui.focus;

public final class a {
    public static P.m_2 a(P.m_2 modifier, kotlin.jvm.functions.Function1<?, ?> scope) {
        return modifier.a(new FocusPropertiesElement(scope));
    }

    public static P.m_2 b(P.m_2 modifier, FocusRequester requester) {
        return modifier.a(new FocusRequesterElement(requester));
    }

    public static P.m_2 c(P.m_2 modifier, kotlin.jvm.functions.Function1<?, ?> onFocusChanged) {
        return modifier.a(new FocusChangedElement(onFocusChanged));
    }

    public static P.m_2 d(P.m_2 modifier) {
        return modifier.a(new U.x_2());
    }
}
