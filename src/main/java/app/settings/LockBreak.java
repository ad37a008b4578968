/*
 * The kids lock is in a break: after breakEvery minutes of use the screen rests breakMinutes.
 * endTime is the wall-clock millisecond at which the break ends.
 */
package app.settings;

public final class LockBreak implements LockReason {
    public final long endTime;

    public LockBreak(long endTime) {
        this.endTime = endTime;
    }
}
