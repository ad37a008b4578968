/*
 * The click of one schedule chip (PickerItemsBlock remembers one per option): the schedule with
 * that limit set to the option becomes the current one. R8's codes, as the picker builds them:
 * 0 days, 1 the second hour limit, 2 minutes, 3 the first hour limit.
 */
package app.wallpaper;

import settings.KidsSchedule;

public final class ScreenUpdate implements functions.ActionCallback {
    public final KidsSchedule schedule;
    public final int value;
    public final int code;

    public ScreenUpdate(KidsSchedule schedule, int value, int code) {
        this.schedule = schedule;
        this.value = value;
        this.code = code;
    }

    @Override
    public Object invoke() {
        KidsSchedule updated;
        switch (code) {
            case 0:
                updated = schedule.withDays(value);
                break;
            case 1:
                updated = schedule.withSecondHours(value);
                break;
            case 2:
                updated = schedule.withMinutes(value);
                break;
            default:
                updated = schedule.withFirstHours(value);
                break;
        }
        KidsSchedule.current.setValue(updated);
        return f3.n_2.a;
    }
}
