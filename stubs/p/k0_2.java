/*
 * Stand-in for androidx.compose.foundation.gestures' scrollable node under R8's name p.k0_2: a
 * Modifier.Node (u_3 = isAttached, from P.l_2) with its bring-into-view responder N (p.g_2).
 */
package p;

public final class k0_2 extends P.l_2 {
    public final g_2 N = new g_2();
}
