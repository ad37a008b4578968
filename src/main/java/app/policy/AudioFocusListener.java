/*
 * Receives audio focus changes but only reads VoiceCuePlayer.scope, so a focus change never stops
 * or pauses a cue.
 */
package app.policy;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public AudioFocusListener() {
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        K3.c_2 scope = VoiceCuePlayer.scope;
    }
}
