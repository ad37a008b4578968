/*
 * The key router the PIN and consent dialogs hang their key handlers on (PinPadKt.DialogFrame
 * registers one through KeyRouterEffect while the dialog is shown). The screen that hosts the
 * dialogs hands every key event of its window to dispatch: the newest handler sees it first, and
 * the event stops at the first handler that reports it consumed (returns TRUE).
 */
package app.ui;

import android.view.KeyEvent;

import java.util.ArrayList;

public final class KeyEventQueue {
    private final ArrayList<u3.c_2> handlers = new ArrayList<>();

    public void register(u3.c_2 handler) {
        handlers.add(handler);
    }

    public void unregister(u3.c_2 handler) {
        handlers.remove(handler);
    }

    /** Offers event to the handlers, newest first; true when one of them consumed it. */
    public boolean dispatch(KeyEvent event) {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            if (Boolean.TRUE.equals(handlers.get(i).a(event))) {
                return true;
            }
        }
        return false;
    }
}
