/*
 * Holds references to the screen's handoff state, a set of MutableState holders for reservation,
 * usage window, dialog and consent fields, a reactions map, a scope and a completion callback, all
 * supplied at construction. create rebuilds an identical instance for each new continuation, and
 * invoke runs that instance's body straight away. The body reads the layout spacing constant and
 * the current refresh tick and then returns Unit; it writes to none of the held states and never
 * suspends.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.policy3.HandoffState;
import app.policy3.ResultUtils;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenStateSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HandoffState $confirmPending$delegate;
    public final MutableState $dialog$delegate;
    public final U.t_2 $onDone;
    public final Map $reactions;
    public final MutableState $reserveConfirm$delegate;
    public final MutableState $reserveRequests$delegate;
    public final MutableState $reserveUi$delegate;
    public final MutableState $sessionsToday$delegate;
    public final MutableState $refreshTick;
    public final MutableState $refreshToken;
    public final CoroutineScope $scope;
    public final MutableState $usage$delegate;
    public final MutableState $windowStart$delegate;
    public final MutableState $windowVisible$delegate;
    public final MutableState $confirmText$delegate;
    public final MutableState $tokenText$delegate;
    public final MutableState $reserveError$delegate;
    public final MutableState $windowEnd$delegate;
    public final MutableState $usageLimit$delegate;
    public final MutableState $consentVisible$delegate;

    /**
     * Parameters arrive in a different order from the field declarations; create must pass them
     * back in this constructor order, since most are MutableState and a swapped pair would still
     * compile.
     */
    public ScreenStateSync(HandoffState handoffState, MutableState refreshTick, MutableState reserveConfirm, MutableState refreshToken, MutableState reserveRequests, CoroutineScope scope, MutableState usage, MutableState sessionsToday, MutableState reserveUi, MutableState windowStart, MutableState dialog, MutableState windowVisible, MutableState confirmText, MutableState tokenText, MutableState reserveError, MutableState windowEnd, MutableState usageLimit, MutableState consentVisible, Map map, U.t_2 onDone, Continuation continuation) {
        super(2, continuation);
        this.$confirmPending$delegate = handoffState;
        this.$refreshTick = refreshTick;
        this.$reserveConfirm$delegate = reserveConfirm;
        this.$refreshToken = refreshToken;
        this.$reserveRequests$delegate = reserveRequests;
        this.$scope = scope;
        this.$usage$delegate = usage;
        this.$sessionsToday$delegate = sessionsToday;
        this.$reserveUi$delegate = reserveUi;
        this.$windowStart$delegate = windowStart;
        this.$dialog$delegate = dialog;
        this.$windowVisible$delegate = windowVisible;
        this.$confirmText$delegate = confirmText;
        this.$tokenText$delegate = tokenText;
        this.$reserveError$delegate = reserveError;
        this.$windowEnd$delegate = windowEnd;
        this.$usageLimit$delegate = usageLimit;
        this.$consentVisible$delegate = consentVisible;
        this.$reactions = map;
        this.$onDone = onDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every captured reference is assigned as is, so the new instance and this one observe and
        // write the same state holders.
        return new ScreenStateSync(this.$confirmPending$delegate, this.$refreshTick, this.$reserveConfirm$delegate, this.$refreshToken, this.$reserveRequests$delegate, this.$scope, this.$usage$delegate, this.$sessionsToday$delegate, this.$reserveUi$delegate, this.$windowStart$delegate, this.$dialog$delegate, this.$windowVisible$delegate, this.$confirmText$delegate, this.$tokenText$delegate, this.$reserveError$delegate, this.$windowEnd$delegate, this.$usageLimit$delegate, this.$consentVisible$delegate, this.$reactions, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is created per call, so separate invocations do not share continuation
        // state.
        ScreenStateSync sync = (ScreenStateSync) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is handed to ResultUtils.throwOnFailure before anything else runs.
        ResultUtils.throwOnFailure(obj);
        // The refresh tick read that follows requires the state to hold a non-null Boolean; any
        // other value fails on the cast or the unboxing.
        float cardSpacing = PolicyParentCenterKt.CardSpacing;
        ((Boolean) this.$refreshTick.getValue()).booleanValue();
        return Unit.INSTANCE;
    }
}
