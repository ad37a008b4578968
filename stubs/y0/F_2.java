/*
 * Stand-in for androidx.compose.ui.text.TextLayoutInput under R8's name y0.F_2: a_2 is the text laid
 * out.
 */
package y0;

public final class F_2 {
    public final g_2 a_2;

    public F_2(g_2 text) {
        this.a_2 = text;
    }
}
