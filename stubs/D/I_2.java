/*
 * Stand-in for androidx.compose.runtime.DerivedSnapshotState under R8's name D.I_2: the state
 * derivedStateOf makes; its value is the calculation's result at the time it is read.
 */
package D;

public final class I_2<T> implements Y0_2<T> {
    private final kotlin.jvm.functions.Function0<? extends T> calculation;

    public I_2(kotlin.jvm.functions.Function0<? extends T> calculation) {
        this.calculation = calculation;
    }

    @Override
    public T getValue() {
        return calculation.invoke();
    }
}
