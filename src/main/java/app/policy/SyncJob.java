/*
 * Background jobs of the quiz settings sync, chosen by kind. Kind 15 (QuizToggler after a local
 * change on a bound device) pushes the stored quiz source config to the parent's side through
 * ApiClient.pushQuizConfig with its local and last known server versions: a pushed change that is
 * still the newest clears the pending sync state and the retry count; a failure keeps it pending
 * with the error and counts a retry.
 */
package app.policy;

import app.quiz.QuizStore;
import app.quiz.QuizSyncManager;
import app.quiz.catalog.BindingState;
import app.quiz.catalog.QuizSourceConfig;
import app.quiz.catalog.QuizSyncState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public int label;
    /** The config being pushed, kept across the suspension. */
    public QuizSourceConfig pushed;

    public SyncJob(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SyncJob(2, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SyncJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            app.policy3.ResultUtils.throwOnFailure(result);
            synchronized (QuizSyncManager.lock) {
                if (!QuizSyncManager.syncRequested) {
                    return Unit.INSTANCE;
                }
                QuizSyncManager.syncRequested = false;
                this.pushed = QuizStore.loadSourceConfig();
            }
            this.label = 1;
            result = ApiClient.INSTANCE.pushQuizConfig(this.pushed.toJson(), this.pushed.localVersion,
                    this.pushed.configVersion, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (this.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Throwable error = f3.j_2.a(result);
        long now = System.currentTimeMillis();
        synchronized (QuizSyncManager.lock) {
            if (error == null) {
                if (QuizStore.loadSourceConfig().localVersion == this.pushed.localVersion) {
                    QuizStore.saveSyncState(QuizSyncState.create(false, false, BindingState.NONE, "", now));
                }
                QuizSyncManager.retryCount = 0;
            } else {
                String message = error.getMessage() != null ? error.getMessage() : error.getClass().getSimpleName();
                QuizStore.saveSyncState(QuizSyncState.create(true, false, BindingState.EDIT, message, now));
                QuizSyncManager.retryCount++;
            }
        }
        return Unit.INSTANCE;
    }
}
