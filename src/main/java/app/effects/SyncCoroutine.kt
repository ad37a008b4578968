/*
 * Runs one of seventeen small suspendable jobs through one resumable body, with the job chosen by
 * an integer kind given at construction. A caller invokes the object with a receiver and a
 * completion. invoke builds a fresh copy through create and starts that copy's invokeSuspend,
 * which switches on kind. Most branches use label as their resume point: zero means not started,
 * one (or two, for kind 9) means a suspending call was already issued so a resume only has to
 * finish, and any other value fails the check. The scroll kinds 14 and 15 instead keep a target
 * item index in label and never suspend.
 */
// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.effects

import android.content.Context
import android.util.Log
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.wallpaper.PageLoadHelper
import app.guard.CallbackTask
import app.guard.ContinuationDispatcher
import app.guard.ContinuationTask
import app.state.GuardStateHolder as StaticStateHolder
import app.quiz.catalog.SessionState as SessionPhase
import app.orchard.tv.guard.HomeGuardService
import app.quiz.catalog.RemoteQuizConfig as ConfigPayload
import app.policy3.PolicyUiState
import app.policy.FlowCollectorWrapper
import app.policy.PolicyMode
import app.quiz.QuizConfigClient
import app.quiz.QuizStore
import app.quiz.QuizTask
import app.quiz.ConfigStore
import app.quiz.QuizChallenge
import app.quiz.QuizResult
import app.quiz.QuizStateHolder
import app.quiz.Failed as SettleFailure
import app.quiz.Finished
import app.quiz.Outcome as SettleResult
import app.quiz.catalog.QuizSession
import app.ui.DispatchLambda
import app.wallpaper.media.AerialBackdrop
import java.io.FileInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Dispatchers

