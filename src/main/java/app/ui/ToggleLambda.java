/*
 * Replays one of two small composable calls depending on mode, passing the stored isEnabled and
 * isSelected flags with the given composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.state.ComposeHelpers;
import kotlin.Unit;

public final class ToggleLambda implements app.function.Function2 {
    public final int mode;
    public final boolean isEnabled;
    public final boolean isSelected;

    public ToggleLambda(boolean isEnabled, boolean isSelected, int _unused, int mode) {
        this.mode = mode;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A mode of 0 calls DetailComponents.expandChevron (the chevron); every other value, for
        // example 1, calls AnswerScreens.statusBadge. Each call passes its own fixed flags through
        // updateChangedFlags.
        switch (mode) {
            case 0:
                DetailComponents.expandChevron(isEnabled, isSelected, (D.u_2) composer, ComposeHelpers.updateChangedFlags(7));
                break;
            default:
                AnswerScreens.statusBadge(isEnabled, isSelected, composer, ComposeHelpers.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
