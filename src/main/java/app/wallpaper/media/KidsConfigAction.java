/*
 * The kids-lock form of the phone page (/api/kids/config), already checked by ControlServer:
 * schedule, allowed apps, switch and mode are stored together, on the main thread. form is the raw
 * form as sent.
 */
package app.wallpaper.media;

import app.settings.DeviceState;
import app.settings.KidsMode;
import app.settings.KidsSchedule;

import java.util.List;
import java.util.Map;

public final class KidsConfigAction implements u3.a {
    public final KidsMode mode;
    public final Map<String, String> form;
    public final KidsSchedule schedule;
    public final List<String> allowed;
    public final boolean enabled;

    public KidsConfigAction(KidsMode mode, Map<String, String> form, KidsSchedule schedule, List<String> allowed, boolean enabled) {
        this.mode = mode;
        this.form = form;
        this.schedule = schedule;
        this.allowed = allowed;
        this.enabled = enabled;
    }

    @Override
    public final Object b() {
        DeviceState.configure(schedule, allowed, enabled, mode);
        return f3.n_2.a;
    }
}
