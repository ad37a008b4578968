/*
 * Decides whether a date is a non-workday, using one overridden date string when it matches and
 * the weekend otherwise.
 */
package app.policy3;

import g3.w_2;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import v3.j_2;

public abstract class DayTypeResolver {
    public static final DateTimeFormatter DATE_FORMAT;
    public static volatile java.util.Map defaultPolicy;
    public static volatile String overrideDate;
    public static volatile boolean workdayOverride;

    static {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        j_2.d("ofPattern(...)", formatter);
        DATE_FORMAT = formatter;
        defaultPolicy = w_2.h;
        overrideDate = "";
    }

    public static final boolean isNonWorkday(LocalDate date) {
        // If the date formatted as yyyy-MM-dd equals overrideDate, workdayOverride is returned as
        // is. Otherwise ISO day values 6 and 7, Saturday and Sunday, count, so any Saturday gives
        // true.
        if (j_2.a(date.format(DATE_FORMAT), overrideDate)) {
            return workdayOverride;
        }
        int value = date.getDayOfWeek().getValue();
        return value == 6 || value == 7;
    }
}
