/*
 * A holder of the wallpaper screens (R8 name I2.b2_2) whose b is a Boolean state; ResultSupplier
 * kind 12 reads it as "set" only when the holder exists and b is true.
 */
package I2;

public final class b2_2 {
    public final D.f0_2<Boolean> b;

    public b2_2(D.f0_2<Boolean> flag) {
        this.b = flag;
    }
}
