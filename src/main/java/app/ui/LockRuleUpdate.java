/*
 * Restart block of DeviceRuleScreens.LockRuleField (a rule editor stepper row): composes it again
 * with the saved arguments.
 */
package app.ui;

public final class LockRuleUpdate implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean active;
    public final boolean toggled;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final y.b_2 buttonStyle;
    public final kotlin.jvm.functions.Function0 actionCallback;
    public final kotlin.jvm.functions.Function0 actionCallback2;
    public final kotlin.jvm.functions.Function0 actionCallback3;
    public final kotlin.jvm.functions.Function0 actionCallback4;
    public final kotlin.jvm.functions.Function0 actionCallback5;
    public final kotlin.jvm.functions.Function0 actionCallback6;
    public final boolean selected;
    public final String pinField;
    public final int changed;
    public final int defaults;

    public LockRuleUpdate(String title, String subtitle, boolean enabled, boolean active, boolean toggled,
            androidx.compose.ui.focus.FocusRequester focusRequester, y.b_2 buttonStyle,
            kotlin.jvm.functions.Function0 actionCallback, kotlin.jvm.functions.Function0 actionCallback2,
            kotlin.jvm.functions.Function0 actionCallback3, kotlin.jvm.functions.Function0 actionCallback4,
            kotlin.jvm.functions.Function0 actionCallback5, kotlin.jvm.functions.Function0 actionCallback6,
            boolean selected, String pinField, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.active = active;
        this.toggled = toggled;
        this.focusRequester = focusRequester;
        this.buttonStyle = buttonStyle;
        this.actionCallback = actionCallback;
        this.actionCallback2 = actionCallback2;
        this.actionCallback3 = actionCallback3;
        this.actionCallback4 = actionCallback4;
        this.actionCallback5 = actionCallback5;
        this.actionCallback6 = actionCallback6;
        this.selected = selected;
        this.pinField = pinField;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        DeviceRuleScreens.LockRuleField(title, subtitle, enabled, active, toggled, focusRequester, buttonStyle, actionCallback,
                actionCallback2, actionCallback3, actionCallback4, actionCallback5, actionCallback6, selected, pinField, composer,
                D.b_2.F(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
