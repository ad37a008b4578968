/*
 * Stand-in for androidx.compose.foundation.BorderCache under R8's name o.o_2: the border node's
 * cached image bitmap (a), canvas (b), draw scope (c) and border path (d).
 */
package o;

public final class o_2 {
    public W.h_2 a;
    public W.c_2 b;
    public Y.b_2 c;
    public W.l_2 d;
}
