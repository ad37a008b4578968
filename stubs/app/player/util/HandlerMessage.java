/*
 * Stand-in for androidx.media3.common.util.SystemHandlerWrapper.SystemMessage under the readable
 * name app.player.util.HandlerMessage (the readable callers' twin of n1.w_2): message is the
 * android Message, sendToTarget sends it.
 */
package app.player.util;

import android.os.Message;

public class HandlerMessage {
    public Message message;

    public void sendToTarget() {
        Message target = message;
        message = null;
        target.sendToTarget();
    }
}
