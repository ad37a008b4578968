/*
 * The guard service's timed jobs, one Runnable class with the job chosen by kind. Every instance
 * is made once and kept in a final field of HomeGuardService, so removeCallbacks always cancels
 * the post it should. The kinds:
 *   0  second media pause before a takeover under a policy lock (600 ms after the first)
 *   1  HDMI Home held: return to the app's Home (hdmiLongPress)
 *   2  apply a volume step the firmware did not apply (volumeStepper)
 *   3  end of the boot grace for the stock launcher (graceEnd)
 *   4  end of a Home press: stamp it and recompute the key filter (homeRelease)
 *   5  Home held: open the recent apps (homeLongPress)
 *   6  save whether the app's Home is in front (pendingFlush)
 *   7  recompute the key filter a moment after a change (delayedTask)
 *   8  the stock launcher came up right after our own launch: look again (stockHomeRecheck)
 *   9  the checks 30 and 45 s after boot (bootCheck)
 *  10  the check after the screen lit (screenOnCheck)
 *  11  the check 20 s after binding on API 23 and below (legacyCheck)
 *  12  the check when the app's Home was left (resumeCheck)
 *  13  the check after the TV input changed (inputCheck)
 *  14  the scheduled front check with checkReason and checkForced (frontCheck)
 *  15  re-read the screen state (screenCheck)
 */
package watch;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import app.diagnostics.AppLogger;
import app.diagnostics.ScreenOffHelper;
import app.orchard.tv.guard.HomeGuardService;

import f3.g_2;


public final class GuardTask implements Runnable {
    /** The "not yet" time the service uses for its stamps. */
    public static final long UNSET = -4611686018427387904L;

    public final HomeGuardService service;
    public final int kind;

    public GuardTask(HomeGuardService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        HomeGuardService svc = service;
        switch (kind) {
            case 0:
                // some players only take the pause once their on-screen controls have shown
                svc.pauseMedia();
                return;
            case 1:
                // The lift of a long press does nothing more, so the hold itself goes home.
                svc.hdmiLongPressed = true;
                svc.lastHdmiHomeUp = UNSET;
                Log.i("AerialGuard", "HDMI Home held; returning to Aerial");
                HomeGuardService.takeOverHome(svc, false, 3);
                return;
            case 2:
                stepVolume(svc);
                return;
            case 3: {
                // The grace itself runs until stockGraceUntil; from here on a stock page no longer
                // moves it, and one check is queued for the moment it ends.
                svc.stockGraceActive = false;
                long left = Math.max(0L, HomeGuardService.stockGraceUntil - SystemClock.uptimeMillis());
                AppLogger.log("guard: boot grace for the stock launcher ends in " + left + " ms");
                svc.checkReason = "the stock launcher's boot grace ran out";
                svc.checkForced = false;
                svc.handler.removeCallbacks(svc.frontCheck);
                svc.handler.postDelayed(svc.frontCheck, left + 500L);
                return;
            }
            case 4:
                svc.homeDownAt = UNSET;
                saveHomeKey(svc);
                svc.updateServiceFlags();
                return;
            case 5:
                // The lift of this press must not take over Home as well.
                svc.homeDoubleHandled = true;
                Log.i("AerialGuard", "Home held; opening recent apps");
                svc.openRecentApps();
                return;
            case 6:
                saveHomeInFront(svc);
                return;
            case 7:
                svc.updateServiceFlags();
                return;
            case 8:
                svc.checkFront("the stock launcher stayed in front after our launch", false, false);
                return;
            case 9:
                svc.checkFront("still shortly after boot", false, true);
                return;
            case 10:
                svc.checkFront("the screen lit", true, true);
                return;
            case 11:
                svc.checkFront("bound 20 s ago", false, false);
                return;
            case 12:
                svc.checkFront("Aerial's Home was left", false, true);
                return;
            case 13:
                svc.checkFront("the TV input changed", false, true);
                return;
            case 14:
                svc.lastFrontCheckAt = SystemClock.uptimeMillis();
                svc.checkFront(svc.checkReason, svc.checkForced, true);
                return;
            default: {
                PowerManager manager = (PowerManager) svc.getSystemService("power");
                svc.screenOff = manager != null && !manager.isInteractive();
                svc.updateServiceFlags();
                return;
            }
        }
    }

    /**
     * Applies the press kept at volumeAtPress when the volume still reads the same, so a press the
     * firmware ignored is not lost; the new volume becomes the baseline.
     */
    public static void stepVolume(HomeGuardService svc) {
        if (!svc.volumeStepPending) {
            return;
        }
        svc.volumeStepPending = false;
        g_2 now = svc.readVolumeState();
        if (now != null && now.equals(svc.volumeAtPress) && svc.volumeDirection != 0) {
            AudioManager manager = (AudioManager) svc.getSystemService("audio");
            if (manager != null) {
                // ADJUST_RAISE 1 / ADJUST_LOWER -1, FLAG_SHOW_UI 1
                manager.adjustStreamVolume(AudioManager.STREAM_MUSIC, svc.volumeDirection > 0 ? 1 : -1, 1);
                AppLogger.log("guard: volume stepped " + (svc.volumeDirection > 0 ? "up" : "down") + " for a kept press");
            }
        }
        svc.lastVolumeState = svc.readVolumeState();
    }

    /**
     * Saves a Home press with its elapsed time, boot base and boot id, the stamp
     * bootSourceOpenedRecently reads so that the boot source is not reopened over a Home press.
     */
    public static void saveHomeKey(HomeGuardService svc) {
        long elapsed = SystemClock.elapsedRealtime();
        SharedPreferences.Editor editor = svc.getSharedPreferences("system", 0).edit()
                .putLong("home_key_elapsed", elapsed)
                .putLong("home_key_boot", System.currentTimeMillis() - elapsed);
        String id = ScreenOffHelper.bootId.getValue();
        if (id != null) {
            editor.putString("home_key_boot_id", id);
        } else {
            editor.remove("home_key_boot_id");
        }
        editor.apply();
    }

    /**
     * Saves home_in_front with its elapsed time and boot base; onServiceConnected reads it after
     * the process died to tell "died in front" from "an app was left in front".
     */
    public static void saveHomeInFront(HomeGuardService svc) {
        long elapsed = SystemClock.elapsedRealtime();
        svc.getSharedPreferences("system", 0).edit()
                .putBoolean("home_in_front", HomeGuardService.aerialVisible)
                .putLong("home_in_front_at", elapsed)
                .putLong("home_in_front_boot", System.currentTimeMillis() - elapsed)
                .commit();
    }
}
