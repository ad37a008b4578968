/*
 * Stand-in for kotlin.coroutines.ContinuationInterceptor under R8's name k3.e_2: the element found under
 * k3.d_2.h (a dispatcher). The project only reads it and puts it back into contexts, so it is the element
 * type; a library interceptor is seen through e_2.Wrapped.
 */
package k3;

import kotlin.coroutines.CoroutineContext;

public interface e_2 extends f_2 {

    /** A library interceptor (dispatcher) seen through e_2. */
    class Wrapped extends f_2.Wrapped implements e_2 {
        public Wrapped(CoroutineContext.Element real) {
            super(real);
        }
    }
}
