/*
 * The parent centre (PolicyParentCenter): the screen the first commit's "PolicyParentCenter$…"
 * function references belong to (PolicyPinHandler 0, RequesterLookup, FocusRailAction,
 * ToggleRestAction, ToggleQuizChallengeAction, QuizSetupPaneAction, PickerEntryToggleAction; their
 * bodies are PolicyParentCenterKt). MainActivity shows it in place of the home grid while it is open;
 * the control centre's parent-centre row opens it, BACK on the PIN gate or the rail closes it.
 * - PIN gate: the number keys type the parent PIN (typePin), DEL erases (DeviceRuleScreens
 *   .trimPinInput); the sixth digit is checked (PinSubmitCoroutine): right opens the centre, wrong
 *   shows the error line, and with no PIN yet the guard PIN setup screen (DeviceRuleScreens
 *   .showShieldStatus) shows until one is saved.
 * - Rail: PolicyParentCenterKt.railDestinations, a row each (rules = WindowClassExpanded, cloud =
 *   WindowClassMedium / InputValidator, settings = ActionSettings); OK shows its pane
 *   (PolicyActionLambda) and focuses the pane's first row; PolicyStateUpdater keeps the selection
 *   valid; BACK in a pane comes back to the rail (FocusRailAction).
 * - Rules: before any engine, the row that starts one (InitAction: the cloud engine when the device
 *   has the parent's remote policy, else the local one). With the local engine the rules editor
 *   (DeviceRuleScreens.Content). Rows move by KeyedActionHandler; OK on a value row edits it
 *   (GuardSyncAction), left/right then step it (adjustRule: DeviceRuleScreens.timeoutForKey, within
 *   the bounds the editor shows); the switches (ToggleRestAction 0/1, ToggleQuizChallengeAction),
 *   window removal (GuardRemoveAction), the app pickers (LaunchScreenAction 0/1, then
 *   DeviceRuleScreens.RuleListContent with PickerEntryToggleAction), quiz setup (QuizSetupPaneAction:
 *   the reward settings, DeviceRuleScreens.showQuestionSettings) and the session's end
 *   (LocalPolicy.parentStop). The sources row has no handler in the first commit: it stays off. With
 *   the cloud engine the parent's rules read-only (DeviceRuleScreens.StatusPanel).
 * - Cloud: the cloud binding guide (DeviceRuleScreens.DeviceRow). Settings: the PIN change
 *   (PinPadKt.PinEntryDialog with PinChangeHandler 0; the keys reach it through a KeyEventQueue) and
 *   the device detail (DeviceRuleScreens.DeviceDetailContent; its Back and BACK run
 *   actions.ActionHandler, which closes it).
 * - Above the panes the guard banner, the slot of GuardComposables over the centre's card colour.
 * Rows without text of their own are named by test tags.
 */
@file:JvmName("ParentCenterScreen")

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
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import app.compose.state.ComposeHelpers
import app.orchard.tv.R
import app.policy.LocalPolicy
import app.policy3.BindingMode
import app.policy3.LocalRules
import app.policy3.MinuteRange
import app.policy3.PolicyUiState
import app.policy3.SessionController
import app.policy3.SessionPhase
import app.quiz.QuizStore
import app.testing.Tags
import app.wallpaper.actionRow
import app.wallpaper.focusOnShow
import app.wallpaper.panelText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Whether the parent centre is open (the control centre opens it). */
@JvmField
val parentCenterOpen: MutableState<Boolean> = mutableStateOf(false)

/** MainActivity's centre branch: while open, composes the centre and answers true. */
fun showsParentCenter(composer: Composer): Boolean {
    if (!parentCenterOpen.value) return false
    composer.startReplaceGroup(-1236414131)
    PolicyParentCenter { parentCenterOpen.value = false }
    composer.endReplaceGroup()
    return true
}

private fun deviceNo(state: PolicyUiState) = state.deviceNo.orEmpty().ifBlank { app.quiz.GatewayClient.getOrCreateDeviceNo() }

private fun backKey(onBack: () -> Unit) = P.j_2.a.onKeyEvent { event ->
    val e = event.a
    if (e.keyCode == KeyEvent.KEYCODE_BACK) {
        if (e.action == KeyEvent.ACTION_UP) onBack()
        true
    } else false
}

