/*
 * The quiz session engine, as far as its callers that compile show it: isCloudSession tells a
 * session served by the cloud quiz bank from a local one (QuizToggler, QuizSessionReset), and
 * reconcileSession tidies a session that has expired before it was started (QuizCoroutine label
 * 22 calls it once buildState reports "expired"): a cloud session is reset through
 * QuizSessionReset for the device's cloud scope, a local one gives its reserved questions back to
 * the cache and is cleared; the quiz state is then built again.
 */
package app.quiz;

import app.policy.PolicyMode;
import app.policy3.PolicyUiState;
import app.quiz.catalog.QuizSession;

public final class QuizChallenge {
    public static final QuizChallenge INSTANCE = new QuizChallenge();

    private QuizChallenge() {
    }

    /** A session from the cloud quiz bank (source "cloud"), as QuizSessionReset tells them apart. */
    public static boolean isCloudSession(QuizSession session) {
        return session != null && "cloud".equals(session.source);
    }

    /**
     * Ends a DRAFT or READY session whose expiresAt has passed and returns the rebuilt state; any
     * other session is left as it is.
     */
    public static UiState reconcileSession() {
        QuizSession session;
        synchronized (QuizStore.lock) {
            session = QuizStore.loadSession().session;
        }
        if (session != null && QuizStateHolder.expirableStates.contains(session.status)
                && session.expiresAt <= System.currentTimeMillis()) {
            if (isCloudSession(session)) {
                PolicyUiState policy = (PolicyUiState) PolicyMode.state.getValue();
                QuizSessionReset.resetSession(policy != null ? policy.deviceNo : null);
            } else {
                QuizQuestionCache.releaseReservation(session.id);
                QuizStore.clearSession();
            }
        }
        return QuizStateHolder.instance.buildState();
    }
}
