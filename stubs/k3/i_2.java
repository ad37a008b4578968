/*
 * Stand-in for kotlin.coroutines.EmptyCoroutineContext under R8's name k3.i_2: h is the empty context
 * (the real EmptyCoroutineContext.INSTANCE seen through k3.h_2; k3.h_2.of returns h for it).
 */
package k3;

import kotlin.coroutines.EmptyCoroutineContext;

public final class i_2 extends h_2.Wrapped {
    public static final i_2 h = new i_2();

    private i_2() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
