/*
 * Reacts to a boolean outcome: it clears the loading flag, then either runs onConfirm or stores an
 * error message resource id.
 */
package app.ui;

import app.R;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class DismissHandler implements app.function.Function1 {
    public final int kind;
    public final app.function.ActionCallback onConfirm;
    public final MutableState isLoadingState;
    public final MutableState errorState;

    public DismissHandler(app.function.ActionCallback onConfirm, MutableState isLoadingState, MutableState errorState, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.isLoadingState = isLoadingState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        boolean result = (Boolean) obj;
        // Both kinds behave the same. Loading is cleared first in every case. true calls
        // onConfirm; false sets errorState to R.string.cloud_prompt_invalid_signin_token and
        // leaves onConfirm uncalled. A null argument fails at the Boolean unboxing before any
        // state changes.
        switch (kind) {
            case 0:
                isLoadingState.setValue(false);
                if (result) {
                    onConfirm.invoke();
                } else {
                    errorState.setValue(R.string.cloud_prompt_invalid_signin_token);
                }
                return Unit.INSTANCE;
            default:
                isLoadingState.setValue(false);
                if (result) {
                    onConfirm.invoke();
                } else {
                    errorState.setValue(R.string.cloud_prompt_invalid_signin_token);
                }
                return Unit.INSTANCE;
        }
    }
}
