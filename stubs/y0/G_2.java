/*
 * Stand-in for androidx.compose.ui.text.TextLayoutResult under R8's name y0.G_2: a_2 is the layout
 * input (y0.F_2) it was made from. The stand-in measures no text.
 */
package y0;

public class G_2 {
    public final F_2 a_2;

    public G_2(F_2 layoutInput) {
        this.a_2 = layoutInput;
    }
}
