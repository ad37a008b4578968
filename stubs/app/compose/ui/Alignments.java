/*
 * Stand-in for androidx.compose.ui.Alignment.Companion (R8's P.b_2) under the readable name
 * app.compose.ui.Alignments: forwards to the stand-in (boxAlignment = P.b_2.l (Center);
 * columnAlignment = P.b_2.u (CenterHorizontally); counterAlignment, rowAlignment = P.b_2.r
 * (CenterVertically)).
 */
package app.compose.ui;

public final class Alignments {
    private Alignments() {
    }

    public static final P.e_2 boxAlignment = P.b_2.l;

    public static final P.c_2 columnAlignment = P.b_2.u;

    public static final P.d_2 counterAlignment = P.b_2.r;

    public static final P.d_2 rowAlignment = P.b_2.r;
}
