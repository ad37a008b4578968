/*
 * Two fixed delay values, 60000 then 180000, kept in that order.
 */
package app.home;

import app.policy3.Y_2;

import java.util.List;

public abstract class RetryDelays {
    public static final List<Long> delays = Y_2.B(new Long[]{60000L, 180000L});
}
