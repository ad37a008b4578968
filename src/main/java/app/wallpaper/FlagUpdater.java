/*
 * Suspend lambdas over the quiz and PIN screens' flag states, the body chosen by kind. Kind 5 is
 * launched by the quiz feedback page once it has closed (FeedbackDismissAction: closed set true,
 * the page hidden): the round moves on to the next question (QuizChallenge.advanceSession, on the
 * IO dispatcher as BackgroundTask variant 3), then closed is set false again so the next
 * question's feedback page can close in its turn. Kind 1 is launched by the change-PIN handler
 * (PinChangeHandler mode 0) right after it set its flag false on a successful change: it waits
 * while the "PIN changed" line stands (NOTICE_MS) and then sets the flag false, as kind 5 ends.
 * Nothing more of that job is readable from PinChangeHandler, the only caller.
 */
package app.wallpaper;

import app.ui.BackgroundTask;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class FlagUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The feedback page's closed flag (true while it is being left). */
    public final D.f0_2 resultState;
    /** The feedback page's visibility; already false when kind 5 starts. */
    public final D.f0_2 visibleState;
    public final int kind;
    public int label;

    /** Kind 1's pause, in milliseconds: how long the PIN change's notice stands. */
    static final long NOTICE_MS = 1500L;

    /** Kind 1 (PinChangeHandler): one flag, no second state. */
    public FlagUpdater(D.f0_2 flagState, Continuation completion, int kind) {
        this(flagState, null, completion, kind);
    }

    public FlagUpdater(D.f0_2 resultState, D.f0_2 visibleState, Continuation completion, int kind) {
        super(2, completion);
        this.resultState = resultState;
        this.visibleState = visibleState;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FlagUpdater(this.resultState, this.visibleState, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FlagUpdater) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = this.kind == 1
                        ? kotlinx.coroutines.DelayKt.delay(NOTICE_MS, this)
                        : BuildersKt.withContext(Dispatchers.getIO(), new BackgroundTask(2, null, 3), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.resultState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
