/*
 * Stand-in for kotlin.coroutines.CoroutineContext under R8's name k3.h_2: o = plus, x = minusKey,
 * y = fold, t = get.
 *
 * h_2 extends the real CoroutineContext, so the library takes any h_2 as a context (the real methods are
 * bridged to the short ones below). A context that comes from the library (a scope's context, a Job, a
 * dispatcher) is seen through h_2.of, which wraps it in Wrapped (an element in f_2.Wrapped, an
 * interceptor in e_2.Wrapped, the empty context is k3.i_2.h); h_2.real unwraps it again before it goes
 * back into the library.
 */
package k3;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public interface h_2 extends CoroutineContext {
    h_2 o(h_2 context);

    h_2 x(g_2 key);

    Object y(Object initial, u3.e_2 operation);

    f_2 t(g_2 key);

    @Override
    @SuppressWarnings("unchecked")
    default <E extends Element> E get(Key<E> key) {
        return (E) real(t(g_2.of(key)));
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return (R) y(initial, (acc, element) -> operation.invoke((R) acc, (Element) real((CoroutineContext) element)));
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return real(o(of(context)));
    }

    @Override
    default CoroutineContext minusKey(Key<?> key) {
        return real(x(g_2.of(key)));
    }

    /** The context as decompiled code sees it. */
    static h_2 of(CoroutineContext context) {
        if (context == null || context instanceof h_2) {
            return (h_2) context;
        }
        if (context == EmptyCoroutineContext.INSTANCE) {
            return i_2.h;
        }
        if (context instanceof ContinuationInterceptor) {
            return new e_2.Wrapped((Element) context);
        }
        if (context instanceof Element) {
            return new f_2.Wrapped((Element) context);
        }
        return new Wrapped(context);
    }

    /** The context as the library sees it. */
    static CoroutineContext real(CoroutineContext context) {
        return context instanceof Wrapped ? ((Wrapped) context).real : context;
    }

    /** A library context seen through h_2: every call goes to the library's context. */
    class Wrapped implements h_2 {
        public final CoroutineContext real;

        public Wrapped(CoroutineContext real) {
            this.real = real;
        }

        @Override
        public h_2 o(h_2 context) {
            return of(real.plus(h_2.real(context)));
        }

        @Override
        public h_2 x(g_2 key) {
            return of(real.minusKey(g_2.real(key)));
        }

        @Override
        public Object y(Object initial, u3.e_2 operation) {
            return real.fold(initial, (acc, element) -> operation.f(acc, of(element)));
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public f_2 t(g_2 key) {
            return (f_2) of(real.get((Key) g_2.real(key)));
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return real.get(g_2.real(key));
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return real.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return real.plus(h_2.real(context));
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return real.minusKey(g_2.real(key));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof CoroutineContext && real.equals(h_2.real((CoroutineContext) other));
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
