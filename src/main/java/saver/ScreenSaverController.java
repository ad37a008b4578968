/*
 * Hooks the screensaver into the start measure. attach is called when a dream's window attaches:
 * unless a start is already pending (the home screen stamps one when it asks for the dream), the
 * attach time becomes the start in DreamState, so the first film picture tells how long the screen
 * stayed black (AerialFilmListener).
 */
package saver;

import android.os.SystemClock;
import android.service.dreams.DreamService;

import app.diagnostics.AppLogger;
import app.diagnostics.DreamState;

public final class ScreenSaverController {
    private ScreenSaverController() {
    }

    public static void attach(DreamService dream) {
        if (DreamState.pendingStart < 0L) {
            DreamState.pendingStart = SystemClock.elapsedRealtime();
        }
        AppLogger.log("dream attached: " + dream.getClass().getSimpleName());
    }
}
