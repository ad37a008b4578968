/*
 * Stand-in for the androidx.compose.foundation Modifier.Node R8 named o.G_2, which reads the
 * indication composition local (o.S_2.a) where it is attached.
 */
package o;

public class G_2 extends P.l_2 {
    /** focusTargetNode: the focus target the focusable node delegates to (its semantics' requestFocus). */
    public final U.x_2 C = new U.x_2();
}
