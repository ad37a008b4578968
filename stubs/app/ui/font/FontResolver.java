/*
 * Readable alias of androidx.compose.ui.text.font.FontFamily.Resolver as createFontFamilyResolver(context)
 * makes it (app.ui.font.FontResolver): resolve(family, weight, style, synthesis) gives a State holding
 * the Typeface - the family's asset font (loaded once per path) at the weight, italic for style 1.
 */
package app.ui.font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public final class FontResolver implements app.graphics.FontResolver {
    private final Context context;
    private final Map<String, Typeface> loaded = new HashMap<>();

    public FontResolver(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public D.Y0_2 resolve(FontFamily family, TextAlignment weight, int style, int synthesis) {
        return D.b_2.v(Typeface.create(base(family), weight.weight, style == 1));
    }

    @Override
    public Typeface resolve(Object fontFamily) {
        return fontFamily instanceof FontFamily ? base((FontFamily) fontFamily) : Typeface.DEFAULT;
    }

    private synchronized Typeface base(FontFamily family) {
        if (family == null || family.asset == null) {
            return Typeface.DEFAULT;
        }
        Typeface typeface = loaded.get(family.asset);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), family.asset);
            loaded.put(family.asset, typeface);
        }
        return typeface;
    }
}
