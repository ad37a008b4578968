/*
 * Reacts to video player events for a video wallpaper, ignoring most callbacks and acting on
 * playing changes, size changes, errors, the first rendered frame and item changes. The shared
 * active flag and retries counter tie them together: onFirstFrame sets active and clears retries,
 * and until then onIsPlayingChanged always publishes false. Size results flow into videoSizeState,
 * a per-mediaId cache in WallpaperPreviewKt.frameCache and the player's scaling mode.
 * onMediaItemChanged replays a cached size before the new item reports its own. Errors are logged
 * and, when retryOnError is true, retried by re-preparing the player up to five times.
 */
package app.wallpaper;

import animation.AnimatedFloat;
import app.compose.lambda.CoroutineLauncher;
import app.coroutines.TaskScope;
import app.compose.state.ListState;
import app.compose.state.ObservableValue;
import app.diagnostics.AppLogger;
import app.policy.DeviceBindCoroutine;
import captions.CaptionGroup;
import engine.VideoPlayer;
import logging.Logger;
import playback.ErrorDetails;
import playback.FrameSize;
import playback.ItemMetadata;
import playback.ItemTimeline;
import playback.MetadataBlock;
import playback.PlayPosition;
import playback.PlaybackError;
import playback.PlaybackSettings;
import playback.PlayerListener;
import playback.PlaylistInfo;
import playback.PlaylistItem;
import playback.TrackFormat;
import playback.TrackSet;
import runtime.BoolBox;
import runtime.Checks;
import runtime.IntBox;

import java.util.List;

public final class VideoWallpaperListener implements PlayerListener {
    /**
     * Set only by onFirstFrame in this class; gates the playing state so playback is not reported
     * as playing before a frame has been shown.
     */
    public final BoolBox active;
    /**
     * Count of consecutive failures since the last first frame; onPlayerError increments it and
     * onFirstFrame resets it to zero.
     */
    public final IntBox retries;
    public final VideoPlayer player;
    public final ObservableValue playingState;
    public final ObservableValue videoSizeState;
    public final TaskScope scope;
    public final ListState retryOnError;
    public final AnimatedFloat context;

    public VideoWallpaperListener(BoolBox active, IntBox retries, VideoPlayer player, ObservableValue playingState, ObservableValue videoSizeState, TaskScope scope, ListState retryOnError, AnimatedFloat context) {
        this.active = active;
        this.retries = retries;
        this.player = player;
        this.playingState = playingState;
        this.videoSizeState = videoSizeState;
        this.scope = scope;
        this.retryOnError = retryOnError;
        this.context = context;
    }

    @Override
    public final void onTracksChanged(TrackSet cues) {
    }

    @Override
    public final void onCaptions(CaptionGroup cueGroup) {
    }

    @Override
    public final void onMetadata(MetadataBlock metadata) {
    }

    @Override
    public final void onPositionJump(int reason, PlayPosition oldPosition, PlayPosition newPosition) {
    }

