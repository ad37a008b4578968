/*
 * Replays AnswerScreens.showRemainingCount with the held remaining and total counts. It forces bit
 * 0 of the original changed flags before passing them through ComposeHelpers.updateChangedFlags,
 * and ignores the Integer argument to invoke.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.state.ComposeHelpers;

public final class AvatarHeaderUpdate implements u3.Function2 {
    public final int remaining;
    public final int total;
    public final int changed;

    public AvatarHeaderUpdate(int i, int i2, int i3) {
        this.remaining = i;
        this.total = i2;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ComposeHelpers.updateChangedFlags(this.changed | 1);
        AnswerScreens.showRemainingCount(this.remaining, this.total, composer, updateChangedFlags);
        return f3.Unit.INSTANCE;
    }
}
