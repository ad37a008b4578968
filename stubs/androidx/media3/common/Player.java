/*
 * Stand-in for androidx.media3.common.Player: the constants and the real-named calls the Kotlin
 * files make on an ExoPlayer (t1.p_2, which extends this). The player itself is t1.D_2.
 */
package androidx.media3.common;

import android.view.SurfaceView;

import java.util.List;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    void setMediaItems(List<k1.y_2> mediaItems, int startIndex, long startPositionMs);

    void addListener(k1.K_2 listener);

    void prepare();

    void stop();

    void release();

    int getPlaybackState();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    k1.y_2 getCurrentMediaItem();

    long getCurrentPosition();

    /** Sets the volume to 0. */
    void mute();

    void setVideoSurfaceView(SurfaceView surfaceView);

    void clearVideoSurfaceView(SurfaceView surfaceView);
}
