/*
 * A minus or plus press on a time window's start or end row (DeviceRuleScreens.TimeWindowList):
 * hands the row's key and the direction to the screen's step callback. Kinds: 0 start minus, 1
 * start plus, 2 end minus, 3 end plus; the key already names the window and the bound.
 */
package app.ui;

public final class WindowStepAction implements u3.a {
    public final u3.e_2 onStep;
    public final String key;
    public final int kind;

    public WindowStepAction(u3.e_2 onStep, String key, int kind) {
        this.onStep = onStep;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object b() {
        onStep.invoke(key, kind == 0 || kind == 2 ? -1 : 1);
        return kotlin.Unit.INSTANCE;
    }
}
