/*
 * Restart block of DeviceRuleScreens.KeyButton: composes the button again with the saved arguments.
 */
package app.ui;

public final class KeyButtonRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onTap;
    public final kotlin.jvm.functions.Function0 onLongTap;
    public final kotlin.jvm.functions.Function0 onRepeat;
    public final kotlin.jvm.functions.Function0 onRelease;
    public final P.m_2 modifier;
    public final y.b_2 viewRequester;
    public final long color;
    public final boolean active;
    public final boolean checked;
    public final boolean enabled;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public KeyButtonRestart(androidx.compose.ui.focus.FocusRequester focusRequester,
            kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function0 onTap, kotlin.jvm.functions.Function0 onLongTap, kotlin.jvm.functions.Function0 onRepeat,
            kotlin.jvm.functions.Function0 onRelease, P.m_2 modifier, y.b_2 viewRequester, long color, boolean active,
            boolean checked, boolean enabled, androidx.compose.runtime.internal.ComposableLambda content, int changed, int changed1, int defaults) {
        this.focusRequester = focusRequester;
        this.onClick = onClick;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.onRepeat = onRepeat;
        this.onRelease = onRelease;
        this.modifier = modifier;
        this.viewRequester = viewRequester;
        this.color = color;
        this.active = active;
        this.checked = checked;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        DeviceRuleScreens.KeyButton(focusRequester, onClick, onTap, onLongTap, onRepeat, onRelease, modifier, viewRequester, color, active,
                checked, enabled, content, composer, D.b_2.F(changed | 1), D.b_2.F(changed1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
