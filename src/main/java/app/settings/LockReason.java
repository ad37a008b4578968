/*
 * Why the kids lock holds the screen now: a break (LockBreak, with its end), the day's time used up
 * (LockDay) or outside the allowed hours (LockLate). No reason is null.
 */
package app.settings;

public interface LockReason {
}
