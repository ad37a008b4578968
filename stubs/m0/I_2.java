/*
 * Stand-in for androidx.compose.ui.layout.MeasurePolicy under R8's name m0.I_2. Nothing is measured
 * in this stand-in: a policy is what a layout node keeps (o0.f_2.f) to say how it would lay out.
 */
package m0;

public interface I_2 {
}
