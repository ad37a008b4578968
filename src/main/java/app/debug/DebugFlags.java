/*
 * Switch for the policy engines' verbose field logs (PolicyUtils.logPolicyFields, SessionController,
 * ModeScreen). Off unless the system property debug.policy.flow is "1" or a test turns it on.
 */
package app.debug;

public final class DebugFlags {
    public static boolean enabled = "1".equals(System.getProperty("debug.policy.flow"));

    private DebugFlags() {
    }
}
