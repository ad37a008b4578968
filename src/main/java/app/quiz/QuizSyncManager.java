/*
 * Sends local quiz-setting changes (the enabled flag and source config, QuizToggler) up to the
 * parent's rules. Callers change the stored config and the sync state under lock, reset
 * retryCount and call requestSync; the push itself runs as a SyncJob launched on scope, which
 * takes the request and counts its retries in retryCount.
 */
package app.quiz;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class QuizSyncManager {
    public static final Object lock = new Object();
    /** Where the sync jobs run: off the main thread, one failure not cancelling the others. */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    /** Failed pushes since the last change. */
    public static int retryCount;
    /** A change is waiting to be pushed. */
    public static volatile boolean syncRequested;

    private QuizSyncManager() {
    }

    public static void requestSync() {
        syncRequested = true;
    }
}
