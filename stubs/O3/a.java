/*
 * Stand-in for kotlinx.coroutines.sync.Mutex under R8's name O3.a: a view of the library's own Mutex
 * (held by the decompiled frames that lock it; readable alias app.sync.SuspendLock).
 */
package O3;

import kotlinx.coroutines.sync.Mutex;

public class a implements app.sync.SuspendLock {
    public final Mutex real;

    public a(Mutex real) {
        this.real = real;
    }
}
