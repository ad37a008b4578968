/*
 * Because onKey returns true for every key event, both down and up, the view never passes any of
 * them on.
 */
package app.policy;

import android.view.KeyEvent;
import android.view.View;

// Consumes every key so the overlay cannot be dismissed with the remote
public final class BlockKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        return true;
    }
}
