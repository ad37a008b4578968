/*
 * Keeps this app's dream (app.orchard.tv.dream.AerialDream) as the system screensaver. It can only
 * do so with WRITE_SECURE_SETTINGS granted (isEnabled); apply then writes screensaver_components and
 * switches the screensaver on, remembering the component it replaced under
 * prefs "system" replaced_screensaver.
 */
package app.system;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;
import androidx.core.content.ContextCompat;

public final class ScreensaverGuard {
    public static final String DREAM_CLASS = "app.orchard.tv.dream.AerialDream";

    private ScreensaverGuard() {
    }

    public static boolean isEnabled(Context context) {
        return ContextCompat.checkSelfPermission(context, "android.permission.WRITE_SECURE_SETTINGS")
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Makes the app's dream the screensaver; false when it cannot write the setting. */
    public static boolean apply(Context context) {
        if (!isEnabled(context)) return false;
        ContentResolver resolver = context.getContentResolver();
        String ours = new ComponentName(context.getPackageName(), DREAM_CLASS).flattenToString();
        try {
            String current = Settings.Secure.getString(resolver, "screensaver_components");
            if (ours.equals(current)) return true;
            if (current != null && !current.isEmpty()) {
                context.getSharedPreferences("system", 0).edit().putString("replaced_screensaver", current).apply();
            }
            Settings.Secure.putString(resolver, "screensaver_components", ours);
            Settings.Secure.putInt(resolver, "screensaver_enabled", 1);
            Log.i("AerialGuard", "screensaver set to " + ours);
            return true;
        } catch (SecurityException e) {
            Log.w("AerialGuard", "could not set the screensaver", e);
            return false;
        }
    }
}
