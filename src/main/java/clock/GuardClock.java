/*
 * Times the guard's lock-screen watchdog honours: no lock screen is brought back before
 * snoozeUntil (wall clock), so a parent's "not now" holds for its span.
 */
package clock;

public final class GuardClock {
    /** Wall-clock time before which the watchdog leaves the front alone; 0 for no snooze. */
    public static volatile long snoozeUntil;

    private GuardClock() {
    }
}
