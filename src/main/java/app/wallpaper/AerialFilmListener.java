/*
 * Reacts to playback events from player for the aerial film, updating state objects handed in by
 * the caller. On an error, c escalates for error codes inside AerialScreenKt.slideIdRange: first
 * one delayed retry of the same film if nothing has loaded yet, then a drop to a lower Quality
 * with a playlist reload. After that it turns blur on and reloads, and finally counts the error
 * and calls m on the player. j marks the film as shown and loaded and measures how long the screen
 * stayed black. x records the player's v() value and clears the shown flag on some transitions,
 * and startCount rises on every error and every x call.
 */
package app.wallpaper;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import app.diagnostics.AppLogger;
import app.diagnostics.DreamState;
import app.settings.DreamSettings;
import app.wallpaper.media.Quality;
import app.wallpaper.media.QualitySwitchMap;

import java.util.List;

public final class AerialFilmListener implements k1.K_2 {
    /**
     * errorCount, resumePosition and startCount are int holders, read through h() and written
     * through i().
     */
    public final D.k0_2 errorCount;
    public final D.f0_2 firstFrameShown;
    public final D.f0_2 loaded;
    public final D.f0_2 quality;
    public final D.k0_2 resumePosition;
    public final D.k0_2 startCount;
    /**
     * j subtracts startTime from SystemClock.elapsedRealtime(), so it must come from that same
     * clock for the logged delay to mean anything.
     */
    public final long startTime;
    public final D.f0_2 retried;
    public final N.r_2 playlist;
    /**
     * lastTimestamp is only passed on to FilmRetryRunnable.
     */
    public final long lastTimestamp;
    public final Context context;
    public final Handler handler;
    public final t1.p_2 player;

    public AerialFilmListener(t1.p_2 player, long startTime, D.f0_2 firstFrameShown, Context context,
            D.f0_2 loaded, D.k0_2 errorCount, D.k0_2 resumePosition, D.k0_2 startCount, Handler handler,
            D.f0_2 retried, D.f0_2 quality, long lastTimestamp, N.r_2 playlist) {
        this.player = player;
        this.startTime = startTime;
        this.firstFrameShown = firstFrameShown;
        this.context = context;
        this.loaded = loaded;
        this.errorCount = errorCount;
        this.resumePosition = resumePosition;
        this.startCount = startCount;
        this.handler = handler;
        this.retried = retried;
        this.quality = quality;
        this.lastTimestamp = lastTimestamp;
        this.playlist = playlist;
    }

    @Override
    public final void A(k1.X_2 value) {
    }

    @Override
    public final void B(m1.c_2 cueGroup) {
    }

    @Override
    public final void C(k1.d_2 value) {
    }

    @Override
    public final void D(int reason, k1.L_2 oldPosition, k1.L_2 newPosition) {
    }

    @Override
    public final void E(k1.D_2 value) {
    }

    @Override
    public final void F(boolean isPlaying) {
    }

    @Override
    public final void a(k1.b0_2 value) {
    }

    @Override
    public final void b(int value) {
    }

    @Override
    public final void c(k1.G_2 error) {
        int errorCode = error.h;
        String codeName = error.a();
        // The logged URI comes from the player's current item and its b configuration; if either
        // is null, null is logged instead.
        k1.y_2 mediaItem = ((N1.d_2) this.player).d();
        k1.v_2 localConfiguration;
        Uri uri;
        if (mediaItem != null && (localConfiguration = mediaItem.b) != null) {
            uri = localConfiguration.a;
        } else {
            uri = null;
        }
        AppLogger.info("aerial film failed (" + codeName + "): " + uri);
        this.firstFrameShown.setValue(Boolean.FALSE);
        // The same-film retry runs at most once per listener. It needs loaded and retried both
        // false, and setting retried closes this branch for later errors. Once j has set loaded,
        // errors skip straight to the quality step.
        if (!(Boolean) this.loaded.getValue() && !(Boolean) this.retried.getValue()) {
            A3.b_2 range = AerialScreenKt.slideIdRange;
            // Only codes inside the inclusive range slideIdRange.h..slideIdRange.i take this
            // branch; other codes fall through to the blur handling.
            if (range.h <= errorCode && errorCode <= range.i) {
                // first failure before anything played: try the same film once more
                this.retried.setValue(Boolean.TRUE);
                AppLogger.info("trying " + ((Quality) this.quality.getValue()).label + " again in 1500 ms");
                // The retry runs 1500 ms later on handler, not inside this callback.
                this.handler.postDelayed(new FilmRetryRunnable(this.player, this.lastTimestamp, this.playlist, this.quality), 1500L);
                this.startCount.i(this.startCount.h() + 1);
                return;
            }
        }
        // Hd is the last step down, so at Hd, or for a code outside the range, the quality step is
        // skipped.
        if (this.quality.getValue() != Quality.Hd) {
            A3.b_2 range = AerialScreenKt.slideIdRange;
            if (range.h <= errorCode && errorCode <= range.i) {
                // fall back to a lower quality and reload the playlist
                int[] switchMap = QualitySwitchMap.$SwitchMap$app$wallpaper$media$Quality;
                Quality fallback;
                // Both switches give the same answer: a Quality whose map entry is 1 becomes Uhd,
                // and every other becomes Hd, so preferredFormat and quality always end up equal.
                switch (switchMap[((Quality) this.quality.getValue()).ordinal()]) {
                    case 1:
                        fallback = Quality.Uhd;
                        break;
                    default:
                        fallback = Quality.Hd;
                        break;
                }
                AerialScreenKt.setForcedQuality(fallback);
                Quality next;
                switch (switchMap[((Quality) this.quality.getValue()).ordinal()]) {
                    case 1:
                        next = Quality.Uhd;
                        break;
                    default:
                        next = Quality.Hd;
                        break;
                }
                this.quality.setValue(next);
                // Reloads the playlist with the new quality at the player's current v() value,
                // passing 0L as the last argument.
                AerialScreenKt.updatePlaylist(this.player, this.playlist, this.quality, ((t1.D_2) this.player).v(), 0L);
                this.startCount.i(this.startCount.h() + 1);
                return;
            }
        }
        // Blur is switched on only once. A later failure with blur already on is counted, clears
        // the shown flag and calls m(), then calls I() when B() returns 1.
        if (!AerialScreenKt.isBlurEnabled()) {
            AerialScreenKt.blurEnabledState.setValue(Boolean.TRUE);
            AerialScreenKt.updatePlaylist(this.player, this.playlist, this.quality, ((t1.D_2) this.player).v(), 0L);
        } else {
            this.errorCount.i(this.errorCount.h() + 1);
            this.firstFrameShown.setValue(Boolean.FALSE);
            ((N1.d_2) this.player).m();
            t1.D_2 exoPlayer = (t1.D_2) this.player;
            if (exoPlayer.B() == 1) {
                exoPlayer.I();
            }
        }
        // Reached from both blur branches; the earlier branches bump startCount before returning,
        // so every error raises it exactly once.
        this.startCount.i(this.startCount.h() + 1);
    }

