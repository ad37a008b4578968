/*
 * Stand-in for androidx.compose.foundation.text.modifiers.TextStringSimpleNode under R8's name
 * B.l_2: a Modifier.Node whose F is the text substitution (see B.i_2).
 */
package B;

public final class l_2 extends P.l_2 {
    public Object F;
}
