/*
 * Stand-in for androidx.compose.ui.graphics.ImageBitmapConfig under R8's name W.E_2 (a = id:
 * 0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu).
 */
package W;

public final class E_2 {
    public final int a;

    public E_2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof E_2 && ((E_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
