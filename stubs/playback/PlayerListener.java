/*
 * Stand-in for androidx.media3.common.Player.Listener (R8's k1.K_2) under the readable name
 * playback.PlayerListener: the same 27 callbacks under readable names, in R8's order (A, B, C, D,
 * E, F, a, b, c, d, e, h, i, j, k, l, m, n, o, p, q, s, t, v, x, y, z). Each R8 callback the
 * player calls goes on to its readable one; every callback does nothing unless overridden.
 */
package playback;

import java.util.List;

public interface PlayerListener extends k1.K_2 {
    default void onTracksChanged(TrackSet tracks) {
    }

    default void onCaptions(captions.CaptionGroup cueGroup) {
    }

    default void onMetadata(MetadataBlock metadata) {
    }

    default void onPositionJump(int reason, PlayPosition oldPosition, PlayPosition newPosition) {
    }

    default void onErrorDetails(ErrorDetails error) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onVideoSizeChanged(FrameSize videoSize) {
    }

    default void onPositionReported(int positionMs) {
    }

    default void onPlayerError(PlaybackError error) {
    }

    default void onModeChanged(int mode) {
    }

    default void onPlaylistInfoChanged(PlaylistInfo info) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onShuffleChanged(boolean shuffleEnabled) {
    }

    default void onFirstFrame() {
    }

    default void onLoadingChanged(boolean isLoading) {
    }

    default void onErrorChanged(PlaybackError error) {
    }

    default void onTimelineChanged(ItemTimeline timeline) {
    }

    default void onTrackGroupsChanged(List trackGroups) {
    }

    default void onAudioSessionChanged(int value, boolean enabled) {
    }

    default void onVolumeChanged(int volume, boolean muted) {
    }

    default void onSpeedChanged(float value) {
    }

    default void onPlayerStateChanged(int playerState) {
    }

    default void onStateCodeChanged(int state) {
    }

    default void onParametersChanged(PlaybackSettings parameters) {
    }

    default void onMediaItemChanged(int reason, PlaylistItem mediaItem) {
    }

    default void onItemMetadataChanged(ItemMetadata metadata) {
    }

    default void onPositionsChanged(int first, int second) {
    }

    @Override
    default void A(k1.X_2 tracks) {
        onTracksChanged(tracks);
    }

    @Override
    default void B(m1.c_2 cueGroup) {
        onCaptions(cueGroup);
    }

    @Override
    default void C(k1.d_2 value) {
        onMetadata(value);
    }

    @Override
    default void D(int reason, k1.L_2 oldPosition, k1.L_2 newPosition) {
        onPositionJump(reason, oldPosition, newPosition);
    }

    @Override
    default void E(k1.D_2 value) {
        onErrorDetails(value);
    }

    @Override
    default void F(boolean isPlaying) {
        onIsPlayingChanged(isPlaying);
    }

    @Override
    default void a(k1.b0_2 videoSize) {
        onVideoSizeChanged(videoSize);
    }

    @Override
    default void b(int value) {
        onPositionReported(value);
    }

    @Override
    default void c(k1.G_2 error) {
        onPlayerError(error);
    }

    @Override
    default void d(int value) {
        onModeChanged(value);
    }

    @Override
    default void e(k1.H_2 value) {
        onPlaylistInfoChanged(value);
    }

    @Override
    default void h(int repeatMode) {
        onRepeatModeChanged(repeatMode);
    }

    @Override
    default void i(boolean shuffleModeEnabled) {
        onShuffleChanged(shuffleModeEnabled);
    }

    @Override
    default void j() {
        onFirstFrame();
    }

    @Override
    default void k(boolean isLoading) {
        onLoadingChanged(isLoading);
    }

    @Override
    default void l(k1.G_2 error) {
        onErrorChanged(error);
    }

    @Override
    default void m(k1.V_2 timeline) {
        onTimelineChanged(timeline);
    }

    @Override
    default void n(List cues) {
        onTrackGroupsChanged(cues);
    }

    @Override
    default void o(int reason, boolean value) {
        onAudioSessionChanged(reason, value);
    }

    @Override
    default void p(int volume, boolean muted) {
        onVolumeChanged(volume, muted);
    }

    @Override
    default void q(float value) {
        onSpeedChanged(value);
    }

    @Override
    default void s(int playbackState) {
        onPlayerStateChanged(playbackState);
    }

    @Override
    default void t(int reason) {
        onStateCodeChanged(reason);
    }

    @Override
    default void v(k1.J_2 parameters) {
        onParametersChanged(parameters);
    }

    @Override
    default void x(int reason, k1.y_2 mediaItem) {
        onMediaItemChanged(reason, mediaItem);
    }

    @Override
    default void y(k1.B_2 metadata) {
        onItemMetadataChanged(metadata);
    }

    @Override
    default void z(int width, int height) {
        onPositionsChanged(width, height);
    }
}
