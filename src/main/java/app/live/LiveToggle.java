/*
 * The settings screen's on/off switch of its status section (FamilyBindingContent branch 3): state
 * holds whether it is on (off at start); the section's label reads it, and the section's row
 * (SettingsRows.statusRow) flips it with toggle().
 */
package app.live;

import D.n0_2;

public final class LiveToggle {
    public static final LiveToggle INSTANCE = new LiveToggle();
    public static final n0_2<Boolean> state = new n0_2<>(false);

    private LiveToggle() {
    }

    public static void toggle() {
        state.setValue(!state.getValue());
    }
}
