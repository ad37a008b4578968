/*
 * The work the quiz screens start from their buttons (AnswerScreens forwards to these): closing a
 * screen once, answering the shown question, drawing and beginning a round, and the seconds left
 * until a deadline that the countdowns show.
 */
@file:JvmName("AnswerScreenJobs")

package app.ui

import androidx.compose.runtime.MutableState
import app.orchard.tv.R
import app.policy.PolicyMode
import app.policy.QuizCoroutine
import app.quiz.Failed
import app.quiz.QuizChallenge
import app.quiz.QuizPrefsStore
import app.quiz.QuizStateHolder
import app.quiz.UiState
import app.quiz.Unavailable
import app.quiz.catalog.QuizAnswerScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Whole seconds left until deadlineMillis, rounded up; 0 once it has passed. */
fun secondsUntil(deadlineMillis: Long): Int {
    val left = deadlineMillis - System.currentTimeMillis()
    return if (left <= 0L) 0 else ((left + 999L) / 1000L).toInt()
}

/** Hides the screen (visible false) and runs action once; later calls while hidden do nothing. */
fun closeOnce(scope: CoroutineScope, visible: MutableState<Any?>, action: Function0<*>) {
    if (visible.value == false) return
    visible.value = false
    scope.launch { action.invoke() }
}

/** As closeOnce, with the quiz state rebuilt (off the main thread, QuizCoroutine 24) before action runs. */
fun closeOnceRefreshed(scope: CoroutineScope, visible: MutableState<Any?>, action: Function0<*>) {
    if (visible.value == false) return
    visible.value = false
    scope.launch {
        withContext(Dispatchers.IO, QuizCoroutine(2, null, 24) as suspend CoroutineScope.() -> Any?)
        action.invoke()
    }
}

/**
 * Answers the shown question with option index (none when timedOut) once: selected keeps the
 * choice, error gets the failure code when the answer was refused (null otherwise).
 */
fun answerOnce(scope: CoroutineScope, selected: MutableState<Any?>, error: MutableState<Any?>, index: Int?, timedOut: Boolean) {
    if (selected.value != null) return
    selected.value = index
    scope.launch {
        val outcome = withContext(Dispatchers.IO) { QuizChallenge.submitAnswer(if (timedOut) null else index) }
        error.value = (outcome as? Failed)?.code
    }
}

/**
 * Begins the drawn round once: busy is true while it starts, error gets what went wrong, state
 * the quiz state after the start.
 */
fun beginRound(scope: CoroutineScope, busy: MutableState<Any?>, error: MutableState<Any?>, state: MutableState<Any?>) {
    if (busy.value == true) return
    busy.value = true
    error.value = null
    scope.launch {
        try {
            val started = withContext(Dispatchers.IO) { QuizChallenge.INSTANCE.confirmStart() }
            state.value = started as UiState
        } catch (e: Exception) {
            error.value = e.message ?: e.javaClass.simpleName
        } finally {
            busy.value = false
        }
    }
}

/**
 * The quiz start card's Start (QuizStartAction): draws a new round once, from the chosen answer level (the one whose
 * scope is levelScope: TimestampTask 2) or, with none, QuizCoroutine 26 (the first level, else the whole local bank).
 * busy is true while it is drawn; error gets the bank's not-ready hint when no round could be drawn, or what
 * went wrong; hint turns true once a round is ready, so the card asks for Continue. With the cloud
 * bank as source, the gateway's bank first prepares a batch (QuizCoroutine 1); when it refuses
 * (the TV not activated, the quiz off ...) its message is the error and no round is drawn.
 */
fun drawRound(scope: CoroutineScope, busy: MutableState<Any?>, error: MutableState<Any?>, hint: MutableState<Any?>,
    levelScope: QuizAnswerScope?) {
    if (busy.value == true) return
    busy.value = true
    error.value = null
    val level = QuizPrefsStore.loadAnswerLevels().firstOrNull { it.scope == levelScope }
    val draw: Any = if (level != null) TimestampTask(level, null, 2) else QuizCoroutine(2, null, 26)
    scope.launch {
        try {
            val batch = if ((QuizStateHolder.state.value as UiState).localBankActive) null
                else withContext(Dispatchers.IO, QuizCoroutine(2, null, 1) as suspend CoroutineScope.() -> Any?)
            val state = if (batch is Unavailable) null
                else withContext(Dispatchers.IO, draw as suspend CoroutineScope.() -> Any?) as UiState
            if (state == null) {
                error.value = (batch as Unavailable).message
            } else if (state.session != null) {
                hint.value = true
            } else {
                error.value = PolicyMode.appContext?.getString(R.string.hint_quiz_bank_not_ready)
            }
        } catch (e: Exception) {
            error.value = e.message ?: e.javaClass.simpleName
        } finally {
            busy.value = false
        }
    }
}
