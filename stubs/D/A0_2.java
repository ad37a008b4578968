/*
 * Stand-in for androidx.compose.runtime.Recomposer.State under R8's name D.A0_2, in the library's
 * order (ShutDown < ShuttingDown < Inactive < InactivePendingWork < Idle < PendingWork).
 */
package D;

public enum A0_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
