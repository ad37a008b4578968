/*
 * How long the child rests after a local session ends (LocalPolicy.beginRest and
 * restoreRestFromLastSession). A session plan's own rest-after value wins; otherwise sessions cut by
 * their session limit, by the child leaving, by a parent stop or by the screen going off are
 * followed by the rules' restMinutes, doubled for an extended rest. Ends that lock anyway (daily
 * limit, window end) and mode or activation switches or crashes need no rest.
 */
package app.rules;

import app.policy3.ActivationKind;
import app.policy3.Schedule;

public final class RestRules {
    private RestRules() {
    }

    public static long restSeconds(ActivationKind activation, int restMinutes, Schedule reason,
            long restAfterSeconds, boolean extended) {
        if (restAfterSeconds > 0L) {
            return restAfterSeconds;
        }
        if (restMinutes <= 0 || reason == null) {
            return 0L;
        }
        switch (reason) {
            case SESSION_LIMIT:
            case USER_EXIT:
            case PARENT_STOP:
            case SCREEN_OFF_TIMEOUT: {
                long base = restMinutes * 60L;
                return extended ? base * 2L : base;
            }
            default:
                return 0L;
        }
    }
}