    @Override
    public final void onErrorDetails(ErrorDetails error) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        Boolean flowPlaying = isPlaying && active.value;
        playingState.setValue(flowPlaying);
    }

    @Override
    public final void onVideoSizeChanged(FrameSize videoSize) {
        int codedHeight = videoSize.height;
        int codedWidth = videoSize.width;
        // Zero or negative dimensions are ignored, which also keeps the height divisor used below
        // from being zero.
        if (codedWidth <= 0 || codedHeight <= 0) return;
        VideoPlayer player = this.player;
        player.checkThread();
        TrackFormat rotationDegrees = player.videoFormat;
        int rotationDegrees2 = rotationDegrees != null ? rotationDegrees.rotation : 0;
        boolean rotated = false;
        // Only quarter turns count as rotated: 90 or 270 degrees leave a remainder of 90, while 0
        // and 180 leave 0.
        if (rotationDegrees2 % 180 != 0) {
            rotated = true;
        }
        // The first argument is the coded width times the pixel ratio divided by the coded height,
        // so a 1920x1080 frame with pixel ratio 1 yields 1920 * 1 / 1080.
        ItemSelection videoSize2 = new ItemSelection(codedWidth * videoSize.pixelRatio / codedHeight, rotated);
        ObservableValue videoSizeState = this.videoSizeState;
        // The log line is written only when the selection differs from the one already published,
        // so repeated size reports for the same film log once.
        if (!videoSize2.equals((ItemSelection) videoSizeState.getValue())) {
            Logger logger = AppLogger.logger;
            StringBuilder sb = new StringBuilder("video wallpaper film ");
            sb.append(codedWidth);
            sb.append("x");
            sb.append(codedHeight);
            if (rotated) {
                sb.append(", turned");
            }
            AppLogger.log(sb.toString());
        }
        videoSizeState.setValue(videoSize2);
        PlaylistItem item = player.currentItem();
        if (item != null) {
            String str = item.mediaId;
            if (str != null) {
                // Cached by mediaId so onMediaItemChanged can apply this size as soon as the item
                // comes back; items without a mediaId are not cached.
                WallpaperPreviewKt.frameCache.put(str, videoSize2);
            }
        }
        player.setScalingMode(WallpaperPreviewKt.scaleModeFor(videoSize2));
    }

    @Override
    public final void onPositionReported(int positionMs) {
    }

    @Override
    public final void onPlayerError(PlaybackError error) {
        Logger logger = AppLogger.logger;
        StringBuilder sb = new StringBuilder("video wallpaper failed (");
        sb.append(error.codeName());
        sb.append(")");
        AppLogger.log(sb.toString());
        // With retryOnError false the error is only logged, and neither the counter nor the player
        // is touched.
        if (!((Boolean) this.retryOnError.getValue())) return;
        RuleListContentLambda mainContent = new RuleListContentLambda(this.context, null, 6);
        // This task is launched on every retried error before the counter is checked, so it also
        // runs on the sixth and later failures.
        CoroutineLauncher.launch(this.scope, null, mainContent, 3);
        IntBox retries = this.retries;
        int h = retries.value + 1;
        retries.value = h;
        // At six consecutive failures the player is left unprepared until onFirstFrame resets the
        // counter: failures 1, 2, 4 and 5 re-prepare the current item, failure 3 may skip ahead,
        // and failure 6 stops.
        if (h >= 6) return;
        // every third consecutive failure moves on to the next item, if there is one
        int i = h % 3;
        final VideoPlayer player = this.player;
        // Skipping happens only when the timeline has more than one window; with a single item the
        // same item is prepared again.
        if (i == 0 && player.timeline().windowCount() > 1) {
            player.skipToNext();
        }
        player.prepare();
    }

    @Override
    public final void onModeChanged(int timeSetMode) {
    }

    @Override
    public final void onPlaylistInfoChanged(PlaylistInfo playlistMetadata) {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onShuffleChanged(boolean shuffleEnabled) {
    }

    @Override
    public final void onFirstFrame() {
        // Marks the wallpaper active and ends the failure streak, then publishes the player's real
        // playing state, which onIsPlayingChanged may have held at false.
        this.active.value = true;
        this.retries.value = 0;
        Boolean flowPlaying = this.player.isPlaying();
        playingState.setValue(flowPlaying);
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onErrorChanged(PlaybackError error) {
    }

    @Override
    public final void onTimelineChanged(ItemTimeline timeline) {
    }

    @Override
    public final void onTrackGroupsChanged(List trackGroups) {
    }

    @Override
    public final void onAudioSessionChanged(int audioSessionId, boolean enabled) {
    }

    @Override
    public final void onVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onSpeedChanged(float playbackSpeed) {
    }

    @Override
    public final void onPlayerStateChanged(int playerState) {
    }

    @Override
    public final void onStateCodeChanged(int state) {
    }

    @Override
    public final void onParametersChanged(PlaybackSettings playbackParameters) {
    }

    @Override
    public final void onMediaItemChanged(int reason, PlaylistItem mediaItem) {
        // Items without a mediaId are ignored entirely, since both the cache lookup and the
        // launched task are keyed by it.
        if (mediaItem == null) return;
        String str = mediaItem.mediaId;
        if (str == null) return;
        ItemSelection previousVideoSize = (ItemSelection) WallpaperPreviewKt.frameCache.get(str);
        // A cached size is applied at once, so the scaling mode fits the new item before its own
        // onVideoSizeChanged arrives.
        if (previousVideoSize != null) {
            videoSizeState.setValue(previousVideoSize);
            int cached = WallpaperPreviewKt.scaleModeFor(previousVideoSize);
            player.setScalingMode(cached);
        }
        // The task runs only when copyWorks is exactly Boolean.FALSE, so a null flag does not
        // trigger it, and never for reason 3.
        if (Checks.isEqual(WallpaperFilm.INSTANCE.getCopyWorks(), Boolean.FALSE) && reason != 3) {
            DeviceBindCoroutine rotateTask = new DeviceBindCoroutine(str, null, 3);
            CoroutineLauncher.launch(scope, null, rotateTask, 3);
        }
    }

    @Override
    public final void onItemMetadataChanged(ItemMetadata metadata) {
    }

    @Override
    public final void onPositionsChanged(int newPosition, int oldPosition) {
    }
}
