/*
 * Stand-in for the Row measure policy (R8's t.P_2, RowMeasurePolicy) under the readable name
 * layout.RowPolicy: a supertype of t.P_2, so layout.Rows.measurePolicy's result holds in it.
 */
package layout;

public interface RowPolicy extends m0.I_2 {
}
