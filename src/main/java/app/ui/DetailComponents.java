/*
 * Builds the PIN-entry restriction screen and a dialog for choosing how long the device can be
 * left before the lock returns, and keeps the shared sizes and text styles these screens use.
 * RestrictionScreen keeps its screen state in MutableState objects held by the composer, such as
 * the PIN text, busy flag, error, load state, source and index. It starts background tasks keyed
 * on that state. The keypad helpers appendDigit and deleteLastDigit change those same state
 * objects, and a full PIN launches a verification coroutine. TimeOptionsDialog lays out the minute
 * options in rows and reports the chosen minute count through its callback. formatDeadline turns a
 * number of seconds into a clock-time label.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.audio.StringUtils;
import app.audio.TextComponents;
import app.compose.focus.ColorScheme;
import app.compose.font.FontWeights;
import app.compose.graphics.ColorValues;
import app.compose.graphics.Shape;
import app.compose.graphics.Shapes;
import app.compose.internal.ComposableLambdas;
import app.compose.lambda.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.compose.layout.Arrangements;
import app.compose.layout.BoxMeasure;
import app.compose.layout.ColumnMeasure;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.LayoutFactory;
import app.compose.layout.RowMeasurePolicy;
import app.compose.measure.MeasurePolicy;
import app.compose.modifier.Alignments;
import app.compose.modifier.HorizontalAlignment;
import app.compose.modifier.Modifier;
import app.compose.modifier.ModifierCompanion;
import app.compose.modifiers.LayoutModifiers;
import app.compose.node.ComposeNodeKey;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.NodeFactory;
import app.compose.node.NodeSetter;
import androidx.compose.runtime.Composer;
import app.compose.state.ComposerCompanion;
import app.compose.state.ComposeHelpers;
import androidx.compose.runtime.CompositionContext;
import app.compose.state.EmptySlot;
import androidx.compose.runtime.MutableState;
import app.compose.state.ScopeInvalidator;
import app.compose.text.TextStyle;
import app.compose.util.PreconditionCheck;
import app.family.DialogFlagLambda;
import app.family.ScreenLambda;
import app.family.accessibility.StringResources;
import app.functions.ActionCallback;
import app.functions.Function1;
import app.functions.Function2;
import app.wallpaper.DateFormatter;
import app.wallpaper.DelayedAction;
import v3.Intrinsics;
import app.policy3.ResultUtils;
import app.policy3.BackPressHandler;
import app.policy3.SkipReason;
import app.quiz.UiState;
import app.quiz.catalog.NodeApplier;
import app.ui.ScreenContentLambda2;
import app.shared.HashUtils;
import app.theme.AppColors;
import app.theme.AppTypography;
import app.util.ArrayUtils;
import app.util.ColorPair;
import app.util.ListUtils;
import kotlin.Unit;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members, so it serves as a holder of constants and composable functions and is
 * never instantiated directly.
 */
public abstract class DetailComponents {
    public static final float PanelWidth;
    public static final float LargeWidth;
    public static final float LargeSpacing;
    public static final float ZeroSpacing;
    public static final float MediumSpacing;
    public static final float CardSpacing;
    public static final float ContentWidth2;
    public static final float IconSize;
    public static final float IconSize2;
    public static final float ButtonHeight;
    public static final float BarWidth;
    public static final float CardCornerRadius;
    public static final float PreviewHeight;
    public static final float SmallGap;
    public static final float CoverWidth;
    public static final float CardHeight;
    public static final float SpaceBottom;
    public static final float CardSpacing2;
    public static final float IconSizeLarge;
    public static final float ButtonHeight2;
    public static final float ButtonWidth;
    public static final TextStyle TitleStyle;
    public static final TextStyle HeadlineStyle;
    public static final TextStyle BodyStyle;
    public static final TextStyle CaptionStyle;
    public static final TextStyle LabelStyle;
    public static final TextStyle DisplayStyle;
    public static final TextStyle EmphasisStyle;
    public static final TextStyle ButtonStyle2;
    public static final TextStyle DetailStyle;
    public static final TextStyle BodyStyle2;
    public static final TextStyle HintStyle;
    public static final TextStyle CounterStyle;
    public static final TextStyle ErrorStyle;
    public static final TextStyle ErrorStyle2;
    public static final TextStyle CodeStyle;
    public static final TextStyle SubtitleStyle;
    public static final float KeyHeight;
    public static final float DividerWidth;
    public static final float DividerHeight;
    public static final float IconPadding;
    public static final float ContentWidth;
    public static final float ContentPadding;

