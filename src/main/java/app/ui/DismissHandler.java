/*
 * Reacts to a boolean outcome: it clears the loading flag, then either runs onConfirm or stores an
 * error message resource id.
 */
package app.ui;

import app.orchard.tv.R;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class DismissHandler implements u3.c_2 {
    public final int kind;
    public final u3.a onConfirm;
    public final MutableState isLoadingState;
    public final MutableState errorState;

    public DismissHandler(u3.a onConfirm, MutableState isLoadingState, MutableState errorState, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.isLoadingState = isLoadingState;
        this.errorState = errorState;
    }

    @Override
    public final Object a(Object obj) {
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
                    onConfirm.b();
                } else {
                    errorState.setValue(R.string.cloud_prompt_invalid_signin_token);
                }
                return Unit.INSTANCE;
            default:
                isLoadingState.setValue(false);
                if (result) {
                    onConfirm.b();
                } else {
                    errorState.setValue(R.string.cloud_prompt_invalid_signin_token);
                }
                return Unit.INSTANCE;
        }
    }
}
