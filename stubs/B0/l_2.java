/*
 * Stand-in for androidx.compose.ui.text.font.FontFamilyResolver under R8's name B0.l_2:
 * a(request) = resolve, a State holding the android Typeface for the request's weight and style.
 */
package B0;

public class l_2 {
    public D.Y0_2 a(H_2 request) {
        int weight = request.b == null ? 400 : request.b.a;
        android.graphics.Typeface typeface = android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, weight,
                request.c == 1);
        return D.b_2.v(typeface);
    }
}
