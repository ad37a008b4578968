/*
 * Captures a policy UI state plus six visibility and availability flags, then logs them as one
 * named field list under the tag lock.entries. create copies the captured values into a fresh
 * instance bound to a new continuation, and invoke runs that copy's body at once. The body never
 * suspends, so the whole snapshot is taken and logged during the invoke call.
 */
package app.ui;

import app.policy2.PolicyUtils;
import app.policy3.EnforcementMode;
import app.policy3.LockReason;
import app.policy3.PolicyUiState;
import app.policy3.ResultUtils;
import app.policy3.SessionPhase;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LockEntriesSnapshot extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $manualAvailable;
    public final boolean $pending;
    public final boolean $quizAvailable;
    public final boolean $quizVisible;
    public final boolean $resting;
    public final boolean $windowOpen;
    public final PolicyUiState lockState;

    public LockEntriesSnapshot(PolicyUiState policyUiState, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, Continuation continuation) {
        super(2, continuation);
        this.lockState = policyUiState;
        this.$quizVisible = z;
        this.$quizAvailable = z2;
        this.$manualAvailable = z3;
        this.$pending = z4;
        this.$windowOpen = z5;
        this.$resting = z6;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PolicyUiState policyUiState = this.lockState;
        boolean z = this.$quizVisible;
        return new LockEntriesSnapshot(policyUiState, z, this.$quizAvailable, this.$manualAvailable, this.$pending, this.$windowOpen, this.$resting, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope passed in is only cast, not stored; each call works on its own copy, so this
        // instance is never mutated.
        LockEntriesSnapshot snapshot = (LockEntriesSnapshot) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        snapshot.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through ResultUtils.throwOnFailure before any field is read.
        ResultUtils.throwOnFailure(obj);
        // study is always logged as true, whatever the captured state holds.
        Pair study = new Pair("study", Boolean.TRUE);
        PolicyUiState policyUiState = this.lockState;
        Pair studyAvailable = new Pair("studyAvailable", policyUiState.studyModeAvailable);
        Pair quizVisible = new Pair("quizVisible", Boolean.valueOf(this.$quizVisible));
        Pair quizAvailable = new Pair("quizAvailable", Boolean.valueOf(this.$quizAvailable));
        Pair manualAvailable = new Pair("manualAvailable", Boolean.valueOf(this.$manualAvailable));
        Pair pending = new Pair("pending", Boolean.valueOf(this.$pending));
        Pair windowOpen = new Pair("windowOpen", Boolean.valueOf(this.$windowOpen));
        Pair resting = new Pair("resting", Boolean.valueOf(this.$resting));
        SessionPhase sessionPhase = policyUiState.sessionState;
        Pair session = new Pair("session", sessionPhase);
        EnforcementMode enforcementMode = policyUiState.guardState;
        Pair guard = new Pair("guard", enforcementMode);
        LockReason lockReason = policyUiState.lockReason;
        Pair lock = new Pair("lock", lockReason);
        // user and icon log true when D3.i_2.d1 returns false for the respective field, so only
        // that outcome, not the raw value, is logged.
        Pair user = new Pair("user", Boolean.valueOf(!D3.i_2.d1(policyUiState.userName)));
        Boolean hasIcon = !D3.i_2.d1(policyUiState.userIconUrl);
        // Fields reach logPolicyFields in this order: the eight flags, then session, guard, lock,
        // user and icon.
        PolicyUtils.logPolicyFields("lock.entries", study, studyAvailable, quizVisible, quizAvailable, manualAvailable, pending, windowOpen, resting, session, guard, lock, user, new Pair("icon", hasIcon));
        return Unit.INSTANCE;
    }
}
