/*
 * Defers sending an intent behind the view model's unlock step. run never touches the intent
 * itself: it wraps launcher and intent in a ParseFailure whose variant follows $id, and passes
 * that to requestUnlock.
 */
package app.family;

import android.content.Intent;
import app.home.HomeViewModel;
import app.lang.NoValue;
import app.util.ActionCallback;
import app.util.ValueCallback;

public final class IntentSendAction implements ActionCallback {
    public final int $id;

    public final HomeViewModel viewModel;
    public final ValueCallback launcher;
    public final Intent intent;

    @Override // app.util.ActionCallback
    public final Object run() {
        // Exactly one of the three checks matches any $id, so each run requests unlock once. Ids
        // other than 0 and 1 map to variant 2.
        if ($id != 0 && $id != 1) {
            this.viewModel.requestUnlock(new ParseFailure(this.launcher, this.intent, 2));
        }
        if ($id == 1) {
            this.viewModel.requestUnlock(new ParseFailure(this.launcher, this.intent, 1));
        }
        if ($id == 0) {
            this.viewModel.requestUnlock(new ParseFailure(this.launcher, this.intent, 0));
        }
        return NoValue.INSTANCE;
    }

    public IntentSendAction(HomeViewModel $viewModel, ValueCallback launcher, Intent intent, int $id) {
        this.$id = $id;
        this.viewModel = $viewModel;
        this.launcher = launcher;
        this.intent = intent;
    }
}
