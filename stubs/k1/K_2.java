/*
 * Stand-in for androidx.media3.common.Player.Listener under R8's name k1.K_2. The app's film
 * listeners implement it; the stand-in player (t1.D_2) calls these through its ListenerSet on the
 * main looper. Every callback has an empty default, as in media3. The names are R8's; what each
 * stands for is read from its parameter types and the app's uses (the int and boolean callbacks
 * nobody acts on are assigned by elimination).
 */
package k1;

import java.util.List;

public interface K_2 {
    /** onTracksChanged(Tracks). */
    default void A(X_2 tracks) {
    }

    /** onCues(CueGroup). */
    default void B(m1.c_2 cueGroup) {
    }

    /** onAudioAttributesChanged(AudioAttributes). */
    default void C(d_2 audioAttributes) {
    }

    /** onPositionDiscontinuity(oldPosition, newPosition, reason), reason first. */
    default void D(int reason, L_2 oldPosition, L_2 newPosition) {
    }

    /** onMetadata(Metadata). */
    default void E(D_2 metadata) {
    }

    /** onIsPlayingChanged(isPlaying). */
    default void F(boolean isPlaying) {
    }

    /** onVideoSizeChanged(VideoSize). */
    default void a(b0_2 videoSize) {
    }

    /** onAudioSessionIdChanged(audioSessionId). */
    default void b(int audioSessionId) {
    }

    /** onPlayerError(PlaybackException). */
    default void c(G_2 error) {
    }

    /** onPlaybackSuppressionReasonChanged(reason). */
    default void d(int reason) {
    }

    /** onAvailableCommandsChanged(Commands). */
    default void e(H_2 commands) {
    }

    /** onRepeatModeChanged(repeatMode). */
    default void h(int repeatMode) {
    }

    /** onShuffleModeEnabledChanged(enabled). */
    default void i(boolean shuffleModeEnabled) {
    }

    /** onRenderedFirstFrame(). */
    default void j() {
    }

    /** onIsLoadingChanged(isLoading). */
    default void k(boolean isLoading) {
    }

    /** onPlayerErrorChanged(PlaybackException or null). */
    default void l(G_2 error) {
    }

    /** onTimelineChanged(Timeline). */
    default void m(V_2 timeline) {
    }

    /** onCues(List of Cue). */
    default void n(List cues) {
    }

    /** onPlayWhenReadyChanged(playWhenReady, reason), reason first. */
    default void o(int reason, boolean playWhenReady) {
    }

    /** onDeviceVolumeChanged(volume, muted). */
    default void p(int volume, boolean muted) {
    }

    /** onVolumeChanged(volume). */
    default void q(float volume) {
    }

    /** onPlaybackStateChanged(playbackState). */
    default void s(int playbackState) {
    }

    /** onPositionDiscontinuity(reason), the older one-argument form. */
    default void t(int reason) {
    }

    /** onPlaybackParametersChanged(PlaybackParameters). */
    default void v(J_2 playbackParameters) {
    }

    /** onMediaItemTransition(mediaItem, reason), reason first. */
    default void x(int reason, y_2 mediaItem) {
    }

    /** onMediaMetadataChanged(MediaMetadata). */
    default void y(B_2 mediaMetadata) {
    }

    /** onSurfaceSizeChanged(width, height). */
    default void z(int width, int height) {
    }
}
