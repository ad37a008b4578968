/*
 * Holds blocking state in volatile static fields that any thread can read. It also holds one
 * shared dispatcher, a coroutine scope built on that dispatcher, and a Handler bound to the main
 * looper.
 */
package app.policy;

import android.os.Handler;
import android.os.Looper;

public abstract class AppRuntime {
    public static volatile long blockEndMillis;
    public static volatile long blockStartMillis;
    public static volatile boolean blocked;

    public static final I3.H_2 dispatcher = I3.y_2.b(0);

    public static final I3.t_2 scope = new I3.t_2(dispatcher);

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static I3.t_2 getScope() {
        return scope;
    }
}
