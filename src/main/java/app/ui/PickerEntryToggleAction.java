/*
 * Builds a one-argument callback (u3.c_2) that forwards an integer, together with an entry list,
 * eighteen state holders, a coroutine scope, a map and a U.t_2, to
 * PolicyParentCenterKt.togglePickerEntry. Every captured object is fixed at construction, so each call
 * differs only in the integer it receives. The integer is always appended as the last argument.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class PickerEntryToggleAction extends v3.h_2 implements u3.c_2 {

    public final List entries;

    public final D.f0_2 scope;

    public final D.f0_2 pickerOpen;

    public final D.f0_2 selected;

    public final D.f0_2 query;

    /**
     * Holds the F3.B_2 coroutine scope. It is passed sixth, between query and visible.
     */
    public final F3.B_2 phase;

    public final D.f0_2 visible;

    public final D.f0_2 busy;

    public final D.f0_2 errorMessage;

    public final D.f0_2 pending;

    public final D.f0_2 focus;

    public final D.f0_2 hint;

    public final D.f0_2 icon;

    public final D.f0_2 color;

    public final D.f0_2 tint;

    public final D.f0_2 extras;

    public final D.f0_2 label;

    public final D.f0_2 subtitle;

    public final D.f0_2 trailing;

    public final Map config;

    /**
     * Holds the U.t_2 received as focusRequester, which is passed just before the integer.
     */
    public final U.t_2 state;

    public PickerEntryToggleAction(List list, D.f0_2 mutableState, D.f0_2 mutableState2, D.f0_2 mutableState3, D.f0_2 mutableState4, F3.B_2 coroutineScope, D.f0_2 mutableState5, D.f0_2 mutableState6, D.f0_2 mutableState7, D.f0_2 mutableState8, D.f0_2 mutableState9, D.f0_2 mutableState10, D.f0_2 mutableState11, D.f0_2 mutableState12, D.f0_2 mutableState13, D.f0_2 mutableState14, D.f0_2 mutableState15, D.f0_2 mutableState16, D.f0_2 mutableState17, Map map, U.t_2 focusRequester) {
        super(1, v3.i_2.class, "togglePickerEntry", "PolicyParentCenter$togglePickerEntry(Ljava/util/List;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;ZLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/util/Map;Landroidx/compose/ui/focus/FocusRequester;I)V", 0);
        this.entries = list;
        this.scope = mutableState;
        this.pickerOpen = mutableState2;
        this.selected = mutableState3;
        this.query = mutableState4;
        this.phase = coroutineScope;
        this.visible = mutableState5;
        this.busy = mutableState6;
        this.errorMessage = mutableState7;
        this.pending = mutableState8;
        this.focus = mutableState9;
        this.hint = mutableState10;
        this.icon = mutableState11;
        this.color = mutableState12;
        this.tint = mutableState13;
        this.extras = mutableState14;
        this.label = mutableState15;
        this.subtitle = mutableState16;
        this.trailing = mutableState17;
        this.config = map;
        this.state = focusRequester;
    }

    @Override
    public final Object a(Object obj) {
        // The argument must be a Number; any other type fails the cast. Wider values are narrowed,
        // so 4294967297L arrives as 1.
        int intValue = ((Number) obj).intValue();
        Map map = this.config;
        U.t_2 focusRequester = this.state;
        // Captured values go out in constructor order, followed by the narrowed integer.
        PolicyParentCenterKt.togglePickerEntry(this.entries, this.scope, this.pickerOpen, this.selected, this.query, this.phase, this.visible, this.busy, this.errorMessage, this.pending, this.focus, this.hint, this.icon, this.color, this.tint, this.extras, this.label, this.subtitle, this.trailing, map, focusRequester, intValue);
        return f3.n_2.a;
    }
}
