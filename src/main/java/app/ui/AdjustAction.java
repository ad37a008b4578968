/*
 * A minus or plus press on one of the rule editor's stepper rows: hands the row's key and the
 * direction (-1 or +1) to the screen's adjust callback, which steps the value (by
 * DeviceRuleScreens.timeoutForKey). Kinds: 3/4 daily, 5/6 watch, 7/8 rest, 9/0 rewardmax, 1/2
 * idlelock (decrease/increase).
 */
package app.ui;

public final class AdjustAction implements u3.a {
    public final int kind;
    public final kotlin.jvm.functions.Function2 onAdjust;

    public AdjustAction(int kind, kotlin.jvm.functions.Function2 onAdjust) {
        this.kind = kind;
        this.onAdjust = onAdjust;
    }

    @Override
    public Object b() {
        String key;
        int direction;
        switch (kind) {
            case 3:
            case 4:
                key = "daily";
                direction = kind == 3 ? -1 : 1;
                break;
            case 5:
            case 6:
                key = "watch";
                direction = kind == 5 ? -1 : 1;
                break;
            case 7:
            case 8:
                key = "rest";
                direction = kind == 7 ? -1 : 1;
                break;
            case 9:
            case 0:
                key = "rewardmax";
                direction = kind == 9 ? -1 : 1;
                break;
            default:
                key = "idlelock";
                direction = kind == 1 ? -1 : 1;
                break;
        }
        onAdjust.invoke(key, direction);
        return kotlin.Unit.INSTANCE;
    }
}
