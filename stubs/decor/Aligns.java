/*
 * Stand-in for androidx.compose.ui.Alignment.Companion (R8's P.b_2) under the readable name
 * decor.Aligns: forwards to the stand-in (start = P.b_2.t (Start)).
 */
package decor;

public final class Aligns {
    private Aligns() {
    }

    public static final P.c_2 start = P.b_2.t;
}
