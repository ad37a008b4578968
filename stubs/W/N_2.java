/*
 * Stand-in for androidx.compose.ui.graphics.RectangleShape's class under R8's name W.N_2: a shape
 * whose outline is its whole size.
 */
package W;

public final class N_2 implements S_2 {
    public N_2(Object unused) {
    }

    @Override
    public r_2 a(long size, J0.l_2 layoutDirection, J0.c_2 density) {
        return new I_2(new V.c_2(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
    }
}
