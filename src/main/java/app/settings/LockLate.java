/* The kids lock holds because the time of day is outside the allowed start..end minutes. */
package app.settings;

public final class LockLate implements LockReason {
    public static final LockLate INSTANCE = new LockLate();

    private LockLate() {
    }
}
