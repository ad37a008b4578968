/*
 * Stand-in for the text field state R8 named A.E_2 in androidx.compose.foundation.text: b is the
 * text shown, a_2 holds the last text layout result (y0.G_2) as state; onTextLayout (SwitchedLambda
 * kind 0) writes it and SwitchedSupplier asks whether that layout is of the text shown.
 */
package A;

public final class E_2 {
    public final D.f0_2 a_2 = new D.n0_2(null);
    public y0.g_2 b;
}
