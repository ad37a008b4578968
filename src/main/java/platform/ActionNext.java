/*
 * Process-wide services that a window-less component may fail to look up through its own context
 * (a dream's context answers null for the clipboard on some TV builds). clipboard is the
 * application's ClipboardManager, fetched once when first asked for.
 */
package platform;

import android.app.Application;
import android.content.ClipboardManager;

public final class ActionNext {
    public static final f3.k_2 clipboard = new f3.k_2(() -> {
        Application app = currentApplication();
        return app == null ? null : app.getSystemService(ClipboardManager.class);
    });

    private ActionNext() {
    }

    /** The running process's Application (ActivityThread.currentApplication, a hidden API). */
    static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
