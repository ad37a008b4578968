/*
 * The follow-up of an unlock request made by IntentSendAction: once the PIN was entered, the intent
 * that was held back goes to the launcher callback (the activity that starts it). The variant
 * (0, 1 or 2) records which IntentSendAction asked; all three hand the same intent on.
 */
package app.family;

import android.content.Intent;

import app.util.ActionCallback;
import app.util.ValueCallback;

public final class ParseFailure implements ActionCallback {
    public final ValueCallback launcher;
    public final Intent intent;
    public final int variant;

    public ParseFailure(ValueCallback launcher, Intent intent, int variant) {
        this.launcher = launcher;
        this.intent = intent;
        this.variant = variant;
    }

    @Override
    public Object run() {
        launcher.invoke(intent);
        return kotlin.Unit.INSTANCE;
    }
}
