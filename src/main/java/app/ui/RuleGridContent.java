/*
 * Content of the app picker's grid (DeviceRuleScreens.RuleListContent): one item per picker entry,
 * each drawn by ChoiceItemRenderer with the all-apps flag, the selected packages, the focused index
 * and the activate callback.
 */
package app.ui;

import java.util.List;
import java.util.Set;

public final class RuleGridContent implements u3.c_2 {
    public final List items;
    public final boolean showAll;
    public final Set selection;
    public final int focusedIndex;
    public final u3.c_2 onActivate;

    public RuleGridContent(List items, boolean showAll, Set selection, int focusedIndex, u3.c_2 onActivate) {
        this.items = items;
        this.showAll = showAll;
        this.selection = selection;
        this.focusedIndex = focusedIndex;
        this.onActivate = onActivate;
    }

    @Override
    public Object a(Object scope) {
        ((w.LazyGridScope) scope).items(items.size(), null, null, null,
                new ChoiceItemRenderer(items, showAll, selection, focusedIndex, onActivate));
        return kotlin.Unit.INSTANCE;
    }
}
