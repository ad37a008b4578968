/*
 * The parent centre's own functions (the "PolicyParentCenter" of the code's function-reference
 * signature strings; the readable files called it CloudConsentKt / PolicyScreenKt as well). The
 * centre's composable is PolicyParentCenter (ParentCenterScreen); what is here are the local
 * functions its callbacks run (KeyedActionHandler, FocusRailAction, ToggleRestAction,
 * GuardRemoveAction …), two small composables two restart lambdas replay, and two sizes.
 *
 * The centre keeps one current selection (a pane such as WindowClassExpanded, or a rule row
 * LocalRow(key)) and a map from row keys to focus requesters (RequesterLookup fills it). The rule
 * edits go to the local rules engine (LocalPolicy.applyRules), the quiz switch to QuizStore.
 * Where a function receives many states of the host, only those whose role shows in the
 * callers are read or written; the others are passed through as the callers hand them over.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import app.packages.InstalledAppsReader;
import app.policy.PinSubmitCoroutine;
import app.policy3.ActivationKind;
import app.policy3.BindingMode;
import app.policy3.LocalRules;
import app.policy3.RemotePolicy;
import app.policy.LocalPolicy;
import app.quiz.QuizStore;
import app.quiz.RuleSync;
import app.theme.AppColors;
import app.theme.AppTypography;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PolicyParentCenterKt {
    private static final String TAG = "ParentCenter";

    /** Space between the centre's cards (read by ScreenStateSync and PolicyActionFunction). */
    public static final float CardSpacing = 16.0F;

    /** Inner padding of the centre's content (read by CloudConsentAction). */
    public static final float contentPadding = 24.0F;

    /** The apps picker's token for "every app" (LocalRules.allowedPackages). */
    private static final String ALL_APPS = "all_valid_app";

    private PolicyParentCenterKt() {
    }

    // ---- selection and focus -------------------------------------------------------------

    /**
     * The focus requester of a rule row, made on first use (the same getOrPut as RequesterLookup
     * kind 0, on the same map).
     */
    private static FocusRequester rowRequester(Map requesters, String key) {
        Object requester = requesters.get(key);
        if (requester == null) {
            requester = new U.t_2();
            requesters.put(key, requester);
        }
        return (FocusRequester) requester;
    }

    /** Focus goes to the row of a LocalRow selection, else to the given requester (the rail's). */
    private static void focusSelection(Map requesters, FocusRequester focus, WindowClass target) {
        FocusRequester requester = target instanceof LocalRow ? rowRequester(requesters, ((LocalRow) target).key) : focus;
        if (requester != null) {
            requester.requestFocus();
        }
    }

    /**
     * Makes target the centre's current selection and moves the focus to it. The states are the
     * centre's navigation states in the order every caller passes them; the fifth is the current
     * selection (PolicyStateUpdater reads it as the current screen). A LocalRow target focuses its
     * row's requester from requesters, a pane the focus requester passed.
     */
    public static void setScreen(CoroutineScope scope, MutableState navState, MutableState navHistory,
            MutableState navFocus, MutableState navDirection, MutableState current, MutableState navOverlay,
            MutableState layoutKind, Map requesters, FocusRequester focus, WindowClass target) {
        current.setValue(target);
        focusSelection(requesters, focus, target);
    }

    /** The quiz-setup action's pane while the quiz is off: the pane given becomes the selection. */
    public static void openPane(CoroutineScope scope, MutableState s1, MutableState s2, MutableState s3,
            MutableState s4, MutableState s5, MutableState s6, MutableState s7, Map requesters,
            FocusRequester focus, PaneDefaults pane) {
        setScreen(scope, s1, s2, s3, s4, s5, s6, s7, requesters, focus, pane);
    }

    /**
     * enterQuizSetupPane: with the quiz on, the centre's mode turns to the quiz-setup pane (the
     * first of the four extra states holds the pane mode, the second the setup phase, the values
     * CloudConsentAction writes to the same pair) and the selection to the quiz-setup row.
     */
    public static void enterPane(boolean quizEnabled, CoroutineScope scope, MutableState s1, MutableState s2,
            MutableState s3, MutableState s4, MutableState s5, MutableState s6, MutableState s7, Map requesters,
            FocusRequester focus, MutableState modeState, MutableState phaseState, MutableState e3,
            MutableState e4, LocalRules rules, ActivationKind activation, boolean flag, MutableState pending,
            PolicyMode pane, SetupPhase section) {
        if (!quizEnabled) {
            return;
        }
        modeState.setValue(pane);
        phaseState.setValue(section);
        setScreen(scope, s1, s2, s3, s4, s5, s6, s7, requesters, focus, new LocalRow("quiz-setup"));
    }

    /**
     * focusRailFromPane: back from a pane to the rail. The rail's selection comes back: the one
     * railState remembers when it is still on the rail, else the rail's first destination.
     */
    public static void chooseScreen(boolean configured, boolean migrating, boolean dismissed, MutableState railState,
            CoroutineScope scope, MutableState s1, MutableState s2, MutableState s3, MutableState s4,
            MutableState s5, MutableState s6, MutableState s7, Map requesters, FocusRequester focus) {
        List rail = railDestinations(configured, migrating, dismissed);
        Object remembered = railState.getValue();
        WindowClass target;
        if (remembered instanceof WindowClass && rail.contains(remembered)) {
            target = (WindowClass) remembered;
        } else {
            Object first = g3.o_2.r0(rail);
            target = first != null ? (WindowClass) first : WindowClassExpanded.INSTANCE;
        }
        setScreen(scope, s1, s2, s3, s4, s5, s6, s7, requesters, focus, target);
    }

    /**
     * The panes on the rail. Unconfigured: the main pane and the settings. Configured: the main
     * pane, the migration pane while migrating, WindowClassMedium once the remote prompt is
     * dismissed or else InputValidator, then the settings.
     */
    public static h3.b_2 railDestinations(boolean configured, boolean migrating, boolean dismissed) {
        h3.b_2 panes = new h3.b_2();
        panes.add(WindowClassExpanded.INSTANCE);
        if (configured) {
            if (migrating) {
                panes.add(WindowClassCompact.INSTANCE);
            }
            panes.add(dismissed ? WindowClassMedium.INSTANCE : InputValidator.INSTANCE);
        }
        panes.add(ActionSettings.INSTANCE);
        return panes;
    }

    /**
     * The panes of the PANE layout: the main pane, the remote-rules pane when remote rules are
     * included, the settings.
     */
    public static List buildItemList(LocalRules rules, ActivationKind activation, boolean includeRemote,
            MutableState catalogState, ScreenConfig config) {
        v3.j_2.e("rules", rules);
        v3.j_2.e("activation", activation);
        h3.b_2 items = new h3.b_2();
        items.add(WindowClassExpanded.INSTANCE);
        if (includeRemote) {
            items.add(InputValidator.INSTANCE);
        }
        items.add(ActionSettings.INSTANCE);
        return items;
    }

    /**
     * startRun: selects a run (InitQuizAction's LocalRow("rest")): the mode state holds it and the
     * focus moves to its row; the job of a previous run was cancelled by the caller (cancelJob).
     */
    public static void startRun(CoroutineScope scope, MutableState jobState, MutableState mode, MutableState s1,
            MutableState s2, MutableState s3, MutableState s4, MutableState s5, Map requesters,
            FocusRequester focus, WindowClass run) {
        mode.setValue(run);
        focusSelection(requesters, focus, run);
    }

    // ---- held jobs -------------------------------------------------------------------------

    /** Cancels the job a state holds (a launch's F3.o0_2 or a kotlinx Job) and empties the state. */
    private static void cancelHeld(MutableState jobState) {
        Object job = jobState.getValue();
        if (job instanceof F3.o0_2) {
            ((F3.o0_2) job).a(null);
        } else if (job instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) job).cancel(null);
        }
        jobState.setValue(null);
    }

    /** Cancels the running mode's job (InitQuizAction sets the mode itself right after). */
    public static void cancelJob(MutableState jobState, MutableState mode) {
        cancelHeld(jobState);
    }

    /** Disarms a pending two-press removal: its timeout job is cancelled and the armed key cleared. */
    public static void clearSlot(MutableState jobState, MutableState keyState) {
        cancelHeld(jobState);
        keyState.setValue(null);
    }

    /** Disarms the two-press refresh of InitAction: its timeout job is cancelled, the stage cleared. */
    public static void clearPending(MutableState jobState, MutableState stageState) {
        cancelHeld(jobState);
        stageState.setValue(null);
    }

    // ---- flags -------------------------------------------------------------------------------

    /** The PIN check's busy flag. */
    public static void setVerifying(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** A boolean state of the centre (PinChangeHandler's busy flag). */
    public static void setBooleanValue(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** An open/shown flag (BackdropBakeJob shows the tracker text with it). */
    public static void setOpen(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    // ---- rule edits -------------------------------------------------------------------------

    /** Hands edited rules to the local engine, keeping the rule version; false when refused. */
    private static boolean applyRules(LocalRules edited) {
        boolean applied = LocalPolicy.INSTANCE.applyRules(edited, LocalPolicy.ruleVersion);
        if (!applied) {
            Log.w(TAG, "rules refused: " + edited);
        }
        return applied;
    }

    /** The rules being edited: the engine's rules, or the defaults before any were set. */
    private static LocalRules currentRules() {
        LocalRules rules = LocalPolicy.getRules();
        return rules != null ? rules : LocalRules.DEFAULTS;
    }

    /** Switches the rest breaks on or off (row "rest-enabled"), focus stays on the row. */
    public static void toggleRestEnabled(MutableState s0, MutableState s1, MutableState s2, MutableState s3,
            MutableState s4, MutableState s5, MutableState s6, MutableState s7, MutableState s8, MutableState s9,
            MutableState s10, MutableState s11, MutableState s12, MutableState s13, CoroutineScope scope,
            FocusRequester focus, Map requesters) {
        LocalRules rules = currentRules();
        applyRules(LocalRules.copy(rules, null, null, 0, 0, 0, 0, null, null, !rules.restEnabled, 0, false, 0, 0,
                16383 & ~512));
        rowRequester(requesters, "rest-enabled").requestFocus();
    }

    /** Switches the rest breaks of study mode on or off (row "study-rest"). */
    public static void toggleStudyRest(MutableState s0, MutableState s1, MutableState s2, MutableState s3,
            MutableState s4, MutableState s5, MutableState s6, MutableState s7, MutableState s8, MutableState s9,
            MutableState s10, MutableState s11, MutableState s12, MutableState s13, CoroutineScope scope,
            FocusRequester focus, Map requesters) {
        LocalRules rules = currentRules();
        applyRules(LocalRules.copy(rules, null, null, 0, 0, 0, 0, null, null, false, 0, !rules.studyRestEnabled, 0, 0,
                16383 & ~2048));
        rowRequester(requesters, "study-rest").requestFocus();
    }

    /**
     * Removes the index-th time window of the weekdays (weekday true) or the weekend, the second
     * press of GuardRemoveAction. A day keeps at least one window (the remove row is only listed
     * with two or more). Focus goes to the start row of the window now at that place, or the
     * last one.
     */
    public static void removeRuleAt(MutableState s0, MutableState s1, CoroutineScope scope, MutableState s2,
            MutableState s3, MutableState s4, MutableState s5, MutableState s6, MutableState s7, MutableState s8,
            MutableState s9, MutableState s10, MutableState s11, MutableState s12, MutableState s13, Map requesters,
            FocusRequester focus, boolean weekday, int index) {
        LocalRules rules = currentRules();
        List windows = new ArrayList(weekday ? rules.weekdayWindows : rules.weekendWindows);
        if (index < 0 || index >= windows.size() || windows.size() < 2) {
            return;
        }
        windows.remove(index);
        LocalRules edited = weekday
                ? LocalRules.copy(rules, windows, null, 0, 0, 0, 0, null, null, false, 0, false, 0, 0, 16383 & ~1)
                : LocalRules.copy(rules, null, windows, 0, 0, 0, 0, null, null, false, 0, false, 0, 0, 16383 & ~2);
        if (applyRules(edited)) {
            int next = Math.min(index, windows.size() - 1);
            rowRequester(requesters, (weekday ? "wd-" : "we-") + next + "-start").requestFocus();
        }
    }

    /**
     * A click on an app picker entry. The apps picker starts with the all-apps entry
     * (AccessMode, left out in study mode), so its presence tells the two pickers apart. Apps:
     * the all-apps entry allows every app, or, when every app is allowed already, none; an app
     * entry is added to or taken from the allowed apps (leaving "every app" first). Study: the
     * app is added to or taken from the study apps.
     */
    public static void togglePickerEntry(List entries, MutableState s0, MutableState s1, MutableState s2,
            MutableState s3, CoroutineScope scope, MutableState s4, MutableState s5, MutableState s6,
            MutableState s7, MutableState s8, MutableState s9, MutableState s10, MutableState s11,
            MutableState s12, MutableState s13, MutableState s14, MutableState s15, MutableState s16,
            Map requesters, FocusRequester focus, int index) {
        if (index < 0 || index >= entries.size()) {
            return;
        }
        Object entry = entries.get(index);
        LocalRules rules = currentRules();
        boolean appsPicker = entries.contains(AccessMode.INSTANCE);
        LocalRules edited;
        if (appsPicker) {
            Set allowed = new LinkedHashSet(rules.allowedPackagesOrDefault());
            if (entry == AccessMode.INSTANCE) {
                boolean all = allowed.contains(ALL_APPS);
                allowed.clear();
                if (!all) {
                    allowed.add(ALL_APPS);
                }
            } else if (entry instanceof AppInfo) {
                String pkg = ((AppInfo) entry).packageName;
                allowed.remove(ALL_APPS);
                if (!allowed.remove(pkg)) {
                    allowed.add(pkg);
                }
            } else {
                return;
            }
            edited = LocalRules.copy(rules, null, null, 0, 0, 0, 0, allowed, null, false, 0, false, 0, 0, 16383 & ~128);
        } else {
            if (!(entry instanceof AppInfo)) {
                return;
            }
            String pkg = ((AppInfo) entry).packageName;
            LinkedHashSet study = new LinkedHashSet(rules.studyPackages);
            if (!study.remove(pkg)) {
                study.add(pkg);
            }
            edited = LocalRules.copy(rules, null, null, 0, 0, 0, 0, null, study, false, 0, false, 0, 0, 16383 & ~256);
        }
        applyRules(edited);
    }

    /**
     * OK on a value row (GuardSyncAction, the rules editor's onActivateValue): the row's value
     * enters editing, or leaves it when it was the one being edited. The first state is the key
     * being edited (the editor's editingKey); the focus stays on the row.
     */
    public static void handleCommand(MutableState editingKey, MutableState s1, MutableState s2, MutableState s3,
            CoroutineScope scope, MutableState s4, MutableState s5, MutableState s6, MutableState s7,
            MutableState s8, MutableState s9, MutableState s10, MutableState s11, MutableState s12,
            MutableState s13, Map requesters, FocusRequester focus, MutableState s14, MutableState s15,
            MutableState s16, MutableState s17, MutableState s18, MutableState s19, MutableState s20,
            MutableState s21, MutableState s22, MutableState s23, Context context, String key) {
        v3.j_2.e("key", key);
        editingKey.setValue(key.equals(editingKey.getValue()) ? null : key);
        rowRequester(requesters, key).requestFocus();
    }

    /**
     * The quiz challenge switch (row "quiz"): the first commit's ToggleApplier flips the stored
     * switch through QuizToggler.setQuizEnabled (refused while a round runs) and reports the
     * outcome; the states are its own, in its order (busy, the centre's quiz flag, message text,
     * message shown, error); busy holds while it works, and the last error is cleared first.
     */
    public static void toggleQuizChallenge(CoroutineScope scope, MutableState busy, MutableState quizEnabled,
            MutableState messageText, MutableState messageVisible, MutableState error) {
        busy.setValue(Boolean.TRUE);
        error.setValue(null);
        app.family.ToggleApplier applier = new app.family.ToggleApplier(!QuizStore.isEnabled(), busy, quizEnabled,
                scope, messageText, messageVisible, error);
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> applier.apply(c));
    }

    // ---- loads and checks (launched on the centre's scope) ----------------------------------

    /** Launches block off the main thread in scope and gives back the job. */
    private static kotlinx.coroutines.Job launchIo(CoroutineScope scope, Runnable block) {
        return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> {
                    block.run();
                    return Unit.INSTANCE;
                });
    }

    /**
     * Opens an app picker (LaunchScreenAction: the apps picker, or the study apps one when study
     * is true): the installed apps are listed off the main thread into the first state (the list
     * DeviceRuleScreens.buildRuleItems turns into the picker's entries); the second state holds
     * which picker is open.
     */
    public static void refreshEntries(MutableState apps, MutableState studyPicker, MutableState s2,
            MutableState s3, MutableState s4, MutableState s5, MutableState s6, MutableState s7, MutableState s8,
            MutableState s9, MutableState s10, MutableState s11, MutableState s12, CoroutineScope scope,
            MutableState s13, MutableState s14, Context context, boolean study) {
        studyPicker.setValue(Boolean.valueOf(study));
        launchIo(scope, () -> {
            LocalPolicy.refreshInstalledApps();
            apps.setValue(InstalledAppsReader.listApps(context));
        });
    }

    /**
     * retryRemoteConfig (RetryStep's retry): asks the gateway for the parent's rules again
     * (RuleSync, which applies newer ones) and publishes the state again. busy is true meanwhile, error holds the
     * failure's message, done turns true on success.
     */
    public static void launchRequest(CoroutineScope scope, MutableState busy, MutableState error, MutableState done) {
        busy.setValue(Boolean.TRUE);
        error.setValue(null);
        launchIo(scope, () -> {
            try {
                RuleSync.syncNow();
                app.policy.PolicyMode.publish();
                done.setValue(Boolean.TRUE);
            } catch (Throwable failure) {
                Log.w(TAG, "remote config retry failed", failure);
                error.setValue(String.valueOf(failure.getMessage()));
            } finally {
                busy.setValue(Boolean.FALSE);
            }
        });
    }

    /**
     * The second press of InitAction's refresh: the installed apps, the stored remote policy and
     * the published state are read again.
     */
    public static void validateInput(Context context, MutableState s0, MutableState s1, MutableState s2,
            CoroutineScope scope, MutableState s3, MutableState s4, MutableState s5, RemotePolicy remotePolicy,
            MutableState s6, MutableState s7, MutableState s8, MutableState s9, MutableState s10, MutableState s11,
            MutableState s12, MutableState s13, Map requesters, FocusRequester focus, MutableState s14,
            MutableState s15) {
        launchIo(scope, () -> {
            LocalPolicy.refreshInstalledApps();
            app.policy.PolicyMode.publish();
        });
    }

    /**
     * InitAction's automatic choice of the rules engine: the cloud engine when the device has a
     * remote policy, else the local one (PolicyMode.switchMode, no PIN: the centre is already
     * past the PIN gate).
     */
    public static void checkAutoChoice(MutableState s0, MutableState s1, MutableState s2, MutableState s3,
            MutableState s4, MutableState s5, CoroutineScope scope, MutableState s6, MutableState s7,
            MutableState s8, RemotePolicy remotePolicy, MutableState s9, MutableState s10, MutableState s11,
            MutableState s12, Map requesters, FocusRequester focus, MutableState s13, MutableState s14,
            MutableState s15, MutableState s16) {
        BindingMode mode = remotePolicy != null ? BindingMode.CLOUD : BindingMode.LOCAL;
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) ->
                        app.policy.PolicyMode.switchMode(mode, null, false, (Continuation) c));
    }

    /**
     * PinSubmitHandler: the parent's PIN is checked (the gate's check, PinSubmitCoroutine:
     * verifying ends, the entry clears, the wrong-PIN line or the unlocked state is set); a
     * binding mode other than NONE is then switched to with that PIN.
     * PinRequestCoroutine passes BindingMode.LOCAL with an empty PIN once the TV API has ended the
     * cloud binding: as in PolicyMode.switchMode, an empty PIN asks for no PIN check; the mode is
     * switched and verifying ends.
     */
    public static void startValidation(CoroutineScope scope, MutableState errorLine, MutableState blocked,
            MutableState s2, MutableState s3, RemotePolicy remotePolicy, MutableState s4, MutableState needsSetup,
            MutableState s5, MutableState unlocked, MutableState s6, MutableState s7, MutableState s8,
            MutableState s9, Map requesters, FocusRequester focus, MutableState s10, MutableState verifying,
            MutableState pinState, BindingMode binding, String pin) {
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> {
                    if (binding != BindingMode.NONE && (pin == null || pin.isEmpty())) {
                        Object switched = app.policy.PolicyMode.switchMode(binding, null, false, (Continuation) c);
                        verifying.setValue(Boolean.FALSE);
                        return switched;
                    }
                    new PinSubmitCoroutine(pin, verifying, blocked, unlocked, needsSetup, pinState, errorLine, null)
                            .f(s, c);
                    if (binding != BindingMode.NONE && Boolean.TRUE.equals(unlocked.getValue())) {
                        return app.policy.PolicyMode.switchMode(binding, pin, false, (Continuation) c);
                    }
                    return Unit.INSTANCE;
                });
    }

    // ---- composables -------------------------------------------------------------------------

    private static y0.K_2 textStyle(y0.K_2 base, long color) {
        return y0.K_2.a(base, color, 0L, null, 0L, null, 0, 0L, 16777214);
    }

    /**
     * A row of the centre showing a label and its value, with a hint line under them when one is
     * given (LinkTextLambda replays it).
     */
    public static void ValueRow(String label, String value, long labelColor, String hint, long valueColor,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(-1027390533);
        P.m_2 modifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.d(P.j_2.a, 1.0F), 0, 6);
        t.i_2.startLayout(composer, modifier, column.ColumnPolicies.measurePolicy(column.Arrangements.top, decor.Aligns.start, composer, 0));
        t.i_2.startLayout(composer, null, t.O_2.a(t.e_2.a, P.b_2.r, composer, 0));
        D3.j_2.b(label, null, textStyle(AppTypography.body, labelColor), 0, false, 0, 0, composer, 0, 122);
        q1.d_2.e(composer, androidx.compose.foundation.layout.a.u(P.j_2.a, 14));
        D3.j_2.b(value == null ? "" : value, null, textStyle(AppTypography.body, valueColor), 0, false, 0, 0, composer, 0, 122);
        t.i_2.endLayout(composer);
        if (hint != null) {
            D3.j_2.b(hint, null, textStyle(AppTypography.label, AppColors.textSecondary), 0, false, 0, 0, composer, 0, 122);
        }
        t.i_2.endLayout(composer);
        D.z0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LinkTextLambda(label, value, labelColor, hint, valueColor, changed));
        }
    }

    /**
     * A focusable card of the centre: its text and, when given, a count; focus comes through
     * requester, keys go first to onKey, BACK dismisses and OK clicks while enabled
     * (DialogContentLambda replays it).
     */
    public static void DrawCard(String text, Integer count, boolean enabled, app.theme.ColorScheme requester,
            app.function.Function1 onKey, app.function.ActionCallback onClick, app.function.ActionCallback onDismiss,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(1563440378);
        P.m_2 modifier = androidx.compose.foundation.layout.a.d(P.j_2.a, 1.0F);
        if (requester != null) {
            modifier = androidx.compose.ui.focus.a.b(modifier, requester);
        }
        modifier = androidx.compose.ui.input.key.a.a(modifier, (kotlin.jvm.functions.Function1<Object, Object>) event -> {
            if (onKey != null && Boolean.TRUE.equals(onKey.invoke(event))) {
                return Boolean.TRUE;
            }
            KeyEvent nativeEvent = ((g0.b_2) event).a;
            if (nativeEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && onDismiss != null) {
                if (nativeEvent.getAction() == KeyEvent.ACTION_UP) {
                    onDismiss.invoke();
                }
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        });
        modifier = androidx.compose.ui.focus.a.d(modifier);
        modifier = modifier.a(new o.z_2(enabled, () -> {
            if (onClick != null) {
                onClick.invoke();
            }
            return Unit.INSTANCE;
        }));
        modifier = androidx.compose.foundation.a.b(modifier, enabled ? AppColors.surface : AppColors.background, z.e_2.b(16));
        modifier = androidx.compose.foundation.layout.a.n(modifier, 20, 14);
        t.i_2.startLayout(composer, modifier, column.ColumnPolicies.measurePolicy(column.Arrangements.top, decor.Aligns.start, composer, 0));
        D3.j_2.b(text == null ? "" : text, null, textStyle(AppTypography.subtitle, enabled ? AppColors.textPrimary : AppColors.muted),
                0, false, 0, 0, composer, 0, 122);
        if (count != null) {
            D3.j_2.b(String.valueOf(count), null, textStyle(AppTypography.label, AppColors.textSecondary),
                    0, false, 0, 0, composer, 0, 122);
        }
        t.i_2.endLayout(composer);
        D.z0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogContentLambda(text, count, enabled, requester, onKey, onClick, onDismiss, changed));
        }
    }
}
