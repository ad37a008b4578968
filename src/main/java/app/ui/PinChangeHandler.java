/*
 * Serves two unrelated callbacks selected by mode. Mode 0 changes the PIN from an old and a new
 * value along a path chosen by PolicyMode.mode, reports the outcome through a callback and, on
 * success, updates several state holders and may launch a sync on the coroutine scope. Any other
 * mode draws a PIN entry column with a title, a body line, PinDots sized by the entered string, an
 * optional message and a Keypad wired to the captured callbacks. Each mode casts the six Object
 * fields to different types.
 */
package app.ui;

import app.audio.AudioScreenKt;
import app.audio.StringUtils;
import app.guard.SyncTask;
import app.policy.LocalPolicy;
import app.policy.PolicyMode;
import app.policy3.PinCheckResult;
import app.policy3.PolicyUiState;
import app.policy3.SessionController;
import app.policy3.TvUtils;
import app.theme.AppColors;
import app.theme.Typography;
import app.util.HashUtils;
import app.wallpaper.FlagUpdater;

public final class PinChangeHandler implements u3.f_2 {
    public final int mode;
    /**
     * In mode 0 these fields hold the coroutine scope and five D.f0_2 state holders. In other
     * modes, scope is the entered String, pinState is an Integer message id or null, visibleState
     * is the keypad callback, focusState and focusManager are u3.a callbacks, and busyState is a
     * U.t_2.
     */
    public final Object scope;
    public final Object pinState;
    public final Object visibleState;
    public final Object focusState;
    public final Object busyState;
    public final Object focusManager;

