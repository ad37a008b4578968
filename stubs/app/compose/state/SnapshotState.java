/*
 * Stand-in for androidx.compose.runtime.snapshots.SnapshotMutableState under the readable name
 * app.compose.state.SnapshotState: the MutableState that mutableStateOf makes (D.f0_2 extends it,
 * so D.n0_2 values assigned to it hold).
 */
package app.compose.state;

public interface SnapshotState<T> extends androidx.compose.runtime.MutableState<T> {
}
