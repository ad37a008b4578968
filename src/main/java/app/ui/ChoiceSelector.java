/*
 * Moves the selected quiz by a signed step. It finds the current position by matching selectedName
 * against item names, adds the step, and if the target is within the list, stores the target's
 * name and clears selection. When no name matches, fallbackIndex is the base.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.quiz.catalog.QuizLevel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import v3.Intrinsics;

import java.util.Iterator;
import java.util.List;

/** Function reference that moves the selected quiz by a step relative to the current one. */
public final class ChoiceSelector extends v3.h_2 implements Function1 {
    public final List items;
    public final int fallbackIndex;
    public final MutableState selectedName;
    public final MutableState selection;
    public ChoiceSelector(List list, int i, MutableState mutableState, MutableState mutableState2) {
        super(1, v3.i_2.class, "choose", "QuizBankStartScreen$choose(Ljava/util/List;ILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;I)V", 0);
        this.items = list;
        // fallbackIndex is only a base position, used when the current name is absent; it is never
        // validated against the list size.
        this.fallbackIndex = i;
        this.selectedName = mutableState;
        this.selection = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        int direction = ((Number) obj).intValue();
        List items = this.items;
        Iterator it = items.iterator();
        int i2 = 0;
        MutableState str;
        // index of the currently selected quiz, -1 when none matches
        while (true) {
            boolean hasNext = it.hasNext();
            str = this.selectedName;
            if (!hasNext) {
                i2 = -1;
                break;
            }
            // The first matching name wins, so with duplicate names the earlier item is the base.
            if (Intrinsics.areEqual(((QuizLevel) it.next()).levelName, (String) str.getValue())) {
                break;
            }
            i2++;
        }
        Integer current = i2;
        if (i2 < 0) {
            current = null;
        }
        // For example, if no match, fallbackIndex 2 and direction -1, the target is 1. If the
        // match is at 0 and direction is -1, the target is -1, which is out of range, so nothing
        // changes.
        int size = (current != null ? current.intValue() : this.fallbackIndex) + direction;
        if (size >= 0 && size < items.size()) {
            str.setValue(((QuizLevel) items.get(size)).levelName);
            // selection is cleared only when the selected name actually moves.
            this.selection.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
