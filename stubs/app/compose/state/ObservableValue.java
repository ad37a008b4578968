/*
 * Stand-in for androidx.compose.runtime.MutableState under the readable name
 * app.compose.state.ObservableValue: the supertype of androidx.compose.runtime.MutableState (and so
 * of every mutable state the stand-in makes, D.f0_2), holding its two members.
 */
package app.compose.state;

public interface ObservableValue<T> {
    T getValue();

    void setValue(T value);
}
