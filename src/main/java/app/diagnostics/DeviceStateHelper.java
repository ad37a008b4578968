/*
 * Reads of the TV's state for the home screen and the guard: whether a package is a user app, the
 * media audio (createScanner / scanState) and
 * whether a network is up (available, kept current by MainActivity's network callback through
 * ActivityTask). muted is the mute flag the app keeps itself where the platform (below API 23)
 * has no toggle to ask.
 */
package app.diagnostics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class DeviceStateHelper {
    /** The app's own mute flag for stream 3 (API < 23). */
    public static volatile boolean muted;
    /** A network with internet is up. */
    public static volatile boolean available;

    private DeviceStateHelper() {
    }

    /**
     * Whether [pkg] is an app the user installed: present, and neither part of the firmware nor an
     * update of a firmware app. Unknown packages are not user apps.
     */
    public static boolean isUserApp(Context context, String pkg) {
        if (pkg == null) {
            return false;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(pkg, 0);
            return (info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The media audio as it is now. */
    public static AppScanner createScanner(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio == null) {
            return new AppScanner(0, 0, muted);
        }
        boolean isMuted = android.os.Build.VERSION.SDK_INT >= 23 ? audio.isStreamMute(AudioManager.STREAM_MUSIC) : muted;
        return new AppScanner(audio.getStreamVolume(AudioManager.STREAM_MUSIC), audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), isMuted);
    }

    /** The media audio after a change the app made itself. */
    public static AppScanner scanState(Context context) {
        return createScanner(context);
    }

    /** Reads whether the active network reaches the internet; returns the new value. */
    public static boolean updateNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean up = false;
        if (manager != null) {
            Network network = manager.getActiveNetwork();
            NetworkCapabilities caps = network != null ? manager.getNetworkCapabilities(network) : null;
            up = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        available = up;
        return up;
    }
}
