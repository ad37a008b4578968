/*
 * Why a session ended or will end, kept on PlanSpec.endReason and reported on RuleUsageEvent. The
 * first three are the LimitKind a plan is cut by; the others end a session from outside.
 */
package app.policy3;

public enum Schedule {
    WINDOW_END,
    SESSION_LIMIT,
    DAILY_LIMIT,
    SCREEN_OFF_TIMEOUT,
    PARENT_STOP,
    MODE_SWITCH,
    ACTIVATION_SWITCH,
    USER_EXIT,
    CRASH
}
