/*
 * Key-event filter the screensaver puts in front of its own key handling (kind 8, the only one
 * built). It consumes events that are not real presses of the remote: the fallback events the
 * system synthesises when an app leaves a key unhandled, and KEYCODE_UNKNOWN, so neither ends the
 * dream or is taken as the wake key.
 */
package support;

import android.view.KeyEvent;

public final class CanvasWrapper {
    public final int kind;

    public CanvasWrapper(int kind) {
        this.kind = kind;
    }

    /** True when the event is consumed here and must go no further. */
    public boolean filter(KeyEvent event) {
        return (event.getFlags() & KeyEvent.FLAG_FALLBACK) != 0 || event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN;
    }
}