    @Override
    public final void d(int value) {
    }

    @Override
    public final void e(k1.H_2 value) {
    }

    @Override
    public final void h(int value) {
    }

    @Override
    public final void i(boolean value) {
    }

    @Override
    public final void j() {
        // The timing and failure bookkeeping run only for the first j call after firstFrameShown
        // was cleared; later calls just set the flags again.
        if (!(Boolean) this.firstFrameShown.getValue()) {
            k1.y_2 mediaItem = ((N1.d_2) this.player).d();
            Long blackFor = null;
            AppLogger.info("first frame of " + (mediaItem != null ? mediaItem.a : null) + " after "
                    + (SystemClock.elapsedRealtime() - this.startTime) + " ms");
            long pendingStart = DreamState.pendingStart;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // A pending start counts only if it is non-negative and at most 15000 ms old, and it
            // is reset to -1 so one start is measured once. Black time runs from blackSince when
            // set, otherwise from pendingStart. Example: pendingStart 10000, blackSince -1 and now
            // 13500 give 3500 ms.
            if (pendingStart >= 0L && elapsedRealtime - pendingStart <= 15000L) {
                DreamState.pendingStart = -1L;
                long blackSince = DreamState.blackSince;
                blackFor = elapsedRealtime - (blackSince >= 0L ? blackSince : pendingStart);
            }
            if (blackFor != null) {
                long delay = blackFor.longValue();
                // Up to 2000 ms of black removes the stored dream_fails entry when any failures
                // were counted. Anything longer records one more failure, so the 3500 ms example
                // lands in the else branch.
                if (delay <= 2000L) {
                    if (DreamSettings.failCount(this.context) > 0) {
                        this.context.getSharedPreferences("system", 0).edit().remove("dream_fails").apply();
                    }
                } else {
                    AppLogger.info("the system's dream showed after " + delay
                            + " ms of black; PlanYourTV's own screensaver from now on");
                    DreamSettings.recordFailure(this.context);
                }
            }
        }
        // Setting loaded closes the one-time retry in c, and zeroing errorCount restarts the count
        // of blur-stage errors.
        this.firstFrameShown.setValue(Boolean.TRUE);
        this.loaded.setValue(Boolean.TRUE);
        this.errorCount.i(0);
    }

    @Override
    public final void k(boolean value) {
    }

    @Override
    public final void l(k1.G_2 error) {
    }

    @Override
    public final void m(k1.V_2 value) {
    }

    @Override
    public final void n(List cues) {
    }

    @Override
    public final void o(int value, boolean flag) {
    }

    @Override
    public final void p(int value, boolean flag) {
    }

    @Override
    public final void q(float volume) {
    }

    @Override
    public final void s(int value) {
    }

    @Override
    public final void t(int value) {
    }

    @Override
    public final void v(k1.J_2 value) {
    }

    @Override
    public final void x(int reason, k1.y_2 mediaItem) {
        // Reason 0 only adds a log line; the updates below run for every reason.
        if (reason == 0) {
            AppLogger.info((mediaItem != null ? mediaItem.a : null) + " starts over (kept film)");
        }
        // Stores the player's v(), the same value FilmListCollector treats as the current index.
        this.resumePosition.i(((t1.D_2) this.player).v());
        this.startCount.i(this.startCount.h() + 1);
        // Reasons 0 and 1 keep firstFrameShown; any other reason clears it, so the next j call
        // measures and logs again.
        if (reason != 1 && reason != 0) {
            this.firstFrameShown.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final void y(k1.B_2 value) {
    }

    @Override
    public final void z(int width, int height) {
    }
}
