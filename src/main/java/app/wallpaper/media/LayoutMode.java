/*
 * Names a TV input from the phone (run with runBlocking on the default dispatcher): kind 0 sets the
 * kind of device plugged in (form "device", a DeviceKind key), 1 sets the source's name and, when
 * the form carries one, its device, 2 sets only its name (the app-name route used on a source). An
 * empty name goes back to the input's own. The source tiles are rebuilt afterwards.
 */
package app.wallpaper.media;

import app.apps.AppRegistry;
import app.diagnostics.ChannelInfo;
import app.launcher.DeviceKind;
import app.launcher.SourceOverride;
import app.launcher.SourceOverrides;

import java.util.Map;

public final class LayoutMode implements u3.e_2 {
    public final ChannelInfo channel;
    public final Map<String, String> form;
    public final int kind;

    public LayoutMode(ChannelInfo channel, Map<String, String> form, k3.c_2 completion, int kind) {
        this.channel = channel;
        this.form = form;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object completion) {
        SourceOverride old = SourceOverrides.get(channel.id);
        String name = old != null ? old.name : null;
        DeviceKind device = old != null ? old.device : null;
        if (kind != 0) {
            String given = form.get("name");
            name = given == null || given.trim().isEmpty() ? null : given.trim();
        }
        if (kind != 2 && form.containsKey("device")) {
            device = DeviceKind.fromKey(form.get("device"));
        }
        SourceOverrides.set(channel.id, new SourceOverride(name, device));
        AppRegistry.applyLayout();
        return f3.n_2.a;
    }
}
