/*
 * Stand-in for the Row measure policy (R8's t.P_2, RowMeasurePolicy) under the readable name
 * app.foundation.RowPolicy: a supertype of t.P_2, so t.O_2.a's result (rowMeasurePolicy) holds in it.
 */
package app.foundation;

public interface RowPolicy extends m0.I_2 {
}
