/*
 * Static controller for a small countdown badge drawn as an overlay window. refresh turns a
 * PolicyUiState into a BallState and then adds, updates or removes a BallView through the shared
 * windowManager. All methods share the service, windowManager, ballView and lastState fields.
 * refresh can only add a view once service and windowManager are both set; until then it returns
 * without effect. detach cancels job, unregisters receiver, removes the badge and drops those
 * references.
 */
package app.policy;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewManager;
import android.view.WindowManager;
import app.guard.SystemEventReceiver;
import app.orchard.tv.guard.HomeGuardService;
import app.policy3.BindingMode;
import app.policy3.PolicyUiState;
import app.policy3.SessionPhase;

import java.util.List;

public final class PolicyBall {
    public static final K3.c_2 scope;
    public static final SystemEventReceiver receiver;
    /**
     * Last state applied to the shown view. refresh compares against it to skip redundant redraws,
     * and hideBall and detach reset it to null.
     */
    public static BallState lastState;
    public static HomeGuardService service;
    public static boolean receiverRegistered;
    /**
     * Starts true, so no badge is shown until setAerialVisible(false) is called.
     */
    public static boolean aerialVisible = true;
    public static boolean enabled = true;
    public static final int badgeColor = Color.rgb(255, 69, 58);
    public static F3.v0_2 job;
    public static WindowManager windowManager;
    public static BallView ballView;

    static {
        F3.x0_2 parentJob = F3.E_2.b();
        M3.e_2 dispatcher = F3.N_2.a;
        scope = F3.E_2.a(b3.d0_2.M(parentJob, K3.o_2.a.m));
        receiver = new SystemEventReceiver(1);
    }

    /**
     * Null means no badge. Anything other than an ACTIVE session in LOCAL or CLOUD mode yields
     * null.
     */
    public static final BallState ballStateFor(PolicyUiState policyUiState) {
        if (policyUiState.sessionState == SessionPhase.ACTIVE) {
            BindingMode bindingMode = policyUiState.mode;
            if (bindingMode == BindingMode.LOCAL || bindingMode == BindingMode.CLOUD) {
                long remaining = policyUiState.effectiveRemainingSeconds;
                // Only 1 to 30 seconds left with a positive total qualifies. The rounding turns 23
                // into (23 + 9) / 10 * 10 = 30 and 1 into 10, so seconds is always 10, 20 or 30.
                if (remaining > 0 && remaining <= 30 && policyUiState.totalSeconds > 0) {
                    // Remaining seconds rounded up to the next multiple of ten.
                    return new BallState(bindingMode, ((((remaining >= 0 ? remaining : 0L) + 9) / 10) * 10), remaining, policyUiState.totalSeconds);
                }
            }
        }
        return null;
    }

    /**
     * Unregisters only when receiverRegistered is set and service is still present. An unregister
     * failure is caught, so the remaining cleanup still runs.
     */
    public static final void detach() {
        Log.i("PolicyBall", "detach");
        F3.o0_2 currentJob = job;
        if (currentJob != null) {
            currentJob.a(null);
        }
        job = null;
        if (receiverRegistered) {
            Context context = service;
            if (context != null) {
                try {
                    context.unregisterReceiver(receiver);
                } catch (Throwable th) {
                    app.policy3.Y_2.o(th);
                }
                receiverRegistered = false;
            }
        }
        // Runs before windowManager is cleared, because hideBall needs it to remove the view.
        hideBall();
        lastState = null;
        windowManager = null;
        service = null;
    }

    /**
     * ballView and lastState are cleared before removeView. Even if removal throws, the next
     * refresh treats the badge as absent and builds a new view, and the failure is only logged.
     */
    public static final void hideBall() {
        BallView currentView = ballView;
        if (currentView != null) {
            ballView = null;
            lastState = null;
            Log.i("PolicyBall", "ball removed");
            Object obj = null;
            try {
                ViewManager viewManager = windowManager;
                if (viewManager != null) {
                    viewManager.removeView(currentView);
                    obj = f3.n_2.a;
                }
            } catch (Throwable th) {
                obj = app.policy3.Y_2.o(th);
            }
            Throwable error = f3.j_2.a(obj);
            if (error != null) {
                Log.w("PolicyBall", "removeView failed", error);
            }
        }
    }

