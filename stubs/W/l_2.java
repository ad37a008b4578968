/*
 * Stand-in for androidx.compose.ui.graphics.AndroidPath under R8's name W.l_2 (Kotlin:
 * androidx.compose.ui.graphics.AndroidPath): a Compose path over a real android.graphics.Path
 * (field a, Kotlin internalPath). b = getBounds.
 */
package W;

public final class l_2 implements M_2 {
    public final android.graphics.Path a;

    public l_2(android.graphics.Path path) {
        this.a = path;
    }

    public l_2() {
        this(new android.graphics.Path());
    }

    public android.graphics.Path getInternalPath() {
        return a;
    }

    public V.c_2 b() {
        android.graphics.RectF r = new android.graphics.RectF();
        a.computeBounds(r, true);
        return new V.c_2(r.left, r.top, r.right, r.bottom);
    }
}
