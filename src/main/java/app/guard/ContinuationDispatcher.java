/*
 * Handles values emitted by several unrelated flows in one class: the int given at construction
 * picks a branch in c, and target is cast to whatever that branch needs. The branches compare a
 * new policy UI state with the previous one, show or hide a screen overlay, add to a counter, step
 * a player, fade an animation to full opacity, store a value and abort collection, or pass a float
 * level on. Every branch but the fade returns at once; the fade may return the suspension marker
 * instead. kind and target must match, or the first cast fails.
 */
package app.guard;

import app.state.GuardStateHolder;

import app.effects.SwitchProvider;

import app.policy.ScreenBlocker;

import app.compose.state.Counter;

import app.theme.Easings;

import app.wallpaper.FilmState;
import app.wallpaper.AerialScreenKt;

import app.policy3.BindingMode;
import app.policy3.EnforcementMode;
import app.policy3.GuardEvent;
import app.policy3.LockReason;
import app.policy3.PolicyUiState;
import app.policy3.SessionPhase;

import p0.r0_2;

import android.content.Context;
import android.util.Log;

public final class ContinuationDispatcher implements I3.e_2 {
    /**
     * Chooses the branch in c; values 0 to 6 have their own case, and any other value falls to the
     * default branch, which treats target as an r0_2.
     */
    public final int kind;
    /**
     * Object the selected branch acts on; its real type depends on kind, and a mismatch throws
     * ClassCastException on the first emitted value.
     */
    public final Object target;

