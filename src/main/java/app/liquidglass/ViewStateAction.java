/*
 * Callback that plays one of several roles, chosen by kind, and each role reads or writes the two
 * state objects it holds. Kind 0 stores a position and the root size taken from layout
 * coordinates. Kind 1 plays a sound that depends on whether a value sits at either end, then
 * forwards a step. Kinds 2 to 5 and the default create or release a surface or texture view and
 * attach it to, or detach it from, a render target held in state. Kind 6 checks an entered PIN
 * against the active policy mode. Each caller must pass the argument type its kind casts to.
 */
package app.liquidglass;

import app.audio.AudioScreenKt;
import app.diagnostics.SoundType;
import app.policy.LocalPolicy;
import app.policy.PolicyMode;
import app.policy3.EnforcementMode;
import app.policy3.ModeTracker;
import app.policy3.PinCheckResult;
import app.policy3.SessionController;
import app.quiz.ForegroundAppMonitor;

import D.Y0_2;
import D.f0_2;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

public final class ViewStateAction implements u3.c_2 {
    /**
     * Selects the branch in a(). Values 0 through 6 have their own cases, and any other value
     * builds a TextureView.
     */
    public final int kind;
    public final f0_2 firstState;
    public final f0_2 secondState;

    public ViewStateAction(f0_2 firstState, f0_2 secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object a(Object obj) {
        // Each case gives firstState and secondState a different meaning, so the same pair can
        // hold a position, a callback, a view or a PIN text depending on kind.
        switch (this.kind) {
            case 0:
                m0.u_2 coordinates;
                f0_2 mutableState = this.firstState;
                f0_2 mutableState2 = this.secondState;
                m0.u_2 c = (m0.u_2) obj;
                v3.j_2.e("c", c);
                // firstState receives c.K(0L) from the coordinates passed in, before the loop
                // below overwrites c.
                mutableState.setValue(new V.b_2(c.K(0L)));
                // Walk up to the root coordinates to read the full size.
                do {
                    coordinates = c;
                    c = coordinates.m();
                } while (c != null);
                // After the loop, coordinates holds the last object in the m() chain that was not
                // null, so the stored size comes from that object and not from the argument.
                mutableState2.setValue(new J0.k_2(coordinates.I()));
                return f3.n_2.a;
            case 1:
                Y0_2 listState = this.firstState;
                Y0_2 listState2 = this.secondState;
                int intValue = ((Integer) obj).intValue();
                // The Limit sound plays when stepping up with the value at or above 0.999, or
                // stepping down with it at or below 0.001. For example, a step of 1 at value 1.0
                // plays Limit, while the same step at 0.5 plays Move, and a step of 0 always plays
                // Move. Whichever sound plays, the step is then forwarded to the callback held in
                // secondState.
                if ((intValue > 0 && ((Number) listState.getValue()).floatValue() >= 0.999f) || (intValue < 0 && ((Number) listState.getValue()).floatValue() <= 0.001f)) {
                    AudioScreenKt.activeSoundId = AudioScreenKt.lastMoveTime;
                    AudioScreenKt.playSound(9, SoundType.Limit);
                } else {
                    AudioScreenKt.playSound(1, SoundType.Move);
                }
                ((u3.c_2) listState2.getValue()).a(Integer.valueOf(intValue));
                return f3.n_2.a;
            case 2:
                f0_2 mutableState3 = this.firstState;
                Y0_2 listState3 = this.secondState;
                Context ctx = (Context) obj;
                v3.j_2.e("ctx", ctx);
                SurfaceHost surfaceHost = new SurfaceHost(ctx);
                // The surface goes into firstState before the render target is checked, so
                // firstState is set even when secondState holds null.
                mutableState3.setValue(surfaceHost.getSurface());
                t1.p_2 renderTarget = (t1.p_2) listState3.getValue();
                if (renderTarget != null) {
                    SurfaceView surface = surfaceHost.getSurface();
                    ((t1.D_2) renderTarget).W(surface);
                }
                return surfaceHost;
            case 3:
                Y0_2 listState4 = this.firstState;
                f0_2 mutableState4 = this.secondState;
                SurfaceHost it = (SurfaceHost) obj;
                v3.j_2.e("it", it);
                t1.p_2 renderTarget2 = (t1.p_2) listState4.getValue();
                if (renderTarget2 != null) {
                    SurfaceView surface2 = it.getSurface();
                    ((t1.D_2) renderTarget2).q(surface2);
                }
                // Clearing firstState after the detach means a later kind 2 or 4 call starts from
                // an empty state.
                mutableState4.setValue(null);
                return f3.n_2.a;
            case 4:
                f0_2 mutableState5 = this.firstState;
                Y0_2 listState5 = this.secondState;
                Context ctx2 = (Context) obj;
                v3.j_2.e("ctx", ctx2);
                // Same steps as kind 2: create the host, publish its surface, attach it if a
                // target exists, and return the host.
                SurfaceHost surfaceHost2 = new SurfaceHost(ctx2);
                mutableState5.setValue(surfaceHost2.getSurface());
                t1.p_2 renderTarget3 = (t1.p_2) listState5.getValue();
                if (renderTarget3 != null) {
                    SurfaceView surface3 = surfaceHost2.getSurface();
                    ((t1.D_2) renderTarget3).W(surface3);
                }
                return surfaceHost2;
            case 5:
                Y0_2 listState6 = this.firstState;
                f0_2 mutableState6 = this.secondState;
                SurfaceHost it2 = (SurfaceHost) obj;
                v3.j_2.e("it", it2);
                t1.p_2 renderTarget4 = (t1.p_2) listState6.getValue();
                if (renderTarget4 != null) {
                    SurfaceView surface4 = it2.getSurface();
                    ((t1.D_2) renderTarget4).q(surface4);
                }
                mutableState6.setValue(null);
                return f3.n_2.a;
            case 6:
                f0_2 mutableState7 = this.firstState;
                f0_2 mutableState8 = this.secondState;
                int id = ((Integer) obj).intValue();
                // firstState is set to false before the PIN is checked, so it ends up false
                // whatever the result.
                mutableState7.setValue(Boolean.FALSE);
                ForegroundAppMonitor foregroundAppMonitor = ForegroundAppMonitor.INSTANCE;
                ForegroundAppMonitor.setPollIntervalMinutes(id);
                PolicyMode policyMode = PolicyMode.INSTANCE;
                String pin = (String) mutableState8.getValue();
                v3.j_2.e("pin", pin);
                int ordinal = PolicyMode.mode.ordinal();
                PinCheckResult pinResult;
                // Ordinal 0 yields NOT_SET without looking at the PIN. Ordinal 1 always uses the
                // local policy. Ordinal 2 uses the local policy when useLocalPin is set and the
                // session controller otherwise. Any other ordinal throws F3.t_2.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new F3.t_2(0);
                        }
                        if (PolicyMode.hosted) {
                            pinResult = LocalPolicy.INSTANCE.unlockWithPin(pin);
                        } else {
                            SessionController sessionController = SessionController.INSTANCE;
                            // Holding the controller's lock keeps the check, the state change, the
                            // save and the listener notice together for other code that locks the
                            // same object. The state changes only when the result is OK.
                            synchronized (sessionController) {
                                pinResult = sessionController.verifyPin(pin);
                                if (pinResult == PinCheckResult.OK) {
                                    sessionController.setStudyMode(false);
                                    sessionController.setLockMode(EnforcementMode.PARENT_OVERRIDE);
                                    sessionController.persistSession();
                                    sessionController.publishUiState();
                                }
                            }
                        }
                    } else {
                        pinResult = LocalPolicy.INSTANCE.unlockWithPin(pin);
                    }
                } else {
                    pinResult = PinCheckResult.NOT_SET;
                }
                ModeTracker modeTracker = PolicyMode.modeTracker;
                // getClass() throws NullPointerException here if modeTracker is null, before the
                // result is acted on.
                modeTracker.getClass();
                if (pinResult == PinCheckResult.OK) {
                    modeTracker.onPinVerified(pin);
                }
                // The PIN text is cleared on every outcome, including a failed check and NOT_SET.
                mutableState8.setValue("");
                return f3.n_2.a;
            default:
                f0_2 mutableState9 = this.firstState;
                Y0_2 listState7 = this.secondState;
                Context ctx3 = (Context) obj;
                v3.j_2.e("ctx", ctx3);
                // Unlike the surface kinds, this branch stores and returns the TextureView itself,
                // and attaches it with X instead of W.
                TextureView textureView = new TextureView(ctx3);
                mutableState9.setValue(textureView);
                t1.p_2 renderTarget5 = (t1.p_2) listState7.getValue();
                if (renderTarget5 != null) {
                    ((t1.D_2) renderTarget5).X(textureView);
                }
                return textureView;
        }
    }
}
