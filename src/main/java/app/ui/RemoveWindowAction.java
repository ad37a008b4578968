/*
 * The remove row of one time window in DeviceRuleScreens.TimeWindowList: hands the day type
 * (weekday or weekend) and the window's index to the screen's remove callback.
 */
package app.ui;

public final class RemoveWindowAction implements u3.a {
    public final u3.e_2 onRemove;
    public final boolean weekday;
    public final int index;

    public RemoveWindowAction(u3.e_2 onRemove, boolean weekday, int index) {
        this.onRemove = onRemove;
        this.weekday = weekday;
        this.index = index;
    }

    @Override
    public Object b() {
        onRemove.invoke(weekday, index);
        return kotlin.Unit.INSTANCE;
    }
}
