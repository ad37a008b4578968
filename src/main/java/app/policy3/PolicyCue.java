/*
 * Lists the cue values that PolicyCueDispatcher.dispatchCue submits to its lane. The constants
 * carry no fields or methods, so only their names and declaration order distinguish them.
 */
package app.policy3;

public enum PolicyCue {
    GRANT_READY,
    START,
    ONE_MINUTE,
    THIRTY_SECONDS,
    TWENTY_SECONDS,
    TEN_SECONDS,
    FIVE_SECONDS,
    PAUSED,
    RESUMED,
    TIME_UP,
    PARENT_STOP,
    CANCELED,
    PIN_UPDATED,
    TEMP_UNLOCK,
    GUARD_RESUMED,
    CLOUD_MODE_RULE,
    CLOUD_MODE_REDEEM,
    REMOTE_ACTIVATION_AUTO,
    REMOTE_ACTIVATION_MANUAL,
    QUIZ_START,
    QUIZ_CORRECT,
    QUIZ_WRONG,
    QUIZ_TIMEOUT,
    QUIZ_SETTLE,
    QUIZ_SETTLE_EMPTY
}
