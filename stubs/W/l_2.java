/*
 * Stand-in for androidx.compose.ui.graphics.AndroidPath under R8's name W.l_2 (Kotlin:
 * androidx.compose.ui.graphics.AndroidPath): a Compose path over a real android.graphics.Path
 * (field a, Kotlin internalPath). b = getBounds, e = reset, a(6 floats) = cubicTo, d(a, b, op) = op (0 Difference,
 * 1 Intersect, 2 Union, 3 Xor, 4 ReverseDifference).
 */
package W;

public final class l_2 implements M_2 {
    public final android.graphics.Path a;
    /** The rectangle kept for addRect calls (mRectF); made on first use. */
    public android.graphics.RectF b;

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

    public void e() {
        a.reset();
    }

    /** cubicTo(x1, y1, x2, y2, x3, y3). */
    public void a(float x1, float y1, float x2, float y2, float x3, float y3) {
        a.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public boolean d(M_2 path1, M_2 path2, int op) {
        android.graphics.Path.Op[] ops = {
            android.graphics.Path.Op.DIFFERENCE, android.graphics.Path.Op.INTERSECT, android.graphics.Path.Op.UNION,
            android.graphics.Path.Op.XOR, android.graphics.Path.Op.REVERSE_DIFFERENCE
        };
        return a.op(((l_2) path1).a, ((l_2) path2).a, ops[op]);
    }
}
