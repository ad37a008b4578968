/*
 * Stand-in for androidx.compose.ui.graphics.Brush.Companion under R8's name W.K_2:
 * b(colors, startY, endY, mask) = verticalGradient$default (endY defaults to the height).
 */
package W;

public final class K_2 {
    private K_2() {
    }

    public static G_2 b(java.util.List colors, float startY, float endY, int mask) {
        final int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = r_2.u(((v_2) colors.get(i)).a);
        }
        final float start = (mask & 2) != 0 ? 0f : startY;
        final float end = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
        return new P_2() {
            @Override
            public android.graphics.Shader b(long size) {
                float height = Float.intBitsToFloat((int) size);
                return new android.graphics.LinearGradient(0f, start, 0f, Float.isInfinite(end) ? height : end, argb,
                        null, android.graphics.Shader.TileMode.CLAMP);
            }
        };
    }
}
