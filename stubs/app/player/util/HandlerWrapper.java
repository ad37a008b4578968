/*
 * Stand-in for androidx.media3.common.util.SystemHandlerWrapper (R8's n1.x_2) under the readable
 * name app.player.util.HandlerWrapper: the supertype of n1.x_2; handler is the wrapped android
 * Handler, obtainMessageHolder() a fresh message holder.
 */
package app.player.util;

import android.os.Handler;

public abstract class HandlerWrapper {
    public final Handler handler;

    protected HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public static HandlerMessage obtainMessageHolder() {
        return new HandlerMessage();
    }
}
