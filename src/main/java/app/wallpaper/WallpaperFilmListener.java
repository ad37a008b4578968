/*
 * Tracks playback of the wallpaper film and shares its results with wallpaperState and the
 * wallpaperReady flag. j marks the film prepared in both state.h and wallpaperState, sets
 * wallpaperReady from player.f() and resets the failure count. F keeps wallpaperReady true only
 * while playing, and only after j has run. c counts failures and calls I() on the player again up
 * to five times. x looks up the stored FrameLabels whose key matches the new item and publishes it
 * as currentFilm.
 */
package app.wallpaper;

import android.content.Context;

import app.diagnostics.AppLogger;
import app.wallpaper.media.FilmList;
import app.wallpaper.media.FrameLabels;

import java.util.Iterator;
import java.util.List;

public final class WallpaperFilmListener implements k1.K_2 {
    public final v3.o_2 state;
    public final v3.q failCount;
    public final PlayerManager wallpaperState;
    public final Context context;
    public final t1.D_2 player;
    public final D.f0_2 wallpaperReady;
    public final D.f0_2 retryEnabled;

    public WallpaperFilmListener(v3.o_2 state, PlayerManager wallpaperState, t1.D_2 player, v3.q failCount,
            D.f0_2 wallpaperReady, Context context, D.f0_2 retryEnabled) {
        this.state = state;
        this.wallpaperState = wallpaperState;
        this.player = player;
        this.failCount = failCount;
        this.wallpaperReady = wallpaperReady;
        this.context = context;
        this.retryEnabled = retryEnabled;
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
        // state.h is set only in j, so before the first j call, isPlaying alone never makes the
        // wallpaper ready.
        this.wallpaperReady.setValue(Boolean.valueOf(isPlaying && this.state.h));
    }

    @Override
    public final void a(k1.b0_2 value) {
    }

    @Override
    public final void b(int value) {
    }

    @Override
    public final void c(k1.G_2 error) {
        AppLogger.info("wallpaper film failed (" + error.a() + ")");
        // With retryEnabled false, errors are only logged and failCount stays as it was.
        if ((Boolean) this.retryEnabled.getValue()) {
            int failures = this.failCount.h + 1;
            this.failCount.h = failures;
            // Failures 1 to 5 call I(), and failure 3 calls m() first. From the sixth failure on,
            // nothing is called, though the count keeps rising until j resets it.
            if (failures < 6) {
                // every third failure also moves on before preparing again
                if (failures % 3 == 0) {
                    this.player.m();
                }
                this.player.I();
            }
        }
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
        // Resetting failCount here gives each film that reaches j a fresh budget of five attempts.
        this.state.h = true;
        this.wallpaperState.prepared = true;
        this.wallpaperReady.setValue(Boolean.valueOf(this.player.f()));
        this.failCount.h = 0;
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
        FrameLabels frameLabels;
        // Linear search of the stored list for the entry whose key equals the item's a. With no
        // match, or a null item (equals with null matches nothing), currentFilm is set to null.
        Iterator<FrameLabels> it = FilmList.films(this.context, null).iterator();
        while (true) {
            if (it.hasNext()) {
                frameLabels = it.next();
                if (frameLabels.key.equals(mediaItem != null ? mediaItem.a : null)) {
                    break;
                }
            } else {
                frameLabels = null;
                break;
            }
        }
        this.wallpaperState.currentFilm.setValue(frameLabels);
        // Reason 3 still updates currentFilm but is not logged.
        if (reason != 3) {
            AppLogger.info("wallpaper film now " + (mediaItem != null ? mediaItem.a : null) + " (reason " + reason + ")");
        }
    }

    @Override
    public final void y(k1.B_2 value) {
    }

    @Override
    public final void z(int width, int height) {
    }
}
