/*
 * Stand-in for kotlin.coroutines.CombinedContext under R8's name k3.b_2. The caller passes
 * (element, left), the real constructor takes (left, element); it builds the real CombinedContext.
 */
package k3;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;

public final class b_2 extends h_2.Wrapped {
    public b_2(f_2 element, h_2 left) {
        super(new CombinedContext(h_2.real(left), (CoroutineContext.Element) h_2.real(element)));
    }
}
