/*
 * Coroutine body that does at most one of two things, chosen by $pid. Without $pid and $live, it
 * calls WallpaperPreviewKt.loadFrameIfNeeded, but only when nativeBitmap already holds a value and
 * $playedFraction is exactly 0. With $pid and an empty nativeBitmap, it takes the frame
 * AerialImageLoader last prepared and hands its position, frame and path to
 * AerialBackdrop.applyPrepared. No call here suspends, so the body finishes in one pass.
 */
package app.wallpaper;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import app.diagnostics.AppLogger;
import app.wallpaper.media.AerialBackdrop;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VideoWallpaperResumeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $live;
    public final boolean $pid;
    public final m.c_2 $playedFraction;
    public final CoroutineScope $scope;
    public final RowSpacing $src;
    public final D.f0_2 $video;
    public final Context context;
    public final D.f0_2 nativeBitmap;
    public final D.f0_2 nativeShader;
    public final D.f0_2 shader;
    public final D.f0_2 shaderCacheKey;

    public VideoWallpaperResumeTask(boolean z, boolean z2, m.c_2 animatedFloat, D.f0_2 mutableState, CoroutineScope coroutineScope, RowSpacing rowSpacing, D.f0_2 mutableState2, Context context, D.f0_2 mutableState3, D.f0_2 mutableState4, D.f0_2 mutableState5, Continuation continuation) {
        super(2, continuation);
        this.$pid = z;
        this.$live = z2;
        this.$playedFraction = animatedFloat;
        this.nativeBitmap = mutableState;
        this.$scope = coroutineScope;
        this.$src = rowSpacing;
        this.$video = mutableState2;
        this.context = context;
        this.nativeShader = mutableState3;
        this.shader = mutableState4;
        this.shaderCacheKey = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is dropped and Unit returned; the body itself ends with Unit
        // on every path.
        VideoWallpaperResumeTask videoWallpaperResumeTask = (VideoWallpaperResumeTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        videoWallpaperResumeTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value along with the new continuation, so each invoke runs on a
        // fresh instance.
        return new VideoWallpaperResumeTask(this.$pid, this.$live, this.$playedFraction, this.nativeBitmap, this.$scope, this.$src, this.$video, this.context, this.nativeShader, this.shader, this.shaderCacheKey, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.policy3.Y_2.Y(obj);
        if (!this.$pid && !this.$live) {
            D.Y0_2 mutableState = this.nativeBitmap;
            ConcurrentHashMap concurrentHashMap = WallpaperPreviewKt.frameCache;
            // Exact comparison: any nonzero played fraction, however small, skips the reload.
            if (((t1.p_2) mutableState.getValue()) != null && ((Number) this.$playedFraction.d()).floatValue() == 0.0f) {
                WallpaperPreviewKt.loadFrameIfNeeded(this.$scope, this.nativeBitmap, this.$src, this.$video, this.context, this.nativeShader, this.shader, this.shaderCacheKey);
            }
        }
        // Exclusive with the block above, which requires $pid to be false.
        if (this.$pid) {
            D.Y0_2 mutableState2 = this.nativeBitmap;
            ConcurrentHashMap concurrentHashMap2 = WallpaperPreviewKt.frameCache;
            if (((t1.p_2) mutableState2.getValue()) == null) {
                PreparedFilm preparedFrame = AerialImageLoader.lastResult;
                if (preparedFrame != null) {
                    // Cleared before applyPrepared runs, so a prepared frame is used at most once,
                    // even when applyPrepared returns false.
                    AerialImageLoader.lastResult = null;
                    if (AerialBackdrop.INSTANCE.applyPrepared(preparedFrame.positionMs, preparedFrame.frame, preparedFrame.path)) {
                        // Logged only when applyPrepared reports success.
                        g3.m_2 state = AppLogger.logger;
                        AppLogger.log("video wallpaper: back from the screensaver onto its picture (" + preparedFrame.path + " at " + preparedFrame.positionMs + " ms)");
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
