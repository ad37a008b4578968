/*
 * Stand-in for androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode under R8's name
 * B.i_2: a Modifier.Node whose H is the text substitution (the shown text while a substitution is
 * active); clearing it asks for new semantics, measurement and drawing.
 */
package B;

public final class i_2 extends P.l_2 {
    public Object H;
}
