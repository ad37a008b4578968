/*
 * Stand-in for androidx.compose.runtime.State: a value holder read during composition. R8's name
 * for it in the decompiled Java is D.Y0_2, a sub-interface (Java has no type aliases); every state
 * the stand-in makes is a D.Y0_2.
 */
package androidx.compose.runtime;

public interface State<T> extends app.compose.state.ListState<T> {
    T getValue();
}
