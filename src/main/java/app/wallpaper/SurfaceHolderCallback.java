/*
 * Logs creation and destruction of one of two surfaces, chosen by kind: 0 for the film surface,
 * any other value for the local screensaver surface. Size changes are ignored.
 */
package app.wallpaper;

import android.view.SurfaceHolder;

import app.diagnostics.AppLogger;

public final class SurfaceHolderCallback implements SurfaceHolder.Callback {
    public final int kind;

    public SurfaceHolderCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Any kind other than 0, not only 1, takes the screensaver messages, and surfaceDestroyed
        // below splits the same way.
        switch (this.kind) {
            case 0:
                AppLogger.info("film surface created");
                return;
            default:
                AppLogger.info("local screensaver surface created");
                return;
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        switch (this.kind) {
            case 0:
                AppLogger.info("film surface destroyed");
                return;
            default:
                AppLogger.info("local screensaver surface destroyed");
                return;
        }
    }
}
