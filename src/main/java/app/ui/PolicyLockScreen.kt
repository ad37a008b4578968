/*
 * The lock screen (PolicyLockScreen): what MainActivity shows in place of the home grid while the
 * parental rules hold the TV locked (PolicyMode.isLocked; ScreenBlocker and the guard bring
 * MainActivity forward "to the lock screen"). Read from the first commit's lambdas of this screen:
 * PolicyLockScreenFunction ("PolicyLockScreen$type", a typed char with the screen's holders to
 * DetailComponents.appendDigit), PinEraseAction 0 ("PolicyLockScreen$erase", DetailComponents
 * .deleteLastDigit) and PolicyEnterAction ("$enterStudy", "$enterTV"). The holders are made here in
 * the order appendDigit takes them (keypad on, busy, PIN, error, scope, PIN source, attempt index,
 * wrong-PIN count, text, load state, unlock-dialog flag); StatusSyncTask writes the check's outcome
 * back into them. The screen composes the status card (DetailComponents.StatusCard) and the hint
 * line of the parent-unlock entry (DetailComponents.StatusRow), the typed PIN as dots, the error
 * line and the message line, and the enter-study / enter-TV rows. Number keys type, DEL and BACK
 * erase. A right PIN sets the flag (StatusSyncTask): the screen then composes the leave-timeout
 * dialog (DetailComponents.TimeOptionsDialog, as ScreenContentLambda2 mode 1 replays it) with
 * ViewStateAction kind 6 as its choice handler, which closes it, sets the leave timeout and unlocks
 * with the typed PIN (parent override); the host then shows the home grid. Cancel closes it.
 * While the TV waits for a manual start (LockReason.MANUAL_WAITING) the duration picker
 * (DetailComponents.DurationPicker, up/down by ComposeKeyLambda, kept within 5..120) is shown; its
 * OK asks for the parent PIN with the start as target (StateInitializer: LockMode.MANUAL_START),
 * and the right PIN then starts a session of the picked minutes (StateLoadCoroutine kind 0). The
 * hint line (StatusRow) follows the focused entry: PIN, picker, study row, TV row, quiz row.
 * The quiz row shows while the parent's quiz switch is on (the quiz state, built again by
 * QuizCoroutine 13 whenever the stored session changes); while questions can be had (the local
 * bank holds some, or the source is the cloud bank) OK opens the quiz screens (QuizScreens) in
 * place of the lock screen. The entries are logged when they change (LockEntriesSnapshot).
 */
package app.ui

import android.view.KeyEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import app.compose.state.ComposeHelpers
import app.policy.PolicyMode
import app.policy.QuizCoroutine
import app.quiz.QuizSessionEvents
import app.quiz.QuizStateHolder
import app.quiz.UiState
import app.policy3.LockReason
import app.policy3.PolicyUiState
import app.testing.Tags
import app.wallpaper.actionRow
import app.wallpaper.focusOnShow
import app.wallpaper.panelText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * MainActivity's lock branch: while the rules lock the TV, composes the lock screen and answers
 * true (the caller then composes nothing else).
 */
fun showsLockScreen(composer: Composer): Boolean {
    val policy = ComposeHelpers.collectAsState(PolicyMode.state, composer)
    val unlockDialog = remember { mutableStateOf(false) }
    val quizPage = remember { mutableStateOf(QUIZ_NONE) }
    val quizChanges = ComposeHelpers.collectAsState(QuizSessionEvents.INSTANCE.changes, composer)
    val state = policy.value as PolicyUiState?
    val locked = state != null && PolicyMode.isLocked()
    // The dialog and the quiz close when the lock ends; the next lock asks for the PIN again.
    LaunchedEffect(locked) { if (!locked) { unlockDialog.value = false; quizPage.value = QUIZ_NONE } }
    if (!locked) return false
    LaunchedEffect(quizChanges.value) { withContext(Dispatchers.IO, QuizCoroutine(2, null, 13) as suspend CoroutineScope.() -> Any?) }
    composer.startReplaceGroup(if (quizPage.value == QUIZ_NONE) -1483021590 else -1483021591)
    if (quizPage.value == QUIZ_NONE) PolicyLockScreen(state!!, unlockDialog as MutableState<Boolean?>, quizPage) else QuizScreen(quizPage)
    composer.endReplaceGroup()
    return true
}

