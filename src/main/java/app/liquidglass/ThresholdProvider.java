/*
 * Wraps an animatable and reads its current value on each b() call. Kinds 0 through 8 all return
 * that value as a Float. Any other kind returns a Boolean that is true only above 0.99: for
 * example, 0.99 gives false and 0.995 gives true.
 */
package app.liquidglass;

public final class ThresholdProvider implements u3.a {
    public final int kind;
    public final m.c_2 animatable;

    public ThresholdProvider(m.c_2 animatable, int kind) {
        this.kind = kind;
        this.animatable = animatable;
    }

    @Override
    public final Object b() {
        // kind only separates the Float cases from the Boolean default, so a caller must cast the
        // result according to the kind it chose.
        switch (this.kind) {
            case 0:
                return Float.valueOf(((Number) this.animatable.d()).floatValue());
            case 1:
                return Float.valueOf(((Number) this.animatable.d()).floatValue());
            case 2:
                return Float.valueOf(((Number) this.animatable.d()).floatValue());
            case 3:
                return Float.valueOf(((Number) this.animatable.d()).floatValue());
            case 4:
                return Float.valueOf(((Number) this.animatable.d()).floatValue());
            case 5:
                return Float.valueOf(((Number) this.animatable.d()).floatValue());
            case 6:
                return Float.valueOf(((Number) this.animatable.d()).floatValue());
            case 7:
                return Float.valueOf(((Number) this.animatable.d()).floatValue());
            case 8:
                return Float.valueOf(((Number) this.animatable.d()).floatValue());
            default:
                return Boolean.valueOf(((Number) this.animatable.d()).floatValue() > 0.99f);
        }
    }
}
