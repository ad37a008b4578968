/*
 * The limits the schedule pickers show (read from PickerItemsBlock and ScreenUpdate): the daily
 * minutes, the days, and two hour limits, each 0 for none (0 days: every day). A picked option
 * makes a copy with that one limit changed, which becomes the current schedule the pickers read.
 */
package settings;

public final class KidsSchedule {
    /** The schedule the pickers show. */
    public static final D.f0_2 current = D.b_2.v(new KidsSchedule(0, 0, 0, 0));

    public final int minuteLimit;
    public final int dayLimit;
    public final int firstHourLimit;
    public final int secondHourLimit;

    public KidsSchedule(int minuteLimit, int dayLimit, int firstHourLimit, int secondHourLimit) {
        this.minuteLimit = minuteLimit;
        this.dayLimit = dayLimit;
        this.firstHourLimit = firstHourLimit;
        this.secondHourLimit = secondHourLimit;
    }

    public KidsSchedule withMinutes(int minutes) {
        return new KidsSchedule(minutes, dayLimit, firstHourLimit, secondHourLimit);
    }

    public KidsSchedule withDays(int days) {
        return new KidsSchedule(minuteLimit, days, firstHourLimit, secondHourLimit);
    }

    public KidsSchedule withFirstHours(int hours) {
        return new KidsSchedule(minuteLimit, dayLimit, hours, secondHourLimit);
    }

    public KidsSchedule withSecondHours(int hours) {
        return new KidsSchedule(minuteLimit, dayLimit, firstHourLimit, hours);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof KidsSchedule)) {
            return false;
        }
        KidsSchedule o = (KidsSchedule) other;
        return minuteLimit == o.minuteLimit && dayLimit == o.dayLimit && firstHourLimit == o.firstHourLimit
                && secondHourLimit == o.secondHourLimit;
    }

    @Override
    public int hashCode() {
        return ((minuteLimit * 31 + dayLimit) * 31 + firstHourLimit) * 31 + secondHourLimit;
    }
}
