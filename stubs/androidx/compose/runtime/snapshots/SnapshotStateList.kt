/*
 * Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList: the Kotlin name of N.r_2.
 */
package androidx.compose.runtime.snapshots

typealias SnapshotStateList<T> = N.r_2<T>
