/*
 * Holds every argument of one AnswerScreens.PuzzleDetail call so the call can be replayed later
 * with the same values. invoke takes the Composer from its first argument and ignores the Integer.
 * It forces bit 0 of the stored changed flags, passes them through
 * ComposeHelpers.updateChangedFlags, and calls PuzzleDetail with the held item, position, timing,
 * selection, enabled state and callback.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.state.ComposeHelpers;
import app.quiz.catalog.QuizItem;

public final class AvatarPanelUpdate implements u3.Function2 {
    public final QuizItem item;
    public final int index;
    public final int total;
    public final long timestamp;
    public final int step;
    public final Integer selected;
    public final boolean enabled;
    public final u3.ActionCallback onAction;
    public final int changed;

    public AvatarPanelUpdate(QuizItem quizItem, int i, int i2, long j, int i3, Integer num, boolean z, u3.ActionCallback actionCallback, int i4) {
        this.item = quizItem;
        this.index = i;
        this.total = i2;
        this.timestamp = j;
        this.step = i3;
        this.selected = num;
        this.enabled = z;
        this.onAction = actionCallback;
        this.changed = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags are reused rather than rebuilt, so the replay sees the same argument
        // information as the first call; only bit 0 is forced on.
        int updateChangedFlags = ComposeHelpers.updateChangedFlags(this.changed | 1);
        AnswerScreens.PuzzleDetail(this.item, this.index, this.total, this.timestamp, this.step, this.selected, this.enabled, this.onAction, composer, updateChangedFlags);
        return f3.Unit.INSTANCE;
    }
}
