/*
 * Readable alias of androidx.compose.ui.text.font.FontFamily.Resolver (app.graphics.FontResolver):
 * what text measuring resolves fonts through. resolve gives the platform typeface for a family (the
 * stand-in has the default typeface for every family).
 */
package app.graphics;

public interface FontResolver {
    default android.graphics.Typeface resolve(Object fontFamily) {
        return android.graphics.Typeface.DEFAULT;
    }
}
