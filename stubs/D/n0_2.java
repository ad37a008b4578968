/*
 * Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl under R8's name D.n0_2: the
 * MutableState that mutableStateOf makes. A write of a value that is not equal to the held one
 * tells the recomposer (D.E0_2.stateChanged), which runs the compositions again on the main looper.
 */
package D;

public class n0_2<T> implements f0_2<T> {
    private volatile T value;

    public n0_2(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T newValue) {
        T old = value;
        value = newValue;
        if (!java.util.Objects.equals(old, newValue)) {
            E0_2.stateChanged();
        }
    }

    public T component1() {
        return value;
    }

    public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
