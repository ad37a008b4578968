/*
 * Gives AbstractRandom its Random by reading threadLocal on each call, passing the value to
 * Intrinsics.d and casting it.
 */
package app.random;

import java.util.Random;

import p0.K_2;

import v3.Intrinsics;

public final class ThreadLocalRandomSource extends AbstractRandom {
    public final K_2 threadLocal = new K_2(2);

    @Override // app.random.AbstractRandom
    public final Random getRandom() {
        Object random = this.threadLocal.get();
        Intrinsics.d("get(...)", random);
        return (Random) random;
    }
}
