/*
 * The quiz screens the lock screen's quiz entry opens: the hosts of the first commit's
 * "QuizBankStartScreen$…", "QuizReadyScreen$…" and "QuizFeedbackPage$…" references, composed from
 * the pieces in AnswerScreens.
 * - QuizBankStartScreen: the chosen answer level (left/right: ChoiceSelector, "$choose") above the
 *   start card (QuizStartShellLambda), whose quiz state holds the chosen level's scope (the round is
 *   drawn from it) and, for a round under way (RUNNING, as a restart leaves it), the question it is
 *   on. Start draws a round (QuizStartAction), or for a round under way shows the hint to go on;
 *   Continue goes on to the ready screen once a round is drawn, or back into the round under way
 *   where it was. BACK closes it (QuizCloseAction 0, "$close").
 * - QuizReadyScreen: the drawn round (AnswerScreens.ScreenContent); OK begins it (RetryOrBeginAction
 *   2, "$begin") and the round is shown; BACK closes it (QuizCloseAction 2, the quiz state rebuilt).
 * - QuizFeedbackPage: the running round's question (AnswerScreens.PuzzleDetail) with its countdown;
 *   up/down marks an option, OK answers it (PolicyRetryAction) and the time running out answers
 *   none. The page then shows the feedback step until its display time is over
 *   (FeedbackDismissAction, "$close": the next question). After the last question the round's page
 *   list (AnswerScreens.renderPageList); OK settles the round (QuizChallenge.settleSessionRun: the
 *   earned minutes go to the rules' reward pool) and goes back to the lock screen.
 */
@file:JvmName("QuizScreens")

package app.ui

import android.view.KeyEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import app.compose.state.ComposeHelpers
import app.quiz.QuizChallenge
import app.quiz.QuizPrefsStore
import app.quiz.QuizState
import app.quiz.QuizStateHolder
import app.quiz.UiState
import app.quiz.catalog.QuizItem
import app.quiz.catalog.SessionState
import app.testing.Tags
import app.theme.AppColors
import app.wallpaper.actionRow
import app.wallpaper.focusOnShow
import app.wallpaper.panelText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The lock screen's quiz page: none (the lock screen), the start screen, the ready screen, the round. */
const val QUIZ_NONE = 0
const val QUIZ_START = 1
const val QUIZ_READY = 2
const val QUIZ_ROUND = 3

/** The quiz screen page names, each in a group of its own; closing one goes back to the lock screen. */
fun QuizScreen(page: MutableState<Int>) {
    val composer = currentComposer
    composer.startReplaceGroup(page.value)
    when (page.value) {
        QUIZ_START -> QuizBankStartScreen({ page.value = QUIZ_NONE }, { page.value = it })
        QUIZ_READY -> QuizReadyScreen({ page.value = QUIZ_NONE }, { page.value = QUIZ_ROUND })
        else -> QuizFeedbackPage { page.value = QUIZ_NONE }
    }
    composer.endReplaceGroup()
}

private fun keys(vararg handlers: Pair<Int, () -> Unit>) = P.j_2.a.onKeyEvent { event ->
    val e = event.a
    val handler = handlers.firstOrNull { it.first == e.keyCode }?.second
    if (handler != null && e.action == KeyEvent.ACTION_UP) handler()
    handler != null
}

fun QuizBankStartScreen(onClose: () -> Unit, onStart: (Int) -> Unit) {
    val composer = currentComposer
    val quiz = ComposeHelpers.collectAsState(QuizStateHolder.state, composer).value as UiState
    val scope = rememberCoroutineScope()
    val visible = remember { mutableStateOf<Any?>(true) }
    val error = remember { mutableStateOf<Any?>(null) }
    val hint = remember { mutableStateOf<Any?>(false) }
    val busy = remember { mutableStateOf<Any?>(false) }
    val levels = remember { QuizPrefsStore.loadAnswerLevels() }
    val chosen = remember { mutableStateOf<Any?>(levels.firstOrNull()?.levelName) }
    val selection = remember { mutableStateOf<Any?>(null) }
    val requester = remember { FocusRequester() }
    val index = levels.indexOfFirst { it.levelName == chosen.value }.coerceAtLeast(0)
    val choose = ChoiceSelector(levels, index, chosen, selection)
    val close = QuizCloseAction(scope, visible, onClose, 0)
    // Continue goes on once the drawn round waits to be begun, or into the round under way.
    val start = u3.a {
        when ((QuizStateHolder.state.value as UiState).session?.status) {
            SessionState.READY -> onStart(QUIZ_READY)
            SessionState.RUNNING -> onStart(QUIZ_ROUND)
            else -> {}
        }
        f3.n_2.a
    }
    val run = quiz.session?.takeIf { it.status == SessionState.RUNNING }?.run
    val state = QuizState(levels.getOrNull(index)?.scope, if (run != null) run.index + 1 else 0)
    val card = QuizStartShellLambda(quiz.defaultChallengeConfig, quiz.cacheAvailable, levels, index, state, quiz,
        scope as F3.B_2, start, remember { m.c_2<Float, Any>(0f, null, "Animatable") }, error as D.f0_2<*>,
        hint as D.f0_2<*>, busy as D.f0_2<*>)
    Box(Tags.testTag(P.j_2.a, "quiz:start").then(keys(KeyEvent.KEYCODE_BACK to { close.invoke(); Unit }))) {
        val level = Tags.testTag(P.j_2.a, "quiz:level").focusRequester(requester)
            .then(keys(KeyEvent.KEYCODE_DPAD_LEFT to { choose.invoke(-1); Unit }, KeyEvent.KEYCODE_DPAD_RIGHT to { choose.invoke(1); Unit }))
        Box(androidx.compose.foundation.g(level, true, 0)) { (chosen.value as String?)?.let { panelText(it) } }
        card.e(androidx.compose.foundation.layout.b_2.a, composer, 0)
    }
    focusOnShow(requester)
}

