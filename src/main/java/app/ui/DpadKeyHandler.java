/*
 * Turns D-pad and action key events into either an OffsetAnimator launched on scope or a call to
 * U.t_2.b on focusManager, and reports whether the event was consumed. The constructor used fixes
 * mode. The one taking scope second sets mode 0, and the one taking focusManager second sets mode
 * 1, which runs the default branch. Both modes compare state.a_2.h() against 0 and against
 * state.d.h() to choose between launching an animation with scrollStep and calling the focus
 * method.
 */
package app.ui;

import android.view.KeyEvent;
import app.audio.AudioScreenKt;
import app.policy3.ResultUtils;

public final class DpadKeyHandler implements u3.c_2 {
    public final U.t_2 focusManager;
    public final float scrollStep;
    public final int mode;
    public final o.d0_2 state;
    public final F3.B_2 scope;

    public DpadKeyHandler(o.d0_2 state, U.t_2 focusManager, float scrollStep, F3.B_2 scope) {
        this.mode = 1;
        this.state = state;
        this.focusManager = focusManager;
        this.scrollStep = scrollStep;
        this.scope = scope;
    }

    @Override
    public final Object a(Object p1) {
        switch (this.mode) {
            case 0: {
                boolean handled;
                KeyEvent keyEvent = ((g0.b_2) p1).a;
                v3.j_2.e("event", keyEvent);
                int keyCode = keyEvent.getKeyCode();
                // Key codes 19 to 22 are Android's KEYCODE_DPAD_UP, DOWN, LEFT and RIGHT.
                if (keyCode == 19 || keyCode == 20 || keyCode == 21 || keyCode == 22) {
                    if (ResultUtils.keyEventType(keyEvent) == 2) {
                        // A repeat, with getRepeatCount above 0, may still launch an animation,
                        // but only the first press of a held key reaches U.t_2.b.
                        boolean firstPress = keyEvent.getRepeatCount() == 0;
                        U.t_2 focusManager = this.focusManager;
                        if (keyCode == 21 || keyCode == 22) {
                            if (firstPress) {
                                // Exceptions from U.t_2.b are caught and given to
                                // ResultUtils.createFailure, whose return value is dropped, so the
                                // key still counts as handled.
                                try {
                                    U.t_2.b(focusManager);
                                } catch (Throwable e) {
                                    ResultUtils.createFailure(e);
                                }
                            }
                        } else {
                            F3.B_2 scope = this.scope;
                            float step = this.scrollStep;
                            o.d0_2 state = this.state;
                            // Up launches an OffsetAnimator with final argument 0 only while
                            // state.a_2.h() is above 0. Down launches one with argument 1 only
                            // while that value is below state.d.h(). For example, up pressed with
                            // a_2 at 0 falls through to the focus call.
                            if (keyCode == 19 && state.a_2.h() > 0) {
                                F3.E_2.q(scope, null, new OffsetAnimator(state, step, null, 0), 3);
                            } else if (keyCode != 20 || state.a_2.h() >= state.d.h()) {
                                // Already at the scroll edge: move focus instead
                                if (firstPress) {
                                    try {
                                        U.t_2.b(focusManager);
                                    } catch (Throwable e) {
                                        ResultUtils.createFailure(e);
                                    }
                                }
                            } else {
                                F3.E_2.q(scope, null, new OffsetAnimator(state, step, null, 1), 3);
                            }
                        }
                    }
                    handled = true;
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            }
            default: {
                KeyEvent keyEvent = ((g0.b_2) p1).a;
                v3.j_2.e("event", keyEvent);
                int keyCode = keyEvent.getKeyCode();
                U.t_2 focusManager = this.focusManager;
                boolean handled = false;
                switch (keyCode) {
                    case 19:
                    case 20:
                        boolean down = keyCode == 20;
                        if (ResultUtils.keyEventType(keyEvent) == 2) {
                            o.d0_2 state = this.state;
                            // A trace with scrollStep 40: up while a_2 is 15 gives step -40 and an
                            // animation. Up while a_2 is 0 gives step 0 and nothing is launched,
                            // unlike mode 0, which calls the focus method there. Down while a_2 is
                            // 15 and d is 100 keeps +40. Down once a_2 reaches d goes to the else
                            // branch.
                            if (!down || state.a_2.h() < state.d.h()) {
                                float step = this.scrollStep;
                                if (!down && state.a_2.h() > 0) {
                                    step = -step;
                                } else if (!down || state.a_2.h() >= state.d.h()) {
                                    step = 0.0f;
                                }
                                if (step != 0.0f) {
                                    F3.E_2.q(this.scope, null, new OffsetAnimator(state, step, null, 2), 3);
                                }
                            } else {
                                // Unlike mode 0, this mode checks focusManager for null before
                                // calling U.t_2.b.
                                if (keyEvent.getRepeatCount() == 0 && focusManager != null) {
                                    try {
                                        U.t_2.b(focusManager);
                                    } catch (Throwable e) {
                                        ResultUtils.createFailure(e);
                                    }
                                }
                            }
                        }
                        handled = true;
                        break;
                    case 21:
                    case 22:
                        if (ResultUtils.keyEventType(keyEvent) == 2 && keyEvent.getRepeatCount() == 0 && focusManager != null) {
                            try {
                                U.t_2.b(focusManager);
                            } catch (Throwable e) {
                                ResultUtils.createFailure(e);
                            }
                        }
                        handled = true;
                        break;
                    default:
                        // Action keys call U.t_2.b on every event of type 2, including repeats.
                        if (AudioScreenKt.isActionKey(keyEvent)) {
                            if (ResultUtils.keyEventType(keyEvent) == 2 && focusManager != null) {
                                try {
                                    U.t_2.b(focusManager);
                                } catch (Throwable e) {
                                    ResultUtils.createFailure(e);
                                }
                            }
                            handled = true;
                        }
                        break;
                }
                return Boolean.valueOf(handled);
            }
        }
    }

    public DpadKeyHandler(o.d0_2 state, F3.B_2 scope, U.t_2 focusManager, float scrollStep) {
        this.mode = 0;
        this.state = state;
        this.scope = scope;
        this.focusManager = focusManager;
        this.scrollStep = scrollStep;
    }
}
