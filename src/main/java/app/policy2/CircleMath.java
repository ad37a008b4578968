/*
 * Reads the two offsets packed into one long (x in the high 32 bits, y in the low 32 bits, each a
 * float's raw bits, as PolicyUtils.packFloats packs them) for LayerTransformFunction, which moves a
 * graphics layer by them scaled by the layer size.
 */
package app.policy2;

public final class CircleMath {
    private CircleMath() {
    }

    public static float xOffset(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float yOffset(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
