/*
 * Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler under R8's name M3.e_2: Dispatchers.Default
 * of the real library, seen as a k3 context element (F3.N_2.a).
 */
package M3;

import kotlinx.coroutines.Dispatchers;

public final class e_2 extends k3.e_2.Wrapped {
    public e_2() {
        super(Dispatchers.getDefault());
    }
}
