/*
 * Stand-in for androidx.compose.ui.text.font.TypefaceRequest under R8's name B0.H_2: font family a,
 * weight b, style c (0 normal, 1 italic), synthesis d, resource loader cache key e.
 */
package B0;

public final class H_2 {
    public final Object a;
    public final w_2 b;
    public final int c;
    public final int d;
    public final Object e;

    public H_2(Object fontFamily, w_2 fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.a = fontFamily;
        this.b = fontWeight;
        this.c = fontStyle;
        this.d = fontSynthesis;
        this.e = resourceLoaderCacheKey;
    }
}
