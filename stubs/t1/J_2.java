/*
 * Stand-in for androidx.media3.exoplayer.ExoPlayerImplInternal under R8's name t1.J_2: the part of
 * the player that would drive the renderers. o is its handler; it takes message 31
 * (MSG_SET_AUDIO_ATTRIBUTES, arg1 = handle audio focus) and keeps the renderer messages the player
 * sends. It runs on the player's looper; the stand-in renders nothing.
 */
package t1;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

public final class J_2 extends app.player.InternalPlayer {
    public static final int MSG_SET_AUDIO_ATTRIBUTES = 31;

    public final n1.x_2 o;
    public k1.d_2 audioAttributes;
    public boolean handleAudioFocus;
    /** The last payload per "trackType/messageType" renderer message. */
    public final Map<String, Object> rendererMessages = new HashMap<>();
    public boolean released;

    public J_2(Looper looper) {
        this.o = new n1.x_2(new Handler(looper, this::handle));
        this.handler = o;
    }

    private boolean handle(Message message) {
        if (released) {
            return true;
        }
        if (message.what == MSG_SET_AUDIO_ATTRIBUTES) {
            audioAttributes = (k1.d_2) message.obj;
            handleAudioFocus = message.arg1 != 0;
        }
        return true;
    }

    /** A renderer message: trackType (1 audio, 2 video), messageType and its payload. */
    public void send(int trackType, int messageType, Object payload) {
        if (!released) {
            rendererMessages.put(trackType + "/" + messageType, payload);
        }
    }

    public void release() {
        released = true;
        o.a.removeCallbacksAndMessages(null);
    }
}
