/*
 * Stand-in for androidx.compose.runtime.internal.ComposableLambda(Impl), which the decompiled Java
 * names L.d_2 (a subclass here: Java has no type aliases): a composable lambda object wrapping the
 * block the compiler made (arity 2, 3 or 4 counting the composer and changed flags).
 * new ComposableLambda(key, block, tracked); f(composer, changed), e(p1, composer, changed) and
 * g(p1, p2, composer, changed) run the block inside a restart group keyed by key. update(block)
 * swaps the block (rememberComposableLambda does on every pass).
 */
package androidx.compose.runtime.internal;

public class ComposableLambda implements u3.e_2, u3.f_2, u3.g_2 {
    public final int key;
    public final boolean tracked;
    private Object block;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public void update(Object block) {
        this.block = block;
    }

    @SuppressWarnings("unchecked")
    private Object run(D.u_2 composer, Object... args) {
        composer.d0(key);
        Object result;
        switch (args.length) {
            case 2:
                result = ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(args[0], args[1]);
                break;
            case 3:
                result = ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block).invoke(args[0], args[1], args[2]);
                break;
            default:
                result = ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) block).invoke(args[0], args[1], args[2], args[3]);
                break;
        }
        composer.u();
        return result;
    }

    @Override
    public Object f(Object composer, Object changed) {
        return run((D.u_2) composer, composer, changed);
    }

    @Override
    public Object e(Object p1, Object composer, Object changed) {
        return run((D.u_2) composer, p1, composer, changed);
    }

    @Override
    public Object g(Object p1, Object p2, Object composer, Object changed) {
        return run((D.u_2) composer, p1, p2, composer, changed);
    }
}