    public ContinuationDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Called once per emitted value; obj is cast per branch, and continuation is only used by the
     * fade branch.
     */
    @Override
    public final Object c(Object obj, k3.c_2 continuation) {
        switch (kind) {
            case 0:
                {
                    PolicyUiState current = (PolicyUiState) obj;
                    f3.n_2 unit = f3.n_2.a;
                    GuardStateHolder guardStateHolder = (GuardStateHolder) this.target;
                    // The previous state is whatever the holder kept from the last call, so on the
                    // very first call it is null and no event can be produced.
                    PolicyUiState previous = (PolicyUiState) guardStateHolder.lastState;
                    GuardEvent guardEvent = null;
                    GuardEvent candidate;
                    // Only an enforcing, set-up guard whose session is no longer active reports an event
                    if (previous != null && current.mode != BindingMode.NONE && !current.setupRequired && current.guardState == EnforcementMode.ENFORCING) {
                        if (current.sessionState != SessionPhase.ACTIVE) {
                            // Worked case: previous ACTIVE and current not ACTIVE with a lock
                            // reason gives SESSION_ENDED; the same change with LockReason.NONE
                            // raises nothing.
                            if (previous.sessionState == SessionPhase.ACTIVE) {
                                if (current.lockReason != LockReason.NONE) {
                                    candidate = GuardEvent.SESSION_ENDED;
                                } else {
                                    candidate = null;
                                }
                            } else {
                                // When the session was already inactive, the event depends on the
                                // previous enforcement: leaving PARENT_OVERRIDE gives
                                // GUARD_RESTORED, leaving STUDY_MODE gives STUDY_ENDED, anything
                                // else gives nothing.
                                EnforcementMode previousMode = previous.guardState;
                                if (previousMode == EnforcementMode.PARENT_OVERRIDE) {
                                    candidate = GuardEvent.GUARD_RESTORED;
                                } else if (previousMode == EnforcementMode.STUDY_MODE) {
                                    candidate = GuardEvent.STUDY_ENDED;
                                } else {
                                    candidate = null;
                                }
                            }
                        } else {
                            candidate = null;
                        }
                    } else {
                        candidate = null;
                    }
                    // Stored before the gating checks, so the next comparison uses this state even
                    // when the event is suppressed below.
                    guardStateHolder.lastState = current;
                    // The candidate survives only when both providers return false; then the
                    // dimmer action runs before the event is logged.
                    if (candidate != null && !(Boolean) ((kotlin.jvm.functions.Function0) guardStateHolder.switchProvider).invoke() && !(Boolean) ((GuardCallback) guardStateHolder.buttonProvider).provide()) {
                        ((GuardCallback) guardStateHolder.dimmerAction).provide();
                        guardEvent = candidate;
                    }
                    if (guardEvent != null) {
                        Log.i("AerialGuard", "policy: " + guardEvent + "; bringing the lock screen forward");
                    }
                    return unit;
                }
            case 1:
                // The assignment sits inside the condition: the emitted boolean is saved to
                // overlayAdded (the overlay is wanted) and also picks show or hide, with target used as the Context.
                if (ScreenBlocker.overlayAdded = (Boolean) obj) {
                    Context context = (Context) this.target;
                    ScreenBlocker.showOverlay(context);
                } else {
                    ScreenBlocker.hideOverlay();
                }
                return f3.n_2.a;
            case 2:
                {
                    int delta = ((Number) obj).intValue();
                    Counter counter = (Counter) this.target;
                    kotlin.Lazy lazy = AerialScreenKt.getScreensaverState();
                    // Adds the emitted delta to the counter, so 3 on a value of 10 gives 13, and a
                    // negative delta lowers it.
                    counter.setValue(counter.getValue() + delta);
                    return f3.n_2.a;
                }
            case 3:
                {
                    int direction = ((Number) obj).intValue();
                    // Target is a FilmState whose film renderer may be null, in which case the
                    // step is skipped.
                    t1.p_2 player = ((FilmState) this.target).film.player;
                    if (player != null) {
                        // A negative direction calls n and zero or positive calls m; afterwards,
                        // if B() returns 1, I() is also called on the same player.
                        if (direction < 0) {
                            ((N1.d_2) player).n();
                        } else {
                            ((N1.d_2) player).m();
                        }
                        t1.D_2 playerImpl = (t1.D_2) player;
                        if (playerImpl.B() == 1) {
                            playerImpl.I();
                        }
                    }
                    return f3.n_2.a;
                }
            case 4:
                {
                    int direction = ((Number) obj).intValue();
                    t1.p_2 player = (t1.p_2) this.target;
                    N1.d_2 basePlayer = (N1.d_2) player;
                    // Here target is the player itself, and nothing happens when y().o() returns
                    // 0; otherwise the step matches the previous branch.
                    if (((t1.D_2) basePlayer).y().o() != 0) {
                        if (direction < 0) {
                            basePlayer.n();
                        } else {
                            basePlayer.m();
                        }
                        t1.D_2 playerImpl = (t1.D_2) player;
                        if (playerImpl.B() == 1) {
                            playerImpl.I();
                        }
                    }
                    return f3.n_2.a;
                }
            case 5:
                {
                    m.c_2 animatable = (m.c_2) this.target;
                    Object result;
                    // Fade up to full opacity once, if not already there
                    if ((Boolean) obj && ((Number) animatable.e.getValue()).floatValue() < 1.0F) {
                        // Animates toward 1.0, with 1200, 2 and Easings.fade passed to m.d_2.k;
                        // the check above means a value already at 1.0 or a false input starts
                        // nothing.
                        result = m.c_2.b(animatable, new Float(1.0F), m.d_2.k(1200, 2, Easings.fade), continuation);
                        // A suspended animation hands the marker back so the caller resumes later;
                        // otherwise the animation is done and the branch falls through to the
                        // normal return.
                        if (result == l3.a.COROUTINE_SUSPENDED) {
                            return result;
                        }
                    }
                    result = f3.n_2.a;
                    return result;
                }
            case 6:
                // Keep the value and abort the collection
                ((D3.g_2) this.target).i = obj;
                throw new J3.a(this);
            default:
                {
                    // Any kind outside 0 to 6 lands here and forwards the value as a float to h.i
                    // on the target.
                    float level = ((Number) obj).floatValue();
                    ((r0_2) this.target).h.i(level);
                    return f3.n_2.a;
                }
        }
    }
}
