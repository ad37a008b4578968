/*
 * The Home intent the boot receiver starts: the app's own Home, not woken by a key, asked to open
 * again what the TV starts on (REOPEN_BOOT), as after a boot.
 */
package launch;

import android.content.Context;
import android.content.Intent;

public final class StartActivityResult {
    private StartActivityResult() {
    }

    public static Intent buildHomeIntent(Context context) {
        return StringResources.homeIntent(context)
                .putExtra("app.orchard.tv.WOKE", false)
                .putExtra("app.orchard.tv.REOPEN_BOOT", true);
    }
}
