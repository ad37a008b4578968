/*
 * Names of the key codes the logs and reports print next to the number (KEYCODE_DPAD_CENTER for
 * 23), as the rest of the app logs keys.
 */
package app.diagnostics;

import android.view.KeyEvent;

public final class CodeNames {
    private CodeNames() {
    }

    public static String nameOf(int code) {
        return KeyEvent.keyCodeToString(code);
    }
}
