/*
 * Restart block of DeviceRuleScreens.PairingInputField: composes the field again with the saved
 * arguments.
 */
package app.ui;

public final class PairingInputFieldRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String label;
    public final U.t_2 focusRequester;
    public final u3.a onClick;
    public final u3.a onDelete;
    public final u3.a onClear;
    public final u3.a onSubmit;
    public final P.m_2 modifier;
    public final y.b_2 buttonStyle;
    public final boolean enabled;
    public final boolean highlightColor;
    public final boolean deviceId;
    public final String enabledColor;
    public final boolean screenRatio;
    public final long prefix;
    public final boolean font;
    public final String writableFile;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public PairingInputFieldRestart(String label, U.t_2 focusRequester, u3.a onClick, u3.a onDelete,
            u3.a onClear, u3.a onSubmit, P.m_2 modifier, y.b_2 buttonStyle, boolean enabled,
            boolean highlightColor, boolean deviceId, String enabledColor, boolean screenRatio, long prefix,
            boolean font, String writableFile, int changed, int changed1, int defaults) {
        this.label = label;
        this.focusRequester = focusRequester;
        this.onClick = onClick;
        this.onDelete = onDelete;
        this.onClear = onClear;
        this.onSubmit = onSubmit;
        this.modifier = modifier;
        this.buttonStyle = buttonStyle;
        this.enabled = enabled;
        this.highlightColor = highlightColor;
        this.deviceId = deviceId;
        this.enabledColor = enabledColor;
        this.screenRatio = screenRatio;
        this.prefix = prefix;
        this.font = font;
        this.writableFile = writableFile;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        DeviceRuleScreens.PairingInputField(label, focusRequester, onClick, onDelete, onClear, onSubmit, modifier, buttonStyle, enabled,
                highlightColor, deviceId, enabledColor, screenRatio, prefix, font, writableFile, composer, D.b_2.F(changed | 1),
                D.b_2.F(changed1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
