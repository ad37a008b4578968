/*
 * Stand-in for androidx.media3.exoplayer.ExoPlayerImpl under R8's name t1.D_2: a player that reads
 * and decodes no media but keeps a player's state and tells its listeners what a player would.
 * It keeps its media items, play/pause (playWhenReady), seeks, volume, repeat mode and a position
 * that advances with the clock while playing. prepare() moves it IDLE -> BUFFERING, and once the
 * current item's source can be opened (a file, asset or content uri that is there; other uris
 * are taken as openable) -> READY, else to IDLE with a PlaybackException (2005, file not found;
 * 3003 when its first bytes are no MP4, WebM/Matroska or MPEG-TS container; 4001, decoder init
 * failed, when an MP4's video codec has no decoder in MediaCodecList).
 * An item ends at its clipping end when it has one, or when finishCurrentItem() says so: then the
 * next item follows, or the same one under repeat, or ENDED. With a video output set, READY brings
 * one onRenderedFirstFrame per item, seek or new output. Video outputs and renderer settings are
 * only remembered. Listener callbacks run on the main looper through the ListenerSet t.
 *
 * R8's names, as the app calls them (some inlined media3 code reaches the fields): s internal
 * player, t listeners, e0 audio attributes (field) / verifyApplicationThread (method), k0
 * released; B getPlaybackState, I prepare, J release, K removeListener, N sendRendererMessage,
 * O setMediaItems, P setMediaSourcesInternal, Q setPlayWhenReady, R setRepeatMode, T
 * setVideoChangeFrameRateStrategy(OFF), V setVideoScalingMode, W setVideoSurfaceView, X
 * setVideoTextureView, Y setVolume, a addMediaItem, l seekTo, q clearVideoSurfaceView, r
 * createMediaSources, v getCurrentMediaItemIndex, w getCurrentPosition, y getCurrentTimeline.
 * The real-named methods are the Kotlin callers'.
 */
