/*
 * Handles MediaPlayer errors for voice cues by logging both error codes and ending playback
 * through the same finishPlayback path that normal completion uses.
 */
package app.policy;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

public final class VoicePlaybackError implements MediaPlayer.OnErrorListener {
    public final Context context;

    public VoicePlaybackError(Context context) {
        this.context = context;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        Log.w("PolicyVoice", "voice playback error: " + i + '/' + i2);
        K3.c_2 scope = VoiceCuePlayer.scope;
        VoiceCuePlayer.releasePlayer(this.context);
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener and finishPlayback runs only once.
        return true;
    }
}
