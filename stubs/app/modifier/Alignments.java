/*
 * Stand-in for Compose's Alignment constants under the readable name app.modifier.Alignments:
 * contentAlignment = Alignment.Center (P.b_2.l), the alignment a content box centres its child with.
 */
package app.modifier;

public final class Alignments {
    private Alignments() {
    }

    public static final P.e_2 contentAlignment = P.b_2.l;
}