class SyncCoroutine : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Selects the branch in invokeSuspend; kinds 0 to 16 have their own branch, and any other
     * value falls through to the final counting branch.
     */
    val kind: Int
    /**
     * Receiver for the selected branch, cast to a different type for each kind; a target of the
     * wrong type for its kind fails with ClassCastException at the cast.
     */
    val target: Any?

    // Resume label; the scroll variants (14, 15) keep the target item index here instead.
    var label: Int = 0

    /**
     * Used for every kind except the scroll ones; label starts at zero so the branch runs from its
     * top. The arity 2 given to super matches invoke's two parameters.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Scroll constructor for kinds 14 and 15: stores the state as target and the item index in
     * label, so create can carry both over to a fresh copy.
     */
    constructor(state: p.l0_2, index: Int, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = state
        this.label = index
    }

    /**
     * Always runs a fresh copy from create, so a call never advances this instance's own label.
     * Kinds 2 and 5 always report COROUTINE_SUSPENDED and kinds 14 and 15 always report Unit,
     * whatever the copy returned; all other kinds pass the copy's result through.
     */
    override fun invoke(receiver: Any?, completion: Continuation<Any?>): Any? {
        when (kind) {
            2, 5 -> {
                (create(receiver, completion) as SyncCoroutine).invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }
            14, 15 -> {
                (create(receiver, completion) as SyncCoroutine).invokeSuspend(Result.success(Unit))
                return Unit
            }
            else -> return (create(receiver, completion) as SyncCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * The value argument is ignored; only target, kind and, for kinds 14 and 15, the index in
     * label reach the copy. Example: a kind-14 object whose label is 7 yields a copy with label 7,
     * which moves to item 7.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val parent = completion as Continuation<Any?>
        return when (kind) {
            14, 15 -> SyncCoroutine(target as p.l0_2, label, parent, kind)
            else -> SyncCoroutine(target, parent, kind)
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // Rethrows a failure delivered on resume before any branch runs, so each branch only ever
        // sees the success value of the suspending call it issued.
        val result = outcome.getOrThrow()
        when (kind) {
            0 -> {
                if (label != 0) {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    return Unit
                }
                val owner = target as A.s_2
                label = 1
                val collected = j.B_2()
                val flow = owner.a.a_2
                val collector = A.r_2(collected, 0, owner)
                // The return value of k is not checked, so this branch always reports suspended; a
                // later resume only passes the label check and returns Unit.
                I3.x_2.k(flow, collector, this)
                return COROUTINE_SUSPENDED
            }
            1 -> {
                // Pattern shared with kinds 3, 6, 11, 13 and 16: label is set before the
                // suspending call so a later resume skips that call, the branch returns suspended
                // if the call suspended, and it ends with Unit on either path.
                if (label == 0) {
                    label = 1
                    if ((target as B0.d_2).a(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                }
                return Unit
            }
            2 -> {
                if (label != 0) {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    // Resuming this branch never returns normally: once the label check passes, it
                    // throws.
                    throw F3.t_2(0)
                }
                val store = PolicyMode.state
                // Reads the current PolicyUiState once. The dispatcher handed to store.h bundles
                // it with an ExpirableHolder and two ContinuationTask objects for the service,
                // built with codes 11 and 12.
                val value = store.h.value as PolicyUiState
                val expiry = ExpirableHolder(5)
                val service = target as HomeGuardService
                val firstAction = ContinuationTask(service, 11)
                val secondAction = ContinuationTask(service, 12)
                val states = StaticStateHolder(value, expiry, firstAction, secondAction)
                val func: ContinuationDispatcher = ContinuationDispatcher(0, states)
                label = 1
                // The call's result is ignored and suspension is always reported.
                store.h.a(func, k3.c_2.of(this))
                return COROUTINE_SUSPENDED
            }
            3 -> {
                val context = target as Context
                if (label == 0) {
                    label = 1
                    val store = PolicyMode.state
                    // The flow is built from a FlowCollectorWrapper over the store and context,
                    // then collected by a ContinuationDispatcher built for the same context.
                    val flow = I3.y_2.e(FlowCollectorWrapper(store, context, 0))
                    val collector = ContinuationDispatcher(1, context)
                    if (flow.a(collector, k3.c_2.of(this)) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                }
                return Unit
            }
            4 -> {
                val res: Result<ConfigPayload>
                // On first entry the Result comes straight from fetchConfig; on resume it arrives
                // as the value passed to invokeSuspend. Both paths end with the same Result.
                if (label == 0) {
                    label = 1
                    val fetched = QuizConfigClient.fetchConfig((target as PolicyUiState).deviceNo, this)
                    if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    @Suppress("UNCHECKED_CAST")
                    res = fetched as Result<ConfigPayload>
                } else {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    @Suppress("UNCHECKED_CAST")
                    res = result as Result<ConfigPayload>
                }
                // Only a success updates ConfigStore. A failure is logged as a warning and not
                // rethrown, so the branch returns Unit in both cases.
                if (res.isSuccess) {
                    val payload: ConfigPayload = res.getOrThrow()
                    ConfigStore.update(payload.sessionConfig)
                }
                val error = res.exceptionOrNull()
                if (error != null) {
                    Log.w("QuizConfigSync", "quiz config refresh failed", error)
                }
                return Unit
            }
            5 -> {
                // Each pass calls i with the current time in milliseconds and then waits 1000 ms.
                // If the wait completes without suspending, the loop runs again at once; when it
                // suspends, the branch returns suspended. A later resume enters at the top again
                // and keeps ticking, because label 1 passes the check.
                check(label == 0 || label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                do {
                    (target as D.l0_2).i(System.currentTimeMillis())
                    label = 1
                } while (F3.E_2.f(1000L, this) !== COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }
            6 -> {
                if (label == 0) {
                    label = 1
                    if ((F3.e0_2::j as (F3.e0_2, Continuation<Any?>) -> Any?)(target as F3.e0_2, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                }
                return Unit
            }
            7 -> {
                if (label == 0) {
                    // When shouldDefer is false, settling runs inline under QuizChallenge's settle
                    // lock and returns a result without suspending. Otherwise the work goes to
                    // QuizChallenge.settleQuiz, which may suspend.
                    if (!QuizChallenge.settleLock.real.isLocked) {
                        // Taken before the lock is acquired, so updatedAt records the time of this
                        // attempt.
                        val currentTimeMillis = System.currentTimeMillis()
                        synchronized(QuizStore.lock) {
                            // A missing session fails with NOT_READY. Only the SETTLING, STARTING
                            // and START_FAILED phases continue; any other phase fails with STATE,
                            // and so does a session without a request.
                            val session = QuizStore.loadSession().session
                                ?: return SettleFailure("NOT_READY")
                            val phase = session.status
                            if (phase != SessionPhase.SETTLING && phase != SessionPhase.STARTING && phase != SessionPhase.START_FAILED) {
                                return SettleFailure("STATE")
                            }
                            val request = session.run ?: return SettleFailure("STATE")
                            if (phase == SessionPhase.START_FAILED) {
                                // A failed start reports its stored error code, or NOT_AVAILABLE
                                // when that code is null.
                                val errorCode = request.startErrorCode
                                return SettleFailure(errorCode ?: "NOT_AVAILABLE")
                            }
                            // Zero or negative credits need no redemption: the store is refreshed
                            // and success is returned with the phase unchanged. Example: credits 0
                            // in phase SETTLING returns SettleSuccess and the phase stays
                            // SETTLING.
                            val settled = Finished(QuizResult(request.correctCount >= session.config.minCorrectCount, false, -1, null, request.correctCount, request.earnedMinutes))
                            if (request.earnedMinutes <= 0) {
                                QuizStateHolder.instance.buildState()
                                QuizStore.loadSession()
                                return settled
                            }
                            val starting = SessionPhase.STARTING
                            // A SETTLING session is saved as STARTING with a new updatedAt before
                            // redeeming. If the save fails, the branch returns STORAGE and no
                            // credits are redeemed.
                            if (phase != starting) {
                                val updated = QuizSession.`copy$default`(session, currentTimeMillis, starting, null, null, null, 512 or 1024 or 2048)
                                if (!QuizStore.saveSession(updated)) {
                                    return SettleFailure("STORAGE")
                                }
                            }
                            // A failure in redeemCredits is caught and reported as STORAGE, and
                            // the session stays STARTING.
                            if (runCatching { QuizStore.redeemCredits(request.earnedMinutes) }.isFailure) {
                                return SettleFailure("STORAGE")
                            }
                            QuizStateHolder.instance.buildState()
                            QuizStore.loadSession()
                            return settled
                        }
                    }
                    label = 1
                    val settled = (QuizChallenge::settleQuiz as (QuizChallenge, Long, Continuation<Any?>) -> Any?)(QuizChallenge.INSTANCE, System.currentTimeMillis(), this)
                    if (settled === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return settled as SettleResult
                }
                check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                // On resume, the value passed in is the settle result and is returned unchanged.
                return result as SettleResult
            }
            8 -> {
                if (label == 0) {
                    label = 1
                    // Returns the value of the call made on the FileInputStream, either directly
                    // or, after a suspension, on resume.
                    @Suppress("UNCHECKED_CAST")
                    val import = AerialBackdrop::importPhoto as (FileInputStream, Continuation<Any?>) -> Any?
                    val r = import(target as FileInputStream, this)
                    return if (r === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else r
                }
                check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                return result
            }
            9 -> {
                val node = target as i0.D_2
                if (label == 0) {
                    val handler: PointerInputEventHandler = node.x
                    // Here label is set to 2 rather than 1. The resume check accepts both values,
                    // and the branch ends with Unit either way.
                    label = 2
                    if ((PointerInputEventHandler::invoke as (PointerInputEventHandler, Any?, Continuation<Any?>) -> Any?)(handler, node, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    check(label == 1 || label == 2) { "call to 'resume' before 'invoke' with coroutine" }
                }
                return Unit
            }
            10 -> {
                if (label == 0) {
                    val first = v3.q()
                    val second = v3.q()
                    val third = v3.q()
                    val owner = target as o.A_2
                    val flow = owner.v.a_2
                    // Three separate values from v3.q() go to the collector together with the
                    // owner and the code 1.
                    val collector = J3.j_2(first, second, third, owner, 1)
                    label = 1
                    // As in kind 0, the call's result is ignored and suspension is always
                    // reported.
                    I3.x_2.k(flow, collector, this)
                    return COROUTINE_SUSPENDED
                }
                check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                return Unit
            }
            11 -> {
                if (label == 0) {
                    label = 1
                    val res = q1.k_2.h(target as o.G_2, null, k3.c_2.of(this))
                    if (res === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                }
                return Unit
            }
            12 -> {
                if (label == 0) {
                    val channel = (target as p.S_2).f as H3.e_2
                    label = 1
                    // Runs a CallbackTask (code 21) over the channel read from the target's field
                    // f, and returns its value directly or on resume.
                    val r = F3.E_2.e(CallbackTask(channel, null, 21), this)
                    return if (r === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else r
                }
                check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                return result
            }
            13 -> {
                if (label == 0) {
                    label = 1
                    if ((target as p.W_2).f(k3.c_2.of(this)) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                }
                return Unit
            }
            14 -> {
                val state = target as v.t_2
                // The index is whatever the scroll constructor stored in label. This branch never
                // suspends, so it never changes label.
                val index = label
                val position = state.e
                // The prefetch is cleared only when the stored position differs from this index at
                // offset zero. Example: at item 3 with offset 0 and index 3 it is kept; at item 3
                // with offset 12 it is cleared.
                if (position.b.h() != index || position.c.h() != 0) {
                    val prefetch: androidx.compose.foundation.lazy.layout.b_2 = state.n
                    prefetch.d()
                    prefetch.b = null
                }
                // The position is set to the index with offset 0 and its field e is cleared. k is
                // then called on the remeasurement only when one is set.
                position.a(index, 0)
                position.e = null
                val remeasurement: o0.D_2? = state.k
                if (remeasurement != null) {
                    remeasurement.k()
                }
                return Unit
            }
            15 -> {
                // Same steps as kind 14 on a different state type, whose fields are named d, m and
                // j instead of e, n and k.
                val state = target as w.s_2
                val index = label
                val position = state.d
                if (position.b.h() != index || position.c.h() != 0) {
                    val prefetch: androidx.compose.foundation.lazy.layout.b_2 = state.m
                    prefetch.d()
                    prefetch.b = null
                }
                position.a(index, 0)
                position.e = null
                val remeasurement: o0.D_2? = state.j
                if (remeasurement != null) {
                    remeasurement.k()
                }
                return Unit
            }
            16 -> {
                if (label == 0) {
                    val animatable = (target as u1.b_2).c as m.k_2
                    val destination = 0.0f
                    // Animates the animatable toward 0 with a spec built from 0, 400, 0.5 and 1,
                    // and ends with Unit whether the call returns at once or resumes later.
                    val spec = m.d_2.j(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    val r = m.d_2.e(animatable, destination, spec, DispatchLambda(28), this)
                    if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                }
                return Unit
            }
            else -> {
                if (label == 0) {
                    label = 1
                    // Every kind outside 0 to 16 ends up here. A QuizTask for the target runs on
                    // Dispatchers.IO, and a true result raises PageLoadHelper.counter by one.
                    val res = F3.E_2.y(Dispatchers.IO, QuizTask(target, null, 17), this)
                    if (res === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    if (res as Boolean) {
                        PageLoadHelper.counter.i(PageLoadHelper.counter.h() + 1)
                    }
                    return Unit
                }
                check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                // The resume path makes the same increment as the direct path, so a true result
                // counts exactly once whichever path is taken.
                if (result as Boolean) {
                    PageLoadHelper.counter.i(PageLoadHelper.counter.h() + 1)
                }
                return Unit
            }
        }
    }
}
