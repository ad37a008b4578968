/*
 * Stand-in for androidx.compose.ui.Alignment.Companion under R8's name P.b_2: the alignment
 * constants, in the order Compose declares them (h TopStart … p BottomEnd, q Top, r CenterVertically,
 * s Bottom, t Start, u CenterHorizontally, v End).
 */
package P;

public final class b_2 {
    public static final e_2 h = e_2.TopStart;
    public static final e_2 i = e_2.TopCenter;
    public static final e_2 j = e_2.TopEnd;
    public static final e_2 k = e_2.CenterStart;
    public static final e_2 l = e_2.Center;
    public static final e_2 m = e_2.CenterEnd;
    public static final e_2 n = e_2.BottomStart;
    public static final e_2 o = e_2.BottomCenter;
    public static final e_2 p = e_2.BottomEnd;
    public static final d_2 q = new d_2(-1f);
    public static final d_2 r = new d_2(0f);
    public static final d_2 s = new d_2(1f);
    public static final c_2 t = new c_2(-1f);
    public static final c_2 u = new c_2(0f);
    public static final c_2 v = new c_2(1f);

    private b_2() {
    }
}
