/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.Fill under R8's name Y.f_2 (b = the instance).
 */
package Y;

public final class f_2 extends c_2 {
    public static final f_2 b = new f_2();

    private f_2() {
    }
}
