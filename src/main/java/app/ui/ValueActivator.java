/*
 * OK on one of the rule editor's stepper rows: hands the row's key to the screen's activate-value
 * callback, which puts that row into edit mode. The kind picks the row: 4 daily, 3 watch, 5 rest,
 * 6 rewardmax, 2 idlelock.
 */
package app.ui;

public final class ValueActivator implements u3.a {
    public final kotlin.jvm.functions.Function1 onActivateValue;
    public final int kind;

    public ValueActivator(kotlin.jvm.functions.Function1 onActivateValue, int kind) {
        this.onActivateValue = onActivateValue;
        this.kind = kind;
    }

    @Override
    public Object b() {
        String key;
        switch (kind) {
            case 2:
                key = "idlelock";
                break;
            case 3:
                key = "watch";
                break;
            case 5:
                key = "rest";
                break;
            case 6:
                key = "rewardmax";
                break;
            default:
                key = "daily";
                break;
        }
        onActivateValue.invoke(key);
        return kotlin.Unit.INSTANCE;
    }
}
