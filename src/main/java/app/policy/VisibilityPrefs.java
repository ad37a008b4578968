/*
 * Keeps the visible flag in memory as visibleState, which callers read through isVisible or
 * visibleFlow, and saves changes to SharedPreferences under the key visible.
 */
package app.policy;

import android.content.SharedPreferences;

import app.policy3.ResultUtils;

/** Persists the visible flag and exposes it as a state flow. */
public abstract class VisibilityPrefs {
    public static final I3.H_2 visibleState = I3.y_2.b(Boolean.TRUE);

    public static SharedPreferences prefs;

    public static final I3.t_2 visibleFlow = new I3.t_2(visibleState);

    public static boolean isVisible() {
        return (Boolean) visibleState.getValue();
    }

    /**
     * Returns false and leaves the state unchanged when prefs is null or the commit fails or
     * throws; only a successful commit updates visibleState and returns true.
     */
    public static boolean saveVisible(boolean visible) {
        SharedPreferences prefs2 = prefs;
        if (prefs2 != null) {
            Object committed;
            try {
                committed = prefs2.edit().putBoolean("visible", visible).commit();
            } catch (Throwable error) {
                committed = ResultUtils.createFailure(error);
            }
            if ((Boolean) (committed instanceof f3.i_2 ? Boolean.FALSE : committed)) {
                Boolean value = Boolean.valueOf(visible);
                I3.H_2 state = visibleState;
                state.getClass();
                state.j(null, value);
                return true;
            }
        }
        return false;
    }
}