fun PolicyParentCenter(onClose: () -> Unit) {
    val composer = currentComposer
    val state = ComposeHelpers.collectAsState(app.policy.PolicyMode.state, composer).value as PolicyUiState? ?: return
    val scope = rememberCoroutineScope() as F3.B_2
    // The gate's states in typePin's order: busy, blocked, entry, error; then unlocked, needs setup.
    val busy = remember { mutableStateOf<Any?>(false) } as D.f0_2<*>
    val blocked = remember { mutableStateOf<Any?>(false) } as D.f0_2<*>
    val pin = remember { mutableStateOf<Any?>("") } as D.f0_2<*>
    val error = remember { mutableStateOf<Any?>(null) } as D.f0_2<*>
    val unlocked = remember { mutableStateOf<Any?>(false) } as D.f0_2<*>
    val needsSetup = remember { mutableStateOf<Any?>(false) } as D.f0_2<*>
    // The gate, the PIN setup or the centre, each in a group of its own (their nodes never mix).
    val stage = when {
        unlocked.value == true -> 2
        // Until a PIN is saved (the local engine's, or the cloud's in its state).
        needsSetup.value == true && !state.pinConfigured && !app.policy2.PolicyUtils.hasLocalPin() -> 1
        else -> 0
    }
    composer.startReplaceGroup(stage)
    when (stage) {
        2 -> ParentCenterPanes(state, scope, onClose)
        1 -> DeviceRuleScreens.showShieldStatus(state, composer, 0)
        else -> {
            val type = PolicyPinHandler(busy, blocked, pin, error, scope, unlocked, needsSetup)
            val requester = remember { FocusRequester() }
            val keys = Tags.testTag(P.j_2.a, "centre:pin:" + (pin.value as String).length).focusRequester(requester)
                .onKeyEvent { event ->
                    val e = event.a
                    val down = e.action == KeyEvent.ACTION_DOWN && e.repeatCount == 0
                    when (e.keyCode) {
                        in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> { if (down) type.a('0' + (e.keyCode - KeyEvent.KEYCODE_0)); true }
                        KeyEvent.KEYCODE_DEL -> { if (down) DeviceRuleScreens.trimPinInput(busy, pin, error); true }
                        KeyEvent.KEYCODE_BACK -> { if (e.action == KeyEvent.ACTION_UP) onClose(); true }
                        else -> false
                    }
                }
            Box(Tags.testTag(P.j_2.a, "centre:gate")) {
                panelText(app.res.StringResources.getString(R.string.guard_rule_dialog_title, composer))
                Box(androidx.compose.foundation.g(keys, true, 0)) { panelText("\u2022".repeat((pin.value as String).length)) }
                (error.value as Int?)?.let {
                    Box(Tags.testTag(P.j_2.a, "centre:error")) { panelText(app.res.StringResources.getString(it, composer)) }
                }
            }
            focusOnShow(requester)
        }
    }
    composer.endReplaceGroup()
}

