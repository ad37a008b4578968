/*
 * Stand-in for the R8 suspend-lambda group p0.l0_2 that BringIntoViewResponderNode.bringIntoView
 * launches (kind 1): the responder's part of bringing a child into view. The stand-in has no
 * scrolling containers, so it only works out the child's local rect (y.e_2.A0) and completes.
 */
package p0;

public final class l0_2 extends m3.i_2 implements u3.e_2 {
    private final y.e_2 node;
    private final o0.e0_2 coordinates;
    private final T.b_2 provider;
    private final int kind;

    public l0_2(y.e_2 node, o0.e0_2 coordinates, T.b_2 provider, k3.c_2 completion, int kind) {
        super(2, completion);
        this.node = node;
        this.coordinates = coordinates;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public k3.c_2 i(Object value, k3.c_2 completion) {
        return new l0_2(node, coordinates, provider, completion, kind);
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((l0_2) i(scope, (k3.c_2) completion)).l(f3.n_2.a);
    }

    @Override
    public Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        y.e_2.A0(node, coordinates, provider);
        return f3.n_2.a;
    }
}
