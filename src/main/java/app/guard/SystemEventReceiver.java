/*
 * Handles system broadcasts with one receiver class, the int given at construction choosing what a
 * broadcast does. One kind turns the device state off, one refreshes the policy ball from screen
 * interactivity, one publishes settings and hands ADB work to a thread, one reacts to screen on
 * and off for the session controller, and the rest refresh or rotate the backdrop photo. Each
 * instance must be registered for the broadcasts its kind expects, since most branches never look
 * at the intent.
 */
package app.guard;

import android.accessibilityservice.AccessibilityService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import app.settings.AppSettings;
import app.settings.DeviceState;

import app.policy.PolicyBall;
import app.policy.PolicyMode;

import app.policy3.PolicyUiState;
import app.policy3.SessionController;

import app.wallpaper.media.AerialBackdrop;

public final class SystemEventReceiver extends BroadcastReceiver {
    public final int kind;

    public SystemEventReceiver(int i) {
        this.kind = i;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        final int n = this.kind;
        switch (n) {
            case 0:
                // Acts only when the device is both active and enabled; otherwise the broadcast is
                // ignored.
                if (!DeviceState.isActive()) return;
                if (!(Boolean) DeviceState.enabledFlow.getValue()) return;
                DeviceState.setEnabled(false);
                return;
            case 1:
                {
                    final AccessibilityService service = PolicyBall.service;
                    PowerManager powerManager = null;
                    Object systemService;
                    if (service != null) {
                        // Interactivity is read through the accessibility service, so with no
                        // connected service powerManager stays null.
                        systemService = service.getSystemService("power");
                    } else {
                        systemService = null;
                    }
                    if (systemService instanceof PowerManager) {
                        powerManager = (PowerManager) systemService;
                    }
                    // Without a power manager the screen counts as interactive
                    PolicyBall.enabled = powerManager != null ? powerManager.isInteractive() : true;
                    final int color = PolicyBall.badgeColor;
                    // Refreshes with the current policy UI state so the ball picks up the new
                    // enabled flag.
                    PolicyBall.refresh((PolicyUiState) PolicyMode.state.getValue());
                    return;
                }
            case 2:
                {
                    AdbWatchdog watchdog = AdbWatchdog.INSTANCE;
                    if (AdbWatchdog.isAdbEnabled(context)) {
                        AppSettings settings = AppSettings.INSTANCE;
                        AppSettings.load(context);
                        // goAsync keeps the broadcast pending after onReceive returns; the result
                        // goes with the context and intent to an ActionDialog of kind 1 on a new
                        // thread.
                        BroadcastReceiver.PendingResult result = goAsync();
                        new Thread(new ActionDialog(context, intent, result, 1)).start();
                    }
                    return;
                }
            case 3:
                {
                    String action = intent.getAction();
                    if (action != null) {
                        // The hash is a quick pre-check and equals confirms the action; any other
                        // action, or a null one, is ignored.
                        final int hashCode = action.hashCode();
                        if (hashCode != -2128145023) {
                            if (hashCode == -1454123155 && action.equals("android.intent.action.SCREEN_ON")) {
                                SessionController controller = SessionController.INSTANCE;
                                // Screen on runs a tick and then refreshes the enabled state;
                                // screen off only clears overrides.
                                controller.tick();
                                controller.checkEnabled();
                            }
                        } else if (action.equals("android.intent.action.SCREEN_OFF")) {
                            SessionController.INSTANCE.onScreenOff();
                        }
                    }
                    return;
                }
            case 4:
                {
                    AerialBackdrop backdrop = AerialBackdrop.INSTANCE;
                    // Refreshes the backdrop with false before rotating the photo; the default
                    // kind only rotates.
                    AerialBackdrop.maybeRefresh(false);
                    AerialBackdrop.rotatePhoto();
                    return;
                }
            default:
                {
                    AerialBackdrop backdrop = AerialBackdrop.INSTANCE;
                    AerialBackdrop.rotatePhoto();
                    return;
                }
        }
    }
}
