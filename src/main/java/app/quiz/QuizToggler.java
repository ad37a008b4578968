/*
 * Turns the quiz feature on or off. When disabling, any current session is first ended or
 * discarded. The enabled flag, source config and sync state are then saved, and background jobs
 * push the change and switch mode. A session in an active state blocks disabling entirely, and a
 * storage failure while clearing stops the change before the flag is written.
 */
package app.quiz;

import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.util.Set;

import app.policy.ModeSwitchJob;
import app.policy.PolicyMode;
import app.policy.SyncJob;
import app.policy3.PolicyUiState;
import app.policy3.TvStore;
import app.policy3.TvUtils;
import app.quiz.catalog.BindingState;
import app.quiz.catalog.QuizSession;
import app.quiz.catalog.QuizSourceConfig;
import app.quiz.catalog.QuizSyncState;
import app.quiz.catalog.SessionState;

public abstract class QuizToggler {

    public static final K3.c_2 scope;

    /**
     * Session statuses that block disabling: running, settling, starting and start-failed.
     */
    public static final Set activeStates;

    static {
        F3.x0_2 job = F3.E_2.b();
        M3.e_2 dispatcher = F3.N_2.a;
        scope = F3.E_2.a(TvUtils.plusContext(job, M3.d_2.j));
        activeStates = g3.D_2.i0(new SessionState[]{SessionState.RUNNING, SessionState.SETTLING, SessionState.STARTING, SessionState.START_FAILED});
    }

    public static boolean isQuizEnabled() {
        return QuizStore.isEnabled();
    }

    /**
     * Enabling skips all session handling and always returns Changed. Disabling can return early
     * with SessionRunning or StorageError, and in that case the enabled flag stays as it was.
     */
    public static ChangeResult setQuizEnabled(boolean enabled) {
        if (!enabled) {
            QuizSession session = QuizStateHolder.instance.buildState().session;
            if (g3.o_2.k0((Iterable) activeStates, session != null ? session.status : null)) {
                return ChangeResult.SessionRunning;
            }
            // Stored session text without a built session is treated as unreadable. Orphaned cache
            // entries are released and the text is moved aside by discardUnreadableSession.
            if (session == null) {
                MMKV kv = TvStore.mmkv;
                String raw = kv != null ? kv.d("quiz.session", null) : null;
                if (raw == null) {
                    SharedPreferences prefs = TvStore.preferences;
                    raw = prefs != null ? prefs.getString("quiz.session", null) : null;
                }
                if (raw != null) {
                    QuizQuestionCache.releaseOrphanedReservations(null);
                    if (!QuizStore.discardUnreadableSession()) {
                        return ChangeResult.StorageError;
                    }
                }
            }
            if (session != null) {
                // A cloud session is reset through QuizSessionReset using the device number. A
                // local one settles its round into the question cache when a scope key exists,
                // releases the session and then clears stored data.
                if (QuizChallenge.isCloudSession(session)) {
                    QuizSessionReset.resetSession(((PolicyUiState) PolicyMode.state.getValue()).deviceNo);
                } else {
                    String scopeKey = QuizQuestionCache.scopeKeyFor(session, ((PolicyUiState) PolicyMode.state.getValue()).deviceNo);
                    if (scopeKey != null) {
                        QuizQuestionCache.settleRound(session.id, scopeKey, QuizQuestionCache.toAnswerRecords(session));
                    }
                    QuizQuestionCache.releaseReservation(session.id);
                    if (!QuizStore.clearSession()) {
                        return ChangeResult.StorageError;
                    }
                }
            }
        }
        QuizStore.setEnabled(enabled);
        long now = System.currentTimeMillis();
        // Only a bound device with a device number pushes the change to the server.
        push: {
            synchronized (QuizSyncManager.lock) {
                QuizSourceConfig config = QuizStore.loadSourceConfig();
                // Raises the revision by one (e.g. 7 becomes 8) and records now as the change
                // time.
                QuizStore.saveSourceConfig(QuizSourceConfig.copy(config, enabled, null, config.localVersion + 1L, now, 6));
                PolicyUiState policy = (PolicyUiState) PolicyMode.state.getValue();
                // Breaking out here skips both the sync state update and the SyncJob launch below.
                if (!policy.bound || D3.i_2.d1(policy.deviceNo)) {
                    break push;
                }
                QuizStore.loadSyncState();
                QuizStore.saveSyncState(QuizSyncState.create(true, false, BindingState.EDIT, "", now));
                QuizSyncManager.retryCount = 0;
                QuizSyncManager.requestSync();
            }
            // Launched on QuizSyncManager.scope after QuizSyncManager.lock has been released.
            F3.E_2.q(QuizSyncManager.scope, null, new SyncJob(2, null, 15), 3);
        }
        // Runs on every change, whether or not the device is bound.
        F3.E_2.q(scope, null, new ModeSwitchJob(enabled, null, 1), 3);
        // Called again after all the writes; its return value is discarded here.
        QuizStateHolder.instance.buildState();
        return ChangeResult.Changed;
    }
}
