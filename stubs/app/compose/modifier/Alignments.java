/*
 * Stand-in for Compose's Alignment constants under the readable name app.compose.modifier.Alignments,
 * the defaults of Box, Column and Row: boxAlignment = TopStart, columnAlignment = Start,
 * rowAlignment = Top (stand-ins P.b_2).
 */
package app.compose.modifier;

public final class Alignments {
    private Alignments() {
    }

    public static final P.e_2 boxAlignment = P.b_2.h;

    public static final P.c_2 columnAlignment = P.b_2.t;

    public static final P.d_2 rowAlignment = P.b_2.q;
}
