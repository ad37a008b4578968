/*
 * Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under R8's name K3.o_2: a is
 * Dispatchers.Main and a.m its immediate form (Main.immediate), both the real library's, seen as k3
 * context elements. The Main dispatcher comes from the real kotlinx-coroutines-android jar (a
 * dependency in pom.xml): it posts to the main Looper, under Robolectric too.
 */
package K3;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class o_2 {
    public static final Main a = new Main(Dispatchers.getMain(), false);

    private o_2() {
    }

    /** The Main dispatcher view; m is the immediate one. */
    public static final class Main extends k3.e_2.Wrapped {
        public final Main m;

        Main(MainCoroutineDispatcher dispatcher, boolean immediate) {
            super(dispatcher);
            this.m = immediate ? this : new Main(dispatcher.getImmediate(), true);
        }
    }
}
