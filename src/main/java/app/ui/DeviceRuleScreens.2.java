/*
 * Renders the rule editor screen as a composable: an outer full-width column holding a weighted,
 * scrollable inner column of captions and rows for app lists, source entries, quiz, time windows,
 * daily limits, rest breaks, reward and idle lock, plus an end-session row while a session is
 * active. Each row gets its focus target and bring request from focusFor and bringFor by a string
 * key. Its previous and next neighbours come from one ordered key list built per pass. Callbacks
 * are wrapped in remembered adapter objects that are rebuilt only when the wrapped callback
 * changed. Change flags computed at the top decide whether the whole body is skipped, and a
 * restart scope keeps every argument so the call can be re-run on its own.
 */
package app.ui;

import app.wallpaper.SupplierAdapter;
import androidx.compose.foundation.layout.LayoutWeightElement;
import bring.BringRequest;
import column.Arrangements;
import column.ColumnMeasurePolicy;
import column.ColumnPolicies;
import column.VerticalArrangement;
import decor.Aligns;
import decor.Decor;
import decor.EmptyDecor;
import decor.HorizontalAlign;
import fn.ActionCallback;
import fn.PairCallback;
import fn.ValueCallback;
import focus.FocusTarget;
import java.util.Collection;
import keys.IdList;
import lang.Checks;
import materialize.LayoutModifiers;
import node.ComposeNodeKeys;
import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeKey;
import app.quiz.catalog.NodeApplier;
import preconditions.Requirements;
import res.StringResources;
import app.policy3.ActivationKind;
import app.policy3.LocalRules;
import rules.ScrollSupport;
import app.compose.state.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.compose.state.ComposerCompanion;
import app.compose.state.EmptySlot;
import runtime.LocalValues;
import app.compose.state.ScopeInvalidator;
import scroll.ScrollPosition;
import text.TextLook;
import theme.Palette;
import theme.TypeScale;
import app.device.DeviceHelper;
import util.HashUtils;
import widgets.Label;

// Builds the content of the rule editor: one row per rule key with its focus,
// navigation, activation and adjust callbacks.
public abstract class DeviceRuleScreens {

