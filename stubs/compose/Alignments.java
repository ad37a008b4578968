/*
 * Stand-in for androidx.compose.ui.Alignment.Companion (R8: P.b_2) under the readable name
 * compose.Alignments: forwards to the stand-in (centerHorizontally = P.b_2.u (CenterHorizontally);
 * centerVertically = P.b_2.r (CenterVertically)).
 */
package compose;

public final class Alignments {
    private Alignments() {
    }

    public static final P.c_2 centerHorizontally = P.b_2.u;

    public static final P.d_2 centerVertically = P.b_2.r;
}