private fun ParentCenterPanes(state: PolicyUiState, scope: F3.B_2, onClose: () -> Unit) {
    val composer = currentComposer
    val context = LocalContext.current
    // The states no caller gives a role to are passed as this one.
    val none = remember { mutableStateOf<Any?>(null) } as D.f0_2<*>
    val current = remember { mutableStateOf<Any?>(WindowClassExpanded.INSTANCE) } as D.f0_2<*>
    val railState = remember { mutableStateOf<Any?>(null) } as D.f0_2<*>
    val layout = remember { mutableStateOf<Any?>(LayoutKind.RAIL) } as D.f0_2<*>
    val ready = remember { mutableStateOf<Any?>(true) } as D.f0_2<*>
    val mode = remember { mutableStateOf<Any?>(null) } as D.f0_2<*>
    val phase = remember { mutableStateOf<Any?>(null) } as D.f0_2<*>
    val editingKey = remember { mutableStateOf<Any?>(null) } as D.f0_2<*>
    val removeKey = remember { mutableStateOf<Any?>(null) } as D.f0_2<*>
    val removeJob = remember { mutableStateOf<Any?>(null) } as D.f0_2<*>
    val apps = remember { mutableStateOf<Any?>(emptyList<Any>()) } as D.f0_2<*>
    val studyPicker = remember { mutableStateOf<Any?>(null) } as D.f0_2<*>
    val quizEnabled = remember { mutableStateOf<Any?>(QuizStore.isEnabled()) } as D.f0_2<*>
    val quizBusy = remember { mutableStateOf<Any?>(false) } as D.f0_2<*>
    val message = remember { mutableStateOf<Any?>(null) } as D.f0_2<*>
    val messageShown = remember { mutableStateOf<Any?>(false) } as D.f0_2<*>
    val ending = remember { mutableStateOf(false) }
    val pinDialog = remember { mutableStateOf(false) }
    val pinMessage = remember { mutableStateOf<Any?>(null) } as D.f0_2<*>
    val deviceDetail = remember { mutableStateOf(false) }
    val pickerIndex = remember { mutableStateOf(0) }
    // The focus of the pane's own first entry (the picker grid, the quiz settings, the PIN change row).
    val paneFocus = remember { FocusRequester() }
    val router = remember { KeyEventQueue() }
    // A row's focus requester (the map the centre's functions focus rows through) and its bring-into-view one.
    val requesters = remember { HashMap<Any?, Any?>() }
    val bringers = remember { HashMap<Any?, Any?>() }
    val railFocus = remember { app.theme.ColorScheme() }

    val rules = LocalPolicy.getRules() ?: LocalRules.DEFAULTS
    val configured = state.mode != BindingMode.NONE
    val focusFor = RequesterLookup(requesters, 0)
    val keyed = KeyedActionHandler(none, none, none, none, current, none, layout, scope, railFocus, requesters)
    val onFocusRow = u3.c_2 { keyed.invoke(it) }
    val toRail = FocusRailAction(configured, true, railState, scope, none, none, none, none, current, none, none,
        requesters, railFocus, 0)
    LaunchedEffect(configured) {
        PolicyStateUpdater(configured, true, ready, current, scope, none, none, none, none, none, layout, requesters,
            railFocus, none, rules, state.activation, false, none, mode, null).invoke(this, null)
    }
    val selection = current.value
    val pane = if (selection is LocalRow || selection == PaneDefaults.DEFAULT) WindowClassExpanded.INSTANCE else selection
    val back = {
        when {
            studyPicker.value != null -> {
                (studyPicker as MutableState<Any?>).value = null
                pickerIndex.value = 0
                onFocusRow.a("apps")
            }
            mode.value != null -> { (mode as MutableState<Any?>).value = null; onFocusRow.a("quiz-setup") }
            deviceDetail.value -> actions.ActionHandler.INSTANCE.handle()
            else -> toRail.b()
        }
        Unit
    }
    Box(Tags.testTag(P.j_2.a, "centre")) {
        GuardComposables.bannerLambda.e(W.v_2(app.theme.AppColors.surface), composer, 0)
        Box(Tags.testTag(P.j_2.a, "centre:rail")) {
            for (destination in PolicyParentCenterKt.railDestinations(configured, false, true)) {
                val name = when (destination) {
                    WindowClassExpanded.INSTANCE -> "rules"
                    ActionSettings.INSTANCE -> "settings"
                    else -> "cloud"
                }
                val open = PolicyActionLambda(destination as WindowClass, scope, none, none, none, none, current, none, layout,
                    requesters, railFocus, 0)
                actionRow("centre:rail:$name", null, if (destination == pane) railFocus else null, {
                    (railState as MutableState<Any?>).value = destination
                    deviceDetail.value = false
                    open.invoke()
                    if (destination == WindowClassExpanded.INSTANCE && state.mode == BindingMode.LOCAL) onFocusRow.a("apps")
                }, onClose)
            }
        }
        // Which pane shows; each has a group of its own, so one pane's remembered slots never meet another's.
        val shown = when {
            studyPicker.value != null -> 0
            mode.value == PolicyMode.QUIZ_SETUP -> 1
            deviceDetail.value -> 7
            pane == ActionSettings.INSTANCE -> 2
            pane != WindowClassExpanded.INSTANCE -> 3
            state.mode == BindingMode.CLOUD -> 4
            state.mode == BindingMode.NONE -> 5
            else -> 6
        }
        Box(backKey(back).onKeyEvent { event -> pinDialog.value && router.dispatch(event.a) }) {
            composer.startReplaceGroup(shown)
            when (shown) {
                0 -> {
                    val study = studyPicker.value == true
                    val entries = DeviceRuleScreens.buildRuleItems(apps.value as List<*>, rules, study)
                    val toggle = PickerEntryToggleAction(entries, none, none, none, none, scope, none, none, none, none,
                        none, none, none, none, none, none, none, none, none, requesters, railFocus)
                    // The grid's keys: the arrows move the marked entry (DeviceRuleScreens.moveIndex), OK toggles it.
                    val keys = Tags.testTag(P.j_2.a, "centre:picker").focusRequester(paneFocus).onKeyEvent { event ->
                        val e = event.a
                        val move = when (e.keyCode) {
                            KeyEvent.KEYCODE_DPAD_LEFT -> -1 to 0
                            KeyEvent.KEYCODE_DPAD_RIGHT -> 1 to 0
                            KeyEvent.KEYCODE_DPAD_UP -> 0 to -1
                            KeyEvent.KEYCODE_DPAD_DOWN -> 0 to 1
                            else -> null
                        }
                        when {
                            move != null -> {
                                if (e.action == KeyEvent.ACTION_DOWN) {
                                    pickerIndex.value = DeviceRuleScreens.moveIndex(pickerIndex.value, entries.size, move.first, move.second)
                                }
                                true
                            }
                            app.wallpaper.isOk(e.keyCode) -> { if (e.action == KeyEvent.ACTION_UP) toggle.a(pickerIndex.value); true }
                            else -> false
                        }
                    }
                    Box(androidx.compose.foundation.g(keys, true, 0)) {
                        DeviceRuleScreens.RuleListContent(rules, entries, false, false, pickerIndex.value, null, study, toggle,
                            composer, 0)
                    }
                    focusOnShow(paneFocus)
                }
                1 -> {
                    Box(androidx.compose.foundation.g(P.j_2.a.focusRequester(paneFocus), true, 0)) {
                        DeviceRuleScreens.showQuestionSettings(0, composer)
                    }
                    focusOnShow(paneFocus)
                }
                2 -> {
                    actionRow("centre:pin-change", app.res.StringResources.getString(R.string.pin_change_title, composer),
                        paneFocus, { pinDialog.value = true })
                    focusOnShow(paneFocus)
                    (pinMessage.value as Int?)?.let { panelText(app.res.StringResources.getString(it, composer)) }
                    actionRow("centre:device", app.res.StringResources.getString(R.string.device_detail_title, composer),
                        null, {
                            actions.ActionHandler.INSTANCE.onBack = Runnable { deviceDetail.value = false }
                            deviceDetail.value = true
                        })
                    if (pinDialog.value) {
                        PinPadKt.PinEntryDialog(router, u3.a { pinDialog.value = false; Unit }, "",
                            PinChangeHandler(scope, none, none, pinMessage, none, none, 0), composer, 0)
                    }
                }
                // The rules state's number, else the device's own (as QuizStateHolder falls back).
                3 -> DeviceRuleScreens.DeviceRow(deviceNo(state),
                    DeviceRuleScreens.rememberDeviceState(deviceNo(state), true,
                        PolicyActionLambda(WindowClassExpanded.INSTANCE, scope, none, none, none, none, current, none,
                            layout, requesters, railFocus, 0), composer), composer, 0)
                // The parent's policy as it arrives (the fetch after the binding may come later).
                4 -> (ComposeHelpers.collectAsState(SessionController.remotePolicyFlow, composer).value as app.policy3.RemotePolicy?)?.let {
                    DeviceRuleScreens.StatusPanel(state, it, pane as WindowClass, railFocus, toRail, composer, 0)
                }
                5 -> actionRow("centre:start", null, null, {
                    InitAction(false, none, none, none, none, none, none, scope, none, none, none,
                        SessionController.remotePolicy, none, none, none, none, requesters, railFocus, none, none, none,
                        none, context, none).b()
                })
                6 -> {
                    val quizOn = quizEnabled.value == true
                    DeviceRuleScreens.Content(rules, state.activation, quizOn, false,
                        state.sessionState == SessionPhase.ACTIVE, editingKey.value as String?, removeKey.value as String?,
                        ending.value, selection as? ItemSelection, focusFor, RequesterLookup(bringers, 1), onFocusRow, toRail,
                        GuardSyncAction(editingKey, none, none, none, scope, none, none, none, none, none, none, none, none,
                            none, none, requesters, railFocus, none, none, none, none, none, none, none, none, none, none,
                            context),
                        u3.e_2 { key, direction -> adjustRule(key as String, direction as Int); Unit },
                        ToggleQuizChallengeAction(scope, quizBusy, quizEnabled, message, messageShown, none),
                        ToggleRestAction(none, scope, none, none, none, none, none, none, none, none, none, none, none,
                            none, none, requesters, railFocus, 0),
                        ToggleRestAction(none, scope, none, none, none, none, none, none, none, none, none, none, none,
                            none, none, requesters, railFocus, 1),
                        QuizSetupPaneAction(quizOn, scope, none, none, none, none, current, none, none, requesters,
                            railFocus, mode, phase, none, none, rules, state.activation, false, none),
                        u3.a { Unit },
                        GuardRemoveAction(removeKey, removeJob, none, none, none, none, none, none, none, none, none, none,
                            none, none, scope, railFocus, requesters),
                        LaunchScreenAction(apps, studyPicker, none, none, none, none, none, none, none, none, none, none,
                            none, scope, none, none, context, 0),
                        LaunchScreenAction(apps, studyPicker, none, none, none, none, none, none, none, none, none, none,
                            none, scope, none, none, context, 1),
                        u3.a {
                            ending.value = true
                            scope.launch(Dispatchers.IO) { LocalPolicy.INSTANCE.parentStop(); ending.value = false }
                            Unit
                        }, composer, 0)
                    if (messageShown.value == true) (message.value as Int?)?.let {
                        panelText(app.res.StringResources.getString(it, composer))
                    }
                    // Back from a picker or the quiz setup: the row that opened it takes the focus again.
                    LaunchedEffect(Unit) { (selection as? LocalRow)?.let { onFocusRow.a(it.key) } }
                }
                7 -> DeviceRuleScreens.DeviceDetailContent(state, composer, 0)
            }
            composer.endReplaceGroup()
        }
    }
    focusOnShow(railFocus)
}

