/*
 * Two day kinds, HOLIDAY or WORKDAY, as plain constants.
 */
package app.policy3;

public enum DayType {
    HOLIDAY,
    WORKDAY
}
