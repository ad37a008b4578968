/*
 * Builds the composable pieces and plain helpers of the device rule screens: lock-rule rows, a
 * retry rail, a color swatch grid, selectable badges and a connection status label. It also holds
 * the pure functions that list rule items and focus keys, move a grid index, format a timer and
 * run PIN entry. Each composable opens a restart group and folds the caller's change flags with
 * its own comparisons into a dirty word. It skips the body when every slot reads unchanged, and on
 * the way out gives the restart scope an update block holding the arguments. Layout nodes are
 * created on first insertion and reused afterwards, with measure policy, locals, key hash and
 * modifier written in that order. The PIN helpers share the busy, pin, pinError, step and firstPin
 * states, which callers must pass consistently between calls.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.audio.AudioScreenKt;
import app.audio.StringUtils;
import app.button.ButtonStyle;
import app.checks.PreconditionCheck;
import app.collections.IdList;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambda.ComposableLambdas;
import app.compose.state.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.compose.state.ComposerCompanion;
import androidx.compose.runtime.CompositionContext;
import app.compose.state.Counter;
import app.compose.state.EmptySlot;
import androidx.compose.runtime.MutableState;
import app.compose.state.ScopeInvalidator;
import app.compose.state.SlotState;
import app.composed.LayoutModifiers;
import app.compose.lambda.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.compose.lambda.IllegalStatusException;
import app.device.DeviceNumberInput;
import app.effects.ButtonAction;
import app.effects.SwitchedLambda;
import app.family.ConditionalToggle;
import app.family.RetryRailUpdate;
import androidx.compose.ui.focus.FocusRequester;
import app.functions.ActionCallback;
import app.functions.Function2;
import app.graphics.Bitmap2;
import app.graphics.ColorFactory;
import app.graphics.ColorValue;
import v3.Intrinsics;
import app.layout.Arrangements;
import app.layout.ColumnMeasure;
import app.layout.ColumnMeasurePolicy;
import app.layout.RowMeasure;
import app.layout.RowMeasurePolicy;
import app.layout.Spacers;
import app.liquidglass.UiStateJob;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.policy.InstalledApp;
import app.policy2.PolicyUtils;
import app.quiz.catalog.NodeApplier;
import app.resources.StringResources;
import app.policy3.ActivationKind;
import app.policy3.LocalRules;
import app.policy3.MinuteRange;
import app.policy3.PolicyUiState;
import app.policy3.ResultUtils;
import app.sequences.FilteringSequence;
import app.sequences.IterableSequence;
import kotlin.sequences.Sequence;
import app.sets.Sets;
import app.shape.CornerShape;
import app.shape.CornerShapes;
import app.text.TextStyle;
import app.theme.AppColors;
import app.theme.Typography;
import app.uicore.Alignments;
import app.uicore.Modifier;
import app.uicore.ModifierCompanion;
import app.uicore.VerticalAlignment;
import app.device.DeviceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds only static members with no instance state, so every screen's state lives in Composer
 * slots or in the MutableState objects passed in.
 */
public abstract class DeviceRuleScreens {