    /**
     * Composable entry point; every callback must be non-null, while editingKey, editingWindow and
     * selection are left unchecked because the body only compares or type-tests them. `changed`
     * carries the caller's knowledge of which arguments changed, in the same
     * three-bits-per-argument layout the body builds. It is handed unchanged to the restarter, so
     * a restarted call starts from the same state.
     */
    public static final void Content(LocalRules rules, ActivationKind activation, boolean quizEnabled,
            boolean sourceEntriesEnabled, boolean sessionActive, String editingKey, String editingWindow,
            boolean endSessionPending, ItemSelection selection, ValueCallback focusFor, ValueCallback bringFor,
            ValueCallback onFocusRow, ActionCallback onFocusRail, ValueCallback onActivateValue, PairCallback onAdjust,
            ActionCallback onToggleQuiz, ActionCallback onToggleRestEnabled, ActionCallback onToggleStudyRest,
            ActionCallback onOpenQuizSetup, ActionCallback onToggleSourceEntries, PairCallback onRemoveWindow,
            ActionCallback onOpenApps, ActionCallback onOpenStudyApps, ActionCallback onEndSession,
            Composer composer, int changed) {
        Checks.checkParameter("rules", rules);
        Checks.checkParameter("activation", activation);
        Checks.checkParameter("focusFor", focusFor);
        Checks.checkParameter("bringFor", bringFor);
        Checks.checkParameter("onFocusRow", onFocusRow);
        Checks.checkParameter("onFocusRail", onFocusRail);
        Checks.checkParameter("onActivateValue", onActivateValue);
        Checks.checkParameter("onAdjust", onAdjust);
        Checks.checkParameter("onToggleQuiz", onToggleQuiz);
        Checks.checkParameter("onToggleRestEnabled", onToggleRestEnabled);
        Checks.checkParameter("onToggleStudyRest", onToggleStudyRest);
        Checks.checkParameter("onOpenQuizSetup", onOpenQuizSetup);
        Checks.checkParameter("onToggleSourceEntries", onToggleSourceEntries);
        Checks.checkParameter("onRemoveWindow", onRemoveWindow);
        Checks.checkParameter("onOpenApps", onOpenApps);
        Checks.checkParameter("onOpenStudyApps", onOpenStudyApps);
        Checks.checkParameter("onEndSession", onEndSession);
        // The restart group key must stay the same across recompositions so the composer can match
        // this call to its stored slots; everything up to endRestartGroup lives inside this group.
        composer.startRestartGroup(2121092771);
        // Change flags: two bits per parameter, packed into three words.
        int dirtyActivation = changed | (composer.changedInstance(rules) ? 4 : 2)
                | (composer.changedInt(activation.ordinal()) ? 32 : 16);
        // Each argument owns a three-bit slot starting at bit 1, with bit 0 left for the caller's
        // force flag. A compare sets the slot's lowest bit when the argument is unchanged and its
        // middle bit when it changed. For example, quizEnabled is slot 2 (bits 7–9), so 128 means
        // same and 256 means different. Only this first word is ORed onto the caller's `changed`.
        int dirtyQuiz = dirtyActivation | (composer.changedBoolean(quizEnabled) ? 256 : 128);
        int dirtySources = dirtyQuiz | (composer.changedBoolean(sourceEntriesEnabled) ? 2048 : 1024);
        int dirtySession = dirtySources | (composer.changedBoolean(sessionActive) ? 16384 : 8192);
        int dirtyEditingKey = dirtySession | (composer.changed(editingKey) ? 1048576 : 524288);
        int dirtyEditingWindow = dirtyEditingKey | (composer.changed(editingWindow) ? 8388608 : 4194304);
        int dirtyEndSession = dirtyEditingWindow | (composer.changedBoolean(endSessionPending) ? 67108864 : 33554432);
        // selection fills slot 9 (bits 28–30), the last slot that fits in an int, so the callbacks
        // continue in fresh words.
        int dirtyFirst = dirtyEndSession | (composer.changed(selection) ? 536870912 : 268435456);
        // The second word holds the ten callbacks from focusFor to onOpenQuizSetup and takes no
        // caller bits, so its state comes only from these compares. onFocusRail is its slot 3
        // (bits 10–12), which is later shifted into the callees' slots.
        int dirtySecond = (composer.changedInstance(focusFor) ? 4 : 2) | (composer.changedInstance(bringFor) ? 32 : 16)
                | (composer.changedInstance(onFocusRow) ? 256 : 128) | (composer.changedInstance(onFocusRail) ? 2048 : 1024)
                | (composer.changedInstance(onActivateValue) ? 16384 : 8192)
                | (composer.changedInstance(onAdjust) ? 131072 : 65536)
                | (composer.changedInstance(onToggleQuiz) ? 1048576 : 524288)
                | (composer.changedInstance(onToggleRestEnabled) ? 8388608 : 4194304)
                | (composer.changedInstance(onToggleStudyRest) ? 67108864 : 33554432)
                | (composer.changedInstance(onOpenQuizSetup) ? 536870912 : 268435456);
        // The third word holds the remaining five callbacks in slots 0–4.
        int dirtyThird = (composer.changedInstance(onToggleSourceEntries) ? 4 : 2)
                | (composer.changedInstance(onRemoveWindow) ? 32 : 16) | (composer.changedInstance(onOpenApps) ? 256 : 128)
                | (composer.changedInstance(onOpenStudyApps) ? 2048 : 1024)
                | (composer.changedInstance(onEndSession) ? 16384 : 8192);
        // The body is skipped only when bit 0 is clear and every slot reads exactly "unchanged".
        // The mask keeps bit 0 plus the lowest bit of each slot, and the compare value has all
        // those lowest bits set with bit 0 clear. The third word has only five slots, so its
        // narrower mask 0x2493 is compared with 9362. A single changed argument or a forced call
        // runs the body.
        if (composer.shouldExecute(dirtyFirst & 1, (dirtyFirst & 0x12492493) != 306783378
                || (dirtySecond & 0x12492493) != 306783378 || (dirtyThird & 0x2493) != 9362)) {
            // The scroll position is remembered before any conditional group, so its slot keeps a
            // fixed place and the same position object survives recompositions.
            ScrollPosition scroll = ScrollSupport.rememberScroll(composer);
            // The key list is rebuilt on every executed pass from rules, activation, sessionActive
            // and quizEnabled. sessionActive and quizEnabled also decide below whether the
            // end-session and quiz-setup rows are emitted.
            IdList ruleKeys = buildRuleKeys(rules, activation, sessionActive, quizEnabled);
            RunState runState;
            // Only a RunState selection carries a key; any other selection, null included, leaves
            // selectedKey null, so no row is marked selected.
            if (selection instanceof RunState) {
                runState = (RunState) selection;
            } else {
                runState = null;
            }
            String selectedKey;
            if (runState != null) {
                selectedKey = runState.key;
            } else {
                selectedKey = null;
            }
            // Every modifier chain here starts from this empty decor; fillWidth is applied only to
            // the outer column.
            EmptyDecor base = EmptyDecor.INSTANCE;
            Decor fillWidth = androidx.compose.foundation.layout.a.c(base);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlign start = Aligns.start;
            // Outer column node.
            ColumnMeasurePolicy outerPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0);
            // The current group's key hash is read before the node starts. It is written to the
            // node only when the node is new or the remembered hash differs.
            int outerHash = HashUtils.keyToInt(ComposeHelpers.currentKeyHash(composer));
            LocalValues outerLocals = composer.currentLocals();
            Decor outerModifier = LayoutModifiers.materialize(composer, fillWidth);
            NodeKey.COMPANION.getClass();
            NodeFactory outerFactory = ComposeNodeKeys.constructor();
            // Nodes can only be emitted through a valid applier; otherwise emission stops here
            // before any node is started.
            if (!HashUtils.isValidApplier(composer.applier())) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused. Policy, locals, key hash and modifier are then applied to
            // whichever node is current, in that order.
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(outerFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, outerPolicy, ComposeNodeKeys.setPolicy());
            ComposeHelpers.set(composer, outerLocals, ComposeNodeKeys.setLocals());
            KeyHashSetter outerHashSetter = ComposeNodeKeys.setKeyHash();
            // Comparing with the remembered hash avoids re-applying an unchanged key hash on every
            // recomposition.
            if (composer.inserting() || !Checks.equal(composer.rememberedValue(), outerHash)) {
                NodeApplier.applyKeyHash(outerHash, composer, outerHash, outerHashSetter);
            }
            ComposeHelpers.set(composer, outerModifier, ComposeNodeKeys.setModifier());
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // Inner, weighted and scrollable column node.
            Decor weighted = ScrollSupport.scrollable(new LayoutWeightElement(1.0F, true), scroll);
            // The inner column has weight 1.0 with fill on, so it takes the height the outer
            // column leaves and becomes the area moved by the remembered scroll position.
            ColumnMeasurePolicy innerPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0);
            int innerHash = HashUtils.keyToInt(ComposeHelpers.currentKeyHash(composer));
            LocalValues innerLocals = composer.currentLocals();
            // The inner node goes through the same emission steps as the outer one. It is opened
            // after the outer node's modifier is set and closed by the first of the two endNode
            // calls at the end.
            Decor innerModifier = LayoutModifiers.materialize(composer, weighted);
            NodeFactory innerFactory = ComposeNodeKeys.constructor();
            if (!HashUtils.isValidApplier(composer.applier())) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(innerFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, innerPolicy, ComposeNodeKeys.setPolicy());
            ComposeHelpers.set(composer, innerLocals, ComposeNodeKeys.setLocals());
            KeyHashSetter innerHashSetter = ComposeNodeKeys.setKeyHash();
            if (composer.inserting() || !Checks.equal(composer.rememberedValue(), innerHash)) {
                NodeApplier.applyKeyHash(innerHash, composer, innerHash, innerHashSetter);
            }
            ComposeHelpers.set(composer, innerModifier, ComposeNodeKeys.setModifier());
            // Rows follow in a fixed order. Remembered values are read by position, so moving or
            // inserting a row shifts every later slot.
            Caption(StringResources.string(2131493382, composer), composer, 0);
            String appsHint = StringResources.string(2131493667, composer);
            String appsLabel = StringResources.string(2131493270, composer);
            // focusFor and bringFor are asked by row key and their results are cast to FocusTarget
            // and BringRequest, so they must return those types for every key used here.
            FocusTarget appsFocus = (FocusTarget) focusFor.invoke("apps");
            BringRequest appsBring = (BringRequest) bringFor.invoke("apps");
            // Every row takes its neighbours from the same key list with onFocusRow, so focus
            // moves follow ruleKeys rather than the order in which rows are emitted.
            WindowNeighbor appsPrevious = previousWindowRef(ruleKeys, onFocusRow, "apps");
            WindowNeighbor appsNext = nextWindowRef(ruleKeys, onFocusRow, "apps");
            String appsValue;
            // With selected apps, the value is a formatted count; three apps pass 3 into the
            // format. Otherwise a fixed string is shown. The count branch runs in its own replace
            // group, so switching cases does not misalign later slots.
            if (rules.hasSelectedApps()) {
                composer.startReplaceGroup(807432341);
                appsValue = StringResources.formatted(2131493272, new Object[]{rules.selectedApps().size()}, composer);
                composer.endReplaceGroup();
            } else {
                appsValue = HashUtils.groupString(composer, 807562076, 2131493271, composer);
            }
            long appsTextSize = DeviceHelper.textSize(15);
            boolean appsSelected = Checks.equal(selectedKey, "apps");
            // onOpenApps is slot 2 of the third word (bits 7–9); reading 256 there means it
            // changed, so the adapter must be rebuilt around the new callback.
            int openAppsChanged = (dirtyThird & 0x380) == 256 ? 1 : 0;
            Object appsSlot = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.empty;
            // The adapter is built on first composition, when the slot is empty, or when
            // onOpenApps changed. Otherwise the stored instance is reused, so the row receives the
            // identical action object and can skip.
            if (openAppsChanged != 0 || appsSlot == empty) {
                appsSlot = new SupplierAdapter(onOpenApps, 7);
                composer.updateRememberedValue(appsSlot);
            }
            ActionCallback openApps = (ActionCallback) appsSlot;
            // Shifting left by 6 moves onFocusRail's bits 10–12 to bits 16–18, the slot of the
            // callee's sixth parameter, which is onFocusRail. The callee thus learns its change
            // state without comparing it again.
            int railFlags = dirtySecond << 6 & 0x70000;
            PairingInputField(appsLabel, appsFocus, openApps, appsPrevious, appsNext, onFocusRail, null, appsBring, false,
                    false, false, appsValue, false, appsTextSize, appsSelected, appsHint, composer, railFlags, 24576, 11968);
            float smallGap = 6;
            String studyLabel = HashUtils.spacedString(base, smallGap, composer, 2131493751, composer);
            FocusTarget studyFocus = (FocusTarget) focusFor.invoke("study");
            BringRequest studyBring = (BringRequest) bringFor.invoke("study");
            WindowNeighbor studyPrevious = previousWindowRef(ruleKeys, onFocusRow, "study");
            WindowNeighbor studyNext = nextWindowRef(ruleKeys, onFocusRow, "study");
            String studyValue;
            // The study row repeats the apps pattern: a count of studyApps when non-empty,
            // otherwise a fixed string, with each case in its own group.
            if (!((Collection) rules.studyApps).isEmpty()) {
                composer.startReplaceGroup(808239767);
                studyValue = StringResources.formatted(2131493272, new Object[]{rules.studyApps.size()}, composer);
                composer.endReplaceGroup();
            } else {
                studyValue = HashUtils.groupString(composer, 808367518, 2131493753, composer);
            }
            long studyTextSize = DeviceHelper.textSize(15);
            boolean studySelected = Checks.equal(selectedKey, "study");
            // onOpenStudyApps is slot 3 of the third word (bits 10–12), where 2048 means changed.
            int openStudyChanged = (dirtyThird & 0x1c00) == 2048 ? 1 : 0;
            Object studySlot = composer.rememberedValue();
            if (openStudyChanged != 0 || studySlot == empty) {
                studySlot = new SupplierAdapter(onOpenStudyApps, 8);
                composer.updateRememberedValue(studySlot);
            }
            PairingInputField(studyLabel, studyFocus, (ActionCallback) studySlot, studyPrevious, studyNext, onFocusRail,
                    null, studyBring, false, false, false, studyValue, false, studyTextSize, studySelected, null, composer,
                    railFlags, 24576, 77504);
            float largeGap = 8;
            Caption(HashUtils.spacedString(base, largeGap, composer, 2131493743, composer), composer, 0);
            String sourcesLabel = StringResources.string(2131493738, composer);
            // One of two strings is chosen by sourceEntriesEnabled, which is also passed as the
            // row's on/off state.
            String sourcesValue = StringResources.string(sourceEntriesEnabled ? 2131493741 : 2131493740, composer);
            FocusTarget sourcesFocus = (FocusTarget) focusFor.invoke("sources");
            BringRequest sourcesBring = (BringRequest) bringFor.invoke("sources");
            WindowNeighbor sourcesPrevious = previousWindowRef(ruleKeys, onFocusRow, "sources");
            WindowNeighbor sourcesNext = nextWindowRef(ruleKeys, onFocusRow, "sources");
            boolean sourcesSelected = Checks.equal(selectedKey, "sources");
            String sourcesHint = StringResources.string(2131493739, composer);
            // onToggleSourceEntries is slot 0 of the third word (bits 1–3), where 4 means changed.
            int toggleSourcesChanged = (dirtyThird & 0xe) == 4 ? 1 : 0;
            Object sourcesSlot = composer.rememberedValue();
            if (toggleSourcesChanged != 0 || sourcesSlot == empty) {
                sourcesSlot = new SupplierAdapter(onToggleSourceEntries, 9);
                composer.updateRememberedValue(sourcesSlot);
            }
            ActionCallback toggleSources = (ActionCallback) sourcesSlot;
            // Shifting left by 15 moves onFocusRail's bits 10–12 to bits 25–27, the slot of
            // MainSurface's ninth parameter, which is onFocusRail there.
            int toggleRailFlags = dirtySecond << 15 & 0xe000000;
            // The first flags word also moves sourceEntriesEnabled's change bits from 10–12 down
            // to 4–6. That is slot 1, the row's second parameter.
            MainSurface(sourcesLabel, sourceEntriesEnabled, sourcesFocus, toggleSources, sourcesValue, sourcesHint,
                    sourcesPrevious, sourcesNext, onFocusRail, null, false, sourcesSelected, sourcesBring, composer,
                    dirtyFirst >> 6 & 0x70 | toggleRailFlags, 1536);
            Caption(HashUtils.spacedString(base, largeGap, composer, 2131493710, composer), composer, 0);
            String quizLabel = StringResources.string(2131493707, composer);
            String quizValue = StringResources.string(2131493708, composer);
            FocusTarget quizFocus = (FocusTarget) focusFor.invoke("quiz");
            WindowNeighbor quizPrevious = previousWindowRef(ruleKeys, onFocusRow, "quiz");
            WindowNeighbor quizNext = nextWindowRef(ruleKeys, onFocusRow, "quiz");
            boolean quizSelected = Checks.equal(selectedKey, "quiz");
            // onToggleQuiz is slot 6 of the second word (bits 19–21), where 1048576 means changed.
            int toggleQuizChanged = (dirtySecond & 0x380000) == 1048576 ? 1 : 0;
            Object quizSlot = composer.rememberedValue();
            if (toggleQuizChanged != 0 || quizSlot == empty) {
                quizSlot = new SupplierAdapter(onToggleQuiz, 10);
                composer.updateRememberedValue(quizSlot);
            }
            // quizEnabled's change bits sit at 7–9, so a right shift of 3 rather than 6 lands them
            // in the callee's slot 1. This row is given no bring request.
            MainSurface(quizLabel, quizEnabled, quizFocus, (ActionCallback) quizSlot, quizValue, null, quizPrevious,
                    quizNext, onFocusRail, null, false, quizSelected, null, composer,
                    dirtyFirst >> 3 & 0x70 | toggleRailFlags, 5664);
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(base, smallGap));
            // The setup row exists only while the quiz is enabled. The else branch opens an empty
            // group under its own key, so both branches leave exactly one group for the shared
            // endReplaceGroup to close.
            if (quizEnabled) {
                composer.startReplaceGroup(810613127);
                String setupLabel = StringResources.string(2131493711, composer);
                FocusTarget setupFocus = (FocusTarget) focusFor.invoke("quiz-setup");
                BringRequest setupBring = (BringRequest) bringFor.invoke("quiz-setup");
                WindowNeighbor setupPrevious = previousWindowRef(ruleKeys, onFocusRow, "quiz-setup");
                WindowNeighbor setupNext = nextWindowRef(ruleKeys, onFocusRow, "quiz-setup");
                long setupTextSize = DeviceHelper.textSize(15);
                boolean setupSelected = Checks.equal(selectedKey, "quiz-setup");
                // onOpenQuizSetup is slot 9 of the second word (bits 28–30), where 536870912 means
                // changed.
                int openSetupChanged = (dirtySecond & 0x70000000) == 536870912 ? 1 : 0;
                Object setupSlot = composer.rememberedValue();
                if (openSetupChanged != 0 || setupSlot == empty) {
                    setupSlot = new SupplierAdapter(onOpenQuizSetup, 11);
                    composer.updateRememberedValue(setupSlot);
                }
                // The setup row shows a › glyph in place of a data value.
                PairingInputField(setupLabel, setupFocus, (ActionCallback) setupSlot, setupPrevious, setupNext,
                        onFocusRail, null, setupBring, false, false, false, "\u203a", false, setupTextSize, setupSelected,
                        null, composer, railFlags, 24960, 77504);
                StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(base, largeGap));
            } else {
                composer.startReplaceGroup(800004307);
            }
            composer.endReplaceGroup();
            // Two captions precede the window lists.
            Caption(StringResources.string(2131493384, composer), composer, 0);
            Caption(StringResources.string(2131493414, composer), composer, 0);
            // The primary windows are built with true and an extra caption string. The secondary
            // call below passes false and no string. Both calls share the editing key, editing
            // window, remove callback and key list.
            buildTimeSlots(editingKey, focusFor, bringFor, onFocusRail, onActivateValue, onAdjust, selectedKey,
                    editingWindow, onRemoveWindow, ruleKeys, onFocusRow, true, rules.primaryWindows,
                    StringResources.string(2131493421, composer), composer, 0);
            Caption(StringResources.string(2131493415, composer), composer, 0);
            buildTimeSlots(editingKey, focusFor, bringFor, onFocusRail, onActivateValue, onAdjust, selectedKey,
                    editingWindow, onRemoveWindow, ruleKeys, onFocusRow, false, rules.secondaryWindows, null, composer, 4);
            Caption(StringResources.string(2131493383, composer), composer, 0);
            // The daily hint is two strings joined by a single space.
            String dailyHint = HashUtils.join(StringResources.string(2131493269, composer), " ",
                    StringResources.string(2131493308, composer));
            String dailyLabel = StringResources.string(2131493307, composer);
            String dailyValue = StringResources.formatted(2131493321, new Object[]{rules.dailyMinutes}, composer);
            // A stepper is in edit mode only when editingKey equals its own key, so at most one of
            // the differently keyed steppers is in edit mode at a time.
            boolean dailyEditing = Checks.equal(editingKey, "daily");
            int dailyMinutes = rules.dailyMinutes;
            // The daily limit steps between 15 and 240 minutes: at 15 decrease is off, at 240
            // increase is off, and at 30 both are on. The bounds only gate the buttons; the shown
            // value comes unchanged from rules.
            boolean dailyCanDecrease = dailyMinutes > 15;
            boolean dailyCanIncrease = dailyMinutes < 240;
            FocusTarget dailyFocus = (FocusTarget) focusFor.invoke("daily");
            BringRequest dailyBring = (BringRequest) bringFor.invoke("daily");
            WindowNeighbor dailyPrevious = previousWindowRef(ruleKeys, onFocusRow, "daily");
            WindowNeighbor dailyNext = nextWindowRef(ruleKeys, onFocusRow, "daily");
            boolean dailySelected = Checks.equal(selectedKey, "daily");
            // onActivateValue is slot 4 of the second word (bits 13–15) and onAdjust is slot 5
            // (bits 16–18). These masked bits are reused for every stepper row below.
            int activateBits = dirtySecond & 0xe000;
            int dailyActivateChanged = activateBits == 16384 ? 1 : 0;
            Object dailyActivateSlot = composer.rememberedValue();
            if (dailyActivateChanged != 0 || dailyActivateSlot == empty) {
                // Each activator and adjust action binds a shared callback to a fixed number, with
                // a different number per row and direction. Each has its own remembered slot, so
                // the instances stay distinct.
                dailyActivateSlot = new ValueActivator(onActivateValue, 4);
                composer.updateRememberedValue(dailyActivateSlot);
            }
            ActionCallback dailyActivate = (ActionCallback) dailyActivateSlot;
            int adjustBits = dirtySecond & 0x70000;
            int dailyDecreaseChanged = adjustBits == 131072 ? 1 : 0;
            Object dailyDecreaseSlot = composer.rememberedValue();
            if (dailyDecreaseChanged != 0 || dailyDecreaseSlot == empty) {
                dailyDecreaseSlot = new AdjustAction(3, onAdjust);
                composer.updateRememberedValue(dailyDecreaseSlot);
            }
            ActionCallback dailyDecrease = (ActionCallback) dailyDecreaseSlot;
            // The increase action wraps the same onAdjust, so it is rebuilt under the same
            // condition as the decrease action.
            int dailyIncreaseChanged = adjustBits == 131072 ? 1 : 0;
            Object dailyIncreaseSlot = composer.rememberedValue();
            if (dailyIncreaseChanged != 0 || dailyIncreaseSlot == empty) {
                dailyIncreaseSlot = new AdjustAction(4, onAdjust);
                composer.updateRememberedValue(dailyIncreaseSlot);
            }
            ActionCallback dailyIncrease = (ActionCallback) dailyIncreaseSlot;
            // Shifting left by 18 moves onFocusRail's bits 10–12 to bits 28–30, the slot of
            // StepperRow's tenth parameter, which is onFocusRail.
            int stepperFlags = dirtySecond << 18 & 0x70000000;
            StepperRow(dailyLabel, dailyValue, dailyEditing, dailyCanDecrease, dailyCanIncrease, dailyFocus, dailyBring,
                    dailyPrevious, dailyNext, onFocusRail, dailyActivate, dailyDecrease, dailyIncrease, dailySelected,
                    dailyHint, composer, stepperFlags, 0);
            String restEnabledLabel = HashUtils.spacedString(base, smallGap, composer, 2131493730, composer);
            String restEnabledValue = StringResources.string(2131493731, composer);
            boolean restEnabled = rules.restEnabled;
            FocusTarget restEnabledFocus = (FocusTarget) focusFor.invoke("rest-enabled");
            WindowNeighbor restEnabledPrevious = previousWindowRef(ruleKeys, onFocusRow, "rest-enabled");
            WindowNeighbor restEnabledNext = nextWindowRef(ruleKeys, onFocusRow, "rest-enabled");
            boolean restEnabledSelected = Checks.equal(selectedKey, "rest-enabled");
            // onToggleRestEnabled is slot 7 of the second word (bits 22–24), where 8388608 means
            // changed.
            int toggleRestChanged = (dirtySecond & 0x1c00000) == 8388608 ? 1 : 0;
            Object restEnabledSlot = composer.rememberedValue();
            if (toggleRestChanged != 0 || restEnabledSlot == empty) {
                restEnabledSlot = new SupplierAdapter(onToggleRestEnabled, 6);
                composer.updateRememberedValue(restEnabledSlot);
            }
            MainSurface(restEnabledLabel, restEnabled, restEnabledFocus, (ActionCallback) restEnabledSlot,
                    restEnabledValue, null, restEnabledPrevious, restEnabledNext, onFocusRail, null, false,
                    restEnabledSelected, null, composer, toggleRailFlags, 5664);
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(base, smallGap));
            // The watch, rest and study-rest rows are emitted only while rules.restEnabled is
            // true. Otherwise an empty group with the shared else key keeps the slot structure
            // balanced.
            if (rules.restEnabled) {
                composer.startReplaceGroup(813907931);
                String watchLabel = StringResources.string(2131493412, composer);
                String watchValue = StringResources.formatted(2131493321, new Object[]{rules.watchMinutes}, composer);
                boolean watchEditing = Checks.equal(editingKey, "watch");
                int watchMinutes = rules.watchMinutes;
                // Watch time steps between 5 and 240 minutes; at 5 only increase is enabled.
                boolean watchCanDecrease = watchMinutes > 5;
                boolean watchCanIncrease = watchMinutes < 240;
                FocusTarget watchFocus = (FocusTarget) focusFor.invoke("watch");
                BringRequest watchBring = (BringRequest) bringFor.invoke("watch");
                WindowNeighbor watchPrevious = previousWindowRef(ruleKeys, onFocusRow, "watch");
                WindowNeighbor watchNext = nextWindowRef(ruleKeys, onFocusRow, "watch");
                // Watch reuses the activate and adjust change bits computed for the daily row,
                // because every stepper wraps the same two callbacks.
                int watchActivateChanged = activateBits == 16384 ? 1 : 0;
                Object watchActivateSlot = composer.rememberedValue();
                if (watchActivateChanged != 0 || watchActivateSlot == empty) {
                    watchActivateSlot = new ValueActivator(onActivateValue, 3);
                    composer.updateRememberedValue(watchActivateSlot);
                }
                ActionCallback watchActivate = (ActionCallback) watchActivateSlot;
                int watchDecreaseChanged = adjustBits == 131072 ? 1 : 0;
                Object watchDecreaseSlot = composer.rememberedValue();
                if (watchDecreaseChanged != 0 || watchDecreaseSlot == empty) {
                    watchDecreaseSlot = new AdjustAction(5, onAdjust);
                    composer.updateRememberedValue(watchDecreaseSlot);
                }
                ActionCallback watchDecrease = (ActionCallback) watchDecreaseSlot;
                int watchIncreaseChanged = adjustBits == 131072 ? 1 : 0;
                Object watchIncreaseSlot = composer.rememberedValue();
                if (watchIncreaseChanged != 0 || watchIncreaseSlot == empty) {
                    watchIncreaseSlot = new AdjustAction(6, onAdjust);
                    composer.updateRememberedValue(watchIncreaseSlot);
                }
                StepperRow(watchLabel, watchValue, watchEditing, watchCanDecrease, watchCanIncrease, watchFocus,
                        watchBring, watchPrevious, watchNext, onFocusRail, watchActivate, watchDecrease,
                        (ActionCallback) watchIncreaseSlot, Checks.equal(selectedKey, "watch"),
                        StringResources.string(2131493413, composer), composer, stepperFlags, 0);
                String restLabel = HashUtils.spacedString(base, smallGap, composer, 2131493369, composer);
                String restValue = StringResources.formatted(2131493321, new Object[]{rules.restMinutes}, composer);
                boolean restEditing = Checks.equal(editingKey, "rest");
                int restMinutes = rules.restMinutes;
                // Rest may go from 0 up to 60 minutes; at 0 decrease is off, and at 60 increase is
                // off.
                boolean restCanDecrease = restMinutes > 0;
                boolean restCanIncrease = restMinutes < 60;
                FocusTarget restFocus = (FocusTarget) focusFor.invoke("rest");
                BringRequest restBring = (BringRequest) bringFor.invoke("rest");
                WindowNeighbor restPrevious = previousWindowRef(ruleKeys, onFocusRow, "rest");
                WindowNeighbor restNext = nextWindowRef(ruleKeys, onFocusRow, "rest");
                int restActivateChanged = activateBits == 16384 ? 1 : 0;
                Object restActivateSlot = composer.rememberedValue();
                if (restActivateChanged != 0 || restActivateSlot == empty) {
                    restActivateSlot = new ValueActivator(onActivateValue, 5);
                    composer.updateRememberedValue(restActivateSlot);
                }
                ActionCallback restActivate = (ActionCallback) restActivateSlot;
                int restDecreaseChanged = adjustBits == 131072 ? 1 : 0;
                Object restDecreaseSlot = composer.rememberedValue();
                if (restDecreaseChanged != 0 || restDecreaseSlot == empty) {
                    restDecreaseSlot = new AdjustAction(7, onAdjust);
                    composer.updateRememberedValue(restDecreaseSlot);
                }
                ActionCallback restDecrease = (ActionCallback) restDecreaseSlot;
                int restIncreaseChanged = adjustBits == 131072 ? 1 : 0;
                Object restIncreaseSlot = composer.rememberedValue();
                if (restIncreaseChanged != 0 || restIncreaseSlot == empty) {
                    restIncreaseSlot = new AdjustAction(8, onAdjust);
                    composer.updateRememberedValue(restIncreaseSlot);
                }
                StepperRow(restLabel, restValue, restEditing, restCanDecrease, restCanIncrease, restFocus, restBring,
                        restPrevious, restNext, onFocusRail, restActivate, restDecrease, (ActionCallback) restIncreaseSlot,
                        Checks.equal(selectedKey, "rest"), StringResources.string(2131493370, composer), composer,
                        stepperFlags, 0);
                String studyRestLabel = HashUtils.spacedString(base, smallGap, composer, 2131493754, composer);
                String studyRestValue = StringResources.string(2131493755, composer);
                boolean studyRest = rules.studyRest;
                FocusTarget studyRestFocus = (FocusTarget) focusFor.invoke("study-rest");
                WindowNeighbor studyRestPrevious = previousWindowRef(ruleKeys, onFocusRow, "study-rest");
                WindowNeighbor studyRestNext = nextWindowRef(ruleKeys, onFocusRow, "study-rest");
                boolean studyRestSelected = Checks.equal(selectedKey, "study-rest");
                // onToggleStudyRest is slot 8 of the second word (bits 25–27), where 67108864
                // means changed.
                int toggleStudyRestChanged = (dirtySecond & 0xe000000) == 67108864 ? 1 : 0;
                Object studyRestSlot = composer.rememberedValue();
                if (toggleStudyRestChanged != 0 || studyRestSlot == empty) {
                    studyRestSlot = new SupplierAdapter(onToggleStudyRest, 12);
                    composer.updateRememberedValue(studyRestSlot);
                }
                MainSurface(studyRestLabel, studyRest, studyRestFocus, (ActionCallback) studyRestSlot, studyRestValue,
                        null, studyRestPrevious, studyRestNext, onFocusRail, null, false, studyRestSelected, null,
                        composer, toggleRailFlags, 5664);
                StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(base, smallGap));
            } else {
                composer.startReplaceGroup(800004307);
            }
            composer.endReplaceGroup();
            String rewardLabel = StringResources.string(2131493371, composer);
            String rewardValue = StringResources.formatted(2131493321, new Object[]{rules.rewardMaxMinutes}, composer);
            boolean rewardEditing = Checks.equal(editingKey, "rewardmax");
            int rewardMinutes = rules.rewardMaxMinutes;
            // The reward maximum steps between 15 and 180 minutes; at 180 only decrease is
            // enabled.
            boolean rewardCanDecrease = rewardMinutes > 15;
            boolean rewardCanIncrease = rewardMinutes < 180;
            FocusTarget rewardFocus = (FocusTarget) focusFor.invoke("rewardmax");
            BringRequest rewardBring = (BringRequest) bringFor.invoke("rewardmax");
            WindowNeighbor rewardPrevious = previousWindowRef(ruleKeys, onFocusRow, "rewardmax");
            WindowNeighbor rewardNext = nextWindowRef(ruleKeys, onFocusRow, "rewardmax");
            int rewardActivateChanged = activateBits == 16384 ? 1 : 0;
            Object rewardActivateSlot = composer.rememberedValue();
            if (rewardActivateChanged != 0 || rewardActivateSlot == empty) {
                rewardActivateSlot = new ValueActivator(onActivateValue, 6);
                composer.updateRememberedValue(rewardActivateSlot);
            }
            ActionCallback rewardActivate = (ActionCallback) rewardActivateSlot;
            int rewardDecreaseChanged = adjustBits == 131072 ? 1 : 0;
            Object rewardDecreaseSlot = composer.rememberedValue();
            if (rewardDecreaseChanged != 0 || rewardDecreaseSlot == empty) {
                rewardDecreaseSlot = new AdjustAction(9, onAdjust);
                composer.updateRememberedValue(rewardDecreaseSlot);
            }
            ActionCallback rewardDecrease = (ActionCallback) rewardDecreaseSlot;
            int rewardIncreaseChanged = adjustBits == 131072 ? 1 : 0;
            Object rewardIncreaseSlot = composer.rememberedValue();
            if (rewardIncreaseChanged != 0 || rewardIncreaseSlot == empty) {
                rewardIncreaseSlot = new AdjustAction(0, onAdjust);
                composer.updateRememberedValue(rewardIncreaseSlot);
            }
            StepperRow(rewardLabel, rewardValue, rewardEditing, rewardCanDecrease, rewardCanIncrease, rewardFocus,
                    rewardBring, rewardPrevious, rewardNext, onFocusRail, rewardActivate, rewardDecrease,
                    (ActionCallback) rewardIncreaseSlot, Checks.equal(selectedKey, "rewardmax"),
                    StringResources.string(2131493372, composer), composer, stepperFlags, 0);
            String idleLabel = HashUtils.spacedString(base, smallGap, composer, 2131493317, composer);
            String idleValue = StringResources.formatted(2131493321, new Object[]{rules.idleLockMinutes}, composer);
            boolean idleEditing = Checks.equal(editingKey, "idlelock");
            int idleMinutes = rules.idleLockMinutes;
            // Idle lock steps between 1 and 60 minutes; at 1 only increase is enabled.
            boolean idleCanDecrease = idleMinutes > 1;
            boolean idleCanIncrease = idleMinutes < 60;
            FocusTarget idleFocus = (FocusTarget) focusFor.invoke("idlelock");
            BringRequest idleBring = (BringRequest) bringFor.invoke("idlelock");
            WindowNeighbor idlePrevious = previousWindowRef(ruleKeys, onFocusRow, "idlelock");
            WindowNeighbor idleNext = nextWindowRef(ruleKeys, onFocusRow, "idlelock");
            int idleActivateChanged = activateBits == 16384 ? 1 : 0;
            Object idleActivateSlot = composer.rememberedValue();
            if (idleActivateChanged != 0 || idleActivateSlot == empty) {
                idleActivateSlot = new ValueActivator(onActivateValue, 2);
                composer.updateRememberedValue(idleActivateSlot);
            }
            ActionCallback idleActivate = (ActionCallback) idleActivateSlot;
            int idleDecreaseChanged = adjustBits == 131072 ? 1 : 0;
            Object idleDecreaseSlot = composer.rememberedValue();
            if (idleDecreaseChanged != 0 || idleDecreaseSlot == empty) {
                idleDecreaseSlot = new AdjustAction(1, onAdjust);
                composer.updateRememberedValue(idleDecreaseSlot);
            }
            ActionCallback idleDecrease = (ActionCallback) idleDecreaseSlot;
            int idleIncreaseChanged = adjustBits == 131072 ? 1 : 0;
            Object idleIncreaseSlot = composer.rememberedValue();
            if (idleIncreaseChanged != 0 || idleIncreaseSlot == empty) {
                idleIncreaseSlot = new AdjustAction(2, onAdjust);
                composer.updateRememberedValue(idleIncreaseSlot);
            }
            StepperRow(idleLabel, idleValue, idleEditing, idleCanDecrease, idleCanIncrease, idleFocus, idleBring,
                    idlePrevious, idleNext, onFocusRail, idleActivate, idleDecrease, (ActionCallback) idleIncreaseSlot,
                    Checks.equal(selectedKey, "idlelock"), StringResources.string(2131493318, composer), composer,
                    stepperFlags, 0);
            // The end-session row appears only during an active session, and its label switches
            // while endSessionPending is true. It receives onEndSession directly, with no
            // remembered wrapper and no bring request.
            if (sessionActive) {
                composer.startReplaceGroup(818790679);
                Caption(StringResources.string(2131493385, composer), composer, 0);
                // The right shift of 6 moves onEndSession's bits 13–15 to bits 7–9, the callee's
                // third-parameter slot, where onEndSession is passed.
                PairingInputField(StringResources.string(endSessionPending ? 2131493282 : 2131493313, composer),
                        (FocusTarget) focusFor.invoke("end-session"), onEndSession,
                        previousWindowRef(ruleKeys, onFocusRow, "end-session"),
                        nextWindowRef(ruleKeys, onFocusRow, "end-session"), onFocusRail, null, null, false,
                        endSessionPending, false, null, false, DeviceHelper.textSize(14),
                        Checks.equal(selectedKey, "end-session"), null, composer, dirtyThird >> 6 & 0x380 | railFlags,
                        dirtyFirst >> 24 & 0xe | 0x6000, 80832);
                StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(base, largeGap));
            } else {
                composer.startReplaceGroup(800004307);
            }
            composer.endReplaceGroup();
            // The footer sits in a replace group that is always taken: a spacer, muted
            // caption-style text at size 11 with padding of 4, and another spacer.
            composer.startReplaceGroup(819864612);
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(base, largeGap));
            String footerText = StringResources.string(2131493694, composer);
            TextLook captionLook = TypeScale.caption();
            long footerSize = DeviceHelper.textSize(11);
            // The caption style is copied with only the muted colour and the size 11 applied.
            TextLook footerLook = TextLook.copy(captionLook, Palette.muted(), footerSize, null, 0L, null, 0, 0L, 16777212);
            float footerPadding = 4;
            Label.show(footerText, androidx.compose.foundation.layout.a.n(base, footerPadding, footerPadding), footerLook,
                    0, false, 0, 0, composer, 48, 1016);
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(base, largeGap));
            composer.endReplaceGroup();
            // The first endNode closes the inner scrolling column and the second closes the outer
            // one, mirroring the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            // When nothing changed, the whole group is skipped and the emitted nodes and
            // remembered slots stay as they were.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the composer can re-run this call on its own. The restarter keeps
        // every argument plus the original `changed`, so a restart repeats the same call.
        ScopeInvalidator scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestarter(rules, activation, quizEnabled, sourceEntriesEnabled, sessionActive,
                    editingKey, editingWindow, endSessionPending, selection, focusFor, bringFor, onFocusRow, onFocusRail,
                    onActivateValue, onAdjust, onToggleQuiz, onToggleRestEnabled, onToggleStudyRest, onOpenQuizSetup,
                    onToggleSourceEntries, onRemoveWindow, onOpenApps, onOpenStudyApps, onEndSession, changed));
        }
    }
}