fun PolicyLockScreen(state: PolicyUiState, unlockDialog: MutableState<Boolean?>, quizPage: MutableState<Int>) {
    val enabled = remember { mutableStateOf<Boolean?>(true) }
    val busy = remember { mutableStateOf<Boolean?>(false) }
    val pin = remember { mutableStateOf<String?>("") }
    val error = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val source = remember { mutableStateOf<Any?>(ShortcutSource.current()) }
    val index = remember { mutableStateOf<Int?>(0) }
    val count = remember { mutableStateOf<Int?>(0) }
    val text = remember { mutableStateOf<String?>(null) }
    val load = remember { mutableStateOf<Any?>(null) }
    // Message ids of the enter actions (failure / study not available).
    val message = remember { mutableStateOf<Int?>(null) }
    val otherMessage = remember { mutableStateOf<Int?>(null) }
    val requester = remember { FocusRequester() }
    // The typed PIN as checked (StatusSyncTask empties the entry), for the unlock in the dialog.
    val entered = remember { mutableStateOf<String?>("") }
    // The picked minutes, the minutes asked for, what the right PIN is for, the focused entry.
    val minutes = remember { mutableStateOf((state.sessionLimitSeconds / 60).toInt().coerceIn(5, 120)) }
    val startMinutes = remember { mutableStateOf<Int?>(0) }
    val target = remember { mutableStateOf<Any?>(LockMode.UNLOCK) }
    val hint = remember { mutableStateOf(Mode.PARENT_UNLOCK) }
    val askStart = StateInitializer(minutes, startMinutes, target, pin, error, busy, enabled)

    val type = PolicyLockScreenFunction(enabled as D.f0_2<*>, busy as D.f0_2<*>, pin as D.f0_2<*>, error as D.f0_2<*>,
        scope as F3.B_2, source as D.f0_2<*>, index as D.f0_2<*>, count as D.f0_2<*>, text as D.f0_2<*>,
        load as D.f0_2<*>, unlockDialog as D.f0_2<*>)
    val erase = PinEraseAction(busy, pin, error, 0)
    val enterStudy = PolicyEnterAction(state, message as D.f0_2<*>, otherMessage as D.f0_2<*>)
    val enterTV = PolicyEnterAction(scope as F3.B_2, message as D.f0_2<*>, state)

    val composer = currentComposer
    val quiz = ComposeHelpers.collectAsState(QuizStateHolder.state, composer).value as UiState
    val quizVisible = quiz.enabled
    val quizAvailable = quiz.loaded && (quiz.cacheAvailable > 0 || !quiz.localBankActive)
    val manualAvailable = state.lockReason == LockReason.MANUAL_WAITING
    val resting = state.lockReason == LockReason.RESTING
    LaunchedEffect(listOf(state.studyModeAvailable, quizVisible, quizAvailable, manualAvailable, state.rulesPending, state.withinWindow, resting)) {
        LockEntriesSnapshot(state, quizVisible, quizAvailable, manualAvailable, state.rulesPending, state.withinWindow, resting, null).invoke(this, null)
    }
    fun P.m_2.hints(mode: Mode) = onFocusChanged { if (it != U.w_2.Inactive) hint.value = mode }
    val keys = Tags.testTag(P.j_2.a, "lock:pin:" + (pin.value ?: "").length)
        .focusRequester(requester).hints(Mode.PARENT_UNLOCK)
        .onKeyEvent { event ->
            val e = event.a
            when {
                e.keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> {
                    if (e.action == KeyEvent.ACTION_DOWN && e.repeatCount == 0) {
                        type.a('0' + (e.keyCode - KeyEvent.KEYCODE_0))
                        if (pin.value?.length == 6) entered.value = pin.value
                    }
                    true
                }
                e.keyCode == KeyEvent.KEYCODE_DEL || e.keyCode == KeyEvent.KEYCODE_BACK -> {
                    if (e.action == KeyEvent.ACTION_DOWN && e.repeatCount == 0) erase.b()
                    true
                }
                else -> false
            }
        }
    Box(Tags.testTag(P.j_2.a, "lock")) {
        DetailComponents.StatusCard(state, state.userName ?: "", false, 0, 0, !state.loaded, composer, 0)
        DetailComponents.StatusRow(hint.value, state, quiz, composer, 0)
        Box(androidx.compose.foundation.g(keys, true, 0)) { panelText("\u2022".repeat((pin.value ?: "").length)) }
        if (state.lockReason == LockReason.MANUAL_WAITING) {
            Box(Tags.testTag(P.j_2.a, "lock:manual").hints(Mode.MANUAL)) {
                DetailComponents.DurationPicker(minutes.value, { step: Int -> minutes.value = (minutes.value + step).coerceIn(5, 120) },
                    { askStart.invoke(); requester.requestFocus() }, remember { app.theme.ColorScheme() }, composer, 0)
            }
        }
        Box(P.j_2.a.hints(Mode.STUDY)) { actionRow("lock:study", null, null, { enterStudy.b() }) }
        Box(P.j_2.a.hints(Mode.CONFIRM_START)) { actionRow("lock:tv", null, null, { enterTV.b() }) }
        if (quizVisible) {
            Box(P.j_2.a.hints(Mode.QUIZ)) {
                actionRow(if (quizAvailable) "lock:quiz" else "lock:quiz:off", null, null, { if (quizAvailable) quizPage.value = QUIZ_START })
            }
        }
        // The lines that come and go stay below the entries, so the focused entry keeps its node.
        error.value?.let { Box(Tags.testTag(P.j_2.a, "lock:error")) { panelText(it) } }
        (message.value ?: otherMessage.value)?.let {
            Box(Tags.testTag(P.j_2.a, "lock:message")) { panelText(app.res.StringResources.getString(it, composer)) }
        }
        LaunchedEffect(unlockDialog.value, target.value) {
            if (unlockDialog.value == true && target.value == LockMode.MANUAL_START) {
                StateLoadCoroutine(startMinutes.value ?: 0, unlockDialog, message, 0)
                (unlockDialog as MutableState<Boolean?>).value = false
                target.value = LockMode.UNLOCK
            }
        }
        if (unlockDialog.value == true && target.value != LockMode.MANUAL_START) {
            DetailComponents.TimeOptionsDialog(remember { app.theme.ColorScheme() },
                app.liquidglass.ViewStateAction(unlockDialog as D.f0_2<*>, entered as D.f0_2<*>, 6),
                { (unlockDialog as MutableState<Boolean?>).value = false }, composer, 0)
        }
    }
    focusOnShow(requester)
}
