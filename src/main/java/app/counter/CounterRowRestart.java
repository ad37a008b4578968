/*
 * Restart block of DeviceRuleScreens.showCounterRow: composes the counter row again with the saved
 * arguments.
 */
package app.counter;

public final class CounterRowRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String label;
    public final int value;
    public final int min;
    public final int max;
    public final boolean enabled;
    public final String unit;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final int changed;

    public CounterRowRestart(String label, int value, int min, int max, boolean enabled, String unit,
            kotlin.jvm.functions.Function1 onValueChange, int changed) {
        this.label = label;
        this.value = value;
        this.min = min;
        this.max = max;
        this.enabled = enabled;
        this.unit = unit;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        app.ui.DeviceRuleScreens.showCounterRow(label, value, min, max, enabled, unit, onValueChange, composer, D.b_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