    public PinChangeHandler(Object scope, Object pinState, Object visibleState, Object focusState, Object busyState, Object focusManager, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.pinState = pinState;
        this.visibleState = visibleState;
        this.focusState = focusState;
        this.busyState = busyState;
        this.focusManager = focusManager;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        switch (this.mode) {
            case 0:
                F3.B_2 coroutineScope = (F3.B_2) this.scope;
                D.f0_2 mutableState = (D.f0_2) this.pinState;
                D.f0_2 mutableState2 = (D.f0_2) this.visibleState;
                D.f0_2 mutableState3 = (D.f0_2) this.focusState;
                D.f0_2 mutableState4 = (D.f0_2) this.busyState;
                D.f0_2 mutableState5 = (D.f0_2) this.focusManager;
                String str = (String) p1;
                String str2 = (String) p2;
                u3.c_2 function1 = (u3.c_2) p3;
                v3.j_2.e("oldPin", str);
                v3.j_2.e("newPin", str2);
                v3.j_2.e("result", function1);
                // Ordinal 0 always fails. Ordinal 1, and ordinal 2 when hosted, go through
                // LocalPolicy.changePin. Ordinal 2 when not hosted checks the old PIN against
                // SessionController directly. Any other ordinal throws F3.t_2.
                int ordinal = PolicyMode.mode.ordinal();
                boolean changed = false;
                if (ordinal == 0) {
                    changed = false;
                } else if (ordinal == 1) {
                    changed = LocalPolicy.INSTANCE.changePin(str, str2);
                    if (changed) {
                        SessionController.INSTANCE.refreshPinState();
                    }
                } else {
                    if (ordinal != 2) {
                        throw new F3.t_2(0);
                    }
                    if (PolicyMode.hosted) {
                        changed = LocalPolicy.INSTANCE.changePin(str, str2);
                        if (changed) {
                            SessionController.INSTANCE.refreshPinState();
                        }
                    } else {
                        SessionController sessionController = SessionController.INSTANCE;
                        // The SessionController lock keeps the verify, set, publish and
                        // version-bump steps together, so no other code synchronized on it sees
                        // them half applied.
                        synchronized (sessionController) {
                            // The new PIN is taken only if verifyPin returns PinCheckResult.OK and
                            // TvUtils.isSixDigits accepts it. If either check fails, changed stays
                            // false.
                            if (PinCheckResult.OK == sessionController.verifyPin(str) && TvUtils.isSixDigits(str2)) {
                                sessionController.setPin(str2);
                                sessionController.publishUiState();
                                sessionController.bumpRevision();
                                changed = true;
                            }
                        }
                    }
                }
                if (changed) {
                    // modeTracker receives the new PIN after every successful path, whichever
                    // branch made the change.
                    PolicyMode.modeTracker.c(str2);
                }
                // On failure only the callback runs, with FALSE, and no state holder changes.
                if (!changed) {
                    function1.a(Boolean.FALSE);
                } else {
                    // The callback sees TRUE before any state holder is written.
                    function1.a(Boolean.TRUE);
                    mutableState.setValue(str2);
                    Boolean shown = Boolean.TRUE;
                    mutableState2.setValue(shown);
                    mutableState3.setValue(2131493347);
                    // busyState is set false directly, and then a FlagUpdater holding it is
                    // launched on the coroutine scope.
                    PolicyParentCenterKt.setBooleanValue(mutableState4, false);
                    F3.E_2.q(coroutineScope, null, new FlagUpdater(mutableState4, null, 1), 3);
                    PolicyUiState policyUiState = (PolicyUiState) SessionController.INSTANCE.getUiState().getValue();
                    // Push the new PIN to the server only for a bound device with a device number
                    if (policyUiState.bound && !StringUtils.isBlank(policyUiState.deviceNo)) {
                        F3.E_2.q(coroutineScope, null, new SyncTask(10, policyUiState, str2, mutableState5, null, false), 3);
                    }
                }
                return f3.n_2.a;
            default:
                String str3 = (String) this.scope;
                Integer num = (Integer) this.pinState;
                u3.c_2 function12 = (u3.c_2) this.visibleState;
                u3.a actionCallback = (u3.a) this.focusState;
                U.t_2 focusRequester = (U.t_2) this.busyState;
                u3.a actionCallback2 = (u3.a) this.focusManager;
                t.q columnScope = (t.q) p1;
                D.u_2 composer = (D.u_2) p2;
                int changedFlags = ((Integer) p3).intValue();
                v3.j_2.e("$this$FocusTrapColumn", columnScope);
                // The second argument is false only when (changedFlags & 17) equals 16, for
                // example 16 or 48.
                if (composer.T(changedFlags & 1, (changedFlags & 17) != 16)) {
                    String title = q1.d_2.A(2131493295, composer);
                    y0.K_2 textStyle = Typography.caption;
                    AudioScreenKt.SimpleText(title, null, y0.K_2.a(textStyle, AppColors.secondaryContent, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, 0, 1018);
                    P.j_2 modifierCompanion = P.j_2.a;
                    AudioScreenKt.SimpleText(HashUtils.spacedString(modifierCompanion, 8, composer, 2131493346, composer), null, Typography.body, 0, false, 0, 0, composer, 0, 1018);
                    q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, 12));
                    // One dot per character of the entered string, so "123" gives 3.
                    DeviceRuleScreens.PinDots(str3.length(), composer, 48);
                    q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, 8));
                    // The key passed to composer.c0 depends on whether num is null, and
                    // composer.q(false) follows on both paths.
                    composer.c0(num == null ? 832015325 : 832015326);
                    String message = num != null ? q1.d_2.A(num.intValue(), composer) : null;
                    composer.q(false);
                    // With no message id a single space is shown, so SimpleText always receives a
                    // non-null string.
                    if (message == null) {
                        message = " ";
                    }
                    AudioScreenKt.SimpleText(message, null, y0.K_2.a(textStyle, AppColors.accent, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, 0, 1018);
                    DeviceRuleScreens.Keypad(function12, actionCallback, focusRequester, HashUtils.spacedString(modifierCompanion, 8, composer, 2131493303, composer), actionCallback2, composer, 0, 0);
                } else {
                    composer.W();
                }
                return f3.n_2.a;
        }
    }
}
