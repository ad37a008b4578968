/*
 * The app's R8 lambda group C2.c_2 (value plus a trailing int that picks the body). Only kind 6 is
 * constructed: the semantics block of TvUtils' image composable, which sets the content
 * description the caller passed on the node's semantics configuration.
 */
package C2;

public final class c_2 implements u3.c_2 {
    private final Object value;
    private final int kind;

    public c_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object a(Object config) {
        if (kind == 6) {
            v0.v_2.a((v0.j_2) config, (String) value);
            return f3.n_2.a;
        }
        throw new IllegalStateException("C2.c_2 kind " + kind);
    }
}
