/*
 * Readable alias of DrawScope.drawImage(...)$default (R8's A1.t_2.k).
 */
package app.support;

public final class HashUtils {
    private HashUtils() {
    }

    public static void drawImage(Y.d_2 scope, W.h_2 image, long srcOffset, long srcSize, long dstOffset,
            long dstSize, float alpha, W.x_2 colorFilter, int quality, int mask) {
        A1.t_2.k(scope, image, srcOffset, srcSize, dstOffset, dstSize, alpha, colorFilter, quality, mask);
    }
}
