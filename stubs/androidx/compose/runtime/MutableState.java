/*
 * Stand-in for androidx.compose.runtime.MutableState. R8's name for it in the decompiled Java is
 * D.f0_2 (SnapshotMutableState merged in), a sub-interface; every mutable state the stand-in makes
 * is a D.f0_2. component1/component2 are the destructuring pair (value, setter).
 */
package androidx.compose.runtime;

public interface MutableState<T> extends State<T>, app.compose.state.ObservableValue<T> {
    void setValue(T value);
}