    static {
        // Plain float sizes; the layout calls that receive them decide their units.
        PanelWidth = 920;
        LargeWidth = 508;
        LargeSpacing = 28;
        ZeroSpacing = 0;
        // Copies the value of LargeSpacing, so both are 28; editing the literal on LargeSpacing
        // changes both.
        MediumSpacing = LargeSpacing;
        CardSpacing = 16;
        ContentWidth2 = 400;
        IconSize = 64;
        IconSize2 = 56;
        ButtonHeight = 96;
        BarWidth = 36;
        // Takes BarWidth's value, 36, so the card corner radius and bar width move together.
        CardCornerRadius = BarWidth;
        PreviewHeight = 160;
        SmallGap = 12;
        CoverWidth = 2;
        CardHeight = 194;
        // SpaceBottom shares SmallGap's 12, and CardSpacing2 on the next line shares CardHeight's
        // 194.
        SpaceBottom = SmallGap;
        CardSpacing2 = CardHeight;
        IconSizeLarge = 20;
        ButtonHeight2 = 4;
        ButtonWidth = 40;
        // Each style below copies a base typography style and overrides only some fields, such as
        // size via ResultUtils.sp, color or line height; the trailing int tells copy which
        // arguments to leave as defaults.
        TextStyle title = AppTypography.title;
        TitleStyle = TextStyle.copy(title, 0L, ResultUtils.sp(18), null, 0L, null, 0, 0L, 16777213);
        TextStyle.copy(title, 0L, ResultUtils.sp(14), null, 0L, null, 0, 0L, 16777213);
        TextStyle headline = AppTypography.headline;
        HeadlineStyle = TextStyle.copy(headline, 0L, ResultUtils.sp(30), null, 0L, null, 0, 0L, 16777213);
        TextStyle body = AppTypography.body;
        BodyStyle = TextStyle.copy(body, 0L, ResultUtils.sp(16), null, 0L, null, 0, 0L, 16777213);
        CaptionStyle = TextStyle.copy(AppTypography.caption, 0L, ResultUtils.sp(13), null, 0L, null, 0, 0L, 16777213);
        TextStyle label = AppTypography.label;
        LabelStyle = TextStyle.copy(label, 0L, ResultUtils.sp(21), null, 0L, null, 0, 0L, 16777213);
        TextStyle display = AppTypography.display;
        FontWeights displayWeight = FontWeights.display;
        // DisplayStyle is the largest style: 96 sp, an explicit font weight and a negative letter
        // spacing of -0.03 em.
        DisplayStyle = TextStyle.copy(display, 0L, ResultUtils.sp(96), displayWeight, ResultUtils.em(-0.03), null, 0, 0L, 16777017);
        TextStyle highlight = AppTypography.highlight;
        long primary = AppColors.textPrimary;
        // Emphasis text uses the primary text color at 0.9 alpha over the highlight base.
        EmphasisStyle = TextStyle.copy(highlight, ColorValues.withAlpha(0.9F, primary), 0L, null, 0L, null, 0, 0L, 16777214);
        // This is the same instance as AppTypography.button, not a copy with overrides.
        ButtonStyle2 = AppTypography.button;
        long detailSize = ResultUtils.sp(20);
        long detailLineHeight = ResultUtils.sp(26);
        long secondary = AppColors.textSecondary;
        // Body-based detail text in the secondary color, 20 sp on a 26 sp line height.
        DetailStyle = TextStyle.copy(body, secondary, detailSize, null, 0L, null, 0, detailLineHeight, 16646140);
        BodyStyle2 = TextStyle.copy(label, primary, ResultUtils.sp(24), null, 0L, null, 0, ResultUtils.sp(30), 16646140);
        // HintStyle and ErrorStyle on the line below are built from identical arguments: body
        // base, secondary color, 15 sp on 20 sp.
        HintStyle = TextStyle.copy(body, secondary, ResultUtils.sp(15), null, 0L, null, 0, ResultUtils.sp(20), 16646140);
        CounterStyle = TextStyle.copy(body, primary, ResultUtils.sp(15), null, 0L, null, 0, ResultUtils.sp(20), 16646140);
        ErrorStyle = TextStyle.copy(body, secondary, ResultUtils.sp(15), null, 0L, null, 0, ResultUtils.sp(20), 16646140);
        long accentSize = ResultUtils.sp(28);
        // Headline base in the accent color at 28 sp.
        ErrorStyle2 = TextStyle.copy(headline, AppColors.accent, accentSize, null, 0L, null, 0, 0L, 16777212);
        CodeStyle = TextStyle.copy(label, 0L, ResultUtils.sp(18), null, 0L, null, 0, 0L, 16777213);
        SubtitleStyle = TextStyle.copy(label, 0L, ResultUtils.sp(16), null, 0L, null, 0, 0L, 16777213);
        KeyHeight = 48;
        DividerWidth = 240;
        // DividerHeight equals DividerWidth at 240. IconPadding takes KeyHeight's 48, and
        // ContentWidth takes ButtonHeight's 96.
        DividerHeight = DividerWidth;
        IconPadding = KeyHeight;
        ContentWidth = ButtonHeight;
        ContentPadding = 120;
    }

