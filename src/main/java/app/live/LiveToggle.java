/*
 * The settings screen's on/off switch of its status section (FamilyBindingContent branch 3): state
 * is the lock switch, DeviceState's enabled state; the section's label reads it, and the section's
 * row (SettingsRows.statusRow, the on/off pair of ComposeLambdaSet 4) sets it.
 */
package app.live;

import D.n0_2;
import app.settings.DeviceState;

public final class LiveToggle {
    public static final LiveToggle INSTANCE = new LiveToggle();
    public static final n0_2<Boolean> state = DeviceState.enabledFlow;

    private LiveToggle() {
    }
}
