/*
 * Stand-in for androidx.compose.ui.Alignment.Companion (R8's P.b_2) under the readable name
 * app.compose.ui.Alignment (the rule screens' box, row and column alignments): forwards to the
 * stand-in (center, chip = P.b_2.l (Center); rowCenter = P.b_2.r (CenterVertically); columnCenter =
 * P.b_2.u (CenterHorizontally)).
 */
package app.compose.ui;

public final class Alignment {
    private Alignment() {
    }

    public static final P.e_2 center = P.b_2.l;

    public static final P.e_2 chip = P.b_2.l;

    public static final P.d_2 rowCenter = P.b_2.r;

    public static final P.c_2 columnCenter = P.b_2.u;
}
