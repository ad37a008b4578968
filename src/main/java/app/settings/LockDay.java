/* The kids lock holds because today's minutes are used up. */
package app.settings;

public final class LockDay implements LockReason {
    public static final LockDay INSTANCE = new LockDay();

    private LockDay() {
    }
}
