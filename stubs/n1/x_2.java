/*
 * Stand-in for androidx.media3.common.util.SystemHandlerWrapper under R8's name n1.x_2: a is the
 * wrapped android Handler, b() hands out a message holder (n1.w_2) for it.
 */
package n1;

import android.os.Handler;

public final class x_2 extends app.player.util.HandlerWrapper {
    public final Handler a;

    public x_2(Handler handler) {
        super(handler);
        this.a = handler;
    }

    /** obtainSystemMessage(). */
    public static w_2 b() {
        return new w_2();
    }
}
