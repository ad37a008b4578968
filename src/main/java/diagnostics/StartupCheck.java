/*
 * What the guard writes to the app's log when it binds: the grants and settings it depends on,
 * so a report shows at once why a takeover could not happen (no usage access, no secure-settings
 * grant for revivals, another default Home, the revival listener not allowed).
 */
package diagnostics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import androidx.core.content.ContextCompat;

import app.diagnostics.AppLogger;
import app.guard.RevivalState;

public final class StartupCheck {
    private StartupCheck() {
    }

    public static void run(Context context) {
        ResolveInfo home = context.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 65536);
        String defaultHome = home != null && home.activityInfo != null ? home.activityInfo.packageName : "-";
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        boolean listenerAllowed = listeners != null && listeners.contains(context.getPackageName() + "/");
        boolean secureGrant = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_SECURE_SETTINGS") == 0;
        AppLogger.log("guard: bound; default Home " + defaultHome
                + ", secure-settings grant " + secureGrant
                + ", revival listener allowed " + listenerAllowed
                + ", listed in accessibility settings " + RevivalState.isListed(context));
    }
}
