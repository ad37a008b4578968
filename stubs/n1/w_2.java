/*
 * Stand-in for androidx.media3.common.util.SystemHandlerWrapper.SystemMessage under R8's name
 * n1.w_2: a holds the android Message, b() sends it to its handler (sendToTarget).
 */
package n1;

import android.os.Message;

public final class w_2 {
    public Message a;

    /** sendToTarget(). */
    public void b() {
        Message message = a;
        a = null;
        message.sendToTarget();
    }
}
