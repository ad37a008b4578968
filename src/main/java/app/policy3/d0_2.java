/*
 * Static helpers that R8 merged into one holder under the short name d0_2, all the libraries':
 * D is kotlin's lazy { } (an f3.k_2), M is CoroutineContext.plus, and T is Compose's border
 * CornerRadius.shrink (each radius less the stroke width, not below 0; x in the high 32 bits of
 * the packed value, y in the low ones, as Compose packs it).
 */
package app.policy3;

public final class d0_2 {
    private d0_2() {
    }

    public static f3.k_2 D(kotlin.jvm.functions.Function0<Object> initializer) {
        return new f3.k_2(initializer);
    }

    public static k3.h_2 M(k3.h_2 context, k3.h_2 other) {
        return context.o(other);
    }

    public static long T(float value, long cornerRadius) {
        float x = Math.max(0f, Float.intBitsToFloat((int) (cornerRadius >>> 32)) - value);
        float y = Math.max(0f, Float.intBitsToFloat((int) cornerRadius) - value);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
