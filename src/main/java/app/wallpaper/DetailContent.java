/*
 * An R8 group of composable lambdas (the kind picks the body). Only kind 1 is built in the tree:
 * GuardComposables wraps it as the guard banner file's second composable singleton, beside the
 * banner slot (GuardBannerContent). Nothing in the tree invokes it or passes it on, so it is read
 * as what a capture-free singleton next to a slot lambda is: the empty default content of a slot.
 * It composes nothing, whether called with (composer, changed) or (scope, composer, changed).
 */
package app.wallpaper;

public final class DetailContent implements u3.e_2, u3.f_2 {
    public final int kind;

    public DetailContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        return f3.n_2.a;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return f3.n_2.a;
    }
}
