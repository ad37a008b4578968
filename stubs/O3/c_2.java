/*
 * Stand-in for kotlinx.coroutines.sync.MutexImpl under R8's name O3.c_2: a real Mutex of the library
 * (Mutex(locked)); f(owner) is unlock(owner).
 */
package O3;

import kotlinx.coroutines.sync.MutexKt;

public final class c_2 extends a {
    public c_2(boolean locked) {
        super(MutexKt.Mutex(locked));
    }

    public void f(Object owner) {
        real.unlock(owner);
    }
}
