/*
 * Stand-in for the androidx.compose.ui.platform type R8 named p0.r0_2, that a StateFlow is collected
 * into (ContinuationTask kind 26 through FlowSink kind 7, which is not written).
 */
package p0;

public interface r0_2 {
}
