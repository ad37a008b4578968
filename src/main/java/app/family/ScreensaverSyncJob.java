/*
 * Step 0 of PinPadKt.PinEntryDialog (change PIN): checks the six digits typed as the current PIN
 * (PolicyMode.checkPin: the cloud PIN when the device is cloud-bound, else the local one). Right:
 * it is kept as the old PIN and the dialog moves to step 1 (new PIN) with the keypad focus reset;
 * wrong: the wrong-PIN line shows. Either way the dialog stops being busy.
 * Kind 1 is WallpaperSupport.VideoPlayer's watch (app.wallpaper.watchPlayback): an item not ready
 * 15 s after the player moved to it is dropped (WallpaperSupport.skipToPrevious).
 */
package app.family;

import app.orchard.tv.R;
import app.policy.PolicyMode;
import app.policy3.PinCheckResult;

public final class ScreensaverSyncJob implements u3.e_2 {
    public final String pin;
    public final D.f0_2 busy;
    public final D.f0_2 oldPin;
    public final D.f0_2 attempts;
    public final D.f0_2 step;
    public final D.f0_2 error;

    private final int kind;
    private java.util.List playlist;
    private java.util.HashSet failedItems;
    private app.player.FrameRenderer renderer;
    private androidx.compose.runtime.MutableState readyState;
    private kotlin.jvm.functions.Function0 onUnavailable;
    private app.compose.state.Counter playCount;

    public ScreensaverSyncJob(java.util.List playlist, java.util.HashSet failedItems, app.player.FrameRenderer renderer,
            androidx.compose.runtime.MutableState readyState, kotlin.jvm.functions.Function0 onUnavailable,
            app.compose.state.Counter playCount, Object continuation) {
        this(null, null, null, null, null, null, continuation, 1);
        this.playlist = playlist;
        this.failedItems = failedItems;
        this.renderer = renderer;
        this.readyState = readyState;
        this.onUnavailable = onUnavailable;
        this.playCount = playCount;
    }

    public ScreensaverSyncJob(String pin, D.f0_2 busy, D.f0_2 oldPin, D.f0_2 attempts, D.f0_2 step, D.f0_2 error,
            Object continuation) {
        this(pin, busy, oldPin, attempts, step, error, continuation, 0);
    }

    private ScreensaverSyncJob(String pin, D.f0_2 busy, D.f0_2 oldPin, D.f0_2 attempts, D.f0_2 step, D.f0_2 error,
            Object continuation, int kind) {
        this.kind = kind;
        this.pin = pin;
        this.busy = busy;
        this.oldPin = oldPin;
        this.attempts = attempts;
        this.step = step;
        this.error = error;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object f(Object scope, Object continuation) {
        if (kind == 1) {
            return app.wallpaper.WallpaperSupportPartsKt.watchPlayback(playlist, failedItems, renderer, readyState,
                    onUnavailable, () -> {
                        app.wallpaper.WallpaperSupport.skipToPrevious(renderer, onUnavailable, readyState, playCount);
                        return kotlin.Unit.INSTANCE;
                    }, (kotlin.coroutines.Continuation) continuation);
        }
        if (PolicyMode.checkPin(pin) == PinCheckResult.OK) {
            ((D.f0_2<Object>) oldPin).setValue(pin);
            ((D.f0_2<Object>) attempts).setValue(0);
            ((D.f0_2<Object>) step).setValue(1);
        } else {
            ((D.f0_2<Object>) error).setValue(R.string.cloud_prompt_invalid_signin_token);
        }
        ((D.f0_2<Object>) busy).setValue(Boolean.FALSE);
        return f3.n_2.a;
    }
}
