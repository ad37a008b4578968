/*
 * Stand-in for androidx.compose.ui.layout.ContentScale.Companion under R8's name m0.h_2: a = Crop,
 * b = Fit (the callers' default), c = FillBounds.
 */
package m0;

public final class h_2 {
    private h_2() {
    }

    private static float w(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    private static float h(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static final M_2 a = (src, dst) -> {
        float s = Math.max(w(dst) / w(src), h(dst) / h(src));
        return V.b_2.pack(s, s);
    };
    public static final M_2 b = (src, dst) -> {
        float s = Math.min(w(dst) / w(src), h(dst) / h(src));
        return V.b_2.pack(s, s);
    };
    public static final M_2 c = (src, dst) -> V.b_2.pack(w(dst) / w(src), h(dst) / h(src));
}
