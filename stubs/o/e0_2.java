/*
 * Stand-in for androidx.compose.foundation's overscroll-effect node under R8's name o.e0_2: a
 * Modifier.Node that reads o.Z_2.a (the overscroll configuration, o.l_2) into G and keeps the
 * effect built from it (o.k_2) in H.
 */
package o;

public final class e0_2 extends P.l_2 {
    public l_2 G;
    public k_2 H;
}
