/*
 * Stand-in for the Text composable (R8's D3.j_2.b) under the readable name app.ui.decor.DecorBox:
 * SimpleText(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed,
 * mask) forwards to it; createFontResolver(context) is createFontFamilyResolver.
 */
package app.ui.decor;

public final class DecorBox {
    private DecorBox() {
    }

    /** createFontFamilyResolver(context). */
    public static app.ui.font.FontResolver createFontResolver(android.content.Context context) {
        return new app.ui.font.FontResolver(context);
    }

    /** decorated(modifier) is Modifier.focusGroup(): the panel's controls form one focus group. */
    public static P.m_2 decorated(P.m_2 modifier) {
        return androidx.compose.foundation.a.f(modifier);
    }

    public static void SimpleText(String text, P.m_2 modifier, y0.K_2 style, int overflow, boolean softWrap, int maxLines,
            int minLines, androidx.compose.runtime.Composer composer, int changed, int mask) {
        D3.j_2.b(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, mask);
    }
}