    public static final void refresh(PolicyUiState policyUiState) {
        boolean showBall = false;
        // The badge is wanted only while aerialVisible is false and enabled is true; otherwise any
        // shown badge is removed.
        if (!aerialVisible && enabled) {
            showBall = true;
        }
        BallState ballState = showBall ? ballStateFor(policyUiState) : null;
        if (ballState == null) {
            hideBall();
            return;
        }
        BallView currentView = ballView;
        int color = badgeColor;
        if (currentView == null) {
            HomeGuardService homeGuardService = service;
            if (homeGuardService == null) {
                return;
            }
            ViewManager viewManager = windowManager;
            if (viewManager == null) {
                return;
            }
            // The badge side is 48 dp converted to pixels, for example 96 px at a display density
            // of 2.0.
            int size = (int) TypedValue.applyDimension(1, 48, homeGuardService.getResources().getDisplayMetrics());
            h3.b_2 windowTypes = app.policy3.Y_2.p();
            int sdkInt = Build.VERSION.SDK_INT;
            // Candidate window types are collected in order: one from API 22 on, and a second only
            // when overlays may be drawn. Below API 23 no permission check is needed, and from API
            // 26 a different type value is used.
            if (sdkInt >= 22) {
                windowTypes.add(Integer.valueOf(2032));
            }
            if (sdkInt < 23 || Settings.canDrawOverlays(homeGuardService)) {
                windowTypes.add(Integer.valueOf(sdkInt >= 26 ? 2038 : 2003));
            }
            // Each candidate window type is tried until one can be added.
            for (Number number : (List<Number>) g3.o_2.l0(app.policy3.Y_2.h(windowTypes))) {
                int intValue = number.intValue();
                // A new view is built for each attempt, so a view rejected by addView is never
                // reused.
                BallView newView = new BallView(homeGuardService);
                if (!v3.j_2.a(newView.state, ballState)) {
                    newView.state = ballState;
                    newView.progressPaint.setColor(color);
                    newView.invalidate();
                }
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(size, size, intValue, 56, -3);
                layoutParams.gravity = 8388661;
                layoutParams.x = (int) TypedValue.applyDimension(1, 24, homeGuardService.getResources().getDisplayMetrics());
                layoutParams.y = (int) TypedValue.applyDimension(1, 84, homeGuardService.getResources().getDisplayMetrics());
                Object obj;
                try {
                    viewManager.addView(newView, layoutParams);
                    obj = f3.n_2.a;
                } catch (Throwable th) {
                    obj = app.policy3.Y_2.o(th);
                }
                // A failed addView is logged and the next type is tried. The first success stores
                // the view and state and returns.
                if (obj instanceof f3.i_2) {
                    Log.w("PolicyBall", "addView type=" + intValue + " failed", f3.j_2.a(obj));
                } else {
                    ballView = newView;
                    lastState = ballState;
                    Log.i("PolicyBall", "ball shown type=" + intValue + " " + ballState.mode + " " + ballState.seconds + "s");
                    return;
                }
            }
            // Every type failed, so ballView stays null and a later refresh tries again.
            ballView = null;
            return;
        }
        if (ballState.equals(lastState)) {
            return;
        }
        // The view is only invalidated when its state actually differs.
        if (!v3.j_2.a(currentView.state, ballState)) {
            currentView.state = ballState;
            currentView.progressPaint.setColor(color);
            currentView.invalidate();
        }
        lastState = ballState;
    }

    /**
     * Only records and logs the flag, then hands a new QuizCoroutine (label 0) to F3.E_2.q with scope.
     * refresh is not called here directly.
     */
    public static final void setAerialVisible(boolean visible) {
        aerialVisible = visible;
        Log.i("PolicyBall", "aerialVisible=" + visible);
        F3.E_2.q(scope, null, new QuizCoroutine(2, null, 0), 3);
    }
}
