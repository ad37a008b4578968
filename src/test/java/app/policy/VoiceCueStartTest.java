/*
 * Voice cues from the start: once the policy starts (PolicyCloudInit.start), a cue an engine hands to
 * PolicyCueDispatcher reaches ModeScreen.CUE on the main thread, and VoiceCuePlayer plays its raw
 * sound (a MediaPlayer started on voice_start, audio focus taken).
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import app.policy3.PolicyCue;
import app.policy3.PolicyCueDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class VoiceCueStartTest {
    @Test
    public void startCueIsPlayed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(800, 0));
        PolicyCloudInit.start(context);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(VoiceCuePlayer.player);

        PolicyCueDispatcher.dispatchCue(PolicyCue.START);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull("the cue was not played", VoiceCuePlayer.player);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(VoiceCuePlayer.player).getState());
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        assertNotNull(shadowOf(audio).getLastAudioFocusRequest());
        VoiceCuePlayer.releasePlayer(context);
    }
}
