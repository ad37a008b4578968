/*
 * Builds several Compose screens by hand: a code panel with a caption (TvFoundationUtils), a
 * confirm dialog, a digit keypad, a status row that picks one of several cards from a
 * PolicyUiState, a content wrapper (Placeholder) and a dimmed full-screen message panel. Every
 * method follows the same protocol: open a restart group, build a dirty bit mask from the
 * parameters, run the body only when shouldExecute allows it, close the group, and attach a lambda
 * that re-invokes the method with the same arguments. Layout nodes are emitted in a fixed order:
 * start the node, create or reuse it, set the measure policy, context, composite key hash and
 * modifier, emit children, then end it. Remembered values are read back in the same order on every
 * pass, so changing the order of rememberedValue calls shifts which value each call receives.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import app.audio.AudioScreenKt;
import app.collections.ArrayUtils;
import app.compose.dialog.DialogOptions;
import app.compose.focus.ColorScheme;
import app.compose.graphics.ColorFactory;
import app.compose.graphics.ColorValue;
import app.compose.graphics.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambda.ComposableLambdas;
import app.compose.layout.Arrangements;
import app.compose.layout.ColumnMeasure;
import app.compose.layout.IntrinsicSize;
import app.compose.layout.LayoutFactory;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.RowMeasurePolicy;
import app.compose.measure.LocalContent;
import app.compose.node.ComposeNodeKey;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.NodeFactory;
import app.compose.node.NodeSetter;
import app.compose.resources.OutlinedFieldHelper;
import app.compose.resources.StringResources;
import app.compose.shape.CornerShapes;
import app.compose.state.BindingStatusWithFallback;
import app.compose.state.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.compose.state.ComposerCompanion;
import androidx.compose.runtime.CompositionContext;
import app.compose.state.EmptySlot;
import androidx.compose.runtime.MutableState;
import app.compose.state.ScopeInvalidator;
import app.compose.text.TextStyle;
import app.compose.ui.Alignments;
import app.compose.ui.ColumnAlignment;
import app.compose.ui.HorizontalAlignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.unit.Units;
import app.compose.window.LayoutModifiers;
import app.family.ConfirmDialogBody;
import app.family.ConfirmDialogLambda;
import app.family.ContentState;
import app.family.NumberPadRestart;
import app.focus.HashUtils;
import app.functions.ActionCallback;
import app.functions.Function1;
import app.functions.Function2;
import app.liquidglass.LiquidGlass;
import app.policy.PolicyFlows;
import app.policy.PolicyMode;
import app.policy2.PolicyUtils;
import app.policy3.BindingMode;
import app.policy3.EnforcementMode;
import app.policy3.PolicyUiState;
import app.policy3.ResultUtils;
import app.policy3.SessionPhase;
import app.policy3.TvUtils;
import app.quiz.catalog.NodeApplier;
import kotlin.Unit;
import v3.Intrinsics;
import app.theme.AppColors;
import app.theme.Typography;
import java.util.Iterator;

// Dialogs, status rows and action panels.
public abstract class DetailComponents {
    /**
     * Shared dimensions; of these, the methods here read panelCornerRadius (ActionPanel's glass
     * panel), codeBoxSize (the box around the picture) and ContentPadding (the code panel's outer
     * modifier).
     */
    public static final float outerPadding;
    public static final float panelCornerRadius;
    public static final float innerPadding;
    public static final float itemSpacing;
    public static final float sectionSpacing;
    public static final float iconSize;
    public static final float buttonHeight;
    public static final float buttonWidth;
    public static final float cardCornerRadius;
    public static final float borderWidth;
    public static final float rowHeight;
    public static final float headerHeight;
    /**
     * Passed by NumberPad as the text style of the optional extra key and carried into its restart
     * lambda.
     */
    public static final TextStyle keyLabelStyle;
    public static final TextStyle titleStyle;
    /**
     * Base style for the ActionPanel title; it is copied with only the mask-selected fields
     * changed, not used as is.
     */
    public static final TextStyle HeadlineStyle;
    public static final TextStyle noticeStyle;
    public static final TextStyle captionStyle;
    public static final TextStyle labelStyle;
    public static final float dialogWidth;
    public static final float codeBoxSize;
    public static final float ContentPadding;

    /**
     * Renders the remote control QR code panel.
     */
    public static final void TvFoundationUtils(int arg, int flags, Composer composer, Modifier modifier) {
        // The group key must be unique and stable for this call site so the composer can match
        // this group's slots across recompositions.
        composer.startRestartGroup(-1547933251);
        // Bit 0 of flags means the caller left the modifier out, so the companion modifier stands
        // in for it.
        int useDefault = flags & 1;
        int processedModifier;
        if (useDefault != 0) {
            processedModifier = arg | 6;
        } else {
            // Sets 4 when the modifier differs from the last pass and 2 when it is the same, in
            // the low bits of the caller's flags. Example with arg 0: changed gives 4, so 4&3=0,
            // which is not 2, and the body runs; unchanged gives 2, so 2&3=2 and the body may be
            // skipped.
            processedModifier = (composer.changed(modifier) ? 4 : 2) | arg;
        }
        Modifier defaultModifier;
        // When the default modifier is used, the value is arg|6, so the low bits equal 2 and the
        // body is skippable, because the default value cannot change.
        if (composer.shouldExecute(processedModifier & 1, (processedModifier & 3) != 2)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (useDefault != 0) {
                defaultModifier = companion;
            } else {
                defaultModifier = modifier;
            }
            // Builds the outer column's modifier by wrapping the chosen modifier with
            // ContentPadding, applying the LiquidGlass glass effect with arguments 16, false and
            // 14, and wrapping the result again with 8.
            Modifier columnModifier = androidx.compose.foundation.layout.a.m(LiquidGlass.glass(androidx.compose.foundation.layout.a.u(defaultModifier, ContentPadding), 16, false, 14), 8);
            ColumnAlignment alignment = Alignments.CenterHorizontally;
            MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(Arrangements.Top, alignment, composer, 48);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit key hash into an int by XOR-ing its halves. For example,
            // 0x100000002 gives 1 ^ 0x100000002 = 0x100000003, and the cast keeps 3.
            int hashCode = (int) (keyHash ^ keyHash >>> 32);
            CompositionContext context = composer.currentContext();
            Modifier materialized = LayoutModifiers.materialize(composer, columnModifier);
            ComposeNodeKey.Companion.getClass();
            NodeFactory nodeFactory = ComposeNodeKeys.Constructor;
            // The node must be started before any setter runs; inserting tells whether this is the
            // first composition of the slot (create a node) or a later pass (reuse the existing
            // one).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            ComposeHelpers.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setContext = ComposeNodeKeys.SetContext;
            ComposeHelpers.set(composer, context, setContext);
            NodeSetter nodeSetter = ComposeNodeKeys.SetCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so an unchanged hash causes no node update on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                NodeApplier.applyCompositeKeyHash(hashCode, composer, hashCode, nodeSetter);
            }
            NodeSetter setModifier = ComposeNodeKeys.SetModifier;
            ComposeHelpers.set(composer, materialized, setModifier);
            // The inner box is built from the companion modifier, not the caller's: it is sized
            // with codeBoxSize, clipped to a 12-rounded shape, given a white rectangle background
            // and then wrapped with 4.
            Modifier modifier3 = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(PolicyUtils.clip(androidx.compose.foundation.layout.a.s(companion,
                    codeBoxSize), CornerShapes.rounded(12)), ColorValue.White, ColorFactory.RectangleShape), 4);
            LocalContent boxPolicy = IntrinsicSize.boxMeasurePolicy(Alignments.Center);
            long keyHash2 = composer.compoundKeyHash;
            int hashCode2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionContext context2 = composer.currentContext();
            Modifier materialized2 = LayoutModifiers.materialize(composer, modifier3);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, boxPolicy, setMeasurePolicy);
            ComposeHelpers.set(composer, context2, setContext);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                NodeApplier.applyCompositeKeyHash(hashCode2, composer, hashCode2, nodeSetter);
            }
            ComposeHelpers.set(composer, materialized2, setModifier);
            // Draws the painter resource inside the white box, using the escaped string as its
            // content description.
            TvUtils.DrawPainterContentHelper(OutlinedFieldHelper.painterResource(2131034120, composer), "\u5c4f\u4f34\u5bb6\u957f\u5c0f\u7a0b\u5e8f\u7801",
                    androidx.compose.foundation.layout.a.c, null, null, 0.0F, composer, 432, 120);
            // Closes the inner box node; the spacer and the caption that follow belong to the
            // outer column.
            composer.end(true);
            // Adds a 6-unit spacer between the box and the caption.
            StringResources.Spacer(composer, androidx.compose.foundation.layout.a.f(companion, 6));
            TextStyle bodyStyle = Typography.body;
            long fontSize = Units.sp(10);
            AudioScreenKt.SimpleText("扫一下远程控制", null,
                    TextStyle.copy(bodyStyle, AppColors.secondary, fontSize, null, 0L, null, 3, 0L, 16744444), 0, false, 1, 0, composer, 1572870, 954);
            // Closes the outer column node opened before the box.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            defaultModifier = modifier;
        }
        // endRestartGroup returns null when nothing in the body read state; otherwise the block
        // re-invokes the method with the resolved modifier, arg and flags on the next
        // invalidation.
        ScopeInvalidator u = composer.endRestartGroup();
        if (u != null) {
            u.block = new FailureUtils(defaultModifier, arg, flags);
        }
    }

    public static final void ConfirmDialog(
            ActionCallback actionCallback,
            ActionCallback actionCallback2,
            Composer composer,
            int i) {

        // Both callbacks must be non-null; the check fails fast with the parameter name before any
        // group is opened.
        Intrinsics.checkNotNullParameter("onDismiss", actionCallback);
        Intrinsics.checkNotNullParameter("onConfirm", actionCallback2);
        composer.startRestartGroup(-1869422116);
        int dirty;
        // Only the onConfirm slot (bits 0x30) is checked, and only when the caller has not already
        // settled it; onDismiss adds no bits.
        if ((i & 0x30) == 0) {
            dirty = (composer.changedInstance(actionCallback2) ? 32 : 16) | i;
        } else {
            dirty = i;
        }

        // Skipping needs dirty&19 to be 18: the caller's 2 bit plus 16 for an unchanged onConfirm.
        // For example, i=2 and unchanged gives 2|16=18, so the body may be skipped; with i=0 the
        // result is 16 and the body always runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object remembered = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.EMPTY;
            if (remembered == empty) {
                // Two ColorScheme objects are created from HashUtils: the first goes only to the
                // dialog body, the second to both the effect and the body.
                remembered = HashUtils.create(composer);
            }

            ColorScheme colorScheme = (ColorScheme) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = HashUtils.create(composer);
            }

            ColorScheme colorScheme2 = (ColorScheme) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                // The effect object is created once for this slot and stored, so the same instance
                // is reused on later passes.
                remembered3 = new ContentState(colorScheme2, null, 9);
                composer.updateRememberedValue(remembered3);
            }

            // Keyed by Unit.INSTANCE, which never changes, so the effect starts when the dialog
            // enters composition and is not restarted by recomposition.
            ComposeHelpers.LaunchedEffect(composer, Unit.INSTANCE, (Function2) remembered3);
            // onDismiss is handed to Dialog directly as its first argument; the body lambda gets
            // both ColorSchemes and both callbacks so its buttons can call them.
            LayoutModifiers.Dialog(actionCallback, new DialogOptions(3), ComposableLambdas.composableLambda(1283294131, new ConfirmDialogBody(3, colorScheme2, colorScheme, actionCallback, actionCallback2), composer), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator scopeInvalidator = composer.endRestartGroup();
        if (scopeInvalidator != null) {
            // Restarts with the same two callbacks and the original changed bits i.
            scopeInvalidator.block = new ConfirmDialogLambda(actionCallback, actionCallback2, i, 2);
        }
    }

    /**
     * Renders a digit keypad: rows 1-9, then an optional extra key, the 0 key and a label key.
     */
    public static final void NumberPad(
            Function1 function1,
            ActionCallback actionCallback,
            ColorScheme colorScheme,
            String str,
            TextStyle textStyle,
            ActionCallback actionCallback2,
            Composer composer,
            int i) {

        // Holds the style the restart lambda passes back in: keyLabelStyle after the body runs, or
        // the caller's textStyle when the body is skipped.
        TextStyle valueStyleHolder;

        HorizontalAlignment alignment = Alignments.CenterVertically;
        composer.startRestartGroup(-333388176);
        // Packs change bits: 4 or 2 for function1 and 2048 or 1024 for str, plus a constant 24576
        // for slots that are never compared here.
        int dirty = i | (composer.changedInstance(function1) ? 4 : 2) | (composer.changed(str) ? 2048 : 1024) | 24576;
        // The mask 74899 covers the bits of function1, str and the fixed slots; the body is
        // skipped only when every checked slot reports unchanged. A changed function1 puts 4
        // instead of 2, so the equality fails and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            // The three digit rows are fixed strings; each character becomes one key, in row
            // order.
            Iterable rows = ArrayUtils.listOf(new String[]{"123", "456", "789"});
            // The outer column stacks its rows with 6 units of spacing, aligned to the start.
            MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(Arrangements.spacedBy(6), Alignments.Start, composer, 6);
            long keyHash = composer.compoundKeyHash;
            int columnHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionContext context = composer.currentContext();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fillMaxSize = LayoutModifiers.materialize(composer, companion);

            ComposeNodeKey.Companion.getClass();
            NodeFactory nodeFactory = ComposeNodeKeys.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, columnPolicy, ComposeNodeKeys.SetMeasurePolicy);
            ComposeHelpers.set(composer, context, ComposeNodeKeys.SetContext);
            NodeSetter nodeSetter = ComposeNodeKeys.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                NodeApplier.applyCompositeKeyHash(columnHash, composer, columnHash, nodeSetter);
            }

            ComposeHelpers.set(composer, fillMaxSize, ComposeNodeKeys.SetModifier);
            // The replace group around the loop keeps the per-row slots grouped, so the three rows
            // keep their slots across recompositions.
            composer.startReplaceGroup(1358627337);
            Iterator iterator = rows.iterator();
            EmptySlot empty;
            while (true) {

                boolean hasNext = iterator.hasNext();
                empty = ComposerCompanion.EMPTY;
                if (!hasNext) {
                    break;
                }

                String digits = (String) iterator.next();
                RowMeasurePolicy rowPolicy = ColumnMeasure.rowMeasurePolicy(Arrangements.spacedBy(10), alignment, composer, 6);
                long rowKeyHash = composer.compoundKeyHash;
                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                CompositionContext rowContext = composer.currentContext();
                Modifier fillMaxSize2 = LayoutModifiers.materialize(composer, companion);

                ComposeNodeKey.Companion.getClass();
                NodeFactory nodeFactory2 = ComposeNodeKeys.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory2);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, rowPolicy, ComposeNodeKeys.SetMeasurePolicy);
                ComposeHelpers.set(composer, rowContext, ComposeNodeKeys.SetContext);
                NodeSetter nodeSetter2 = ComposeNodeKeys.SetCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    NodeApplier.applyCompositeKeyHash(rowHash, composer, rowHash, nodeSetter2);
                }

                ComposeHelpers.set(composer, fillMaxSize2, ComposeNodeKeys.SetModifier);
                // Opens one replace group per row for its keys; it is closed before the row node
                // itself is ended.
                composer.startReplaceGroup(-685500551);
                // The key label is the character itself, so each row yields three keys.
                for (int index = 0; index < digits.length(); index++) {

                    char charAt = digits.charAt(index);
                    String valueOf = String.valueOf(charAt);

                    // Only the first key receives the focus handle.
                    ColorScheme colorScheme2 = charAt == '1' ? colorScheme : null;
                    float f = 90;
                    float f2 = 48;

                    // The non-short-circuit | makes changedChar run on every iteration, so the
                    // composer consumes the same slots each pass. The callback is rebuilt when
                    // function1 changed ((dirty&14)==4) or the character differs.
                    boolean changedKey = (dirty & 14) == 4 | composer.changedChar(charAt);
                    Object remembered = composer.rememberedValue();
                    // On the first pass the slot is empty, so a DigitKeyAction bound to function1
                    // and this character is created and stored.
                    if (changedKey || remembered == empty) {
                        remembered = new DigitKeyAction(function1, charAt, 1);
                        composer.updateRememberedValue(remembered);
                    }

                    ActionButton(valueOf, (ActionCallback) remembered, f, colorScheme2, false, false, false,
                            null, f2, null, composer, 100663680, 1776);
                }
                // The first end closes the row's replace group, and end(true) closes the row node.
                composer.end(false);
                composer.end(true);
            }
            // Closes the replace group that wraps all digit rows before the last row opens.
            composer.end(false);
            RowMeasurePolicy lastRowPolicy = ColumnMeasure.rowMeasurePolicy(Arrangements.spacedBy(10), alignment, composer, 6);
            long lastKeyHash = composer.compoundKeyHash;
            int lastRowHash = (int) (lastKeyHash ^ lastKeyHash >>> 32);
            CompositionContext lastRowContext = composer.currentContext();
            Modifier fillMaxSize3 = LayoutModifiers.materialize(composer, companion);
            ComposeNodeKey.Companion.getClass();
            NodeFactory nodeFactory3 = ComposeNodeKeys.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory3);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, lastRowPolicy, ComposeNodeKeys.SetMeasurePolicy);
            ComposeHelpers.set(composer, lastRowContext, ComposeNodeKeys.SetContext);
            NodeSetter nodeSetter3 = ComposeNodeKeys.SetCompositeKeyHash;

            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), lastRowHash)) {
                NodeApplier.applyCompositeKeyHash(lastRowHash, composer, lastRowHash, nodeSetter3);
            }

            ComposeHelpers.set(composer, fillMaxSize3, ComposeNodeKeys.SetModifier);

            // The body always uses keyLabelStyle for the extra key, whatever textStyle the caller
            // passed.
            valueStyleHolder = keyLabelStyle;

            // A non-null actionCallback2 shows an extra key; otherwise a spacer built from the
            // same 90 and 48 numbers fills the slot, so 0 stays in the same position.
            if (actionCallback2 != null) {
                composer.startReplaceGroup(2072604630);
                // A null label becomes the empty string, so the key is still emitted with no text.
                String extraLabel = str == null ? "" : str;
                ActionButton(extraLabel, actionCallback2, 90, null, false, false, false,
                        valueStyleHolder, 48, null, composer, 113246640, 1656);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2072880065);
                StringResources.Spacer(composer, androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.u(companion, 90), 48));
                composer.end(false);
            }
            // The 0 key's callback depends only on function1, so it is rebuilt only when function1
            // changed.
            boolean changedCallback = (dirty & 14) == 4;
            Object remembered2 = composer.rememberedValue();
            if (changedCallback || remembered2 == empty) {
                remembered2 = new ZeroKeyAction(function1, 1);
                composer.updateRememberedValue(remembered2);
            }

            float f3 = 90;
            float f4 = 48;
            // The 0 key has no focus handle; only the 1 key in the first row gets colorScheme.
            ActionButton("0", (ActionCallback) remembered2, f3, null, false, false, false, null, f4, null, composer, 100663686, 1784);
            // The last key's text comes from a string resource, and it calls actionCallback, not
            // function1.
            ActionButton(StringResources.stringResource(2131493177, composer), actionCallback, f3, null, false, false, false, null, f4, null, composer, 100663728, 1784);
            // The first end closes the last row and the second closes the outer column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            valueStyleHolder = textStyle;
        }
        ScopeInvalidator scopeInvalidator = composer.endRestartGroup();
        if (scopeInvalidator != null) {
            // The restart lambda passes back every parameter, with valueStyleHolder in place of
            // the style.
            scopeInvalidator.block = new NumberPadRestart(function1, actionCallback, colorScheme, str, valueStyleHolder, actionCallback2, i);
        }
    }

    // Picks the content for the current binding and enforcement state.
    public static final void BindingStatusRow(
            PolicyUiState provideUiState,
            ComposableLambda composableLambda,
            Composer composer,
            int i) {
        // The state fields are read before the group opens; every branch decision below uses these
        // local copies.
        SessionPhase session = provideUiState.sessionPhase;
        boolean overrideAcknowledged = provideUiState.overrideAcknowledged;
        boolean syncCompleted = provideUiState.syncCompleted;
        boolean localConfirmed = provideUiState.localConfirmed;
        BindingMode bindingMode = provideUiState.bindingMode;
        boolean loaded = provideUiState.loaded;
        EnforcementMode enforcementMode = provideUiState.enforcementMode;
        composer.startRestartGroup(-1445404851);
        // Only provideUiState is compared; composableLambda adds no bits, so skipping needs the
        // caller's 16 bit plus 2 for an unchanged state.
        int dirty = i | (composer.changedInstance(provideUiState) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            SessionPhase activeSession = SessionPhase.ACTIVE;
            EnforcementMode enforcing = EnforcementMode.ENFORCING;
            EnforcementMode parentOverride = EnforcementMode.PARENT_OVERRIDE;
            BindingMode cloud = BindingMode.CLOUD;
            BindingMode local = BindingMode.LOCAL;
            BindingMode none = BindingMode.NONE;
            boolean showsPlaceholder;
            // showsPlaceholder is true exactly when the branch chain below would end in
            // Placeholder (after the loading check). Example: loaded, CLOUD, ENFORCING, session
            // not ACTIVE: the first test fails because CLOUD needs PARENT_OVERRIDE, the second
            // succeeds, so the value is false and EnforcementNotice is chosen.
            if (loaded) {
                if (bindingMode != none) {
                    if (bindingMode == local && localConfirmed
                            || bindingMode == cloud && enforcementMode == parentOverride && !syncCompleted && !overrideAcknowledged) {
                        showsPlaceholder = false;
                    } else if (enforcementMode != EnforcementMode.STUDY_MODE && enforcementMode == enforcing && session != activeSession) {
                        showsPlaceholder = false;
                    } else {
                        showsPlaceholder = true;
                    }
                } else {
                    showsPlaceholder = true;
                }
            } else {
                showsPlaceholder = false;
            }
            PolicyMode policyMode = PolicyMode.INSTANCE;
            // The status text is computed again on every pass that runs the body, and it is one of
            // the effect keys below.
            String statusText = PolicyMode.statusText(provideUiState);
            MutableState uiState = ComposeHelpers.collectAsState(PolicyFlows.stateFlow, composer);
            Object remembered = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.EMPTY;
            if (remembered == empty) {
                // Starts false; while it stays false the loading indicator is not shown.
                remembered = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState showLoading = (MutableState) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                // Seeded once from the first pass, as the opposite of showsPlaceholder; later
                // passes reuse the stored state and do not reseed it.
                remembered2 = ComposeHelpers.mutableStateOf(!showsPlaceholder);
                composer.updateRememberedValue(remembered2);
            }
            MutableState notReady = (MutableState) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                // Holds the status text from the first pass; it is passed to FrameSaver along with
                // the other states.
                remembered3 = ComposeHelpers.mutableStateOf(statusText);
                composer.updateRememberedValue(remembered3);
            }
            MutableState lastStatus = (MutableState) remembered3;
            // Any change among these seven values restarts the launched effect, including
            // statusDetail and statusExtra, which nothing else here reads.
            Object[] keys = {showsPlaceholder, statusText, provideUiState.bindingMode, provideUiState.enforcementMode,
                    provideUiState.sessionPhase, provideUiState.statusDetail, provideUiState.statusExtra};
            // The FrameSaver lambda is rebuilt only when showsPlaceholder, statusText or the
            // collected uiState changes; the other keys restart the effect with the stored lambda.
            boolean changedKeys = composer.changedBoolean(showsPlaceholder) | composer.changed(statusText) | composer.changed(uiState);
            Object remembered4 = composer.rememberedValue();
            if (changedKeys || remembered4 == empty) {
                remembered4 = new FrameSaver(showsPlaceholder, statusText, notReady, showLoading, lastStatus, uiState, null);
                composer.updateRememberedValue(remembered4);
            }
            // LaunchedEffectKeys cancels the running effect and starts a new one whenever the keys
            // array differs from the previous pass.
            ComposeHelpers.LaunchedEffectKeys(keys, (Function2) remembered4, composer);
            // The first matching branch wins. Each branch has its own replace-group key, so
            // switching branches discards the old content's slots.
            if (!loaded) {
                composer.startReplaceGroup(-1759585888);
                long black = ColorValue.Black;
                PaddingValues shape = ColorFactory.RectangleShape;
                IntrinsicSize.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.c, black, shape), composer, 6);
                composer.end(false);
            } else if ((Boolean) showLoading.getValue()) {
                composer.startReplaceGroup(-1759583579);
                LoadingIndicator(0, composer);
                composer.end(false);
            } else if (bindingMode == none) {
                composer.startReplaceGroup(-1759581466);
                Placeholder(composableLambda, composer, 6);
                composer.end(false);
            } else if (bindingMode == local && localConfirmed) {
                composer.startReplaceGroup(-1759578555);
                BindingStatusCards.LocalBindingCard(provideUiState, composer, dirty & 14);
                composer.end(false);
            } else if (bindingMode == cloud && enforcementMode == parentOverride && !syncCompleted && !overrideAcknowledged) {
                composer.startReplaceGroup(-1759572665);
                BindingStatusCards.CloudPendingCard(provideUiState, composer, dirty & 14);
                composer.end(false);
            } else if (enforcementMode == enforcing && session != activeSession) {
                composer.startReplaceGroup(-1759568284);
                EnforcementNotice(provideUiState, composer, dirty & 14);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1759555194);
                Placeholder(composableLambda, composer, 6);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator u = composer.endRestartGroup();
        if (u != null) {
            u.block = new BindingStatusWithFallback(i, 4, provideUiState, composableLambda);
        }
    }

    public static final void Placeholder(
            ComposableLambda composableLambda,
            Composer composer,
            int i) {
        composer.startRestartGroup(1878984472);
        int dirty;
        // The lambda's slot is compared only when the caller has not already settled bits 0-2.
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(composableLambda) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Provides ParseFailure.content through DateFormatter.local, then runs the caller's
            // lambda wrapped in PlaceholderLambda inside that scope.
            ComposableLambda content = ParseFailure.content;
            ComposableLambda fc = ComposableLambdas.composableLambda(-1121007016, new PlaceholderLambda(composableLambda, 0, (byte) 0), composer);
            ComposeHelpers.provide(DateFormatter.local.provides(content), fc, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator fc = composer.endRestartGroup();
        if (fc != null) {
            // Restarts with the same lambda and bits; the 2 is passed as the third constructor
            // argument.
            fc.block = new FailureUtils(composableLambda, i, 2);
        }
    }

    /**
     * Shows a full-screen message over a dimmed backdrop with a single action button.
     */
    public static final void ActionPanel(
            int titleResId,
            ActionCallback onDismiss,
            Composer composer,
            int changed) {

        composer.startRestartGroup(1644216759);
        // Only titleResId is compared; onDismiss adds no bits, so a new onDismiss alone does not
        // stop the body from being skipped.
        int dirty = changed | (composer.changedInt(titleResId) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {

            Object currentColorScheme = composer.rememberedValue();
            EmptySlot emptySlot = ComposerCompanion.EMPTY;
            // The ColorScheme is given to both the launched effect and the action button.
            if (currentColorScheme == emptySlot) {
                currentColorScheme = HashUtils.create(composer);
            }
            ColorScheme colorScheme = (ColorScheme) currentColorScheme;

            Object effect = composer.rememberedValue();
            if (effect == emptySlot) {
                effect = new ContentState(colorScheme, null, 10);
                composer.updateRememberedValue(effect);
            }
            Function2 lambda = (Function2) effect;

            ComposeHelpers.LaunchedEffect(composer, Unit.INSTANCE, lambda);

            Object onCloseRequest = composer.rememberedValue();
            if (onCloseRequest == emptySlot) {
                // Created once and stored, so later passes keep the onDismiss that was passed when
                // this slot was first filled.
                onCloseRequest = new SupplierAdapter(onDismiss, 4);
                composer.updateRememberedValue(onCloseRequest);
            }

            // The back handler gets the remembered callback; its first argument is false and the
            // trailing 1 leaves it at its default.
            ResultUtils.BackHandler(false, (ActionCallback) onCloseRequest, composer, 0, 1);

            long color = ColorValue.Black;
            PaddingValues values = ColorFactory.RectangleShape;
            FillElement fill = androidx.compose.foundation.layout.a.c;
            // The outer box fills with opaque black; the dim layer and the panel are stacked on
            // top of it in the order they are emitted.
            Modifier background = androidx.compose.foundation.a.b(fill, color, values);
            LocalContent boxPolicy = IntrinsicSize.boxMeasurePolicy(Alignments.Center);
            long boxKeyHash = composer.compoundKeyHash;
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionContext boxContext = composer.currentContext();
            Modifier boxModifier = LayoutModifiers.materialize(composer, background);
            ComposeNodeKey.Companion.getClass();
            NodeFactory factory = ComposeNodeKeys.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter policySetter = ComposeNodeKeys.SetMeasurePolicy;
            ComposeHelpers.set(composer, boxPolicy, policySetter);
            NodeSetter contextSetter = ComposeNodeKeys.SetContext;
            ComposeHelpers.set(composer, boxContext, contextSetter);
            NodeSetter versionSetter = ComposeNodeKeys.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                NodeApplier.applyCompositeKeyHash(boxHash, composer, boxHash, versionSetter);
            }
            NodeSetter modifierSetter = ComposeNodeKeys.SetModifier;
            ComposeHelpers.set(composer, boxModifier, modifierSetter);
            // The backdrop is drawn first inside the box, so the dim layer and the panel that
            // follow sit above it.
            BackdropLayer.Content(null, composer, 0);

            // Background dimming layer
            IntrinsicSize.Box(androidx.compose.foundation.a.b(fill, ColorValue.copyWithAlpha(0.45F, color), values), composer, 6);

            // Panel content layer
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The panel starts from the companion modifier, passed to a.w with 0 and 660, then
            // given the glass effect with panelCornerRadius, then wrapped with 36 and 26.
            Modifier containerModifier = androidx.compose.foundation.layout.a.n(LiquidGlass.glass(androidx.compose.foundation.layout.a.w(companion, 0.0F,
                    660, 1), panelCornerRadius, false, 14), 36, 26);

            ColumnAlignment alignment = Alignments.CenterHorizontally;
            MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(Arrangements.Top, alignment, composer, 48);
            long keyHash = composer.compoundKeyHash;
            int versionHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionContext context = composer.currentContext();
            Modifier finalModifier = LayoutModifiers.materialize(composer, containerModifier);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposeHelpers.set(composer, columnPolicy, policySetter);
            ComposeHelpers.set(composer, context, contextSetter);

            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), versionHash)) {
                NodeApplier.applyCompositeKeyHash(versionHash, composer, versionHash, versionSetter);
            }
            ComposeHelpers.set(composer, finalModifier, modifierSetter);

            // The title comes from the titleResId the caller passed, so a new id recomposes the
            // text.
            String title = StringResources.stringResource(titleResId, composer);
            // Copies HeadlineStyle, changing only the fields the final mask selects; the 3 goes in
            // the same argument position used for the caption in the code panel.
            TextStyle fontStyle = TextStyle.copy(HeadlineStyle, 0L, 0L, null, 0L, null, 3, 0L, 16744447);

            AudioScreenKt.SimpleText(title, androidx.compose.foundation.layout.a.w(companion, 0.0F, 560, 1),
                    fontStyle, 0, false, 0, 0, composer, 48, 1016);

            // The only button calls onDismiss directly, not the remembered back-press callback,
            // and receives the shared ColorScheme with true as its fifth argument.
            ActionButton(HashUtils.spacedString(companion, 18, composer, 2131493149, composer), onDismiss, 200, colorScheme, true,
                    false, false, null, 0.0F, null, composer, 28080, 2016);

            // The first end closes the panel column and the second closes the outer black box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator scopeInvalidator = composer.endRestartGroup();
        if (scopeInvalidator != null) {
            // The restart lambda passes back titleResId, the original changed bits and onDismiss.
            scopeInvalidator.block = new ContentRenderer(titleResId, changed, onDismiss);
        }
    }
}
