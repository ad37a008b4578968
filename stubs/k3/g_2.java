/*
 * Stand-in for kotlin.coroutines.CoroutineContext.Key under R8's name k3.g_2. It extends the real Key, so
 * a key the project writes is a key of the library; a library key is seen through g_2.Wrapped, which is
 * equal to every other view of the same key (k3.d_2.h is the view of ContinuationInterceptor.Key).
 */
package k3;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

@SuppressWarnings("rawtypes")
public interface g_2 extends CoroutineContext.Key {

    /** The key as decompiled code sees it. */
    static g_2 of(CoroutineContext.Key key) {
        if (key == null || key instanceof g_2) {
            return (g_2) key;
        }
        if (key == ContinuationInterceptor.Key) {
            return d_2.h;
        }
        return new Wrapped(key);
    }

    /** The key as the library sees it. */
    @SuppressWarnings("unchecked")
    static <E extends CoroutineContext.Element> CoroutineContext.Key<E> real(CoroutineContext.Key<E> key) {
        return key instanceof Wrapped ? ((Wrapped) key).real : key;
    }

    /** A library key seen through g_2. */
    class Wrapped implements g_2 {
        public final CoroutineContext.Key real;

        public Wrapped(CoroutineContext.Key real) {
            this.real = real;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof CoroutineContext.Key && real.equals(g_2.real((CoroutineContext.Key) other));
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }
    }
}