fun QuizReadyScreen(onClose: () -> Unit, onBegin: () -> Unit) {
    val composer = currentComposer
    val quiz = ComposeHelpers.collectAsState(QuizStateHolder.state, composer).value as UiState
    val scope = rememberCoroutineScope()
    val visible = remember { mutableStateOf<Any?>(true) }
    val busy = remember { mutableStateOf<Any?>(false) }
    val error = remember { mutableStateOf<Any?>(null) }
    val started = remember { mutableStateOf<Any?>(null) }
    val requester = remember { FocusRequester() }
    val begin = RetryOrBeginAction(scope, busy, error, started, 2)
    val close = QuizCloseAction(scope, visible, onClose, 2)
    LaunchedEffect(started.value) { if ((started.value as UiState?)?.session?.status == SessionState.RUNNING) onBegin() }
    Box(Tags.testTag(P.j_2.a, "quiz:ready")) {
        actionRow("quiz:begin", null, requester, { begin.b() }, { close.invoke() })
        quiz.session?.let {
            AnswerScreens.ScreenContent(it, it.items.size, quiz.answerScope, listOfNotNull(error.value), AppColors.textPrimary,
                begin, composer as D.u_2, 0)
        }
    }
    focusOnShow(requester)
}

fun QuizFeedbackPage(onClose: () -> Unit) {
    val composer = currentComposer
    val quiz = ComposeHelpers.collectAsState(QuizStateHolder.state, composer).value as UiState
    val scope = rememberCoroutineScope()
    val session = quiz.session
    val run = session?.run
    val question = run?.index ?: 0
    val marked = remember(question) { mutableStateOf(0) }
    val selected = remember(question) { mutableStateOf<Any?>(null) }
    val error = remember(question) { mutableStateOf<Any?>(null) }
    val closed = remember { mutableStateOf<Any?>(false) }
    val visible = remember(question) { mutableStateOf<Any?>(true) }
    val now = remember { mutableStateOf(System.currentTimeMillis()) }
    val requester = remember { FocusRequester() }
    // The countdowns move on each second.
    LaunchedEffect(Unit) { while (true) { delay(1000L); now.value = System.currentTimeMillis() } }
    val settle = {
        scope.launch {
            withContext(Dispatchers.IO) { QuizChallenge.INSTANCE.settleSessionRun(System.currentTimeMillis()) }
            onClose()
        }
        Unit
    }
    val page = Tags.testTag(P.j_2.a, "quiz:round:$question").focusRequester(requester)
    Box(Tags.testTag(P.j_2.a, "quiz:round")) {
        if (session == null || run == null || session.status != SessionState.RUNNING) {
            Box(androidx.compose.foundation.g(page.then(keys(KeyEvent.KEYCODE_BACK to onClose)), true, 0)) {}
        } else if (question >= session.items.size) {
            // The round is over: its questions and the right count; OK settles it.
            val ok = { settle() }
            Box(androidx.compose.foundation.g(page.then(keys(KeyEvent.KEYCODE_DPAD_CENTER to ok, KeyEvent.KEYCODE_ENTER to ok)), true, 0)) {
                AnswerScreens.renderPageList(session, u3.a { settle(); f3.n_2.a }, u3.c_2 { f3.n_2.a }, composer as D.u_2, 0)
            }
        } else {
            val item = session.items[question] as QuizItem
            val answer = { PolicyRetryAction(marked.value, selected, error, scope).invoke(); Unit }
            if (run.feedbackOpen) {
                // The feedback step closes once its display time is over.
                val submission = run.submissions.lastOrNull() as app.quiz.catalog.QuizSubmission?
                val until = (submission?.answeredAt ?: now.value) + session.config.answerDisplaySec * 1000L
                LaunchedEffect(now.value, question) { FeedbackDismissAction(until, scope as F3.B_2, closed as D.f0_2<*>, visible as D.f0_2<*>).b() }
            } else if (run.deadlineAt <= now.value) {
                // Read against the tick (now), so each second's tick checks the deadline again.
                LaunchedEffect(question) { AnswerScreens.launchOnce(scope, selected, error, null, true) }
            }
            val step = if (run.feedbackOpen) 1 else 0
            val shown = (run.submissions.lastOrNull() as app.quiz.catalog.QuizSubmission?)?.takeIf { step == 1 }?.selectedIndex
            val move = { by: Int -> marked.value = (marked.value + by).coerceIn(0, item.options.size - 1) }
            val pageKeys = keys(KeyEvent.KEYCODE_DPAD_UP to { move(-1) }, KeyEvent.KEYCODE_DPAD_DOWN to { move(1) },
                KeyEvent.KEYCODE_DPAD_CENTER to answer, KeyEvent.KEYCODE_ENTER to answer)
            Box(androidx.compose.foundation.g(page.then(pageKeys), true, 0)) {
                AnswerScreens.PuzzleDetail(item, question, session.items.size, run.deadlineAt, step,
                    if (step == 1) shown else marked.value, step == 0, u3.ActionCallback { answer() }, composer, 0)
            }
        }
    }
    LaunchedEffect(question, run?.feedbackOpen) { runCatching { requester.requestFocus() } }
}
