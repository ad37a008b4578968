/*
 * The kids-lock schedule: minutes allowed on a weekday and on a weekend day, the allowed hours as
 * minutes of the day (start..end), and the break rule (after breakEvery minutes of use, rest
 * breakMinutes; 0 means no breaks). Built from the phone form in ControlServer.saveKidsConfig.
 */
package app.settings;

public final class KidsSchedule {
    public final int weekdayMinutes;
    public final int weekendMinutes;
    public final int startMinute;
    public final int endMinute;
    public final int breakEvery;
    public final int breakMinutes;

    public KidsSchedule(int weekdayMinutes, int weekendMinutes, int startMinute, int endMinute,
            int breakEvery, int breakMinutes) {
        this.weekdayMinutes = weekdayMinutes;
        this.weekendMinutes = weekendMinutes;
        this.startMinute = startMinute;
        this.endMinute = endMinute;
        this.breakEvery = breakEvery;
        this.breakMinutes = breakMinutes;
    }

    /** Limits within a day, hours inside 0..1440 with start before end, breaks both set or both 0. */
    public boolean isValid() {
        boolean limits = weekdayMinutes >= 0 && weekdayMinutes <= 1440
                && weekendMinutes >= 0 && weekendMinutes <= 1440;
        boolean hours = startMinute >= 0 && endMinute <= 1440 && startMinute < endMinute;
        boolean breaks = breakEvery == 0 && breakMinutes == 0
                || breakEvery > 0 && breakMinutes > 0 && breakEvery <= 1440 && breakMinutes <= 1440;
        return limits && hours && breaks;
    }

    /** The minutes allowed on the day that contains now (Saturday and Sunday are weekend days). */
    public int minutesFor(long now) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(now);
        int day = c.get(java.util.Calendar.DAY_OF_WEEK);
        boolean weekend = day == java.util.Calendar.SATURDAY || day == java.util.Calendar.SUNDAY;
        return weekend ? weekendMinutes : weekdayMinutes;
    }

    /** "weekday,weekend,start,end,breakEvery,breakMinutes", the form kept in the settings file. */
    public String encode() {
        return weekdayMinutes + "," + weekendMinutes + "," + startMinute + "," + endMinute + ","
                + breakEvery + "," + breakMinutes;
    }

    /** The schedule encode() wrote, or the default (2 h, 3 h, 07:00..21:00, no breaks). */
    public static KidsSchedule decode(String text) {
        if (text != null) {
            String[] parts = text.split(",");
            if (parts.length == 6) {
                try {
                    int[] v = new int[6];
                    for (int i = 0; i < 6; i++) v[i] = Integer.parseInt(parts[i].trim());
                    return new KidsSchedule(v[0], v[1], v[2], v[3], v[4], v[5]);
                } catch (NumberFormatException ignored) {
                    // falls back to the default below
                }
            }
        }
        return new KidsSchedule(120, 180, 7 * 60, 21 * 60, 0, 0);
    }
}
