/*
 * Ends voice playback when a MediaPlayer finishes, passing the stored context to
 * VoiceCuePlayer.finishPlayback so it can clean up after each cue.
 */
package app.policy;

import android.content.Context;
import android.media.MediaPlayer;

public final class VoicePlaybackCompletion implements MediaPlayer.OnCompletionListener {
    public final Context context;

    public VoicePlaybackCompletion(Context context) {
        this.context = context;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        K3.c_2 scope = VoiceCuePlayer.scope;
        VoiceCuePlayer.releasePlayer(this.context);
    }
}
