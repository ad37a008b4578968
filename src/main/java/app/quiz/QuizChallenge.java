/*
 * The quiz session engine. A round's life: startQuiz draws questions for the chosen answer level
 * from the local question cache (reserved for the round) and stores a READY session; confirmStart
 * (the ready screen's begin) turns it RUNNING with a fresh QuizRun; submitAnswer grades the
 * current question and opens its feedback; advanceSession moves on to the next question;
 * settleSessionRun ends a RUNNING round (SETTLING), settleQuiz hands the earned minutes to the
 * policy side (LocalPolicy's reward pool) under the settle lock, and the settled round's answers
 * are written back to the cache and the session cleared. isCloudSession tells a session served by
 * the cloud quiz bank from a local one (QuizToggler, QuizSessionReset), and reconcileSession tidies
 * a session that has expired before it was started (QuizCoroutine label 22 calls it once
 * buildState reports "expired"): a cloud session is reset through QuizSessionReset for the
 * device's cloud scope, a local one gives its reserved questions back to the cache and is
 * cleared; the quiz state is then built again. The suspending steps keep their state in the
 * decompiled frames FetchCountContinuation (confirmStart), FetchBankContinuation (settleQuiz) and
 * SaveAnswersContinuation (settleSessionRun).
 */
package app.quiz;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import app.policy.LocalPolicy;
import app.policy.PolicyMode;
import app.policy2.PolicyUtils;
import app.policy3.PolicyUiState;
import app.quiz.catalog.QuizConfig;
import app.quiz.catalog.QuizItem;
import app.quiz.catalog.QuizLevel;
import app.quiz.catalog.QuizRun;
import app.quiz.catalog.QuizSession;
import app.quiz.catalog.QuizSubmission;
import app.quiz.catalog.SessionState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuizChallenge {
    public static final QuizChallenge INSTANCE = new QuizChallenge();

    /** Start and settlement of a round never run at the same time. */
    public static final O3.c_2 settleLock = new O3.c_2(false);

    /** How long a drawn round waits to be begun before it counts as expired. */
    public static final long READY_TTL_MS = 30L * 60L * 1000L;

    private QuizChallenge() {
    }

    /**
     * Draws a new local round. levelName picks the parent's answer level by name; bit 2 of
     * defaultsMask (or a name that matches nothing) falls back to the first answer level, and
     * with none set the whole cache is drawn from. A running round is left alone; an unstarted one
     * is replaced. Returns the rebuilt quiz state (no session when the cache had no question).
     */
    public static UiState startQuiz(int defaultsMask, String levelName) {
        String name = (defaultsMask & 2) != 0 ? null : levelName;
        long now = System.currentTimeMillis();
        synchronized (QuizStore.lock) {
            QuizSession current = QuizStore.loadSession().session;
            if (current != null) {
                if (current.status != SessionState.DRAFT && current.status != SessionState.READY) {
                    return QuizStateHolder.instance.buildState();
                }
                QuizQuestionCache.releaseReservation(current.id);
                QuizStore.clearSession();
            }
            QuizLevel level = null;
            List<QuizLevel> levels = QuizPrefsStore.loadAnswerLevels();
            for (QuizLevel candidate : levels) {
                if (name != null && name.equals(candidate.levelName)) {
                    level = candidate;
                    break;
                }
            }
            if (level == null && !levels.isEmpty()) {
                level = levels.get(0);
            }
            QuizConfig config = QuizStore.loadChallengeConfig();
            if (config == null) {
                // Nothing stored (or unreadable): the parent has not changed the defaults.
                config = new QuizConfig();
            }
            int want = Math.max(1, config.pullCount);
            String roundId = "sess_" + UUID.randomUUID().toString().replace("-", "");
            List reserved;
            try {
                reserved = QuizQuestionCache.reserve(want, roundId, "local", now,
                        level != null ? level.scope : null, null, want, 0, want,
                        QuizPrefsStore.getCurrentUnits(), 0);
            } catch (Throwable e) {
                android.util.Log.w("QuizChallenge", "could not draw a round", e);
                reserved = Collections.emptyList();
            }
            if (!reserved.isEmpty()) {
                List<QuizItem> items = new ArrayList<>();
                for (Object row : reserved) {
                    CachedQuestion question = (CachedQuestion) row;
                    items.add(roundItem(question, config));
                }
                QuizSession session = new QuizSession(5, roundId, "local", now, now, now + READY_TTL_MS,
                        SessionState.READY, "zh", config, items, null);
                if (!QuizStore.saveSession(session)) {
                    QuizQuestionCache.releaseReservation(roundId);
                }
                QuizSessionEvents.INSTANCE.notifyChanged();
            }
        }
        return QuizStateHolder.instance.buildState();
    }

    /**
     * A cached question as it is shown in the round: tied to its cache row, its options shuffled
     * when the config asks (optionOrder holds the original index at each shown position).
     */
    static QuizItem roundItem(CachedQuestion question, QuizConfig config) {
        QuizItem item = question.item;
        List options = item.options;
        ArrayList<Integer> order = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            order.add(i);
        }
        if (config.shuffleOptions) {
            Collections.shuffle(order);
        }
        ArrayList shown = new ArrayList();
        int answerIndex = item.answerIndex;
        for (int i = 0; i < order.size(); i++) {
            shown.add(options.get(order.get(i)));
            if (order.get(i) == item.answerIndex) {
                answerIndex = i;
            }
        }
        int timeLimit = item.timeLimitSec > 0 ? item.timeLimitSec : config.defaultTimeLimitSec;
        return QuizItem.copy$default(item, shown, answerIndex, timeLimit, 0, question.cacheId,
                question.sourceKind, question.sourceRef, order, 4194304);
    }

    /**
     * Begins the READY round: it becomes RUNNING with a fresh run whose first question's deadline
     * starts now. Suspends only while the settle lock is busy. Returns the rebuilt quiz state.
     */
    public final Object confirmStart(Continuation completion) {
        FetchCountContinuation frame;
        if (completion instanceof FetchCountContinuation
                && (((FetchCountContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchCountContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchCountContinuation(this, (ContinuationImpl) completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (frame.label == 0) {
            frame.label = 1;
            if (settleLock.real.lock(null, frame) == suspended) {
                return suspended;
            }
        } else if (frame.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            long now = System.currentTimeMillis();
            synchronized (QuizStore.lock) {
                QuizSession session = QuizStore.loadSession().session;
                frame.stage = session != null ? session.status.ordinal() : -1;
                if (session != null && session.status == SessionState.READY && !session.items.isEmpty()) {
                    frame.count = session.items.size();
                    QuizItem first = (QuizItem) session.items.get(0);
                    QuizRun run = new QuizRun(now, QuizStore.formatDate(now),
                            now + first.timeLimitSec * 1000L, 0L, 8192);
                    QuizSession running = QuizSession.copy$default(session, now, SessionState.RUNNING,
                            null, null, run, 512 | 1024);
                    if (QuizStore.saveSession(running)) {
                        QuizSessionEvents.INSTANCE.notifyChanged();
                    }
                }
            }
        } finally {
            settleLock.f(null);
        }
        return QuizStateHolder.instance.buildState();
    }

    /**
     * Grades the shown question of the running round: selectedIndex is the shown option (null
     * when the time ran out). The submission is kept in the run (and, for a cloud round, in the
     * outbox), the running totals grow, and the feedback page opens for answerDisplaySec. Returns
     * Finished with the graded result, or Failed("STATE") when no question is waiting.
     */
    public static Outcome submitAnswer(Integer selectedIndex) {
        long now = System.currentTimeMillis();
        synchronized (QuizStore.lock) {
            QuizSession session = QuizStore.loadSession().session;
            if (session == null || session.status != SessionState.RUNNING || session.run == null
                    || session.run.feedbackOpen || session.run.index >= session.items.size()) {
                return new Failed("STATE");
            }
            QuizRun run = session.run;
            QuizItem item = (QuizItem) session.items.get(run.index);
            boolean timedOut = selectedIndex == null || now > run.deadlineAt;
            boolean correct = !timedOut && selectedIndex == item.answerIndex;
            QuizSubmission submission = new QuizSubmission(item.questionId, selectedIndex, correct, timedOut, now);
            ArrayList submissions = new ArrayList(run.submissions);
            submissions.add(submission);
            QuizConfig config = session.config;
            int correctCount = run.correctCount + (correct ? 1 : 0);
            int points = run.earnedPoints + (correct ? item.points : 0);
            int minutes = run.earnedMinutes + (correct ? rewardMinutes(item, config) : 0);
            if (config.maxEarnedMinutes > 0 && minutes > config.maxEarnedMinutes) {
                minutes = config.maxEarnedMinutes;
            }
            QuizRun answered = QuizRun.copy$default(run, 0, correctCount, points, minutes, 0L, true,
                    config.answerDisplaySec * 1000L, null, submissions, 4 | 64 | 2048 | 4096);
            if (!QuizStore.saveSession(QuizSession.copy$default(session, now, null, null, null, answered, 128 | 512 | 1024))) {
                return new Failed("STORAGE");
            }
            if (isCloudSession(session)) {
                CloudOutbox.INSTANCE.recordAnswer(session.id, submission);
            }
            QuizSessionEvents.INSTANCE.notifyChanged();
            return new Finished(new QuizResult(correct, timedOut, item.answerIndex, item.explanation,
                    correctCount, minutes));
        }
    }

    /** Minutes a right answer earns: the config's reward for its difficulty, else its points' worth. */
    static int rewardMinutes(QuizItem item, QuizConfig config) {
        switch (QuizLabels.toDifficulty(item)) {
            case 1:
                return config.easyRewardMinutes;
            case 2:
                return config.mediumRewardMinutes;
            case 3:
                return config.hardRewardMinutes;
            default:
                return item.points * config.minutesPerPoint;
        }
    }

    /**
     * Leaves the feedback page: the next question is shown with a fresh deadline. After the last
     * question the run stays at index == items.size(), ready to be settled. Returns the rebuilt
     * quiz state.
     */
    public static UiState advanceSession() {
        long now = System.currentTimeMillis();
        synchronized (QuizStore.lock) {
            QuizSession session = QuizStore.loadSession().session;
            if (session != null && session.status == SessionState.RUNNING && session.run != null
                    && session.run.index < session.items.size()) {
                QuizRun run = session.run;
                int next = run.index + 1;
                long deadline = next < session.items.size()
                        ? now + ((QuizItem) session.items.get(next)).timeLimitSec * 1000L : run.deadlineAt;
                QuizRun moved = QuizRun.copy$default(run, next, 0, 0, 0, deadline, false, 0L, null, null,
                        8 | 16 | 32 | 2048 | 4096 | 16384);
                if (QuizStore.saveSession(QuizSession.copy$default(session, now, null, null, null, moved, 128 | 512 | 1024))) {
                    QuizSessionEvents.INSTANCE.notifyChanged();
                }
            }
        }
        return QuizStateHolder.instance.buildState();
    }

    /**
     * Ends the running round: it is stored SETTLING (a round that is already settling goes on
     * from where it stopped), then settled through settleQuiz. A Finished settlement writes the
     * round's answers back to the question cache, closes a cloud attempt in the outbox and clears
     * the session. Returns settleQuiz's outcome, or Failed("NOT_READY"/"STATE"/"STORAGE").
     */
    public final Object settleSessionRun(long startMillis, Continuation completion) {
        SaveAnswersContinuation frame;
        if (completion instanceof SaveAnswersContinuation
                && (((SaveAnswersContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SaveAnswersContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SaveAnswersContinuation(this, (ContinuationImpl) completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object outcome;
        if (frame.label == 0) {
            frame.startMillis = startMillis;
            synchronized (QuizStore.lock) {
                QuizSession session = QuizStore.loadSession().session;
                if (session == null) {
                    return new Failed("NOT_READY");
                }
                if (session.run == null || session.status == SessionState.DRAFT
                        || session.status == SessionState.READY) {
                    return new Failed("STATE");
                }
                if (session.status == SessionState.RUNNING) {
                    QuizRun run = session.run;
                    int earned = run.correctCount >= session.config.minCorrectCount ? run.earnedMinutes : 0;
                    QuizRun ended = QuizRun.copy$default(run, 0, 0, 0, earned, 0L, false, 0L, null, null,
                            4 | 8 | 16 | 64 | 2048 | 4096 | 16384);
                    session = QuizSession.copy$default(session, startMillis, SessionState.SETTLING, null, null,
                            ended, 512 | 1024);
                    if (!QuizStore.saveSession(session)) {
                        return new Failed("STORAGE");
                    }
                }
                frame.session = session;
                frame.run = session.run;
            }
            frame.label = 1;
            outcome = settleQuiz(startMillis, frame);
            if (outcome == suspended) {
                return suspended;
            }
        } else if (frame.label == 1) {
            outcome = frame.result;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (outcome instanceof Finished) {
            QuizSession session = frame.session;
            String scopeKey = QuizQuestionCache.scopeKeyFor(session,
                    ((PolicyUiState) PolicyMode.state.getValue()).deviceNo);
            if (scopeKey != null) {
                QuizQuestionCache.settleRound(session.id, scopeKey, QuizQuestionCache.toAnswerRecords(session));
            }
            QuizQuestionCache.releaseReservation(session.id);
            if (isCloudSession(session)) {
                CloudOutbox.INSTANCE.requestSubmit(session.id);
            }
            synchronized (QuizStore.lock) {
                QuizStore.clearSession();
            }
            QuizSessionEvents.INSTANCE.notifyChanged();
            QuizStateHolder.instance.buildState();
        }
        return outcome;
    }

    /**
     * Settles the stored round under the settle lock. Only SETTLING, STARTING and START_FAILED
     * rounds with a run go on (else Failed("STATE"); no session: Failed("NOT_READY")); a failed
     * start reports its error code (or NOT_AVAILABLE). A SETTLING round is stored STARTING, then
     * its earned minutes join LocalPolicy's reward pool (clamped to the reward cap, owned locally).
     * Returns Finished with the round's result.
     */
    public final Object settleQuiz(long startMillis, Continuation completion) {
        FetchBankContinuation frame;
        if (completion instanceof FetchBankContinuation
                && (((FetchBankContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchBankContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchBankContinuation(this, (ContinuationImpl) completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (frame.label == 0) {
            frame.startMillis = startMillis;
            frame.mutex = settleLock;
            frame.label = 1;
            if (settleLock.real.lock(null, frame) == suspended) {
                return suspended;
            }
        } else if (frame.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            synchronized (QuizStore.lock) {
                QuizSession session = QuizStore.loadSession().session;
                if (session == null) {
                    return new Failed("NOT_READY");
                }
                SessionState status = session.status;
                frame.stage = status.ordinal();
                QuizRun run = session.run;
                if (run == null || (status != SessionState.SETTLING && status != SessionState.STARTING
                        && status != SessionState.START_FAILED)) {
                    return new Failed("STATE");
                }
                if (status == SessionState.START_FAILED) {
                    return new Failed(run.startErrorCode != null ? run.startErrorCode : "NOT_AVAILABLE");
                }
                QuizResult result = new QuizResult(run.correctCount >= session.config.minCorrectCount, false, -1,
                        null, run.correctCount, run.earnedMinutes);
                if (run.earnedMinutes <= 0) {
                    return new Finished(result);
                }
                if (status == SessionState.SETTLING) {
                    QuizSession starting = QuizSession.copy$default(session, frame.startMillis,
                            SessionState.STARTING, null, null, null, 512 | 1024 | 2048);
                    if (!QuizStore.saveSession(starting)) {
                        return new Failed("STORAGE");
                    }
                }
                grantReward(run.earnedMinutes);
                return new Finished(result);
            }
        } finally {
            ((O3.c_2) frame.mutex).f(null);
        }
    }

    /** Adds earned minutes to LocalPolicy's reward pool, kept within the reward cap, and publishes it. */
    static void grantReward(int minutes) {
        long seconds = minutes * 60L;
        synchronized (LocalPolicy.INSTANCE) {
            LocalPolicy.rewardSeconds += seconds;
            LocalPolicy.rewardEarned += seconds;
            PolicyUtils.setRewardSeconds(LocalPolicy.rewardSeconds);
            PolicyUtils.setRewardEarned(LocalPolicy.rewardEarned);
            LocalPolicy.INSTANCE.rewardClamp();
        }
        QuizStore.markRewardOwnedLocally();
        LocalPolicy.publishState();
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
