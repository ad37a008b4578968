/*
 * Stand-in for androidx.compose.runtime.SnapshotMutableLongStateImpl (MutableLongState) under R8's
 * name D.l0_2: new D.l0_2(v); h() = getLongValue, i(v) = setLongValue.
 */
package D;

public class l0_2 implements f0_2<Long> {
    private volatile long value;

    public l0_2(long value) {
        this.value = value;
    }

    public long h() {
        return value;
    }

    public void i(long newValue) {
        long old = value;
        value = newValue;
        if (old != newValue) {
            E0_2.stateChanged();
        }
    }

    public long getLongValue() {
        return h();
    }

    public void setLongValue(long newValue) {
        i(newValue);
    }

    @Override
    public Long getValue() {
        return h();
    }

    @Override
    public void setValue(Long newValue) {
        i(newValue);
    }
}