    /**
     * Renders one lock-rule entry as a key button whose label shows the title, subtitle, pin and
     * the enabled, active and toggled flags. Parameters are tracked in two dirty words because one
     * int holds at most ten three-bit slots: dirty covers title through actionCallback3, and
     * dirty2 covers actionCallback4 through pinField. Bit 0x4000 of defaults means pinField was
     * omitted, and null is used instead.
     */
    public static final void LockRuleField(String title, String subtitle, boolean enabled, boolean active, boolean toggled,
            FocusRequester focusRequester, ButtonStyle buttonStyle, ActionCallback actionCallback,
            ActionCallback actionCallback2, ActionCallback actionCallback3, ActionCallback actionCallback4,
            ActionCallback actionCallback5, ActionCallback actionCallback6, boolean selected, String pinField,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1963038018);
        int dirty;
        // A nonzero slot in changed means the caller already knows the answer; otherwise this
        // function compares the value and writes 4 (changed) or 2 (unchanged) into that slot.
        // Example: if title differs from last time, the first slot of dirty becomes 0b100.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        // These locals only name the unchanged codes of the enabled, active and toggled slots, so
        // the same numbers can be reused for dirty2's slots at the same positions.
        int unchanged128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        int unchanged1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(active) ? 2048 : 1024;
        }
        int unchanged8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(toggled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(focusRequester) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // Callbacks and the style use changedInstance, which compares by identity, while
            // strings and flags use changed.
            dirty |= composer.changedInstance(buttonStyle) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(actionCallback) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(actionCallback2) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(actionCallback3) ? 536870912 : 268435456;
        }
        // The last five parameters are always compared, whatever the caller's flags say, and are
        // packed from the first slot upward in dirty2; bit 0 of dirty2 is never set.
        int dirtyRest = (composer.changedInstance(actionCallback4) ? 4 : 2)
                | (composer.changedInstance(actionCallback5) ? 32 : 16)
                | (composer.changedInstance(actionCallback6) ? 256 : unchanged128)
                | (composer.changed(selected) ? 2048 : unchanged1024);
        int pinDefault = defaults & 0x4000;
        int dirty2;
        // An omitted pin is marked 0x6000, which sets the unchanged bit of its slot, so it never
        // blocks the skip test below.
        if (pinDefault != 0) {
            dirty2 = dirtyRest | 0x6000;
        } else {
            dirty2 = dirtyRest | (composer.changed(pinField) ? 16384 : unchanged8192);
        }
        int noChange = 0;
        String pin;
        // The mask keeps bit 0 plus the low bit of every slot. Equality with 0x12492492 (and
        // 0x2492 for dirty2) holds only when every slot reads 2 and no forced recomposition is
        // flagged, so shouldExecute is told nothing is new. Any slot holding 4, or a slot left 0
        // by the caller, breaks the equality.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362)) {
            int enabledBits = dirty & 0x380;
            String pinValue = pinDefault != 0 ? null : pinField;
            // The click action is rebuilt only when enabled, active, actionCallback5 or
            // actionCallback3 reported changed, or on first composition when the slot is EMPTY;
            // otherwise the same remembered instance is handed on.
            int clickInvalid = (enabledBits == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty2 & 0x70) == 32 ? 1 : 0) | ((dirty & 0x70000000) == 536870912 ? 1 : 0);
            Object clickValue = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.EMPTY;
            if (clickInvalid != 0 || clickValue == empty) {
                clickValue = new ConditionalAction(enabled, active, actionCallback5, actionCallback3);
                composer.updateRememberedValue(clickValue);
            }
            ActionCallback onClick = (ActionCallback) clickValue;
            // The toggle action follows the same rule, keyed on enabled, toggled and
            // actionCallback6; the last test reads dirty2 because actionCallback6 lives there.
            int toggleInvalid = (enabledBits == 256 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0)
                    | ((dirty2 & 0x380) == 256 ? 1 : noChange);
            Object toggleValue = composer.rememberedValue();
            if (toggleInvalid != 0 || toggleValue == empty) {
                toggleValue = new ConditionalToggle(enabled, toggled, actionCallback6, 1);
                composer.updateRememberedValue(toggleValue);
            }
            ActionCallback onToggle = (ActionCallback) toggleValue;
            // pin is assigned inside the argument list, so the restart block below receives the
            // resolved value (null when defaulted) rather than the raw pinField.
            ComposableLambda content = ComposableLambdas.composableLambda(-1279680654,
                    new LockRuleLabelContent(pin = pinValue, title, enabled, active, toggled, subtitle), composer);
            // Shifting moves each slot to the position of the same argument in KeyButton's list.
            // Example: focusRequester sits at bits 16-17 of dirty; after >> 15 it lands at bits
            // 1-2, kept by 0xe as KeyButton's first slot. buttonStyle moves from bits 19-20 by <<
            // 3 to the eighth slot, and selected moves from dirty2 bits 10-11 by << 18 to the
            // tenth.
            int shifted = dirty >> 15;
            KeyButton(focusRequester, actionCallback4, actionCallback, actionCallback2, onClick, onToggle, null,
                    buttonStyle, 0L, selected, false, false, content, composer,
                    shifted & 0x1c00 | (shifted & 0xe | dirty2 << 3 & 0x70 | shifted & 0x380) | 0x1c00000 & dirty << 3
                    | dirty2 << 18 & 0x70000000, 384, 3392);
        } else {
            // When nothing changed, the group's previous output stays, and pin keeps the caller's
            // value for the restart block.
            composer.skipToGroupEnd();
            pin = pinField;
        }
        // A non-null scope means this group can be re-run on its own. The update block gets every
        // argument plus the caller's original changed and defaults words, not the computed dirty
        // bits.
        ScopeInvalidator scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LockRuleUpdate(title, subtitle, enabled, active, toggled, focusRequester, buttonStyle,
                    actionCallback, actionCallback2, actionCallback3, actionCallback4, actionCallback5, actionCallback6,
                    selected, pin, changed, defaults);
        }
    }

    /**
     * Shows a caption above a pairing input field in a column, with a weighted spacer between
     * them; the field's busy flag is true while retryState equals RetryingState.INSTANCE.
     * retryFocus is never compared here, so its slot in dirty comes only from the caller's bits.
     */
    public static final void RetryWithFocusRail(RetryState retryState, FocusRequester retryFocus, ActionCallback onRetry,
            ActionCallback onFocusRail, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter("retryFocus", retryFocus);
        Intrinsics.checkNotNullParameter("onRetry", onRetry);
        Intrinsics.checkNotNullParameter("onFocusRail", onFocusRail);
        composer.startRestartGroup(-1396002668);
        int dirty = changed | (composer.changed(retryState) ? 4 : 2) | (composer.changedInstance(onRetry) ? 256 : 128)
                | (composer.changedInstance(onFocusRail) ? 2048 : 1024);
        // Mask 0x493 tests bit 0 and the unchanged bit of four slots; the body is skipped only
        // when all four read unchanged and no recomposition is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XOR of its high and low halves; for
            // example, 0x0000000100000002 gives 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier modifier = LayoutModifiers.materialize(composer, androidx.compose.foundation.layout.a.c);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            // A node is created only while inserting new content; on recomposition the existing
            // node is reused and only its properties are written again.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeHelpers.set(composer, localMap, NodeSetters.SET_LOCAL_MAP);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids a node update on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.updateNode(hash, composer, hash, setKeyHash);
            }
            ComposeHelpers.set(composer, modifier, NodeSetters.SET_MODIFIER);
            String title = StringResources.stringResource(2131493771, composer);
            TextStyle baseStyle = Typography.label;
            long fontSize = DeviceHelper.packSpValue(14);
            AudioScreenKt.SimpleText(title, null,
                    TextStyle.copy(baseStyle, AppColors.text, fontSize, null, 0L, null, 0, 0L, 16777212), 0, false, 0,
                    0, composer, 0, 1018);
            // The weight must be positive; with the constant 1.0 this check never fails.
            if (!(1.0F > 0.0)) {
                PreconditionCheck.fail("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill set to true lets this spacer take the column's leftover height
            // between the caption and the field.
            StringResources.layoutSpacer(composer, new LayoutWeightElement(1.0F, true));
            // dirty & 0x3f0 passes the retryFocus and onRetry slots through as they are, since
            // they sit at the same positions in PairingInputField's list. dirty << 6 moves
            // onFocusRail from bits 10-12 to bits 16-18, its sixth slot.
            PairingInputField(StringResources.stringResource(2131493732, composer), retryFocus, onRetry, null, null,
                    onFocusRail, null, null, false, false, false, null, false, DeviceHelper.packSpValue(14),
                    Intrinsics.areEqual(retryState, RetryingState.INSTANCE), null, composer,
                    dirty & 0x3f0 | dirty << 6 & 0x70000, 24576, 81880);
            // Closes the column node opened by startReusableNode; every opened node needs a
            // matching end(true).
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RetryRailUpdate(retryState, retryFocus, onRetry, onFocusRail, changed, 2);
        }
    }

    public static final void setIntValue(MutableState state, int value) {
        state.setValue(value);
    }

    /**
     * Deletes the last PIN character unless a submission is running or the PIN is empty, and
     * clears any shown error. Example: "1234" becomes "123".
     */
    public static final void trimPinInput(MutableState busy, MutableState pin, MutableState pinError) {
        if (!(Boolean) busy.getValue() && ((String) pin.getValue()).length() > 0) {
            pin.setValue(StringUtils.dropLast(1, (String) pin.getValue()));
            pinError.setValue(null);
        }
    }

    /**
     * Runs a two-step PIN setup on shared state, where step 0 collects the first PIN and step 1
     * the confirmation. Digits are ignored while busy or once six are present. For step values
     * other than 0 and 1, digits are only appended.
     */
    public static final void appendPinDigit(MutableState busy, MutableState pin, MutableState pinError,
            CoroutineScope coroutineScope, MutableState step, MutableState firstPin, PolicyUiState viewModel,
            char digit) {
        if (!(Boolean) busy.getValue() && ((String) pin.getValue()).length() < 6) {
            pin.setValue((String) pin.getValue() + digit);
            pinError.setValue(null);
            // Acts only at exactly six digits; shorter input just accumulates.
            if (((String) pin.getValue()).length() == 6 && ((String) pin.getValue()).length() == 6) {
                int intValue = ((Number) step.getValue()).intValue();
                if (intValue != 0) {
                    if (intValue == 1) {
                        // A mismatched confirmation shows an error and clears the field, but
                        // firstPin and step are kept, so only the confirmation is repeated.
                        // Example: first entry "123456" and second entry "123457" give an error,
                        // and step stays 1.
                        if (!Intrinsics.areEqual((String) pin.getValue(), (String) firstPin.getValue())) {
                            pinError.setValue(2131493623);
                            pin.setValue("");
                            return;
                        }
                        // On a match the input is cleared and busy is set before the launch, so
                        // both this function and trimPinInput ignore input from then on. The job
                        // receives viewModel, firstPin, busy and pinError.
                        pin.setValue("");
                        pinError.setValue(null);
                        busy.setValue(Boolean.TRUE);
                        CoroutineLauncher.launch(coroutineScope, null,
                                new UiStateJob(viewModel, firstPin, busy, pinError, null, 7), 3);
                        return;
                    }
                } else {
                    // On the first entry, the six digits are stashed, the field is cleared and the
                    // flow moves to confirmation.
                    firstPin.setValue((String) pin.getValue());
                    pin.setValue("");
                    pinError.setValue(null);
                    step.setValue(1);
                }
            }
        }
    }

    /**
     * Lists the rule screen's rows. An AccessMode row comes first (omitted in study mode), then
     * one AppInfo per installed app flagged true. Last come configured package names that pass the
     * filter below, flagged false, with the package name doubling as label and no icon.
     */
    public static final IdList buildRuleItems(List apps, LocalRules rules, boolean studyApps) {
        Intrinsics.checkNotNullParameter("rules", rules);
        IdList items = ResultUtils.newList();
        if (!studyApps) {
            items.add(AccessMode.INSTANCE);
        }
        // Installed apps keep the order of the apps list; only the extra configured names are
        // sorted.
        for (InstalledApp installedApp : (List<InstalledApp>) apps) {
            items.add(new AppInfo(installedApp.packageName, installedApp.label, installedApp.icon, true));
        }
        // The configured set depends on mode: study packages in study mode, the effective allowed
        // packages when the rules name explicit packages, and otherwise an empty set, which skips
        // the extra rows entirely.
        Set configured;
        if (studyApps) {
            configured = rules.studyPackages;
        } else if (rules.hasExplicitPackages()) {
            configured = rules.effectiveAllowedPackages();
        } else {
            configured = Sets.EMPTY_SET;
        }
        if (!((Collection) configured).isEmpty()) {
            // The filter predicate is built over this set of installed package names, gathered
            // once before the configured names are walked.
            HashSet installedPackages = new HashSet<>();
            Iterator iterator = apps.iterator();
            while (iterator.hasNext()) {
                installedPackages.add(((InstalledApp) iterator.next()).packageName);
            }
            Iterable configuredIterable = (Iterable) configured;
            Intrinsics.checkNotNullParameter("<this>", configuredIterable);
            IterableSequence source = new IterableSequence(3, configuredIterable);
            SwitchedLambda predicate = new SwitchedLambda(15, installedPackages);
            Sequence filtered = new FilteringSequence(source, true, predicate);
            ArrayList packageNames = new ArrayList<>();
            for (Iterator filteredIterator = filtered.iterator(); filteredIterator.hasNext();) {
                Object item = filteredIterator.next();
                packageNames.add(item);
            }
            // Sorting gives an alphabetical order; for example, configured names {"b.pkg",
            // "a.pkg"} that both pass become rows a.pkg then b.pkg.
            if (packageNames.size() > 1) {
                Collections.sort(packageNames);
            }
            int size = packageNames.size();
            int index = 0;
            while (index < size) {
                Object item = packageNames.get(index);
                index++;
                String packageName = (String) item;
                items.add(new AppInfo(packageName, packageName, null, false));
            }
        }
        return ResultUtils.build(items);
    }

    /**
     * Splits seconds into minutes and seconds, each padded to two digits; minutes are not wrapped
     * at 60. Example: 125 gives "02:05" and 3725 gives "62:05". Digit formatting follows the
     * default locale.
     */
    public static final String formatMinutesSeconds(int totalSeconds) {
        return String.format(Locale.getDefault(), "%02d:%02d",
                Arrays.copyOf(new Object[]{Integer.valueOf(totalSeconds / 60), Integer.valueOf(totalSeconds % 60)}, 2));
    }

    /**
     * Bit 1 of mask replaces initialState with null and bit 2 replaces updateScope, so callers can
     * drop either argument; mask 3 gives a SlotState holding two nulls.
     */
    public static SlotState newSlotState(FocusRequester initialState, FocusRequester updateScope, int mask) {
        FocusRequester first = (mask & 1) != 0 ? null : initialState;
        FocusRequester second = (mask & 2) != 0 ? null : updateScope;
        return new SlotState(first, 1, second);
    }

    // Moves within a grid of five columns; keeps the index when the target falls outside the items.
    public static final int moveIndex(int index, int itemCount, int horizontal, int vertical) {
        // With no items, the result is 0 whatever index was passed.
        if (itemCount <= 0) {
            return 0;
        }
        int newIndex = index;
        int column = index % 5;
        // Horizontal moves win over vertical ones. A blocked horizontal move (left at column 0,
        // right at column 4 or past the last item) falls through to the vertical test.
        if (horizontal < 0 && column > 0) {
            newIndex = index - 1;
        } else if (horizontal > 0 && column < 4 && index + 1 < itemCount) {
            newIndex = index + 1;
        } else if (vertical < 0) {
            newIndex = index - 5;
        } else if (vertical > 0) {
            newIndex = index + 5;
        }
        // Moves off the grid are rejected. Example: index 7 of 12 items with vertical +1 gives 12,
        // which is out of range, so 7 is returned.
        return (newIndex < 0 || newIndex >= itemCount) ? index : newIndex;
    }

    public static final DeviceNumberInput rememberDeviceState(String deviceNo, boolean notificationsAllowed,
            ActionCallback onBound, Composer composer) {
        Intrinsics.checkNotNullParameter("deviceNo", deviceNo);
        Intrinsics.checkNotNullParameter("onBound", onBound);
        // Five remembered slots are read in a fixed order on every call: status (starting at
        // CONNECTING), screen snapshot, QR payload, enrolled device and retry counter. Each is
        // created only on the first call, when its slot is EMPTY, so reordering these blocks would
        // hand one value's slot to another.
        Object statusValue = composer.rememberedValue();
        EmptySlot empty = ComposerCompanion.EMPTY;
        if (statusValue == empty) {
            statusValue = ComposeHelpers.stateOf(ConnectionStatus.CONNECTING);
            composer.updateRememberedValue(statusValue);
        }
        MutableState statusState = (MutableState) statusValue;
        Object snapshotValue = composer.rememberedValue();
        if (snapshotValue == empty) {
            snapshotValue = ComposeHelpers.stateOf(null);
            composer.updateRememberedValue(snapshotValue);
        }
        MutableState snapshot = (MutableState) snapshotValue;
        Object payloadValue = composer.rememberedValue();
        if (payloadValue == empty) {
            payloadValue = ComposeHelpers.stateOf(null);
            composer.updateRememberedValue(payloadValue);
        }
        MutableState qrPayload = (MutableState) payloadValue;
        Object enrolledValue = composer.rememberedValue();
        if (enrolledValue == empty) {
            enrolledValue = ComposeHelpers.stateOf(null);
            composer.updateRememberedValue(enrolledValue);
        }
        MutableState enrolledDevice = (MutableState) enrolledValue;
        Object counterValue = composer.rememberedValue();
        if (counterValue == empty) {
            counterValue = new Counter(0);
            composer.updateRememberedValue(counterValue);
        }
        Counter retryCounter = (Counter) counterValue;
        // Wrapping onBound keeps the latest callback reachable through a state object instead of
        // capturing the first one.
        MutableState currentOnBound = ComposeHelpers.rememberUpdatedState(onBound, composer);
        Boolean allowedKey = notificationsAllowed;
        Integer retryKey = retryCounter.current();
        // Bitwise | makes all three comparisons run every time; the effect is rebuilt when any of
        // them reports a change or on first composition.
        boolean invalid = composer.changed(notificationsAllowed) | composer.changed(deviceNo)
                | composer.changed(currentOnBound);
        Object effectValue = composer.rememberedValue();
        if (invalid || effectValue == empty) {
            DeviceBindingEffect effect = new DeviceBindingEffect(notificationsAllowed, deviceNo, statusState,
                    enrolledDevice, snapshot, qrPayload, currentOnBound, null);
            composer.updateRememberedValue(effect);
            effectValue = effect;
        }
        // The effect is keyed on deviceNo, the notifications flag and the counter's current value,
        // so a new counter value gives it a new key set.
        ComposeHelpers.effect(deviceNo, allowedKey, retryKey, (Function2) effectValue, composer);
        ConnectionStatus status = (ConnectionStatus) statusState.getValue();
        Bitmap2 screenGrant = (Bitmap2) snapshot.getValue();
        String payload = (String) qrPayload.getValue();
        String enrolled = (String) enrolledDevice.getValue();
        // The retry action is remembered once around the same Counter, so it stays the same
        // instance across recompositions.
        Object retryValue = composer.rememberedValue();
        if (retryValue == empty) {
            retryValue = new CounterAction(retryCounter, 1);
            composer.updateRememberedValue(retryValue);
        }
        ActionCallback retry = (ActionCallback) retryValue;
        return new DeviceNumberInput(status, screenGrant, payload, retry);
    }

    /**
     * Produces the ordered focus keys of the rule form: fixed sections, one start/end pair per
     * time window, and a remove key only when its list holds more than one window. Example: two
     * weekday windows and one weekend window give wd-0-start, wd-0-end, wd-0-remove, wd-1-start,
     * wd-1-end, wd-1-remove, we-0-start, we-0-end.
     */
    public static final IdList buildRuleKeys(LocalRules rules, ActivationKind activation, boolean rootMode,
            boolean editing) {
        Intrinsics.checkNotNullParameter("rules", rules);
        List weekendWindows = rules.weekendWindows;
        List weekdayWindows = rules.weekdayWindows;
        Intrinsics.checkNotNullParameter("activation", activation);
        IdList keys = ResultUtils.newList();
        keys.add("apps");
        keys.add("study");
        keys.add("sources");
        keys.add("quiz");
        // quiz-setup is present only while editing, so the positions of all later keys shift with
        // that flag.
        if (editing) {
            keys.add("quiz-setup");
        }
        int index = 0;
        for (Object item : weekdayWindows) {
            int next = index + 1;
            // A counter that has wrapped negative raises through throwIndexOverflow instead of
            // producing keys with a negative index.
            if (index < 0) {
                ResultUtils.throwIndexOverflow();
                throw null;
            }
            MinuteRange range = (MinuteRange) item;
            keys.add("wd-" + index + "-start");
            keys.add("wd-" + index + "-end");
            if (weekdayWindows.size() > 1) {
                keys.add("wd-" + index + "-remove");
            }
            index = next;
        }
        int weekendIndex = 0;
        for (Object item : weekendWindows) {
            int next = weekendIndex + 1;
            if (weekendIndex < 0) {
                ResultUtils.throwIndexOverflow();
                throw null;
            }
            MinuteRange range = (MinuteRange) item;
            keys.add("we-" + weekendIndex + "-start");
            keys.add("we-" + weekendIndex + "-end");
            if (weekendWindows.size() > 1) {
                keys.add("we-" + weekendIndex + "-remove");
            }
            weekendIndex = next;
        }
        keys.add("daily");
        keys.add("rest-enabled");
        // The watch, rest and study-rest keys appear only while rest is enabled, whereas
        // rest-enabled is always listed.
        if (rules.restEnabled) {
            keys.add("watch");
            keys.add("rest");
            keys.add("study-rest");
        }
        keys.add("rewardmax");
        keys.add("idlelock");
        // end-session is listed only in root mode, as the final key.
        if (rootMode) {
            keys.add("end-session");
        }
        return ResultUtils.build(keys);
    }

    /**
     * Maps a focus key to a number: 5 for rest, watch and session, 1 for idlelock, and 15 for
     * every other key, including unknown ones.
     */
    public static final int timeoutForKey(String key) {
        Intrinsics.checkNotNullParameter("key", key);
        switch (key) {
            case "rest":
                return 5;
            case "idlelock":
                return 1;
            case "watch":
                return 5;
            case "session":
                return 5;
            default:
                break;
        }
        return 15;
    }

    /**
     * Draws a two-by-two block of cells in one color inside a column, with rows and cells both
     * spaced by 5. Only color is compared, so the body re-runs only when it changes or the caller
     * forces it.
     */
    public static final void ColorRowGrid(long color, Composer composer, int changed) {
        composer.startRestartGroup(1101555451);
        int dirty = (composer.changed(color) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            float gap = 5;
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.spacedBy(gap),
                    Alignments.START, composer, 6);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifier = LayoutModifiers.materialize(composer, modifierCompanion);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeHelpers.set(composer, localMap, NodeSetters.SET_LOCAL_MAP);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.updateNode(hash, composer, hash, setKeyHash);
            }
            ComposeHelpers.set(composer, modifier, NodeSetters.SET_MODIFIER);
            // Each end(false) closes one of these replace groups and each end(true) closes a node,
            // matching the opening order in reverse; a missing or extra end would misalign every
            // later group.
            composer.startReplaceGroup(-699726132);
            for (int row = 0; row < 2; row++) {
                // Each row repeats the outer column's node setup with a row policy and its own
                // folded key hash.
                RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.spacedBy(gap), Alignments.TOP,
                        composer, 6);
                long rowKeyHash = composer.compoundKeyHash;
                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                CompositionContext rowLocalMap = composer.currentCompositionLocalMap();
                Modifier rowModifier = LayoutModifiers.materialize(composer, modifierCompanion);
                NodeFactory rowConstructor = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
                ComposeHelpers.set(composer, rowLocalMap, NodeSetters.SET_LOCAL_MAP);
                NodeSetter rowSetKeyHash = NodeSetters.SET_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    NodeApplier.updateNode(rowHash, composer, rowHash, rowSetKeyHash);
                }
                ComposeHelpers.set(composer, rowModifier, NodeSetters.SET_MODIFIER);
                composer.startReplaceGroup(-237985530);
                for (int column = 0; column < 2; column++) {
                    // Each cell is a Spacer whose modifier chain takes the rounded(4) shape and
                    // the color; the same modifier companion starts every cell.
                    Spacers.spacer(androidx.compose.foundation.a.b(PolicyUtils.applyGraphicsLayer(
                            androidx.compose.foundation.layout.a.s(modifierCompanion, 13), CornerShapes.rounded(4)),
                            color, ColorFactory.RECTANGLE_SHAPE), composer, 0);
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ColorRowGridUpdate(color, changed);
        }
    }

    /**
     * Badge colors give focus priority over selection. Focused uses the focus color with onFocus
     * text; selected but unfocused uses an 18% accent fill with a 72% accent border; otherwise the
     * fill is 45% dim with a transparent border.
     */
    public static final void StateBadge(BadgeItem item, boolean selected, boolean focused, ActionCallback onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(1891385881);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changed(focused) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            CornerShape badgeShape = CornerShapes.rounded(14);
            long background = focused ? AppColors.focus
                    : selected ? ColorValue.withAlpha(0.18F, AppColors.accent) : ColorValue.withAlpha(0.45F, AppColors.dim);
            long border = selected && !focused ? ColorValue.withAlpha(0.72F, AppColors.accent) : ColorValue.TRANSPARENT;
            long textColor = focused ? AppColors.onFocus : AppColors.text;
            long metaColor = focused ? ColorValue.withAlpha(0.62F, AppColors.onFocus) : AppColors.muted;
            float width = 112;
            // dirty >> 9 & 0xe moves onClick from bits 10-11 to bits 1-2, which is scaleButton's
            // first slot; the remaining flags are fixed.
            AudioScreenKt.scaleButton(onClick, androidx.compose.foundation.layout.a.f(ModifierCompanion.INSTANCE, width),
                    false, null, 1.0F, null, null,
                    ComposableLambdas.composableLambda(-1311501737, new StateBadgeContent(badgeShape, background, border,
                            selected, focused, item, textColor, metaColor), composer),
                    composer, dirty >> 9 & 0xe | 0xc06c30, 100);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StateBadgeUpdate(item, selected, focused, onClick, changed);
        }
    }

    /**
     * Shows a colored dot, a gap and a caption for the connection status. The status is compared
     * by ordinal, an int, so recomposition depends only on which constant is passed.
     */
    public static final void StatusLabel(ConnectionStatus status, Composer composer, int changed) {
        composer.startRestartGroup(-665255238);
        int dirty = (composer.changed(status.ordinal()) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifier = LayoutModifiers.materialize(composer, modifierCompanion);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeHelpers.set(composer, localMap, NodeSetters.SET_LOCAL_MAP);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.updateNode(hash, composer, hash, setKeyHash);
            }
            ComposeHelpers.set(composer, modifier, NodeSetters.SET_MODIFIER);
            float dotSize = 7;
            Modifier dot = PolicyUtils.applyGraphicsLayer(androidx.compose.foundation.layout.a.s(modifierCompanion, dotSize),
                    CornerShapes.circle());
            // Ordinal 0 gives a muted dot, 1 and 3 give accent, and 2 gives warning. Any other
            // ordinal throws IllegalStatusException, so a new ConnectionStatus constant needs a
            // branch here and in the label switch.
            int ordinal = status.ordinal();
            long dotColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new IllegalStatusException(0);
                        }
                        dotColor = AppColors.accent;
                    } else {
                        dotColor = AppColors.warning;
                    }
                } else {
                    dotColor = AppColors.accent;
                }
            } else {
                dotColor = AppColors.muted;
            }
            Spacers.spacer(androidx.compose.foundation.a.b(dot, dotColor, ColorFactory.RECTANGLE_SHAPE), composer, 0);
            StringResources.layoutSpacer(composer, androidx.compose.foundation.layout.a.u(modifierCompanion, dotSize));
            // The same four-way split picks the caption's string resource.
            int labelOrdinal = status.ordinal();
            int labelRes;
            if (labelOrdinal != 0) {
                if (labelOrdinal != 1) {
                    if (labelOrdinal != 2) {
                        if (labelOrdinal != 3) {
                            throw new IllegalStatusException(0);
                        }
                        labelRes = 2131493167;
                    } else {
                        labelRes = 2131493163;
                    }
                } else {
                    labelRes = 2131493169;
                }
            } else {
                labelRes = 2131493150;
            }
            // The caption is muted at 12 sp for every status; only the dot color varies.
            String label = StringResources.stringResource(labelRes, composer);
            TextStyle captionStyle = Typography.caption;
            long fontSize = DeviceHelper.packSpValue(12);
            AudioScreenKt.SimpleText(label, null,
                    TextStyle.copy(captionStyle, AppColors.muted, fontSize, null, 0L, null, 0, 0L, 16777212), 0, false,
                    0, 0, composer, 0, 1018);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps the status and the caller's original flags.
        ScopeInvalidator scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ButtonAction(status, changed, 7);
        }
    }
}
