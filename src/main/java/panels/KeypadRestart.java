/*
 * Restart block of DeviceRuleScreens.Keypad: composes the keypad again with the saved arguments.
 */
package panels;

public final class KeypadRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 onDigit;
    public final kotlin.jvm.functions.Function0 onErase;
    public final U.t_2 focusRequester;
    public final String display;
    public final kotlin.jvm.functions.Function0 onSpecial;
    public final int changed;
    public final int defaults;

    public KeypadRestart(kotlin.jvm.functions.Function1 onDigit, kotlin.jvm.functions.Function0 onErase,
            U.t_2 focusRequester, String display, kotlin.jvm.functions.Function0 onSpecial, int changed,
            int defaults) {
        this.onDigit = onDigit;
        this.onErase = onErase;
        this.focusRequester = focusRequester;
        this.display = display;
        this.onSpecial = onSpecial;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        app.ui.DeviceRuleScreens.Keypad(onDigit, onErase, focusRequester, display, onSpecial, composer, D.b_2.F(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
