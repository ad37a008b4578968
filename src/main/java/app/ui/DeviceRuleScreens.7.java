/*
 * Builds four screen pieces by driving a Composer directly: a PIN entry screen, a tinted caption
 * chip, a menu row that delegates to KeyButton, and a box that shows what a URL task produced.
 * Each function opens a restart group and folds its arguments into a dirty bitmask to decide
 * whether it may skip. It then emits layout nodes through one create-or-reuse sequence (measure
 * policy, locals, key hash, modifier, then children) and closes every group it opened in reverse
 * order. Last, it stores a lambda in the restart scope so the composer can call it again with the
 * same arguments. Values such as the PIN text, attempt count and preview bitmap live in remembered
 * MutableState slots that last across passes.
 */
package app.ui;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.audio.AudioScreenKt;
import app.audio.StringUtils;
import app.collections.Lists;
import app.compose.arrange.Arrangements;
import app.compose.arrange.BoxLayouts;
import app.compose.arrange.ColumnLayouts;
import app.compose.arrange.ColumnPolicy;
import app.compose.arrange.Insets;
import app.compose.arrange.RowLayouts;
import app.compose.arrange.RowPolicy;
import app.compose.arrange.VerticalArrangement;
import app.compose.content.ComposableContent;
import app.compose.content.ComposableLambdas;
import app.compose.draw.ClipModifiers;
import androidx.compose.ui.focus.FocusRequester;
import app.compose.graphics.BrushFactory;
import app.compose.graphics.ColorFactory;
import app.compose.graphics.ColorValue;
import app.compose.graphics.GradientBrush;
import app.compose.graphics.PictureBitmap;
import kotlinx.coroutines.CoroutineScope;
import app.compose.layout.ContentScale;
import app.compose.layout.LayoutPolicy;
import app.compose.modifier.ModifierMaterializer;
import app.compose.nodes.NodeConstructor;
import app.compose.nodes.NodeOps;
import app.compose.nodes.NodeSetter;
import app.compose.resources.StringResources;
import app.compose.shape.Shapes;
import app.compose.state.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.compose.state.ComposerCompanion;
import androidx.compose.runtime.CompositionContext;
import app.compose.state.EmptySlot;
import androidx.compose.runtime.MutableState;
import app.compose.state.ScopeInvalidator;
import app.compose.state.ScreenTask;
import app.compose.state.SelectionHandler;
import app.compose.style.ButtonStyle;
import app.compose.text.TextStyle;
import app.compose.ui.Alignment;
import app.compose.ui.EmptyModifier;
import app.compose.ui.HorizontalAlignment;
import app.compose.ui.Modifier;
import app.compose.util.ComposeUtils;
import app.device.DeviceHelper;
import app.family.ContentState;
import app.family.SettingsPanel;
import app.functions.ActionCallback;
import app.functions.SuspendBlock;
import app.functions.ValueCallback;
import app.helpers.NodeHashes;
import app.lang.Checks;
import app.liquidglass.LiquidGlass;
import app.policy3.BindingMode;
import app.policy3.PolicyUiState;
import app.policy3.TvUtils;
import app.theme.AppColors;
import app.theme.AppIcon;
import app.theme.IconViews;
import app.theme.Typography;

/**
 * Declares no instance members, so every function here is called statically with a Composer and
 * its change bits.
 */
public abstract class DeviceRuleScreens {