package t1;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.media3.exoplayer.DecoderCounters;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class D_2 extends engine.VideoPlayer implements p_2 {
    /** C.TIME_UNSET. */
    public static final long TIME_UNSET = -9223372036854775807L;
    /** C.VIDEO_CHANGE_FRAME_RATE_STRATEGY_OFF. */
    public static final int FRAME_RATE_STRATEGY_OFF = Integer.MIN_VALUE;

    public final J_2 s;
    public final n1.o_2 t;
    public k1.d_2 e0 = new k1.d_2(0);
    public boolean k0;

    private final Context context;
    private final Handler handler;
    /** The media items are the holders (app.player.PlayerImpl.holders). */
    private final List<k1.y_2> items = holders;
    private int index;
    private long basePosition;
    private long baseClock;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private boolean loading;
    private float volume = 1f;
    private int repeatMode = REPEAT_MODE_OFF;
    public int videoScalingMode = 1;
    public int videoChangeFrameRateStrategy = 0;
    private Object videoOutput;
    private boolean firstFrameShown;
    private k1.G_2 error;
    private DecoderCounters counters;
    /** Bumped whenever a pending load must not complete any more. */
    private int loadGeneration;
    private final Runnable itemEnd = this::onItemEnd;

    D_2(n_2 builder) {
        this.context = builder.context;
        Looper looper = Looper.getMainLooper();
        this.handler = new Handler(looper);
        this.s = new J_2(looper);
        this.t = new n1.o_2();
        this.internalPlayer = s;
        syncInfo();
    }

    /** verifyApplicationThread(). */
    public void e0() {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    // ---- playlist ----

    /** createMediaSources(mediaItems): the stand-in's sources are the items themselves. */
    public ArrayList r(List mediaItems) {
        ArrayList sources = new ArrayList();
        for (Object item : mediaItems) {
            sources.add((k1.y_2) item);
        }
        return sources;
    }

    /** setMediaItems(mediaItems, startIndex, startPositionMs). */
    public void O(List mediaItems, int startIndex, long startPositionMs) {
        e0();
        P(r(mediaItems), startIndex, startPositionMs, false);
    }

    @Override
    public void setMediaItems(List<k1.y_2> mediaItems, int startIndex, long startPositionMs) {
        O(mediaItems, startIndex, startPositionMs);
    }

    /** setMediaSourcesInternal(sources, startIndex (-1 unset), startPositionMs, resetPosition). */
    public void P(List sources, int startIndex, long startPositionMs, boolean resetPosition) {
        k1.y_2 oldItem = d();
        boolean wasPlaying = f();
        long oldPosition = w();
        items.clear();
        items.addAll(sources);
        if (startIndex == -1 && !resetPosition) {
            index = Math.min(index, Math.max(items.size() - 1, 0));
            basePosition = oldPosition;
        } else {
            index = startIndex == -1 ? 0 : startIndex;
            basePosition = startPositionMs == TIME_UNSET ? 0L : startPositionMs;
        }
        baseClock = now();
        firstFrameShown = false;
        queueTimeline();
        k1.y_2 newItem = d();
        if (!Objects.equals(oldItem, newItem)) {
            t.c(1, listener -> ((k1.K_2) listener).x(3, newItem));
        }
        if (state != STATE_IDLE) {
            if (items.isEmpty() || index >= items.size()) {
                setState(STATE_ENDED);
            } else {
                startLoading();
            }
        }
        playingChanged(wasPlaying);
        flush();
    }

    /** addMediaItem(index, mediaItem). */
    public void a(int at, k1.y_2 mediaItem) {
        e0();
        boolean wasEmpty = items.isEmpty();
        at = Math.min(Math.max(at, 0), items.size());
        items.add(at, mediaItem);
        if (!wasEmpty && at <= index) {
            index++;
        }
        queueTimeline();
        if (wasEmpty) {
            index = 0;
            basePosition = 0L;
            baseClock = now();
            t.c(1, listener -> ((k1.K_2) listener).x(3, mediaItem));
            if (state == STATE_ENDED) {
                startLoading();
            }
        }
        flush();
    }

    @Override
    public k1.V_2 y() {
        return new k1.V_2(items);
    }

    @Override
    public int v() {
        return index;
    }

    // ---- state ----

    /** prepare(). */
    public void I() {
        e0();
        if (state != STATE_IDLE) {
            return;
        }
        if (error != null) {
            error = null;
            t.c(10, listener -> ((k1.K_2) listener).l(null));
        }
        if (items.isEmpty()) {
            setState(STATE_ENDED);
        } else {
            startLoading();
        }
        flush();
    }

    @Override
    public void prepare() {
        I();
    }

    @Override
    public void stop() {
        e0();
        loadGeneration++;
        setLoading(false);
        boolean wasPlaying = f();
        setState(STATE_IDLE);
        playingChanged(wasPlaying);
        flush();
    }

    /** release(): the player takes no more calls and tells nobody anything more. */
    public void J() {
        if (k0) {
            return;
        }
        basePosition = w();
        baseClock = now();
        k0 = true;
        loadGeneration++;
        state = STATE_IDLE;
        handler.removeCallbacksAndMessages(null);
        s.release();
        t.release();
    }

    @Override
    public void release() {
        J();
    }

    @Override
    public int B() {
        return state;
    }

    @Override
    public int getPlaybackState() {
        return B();
    }

    /** setPlayWhenReady(playWhenReady). */
    public void Q(boolean value) {
        e0();
        if (value == playWhenReady) {
            return;
        }
        boolean wasPlaying = f();
        rebase();
        playWhenReady = value;
        t.c(5, listener -> ((k1.K_2) listener).o(1, value));
        playingChanged(wasPlaying);
        flush();
    }

    @Override
    public void setPlayWhenReady(boolean value) {
        Q(value);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** setRepeatMode(repeatMode). */
    public void R(int mode) {
        e0();
        if (mode != repeatMode) {
            repeatMode = mode;
            t.c(8, listener -> ((k1.K_2) listener).h(mode));
            flush();
        }
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    // ---- position ----

    @Override
    public long w() {
        long position = basePosition;
        if (f() && !k0) {
            position += now() - baseClock;
        }
        long end = itemEnd();
        return end != TIME_UNSET ? Math.min(position, end) : position;
    }

    @Override
    public long getCurrentPosition() {
        return w();
    }

    @Override
    public void l(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
        e0();
        if (mediaItemIndex < 0) {
            throw new IllegalArgumentException("mediaItemIndex " + mediaItemIndex);
        }
        if (!items.isEmpty() && mediaItemIndex >= items.size()) {
            return;
        }
        boolean wasPlaying = f();
        k1.L_2 oldPosition = positionInfo();
        int oldIndex = index;
        index = mediaItemIndex;
        basePosition = positionMs == TIME_UNSET ? 0L : Math.max(positionMs, 0L);
        baseClock = now();
        firstFrameShown = false;
        k1.L_2 newPosition = positionInfo();
        t.c(11, listener -> ((k1.K_2) listener).D(1, oldPosition, newPosition));
        if (oldIndex != mediaItemIndex) {
            k1.y_2 item = d();
            t.c(1, listener -> ((k1.K_2) listener).x(2, item));
        }
        if (state == STATE_READY || state == STATE_ENDED || state == STATE_BUFFERING) {
            startLoading();
        }
        playingChanged(wasPlaying);
        flush();
    }

    /**
     * The stand-in reads no media, so it cannot know where an item without a clipping end stops:
     * this says the current item's media has run out now (as reaching its end would).
     */
    public void finishCurrentItem() {
        e0();
        if (state == STATE_READY) {
            onItemEnd();
        }
    }

    // ---- volume, video and audio settings ----

    /** setVolume(volume), 0 to 1. */
    public void Y(float value) {
        e0();
        float clamped = Math.max(0f, Math.min(1f, value));
        if (clamped == volume) {
            return;
        }
        volume = clamped;
        N(1, clamped, 2);
        t.c(22, listener -> ((k1.K_2) listener).q(clamped));
        flush();
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void mute() {
        Y(0f);
    }

    /** sendRendererMessage(trackType, payload, messageType). */
    public void N(int trackType, Object payload, int messageType) {
        s.send(trackType, messageType, payload);
    }

    /** setVideoScalingMode(mode). */
    public void V(int mode) {
        e0();
        videoScalingMode = mode;
        N(2, mode, 4);
    }

    /** setVideoChangeFrameRateStrategy(C.VIDEO_CHANGE_FRAME_RATE_STRATEGY_OFF). */
    public void T() {
        e0();
        videoChangeFrameRateStrategy = FRAME_RATE_STRATEGY_OFF;
        N(2, FRAME_RATE_STRATEGY_OFF, 5);
    }

    /** setVideoSurfaceView(surfaceView). */
    public void W(SurfaceView surfaceView) {
        e0();
        setVideoOutput(surfaceView);
    }

    /** clearVideoSurfaceView(surfaceView): only when it is the one set. */
    public void q(SurfaceView surfaceView) {
        e0();
        if (surfaceView != null && surfaceView == videoOutput) {
            setVideoOutput(null);
        }
    }

    /** setVideoTextureView(textureView). */
    public void X(TextureView textureView) {
        e0();
        setVideoOutput(textureView);
    }

    @Override
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        W(surfaceView);
    }

    @Override
    public void clearVideoSurfaceView(SurfaceView surfaceView) {
        q(surfaceView);
    }

    /** The SurfaceView or TextureView last set, or null. */
    public Object getVideoOutput() {
        return videoOutput;
    }

    @Override
    public DecoderCounters getVideoDecoderCounters() {
        return counters;
    }

    // ---- listeners ----

    @Override
    public void addListener(k1.K_2 listener) {
        t.a(listener);
    }

    /** removeListener(listener). */
    public void K(k1.K_2 listener) {
        e0();
        t.remove(listener);
    }

    // ---- the readable members of app.player.PlayerImpl ----

    @Override
    public void verifyApplicationThread() {
        e0();
    }

    @Override
    public void setVolume(float value) {
        Y(value);
    }

    @Override
    public void setRepeatMode(int mode) {
        R(mode);
    }

    @Override
    public void setVideoScalingMode(int mode) {
        V(mode);
    }

    @Override
    public k1.V_2 getCurrentTimeline() {
        return y();
    }

    @Override
    public int getCurrentIndex() {
        return v();
    }

    @Override
    public long getContentPositionMs(app.player.PlaybackInfo info) {
        return info == playbackInfo ? w() : info.positionMs;
    }

    @Override
    public void updatePlaybackInfo(app.player.PlaybackInfo info, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs, int ignored, boolean repeatCurrentMediaItem) {
        if (k0) {
            return;
        }
        boolean wasPlaying = f();
        k1.L_2 oldPosition = positionInfo();
        k1.y_2 oldItem = d();
        int oldState = state;
        index = Math.max(info.windowIndex, 0);
        basePosition = info.positionMs;
        baseClock = now();
        firstFrameShown = false;
        if (pendingOperationAcks > 0) {
            pendingOperationAcks--;
        }
        queueTimeline();
        if (positionDiscontinuity) {
            k1.L_2 newPosition = positionInfo();
            t.c(11, listener -> ((k1.K_2) listener).D(discontinuityReason, oldPosition, newPosition));
        }
        k1.y_2 newItem = d();
        if (!Objects.equals(oldItem, newItem)) {
            t.c(1, listener -> ((k1.K_2) listener).x(3, newItem));
        }
        if (info.playbackState != oldState) {
            setState(info.playbackState);
        } else if (newItem != oldItem && (state == STATE_BUFFERING || state == STATE_READY)) {
            startLoading();
        }
        playingChanged(wasPlaying);
        flush();
    }

    // ---- internals ----

    /** playbackInfo follows the player's state; then the queued listener events go out. */
    private void flush() {
        syncInfo();
        t.b();
    }

    private void syncInfo() {
        playbackInfo = new app.player.PlaybackInfo(y(), state, index, basePosition);
    }

    private static long now() {
        return SystemClock.elapsedRealtime();
    }

    /** Freezes the position reached so far as the new starting point. */
    private void rebase() {
        basePosition = w();
        baseClock = now();
    }

    private k1.L_2 positionInfo() {
        return new k1.L_2(d(), index, w());
    }

    /** Where the current item stops (its clipping end), or TIME_UNSET when unknown. */
    private long itemEnd() {
        k1.y_2 item = d();
        if (item == null || item.c == null || item.c.endPositionMs == Long.MIN_VALUE) {
            return TIME_UNSET;
        }
        return item.c.endPositionMs;
    }

    private void queueTimeline() {
        k1.V_2 timeline = y();
        t.c(0, listener -> ((k1.K_2) listener).m(timeline));
    }

    private void setState(int newState) {
        if (newState == state) {
            return;
        }
        rebase();
        state = newState;
        t.c(4, listener -> ((k1.K_2) listener).s(newState));
    }

    private void setLoading(boolean value) {
        if (value != loading) {
            loading = value;
            t.c(3, listener -> ((k1.K_2) listener).k(value));
        }
    }

    /** After a state or playWhenReady change: tells isPlaying changes and (re)arms the item end. */
    private void playingChanged(boolean wasPlaying) {
        boolean playing = f();
        if (playing != wasPlaying) {
            t.c(7, listener -> ((k1.K_2) listener).F(playing));
        }
        handler.removeCallbacks(itemEnd);
        long end = itemEnd();
        if (playing && end != TIME_UNSET) {
            handler.postDelayed(itemEnd, Math.max(0L, end - w()));
        }
    }

    /** BUFFERING now; READY (or an error) on a later turn of the looper. */
    private void startLoading() {
        int generation = ++loadGeneration;
        setState(STATE_BUFFERING);
        setLoading(true);
        handler.post(() -> {
            if (generation != loadGeneration || k0) {
                return;
            }
            boolean wasPlaying = f();
            k1.G_2 failure = openFailure(d());
            setLoading(false);
            if (failure != null) {
                error = failure;
                t.c(10, listener -> ((k1.K_2) listener).l(failure));
                t.c(10, listener -> ((k1.K_2) listener).c(failure));
                setState(STATE_IDLE);
            } else {
                setState(STATE_READY);
                showFirstFrame();
            }
            playingChanged(wasPlaying);
            flush();
        });
    }

    private void setVideoOutput(Object output) {
        if (output == videoOutput) {
            return;
        }
        videoOutput = output;
        N(2, output, 1);
        firstFrameShown = false;
        showFirstFrame();
        flush();
    }

    /** One onRenderedFirstFrame once READY with a video output, until the item, position or output changes. */
    private void showFirstFrame() {
        if (state != STATE_READY || videoOutput == null || firstFrameShown || d() == null) {
            return;
        }
        firstFrameShown = true;
        if (counters == null) {
            counters = new DecoderCounters();
        }
        counters.renderedOutputBufferCount++;
        t.c(26, listener -> ((k1.K_2) listener).j());
    }

    /** The current item ran out: repeat it, go on to the next one or end. */
    private void onItemEnd() {
        if (k0 || state != STATE_READY) {
            return;
        }
        boolean wasPlaying = f();
        k1.L_2 oldPosition = positionInfo();
        int next = index + 1;
        if (repeatMode == REPEAT_MODE_ONE) {
            next = index;
        } else if (next >= items.size()) {
            next = repeatMode == REPEAT_MODE_ALL ? 0 : -1;
        }
        if (next == -1) {
            setState(STATE_ENDED);
        } else {
            int reason = next == index ? 0 : 1;
            index = next;
            basePosition = 0L;
            baseClock = now();
            firstFrameShown = false;
            k1.L_2 newPosition = positionInfo();
            k1.y_2 item = d();
            t.c(11, listener -> ((k1.K_2) listener).D(0, oldPosition, newPosition));
            t.c(1, listener -> ((k1.K_2) listener).x(reason, item));
            startLoading();
        }
        playingChanged(wasPlaying);
        flush();
    }

    /** Why the item's source cannot be opened (as media3's data sources would fail), or null. */
    private k1.G_2 openFailure(k1.y_2 item) {
        Uri uri = item != null && item.b != null ? item.b.a : null;
        if (uri == null) {
            return new k1.G_2("No uri for " + (item != null ? item.a : null), null,
                    k1.G_2.ERROR_CODE_UNSPECIFIED);
        }
        String scheme = uri.getScheme();
        InputStream in = null;
        try {
            if (scheme == null || scheme.equals("file")) {
                File file = new File(uri.getPath());
                if (!file.canRead()) {
                    throw new FileNotFoundException(file.getPath());
                }
                in = new java.io.FileInputStream(file);
            } else if (scheme.equals("asset")) {
                String path = uri.getPath();
                path = path.startsWith("/android_asset/") ? path.substring(15) : path.replaceFirst("^/", "");
                in = context.getAssets().open(path);
            } else if (scheme.equals("content")) {
                AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
                if (descriptor == null) {
                    throw new FileNotFoundException(uri.toString());
                }
                in = descriptor.createInputStream();
            }
            // The container is told by its first bytes: "ftyp" at 4 (MP4), 1A 45 DF A3 (WebM/Matroska), 0x47 (MPEG-TS);
            // an MP4 whose video sample entry names a codec this device has no decoder for cannot start it.
            String head = in != null ? new String(in.readNBytes(4096), java.nio.charset.StandardCharsets.ISO_8859_1) : null;
            if (head == null || head.startsWith("\032E\337\243") || head.startsWith("G")) {
                return null;
            }
            if (!head.startsWith("ftyp", 4)) {
                return new k1.G_2("Unsupported container " + uri, null, k1.G_2.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED);
            }
            String[][] codecs = {{"avc1", "video/avc"}, {"hvc1", "video/hevc"}, {"hev1", "video/hevc"},
                    {"dvh1", "video/dolby-vision"}, {"dvhe", "video/dolby-vision"}, {"vp09", "video/x-vnd.on2.vp9"},
                    {"av01", "video/av01"}};
            for (String[] codec : codecs) {
                if (head.contains(codec[0]) && new android.media.MediaCodecList(android.media.MediaCodecList.REGULAR_CODECS)
                        .findDecoderForFormat(android.media.MediaFormat.createVideoFormat(codec[1], 1920, 1080)) == null) {
                    return new k1.G_2("No " + codec[1] + " decoder for " + uri, null, k1.G_2.ERROR_CODE_DECODER_INIT_FAILED);
                }
            }
            return null;
        } catch (FileNotFoundException e) {
            return new k1.G_2("Source error", e, k1.G_2.ERROR_CODE_IO_FILE_NOT_FOUND);
        } catch (IOException | RuntimeException e) {
            return new k1.G_2("Source error", e, k1.G_2.ERROR_CODE_IO_UNSPECIFIED);
        } finally {
            try {
                if (in != null) in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
