/*
 * Stand-in for androidx.compose.ui.unit.Dp (R8's J0.f_2) under the readable name
 * app.policy2.DpSize: one dp value in field value, compared by it. J0.f_2 extends it, so the
 * callers' casts of boxed Dp values to DpSize hold and a DpSize's value is the Dp's own.
 */
package app.policy2;

public class DpSize implements Comparable<DpSize> {
    public final float value;

    public DpSize(float value) {
        this.value = value;
    }

    public DpSize(int value) {
        this((float) value);
    }

    @Override
    public int compareTo(DpSize other) {
        return Float.compare(value, other.value);
    }
}
