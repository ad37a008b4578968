/*
 * Stand-in for androidx.media3.exoplayer.ExoPlayerImpl (R8's t1.D_2) under the readable name
 * app.player.PlayerImpl: the supertype of t1.D_2 with the members readable callers reach of the
 * player's playlist internals (removing items as removeMediaItems does inline): the holder list
 * (the media items), the current PlaybackInfo, pending operations, shuffle order, internal player
 * and track selector. t1.D_2 implements the methods.
 */
package app.player;

import android.util.Pair;

import app.common.ShuffleOrder;
import app.media.common.Timeline;
import app.player.trackselection.TrackSelectionParameters;
import app.player.trackselection.TrackSelector;

import java.util.ArrayList;

public abstract class PlayerImpl extends N1.d_2 implements FrameRenderer {
    public final ArrayList<k1.y_2> holders = new ArrayList<>();
    public PlaybackInfo playbackInfo;
    public int pendingOperationAcks;
    public ShuffleOrder shuffleOrder = new ShuffleOrder(0);
    public final TrackSelector trackSelector = new TrackSelector();
    public InternalPlayer internalPlayer;

    /** playbackInfo.copyWithPlaybackState(state). */
    public static PlaybackInfo withState(PlaybackInfo info, int state) {
        return info.copyWithPlaybackState(state);
    }

    public abstract void verifyApplicationThread();

    public abstract void setVolume(float volume);

    public abstract void setRepeatMode(int repeatMode);

    public abstract void setVideoScalingMode(int mode);

    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        verifyApplicationThread();
        trackSelector.setParameters(parameters);
    }

    public abstract Timeline getCurrentTimeline();

    public abstract int getCurrentIndex();

    /** The window index of info. */
    public int getIndex(PlaybackInfo info) {
        return info.windowIndex;
    }

    /** The content position (ms) of info; the live one for the current info. */
    public abstract long getContentPositionMs(PlaybackInfo info);

    /** The position (us) of info; the live one for the current info. */
    public long getPositionUs(PlaybackInfo info) {
        return getContentPositionMs(info) * 1000L;
    }

    /** Removes the holders fromIndex until toIndex. */
    public void removeHolders(int fromIndex, int toIndex) {
        holders.subList(fromIndex, toIndex).clear();
    }

    /**
     * Where playback continues in newTimeline: the old window's item where it is now, at the same
     * position; else the window that took its place, from its start; else the first window.
     */
    public Pair<Integer, Long> getPeriodPosition(Timeline oldTimeline, Timeline newTimeline, int oldIndex,
            long contentPositionMs) {
        k1.V_2 before = (k1.V_2) oldTimeline;
        k1.V_2 after = (k1.V_2) newTimeline;
        if (after.o() == 0) {
            return Pair.create(-1, 0L);
        }
        if (oldIndex >= 0 && oldIndex < before.o()) {
            k1.y_2 item = before.item(oldIndex);
            for (int i = 0; i < after.o(); i++) {
                if (after.item(i) == item) {
                    return Pair.create(i, contentPositionMs);
                }
            }
        }
        return Pair.create(oldIndex >= 0 && oldIndex < after.o() ? oldIndex : 0, 0L);
    }

    /** info moved onto newTimeline at periodPosition (window index, ms). */
    public PlaybackInfo maskTimeline(PlaybackInfo info, Timeline newTimeline, Pair<Integer, Long> periodPosition) {
        int state = info.playbackState;
        if (periodPosition.first < 0 && state != STATE_IDLE) {
            state = STATE_ENDED;
        }
        return new PlaybackInfo(newTimeline, state, periodPosition.first, periodPosition.second);
    }

    /**
     * Makes info the player's state, telling listeners of the timeline change, of the position
     * discontinuity (discontinuityReason) when positionDiscontinuity, of the media item transition
     * and of the state change, and acknowledges one pending operation.
     */
    public abstract void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs, int ignored, boolean repeatCurrentMediaItem);
}