    /**
     * Unboxes the stored Boolean. The state must hold a non-null value; RestrictionScreen starts
     * enabledState at null, and reading such a state here before it is set throws
     * NullPointerException.
     */
    public static final boolean getBoolState(MutableState<Boolean> state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void setBoolState(MutableState<Boolean> state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final boolean getDialogOpenState(MutableState<Boolean> state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean getPermissionState(MutableState<Boolean> state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean getLockState(MutableState<Boolean> state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean getConfirmState(MutableState<Boolean> state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Returns the boxed Integer as stored, so a null value passes through to the caller.
     */
    public static final Integer getCountState(MutableState<Integer> state) {
        return (Integer) state.getValue();
    }

    public static final String getTextState(MutableState<String> state) {
        return (String) state.getValue();
    }

    public static final Integer getIndexState(MutableState<Integer> state) {
        return (Integer) state.getValue();
    }

    /**
     * Plain cast of the stored value; a state holding another type fails with ClassCastException.
     */
    public static final PackagePolicy getPageState(MutableState<PackagePolicy> state) {
        return (PackagePolicy) state.getValue();
    }

    public static final UiState getUiState(MutableState<UiState> state) {
        return (UiState) state.getValue();
    }

    /**
     * Top-level restriction screen. It remembers one coroutine scope and all screen state, starts
     * three effects and handles back presses with an exit dialog. It then emits a box node whose
     * content is a remembered lambda receiving every state object. The changed bits decide whether
     * the body runs or the previous output is kept.
     */
    public static final void RestrictionScreen(ActionCallback firstAction, ActionCallback secondAction, ActionCallback exitAction, Composer composer, int changed) {
        composer.startRestartGroup(75220480);
        // The body runs unless the change bits say nothing relevant changed; in that case
        // skipToGroupEnd reuses the last output.
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            // rememberedValue reads slots in call order, so the sequence of remember blocks must
            // stay the same on every composition; inserting or reordering one would hand each
            // later block another block's stored value.
            Object scopeSlot = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.Empty;
            if (scopeSlot == empty) {
                // The scope is created on first composition only and then reused, so coroutines
                // launched from keypad handlers survive recompositions.
                scopeSlot = ComposeHelpers.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            Object enabledSlot = composer.rememberedValue();
            if (enabledSlot == empty) {
                // Enabled, source and index start as null and stay so until the start task fills
                // them.
                enabledSlot = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(enabledSlot);
            }
            MutableState enabledState = (MutableState) enabledSlot;
            Object sourceSlot = composer.rememberedValue();
            if (sourceSlot == empty) {
                sourceSlot = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(sourceSlot);
            }
            MutableState sourceState = (MutableState) sourceSlot;
            Object indexSlot = composer.rememberedValue();
            if (indexSlot == empty) {
                indexSlot = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(indexSlot);
            }
            MutableState indexState = (MutableState) indexSlot;
            Object pinSlot = composer.rememberedValue();
            if (pinSlot == empty) {
                // The PIN starts as an empty string rather than null, so the length checks in
                // appendDigit and deleteLastDigit always have a string to measure.
                pinSlot = ComposeHelpers.mutableStateOf("");
                composer.updateRememberedValue(pinSlot);
            }
            MutableState pinState = (MutableState) pinSlot;
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == empty) {
                errorSlot = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(errorSlot);
            }
            MutableState errorState = (MutableState) errorSlot;
            Object loadSlot = composer.rememberedValue();
            if (loadSlot == empty) {
                // The screen begins in the LOADING state.
                loadSlot = ComposeHelpers.mutableStateOf(LoadState.LOADING);
                composer.updateRememberedValue(loadSlot);
            }
            MutableState loadState = (MutableState) loadSlot;
            Object mainSchemeSlot = composer.rememberedValue();
            ColorScheme mainScheme = (ColorScheme) (mainSchemeSlot == empty ? HashUtils.rememberColorScheme(composer) : mainSchemeSlot);
            Object keypadShownSlot = composer.rememberedValue();
            if (keypadShownSlot == empty) {
                keypadShownSlot = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(keypadShownSlot);
            }
            MutableState keypadShownState = (MutableState) keypadShownSlot;
            Object keypadSchemeSlot = composer.rememberedValue();
            ColorScheme keypadScheme = (ColorScheme) (keypadSchemeSlot == empty ? HashUtils.rememberColorScheme(composer) : keypadSchemeSlot);
            Object startSlot = composer.rememberedValue();
            if (startSlot == empty) {
                // The start task receives the enabled, source and index states and is cached for
                // the life of this composition.
                ScreenStartTask startTask = new ScreenStartTask(enabledState, sourceState, indexState, null, 1);
                composer.updateRememberedValue(startTask);
                startSlot = startTask;
            }
            Function2 startEffect = (Function2) startSlot;
            // Keyed on Unit.INSTANCE, which never changes, so this effect runs once when the
            // screen enters composition.
            ComposeHelpers.launchedEffect(composer, Unit.INSTANCE, startEffect);
            Boolean enabled = (Boolean) enabledState.getValue();
            boolean scopeChanged = composer.changedInstance(scope);
            Object accessSlot = composer.rememberedValue();
            // The access-check task is rebuilt when the remembered scope instance differs from
            // last time, or on first composition.
            if (scopeChanged || accessSlot == empty) {
                accessSlot = new AccessCheckTask(enabledState, scope, loadState, pinState, errorState, null);
                composer.updateRememberedValue(accessSlot);
            }
            // Keyed on the current enabled value, so the effect restarts whenever that value
            // changes, for example from null to true.
            ComposeHelpers.launchedEffect(composer, enabled, (Function2) accessSlot);
            String pin = (String) pinState.getValue();
            Object pinTaskSlot = composer.rememberedValue();
            if (pinTaskSlot == empty) {
                BitmapLoadTask pinTask = new BitmapLoadTask(pinState, keypadShownState, loadState, null, 0);
                composer.updateRememberedValue(pinTask);
                pinTaskSlot = pinTask;
            }
            // Keyed on the PIN text: each appended or deleted digit cancels the running task and
            // starts it again with the new value.
            ComposeHelpers.launchedEffect(composer, pin, (Function2) pinTaskSlot);
            Object exitDialogSlot = composer.rememberedValue();
            if (exitDialogSlot == empty) {
                exitDialogSlot = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(exitDialogSlot);
            }
            MutableState exitDialogState = (MutableState) exitDialogSlot;
            Object backSlot = composer.rememberedValue();
            if (backSlot == empty) {
                // The back callback is built over exitDialogState, the state that decides below
                // whether the exit dialog is shown.
                backSlot = new FlagSetterLambda(exitDialogState, 4);
                composer.updateRememberedValue(backSlot);
            }
            // Passing true keeps the handler active the whole time the screen is shown, so a
            // system back press goes to the callback instead of leaving the screen.
            BackPressHandler.handle(true, (ActionCallback) backSlot, composer, 54, 0);
            if ((Boolean) exitDialogState.getValue()) {
                // The two branches open replace groups with different keys, so the composer keeps
                // the dialog's remembered callbacks apart from the no-dialog case; the end(false)
                // after the if closes whichever group was opened.
                composer.startReplaceGroup(-1076035987);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new FlagSetterLambda(exitDialogState, 5);
                    composer.updateRememberedValue(dismissSlot);
                }
                ActionCallback onDismiss = (ActionCallback) dismissSlot;
                Object confirmSlot = composer.rememberedValue();
                if (confirmSlot == empty) {
                    // Confirming receives both exitAction and exitDialogState; dismissing uses a
                    // setter over the dialog flag only.
                    confirmSlot = new DialogFlagLambda(exitAction, exitDialogState, 2);
                    composer.updateRememberedValue(confirmSlot);
                }
                ConfirmExitDialog(onDismiss, (ActionCallback) confirmSlot, composer, 6);
            } else {
                composer.startReplaceGroup(-1199775742);
            }
            composer.end(false);
            long background = ColorValues.defaultBackground;
            Shape shape = Shapes.rectangle;
            // The root box fills its parent with the default background color and rectangle shape,
            // and a further modifier step takes the value 48.
            Modifier boxModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.c,
                    background, shape), 48);
            MeasurePolicy boxPolicy = BoxMeasure.boxMeasurePolicy(Alignments.boxAlignment);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key hash into an int by XORing its high and low halves;
            // for example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionContext locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composer, boxModifier);
            ComposeNodeKey.Companion.getClass();
            NodeFactory nodeFactory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            // On the first composition a new layout node is created; on later ones the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, boxPolicy, ComposeNodeKeys.setMeasurePolicy);
            ComposeHelpers.set(composer, locals, ComposeNodeKeys.setCompositionLocalMap);
            NodeSetter nodeSetter = ComposeNodeKeys.setCompositeKeyHash;
            // The key hash is written to the node only when the node is new or the stored value
            // differs, which avoids a redundant update on each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                NodeApplier.applyCompositeKeyHash(compositeKey, composer, compositeKey, nodeSetter);
            }
            ComposeHelpers.set(composer, materialized, ComposeNodeKeys.setModifier);
            // The keypad scheme is used while the keypad is shown, the main one otherwise.
            ResultUtils.container(((Boolean) keypadShownState.getValue()).booleanValue() ? keypadScheme : mainScheme, null, null, null,
                    ComposableLambdas.rememberComposableLambda(592862882, new RestrictionScreenContent(keypadScheme, scope, secondAction, firstAction,
                            mainScheme, keypadShownState, loadState, pinState, errorState, enabledState, sourceState, indexState), composer),
                    composer, 24576, 14);
            // end(true) closes the node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a restart scope, it stores a lambda with the same arguments,
        // so the runtime can rerun just this function when state it read changes. A null result
        // means there is nothing to restart.
        ScopeInvalidator restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScreenLambda(firstAction, secondAction, exitAction, changed);
        }
    }

    /**
     * Returns the screen to a fresh loading state first, with an empty PIN and no error, so the UI
     * shows loading before the task runs. It then launches a load task on the given scope with
     * those three states.
     */
    public static final void startVerification(CoroutineScope coroutineScope, MutableState<LoadState> loadState, MutableState<String> pinState, MutableState<String> errorState) {
        loadState.setValue(LoadState.LOADING);
        pinState.setValue("");
        errorState.setValue(null);
        CoroutineLauncher.launch(coroutineScope, null, new BitmapLoadTask(loadState, pinState, errorState, null, 1), 3);
    }

    /**
     * Dialog listing time options two per row, each calling onSelect with its minute count, plus a
     * full-width cancel button. It also tracks focus through a remembered Boolean state.
     */
    public static final void TimeOptionsDialog(ColorScheme colorScheme, Function1 onSelect, ActionCallback onCancel, Composer composer, int changed) {
        composer.startRestartGroup(-797858584);
        int dirty;
        // If the caller gave no change info for onSelect in bits 0x30, the composer compares the
        // instance and marks it changed (32) or unchanged (16). onCancel on the next line is
        // handled the same way with 256 and 128 in bits 0x180.
        if ((changed & 0x30) == 0) {
            dirty = (composer.changedInstance(onSelect) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onCancel) ? 256 : 128) : dirty;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            // Four options pairing the minute values 2, 5, 10 and 30 with display labels; the
            // order here is the on-screen order.
            List times = ArrayUtils.listOf(new ColorPair[]{new ColorPair(Integer.valueOf(2), "2 分钟"), new ColorPair(Integer.valueOf(5), "5 分钟"), new ColorPair(Integer.valueOf(10), "10 分钟"), new ColorPair(Integer.valueOf(30), "30 分钟")});
            Object obj = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.Empty;
            if (obj == empty) {
                obj = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(obj);
            }
            MutableState hasFocusState = (MutableState) obj;
            Object obj2 = composer.rememberedValue();
            if (obj2 == empty) {
                // The setter over hasFocusState and the focus-change callback at obj3 are both
                // built over the same state and cached for the life of the composition.
                obj2 = new FlagSetterLambda(hasFocusState, 3);
                composer.updateRememberedValue(obj2);
            }
            ResultUtils.onStart(colorScheme, 0L, (ActionCallback) obj2, composer, 390, 2);
            float width = ContentWidth2;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The column is ContentWidth2 wide, 400.
            Modifier modifierF = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.a.u(companion, width));
            Object obj3 = composer.rememberedValue();
            if (obj3 == empty) {
                obj3 = new ScreenContentLambda2(hasFocusState, 25);
                composer.updateRememberedValue(obj3);
            }
            Modifier modifierFocus = androidx.compose.ui.focus.a.c(modifierF, (Function1) obj3);
            HorizontalAlignment alignment = Alignments.columnAlignment;
            // The column measure policy is built from the shared column arrangement and horizontal
            // alignment.
            ColumnMeasurePolicy measurePolicy = LayoutFactory.columnMeasurePolicy(Arrangements.columnArrangement, alignment, composer, 48);
            long keyHash = composer.compoundKeyHash;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionContext compositionContext = composer.currentCompositionLocalMap();
            Modifier modifierM = LayoutModifiers.materialize(composer, modifierFocus);
            ComposeNodeKey.Companion.getClass();
            NodeFactory nodeFactory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, measurePolicy, ComposeNodeKeys.setMeasurePolicy);
            ComposeHelpers.set(composer, compositionContext, ComposeNodeKeys.setCompositionLocalMap);
            NodeSetter nodeSetter = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                NodeApplier.applyCompositeKeyHash(compositeKey, composer, compositeKey, nodeSetter);
            }
            ComposeHelpers.set(composer, modifierM, ComposeNodeKeys.setModifier);
            // Title line in the label style with the primary text color, followed by an 8-unit
            // spacer.
            TextComponents.text("离开多久后恢复管控", null,
                    TextStyle.copy(AppTypography.label, AppColors.textPrimary, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, 6, 1018);
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(companion, 8));
            // The explanatory hint uses the caption style in the secondary color and spans the
            // full width.
            TextStyle hintStyle = TextStyle.copy(AppTypography.caption, AppColors.textSecondary, 0L, null, 0L, null, 3, 0L, 16744446);
            TextComponents.text("在视频应用里不算离开；回到桌面后超过这个时间会重新锁上。",
                    androidx.compose.foundation.layout.a.d(companion, 1.0F), hintStyle, 0, false, 0, 0, composer, 54, 1016);
            // An 18-unit gap separates the hint from the option rows.
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(companion, 18));
            composer.startReplaceGroup(618302980);
            // Options are laid out two per row.
            ArrayList rows = ListUtils.chunked(times, 2);
            // With the four options, chunked gives two rows, so this loop runs twice.
            int size = rows.size();
            int rowIndex = 0;
            while (rowIndex < size) {
                Object rowItem = rows.get(rowIndex);
                rowIndex++;
                Iterable row = (List) rowItem;
                Modifier rowModifier = androidx.compose.foundation.layout.a.d(companion, 1.0F);
                // The same 12 is used between buttons in a row and for the spacer after each row.
                float spacing = 12;
                RowMeasurePolicy rowMeasurePolicy = ColumnMeasure.rowMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.rowAlignment, composer, 6);
                long rowKeyHash = composer.compoundKeyHash;
                int rowCompositeKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                CompositionContext rowCompositionContext = composer.currentCompositionLocalMap();
                Modifier rowMaterialized = LayoutModifiers.materialize(composer, rowModifier);
                ComposeNodeKey.Companion.getClass();
                NodeFactory rowNodeFactory = ComposeNodeKeys.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, rowMeasurePolicy, ComposeNodeKeys.setMeasurePolicy);
                ComposeHelpers.set(composer, rowCompositionContext, ComposeNodeKeys.setCompositionLocalMap);
                NodeSetter rowNodeSetter = ComposeNodeKeys.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowCompositeKey)) {
                    NodeApplier.applyCompositeKeyHash(rowCompositeKey, composer, rowCompositeKey, rowNodeSetter);
                }
                ComposeHelpers.set(composer, rowMaterialized, ComposeNodeKeys.setModifier);
                composer.startReplaceGroup(-1188517145);
                for (ColorPair colorPair : (Iterable<ColorPair>) row) {
                    int minutes = ((Number) colorPair.first).intValue();
                    String label = (String) colorPair.second;
                    if (!(1.0F > 0.0)) {
                        PreconditionCheck.fail("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill lets the options in a row share its width equally; with
                    // two per row each button gets half of the width left after the 12-unit gap.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                    // Only the last option receives the scheme.
                    ColorScheme optionScheme = minutes == ((Number) ((ColorPair) ListUtils.last(times)).first).intValue() ? colorScheme : null;
                    // The click lambda is rebuilt when onSelect was reported changed (bit value 32
                    // in 0x70) or this option's minute value changed; otherwise the cached one is
                    // reused.
                    boolean invalid = (dirty2 & 0x70) == 32 | composer.changed(minutes);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        // Each option's callback carries onSelect and its own minute value, so
                        // pressing the 5-minute option calls onSelect with 5.
                        onClick = new DelayedAction(onSelect, minutes, 4);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonContent(label, (ActionCallback) onClick, null, element, optionScheme, false, false, false, IconSize2, TitleStyle, null, null, composer, 905970048, 0,
                            7392);
                }
                // end(false) closes the replace group around this row's buttons; end(true) on the
                // next line closes the row node.
                composer.end(false);
                composer.end(true);
                // The spacer follows every row, including the last, so 12 units also separate the
                // final row from the cancel button.
                StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(companion, spacing));
            }
            composer.end(false);
            // Cancel spans the full width and passes onCancel straight through; its change bits
            // are shifted from dirty2 so ButtonContent can skip work when onCancel is unchanged.
            ButtonContent("取消", onCancel, null, androidx.compose.foundation.layout.a.d(companion, 1.0F), null, false, false, false,
                    IconSize2, TitleStyle, null, null, composer, dirty2 >> 3 & 0x70 | 0x36000d86, 0, 7408);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator scopeInvalidator = composer.endRestartGroup();
        if (scopeInvalidator != null) {
            // On restart the function is rerun through a lambda holding the same arguments.
            scopeInvalidator.block = new RestrictionContent(colorScheme, onSelect, onCancel, changed);
        }
    }

    /**
     * Removes the last PIN character and clears any error, but does nothing while busy or when the
     * PIN is empty. For example, "123" becomes "12".
     */
    public static final void deleteLastDigit(MutableState<Boolean> busyState, MutableState<String> pinState, MutableState<String> errorState) {
        if (!((Boolean) busyState.getValue()).booleanValue() && ((String) pinState.getValue()).length() > 0) {
            pinState.setValue(StringUtils.dropLast(1, (String) pinState.getValue()));
            errorState.setValue(null);
        }
    }

    /**
     * Keypad digit handler shared with the verification flow. It needs every state object because
     * the launched status task updates them after checking the PIN.
     */
    public static final void appendDigit(MutableState<Boolean> enabledState, MutableState<Boolean> busyState, MutableState<String> pinState, MutableState<String> errorState, CoroutineScope coroutineScope, MutableState<ShortcutSource> sourceState, MutableState<Integer> indexState, MutableState<Integer> countState, MutableState<String> textState, MutableState<LoadState> loadState, MutableState<Boolean> flagState, char digit) {
        // A digit is accepted only when enabled is true, nothing is busy and fewer than six digits
        // are entered; otherwise the press is ignored. Unboxing enabledState throws if it still
        // holds null.
        if (((Boolean) enabledState.getValue()).booleanValue() && !((Boolean) busyState.getValue()).booleanValue() && ((String) pinState.getValue()).length() < 6) {
            pinState.setValue(((String) pinState.getValue()) + digit);
            errorState.setValue(null);
            // A complete six-digit PIN starts verification.
            if (((String) pinState.getValue()).length() == 6 && ((String) pinState.getValue()).length() == 6 && !((Boolean) busyState.getValue()).booleanValue()) {
                // The PIN, source and index are read once here, so the task works with the values
                // present when the sixth digit arrived; for example, "12345" plus '6' launches
                // with "123456".
                String pin = (String) pinState.getValue();
                ShortcutSource shortcutSource = (ShortcutSource) sourceState.getValue();
                Integer index = (Integer) indexState.getValue();
                // Busy is set before the launch, so later appendDigit and deleteLastDigit calls
                // are ignored while it stays true.
                busyState.setValue(Boolean.TRUE);
                errorState.setValue(null);
                CoroutineLauncher.launch(coroutineScope, null, new StatusSyncTask(shortcutSource, index, pin, busyState, errorState, pinState, enabledState, indexState, countState, coroutineScope, textState, loadState, flagState, null), 3);
            }
        }
    }

    /**
     * Maps a SkipReason to one of four integer constants by ordinal: 6, 8, and 10 or 11 each have
     * their own value, and every other reason gets the default. Reordering the enum's constants
     * changes this mapping.
     */
    public static final int getStatusIconRes(SkipReason skipReason) {
        int ordinal = skipReason.ordinal();
        if (ordinal != 6) {
            if (ordinal != 8) {
                if (ordinal != 10 && ordinal != 11) {
                    return 2131493141;
                }
                return 2131493264;
            }
            return 2131493266;
        }
        return 2131493617;
    }

    /**
     * Returns a clock-time label for a point seconds from now, prefixed with dayLabel when that
     * point falls on the day after reference. Returns null when seconds is not positive or the
     * point is more than one day later.
     */
    public static final String formatDeadline(LocalDateTime reference, long seconds, String dayLabel, Composer composer, int flags) {
        composer.startReplaceGroup(-1959659997);
        // Rounds up to the next full minute unless bit 8 of flags is set.
        int roundUp = (flags & 8) != 0 ? 0 : 1;
        // Each early return closes the replace group first, so groups stay balanced.
        if (seconds <= 0L) {
            composer.end(false);
            return null;
        }
        // The deadline is counted from the current clock, not from reference; reference is used
        // only for the day comparison.
        LocalDateTime deadline = LocalDateTime.now().plusSeconds(seconds);
        LocalDateTime rounded;
        // Example: at 10:00:10 plus 90 seconds the deadline is 10:01:40; with rounding it becomes
        // 10:02, without it 10:01. A deadline on an exact minute is never moved.
        if (roundUp != 0 && deadline.getSecond() > 0) {
            rounded = deadline.truncatedTo(ChronoUnit.MINUTES).plusMinutes(1L);
        } else {
            rounded = deadline.truncatedTo(ChronoUnit.MINUTES);
        }
        // A negative or zero day difference falls through to the plain time label.
        long daysBetween = ChronoUnit.DAYS.between(reference.e(), rounded.e());
        if (daysBetween > 1L) {
            composer.end(false);
            return null;
        }
        String time = DateFormatter.formatTime(rounded, composer);
        // Exactly one day later gives dayLabel, a space, then the time; a same-day or earlier
        // result is the time alone.
        String result = daysBetween == 1L ? HashUtils.concat(dayLabel, " ", time) : time;
        composer.end(false);
        return result;
    }
}
