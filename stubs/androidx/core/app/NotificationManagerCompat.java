/*
 * Stand-in for androidx.core.app.NotificationManagerCompat (androidx.core, an AAR):
 * getEnabledListenerPackages reads the secure setting enabled_notification_listeners, a
 * ':'-separated list of flattened component names, and returns their package names.
 */
package androidx.core.app;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import java.util.HashSet;
import java.util.Set;

public final class NotificationManagerCompat {
    private NotificationManagerCompat() {
    }

    public static Set<String> getEnabledListenerPackages(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        Set<String> packages = new HashSet<>();
        if (enabled != null && !enabled.isEmpty()) {
            for (String flattened : enabled.split(":", -1)) {
                ComponentName component = ComponentName.unflattenFromString(flattened);
                if (component != null) {
                    packages.add(component.getPackageName());
                }
            }
        }
        return packages;
    }
}