/**
 * The rules editor's onAdjust: steps the row's value by its step (DeviceRuleScreens.timeoutForKey)
 * in the direction given, kept within the bounds the editor shows for it; a window's start stays
 * 30 minutes before its end and its end 30 after its start, within the day.
 */
private fun adjustRule(key: String, direction: Int) {
    val rules = LocalPolicy.getRules() ?: LocalRules.DEFAULTS
    val step = DeviceRuleScreens.timeoutForKey(key) * direction
    fun copy(daily: Int = 0, rest: Int = 0, watch: Int = 0, idle: Int = 0, reward: Int = 0, weekday: List<*>? = null,
             weekend: List<*>? = null, keep: Int) =
        LocalRules.copy(rules, weekday, weekend, daily, 0, rest, 0, null, null, false, watch, false, idle, reward, 16383 and keep.inv())
    val edited = when (key) {
        "daily" -> copy(daily = (rules.autoDailyLimitMinutes + step).coerceIn(15, 240), keep = 4)
        "watch" -> copy(watch = (rules.watchMinutes + step).coerceIn(5, 240), keep = 1024)
        "rest" -> copy(rest = (rules.restMinutes + step).coerceIn(0, 60), keep = 16)
        "rewardmax" -> copy(reward = (rules.rewardMaxMinutes + step).coerceIn(15, 180), keep = 8192)
        "idlelock" -> copy(idle = (rules.idleLockMinutes + step).coerceIn(1, 60), keep = 4096)
        else -> {
            // wd-0-start, we-1-end …
            val parts = key.split("-")
            val weekday = parts[0] == "wd"
            val windows = ArrayList<Any?>(if (weekday) rules.weekdayWindows else rules.weekendWindows)
            val index = parts.getOrNull(1)?.toIntOrNull() ?: return
            val range = windows.getOrNull(index) as MinuteRange? ?: return
            windows[index] = if (parts.getOrNull(2) == "start") {
                MinuteRange((range.startMinute + step).coerceIn(0, range.endMinute - 30), range.endMinute)
            } else {
                MinuteRange(range.startMinute, (range.endMinute + step).coerceIn(range.startMinute + 30, 1440))
            }
            if (weekday) copy(weekday = windows, keep = 1) else copy(weekend = windows, keep = 2)
        }
    }
    LocalPolicy.INSTANCE.applyRules(edited, LocalPolicy.ruleVersion)
}
