/*
 * Stand-in for the androidx.compose.foundation Modifier.Node R8 named o.G_2, which reads the
 * indication composition local (o.S_2.a) where it is attached.
 */
package o;

public class G_2 extends P.l_2 {
}
