/*
 * The app's Function0 bodies that R8 grouped under A.n_2 (constructor: the kind). Only kind 13 is
 * built: the frost texture LiquidGlass lays over a frosted glass element, a 128 by 128 tile of
 * faint light and dark grain (fixed seed, so every run draws the same grain).
 */
package A;

import android.graphics.Bitmap;

public final class n_2 implements u3.a {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind != 13) {
            throw new IllegalStateException("A.n_2 kind " + kind);
        }
        int size = 128;
        int[] pixels = new int[size * size];
        java.util.Random random = new java.util.Random(13L);
        for (int i = 0; i < pixels.length; i++) {
            // Alpha 0..11 of white or black: visible as grain only over the tint.
            int alpha = random.nextInt(12);
            pixels[i] = (alpha << 24) | (random.nextBoolean() ? 0xFFFFFF : 0x000000);
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        return new W.h_2(bitmap);
    }
}
