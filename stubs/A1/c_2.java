/*
 * Stand-in for R8's merged class A1.c_2. The Compose part is CanvasDrawScope's DrawContext: it reads
 * and writes the scope's DrawParams (C = size, P = set size, w = canvas) and holds its DrawTransform
 * in field i. The same merged class also carries the fields other users read (h, j_3, k).
 */
package A1;

public class c_2 {
    public Object h;
    public Object i;
    public Object j_3;
    public Object k;
    private Y.b_2 scope;

    /** The DrawContext of a CanvasDrawScope. */
    public static c_2 drawContext(Y.b_2 scope) {
        c_2 context = new c_2();
        context.scope = scope;
        B0.z_2 transform = new B0.z_2();
        transform.h = context;
        context.i = transform;
        return context;
    }

    public long C() {
        return scope.h.d;
    }

    public void P(long size) {
        scope.h.d = size;
    }

    public W.t_2 w() {
        return scope.h.c;
    }
}
