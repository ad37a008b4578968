/*
 * Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler under R8's name M3.d_2: j is
 * Dispatchers.IO of the real library, seen as a k3 context element.
 */
package M3;

import kotlinx.coroutines.Dispatchers;

public final class d_2 extends k3.e_2.Wrapped {
    public static final d_2 j = new d_2();

    private d_2() {
        super(Dispatchers.getIO());
    }
}