    /**
     * Renders the PIN screen for a PolicyUiState: a gradient root box with a key handler, holding
     * a row of an info column and a PIN column with dots, an error line and a pad. The PIN,
     * attempt count, pending PIN, error id and busy flag are remembered states shared by the key
     * handler, the digit handler and the clear action, so a hardware key press and a pad tap
     * change the same values.
     */
    public static final void showShieldStatus(PolicyUiState state, Composer composer, int changed) {
        composer.startRestartGroup(161243393);
        // With a single argument, the state bits are always recomputed here: 4 if the instance
        // differs from the last pass, 2 if not, ORed into whatever the caller passed.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        // Skipping is allowed only when bit 0 is clear and the state slot reads 2 (unchanged). For
        // example, changed 0 with the same state gives dirty 2, and 2 & 3 == 2, so the body is
        // skipped and skipToGroupEnd keeps the old nodes.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Each rememberedValue call reads the next slot of this group, so these remember
            // blocks must keep their order and count on every pass; the empty marker means the
            // slot is new and is filled once.
            Object attemptsValue = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.empty;
            if (attemptsValue == empty) {
                // The attempt counter starts at 0; it picks the subtitle string below and keys the
                // launched effect.
                attemptsValue = ComposeHelpers.mutableStateOf(0);
                composer.updateRememberedValue(attemptsValue);
            }
            MutableState attempts = (MutableState) attemptsValue;
            Object pinValue = composer.rememberedValue();
            if (pinValue == empty) {
                pinValue = ComposeHelpers.mutableStateOf("");
                composer.updateRememberedValue(pinValue);
            }
            MutableState pin = (MutableState) pinValue;
            Object pendingPinValue = composer.rememberedValue();
            if (pendingPinValue == empty) {
                pendingPinValue = ComposeHelpers.mutableStateOf("");
                composer.updateRememberedValue(pendingPinValue);
            }
            MutableState pendingPin = (MutableState) pendingPinValue;
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                // Holds a string resource id or null; null means the error line shows no message.
                errorValue = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorMessage = (MutableState) errorValue;
            Object busyValue = composer.rememberedValue();
            if (busyValue == empty) {
                busyValue = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            MutableState busy = (MutableState) busyValue;
            Object focusValue = composer.rememberedValue();
            // The same requester is captured by the focus effect below and handed to the pin pad.
            FocusRequester focusRequester = (FocusRequester) (focusValue == empty
                    ? ComposeUtils.rememberFocusRequester(composer) : focusValue);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ComposeHelpers.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // The boxed count is the effect key, so the effect is tied to the current attempt
            // count and starts again when the count changes.
            Integer attemptsKey = ((Number) attempts.getValue()).intValue();
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                // Built only when the slot is empty, so every later pass reuses the same block
                // holding focusRequester.
                focusEffect = new ContentState(focusRequester, null, 22);
                composer.updateRememberedValue(focusEffect);
            }
            ComposeHelpers.launchedEffect(composer, attemptsKey, (SuspendBlock) focusEffect);
            // Two fixed ARGB values form the top and bottom stops of a vertical gradient for the
            // root background.
            long topColor = ColorFactory.fromArgb(4279244839L);
            ColorValue top = new ColorValue(topColor);
            long bottomColor = ColorFactory.fromArgb(4278388236L);
            GradientBrush brush = BrushFactory.verticalGradient(
                    Lists.listOf(new ColorValue[]{top, new ColorValue(bottomColor)}), 0.0F, 0.0F, 14);
            Modifier background = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.a.c, brush);
            // The handler captures scope and state, so it is rebuilt whenever either instance
            // changes; the MutableStates are remembered objects that keep their identity, so they
            // need no check.
            boolean keyHandlerChanged = composer.changedInstance(scope) | composer.changedInstance(state);
            Object keyHandler = composer.rememberedValue();
            if (keyHandlerChanged || keyHandler == empty) {
                keyHandler = new PinKeyHandler(busy, pin, errorMessage, scope, attempts, pendingPin, state);
                composer.updateRememberedValue(keyHandler);
            }
            Modifier rootModifier = androidx.compose.ui.input.key.a.b(background, (ValueCallback) keyHandler);
            LayoutPolicy rootPolicy = BoxLayouts.policyFor(Alignment.center);
            // Folds the 64-bit compound key into an int by XORing its halves; for example
            // 0x0000000100000002 gives 1 ^ 2 = 3. Every node below uses the same fold.
            long rootKey = composer.compoundKeyHash;
            int rootHash = (int) (rootKey ^ rootKey >>> 32);
            CompositionContext rootLocals = composer.getCompositionContext();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            NodeConstructor constructor = NodeOps.constructor;
            // A node is created only while the composer is inserting; on later passes useNode
            // reuses the existing one and the setters below update it in place.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.setMeasurePolicy;
            ComposeHelpers.update(composer, rootPolicy, setPolicy);
            NodeSetter setLocals = NodeOps.setLocalMap;
            ComposeHelpers.update(composer, rootLocals, setLocals);
            NodeSetter setHash = NodeOps.setCompositeKeyHash;
            // The key hash is written when inserting or when the stored value differs, so an
            // unchanged node is not touched.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rootHash)) {
                NodeHashes.apply(rootHash, composer, rootHash, setHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            ComposeHelpers.update(composer, rootMaterialized, setModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier rowWidth = androidx.compose.foundation.layout.a.w(emptyModifier, 0.0F, 820, 1);
            // The value 28 goes to LiquidGlass.apply and to the row modifier, and 40 goes to that
            // modifier and to spacedBy; changing one use alone makes them differ.
            float verticalSpacing = 28;
            Modifier glass = LiquidGlass.apply(rowWidth, verticalSpacing, false, 14);
            float horizontalSpacing = 40;
            Modifier rowModifier = androidx.compose.foundation.layout.a.n(glass, horizontalSpacing, verticalSpacing);
            // Row children are spaced by the same 40 and placed with Alignment.rowCenter.
            RowPolicy rowPolicy = RowLayouts.policy(Arrangements.spacedBy(horizontalSpacing), Alignment.rowCenter,
                    composer, 54);
            long rowKey = composer.compoundKeyHash;
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionContext rowLocals = composer.getCompositionContext();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(composer, rowPolicy, setPolicy);
            ComposeHelpers.update(composer, rowLocals, setLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowHash)) {
                NodeHashes.apply(rowHash, composer, rowHash, setHash);
            }
            ComposeHelpers.update(composer, rowMaterialized, setModifier);
            // 340 is passed to the column, title and hint modifiers alike, so the three stay
            // matched.
            float infoWidth = 340;
            Modifier infoModifier = androidx.compose.foundation.layout.a.w(emptyModifier, 0.0F, infoWidth, 1);
            HorizontalAlignment columnAlignment = Alignment.columnCenter;
            VerticalArrangement columnArrangement = Arrangements.columnDefault;
            ColumnPolicy infoPolicy = ColumnLayouts.policy(columnArrangement, columnAlignment, composer, 48);
            long infoKey = composer.compoundKeyHash;
            int infoHash = (int) (infoKey ^ infoKey >>> 32);
            CompositionContext infoLocals = composer.getCompositionContext();
            Modifier infoMaterialized = ModifierMaterializer.materialize(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(composer, infoPolicy, setPolicy);
            ComposeHelpers.update(composer, infoLocals, setLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), infoHash)) {
                NodeHashes.apply(infoHash, composer, infoHash, setHash);
            }
            ComposeHelpers.update(composer, infoMaterialized, setModifier);
            // Info column content: the shield icon in the accent colour, then title, description,
            // mode line and hint, each string fetched by spacerThenString or StringResources with
            // the 8 gap.
            long accent = AppColors.accent;
            IconViews.icon(AppIcon.Shield, accent, 30, null, 0.0F, composer, 390, 24);
            float gap = 8;
            String title = ComposeUtils.spacerThenString(emptyModifier, gap, composer, 2131493629, composer);
            TextStyle headline = Typography.headline;
            AudioScreenKt.text(title, androidx.compose.foundation.layout.a.w(emptyModifier, 0.0F, infoWidth, 1),
                    headline, 0, false, 0, 0, composer, 48, 1016);
            String description = ComposeUtils.spacerThenString(emptyModifier, gap, composer, 2131493618, composer);
            TextStyle body = Typography.body;
            AudioScreenKt.text(description, null, TextStyle.copy(body, 0L, 0L, null, 0L, null, 3, 0L, 16744447), 0,
                    false, 0, 0, composer, 0, 1018);
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(emptyModifier, gap));
            // Chooses between two strings by binding mode: LOCAL gets the first id, every other
            // mode gets the second.
            AudioScreenKt.text(StringResources.get(state.mode == BindingMode.LOCAL ? 2131493254 : 2131493249, composer),
                    null, TextStyle.copy(body, AppColors.highlight, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0,
                    composer, 0, 1018);
            String hint = ComposeUtils.spacerThenString(emptyModifier, gap, composer, 2131493619, composer);
            TextStyle hintStyle = TextStyle.copy(body, AppColors.muted, 0L, null, 0L, null, 3, 0L, 16744446);
            AudioScreenKt.text(hint, androidx.compose.foundation.layout.a.w(emptyModifier, 0.0F, infoWidth, 1), hintStyle,
                    0, false, 0, 0, composer, 48, 1016);
            // Closes the info column; the three end(true) calls at the bottom later close the PIN
            // column, the row and the root box.
            composer.end(true);
            ColumnPolicy pinPolicy = ColumnLayouts.policy(columnArrangement, columnAlignment, composer, 48);
            long pinKey = composer.compoundKeyHash;
            int pinHash = (int) (pinKey ^ pinKey >>> 32);
            CompositionContext pinLocals = composer.getCompositionContext();
            Modifier pinMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(composer, pinPolicy, setPolicy);
            ComposeHelpers.update(composer, pinLocals, setLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), pinHash)) {
                NodeHashes.apply(pinHash, composer, pinHash, setHash);
            }
            ComposeHelpers.update(composer, pinMaterialized, setModifier);
            // The subtitle for the first try (attempts 0) differs from the one shown for every
            // later try.
            AudioScreenKt.text(StringResources.get(((Number) attempts.getValue()).intValue() == 0 ? 2131493624 : 2131493620,
                    composer), null, Typography.subtitle, 0, false, 0, 0, composer, 0, 1018);
            // Only the PIN length reaches showPinDots; for example, a pin of "12" passes 2.
            showPinDots(((String) ComposeUtils.spacerThenValue(emptyModifier, 12, composer, pin)).length(), composer, 48);
            // Reads the error id after a spacer of 6; null means no error.
            Integer errorRes = (Integer) ComposeUtils.spacerThenValue(emptyModifier, 6, composer, errorMessage);
            String errorText;
            if (errorRes == null) {
                // The two branches use different replace group keys, so switching between error
                // and no error swaps their slots instead of mixing them.
                composer.startReplaceGroup(398760559);
                composer.end(false);
                errorText = null;
            } else {
                composer.startReplaceGroup(398760560);
                errorText = StringResources.get(errorRes.intValue(), composer);
                composer.end(false);
            }
            // With no error a single space is shown, so the error line still takes up a row in the
            // column.
            AudioScreenKt.text(errorText == null ? " " : errorText, null,
                    TextStyle.copy(body, AppColors.error, 0L, null, 0L, null, 3, 0L, 16744446), 0, false, 0, 0, composer,
                    0, 1018);
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(emptyModifier, gap));
            // Rebuilt under the same rule as the key handler and given the same seven values, so
            // pad taps and key presses act on one shared set of states.
            boolean digitHandlerChanged = composer.changedInstance(scope) | composer.changedInstance(state);
            Object digitHandler = composer.rememberedValue();
            if (digitHandlerChanged || digitHandler == empty) {
                digitHandler = new PinDigitHandler(busy, pin, errorMessage, scope, attempts, pendingPin, state);
                composer.updateRememberedValue(digitHandler);
            }
            ValueCallback onDigit = (ValueCallback) digitHandler;
            Object clearAction = composer.rememberedValue();
            if (clearAction == empty) {
                // Takes only busy, pin and the error state, none of which change identity, so it
                // is built once and reused from then on.
                clearAction = new PinClearAction(busy, pin, errorMessage, 4);
                composer.updateRememberedValue(clearAction);
            }
            showPinPad(onDigit, (ActionCallback) clearAction, focusRequester, null, null, composer, 432, 24);
            // Closes the PIN column, then the row, then the root box; these must match the three
            // startReusableNode calls still open.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a lambda holding state and the original changed, so a restart
        // reruns this function with the same input.
        ScopeInvalidator restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.composition = new AvatarActionUpdate(state, changed, 1);
        }
    }

    /**
     * Draws text inside a pill-shaped chip filled with the given colour at 0.16 alpha, with the
     * text in the full colour at 12 sp; blank text emits no node.
     */
    public static final void showCaption(String text, long color, Composer composer, int changed) {
        Checks.checkParam("text", text);
        composer.startRestartGroup(-1539208677);
        int dirtyText;
        // The text bits (mask 6) are computed only when the caller left them unset; otherwise the
        // caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirtyText = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirtyText = changed;
        }
        // The colour bits sit in the 0x30 slot: 32 when changed, 16 when not.
        int dirty = (changed & 0x30) == 0 ? dirtyText | (composer.changed(color) ? 32 : 16) : dirtyText;
        ScopeInvalidator restartScope;
        LabelLambda restart;
        // 0x13 tests bit 0 and the low bit of both slots; skipping needs 18, meaning text (2) and
        // colour (16) both unchanged. For example, changed 0 with the same text and colour gives
        // dirty 18, so the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Blank captions render nothing.
            if (StringUtils.isBlank(text)) {
                // The early return still closes the restart group and registers a restart lambda,
                // just as the normal path does at the end.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new LabelLambda(color, text, changed, 0);
                    restartScope.composition = restart;
                    return;
                }
                return;
            }
            // Built from the empty modifier clipped to Shapes.pill(), then given the colour at
            // 0.16 alpha and the values 10 and 4.
            Modifier chip = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(
                    ClipModifiers.clip(EmptyModifier.INSTANCE, Shapes.pill()), ColorValue.withAlpha(0.16F, color),
                    ColorFactory.rectangleShape), 10, 4);
            LayoutPolicy boxPolicy = BoxLayouts.policyFor(Alignment.chip);
            long key = composer.compoundKeyHash;
            int hash = (int) (key ^ key >>> 32);
            CompositionContext locals = composer.getCompositionContext();
            Modifier materialized = ModifierMaterializer.materialize(composer, chip);
            NodeConstructor constructor = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(composer, boxPolicy, NodeOps.setMeasurePolicy);
            ComposeHelpers.update(composer, locals, NodeOps.setLocalMap);
            NodeSetter setHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                NodeHashes.apply(hash, composer, hash, setHash);
            }
            ComposeHelpers.update(composer, materialized, NodeOps.setModifier);
            // dirty & 0xe forwards the caption's own change bits to the text call.
            AudioScreenKt.text(text, null,
                    TextStyle.copy(Typography.body, color, DeviceHelper.sp(12), null, 0L, null, 0, 0L, 16777212), 0,
                    false, 0, 0, composer, dirty & 0xe, 1018);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Reached after both the drawn and the skipped path; the lambda stores colour, text and
        // the original changed.
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new LabelLambda(color, text, changed, 1);
        restartScope.composition = restart;
    }

    /**
     * Wraps a SettingsPanel built from selected, title, subtitle and detail as content and passes
     * it with all callbacks to KeyButton, using AppColors.outline at 0.65 alpha. The dirty word
     * tracks the first ten parameters in three-bit slots and dirty2 tracks the last three. Bits in
     * defaults mark detail, onSecondary, onTertiary, toggled and style as omitted.
     */
    public static final void showMenuItem(String title, boolean selected, FocusRequester focusRequester,
            ActionCallback onClick, String subtitle, String detail, ActionCallback onLeft, ActionCallback onRight,
            ActionCallback onSecondary, ActionCallback onTertiary, boolean toggled, boolean highlighted,
            ButtonStyle style, Composer composer, int changed, int defaults) {
        // These three are checked before any group is opened.
        Checks.checkParam("title", title);
        Checks.checkParam("focusRequester", focusRequester);
        Checks.checkParam("onClick", onClick);
        composer.startRestartGroup(1722672177);
        int dirty;
        // Slot k uses bits 3k+1 to 3k+3: title 2/4, selected 16/32, focusRequester 128/256,
        // onClick 1024/2048, and so on up the word.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(focusRequester) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(subtitle) ? 16384 : 8192;
        }
        // A defaults bit 1 << index marks an omitted argument. Detail is index 5, so 0x20; its
        // dirty slot is then forced to 0x30000 and no change check runs.
        int detailDefault = defaults & 0x20;
        String shownDetail;
        if (detailDefault != 0) {
            dirty |= 0x30000;
            shownDetail = detail;
        } else {
            shownDetail = detail;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changed(detail) ? 131072 : 65536;
            }
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onLeft) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onRight) ? 8388608 : 4194304;
        }
        // onSecondary is index 8 (0x100) and onTertiary index 9 (0x200); both follow the detail
        // pattern.
        int secondaryDefault = defaults & 0x100;
        if (secondaryDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onSecondary) ? 67108864 : 33554432;
        }
        int tertiaryDefault = defaults & 0x200;
        if (tertiaryDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onTertiary) ? 536870912 : 268435456;
        }
        // From index 10 on, slots go into dirty2: toggled in the 2/4 slot, highlighted 16/32,
        // style 128/256. An omitted toggled or style gets every bit of its slot set (6 or 0x180).
        int toggledDefault = defaults & 0x400;
        int toggledBits;
        if (toggledDefault != 0) {
            toggledBits = 6;
        } else {
            toggledBits = composer.changed(toggled) ? 4 : 2;
        }
        // highlighted has no defaults bit, so it is always compared.
        int highlightedBits = toggledBits | (composer.changed(highlighted) ? 32 : 16);
        int styleDefault = defaults & 0x1000;
        int dirty2;
        if (styleDefault != 0) {
            dirty2 = highlightedBits | 0x180;
        } else {
            dirty2 = highlightedBits | (composer.changedInstance(style) ? 256 : 128);
        }
        ActionCallback currentSecondary;
        ActionCallback currentTertiary;
        ButtonStyle currentStyle;
        // 0x12492493 keeps bit 0 and the low bit of each of the ten slots; 306783378 is
        // 0x12492492, every slot unchanged. The body may skip only if that holds and dirty2 & 0x93
        // equals 146 (0x92), which means the three later slots are unchanged too.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146)) {
            // Defaults are applied only when the body runs; on skip the raw arguments are kept and
            // handed to the restart lambda.
            if (detailDefault != 0) {
                shownDetail = null;
            }
            currentSecondary = secondaryDefault != 0 ? null : onSecondary;
            currentTertiary = tertiaryDefault != 0 ? null : onTertiary;
            if (toggledDefault != 0) {
                toggled = false;
            }
            if (styleDefault != 0) {
                currentStyle = null;
            } else {
                currentStyle = style;
            }
            long dimmedOutline = ColorValue.withAlpha(0.65F, AppColors.outline);
            ComposableContent content = ComposableLambdas.create(829988325,
                    new SettingsPanel(selected, title, subtitle, shownDetail, 3), composer);
            // The shifts move each slot to KeyButton's parameter order. focusRequester 0x380 >> 6
            // becomes 0xe and onClick 0x1c00 >> 6 becomes 0x70. onLeft through onTertiary shift by
            // 12. Style moves from dirty2 0x380 << 15 to 0x1c00000 and highlighted from 0x70 << 24
            // to 0x70000000, matching KeyButton argument positions 7 and 9.
            int shifted6 = dirty >> 6;
            int shifted12 = dirty >> 12;
            KeyButton(focusRequester, onClick, onLeft, onRight, currentSecondary, currentTertiary, null, currentStyle,
                    dimmedOutline, highlighted, toggled, false, content, composer,
                    shifted6 & 0x70 | (shifted6 & 0xe | 0x6000000) | shifted12 & 0x380 | shifted12 & 0x1c00
                    | 0xe000 & shifted12 | shifted12 & 0x70000 | dirty2 << 15 & 0x1c00000
                    | dirty2 << 24 & 0x70000000, dirty2 & 0xe | 0x180, 2112);
        } else {
            composer.skipToGroupEnd();
            currentSecondary = onSecondary;
            currentTertiary = onTertiary;
            currentStyle = style;
        }
        ScopeInvalidator restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Receives the resolved values together with the original changed and defaults, so a
            // rerun applies the same defaults again.
            restartScope.composition = new ComposeSettingsLambda(title, selected, focusRequester, onClick, subtitle,
                    shownDetail, onLeft, onRight, currentSecondary, currentTertiary, toggled, highlighted, currentStyle,
                    changed, defaults);
        }
    }

    /**
     * Shows a box clipped to Shapes.rounded(12) with AppColors.surface. Its content depends on two
     * remembered states handed to a ScreenTask launched for the url: an image when preview holds a
     * bitmap, one text when failed is true, and a different text otherwise.
     */
    public static final void showLinkButton(String url, Modifier modifier, Composer composer, int changed) {
        Checks.checkParam("url", url);
        composer.startRestartGroup(1383626632);
        int dirty = changed | (composer.changed(url) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // urlBits == 4 means the url changed in this pass; preview and failed are then
            // replaced with fresh states, so an old bitmap or failure is not shown for the new
            // url.
            int urlBits = dirty & 0xe;
            int resetPreview = urlBits == 4 ? 1 : 0;
            Object previewValue = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.empty;
            if (resetPreview != 0 || previewValue == empty) {
                previewValue = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(previewValue);
            }
            MutableState preview = (MutableState) previewValue;
            int resetFailed = urlBits == 4 ? 1 : 0;
            Object failedValue = composer.rememberedValue();
            if (resetFailed != 0 || failedValue == empty) {
                failedValue = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(failedValue);
            }
            MutableState failed = (MutableState) failedValue;
            // The task is rebuilt when the url changed, when either state object changed, or when
            // the context instance changed; it then captures the current states.
            boolean taskChanged = urlBits == 4 | (composer.changed(preview) | composer.changedInstance(context))
                    | composer.changed(failed);
            Object task = composer.rememberedValue();
            if (taskChanged || task == empty) {
                ScreenTask loadTask = new ScreenTask(context, url, preview, failed, null, 11);
                composer.updateRememberedValue(loadTask);
                task = loadTask;
            }
            // Keyed on url, so a new url starts the effect again with the current task.
            ComposeHelpers.launchedEffect(composer, url, (SuspendBlock) task);
            Modifier boxModifier = androidx.compose.foundation.a.b(ClipModifiers.clip(modifier, Shapes.rounded(12)),
                    AppColors.surface, ColorFactory.rectangleShape);
            LayoutPolicy boxPolicy = BoxLayouts.policyFor(Alignment.center);
            long key = composer.compoundKeyHash;
            int hash = (int) (key ^ key >>> 32);
            CompositionContext locals = composer.getCompositionContext();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeConstructor constructor = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(composer, boxPolicy, NodeOps.setMeasurePolicy);
            ComposeHelpers.update(composer, locals, NodeOps.setLocalMap);
            NodeSetter setHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                NodeHashes.apply(hash, composer, hash, setHash);
            }
            ComposeHelpers.update(composer, materialized, NodeOps.setModifier);
            // The bitmap wins over failed: if both are set, only the image is shown.
            PictureBitmap bitmap = (PictureBitmap) preview.getValue();
            if (bitmap != null) {
                // Each of the three branches has its own replace group key, so switching between
                // image, failure text and the other text keeps their slots apart.
                composer.startReplaceGroup(-1012238343);
                TvUtils.showImage(bitmap, null,
                        androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.a.c, 6),
                        ContentScale.standard, composer, 25008, 232);
                composer.end(false);
            } else if ((Boolean) failed.getValue()) {
                composer.startReplaceGroup(-1011966163);
                String failedText = StringResources.get(2131493488, composer);
                TextStyle failedStyle = TextStyle.copy(Typography.body, AppColors.highlight, 0L, null, 0L, null, 0, 0L,
                        16777214);
                // 16 fills the first and third Insets values and 8 the second and fourth.
                float horizontal = 16;
                float vertical = 8;
                AudioScreenKt.text(failedText,
                        androidx.compose.foundation.layout.a.l(new Insets(horizontal, vertical, horizontal, vertical)),
                        failedStyle, 0, false, 0, 0, composer, 48, 1016);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1279561067);
                AudioScreenKt.text(StringResources.get(2131493489, composer), null,
                        TextStyle.copy(Typography.body, AppColors.highlight, 0L, null, 0L, null, 0, 0L, 16777214), 0,
                        false, 0, 0, composer, 0, 1018);
                composer.end(false);
            }
            // Closes the box node opened above; the restart lambda below carries changed, url and
            // modifier.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.composition = new SelectionHandler(changed, 10, url, modifier);
        }
    }
}
