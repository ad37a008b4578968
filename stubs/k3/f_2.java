/*
 * Stand-in for kotlin.coroutines.CoroutineContext.Element under R8's name k3.f_2 (getKey, and the
 * context members o/x/y/t of k3.h_2). It extends the real Element, so an element the project writes goes
 * into the library's contexts as it is; a library element is seen through f_2.Wrapped (see k3.h_2).
 */
package k3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface f_2 extends h_2, CoroutineContext.Element {
    @Override
    g_2 getKey();

    @Override
    default <E extends Element> E get(Key<E> key) {
        return h_2.super.get(key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return h_2.super.fold(initial, operation);
    }

    @Override
    default CoroutineContext minusKey(Key<?> key) {
        return h_2.super.minusKey(key);
    }

    /** A library element seen through f_2. */
    class Wrapped extends h_2.Wrapped implements f_2 {
        public Wrapped(Element real) {
            super(real);
        }

        @Override
        public g_2 getKey() {
            return g_2.of(((Element) real).getKey());
        }
    }
}
