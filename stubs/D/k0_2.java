/*
 * Stand-in for androidx.compose.runtime.SnapshotMutableIntStateImpl (MutableIntState) under R8's
 * name D.k0_2: new D.k0_2(v); h() = getIntValue, i(v) = setIntValue. Also a MutableState<Integer>.
 */
package D;

public class k0_2 implements f0_2<Integer> {
    private volatile int value;

    public k0_2(int value) {
        this.value = value;
    }

    public int h() {
        return value;
    }

    public void i(int newValue) {
        int old = value;
        value = newValue;
        if (old != newValue) {
            E0_2.stateChanged();
        }
    }

    public int getIntValue() {
        return h();
    }

    public void setIntValue(int newValue) {
        i(newValue);
    }

    @Override
    public Integer getValue() {
        return h();
    }

    @Override
    public void setValue(Integer newValue) {
        i(newValue);
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + value + ")";
    }
}
