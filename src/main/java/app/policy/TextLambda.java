/*
 * Semantics blocks that R8 grouped under one class (a text plus a trailing int that picks the
 * body). Only kind 5 is constructed: GuardBanner's status row describes itself with its joined
 * label (mode, guard state and remaining time) as the row's content description.
 */
package app.policy;

public final class TextLambda implements u3.c_2 {
    private final String text;
    private final int kind;

    public TextLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object a(Object config) {
        if (kind == 5) {
            v0.v_2.a((v0.j_2) config, text);
            return f3.n_2.a;
        }
        throw new IllegalStateException("TextLambda kind " + kind);
    }
}
