/*
 * Stand-in for androidx.compose.runtime.MutableState / SnapshotMutableState under R8's name
 * D.f0_2; readable callers name its supertype androidx.compose.runtime.MutableState. Writing a
 * different value makes the compositions run again (D.E0_2).
 */
package D;

public interface f0_2<T> extends Y0_2<T>, androidx.compose.runtime.MutableState<T>, app.compose.state.SnapshotState<T> {
}
