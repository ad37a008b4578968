/*
 * Relays TvView input events into shared state holders. connected becomes true only when video
 * becomes available, and false on connection failure, disconnect or unavailable video.
 * availability records whether the unavailable reason was 2. Connection failures and missing video
 * are also written to AppLogger together with the input id.
 */
package app.wallpaper;

import android.media.tv.TvView;

import app.diagnostics.AppLogger;

public final class WallpaperTvInputCallback extends TvView.TvInputCallback {
    public final D.f0_2 connected;
    public final D.k0_2 playbackController;
    public final D.f0_2 availability;

    public WallpaperTvInputCallback(D.f0_2 connected, D.k0_2 playbackController, D.f0_2 availability) {
        this.connected = connected;
        this.playbackController = playbackController;
        this.availability = availability;
    }

    @Override // android.media.tv.TvView.TvInputCallback
    public final void onConnectionFailed(String str) {
        v3.j_2.e("id", str);
        g3.m_2 buffer = AppLogger.logger;
        AppLogger.log("input wallpaper: could not connect to ".concat(str));
        this.connected.setValue(Boolean.FALSE);
    }

    @Override // android.media.tv.TvView.TvInputCallback
    public final void onDisconnected(String str) {
        v3.j_2.e("id", str);
        this.connected.setValue(Boolean.FALSE);
    }

    @Override // android.media.tv.TvView.TvInputCallback
    public final void onVideoAvailable(String str) {
        v3.j_2.e("id", str);
        this.connected.setValue(Boolean.TRUE);
        // Besides marking the input connected, video becoming available calls i(0) on
        // playbackController.
        this.playbackController.i(0);
    }

    @Override // android.media.tv.TvView.TvInputCallback
    public final void onVideoUnavailable(String str, int i) {
        v3.j_2.e("id", str);
        g3.m_2 buffer = AppLogger.logger;
        AppLogger.log("input wallpaper: no picture from " + str + " (reason " + i + ")");
        this.connected.setValue(Boolean.FALSE);
        // availability is true only for reason code 2, and every other reason sets it false.
        // connected is set false first in either case.
        this.availability.setValue(Boolean.valueOf(i == 2));
    }
}
