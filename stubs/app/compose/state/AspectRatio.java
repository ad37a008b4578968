/*
 * Stand-in for androidx.compose.runtime.MutableFloatState (mutableFloatStateOf) under the readable
 * name app.compose.state.AspectRatio: getFloatValue / setFloatValue, also a MutableState<Float>; a
 * changed value schedules recomposition as the other states do.
 */
package app.compose.state;

public class AspectRatio implements D.f0_2<Float> {
    private volatile float value;

    public AspectRatio(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    /** setFloatValue under R8's name, as p0.r0_2's scale is set. */
    public void i(float newValue) {
        setFloatValue(newValue);
    }

    public void setFloatValue(float newValue) {
        float old = value;
        value = newValue;
        if (old != newValue) {
            D.E0_2.stateChanged();
        }
    }

    @Override
    public Float getValue() {
        return value;
    }

    @Override
    public void setValue(Float newValue) {
        setFloatValue(newValue);
    }

    @Override
    public String toString() {
        return "MutableFloatState(value=" + value + ")";
    }
}
