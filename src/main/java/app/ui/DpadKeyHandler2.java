/*
 * Handles D-pad and confirm key events for a two-choice control and turns them into callbacks. Up
 * and down go to onDirectionKey, left and right pass 0 or 1 to focusState.i, and a confirm press
 * runs onConfirm or onCancel once it is released. The pendingSelect state links a confirm key-down
 * to its key-up, so only a complete press acts. Other keys return false so they reach other
 * handlers.
 */
package app.ui;

import android.view.KeyEvent;

import app.audio.AudioScreenKt;
import app.policy3.ResultUtils;

public final class DpadKeyHandler2 implements u3.c_2 {
    public final boolean isLocked;
    public final boolean isDisabled;
    public final u3.a onConfirm;
    public final u3.a onCancel;
    public final u3.c_2 onDirectionKey;
    public final D.f0_2 isEnabled;
    public final D.f0_2 pendingSelect;
    public final D.k0_2 focusState;

    public DpadKeyHandler2(boolean isLocked, boolean isDisabled, u3.a onConfirm, u3.a onCancel, u3.c_2 onDirectionKey, D.f0_2 isEnabled, D.f0_2 pendingSelect, D.k0_2 focusState) {
        this.isLocked = isLocked;
        this.isDisabled = isDisabled;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDirectionKey = onDirectionKey;
        this.isEnabled = isEnabled;
        this.pendingSelect = pendingSelect;
        this.focusState = focusState;
    }

    @Override
    public final Object a(Object arg) {
        KeyEvent keyEvent = ((g0.b_2) arg).a;
        v3.j_2.e("event", keyEvent);
        int keyCode = keyEvent.getKeyCode();
        // key type 2 is key-down, 1 is key-up
        boolean isKeyDown = ResultUtils.getKeyType(keyEvent) == 2;
        boolean isKeyUp = ResultUtils.getKeyType(keyEvent) == 1;
        // A held key sends events with a repeat count above zero; the branches below ignore those,
        // so one press acts only once.
        boolean isRepeat = keyEvent.getRepeatCount() > 0;
        // only the D-pad arrows (19-22) and confirm keys are handled
        if (keyCode != 19 && keyCode != 20 && keyCode != 21 && keyCode != 22 && !AudioScreenKt.isConfirmKey(keyEvent)) {
            return Boolean.FALSE;
        }
        // When isEnabled holds false, a D-pad or confirm key still returns true, so it is consumed
        // without doing anything.
        if (!((Boolean) this.isEnabled.getValue()).booleanValue()) {
            return Boolean.TRUE;
        }
        boolean locked = this.isLocked;
        D.f0_2 pending = this.pendingSelect;
        // Being locked or disabled clears any pending confirm, so a release after unlocking cannot
        // finish a press that began earlier.
        if (locked || this.isDisabled) {
            pending.setValue(Boolean.FALSE);
        } else if (AudioScreenKt.isConfirmKey(keyEvent)) {
            if (isKeyDown && !isRepeat) {
                pending.setValue(Boolean.TRUE);
            } else if (isKeyUp) {
                // The action runs only if a key-down set pending first; a key-up on its own just
                // clears it. onConfirm runs when focusState.h() returns 1, and onCancel runs for
                // any other value.
                boolean wasPending = ((Boolean) pending.getValue()).booleanValue();
                pending.setValue(Boolean.FALSE);
                if (wasPending) {
                    AudioScreenKt.playClickSound();
                    (this.focusState.h() == 1 ? this.onConfirm : this.onCancel).b();
                }
            }
        } else if (isKeyDown && !isRepeat) {
            u3.c_2 directionHandler = this.onDirectionKey;
            // Up passes -1 and down passes 1 to onDirectionKey. If that handler is null the call
            // is skipped, but the key still counts as handled.
            if (keyCode == 19) {
                if (directionHandler != null) {
                    directionHandler.a(-1);
                }
            } else if (keyCode == 20) {
                if (directionHandler != null) {
                    directionHandler.a(1);
                }
            } else if (keyCode == 21) {
                // Left passes 0 and right passes 1. The value 1 is what focusState.h() is compared
                // with when confirm is released.
                this.focusState.i(0);
            } else if (keyCode == 22) {
                this.focusState.i(1);
            }
        }
        // Every key that gets this far counts as handled, including key-ups and repeats.
        return Boolean.TRUE;
    }
}
