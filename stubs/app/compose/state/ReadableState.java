/*
 * Stand-in for androidx.compose.runtime.State under the readable name
 * app.compose.state.ReadableState: the supertype of androidx.compose.runtime.State (and so of every
 * state the stand-in makes, D.Y0_2 / D.f0_2), holding its one member.
 */
package app.compose.state;

public interface ReadableState<T> {
    T getValue();
}
