/*
 * Stand-in for androidx.compose.runtime.State under the readable name app.compose.state.ListState:
 * the supertype of androidx.compose.runtime.State (and so of every state the stand-in makes),
 * holding its one member.
 */
package app.compose.state;

public interface ListState<T> extends ReadableState<T> {
}
