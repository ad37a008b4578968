/*
 * ScreenState for rules that are not usable yet (no windows or not valid): the parent has to set
 * them up before anything is allowed or locked by time.
 */
package app.policy3;

public final class SetupNeeded implements ScreenState {
    public static final SetupNeeded INSTANCE = new SetupNeeded();

    private SetupNeeded() {
    }

    @Override
    public String toString() {
        return "SetupNeeded";
    }
}
