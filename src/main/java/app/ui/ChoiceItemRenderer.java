/*
 * Item content for a lazy list. For index key it reads an AppPackageFilter from items, decides
 * whether that entry counts as enabled and whether it is the selected position, then renders a
 * DeviceRuleScreens.StateBadge. The badge gets a remembered ChoiceSelectAction bound to the index
 * and onSelect. The all-apps entry (AccessMode) follows the shared enabled flag, while an app
 * (AppInfo) is enabled only when its package name is in selectedIds.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import v3.Intrinsics;

import java.util.List;
import java.util.Set;

public final class ChoiceItemRenderer implements Function4 {
    public final List items;
    public final boolean enabled;
    public final Set selectedIds;
    public final int selectedIndex;
    public final Function1 onSelect;
    public ChoiceItemRenderer(List items, boolean enabled, Set selectedIds, int selectedIndex, Function1 onSelect) {
        this.items = items;
        this.enabled = enabled;
        this.selectedIds = selectedIds;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i5;
        w.i_2 itemScope = (w.i_2) obj;
        int key = ((Number) obj2).intValue();
        D.u_2 $composer = (D.u_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Compose change flags for the item scope and the index
        if ((changed & 6) == 0) {
            // When the caller left the scope bits (mask 6) empty, they are filled with 4 or 2 from
            // composer.g(itemScope). The index bits (mask 48) are filled the same way with 32 or
            // 16.
            i5 = changed | ($composer.g(itemScope) ? 4 : 2);
        } else {
            i5 = changed;
        }
        if ((changed & 48) == 0) {
            i5 |= $composer.e(key) ? 32 : 16;
        }
        boolean z = true;
        // The body runs only when composer.T accepts. For example, i5 = 2 | 16 = 18 gives 147 & 18
        // = 18, which is not 146, so the second argument is true. Otherwise W is called instead.
        if ($composer.T(i5 & 1, (147 & i5) != 146)) {
            final AppPackageFilter state = (AppPackageFilter) this.items.get(key);
            $composer.c0(-1449588096);
            boolean ambientEnabled;
            if (Intrinsics.areEqual(state, AccessMode.INSTANCE)) {
                ambientEnabled = this.enabled;
            } else {
                // Any entry that is neither AccessMode nor an AppInfo throws F3.t_2, so items
                // must hold only those two kinds.
                if (!(state instanceof AppInfo)) {
                    throw new F3.t_2(0);
                }
                String ruleId = ((AppInfo) state).packageName;
                ambientEnabled = this.selectedIds.contains(ruleId);
            }
            // Selection compares list positions, not entries, so reordering items moves the
            // highlight.
            boolean isSelected = key == this.selectedIndex;
            Function1 onSelect = this.onSelect;
            // the remembered click action is rebuilt when the callback or the index changed
            boolean invalid = $composer.g(onSelect) | (((i5 & 0x70 ^ 0x30) <= 32 || !$composer.e(key)) && (i5 & 0x30) != 32 ? false : z);
            Object item = $composer.Q();
            // A new ChoiceSelectAction is created and stored with m0 only when the slot still
            // holds D.n_2.a or the inputs were flagged invalid. Otherwise the stored instance is
            // passed again.
            if (invalid || item == D.n_2.a) {
                item = new ChoiceSelectAction(onSelect, key);
                $composer.m0(item);
            }
            DeviceRuleScreens.StateBadge(state, ambientEnabled, isSelected, (Function0) item, $composer, 0);
            // q(false) closes the group opened by c0 above and must stay paired with it.
            $composer.q(false);
        } else {
            $composer.W();
        }
        return Unit.INSTANCE;
    }
}
