/*
 * Builds the PIN-entry restriction screen and a dialog for choosing how long the device can be
 * left before the lock returns, and keeps the shared sizes and text styles these screens use.
 * RestrictionScreen keeps its screen state in MutableState objects held by the composer, such as
 * the PIN text, busy flag, error, load state, source and index. It starts background tasks keyed
 * on that state. The keypad helpers appendDigit and deleteLastDigit change those same state
 * objects, and a full PIN launches a verification coroutine. TimeOptionsDialog lays out the minute
 * options in rows and reports the chosen minute count through its callback. formatDeadline turns a
 * number of seconds into a clock-time label.
 * After these come the class's other groups of members (detail and status cards, limit rows,
 * buttons, dialogs, the number pad and the duration picker), each under the comment that
 * describes it.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.audio.StringUtils;
import app.audio.TextComponents;
import app.theme.ColorScheme;
import app.compose.font.FontWeights;
import app.compose.graphics.ColorValues;
import app.compose.graphics.Shapes;
import app.compose.lambda.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.compose.layout.BoxMeasure;
import app.compose.layout.ColumnMeasure;
import t.p_2;
import app.compose.layout.LayoutFactory;
import t.P_2;
import m0.I_2;
import app.compose.modifier.Alignments;
import P.c_2;
import P.m_2;
import P.j_2;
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
import y0.K_2;
import app.compose.util.PreconditionCheck;
import app.family.DialogFlagLambda;
import app.family.ScreenLambda;
import app.functions.ActionCallback;
import kotlin.jvm.functions.Function2;
import app.wallpaper.DateFormatter;
import app.wallpaper.DelayedAction;
import v3.Intrinsics;
import app.policy3.ResultUtils;
import app.policy3.BackPressHandler;
import app.policy3.SkipReason;
import app.quiz.UiState;
import app.quiz.catalog.NodeApplier;
import app.ui.ScreenContentLambda2;
import app.theme.AppColors;
import app.theme.AppTypography;
import app.util.ColorPair;
import app.util.ListUtils;
import kotlin.Unit;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import android.graphics.Bitmap;
import app.wallpaper.DefaultValueSupplier;
import app.compose.lambda.ComposeLambdaSet;
import app.quiz.GatewayClient;
import app.liquidglass.LiquidGlass;
import app.policy3.PolicyUiState;
import app.theme.IconType;
import app.theme.ShieldIcon;
import java.util.Arrays;
import app.audio.AudioScreenKt;
import app.compose.lambda.ComposableLambdas;
import app.policy3.LockReason;
import android.text.format.DateFormat;
import app.collections.ArrayUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import app.effects.StatusRowBlock;
import app.compose.lambda.IllegalStatusException;
import app.locals.CompositionLocals;
import app.policy2.DensityScope;
import app.policy2.DpSize;
import app.policy2.LayoutDirection;
import app.policy3.ActivationKind;
import app.policy3.BindingMode;
import app.policy3.PolicySource;
import watch.PackagePolicy;
import app.policy3.SessionPhase;
import app.quiz.catalog.SourceKind;
import app.res.StringResources;
import app.text.TextKey;
import app.text.TextMeasurer;
import app.util.HashUtils;
import java.time.ZoneId;
import android.icu.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import androidx.compose.foundation.layout.FillElement;
import N0.DialogOptions;
import W.r_2;
import W.v_2;
import W.S_2;
import app.resources.OutlinedFieldHelper;
import app.compose.state.BindingStatusWithFallback;
import P.b_2;
import app.compose.unit.Units;
import app.family.ConfirmDialogBody;
import app.family.ConfirmDialogLambda;
import app.family.ContentState;
import app.family.DownloadPanelContent;
import app.policy.PolicyFlows;
import app.policy.PolicyMode;
import app.policy2.PolicyUtils;
import app.policy3.EnforcementMode;
import app.policy3.TvUtils;
import app.theme.Typography;
import app.quiz.QuizFlagAction;
import kotlin.jvm.functions.Function1;
import app.compose.state.ComposeKeyLambda;
import app.family.TitledValueRowLambda;
import app.policy.DispatchLambda;
import app.policy3.DayTypeResolver;
import app.ui.composed.LayoutModifiers;
import app.ui.graphics.PlainShapes;
import app.ui.layout.Arrangements;
import t.n_2;
import t.e_2.Horizontal;
import app.ui.layout.IntrinsicSize;
import t.O_2;
import P.e_2;
import P.d_2;
import app.ui.semantics.SemanticsModifiers;
import app.ui.shape.CornerShapes;
import app.theme.Theme;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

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
    public static final K_2 TitleStyle;
    public static final K_2 HeadlineStyle;
    public static final K_2 BodyStyle;
    public static final K_2 CaptionStyle;
    public static final K_2 LabelStyle;
    public static final K_2 DisplayStyle;
    public static final K_2 EmphasisStyle;
    public static final K_2 ButtonStyle2;
    public static final K_2 DetailStyle;
    public static final K_2 BodyStyle2;
    public static final K_2 HintStyle;
    public static final K_2 CounterStyle;
    public static final K_2 ErrorStyle;
    public static final K_2 ErrorStyle2;
    public static final K_2 CodeStyle;
    public static final K_2 SubtitleStyle;
    public static final float KeyHeight;
    public static final float DividerWidth;
    public static final float DividerHeight;
    public static final float IconPadding;
    public static final float ContentWidth;
    public static final float ContentPadding;
    /**
     * Text styles; rowTextStyle is the base for both the label and the value text in limitRow.
     */
    public static final y0.K_2 rowTextStyle;
    /**
     * Shared dimensions; among them cardWidth and previewSize size the bitmap preview card.
     */
    public static final float previewSize;
    public static final float cardWidth;
    /**
     * The same 360 bound is passed as the second float to every a.w call in DetailCard, so
     * changing it changes the capabilities, countdown, prompt and validity text blocks at once.
     */
    private static final float DetailColumnWidth = 360f;
    /**
     * These are the sizes passed to a.f before each StringResources.spacer call in DetailCard. Sm
     * comes after the title and capabilities and before the second countdown string and the
     * validity line. Xs comes before the prompt, Md before the subtitle and Lg before the avatar,
     * while SetupSpaceSm follows the shield icon.
     */
    private static final float DetailSpaceSm = 4f;
    private static final float DetailSpaceXs = 6f;
    private static final float DetailSpaceMd = 12f;
    private static final float DetailSpaceLg = 18f;
    private static final float SetupSpaceSm = 8f;
    /**
     * These are read by the functions below: CardCornerRadius sizes the shield icon, ButtonHeight
     * the avatar, and ContentWidth2 with MinWidth the label row.
     */
    public static final float MinWidth;
    public static final y0.K_2 ButtonStyle;
    /**
     * Dimensions in dp used for spacing, icon and card sizes; maxTextWidth is the upper bound for
     * the measured label column in StatusCard.
     */
    public static final float maxTextWidth;
    /**
     * Shared dimensions; of these, the methods here read panelCornerRadius (ActionPanel's glass
     * panel), codeBoxSize (the box around the picture) and ContentPadding (the code panel's outer
     * modifier).
     */
    public static final float panelCornerRadius;
    /**
     * Passed by NumberPad as the text style of the optional extra key and carried into its restart
     * lambda.
     */
    public static final K_2 keyLabelStyle;
    public static final float codeBoxSize;
    /**
     * Layout sizes shared by every method. TitledValueRow reads ContentWidth, LabelWidth,
     * LabelValueGap and ValueWidth for its fixed column widths, and DurationPicker sizes its
     * picker and indicator with PickerHeight, IndicatorWidth and IndicatorHeight.
     */
    public static final float LabelWidth;
    public static final float LabelValueGap;
    public static final float ValueWidth;
    public static final float RowHeight;
    public static final float SectionSpacing;
    public static final y0.K_2 ValueStyle;
    public static final float PickerHeight;
    public static final float IndicatorWidth;
    public static final float IndicatorHeight;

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
        K_2 title = AppTypography.title;
        TitleStyle = K_2.a(title, 0L, ResultUtils.sp(18), null, 0L, null, 0, 0L, 16777213);
        K_2.a(title, 0L, ResultUtils.sp(14), null, 0L, null, 0, 0L, 16777213);
        K_2 headline = AppTypography.headline;
        HeadlineStyle = K_2.a(headline, 0L, ResultUtils.sp(30), null, 0L, null, 0, 0L, 16777213);
        K_2 body = AppTypography.body;
        BodyStyle = K_2.a(body, 0L, ResultUtils.sp(16), null, 0L, null, 0, 0L, 16777213);
        CaptionStyle = K_2.a(AppTypography.caption, 0L, ResultUtils.sp(13), null, 0L, null, 0, 0L, 16777213);
        K_2 label = AppTypography.label;
        LabelStyle = K_2.a(label, 0L, ResultUtils.sp(21), null, 0L, null, 0, 0L, 16777213);
        K_2 display = AppTypography.display;
        B0.w_2 displayWeight = FontWeights.display;
        // DisplayStyle is the largest style: 96 sp, an explicit font weight and a negative letter
        // spacing of -0.03 em.
        DisplayStyle = K_2.a(display, 0L, ResultUtils.sp(96), displayWeight, ResultUtils.em(-0.03), null, 0, 0L, 16777017);
        K_2 highlight = AppTypography.highlight;
        long primary = AppColors.textPrimary;
        // Emphasis text uses the primary text color at 0.9 alpha over the highlight base.
        EmphasisStyle = K_2.a(highlight, ColorValues.withAlpha(0.9F, primary), 0L, null, 0L, null, 0, 0L, 16777214);
        // This is the same instance as AppTypography.button, not a copy with overrides.
        ButtonStyle2 = AppTypography.button;
        long detailSize = ResultUtils.sp(20);
        long detailLineHeight = ResultUtils.sp(26);
        long secondary = AppColors.textSecondary;
        // Body-based detail text in the secondary color, 20 sp on a 26 sp line height.
        DetailStyle = K_2.a(body, secondary, detailSize, null, 0L, null, 0, detailLineHeight, 16646140);
        BodyStyle2 = K_2.a(label, primary, ResultUtils.sp(24), null, 0L, null, 0, ResultUtils.sp(30), 16646140);
        // HintStyle and ErrorStyle on the line below are built from identical arguments: body
        // base, secondary color, 15 sp on 20 sp.
        HintStyle = K_2.a(body, secondary, ResultUtils.sp(15), null, 0L, null, 0, ResultUtils.sp(20), 16646140);
        CounterStyle = K_2.a(body, primary, ResultUtils.sp(15), null, 0L, null, 0, ResultUtils.sp(20), 16646140);
        ErrorStyle = K_2.a(body, secondary, ResultUtils.sp(15), null, 0L, null, 0, ResultUtils.sp(20), 16646140);
        long accentSize = ResultUtils.sp(28);
        // Headline base in the accent color at 28 sp.
        ErrorStyle2 = K_2.a(headline, AppColors.accent, accentSize, null, 0L, null, 0, 0L, 16777212);
        CodeStyle = K_2.a(label, 0L, ResultUtils.sp(18), null, 0L, null, 0, 0L, 16777213);
        SubtitleStyle = K_2.a(label, 0L, ResultUtils.sp(16), null, 0L, null, 0, 0L, 16777213);
        KeyHeight = 48;
        DividerWidth = 240;
        // DividerHeight equals DividerWidth at 240. IconPadding takes KeyHeight's 48, and
        // ContentWidth takes ButtonHeight's 96.
        DividerHeight = DividerWidth;
        IconPadding = KeyHeight;
        ContentWidth = ButtonHeight;
        ContentPadding = 120;
        // The merged pieces' own names for the base sizes and styles above.
        previewSize = codeBoxSize = IndicatorWidth = PreviewHeight; cardWidth = CardHeight; panelCornerRadius = LargeSpacing;
        MinWidth = LabelWidth = RowHeight = KeyHeight; maxTextWidth = ValueWidth = DividerWidth; LabelValueGap = SmallGap;
        SectionSpacing = CardSpacing; PickerHeight = ButtonHeight; IndicatorHeight = IconSize2;
        rowTextStyle = BodyStyle; ButtonStyle = LabelStyle; keyLabelStyle = ButtonStyle2; ValueStyle = BodyStyle2;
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
            ColorScheme mainScheme = (ColorScheme) (mainSchemeSlot == empty ? app.util.HashUtils.createRemembered(composer) : mainSchemeSlot);
            Object keypadShownSlot = composer.rememberedValue();
            if (keypadShownSlot == empty) {
                keypadShownSlot = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(keypadShownSlot);
            }
            MutableState keypadShownState = (MutableState) keypadShownSlot;
            Object keypadSchemeSlot = composer.rememberedValue();
            ColorScheme keypadScheme = (ColorScheme) (keypadSchemeSlot == empty ? app.util.HashUtils.createRemembered(composer) : keypadSchemeSlot);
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
                accessSlot = new TileCacheWriter(enabledState, scope, loadState, pinState, errorState, null);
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
                ConfirmDialog(onDismiss, (ActionCallback) confirmSlot, composer, 6);
            } else {
                composer.startReplaceGroup(-1199775742);
            }
            composer.end(false);
            long background = ColorValues.defaultBackground;
            W.S_2 shape = Shapes.rectangle;
            // The root box fills its parent with the default background color and rectangle shape,
            // and a further modifier step takes the value 48.
            m_2 boxModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.c,
                    background, shape), 48);
            I_2 boxPolicy = BoxMeasure.boxMeasurePolicy(Alignments.boxAlignment);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key hash into an int by XORing its high and low halves;
            // for example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
            m_2 materialized = app.compose.modifiers.LayoutModifiers.materialize(composer, boxModifier);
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
                    app.compose.internal.ComposableLambdas.rememberComposableLambda(592862882, new RestrictionScreenContent(keypadScheme, scope, secondAction, firstAction,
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
    public static final void TimeOptionsDialog(ColorScheme colorScheme, Function1 onSelect, kotlin.jvm.functions.Function0 onCancel, Composer composer, int changed) {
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
            List times = app.util.ArrayUtils.listOf(new ColorPair[]{new ColorPair(Integer.valueOf(2), "2 分钟"), new ColorPair(Integer.valueOf(5), "5 分钟"), new ColorPair(Integer.valueOf(10), "10 分钟"), new ColorPair(Integer.valueOf(30), "30 分钟")});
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
            j_2 companion = j_2.a;
            // The column is ContentWidth2 wide, 400.
            m_2 modifierF = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.a.u(companion, width));
            Object obj3 = composer.rememberedValue();
            if (obj3 == empty) {
                obj3 = new StateSetter((D.f0_2) hasFocusState, 2);
                composer.updateRememberedValue(obj3);
            }
            m_2 modifierFocus = androidx.compose.ui.focus.a.c(modifierF, (kotlin.jvm.functions.Function1) obj3);
            c_2 alignment = Alignments.columnAlignment;
            // The column measure policy is built from the shared column arrangement and horizontal
            // alignment.
            p_2 measurePolicy = LayoutFactory.columnMeasurePolicy(app.compose.layout.Arrangements.columnArrangement, alignment, composer, 48);
            long keyHash = composer.compoundKeyHash;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap compositionContext = composer.currentCompositionLocalMap();
            m_2 modifierM = app.compose.modifiers.LayoutModifiers.materialize(composer, modifierFocus);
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
                    K_2.a(AppTypography.label, AppColors.textPrimary, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, 6, 1018);
            app.family.accessibility.StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(companion, 8));
            // The explanatory hint uses the caption style in the secondary color and spans the
            // full width.
            K_2 hintStyle = K_2.a(AppTypography.caption, AppColors.textSecondary, 0L, null, 0L, null, 3, 0L, 16744446);
            TextComponents.text("在视频应用里不算离开；回到桌面后超过这个时间会重新锁上。",
                    androidx.compose.foundation.layout.a.d(companion, 1.0F), hintStyle, 0, false, 0, 0, composer, 54, 1016);
            // An 18-unit gap separates the hint from the option rows.
            app.family.accessibility.StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(companion, 18));
            composer.startReplaceGroup(618302980);
            // Options are laid out two per row.
            ArrayList rows = (ArrayList) ListUtils.chunked(times, 2);
            // With the four options, chunked gives two rows, so this loop runs twice.
            int size = rows.size();
            int rowIndex = 0;
            while (rowIndex < size) {
                Object rowItem = rows.get(rowIndex);
                rowIndex++;
                Iterable row = (List) rowItem;
                m_2 rowModifier = androidx.compose.foundation.layout.a.d(companion, 1.0F);
                // The same 12 is used between buttons in a row and for the spacer after each row.
                float spacing = 12;
                P_2 rowMeasurePolicy = ColumnMeasure.rowMeasurePolicy(app.compose.layout.Arrangements.spacedBy(spacing), Alignments.rowAlignment, composer, 6);
                long rowKeyHash = composer.compoundKeyHash;
                int rowCompositeKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                androidx.compose.runtime.CompositionLocalMap rowCompositionContext = composer.currentCompositionLocalMap();
                m_2 rowMaterialized = app.compose.modifiers.LayoutModifiers.materialize(composer, rowModifier);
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
                    ButtonContent(label, (ActionCallback) onClick, null, element, optionScheme, false, false, false, IconSize2, TitleStyle, null, null, (D.u_2) composer, 905970048, 0,
                            7392);
                }
                // end(false) closes the replace group around this row's buttons; end(true) on the
                // next line closes the row node.
                composer.end(false);
                composer.end(true);
                // The spacer follows every row, including the last, so 12 units also separate the
                // final row from the cancel button.
                app.family.accessibility.StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(companion, spacing));
            }
            composer.end(false);
            // Cancel spans the full width and passes onCancel straight through; its change bits
            // are shifted from dirty2 so ButtonContent can skip work when onCancel is unchanged.
            ButtonContent("取消", onCancel, null, androidx.compose.foundation.layout.a.d(companion, 1.0F), null, false, false, false,
                    IconSize2, TitleStyle, null, null, (D.u_2) composer, dirty2 >> 3 & 0x70 | 0x36000d86, 0, 7408);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator scopeInvalidator = composer.endRestartGroup();
        if (scopeInvalidator != null) {
            // On restart the function is rerun through a lambda holding the same arguments.
            scopeInvalidator.block = new ScreenContentLambda2(colorScheme, onSelect, onCancel, changed);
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
        long daysBetween = ChronoUnit.DAYS.between(reference.toLocalDate(), rounded.toLocalDate());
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

    /*
     * Builds the pieces of a detail screen: a minute-count formatter, a bitmap preview card filled by
     * a remembered loader, a full-area message, button helpers and rows that show time limits from a
     * PolicyUiState. Every composable here follows the same shape. It folds the `changed` bits and its
     * own comparisons into a `dirty` mask, then either emits its content or takes the skip branch.
     * Either way it ends by storing a restart lambda that carries its arguments. limitSummary drives
     * limitRow twice, while rowButton and displayButton hand their resolved arguments to labelButton
     * and labelButtonWithWidth.
     */
    /*
     * Abstract and made only of static members, so callers use its functions and constants without an
     * instance.
     */

    /**
     * Picks one of three string resources from the split of the rounded minute count into hours
     * and leftover minutes. For example, 3661 s becomes (3661 + 59) / 60 = 62 minutes, which is 1
     * h 2 min and takes the first branch. Negative input counts as 0.
     */
    public static final String formatMinutes(long seconds, D.u_2 composer) {
        // Seconds are rounded up to whole minutes, never below one minute.
        long roundedMinutes = ((seconds < 0L ? 0L : seconds) + 59L) / 60L;
        // The clamp makes 0 s show one minute: (0 + 59) / 60 = 0, which is then raised to 1.
        int totalMinutes = (int) (roundedMinutes < 1L ? 1L : roundedMinutes);
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;
        // Both parts present: 62 minutes gives hours 1 and minutes 2.
        if (hours > 0 && minutes > 0) {
            composer.c0(-957924809);
            String text = q1.d_2.B(2131493180, new Object[]{hours, minutes}, composer);
            composer.q(false);
            return text;
        }
        // Whole hours only: 7200 s gives 120 minutes, so hours 2 and minutes 0.
        if (hours > 0) {
            composer.c0(-957921882);
            String text = q1.d_2.B(2131493179, new Object[]{hours}, composer);
            composer.q(false);
            return text;
        }
        // Reached only when hours is 0, so minutes here is always in 1..59.
        composer.c0(-957919638);
        String text = q1.d_2.B(2131493181, new Object[]{minutes}, composer);
        composer.q(false);
        return text;
    }

    /**
     * Bit 1 of defaultsBitmask means no modifier was supplied, so the companion is used instead.
     * Each exit path stores a ModifierRestartLambda with the same modifier and flags. Only the
     * last argument differs: 2 for the disabled gateway, 3 while loading, 4 with no bitmap and 5
     * after a full pass.
     */
    public static final void bitmapPreviewCard(int changed, int defaultsBitmask, D.u_2 composer, P.m_2 modifier) {
        composer.d0(-1721470154);
        int modifierDefault = defaultsBitmask & 1;
        int dirty;
        // A defaulted modifier is marked settled (bits 6) without comparing it; otherwise its
        // comparison sets 4 or 2.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        P.m_2 modifier2;
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            P.j_2 companion = P.j_2.a;
            if (modifierDefault != 0) {
                modifier2 = companion;
            } else {
                modifier2 = modifier;
            }
            // While GatewayClient reports disabled, nothing is drawn and none of the remembered
            // slots below are read.
            if (!GatewayClient.INSTANCE.hasGatewayUrl()) {
                D.z0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new PolicyDelegatingLambda(modifier2, changed, defaultsBitmask, 2);
                    return;
                }
                return;
            }
            // Loading, bitmap and label states are each created once with null and reused on later
            // passes, always read in this same order.
            Object loadingSlot = composer.Q();
            D.b0_2 empty = D.n_2.a;
            if (loadingSlot == empty) {
                loadingSlot = D.b_2.v(null);
                composer.m0(loadingSlot);
            }
            D.f0_2 loadingState = (D.f0_2) loadingSlot;
            Object bitmapSlot = composer.Q();
            if (bitmapSlot == empty) {
                bitmapSlot = D.b_2.v(null);
                composer.m0(bitmapSlot);
            }
            D.f0_2 bitmapState = (D.f0_2) bitmapSlot;
            Object labelSlot = composer.Q();
            if (labelSlot == empty) {
                labelSlot = D.b_2.v(null);
                composer.m0(labelSlot);
            }
            D.f0_2 labelState = (D.f0_2) labelSlot;
            Object effectSlot = composer.Q();
            if (effectSlot == empty) {
                // The loader is built once over the three states. It is what fills them, and the
                // checks below read them on each pass.
                BitmapLoadTask loader = new BitmapLoadTask(loadingState, bitmapState, labelState, null, 2);
                composer.m0(loader);
                effectSlot = loader;
            }
            u3.e_2 effect = (u3.e_2) effectSlot;
            D.b_2.f(composer, f3.n_2.a, effect);
            // Nothing is shown until loading has finished with a false state.
            if (!v3.j_2.a((Boolean) loadingState.getValue(), Boolean.FALSE)) {
                D.z0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new PolicyDelegatingLambda(modifier2, changed, defaultsBitmask, 3);
                    return;
                }
                return;
            }
            Bitmap value = (Bitmap) bitmapState.getValue();
            // Loading finished but produced no bitmap, so the card is left out.
            if (value == null) {
                D.z0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new PolicyDelegatingLambda(modifier2, changed, defaultsBitmask, 4);
                    return;
                }
                return;
            }
            // Outer column: the card is sized by cardWidth and wrapped by
            // LiquidGlass.applyLiquidGlass.
            P.m_2 columnModifier = androidx.compose.foundation.layout.a.m(LiquidGlass.applyLiquidGlass(
                    androidx.compose.foundation.layout.a.u(modifier2, cardWidth), 16, false, 14), 8);
            P.c_2 horizontalAlignment = P.b_2.u;
            t.p_2 columnPolicy = t.n_2.a(t.e_2.c, horizontalAlignment, composer, 48);
            long keyHash = composer.T;
            // The 64-bit key is folded to an int by XOR-ing its high half into its low half.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 localMap = composer.m();
            P.m_2 materialized = K.c_2.M(composer, columnModifier);
            o0.e_2 nodeFactory = o0.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            o0.d_2 setMeasurePolicy = o0.f_2.f;
            D.b_2.C(composer, columnPolicy, setMeasurePolicy);
            o0.d_2 setLocalMap = o0.f_2.e;
            D.b_2.C(composer, localMap, setLocalMap);
            o0.d_2 setKeyHash = o0.f_2.g;
            // The key is written only in the composer.S case or when the stored value differs from
            // the new one.
            if (composer.S || !v3.j_2.a(composer.Q(), compositeKey)) {
                c3.v_2.w(compositeKey, composer, compositeKey, setKeyHash);
            }
            o0.d_2 setModifier = o0.f_2.d;
            D.b_2.C(composer, materialized, setModifier);
            // Inner box that holds the image, sized from previewSize with corner value 12.
            P.m_2 boxModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(J0.q.q(androidx.compose.foundation.layout.a.s(companion,
                    previewSize), z.e_2.b(12)), W.v_2.c, W.r_2.a), 4);
            m0.I_2 boxPolicy = t.i_2.d(P.b_2.l);
            long keyHash2 = composer.T;
            int compositeKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            D.t0_2 localMap2 = composer.m();
            P.m_2 materialized2 = K.c_2.M(composer, boxModifier);
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, boxPolicy, setMeasurePolicy);
            D.b_2.C(composer, localMap2, setLocalMap);
            if (composer.S || !v3.j_2.a(composer.Q(), compositeKey2)) {
                c3.v_2.w(compositeKey2, composer, compositeKey2, setKeyHash);
            }
            D.b_2.C(composer, materialized2, setModifier);
            // Draws the loaded bitmap wrapped in W.h_2 inside the inner box.
            b3.d0_2.d(new W.h_2(value), null, androidx.compose.foundation.layout.a.c, null, composer, 432, 248);
            composer.q(true);
            String label = (String) A1.t_2.w(companion, 6, composer, labelState);
            String text;
            // One label condition picks both the caption text and its colour. When it holds, the
            // formatted label is shown in AppColors.warning; otherwise a fixed string is shown in
            // AppColors.secondaryText.
            if (label != null && !D3.i_2.d1(label)) {
                composer.c0(413706226);
                text = q1.d_2.B(2131493159, new Object[]{label}, composer);
                composer.q(false);
            } else {
                text = A1.t_2.B(composer, 413704205, 2131493161, composer, false);
            }
            y0.K_2 captionStyle = AppTypography.caption;
            // Caption font size is fixed at 10, replacing the size in AppTypography.caption.
            long fontSize = x3.a.w(10);
            D3.j_2.b(text, null,
                    y0.K_2.a(captionStyle, label != null && !D3.i_2.d1(label) ? AppColors.warning : AppColors.secondaryText, fontSize, null, 0L, null, 3, 0L,
                    16744444), 0, false, 1, 0, composer, 1572864, 954);
            composer.q(true);
        } else {
            composer.W();
            modifier2 = modifier;
        }
        // After either a full pass or a skip, the restart stores value 5 along with the modifier
        // in effect.
        D.z0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PolicyDelegatingLambda(modifier2, changed, defaultsBitmask, 5);
        }
    }

    /**
     * Has no inputs besides `changed`. It draws one body-style string from a resource inside a box
     * that has a background and shape, and restarts through ComposeLambdaSet(changed, 6).
     */
    public static final void centeredMessage(int changed, D.u_2 composer) {
        composer.d0(348195059);
        if (composer.T(changed & 1, changed != 0)) {
            long background = W.v_2.b;
            W.N_2 shape = W.r_2.a;
            P.m_2 boxModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.c, background, shape);
            m0.I_2 boxPolicy = t.i_2.d(P.b_2.l);
            long keyHash = composer.T;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 localMap = composer.m();
            P.m_2 materialized = K.c_2.M(composer, boxModifier);
            o0.e_2 nodeFactory = o0.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, boxPolicy, o0.f_2.f);
            D.b_2.C(composer, localMap, o0.f_2.e);
            o0.d_2 setKeyHash = o0.f_2.g;
            if (composer.S || !v3.j_2.a(composer.Q(), compositeKey)) {
                c3.v_2.w(compositeKey, composer, compositeKey, setKeyHash);
            }
            D.b_2.C(composer, materialized, o0.f_2.d);
            D3.j_2.b(q1.d_2.A(2131493178, composer), null, y0.K_2.a(AppTypography.body, W.v_2.c, 0L, null, 0L, null, 0, 0L, 16777214),
                    0, false, 0, 0, composer, 0, 1018);
            composer.q(true);
        } else {
            composer.W();
        }
        D.z0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeLambdaSet(changed, 6);
        }
    }

    /**
     * Per-argument bits in `changed`/`dirty`: 0x6 rowScope, 0x30 label, 0x180 onClick, 0xc00
     * colors, 0x6000 z, 0xc00000 style, 0x6000000 function1. defaultsBitmask bits 4, 8, 0x40 and
     * 0x80 mark colors, z, style and function1 as not supplied.
     */
    public static final void rowButton(t.Q_2 rowScope, String label, u3.a onClick, U.t_2 colors, boolean z, boolean z2, y0.K_2 style,
            u3.c_2 function1, D.u_2 composer, int changed, int defaultsBitmask) {
        v3.j_2.e("<this>", rowScope);
        v3.j_2.e("label", label);
        v3.j_2.e("onClick", onClick);
        composer.d0(-1942392961);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        int colorsDefault = defaultsBitmask & 4;
        U.t_2 color;
        if (colorsDefault != 0) {
            // A defaulted colors argument is marked settled without being compared, since it is
            // replaced below.
            dirty |= 0xc00;
            color = colors;
        } else if ((changed & 0xc00) == 0) {
            color = colors;
            dirty |= composer.g(colors) ? 2048 : 1024;
        } else {
            color = colors;
        }
        int loadingDefault = defaultsBitmask & 8;
        if (loadingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(z) ? 16384 : 8192;
        }
        // 0x1b0000 marks the two slots between z and style as settled without comparing them.
        int dirty2 = dirty | 0x1b0000;
        y0.K_2 textStyle;
        if ((0xc00000 & changed) == 0) {
            int styleBits;
            if ((defaultsBitmask & 0x40) == 0) {
                textStyle = style;
                if (composer.g(style)) {
                    styleBits = 8388608;
                } else {
                    styleBits = 4194304;
                }
            } else {
                textStyle = style;
                styleBits = 4194304;
            }
            dirty2 |= styleBits;
        } else {
            textStyle = style;
        }
        int callbackDefault = defaultsBitmask & 0x80;
        u3.c_2 callback;
        if (callbackDefault != 0) {
            dirty2 |= 0x6000000;
            callback = function1;
        } else if ((0x6000000 & changed) == 0) {
            callback = function1;
            dirty2 |= composer.i(function1) ? 67108864 : 33554432;
        } else {
            callback = function1;
        }
        u3.c_2 function12;
        // 0x2492493 keeps the low bit of each three-bit slot plus bit 0. Matching 38347922, which
        // is 0x2492492, means every checked slot holds pattern 2, and then the else branch runs
        // instead of the content.
        if (composer.T(dirty2 & 1, (0x2492493 & dirty2) != 38347922)) {
            composer.Y();
            // On this path the caller's values stand as given, z2 included; only the style bits
            // are cleared when style was defaulted.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
                if ((defaultsBitmask & 0x40) != 0) {
                    // 0xfe3fffff clears the style slot (0x1c00000) so a defaulted style is not
                    // reported as settled.
                    dirty2 &= 0xfe3fffff;
                }
                function12 = callback;
            } else {
                // Defaults are filled in: colors becomes null, z false, style AppTypography.label,
                // and function1 null when its default bit is set. z2 becomes true only when its
                // default bit 0x10 is set.
                function12 = null;
                if (colorsDefault != 0) {
                    color = null;
                }
                if (loadingDefault != 0) {
                    z = false;
                }
                if ((defaultsBitmask & 0x40) != 0) {
                    textStyle = AppTypography.label;
                    dirty2 &= 0xfe3fffff;
                }
                if (callbackDefault == 0) {
                    function12 = callback;
                }
                if ((defaultsBitmask & 0x10) != 0) {
                    z2 = true;
                }
            }
            composer.r();
            P.m_2 modifier = rowScope.a();
            // The flags are repacked into labelButton's layout. Label 0x30 >> 3 lands in 0x6 and
            // onClick 0x180 >> 3 in 0x30, while colors 0xc00 << 3 becomes 0x6000 and z 0x6000 << 3
            // becomes 0x30000. Style 0xc00000 << 6 lands in 0x30000000, and function1 0x6000000 >>
            // 21 becomes 0x30 of the second flags word.
            int shiftedRight = dirty2 >> 3;
            int shiftedLeft = dirty2 << 3;
            ButtonContent(label, onClick, null, modifier, color, z, false, z2, 0.0F, textStyle, null, function12, composer,
                    shiftedRight & 0x70 | (shiftedRight & 0xe | 0x180) | 0xe000 & shiftedLeft | 0x70000 & shiftedLeft | 0x380000 & shiftedLeft
                    | shiftedLeft & 0x1c00000 | 0x70000000 & dirty2 << 6, dirty2 >> 21 & 0x70, 5376);
        } else {
            composer.W();
            function12 = callback;
        }
        D.z0_2 scope = composer.u();
        if (scope != null) {
            // The restart carries the resolved values, so a re-run sees defaults already applied.
            scope.d = new TextFieldComposable(rowScope, label, onClick, color, z, z2, textStyle, function12, changed, defaultsBitmask);
        }
    }

    /**
     * OR-ing 6 into changed marks the first slot settled without a comparison. content is invoked
     * inside a row built from the companion modifier. After a full pass, modifier is reassigned to
     * the companion, and that value is the one stored in the restart lambda.
     */
    public static final void buttonRow(P.m_2 modifier, L.d_2 content, D.u_2 composer, int changed) {
        composer.d0(-1686758719);
        int dirty = changed | 6;
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            P.j_2 companion = P.j_2.a;
            P.m_2 rowModifier = androidx.compose.foundation.layout.a.d(companion, 1.0F);
            t.P_2 rowPolicy = t.O_2.a(t.e_2.g(12), P.b_2.r, composer, 54);
            long keyHash = composer.T;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 localMap = composer.m();
            P.m_2 materialized = K.c_2.M(composer, rowModifier);
            o0.e_2 nodeFactory = o0.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, rowPolicy, o0.f_2.f);
            D.b_2.C(composer, localMap, o0.f_2.e);
            o0.d_2 setKeyHash = o0.f_2.g;
            if (composer.S || !v3.j_2.a(composer.Q(), compositeKey)) {
                c3.v_2.w(compositeKey, composer, compositeKey, setKeyHash);
            }
            D.b_2.C(composer, materialized, o0.f_2.d);
            content.e(t.S_2.a_2, composer, 54);
            composer.q(true);
            modifier = companion;
        } else {
            composer.W();
        }
        D.z0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new D.v_2(changed, 5, modifier, content);
        }
    }

    /**
     * Only z2 is compared into `dirty`; z has no bits of its own here.
     */
    public static final void expandChevron(boolean z, boolean z2, D.u_2 composer, int changed) {
        composer.d0(418102564);
        int dirty = (composer.h(z2) ? 32 : 16) | changed;
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            // The tint is AppColors.primaryText at alpha 0.45 when z2 is true and 0.12 when it is
            // false.
            long tint = W.v_2.c(z2 ? 0.45F : 0.12F, AppColors.primaryText);
            float size = 14;
            // The QuizFlagAction (kind 4, the layer rotation) instance is created once with the z of
            // the first pass and reused after that, because this slot is only refilled while it
            // still holds D.n_2.a.
            Object layerBlock = composer.Q();
            if (layerBlock == D.n_2.a) {
                layerBlock = new QuizFlagAction(4, z);
                composer.m0(layerBlock);
            }
            kotlin.jvm.functions.Function1 block = (kotlin.jvm.functions.Function1) layerBlock;
            P.m_2 modifier = androidx.compose.ui.graphics.a.a(P.j_2.a, block);
            // Draws IconType.ChevronRight at size 14 through ShieldIcon.draw, with the layer block
            // applied by the modifier.
            ShieldIcon.draw(IconType.ChevronRight, tint, size, modifier, 0.0F, composer, 390, 16);
        } else {
            composer.W();
        }
        D.z0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ToggleLambda(z, z2, changed, 0);
        }
    }

    /**
     * The click handler, DefaultValueSupplier(7) (a no-op), is created once and reused on later
     * passes. The button is drawn by labelButtonWithWidth at a fixed width of 320, and
     * `dirty & 0xe` forwards the label's comparison bits.
     */
    public static final void displayButton(String label, D.u_2 composer, int changed) {
        composer.d0(-723260732);
        int dirty = (composer.g(label) ? 4 : 2) | changed;
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            Object onClick = composer.Q();
            if (onClick == D.n_2.a) {
                onClick = new DefaultValueSupplier(7);
                composer.m0(onClick);
            }
            ActionButton(label, (u3.a) onClick, 320, null, false, false, false, null, 0.0F, null, composer, dirty & 0xe | 0x1801b0, 1976);
        } else {
            composer.W();
        }
        D.z0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TextLambda(changed, 1, label);
        }
    }

    /**
     * Shows a label and, unless hidden, the remaining time coloured by how much of the limit is
     * left. Bit 0x10 of defaultsBitmask means z was not supplied, which makes it false.
     */
    public static final void limitRow(String label, int limitMinutes, int remainingMinutes, boolean z, D.u_2 composer, int changed,
            int defaultsBitmask) {
        composer.d0(1117336805);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(limitMinutes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(remainingMinutes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // This slot compares the constant true, not a parameter, so its bits only come from
            // that constant.
            dirty |= composer.h(true) ? 2048 : 1024;
        }
        int hideDefault = defaultsBitmask & 0x10;
        if (hideDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(z) ? 16384 : 8192;
        }
        if (composer.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (hideDefault != 0) {
                z = false;
            }
            String noRemainingText = q1.d_2.A(2131493203, composer);
            String remainingFormat = q1.d_2.A(2131493204, composer);
            P.j_2 companion = P.j_2.a;
            P.m_2 rowModifier = androidx.compose.foundation.layout.a.w(companion, 0.0F, 400, 1);
            t.P_2 rowPolicy = t.O_2.a(t.e_2.d, P.b_2.r, composer, 48);
            long keyHash = composer.T;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 localMap = composer.m();
            P.m_2 materialized = K.c_2.M(composer, rowModifier);
            o0.e_2 nodeFactory = o0.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, rowPolicy, o0.f_2.f);
            D.b_2.C(composer, localMap, o0.f_2.e);
            o0.d_2 setKeyHash = o0.f_2.g;
            if (composer.S || !v3.j_2.a(composer.Q(), compositeKey)) {
                c3.v_2.w(compositeKey, composer, compositeKey, setKeyHash);
            }
            D.b_2.C(composer, materialized, o0.f_2.d);
            long color = AppColors.secondaryText;
            y0.K_2 style = rowTextStyle;
            D3.j_2.b(label, null, y0.K_2.a(style, color, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, dirty & 0xe, 1018);
            q1.d_2.e(composer, androidx.compose.foundation.layout.a.u(companion, 14));
            // When z is true and the limit is zero or less, only the label is shown and the value
            // text is left out.
            if (z && limitMinutes <= 0) {
                composer.c0(1412580089);
                composer.q(false);
            } else {
                composer.c0(1523129096);
                // With 12 minutes left, the formatted remaining string is shown with 12. With zero
                // or fewer minutes left, the fixed no-remaining text is shown instead.
                String valueText = remainingMinutes > 0
                        ? String.format(remainingFormat, Arrays.copyOf(new Object[]{Integer.valueOf(remainingMinutes)}, 1))
                        : noRemainingText;
                // Minutes are widened to long before multiplying, so the seconds values do not
                // overflow int.
                long remainingSeconds = remainingMinutes * 60L;
                long limitSeconds = limitMinutes * 60L;
                composer.c0(988194596);
                // The value colour follows the share of the limit that is left.
                if (limitSeconds <= 0L) {
                    composer.q(false);
                } else if (remainingSeconds <= 0L) {
                    color = AppColors.danger;
                    composer.q(false);
                } else {
                    // With a 60-minute limit: 30 left gives 0.5, shown as success; 15 left gives
                    // 0.25, shown as warning; 6 left gives 0.1, shown as danger.
                    float share = (float) remainingSeconds / limitSeconds;
                    if (share >= 0.5F) {
                        color = AppColors.success;
                    } else if (share >= 0.2F) {
                        color = AppColors.warning;
                    } else {
                        color = AppColors.danger;
                    }
                    composer.q(false);
                }
                D3.j_2.b(valueText, null, y0.K_2.a(style, color, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, 0, 1018);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.W();
        }
        D.z0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new GuardHeaderContent(label, limitMinutes, remainingMinutes, z, changed, defaultsBitmask);
        }
    }

    /**
     * Converts the four second counts of policyUiState to minutes and shows them as two limitRow
     * calls stacked in a column.
     */
    public static final void limitSummary(PolicyUiState policyUiState, D.u_2 composer, int changed) {
        composer.d0(494892234);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(policyUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(true) ? 32 : 16;
        }
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            // Integer division truncates, so 119 s becomes 1 minute and 59 s becomes 0. A limit
            // under a minute therefore counts as no limit in limitRow.
            int primaryLimit = (int) (policyUiState.baseLimitSeconds / 60L);
            int primaryRemaining = (int) (policyUiState.baseRemainingSeconds / 60L);
            int secondaryLimit = (int) (policyUiState.rewardLimitSeconds / 60L);
            int secondaryRemaining = (int) (policyUiState.rewardRemainingSeconds / 60L);
            P.j_2 companion = P.j_2.a;
            P.m_2 columnModifier = androidx.compose.foundation.layout.a.w(companion, 0.0F, 400, 1);
            P.c_2 horizontalAlignment = P.b_2.u;
            t.p_2 columnPolicy = t.n_2.a(t.e_2.c, horizontalAlignment, composer, 0);
            long keyHash = composer.T;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 localMap = composer.m();
            P.m_2 materialized = K.c_2.M(composer, columnModifier);
            o0.e_2 nodeFactory = o0.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, columnPolicy, o0.f_2.f);
            D.b_2.C(composer, localMap, o0.f_2.e);
            o0.d_2 setKeyHash = o0.f_2.g;
            if (composer.S || !v3.j_2.a(composer.Q(), compositeKey)) {
                c3.v_2.w(compositeKey, composer, compositeKey, setKeyHash);
            }
            D.b_2.C(composer, materialized, o0.f_2.d);
            String primaryLabel = q1.d_2.B(2131493202, new Object[]{primaryLimit}, composer);
            // `<< 6 & 0x1c00` moves this function's constant-true bits (0x30) into limitRow's
            // matching slot at 0xc00.
            int rowFlags = dirty << 6 & 0x1c00;
            // The primary row passes z false with default bit 16 set, so it never hides its value
            // text.
            limitRow(primaryLabel, primaryLimit, primaryRemaining, false, composer, rowFlags, 16);
            q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(companion, 2));
            String secondaryLabel;
            // A positive secondary limit gets a label formatted with its minutes; otherwise a
            // fixed label string is used.
            if (secondaryLimit > 0) {
                composer.c0(-833414847);
                secondaryLabel = q1.d_2.B(2131493205, new Object[]{secondaryLimit}, composer);
                composer.q(false);
            } else {
                secondaryLabel = A1.t_2.B(composer, -833313136, 2131493206, composer, false);
            }
            // The secondary row passes z true and marks it settled with 0x6000, so a secondary
            // limit of zero or less shows only its label.
            limitRow(secondaryLabel, secondaryLimit, secondaryRemaining, true, composer, rowFlags | 0x6000, 0);
            composer.q(true);
        } else {
            composer.W();
        }
        D.z0_2 scope = composer.u();
        if (scope != null) {
            // Restarts through ComposeActionLambda with the same policyUiState and flags.
            scope.d = new ComposeActionLambda(policyUiState, changed, 4);
        }
    }

    /*
     * Builds the policy detail card, a defaulted action button that forwards to a shared button body,
     * and a row of three texts, all as composable functions driven by a composer passed in. Each
     * function first folds change bits for its arguments into a $dirty word, using a 3-bit group per
     * parameter in declaration order starting at bit 1. It runs its body only when composer.T accepts
     * that word, and calls composer.W otherwise. On both paths it then reads composer.u and, when that
     * is non-null, stores an object that captures the same arguments so the scope can be run again.
     * ActionButton resolves its own defaults and hands them to ButtonContent, which resolves a second
     * set of defaults and wraps the label in a remembered lambda.
     */
    /*
     * Composables for the policy detail card, action buttons and label rows.
     */
    /*
     * TitleStyle and IconSize2 are the fallbacks ActionButton uses when bits 128 and 256 of
     * $default are set. BodyStyle2 is the base passed to y0.K_2.a for most DetailCard texts.
     */

    /**
     * Renders one PolicyUiState. It shows a fixed pair of countdown strings when showCountdown is
     * true, and otherwise countdownText, an optional promptText and the item count. The avatar
     * always follows, and when showDetails is true a section-count subtitle and an optional
     * validity line come after it.
     */
    public static final void DetailCard(
            final PolicyUiState state,
            final String title,
            final String capabilities,
            final String promptText,
            final String countdownText,
            final boolean showCountdown,
            final int resourceCount,
            final int sectionCount,
            final boolean showDetails,
            D.u_2 composer,
            final int $changed
    ) {
        composer.d0(2129033112);
        // Bit flags telling the composer which arguments changed since the last composition.
        int $dirty = $changed;
        // Mask 6 covers bits 1-2 of state's group; only when the caller left both clear does
        // composer.i decide between 4 and 2. Each later parameter uses the same scheme three bits
        // higher, e.g. title at 48/32/16 and showDetails at 100663296 (6 << 24).
        if (($changed & 6) == 0) {
            $dirty |= composer.i(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.g(title) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.g(capabilities) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.g(promptText) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.g(countdownText) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composer.h(showCountdown) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= composer.e(resourceCount) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= composer.e(sectionCount) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= composer.h(showDetails) ? 67108864 : 33554432;
        }

        // The second argument is false only when bit 0 is clear and every one of the nine groups
        // has its bit 3g+1 set, i.e. carries the 2 code. A changed title gives 32 instead of 16,
        // clears bit 4 in the masked value, and so makes the argument true.
        if (composer.T($dirty & 1, ($dirty & 0x2492493) != 0x2492492)) {
            // The icon comes from state.mode through GuardBanner.iconFor, and the flag words 384
            // and 24 are constants that take no bits from $dirty.
            ShieldIcon.show(GuardBanner.iconFor(state.mode), AppColors.accent, CardCornerRadius, null, 0.0f, composer, 384, 24);

            final P.m_2 modifier2 = androidx.compose.foundation.layout.a.f(j_2.a, SetupSpaceSm);
            app.resources.StringResources.spacer(composer, modifier2);
            // textColor is read once and reused for the title, the first countdown string and
            // countdownText, while the other styled texts pass 0L in that slot.
            long textColor = AppColors.textPrimary;
            // ($dirty >> 3) & 14 moves title's group (bits 4-6) into the first-argument slot. For
            // example, title code 4 at bit 5 (32) becomes 4.
            AudioScreenKt.SimpleText(title, null, y0.K_2.a(BodyStyle2, textColor, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, ($dirty >> 3) & 14, 1018);

            final P.m_2 modifier3 = androidx.compose.foundation.layout.a.f(j_2.a, DetailSpaceSm);
            app.resources.StringResources.spacer(composer, modifier3);
            final P.m_2 modifier4 = androidx.compose.foundation.layout.a.w(j_2.a, 0.0f, DetailColumnWidth, 1);
            // capabilities sits at bits 7-9, so a shift of 6 aligns it, and 432 is OR-ed in as
            // constant bits.
            AudioScreenKt.SimpleText(capabilities, modifier4, BodyStyle, 0, false, 0, 0, composer, (($dirty >> 6) & 14) | 432, 1016);

            final P.m_2 modifier5 = androidx.compose.foundation.layout.a.f(j_2.a, DetailSpaceSm);
            app.resources.StringResources.spacer(composer, modifier5);
            // Each branch starts with a composer.c0 call with its own key and ends with
            // composer.q(false), so the calls stay paired whichever way showCountdown goes.
            if (showCountdown) {
                composer.c0(-2050804240);
                // This branch ignores countdownText and promptText. It shows one string from
                // stringResource and a second from HashUtils.spacedString, which also
                // receives DetailSpaceSm and the modifier companion.
                final String countdownLabel = app.resources.StringResources.stringResource(2131493172, composer);
                final P.m_2 modifier6 = androidx.compose.foundation.layout.a.w(j_2.a, 0.0f, DetailColumnWidth, 1);
                final y0.K_2 textStyle1 = y0.K_2.a(BodyStyle2, textColor, 0L, null, 0L, null, 3, 0L, 16744446);
                AudioScreenKt.SimpleText(countdownLabel, modifier6, textStyle1, 0, false, 0, 0, composer, 48, 1016);

                final String detailCountdown = HashUtils.spacedString(j_2.a, DetailSpaceSm, composer, 2131493173, composer);
                final P.m_2 modifier7 = androidx.compose.foundation.layout.a.w(j_2.a, 0.0f, DetailColumnWidth, 1);
                final y0.K_2 textStyle2 = y0.K_2.a(BodyStyle2, 0L, 0L, null, 0L, null, 3, 0L, 16744447);
                AudioScreenKt.SimpleText(detailCountdown, modifier7, textStyle2, 0, false, 0, 0, composer, 48, 1016);
                composer.q(false);
            } else {
                composer.c0(-2050237343);
                // countdownText's group is at bits 13-15 (16384/8192), so a shift of 12 brings it
                // to bits 1-3.
                AudioScreenKt.SimpleText(countdownText, null, y0.K_2.a(HeadlineStyle, textColor, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, ($dirty >> 12) & 14, 1018);
                // An empty promptText skips the spacer and text but still emits a c0/q pair with
                // key -2138074262. That same key is used by every empty branch in this method.
                if (promptText.length() > 0) {
                    composer.c0(-2050123821);
                    final P.m_2 modifier8 = androidx.compose.foundation.layout.a.f(j_2.a, DetailSpaceXs);
                    app.resources.StringResources.spacer(composer, modifier8);
                    final P.m_2 modifier9 = androidx.compose.foundation.layout.a.w(j_2.a, 0.0f, DetailColumnWidth, 1);
                    final y0.K_2 textStyle3 = y0.K_2.a(BodyStyle2, 0L, 0L, null, 0L, null, 3, 0L, 16744447);
                    // promptText's group is at bits 10-12 (2048/1024), so it is shifted by 9, and
                    // 48 is OR-ed in as a constant.
                    AudioScreenKt.SimpleText(promptText, modifier9, textStyle3, 0, false, 0, 0, composer, ($dirty >> 9) & 14 | 48, 1016);
                    composer.q(false);
                } else {
                    composer.c0(-2138074262);
                    composer.q(false);
                }
                // state is the first parameter both here and in ItemCountLabel, so its group
                // passes unshifted as $dirty & 14.
                ItemCountLabel(state, composer, 48 | ($dirty & 14));
                composer.q(false);
            }

            final P.m_2 modifier10 = androidx.compose.foundation.layout.a.f(j_2.a, DetailSpaceLg);
            app.resources.StringResources.spacer(composer, modifier10);
            // Both conditions are needed: a RESTING reason with 0 seconds left draws the avatar as
            // not resting.
            final boolean isResting = state.lockReason == LockReason.RESTING && state.restRemainingSeconds > 0L;
            // ($dirty >> 6) & 57344 takes bits 19-21, which is resourceCount's group
            // (1048576/524288), and moves it to bits 13-15, the fifth-argument slot where
            // resourceCount is passed.
            AvatarComposables.AvatarImage(
                    state.userIconUrl,
                    ButtonHeight,
                    null,
                    isResting,
                    resourceCount,
                    composer,
                    48 | (($dirty >> 6) & 57344)
            );

            if (showDetails) {
                composer.c0(-2049447773);
                final P.m_2 modifier11 = androidx.compose.foundation.layout.a.f(j_2.a, DetailSpaceMd);
                app.resources.StringResources.spacer(composer, modifier11);
                // sectionCount is boxed into the format-argument array. resourceCount goes only to
                // the avatar, not to this text.
                final String subtitle = app.resources.StringResources.formattedString(2131493148, new Object[]{sectionCount}, composer);
                AudioScreenKt.SimpleText(subtitle, null, CaptionStyle, 0, false, 0, 0, composer, 384, 1018);
                // The validity line appears only when StringUtils.isBlank rejects
                // state.validUntil, and the same string is then shown as is.
                if (!StringUtils.isBlank(state.validUntil)) {
                    composer.c0(-2049234617);
                    final P.m_2 modifier12 = androidx.compose.foundation.layout.a.f(j_2.a, DetailSpaceSm);
                    app.resources.StringResources.spacer(composer, modifier12);
                    final P.m_2 modifier13 = androidx.compose.foundation.layout.a.w(j_2.a, 0.0f, DetailColumnWidth, 1);
                    final y0.K_2 textStyle4 = y0.K_2.a(BodyStyle2, 0L, 0L, null, 0L, null, 3, 0L, 16744447);
                    final String warning = state.validUntil;
                    AudioScreenKt.SimpleText(warning, modifier13, textStyle4, 0, false, 0, 0, composer, 48, 1016);
                } else {
                    composer.c0(-2138074262);
                }
                // This q(false) closes whichever inner c0 ran, and the next one closes the outer
                // group, so both showDetails branches end balanced.
                composer.q(false);
            } else {
                composer.c0(-2138074262);
            }
            composer.q(false);
        } else {
            composer.W();
        }
        // The restart object gets the caller's $changed rather than $dirty, so a rerun starts from
        // the bits the caller supplied.
        ScopeInvalidator it = composer.u();
        if (it != null) {
            it.composition = new SetupContentLambda(state, title, capabilities, promptText, countdownText, showCountdown, resourceCount, sectionCount, showDetails, $changed);
        }
    }

    /**
     * Parameters 4 to 10 are optional. Bit 1 << (p - 1) of $default marks parameter p as
     * defaulted, from 8 for containerColor to 512 for muteSystemSounds. All values go on to
     * ButtonContent, with size wrapped in J0.f_2.
     */
    public static final void ActionButton(
            final String text,
            final kotlin.jvm.functions.Function0 onClick,
            final float size,
            final U.t_2 containerColor,
            final boolean isDisabled,
            final boolean lockVolume,
            final boolean forceVolume,
            final y0.K_2 restoreVolumeAfter,
            final float maxVolume,
            final u3.c_2 muteSystemSounds,
            D.u_2 composer,
            final int $changed,
            final int $default
    ) {
        composer.d0(-1447890755);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.g(text) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.i(onClick) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.d(size) ? 256 : 128;
        }
        // containerColor2 and $dirty take turns as the accumulator. A defaulted parameter gets
        // both low bits of its group, e.g. 3072 for bits 10-11, without calling the composer.
        int containerColor2 = $dirty;
        if (($default & 8) != 0) {
            containerColor2 = $dirty | 3072;
        } else if (($changed & 3072) == 0) {
            containerColor2 = $dirty | (composer.g(containerColor) ? 2048 : 1024);
        }
        $dirty = containerColor2;
        if (($default & 16) != 0) {
            $dirty = containerColor2 | 24576;
        } else if (($changed & 24576) == 0) {
            $dirty = containerColor2 | (composer.h(isDisabled) ? 16384 : 8192);
        }
        containerColor2 = $dirty;
        if (($default & 32) != 0) {
            containerColor2 = $dirty | 196608;
        } else if (($changed & 196608) == 0) {
            containerColor2 = $dirty | (composer.h(lockVolume) ? 131072 : 65536);
        }
        $dirty = containerColor2;
        if (($default & 64) != 0) {
            $dirty = containerColor2 | 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty = containerColor2 | (composer.h(forceVolume) ? 1048576 : 524288);
        }
        containerColor2 = $dirty;
        if (($default & 128) != 0) {
            containerColor2 = $dirty | 12582912;
        } else if (($changed & 12582912) == 0) {
            containerColor2 = $dirty | (composer.g(restoreVolumeAfter) ? 8388608 : 4194304);
        }
        $dirty = containerColor2;
        if (($default & 256) != 0) {
            $dirty = containerColor2 | 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty = containerColor2 | (composer.d(maxVolume) ? 67108864 : 33554432);
        }
        containerColor2 = $dirty;
        if (($default & 512) != 0) {
            containerColor2 = $dirty | 805306368;
        } else if (($changed & 805306368) == 0) {
            containerColor2 = $dirty | (composer.i(muteSystemSounds) ? 536870912 : 268435456);
        }
        U.t_2 containerColorResolved;
        boolean isDisabledResolved;
        boolean lockVolumeResolved;
        boolean forceVolumeResolved;
        y0.K_2 restoreVolumeAfterResolved;
        float maxVolumeResolved;
        u3.c_2 muteSystemSoundsResolved;
        // 0x12492493 extends the check to a tenth group at bits 28-30 for muteSystemSounds. A
        // defaulted group has both low bits set, which includes the tested bit, so it counts as
        // unchanged.
        if (composer.T(containerColor2 & 1, (containerColor2 & 0x12492493) != 0x12492492)) {
            containerColorResolved = ($default & 8) != 0 ? null : containerColor;
            isDisabledResolved = ($default & 16) != 0 ? false : isDisabled;
            lockVolumeResolved = ($default & 32) != 0 ? false : lockVolume;
            forceVolumeResolved = ($default & 64) != 0 ? true : forceVolume;
            restoreVolumeAfterResolved = ($default & 128) != 0 ? TitleStyle : restoreVolumeAfter;
            maxVolumeResolved = ($default & 256) != 0 ? IconSize2 : maxVolume;
            muteSystemSoundsResolved = ($default & 512) != 0 ? null : muteSystemSounds;
            // Each group moves to the slot of the ButtonContent parameter it feeds. Bits 1-9 stay,
            // containerColor through forceVolume shift up 3 past the null modifier's group, and
            // maxVolume stays at 25-27. restoreVolumeAfter shifts 6 to 28-30, and muteSystemSounds
            // moves to the second word via >> 27, with 384 OR-ed in there. The trailing 2056 is 8
            // | 2048, marking modifier and containerSize as defaulted.
            ButtonContent(
                    text,
                    onClick,
                    new J0.f_2(size),
                    null,
                    containerColorResolved,
                    isDisabledResolved,
                    lockVolumeResolved,
                    forceVolumeResolved,
                    maxVolumeResolved,
                    restoreVolumeAfterResolved,
                    muteSystemSoundsResolved,
                    null,
                    composer,
                    (containerColor2 & 0x3FE | (containerColor2 << 3) & 0xE000 | (containerColor2 << 3) & 0x70000 | (containerColor2 << 3) & 0x380000 | (containerColor2 << 3) & 0x1C00000 | (containerColor2 & 0xE000000) | ((containerColor2 << 6) & 0x70000000)),
                    ((containerColor2 >> 27) & 14) | 384,
                    2056
            );
        } else {
            // When the body is skipped the raw arguments are kept, so the restart object captures
            // what the caller passed.
            composer.W();
            containerColorResolved = containerColor;
            isDisabledResolved = isDisabled;
            lockVolumeResolved = lockVolume;
            forceVolumeResolved = forceVolume;
            restoreVolumeAfterResolved = restoreVolumeAfter;
            maxVolumeResolved = maxVolume;
            muteSystemSoundsResolved = muteSystemSounds;
        }
        ScopeInvalidator it = composer.u();
        if (it != null) {
            it.composition = new PermissionContract(
                    text,
                    onClick,
                    size,
                    containerColorResolved,
                    isDisabledResolved,
                    lockVolumeResolved,
                    forceVolumeResolved,
                    restoreVolumeAfterResolved,
                    maxVolumeResolved,
                    muteSystemSoundsResolved,
                    $changed,
                    $default
            );
        }
    }

    /**
     * Shared button body. It resolves defaults for parameters 4 to 12 and, when minTouchSize is
     * non-null, passes its h with the modifier to a.u. It then hands AudioScreenKt.scaleButton a
     * remembered PressableButtonContent lambda, with 1.05f as the fifth argument.
     */
    public static final void ButtonContent(
            final String label,
            final kotlin.jvm.functions.Function0 onClick,
            final J0.f_2 minTouchSize,
            final P.m_2 modifier,
            final U.t_2 colorScheme,
            final boolean textColor,
            final boolean spinner,
            final boolean showSpinner,
            final float strokeWidth,
            final y0.K_2 textStyle,
            final u3.c_2 iconContent,
            final u3.c_2 containerSize,
            D.u_2 composer,
            final int $changed,
            final int $changed1,
            final int $default
    ) {
        composer.d0(-1961098641);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.g(label) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.i(onClick) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.g(minTouchSize) ? 256 : 128;
        }
        int minTouchSize2 = $dirty;
        if (($default & 8) != 0) {
            minTouchSize2 = $dirty | 3072;
        } else if (($changed & 3072) == 0) {
            minTouchSize2 = $dirty | (composer.g(modifier) ? 2048 : 1024);
        }
        $dirty = minTouchSize2;
        if (($default & 16) != 0) {
            $dirty = minTouchSize2 | 24576;
        } else if (($changed & 24576) == 0) {
            $dirty = minTouchSize2 | (composer.g(colorScheme) ? 16384 : 8192);
        }
        minTouchSize2 = $dirty;
        if (($default & 32) != 0) {
            minTouchSize2 = $dirty | 196608;
        } else if (($changed & 196608) == 0) {
            minTouchSize2 = $dirty | (composer.h(textColor) ? 131072 : 65536);
        }
        $dirty = minTouchSize2;
        if (($default & 64) != 0) {
            $dirty = minTouchSize2 | 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty = minTouchSize2 | (composer.h(spinner) ? 1048576 : 524288);
        }
        minTouchSize2 = $dirty;
        if (($default & 128) != 0) {
            minTouchSize2 = $dirty | 12582912;
        } else if (($changed & 12582912) == 0) {
            minTouchSize2 = $dirty | (composer.h(showSpinner) ? 8388608 : 4194304);
        }
        $dirty = minTouchSize2;
        if (($default & 256) != 0) {
            $dirty = minTouchSize2 | 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty = minTouchSize2 | (composer.d(strokeWidth) ? 67108864 : 33554432);
        }
        minTouchSize2 = $dirty;
        // When bit 512 of $default is set, composer.g is never called and the group gets 268435456
        // (the 2 code), unlike the other defaulted groups. That group is cleared further down with
        // 0x8fffffff.
        if (($changed & 805306368) == 0) {
            minTouchSize2 |= ($default & 512) == 0 && composer.g(textStyle) ? 536870912 : 268435456;
        }
        // The second word tracks iconContent, containerSize and a third group checked against
        // null, with defaults at $default bits 1024, 2048 and 4096.
        int textStyle2 = $changed1;
        if (($default & 1024) != 0) {
            textStyle2 |= 6;
        } else if (($changed1 & 6) == 0) {
            textStyle2 |= composer.i(iconContent) ? 4 : 2;
        }
        int iconContent2 = textStyle2;
        if (($default & 2048) != 0) {
            iconContent2 = textStyle2 | 48;
        } else if (($changed1 & 48) == 0) {
            iconContent2 = textStyle2 | (composer.i(containerSize) ? 32 : 16);
        }
        if (($default & 4096) != 0) {
            iconContent2 |= 384;
        } else if (($changed1 & 384) == 0) {
            iconContent2 |= composer.i(null) ? 256 : 128;
        }
        P.m_2 resolvedModifier = modifier;
        U.t_2 resolvedColorScheme = colorScheme;
        boolean resolvedTextColor = textColor;
        boolean resolvedSpinner = spinner;
        boolean resolvedShowSpinner = showSpinner;
        float resolvedStrokeWidth = strokeWidth;
        y0.K_2 resolvedTextStyle = textStyle;
        u3.c_2 resolvedIconContent = iconContent;
        u3.c_2 resolvedContainerSize = containerSize;
        // The second word is tested the same way: 147 and 146 are 0x93 and 0x92, covering bit 0
        // and bits 1, 4 and 7 of its three groups, so any change there also lets the body run.
        if (composer.T((minTouchSize2 & 1) != 0 ? 1 : 0, (minTouchSize2 & 0x12492493) != 0x12492492 || (iconContent2 & 147) != 146)) {
            composer.Y();
            // Defaults are applied when bit 0 of $changed is clear or composer.C() is true.
            // Otherwise every parameter keeps its passed value.
            if (($changed & 1) != 0 && !composer.C()) {
                // Defaults were already applied by an earlier composition.
                composer.W();
                if (($default & 512) != 0) {
                    // 0x8fffffff clears bits 28-30, the textStyle group, whenever textStyle is
                    // defaulted on either path.
                    minTouchSize2 &= 0x8fffffff;
                }
            } else {
                if (($default & 8) != 0) {
                    resolvedModifier = j_2.a;
                }
                resolvedColorScheme = ($default & 16) != 0 ? null : colorScheme;
                resolvedTextColor = ($default & 32) != 0 ? false : textColor;
                resolvedSpinner = ($default & 64) != 0 ? false : spinner;
                resolvedShowSpinner = ($default & 128) != 0 ? true : showSpinner;
                // The int 48 widens to 48f for the default stroke width.
                resolvedStrokeWidth = ($default & 256) != 0 ? 48 : strokeWidth;
                if (($default & 512) != 0) {
                    resolvedTextStyle = app.theme.AppTypography.button;
                    minTouchSize2 &= 0x8fffffff;
                } else {
                    resolvedTextStyle = textStyle;
                }
                resolvedIconContent = ($default & 1024) != 0 ? null : iconContent;
                resolvedContainerSize = ($default & 2048) != 0 ? null : containerSize;
            }
            composer.r();
            // ActionButton always passes a non-null J0.f_2, so the unbounded path is reached only
            // by other callers passing null.
            final P.m_2 sizedModifier = minTouchSize != null ? androidx.compose.foundation.layout.a.u(resolvedModifier, minTouchSize.h) : resolvedModifier;

            // The lambda captures showSpinner, spinner, textColor, strokeWidth, label and
            // textStyle in that order, so label and textStyle reach the button only through it.
            final L.d_2 content = ComposableLambdas.rememberLambda(1841677485,
                    new PressableButtonContent(resolvedShowSpinner, resolvedSpinner, resolvedTextColor, resolvedStrokeWidth, label, resolvedTextStyle)
                    , composer);
            int shiftedDirty = minTouchSize2 >> 3;
            int shiftedDirty1 = iconContent2 << 15;
            // onClick moves from bits 4-6 to 1-3, showSpinner from 22-24 to 7-9, and colorScheme
            // from 13-15 to 10-12, matching the first, third and fourth arguments. Shifting the
            // second word by 15 puts iconContent at 16-18 and containerSize at 19-21, the sixth
            // and seventh arguments, and 0xC06000 is added as constant bits.
            AudioScreenKt.scaleButton(onClick, sizedModifier, resolvedShowSpinner, resolvedColorScheme, 1.05f, resolvedIconContent, resolvedContainerSize, content, composer,
                    shiftedDirty1 & 0x380000 | (shiftedDirty & 0x1C00 | (shiftedDirty & 0xE | 0xC06000 | (minTouchSize2 >> 15) & 0x380) | 0x70000 & shiftedDirty1), 0);
        } else {
            composer.W();
        }
        ScopeInvalidator it = composer.u();
        if (it != null) {
            // On the skipped path resolvedModifier and the others still hold the passed values, so
            // ScaffoldLambda captures either the defaults or the caller's arguments, never a mix
            // from one run.
            it.composition = new ScaffoldLambda(
                    label,
                    onClick,
                    minTouchSize,
                    resolvedModifier,
                    resolvedColorScheme,
                    resolvedTextColor,
                    resolvedSpinner,
                    resolvedShowSpinner,
                    resolvedStrokeWidth,
                    resolvedTextStyle,
                    resolvedIconContent,
                    resolvedContainerSize,
                    $changed,
                    $changed1,
                    $default
            );
        }
    }

    /**
     * Places mode, iconSize and remaining as three texts with 1 in the sixth argument inside one
     * layout node measured by PolicyRowLayout. The node's modifier is built from ContentWidth2 and
     * MinWidth.
     */
    public static final void LabelRow(
            final String mode,
            final String iconSize,
            final String remaining,
            D.u_2 composer,
            final int $changed
    ) {
        composer.d0(211689525);
        // Unlike the other functions, this ORs in all three composer.g results without first
        // checking whether $changed already holds them. 0x93 against 0x92 then tests bit 0 and the
        // three groups.
        int $dirty = $changed | (composer.g(mode) ? 4 : 2) | (composer.g(iconSize) ? 32 : 16) | (composer.g(remaining) ? 256 : 128);
        if (composer.T($dirty & 1, ($dirty & 0x93) != 0x92)) {
            final P.m_2 rowModifier = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.u(j_2.a, ContentWidth2), MinWidth);
            // When composer.Q gives ComposerCompanion.EMPTY, PolicyRowLayout.INSTANCE is handed to
            // composer.m0. Otherwise the value from Q is cast and used as the measure policy.
            Object cached = composer.Q();
            if (cached == ComposerCompanion.EMPTY) {
                cached = PolicyRowLayout.INSTANCE;
                composer.m0(cached);
            }
            final m0.I_2 localPolicyRow = (m0.I_2) cached;
            final long compoundKey = composer.T;
            // The 64-bit value is folded to an int by XOR-ing its high and low halves. For
            // example, 0x0000000100000002 gives 1 ^ 2 = 3.
            final int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            final D.t0_2 currentCompositionLocalMap = composer.m();
            final P.m_2 modifier3 = app.compose.layout.LayoutModifiers.materialize(composer, rowModifier);
            final NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
            int $dirty3 = $dirty;
            composer.f0();
            // Creates the layout node on first composition, reuses it afterwards.
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            ComposeHelpers.update(composer, localPolicyRow, ComposeNodeKeys.SET_MEASURE_POLICY);
            ComposeHelpers.update(composer, currentCompositionLocalMap, ComposeNodeKeys.SET_LOCAL_MAP);
            NodeSetter setCompositeKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            // The key hash is written when composer.S is true or when v3.j_2.a(composer.Q(),
            // keyHash) returns false.
            if (composer.S || !v3.j_2.a(composer.Q(), keyHash)) {
                NodeApplier.updateKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposeHelpers.update(composer, modifier3, ComposeNodeKeys.SET_MODIFIER);
            // Each text takes its own group from $dirty3 shifted by 0, 3 and 6 into bits 1-3, plus
            // the constant bits 0x180180.
            AudioScreenKt.SimpleText(mode, null, ButtonStyle, 0, false, 1, 0, composer, ($dirty3 & 14) | 0x180180, 954);
            AudioScreenKt.SimpleText(iconSize, null, EmphasisStyle, 0, false, 1, 0, composer, (($dirty3 >> 3) & 14) | 0x180180, 954);
            AudioScreenKt.SimpleText(remaining, null, ButtonStyle2, 0, false, 1, 0, composer, (($dirty3 >> 6) & 14) | 0x180180, 954);
            // q(true) comes after the three texts and matches the f0 call made before the node was
            // set up.
            composer.q(true);
        } else {
            composer.W();
        }
        ScopeInvalidator it = composer.u();
        if (it != null) {
            // GuardSectionLambda takes $changed first and 0 between mode and iconSize, so its
            // argument order differs from LabelRow's.
            it.composition = new GuardSectionLambda($changed, mode, 0, iconSize, remaining);
        }
    }

    /*
     * Renders a policy status card and a single status text line for a lock/limit screen, reading
     * every value from a PolicyUiState snapshot plus a few flags. StatusCard works top to bottom. It
     * keys a remembered PolicyLockCoroutine to the state and origin, then shows an icon, the origin,
     * and the clock with date and weekday. It then picks a lock-reason sentence and a headline value
     * from the session phase and lock reason, and measures label widths so later rows can align
     * against maxTextWidth. StatusRow maps a Mode to one string and emits it inside a fixed-size
     * layout node. Both functions follow the composer's restart-group protocol: per-parameter change
     * bits decide whether the body runs or is skipped, and every startReplaceGroup must be matched by
     * an endGroup on every branch.
     */
    /*
     * Holder for the shared card composables and their layout constants; it has no instances and only
     * static members.
     */
    /*
     * Text styles that the card merges with a color and other overrides through TextStyle.merge
     * rather than using them directly.
     */
    /*
     * Divider dimensions and general content padding shared with the other detail rows.
     */

    /**
     * Draws the status card from state. Each parameter owns a 3-bit slot in $changed and $dirty:
     * state at 0, originLabel at 3, isParent at 6, enabledLimitCount at 9, totalLimitCount at 12
     * and isLoading at 15. A slot the caller left at zero is filled here with 4 when the composer
     * reports a change and 2 when it does not.
     */
    public static final void StatusCard(final PolicyUiState state, final String originLabel, final boolean isParent, final int enabledLimitCount, final int totalLimitCount, final boolean isLoading, Composer $composer, final int $changed) {
        int $dirty = $changed;
        $composer.startRestartGroup(1780470708);
        if (($changed & 6) == 0) {
            $dirty |= ($composer.changedInstance(state) ? 4 : 2);
        }
        if (($changed & 48) == 0) {
            $dirty |= ($composer.changed(originLabel) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            $dirty |= ($composer.changed(isParent) ? 256 : 128);
        }
        if (($changed & 3072) == 0) {
            $dirty |= ($composer.changed(enabledLimitCount) ? 2048 : 1024);
        }
        if (($changed & 24576) == 0) {
            $dirty |= ($composer.changed(totalLimitCount) ? 16384 : 8192);
        }
        if (($changed & 196608) == 0) {
            $dirty |= ($composer.changed(isLoading) ? 131072 : 65536);
        }
        // Adding the six "same" values gives 2+16+128+1024+8192+65536 = 74898. The second argument
        // is therefore false only when bit 0 is clear and every slot carries its "same" bit.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 74899) != 74898)) {
            final MutableState nowLocal$delegate = DateFormatter.rememberCurrentTime($composer);
            final ActivationKind currentActivation = state.activation;
            final long pendingRestRemaining = state.restRemainingSeconds;
            final boolean paused = state.paused;
            final long restingRemaining = state.restRemainingSeconds;
            final SessionPhase phase = state.sessionState;
            final LockReason reason = state.lockReason;
            final boolean unrestricted = state.setupRequired;
            final boolean hasLimit = state.hasLimit;
            // Keys for the lock effect. A change in activation kind, source, limit id, binding or
            // origin restarts it.
            final Object[] scopeArgs = new Object[]{
                    currentActivation,
                    state.source,
                    state.policyEpoch,
                    isParent,
                    originLabel
            };
            // Rebuilds the coroutine when isParent's slot reads "changed" (256 in the 896 mask),
            // when state is a new instance, or when originLabel's slot reads "changed" (32 in the
            // 112 mask). This keeps the remembered coroutine in step with the values it captured.
            final boolean active = (($dirty & 896) == 256 | $composer.changedInstance(state) | ($dirty & 112) == 32);
            Object current = $composer.rememberedValue();
            final EmptySlot empty = ComposerCompanion.empty;
            // The empty sentinel marks the first composition, when nothing has been remembered yet
            // at this slot.
            if (active || current == empty) {
                current = new PolicyLockCoroutine(state, isParent, originLabel, null);
                $composer.updateRememberedValue(current);
            }
            ComposeHelpers.runEffect(scopeArgs, (app.function.Function2) current, $composer);
            // A parent binding gets the CLOUD icon and a local one gets the LOCAL icon, both
            // tinted with the accent color.
            ShieldIcon.draw(GuardBanner.iconFor(isParent ? BindingMode.CLOUD : BindingMode.LOCAL), AppColors.accentColor, CardCornerRadius, null, 0.0F, $composer, 384, 24);
            final float space = 8;
            final j_2 companion = j_2.a;
            StringResources.spacer($composer, androidx.compose.foundation.layout.a.f(companion, space));
            // Shifting $dirty right by 3 and masking with 14 moves originLabel's change bits into
            // slot 0, because originLabel is SimpleText's first parameter.
            AudioScreenKt.SimpleText(originLabel, null, K_2.a(BodyStyle2, AppColors.secondaryColor, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, $composer, $dirty >> 3 & 14, 1018);
            // Reads the current time through the remembered clock state, so the card recomposes as
            // that state ticks.
            final LocalDateTime currentTime = (LocalDateTime) HashUtils.spacedValue(companion, 16, $composer, nowLocal$delegate);
            final Locale locale = Locale.getDefault();
            final boolean localeChanged = $composer.changed(locale);
            // Date and weekday patterns are remembered per locale.
            Object patterns = $composer.rememberedValue();
            if (localeChanged || patterns == empty) {
                // "MMMd" and "EEEE" are locale skeletons for a month-and-day date and a full
                // weekday name. The ColorPair here only carries these two pattern strings: first
                // is the date and second is the weekday.
                final String dateFormat = DateFormat.getBestDateTimePattern(locale, "MMMd");
                final String timeFormat = DateFormat.getBestDateTimePattern(locale, "EEEE");
                final app.tuple.ColorPair colorPair = new app.tuple.ColorPair(dateFormat, timeFormat);
                $composer.updateRememberedValue(colorPair);
                patterns = colorPair;
            }
            final app.tuple.ColorPair colorPair = (app.tuple.ColorPair) patterns;
            // SimpleDateFormat needs a java.util.Date, so the LocalDateTime is placed in the
            // system zone and turned into epoch milliseconds first.
            final long epochMillis = currentTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            final String dateStr = new SimpleDateFormat((String) colorPair.first, locale).format(new Date(epochMillis));
            final String weekdayStr = new SimpleDateFormat((String) colorPair.second, locale).format(new Date(epochMillis));
            final LocalDateTime now = (LocalDateTime) nowLocal$delegate.getValue();
            // Zero-pads hours and minutes, so 9:05 becomes "09:05". Locale.ROOT keeps the digits
            // and separator independent of the user's locale.
            final String fullTime = String.format(Locale.ROOT, "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(now.getHour()), Integer.valueOf(now.getMinute())}, 2));
            LabelRow(fullTime, dateStr, weekdayStr, (D.u_2) $composer, 0);
            StringResources.spacer($composer, androidx.compose.foundation.layout.a.f(companion, 18));
            // Keeps only state's change bits, so the sections below can receive them as their own
            // first slot.
            final int stateBits = $dirty & 14;
            // Chooses the lock-reason sentence. It is null whenever the session is not IDLE, and
            // also when there is no limit, the policy is unrestricted, or it is paused. Each
            // branch closes exactly the groups it opened, so the group tree has the same shape on
            // every path.
            $composer.startReplaceGroup(-1908498699);
            String lockReasonText;
            if (phase != SessionPhase.IDLE) {
                $composer.endGroup(false);
                lockReasonText = null;
            } else if (hasLimit && !unrestricted && !paused) {
                // A resting lock only gets a sentence while rest time remains; a RESTING reason
                // with 0 left produces null.
                if (reason == LockReason.RESTING && restingRemaining > 0L) {
                    $composer.startReplaceGroup(-116203234);
                    lockReasonText = StringResources.getFormattedString(2131493615, new Object[]{formatMinutes(restingRemaining, (D.u_2) $composer)}, $composer);
                    $composer.endGroup(false);
                } else if (reason == LockReason.TIME_UP) {
                    lockReasonText = HashUtils.stringResource($composer, -116196928, 2131493607, $composer, false);
                } else if (reason == LockReason.OUTSIDE_WINDOW) {
                    lockReasonText = HashUtils.stringResource($composer, -116193309, 2131493266, $composer, false);
                } else if (reason == LockReason.MANUAL_WAITING && pendingRestRemaining <= 0L) {
                    lockReasonText = HashUtils.stringResource($composer, -116188381, 2131493266, $composer, false);
                } else if (reason == LockReason.AUTO_BLOCKED) {
                    lockReasonText = HashUtils.stringResource($composer, -116184729, 2131493214, $composer, false);
                } else {
                    // Any other reason, including MANUAL_WAITING with pending rest still running,
                    // shows no sentence.
                    $composer.startReplaceGroup(693305736);
                    $composer.endGroup(false);
                    lockReasonText = null;
                }
                $composer.endGroup(false);
            } else {
                $composer.endGroup(false);
                lockReasonText = null;
            }
            // The status title and the three hint labels. Their rendered widths set the label
            // column width computed below.
            final String string = StringResources.getString(2131493219, $composer);
            final Iterable labels = ArrayUtils.listOf(new String[]{StringResources.getString(2131493218, $composer), StringResources.getString(2131493216, $composer), StringResources.getString(2131493215, $composer)});
            final B0.l_2 fontResolver = (B0.l_2) $composer.consume(CompositionLocals.fontResolver);
            final D.Z0_2 densityLocal = CompositionLocals.density;
            final DensityScope density = (DensityScope) $composer.consume(densityLocal);
            final LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(CompositionLocals.layoutDirection);
            // The measurer depends on font, density and layout direction, so it is rebuilt when
            // any of them changes.
            final boolean measurerChanged = $composer.changed(fontResolver) | $composer.changed(density) | $composer.changed(layoutDirection.ordinal()) | $composer.changed(8);
            Object measurer = $composer.rememberedValue();
            if (measurerChanged || measurer == empty) {
                measurer = new TextMeasurer(fontResolver, density, layoutDirection);
                $composer.updateRememberedValue(measurer);
            }
            final TextMeasurer textMeasurer = (TextMeasurer) measurer;
            final DensityScope measureDensity = (DensityScope) $composer.consume(densityLocal);
            // The width is recomputed only when the measurer, density, title or label list
            // changes; otherwise the remembered DpSize is reused.
            final boolean widthChanged = $composer.changed(textMeasurer) | $composer.changed(measureDensity) | $composer.changed(string) | $composer.changed(labels);
            Object labelWidthValue = $composer.rememberedValue();
            final float maxWidth = maxTextWidth;
            if (widthChanged || labelWidthValue == empty) {
                // Widest of the status title and the hint labels, capped at maxTextWidth.
                final int widestStatus = (int) (TextMeasurer.measure(textMeasurer, new TextKey(string), DisplayStyle).packedSize >> 32);
                final Iterator iterator = labels.iterator();
                Integer widestHint;
                // An empty label list leaves widestHint null, and it then counts as 0 in the max
                // below.
                if (iterator.hasNext()) {
                    widestHint = (int) (TextMeasurer.measure(textMeasurer, new TextKey((String) iterator.next()), HintStyle).packedSize >> 32);
                    while (iterator.hasNext()) {
                        final Integer width = (int) (TextMeasurer.measure(textMeasurer, new TextKey((String) iterator.next()), HintStyle).packedSize >> 32);
                        if (widestHint.compareTo(width) < 0) {
                            widestHint = width;
                        }
                    }
                } else {
                    widestHint = null;
                }
                // Example: the title measures 180 px and the hints measure 120, 210 and 90 px. The
                // widest value is 210 px, which at density 2 becomes 105 dp. If maxTextWidth were
                // 96 dp, the smaller 96 would be remembered.
                final float widthDp = measureDensity.toDp(Math.max(widestStatus, widestHint != null ? widestHint.intValue() : 0)).h;
                final DpSize labelSize = new DpSize(widthDp);
                final DpSize constrained = new DpSize(maxWidth);
                final DpSize narrower = labelSize.compareTo(constrained) > 0 ? constrained : labelSize;
                labelWidthValue = new DpSize(narrower.value);
                $composer.updateRememberedValue(labelWidthValue);
            }
            final float labelWidth = ((DpSize) labelWidthValue).value;
            final LocalDateTime title = (LocalDateTime) nowLocal$delegate.getValue();
            $composer.startReplaceGroup(-930418760);
            // The headline value starts from a default string and is replaced only when the policy
            // is limited, not unrestricted and not paused.
            String value = StringResources.getString(2131493220, $composer);
            final String pendingText = StringResources.getString(2131493221, $composer);
            final String endedText = StringResources.getString(2131493648, $composer);
            if (!unrestricted && !paused && hasLimit) {
                // A PENDING phase wins over any lock reason and shows the pending text.
                if (phase == SessionPhase.PENDING) {
                    $composer.startReplaceGroup(-779216096);
                    $composer.endGroup(false);
                    value = pendingText;
                } else if (reason == LockReason.RESTING && restingRemaining > 0L) {
                    $composer.startReplaceGroup(1614211597);
                    final String label = formatDeadline(title, state.restRemainingSeconds, endedText, $composer, 8);
                    if (label != null) {
                        value = label;
                    }
                    $composer.endGroup(false);
                } else if (reason == LockReason.TIME_UP) {
                    $composer.startReplaceGroup(-779206176);
                    $composer.endGroup(false);
                    // A TIME_UP lock always shows the ended text, with no countdown.
                    value = endedText;
                } else if (reason == LockReason.AUTO_BLOCKED) {
                    $composer.startReplaceGroup(1614489822);
                    // AUTO_BLOCKED, OUTSIDE_WINDOW and MANUAL_WAITING without pending rest all
                    // count down state.remaining instead of the resting time.
                    final String label = formatDeadline(title, state.remainingSeconds, endedText, $composer, 0);
                    if (label != null) {
                        value = label;
                    }
                    $composer.endGroup(false);
                } else if (reason == LockReason.OUTSIDE_WINDOW) {
                    $composer.startReplaceGroup(1614634654);
                    final String label = formatDeadline(title, state.remainingSeconds, endedText, $composer, 0);
                    if (label != null) {
                        value = label;
                    }
                    $composer.endGroup(false);
                } else if (reason == LockReason.MANUAL_WAITING && pendingRestRemaining <= 0L) {
                    $composer.startReplaceGroup(1614817182);
                    final String label = formatDeadline(title, state.remainingSeconds, endedText, $composer, 0);
                    if (label != null) {
                        value = label;
                    }
                    $composer.endGroup(false);
                } else if (reason != LockReason.MANUAL_WAITING && reason != LockReason.AUTO_READY && reason != LockReason.NONE && reason != LockReason.PARENT_STOP) {
                    $composer.startReplaceGroup(-779182788);
                    $composer.endGroup(false);
                } else {
                    // MANUAL_WAITING with pending rest left, AUTO_READY, NONE and PARENT_STOP all
                    // show the pending text.
                    $composer.startReplaceGroup(-779183584);
                    $composer.endGroup(false);
                    value = pendingText;
                }
                $composer.endGroup(false);
            } else {
                $composer.endGroup(false);
            }
            ComposableLambda composableLambda;
            // When extraInfo is not blank, a trailing composable built from state and
            // enabledLimitCount is passed to the title row; otherwise nothing is passed.
            if (!StringUtils.isBlank(state.nextWindowLabel)) {
                $composer.startReplaceGroup(-840557265);
                composableLambda = ComposableLambdas.composableLambda(1032466622, new ComposeActionLambda(state, enabledLimitCount, 3), $composer);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-840213134);
                $composer.endGroup(false);
                composableLambda = null;
            }
            TitledValueRow(string, value, DisplayStyle, ErrorStyle, composableLambda, null, 0.0F, 0, $composer, 3456, 224);
            // Time statistics appear for any limited policy that is not unrestricted, including a
            // paused one.
            if (hasLimit && !unrestricted) {
                $composer.startReplaceGroup(-840036434);
                StringResources.spacer($composer, androidx.compose.foundation.layout.a.f(companion, 6));
                limitSummary(state, (D.u_2) $composer, stateBits | 48);
            } else {
                $composer.startReplaceGroup(-915842098);
            }
            $composer.endGroup(false);
            // The reason block appears only when a sentence was chosen above. TIME_UP is drawn in
            // the alert color and every other reason in the secondary color.
            if (lockReasonText != null) {
                $composer.startReplaceGroup(-839888905);
                StringResources.spacer($composer, androidx.compose.foundation.layout.a.f(companion, space));
                final long color = reason == LockReason.TIME_UP ? AppColors.alertColor : AppColors.secondaryColor;
                final K_2 reasonStyle = K_2.a(CounterStyle, color, 0L, null, 0L, null, 5, 0L, 16744446);
                // The leading offset is maxTextWidth minus the measured label width; a 120 dp cap
                // and a 100 dp label give 20 dp. This lines the sentence up with DateDurationRow,
                // which receives the same labelWidth.
                AudioScreenKt.SimpleText(lockReasonText,
                        androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.a.u(companion, DetailComponents.ContentWidth2),
                        maxWidth - labelWidth, 0.0F, 0.0F, 0.0F, 14), reasonStyle, 2, false, 1, 0, $composer, 1597440, 936);
                StringResources.spacer($composer, androidx.compose.foundation.layout.a.f(companion, 10));
                DateDurationRow(state, labelWidth, $composer, stateBits);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-915842098);
                $composer.endGroup(false);
            }
            // The count line is formatted from totalLimitCount, followed by the description when
            // one is present.
            if (isLoading) {
                $composer.startReplaceGroup(-838560493);
                StringResources.spacer($composer, androidx.compose.foundation.layout.a.f(companion, 10));
                final String enabledLimitStr = StringResources.getFormattedString(2131493148, new Object[]{totalLimitCount}, $composer);
                final long bodyColor = AppColors.bodyColor;
                AudioScreenKt.SimpleText(enabledLimitStr, null, K_2.a(HeadlineStyle, bodyColor, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, $composer, 0, 1018);
                if (!StringUtils.isBlank(state.todayWindowsLabel)) {
                    $composer.startReplaceGroup(-838323312);
                    StringResources.spacer($composer, androidx.compose.foundation.layout.a.f(companion, 4));
                    final String description = state.todayWindowsLabel;
                    final long secondaryColor = AppColors.secondaryColor;
                    final K_2 descriptionStyle = K_2.a(BodyStyle2, secondaryColor, 0L, null, 0L, null, 3, 0L, 16744446);
                    AudioScreenKt.SimpleText(description, androidx.compose.foundation.layout.a.w(companion, 0.0F, 360, 1), descriptionStyle, 0, false, 0, 0, $composer, 48,
                            1016);
                } else {
                    $composer.startReplaceGroup(-915842098);
                }
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-915842098);
            }
            $composer.endGroup(false);
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart scope stores a lambda holding the original arguments and $changed, so a
        // later recomposition can call this function again on its own.
        final ScopeInvalidator endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.composition = new BannerLambda(state, originLabel, isParent, enabledLimitCount, totalLimitCount, isLoading, $changed);
        }
    }

    /**
     * Shows one status line for the given mode. The slots are mode at 0, state at 3 and uiState at
     * 6. Mode is compared by ordinal, with -1 for null, so a null mode still has a stable value to
     * compare.
     */
    public static final void StatusRow(final Mode mode, final PolicyUiState state, final UiState uiState, Composer $composer, final int $changed) {
        int $dirty = $changed;
        $composer.startRestartGroup(-745843941);
        if (($changed & 6) == 0) {
            $dirty |= ($composer.changed(mode == null ? -1 : mode.ordinal()) ? 4 : 2);
        }
        if (($changed & 48) == 0) {
            $dirty |= ($composer.changedInstance(state) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            // Bit 512 in the caller's flags selects an instance comparison for uiState instead of
            // an equality comparison.
            $dirty |= ((($changed & 512) == 0 ? $composer.changed(uiState) : $composer.changedInstance(uiState)) ? 256 : 128);
        }
        // The sum 2+16+128 = 146 means the body is skipped only when bit 0 is clear and all three
        // slots read "same".
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            // Maps each Mode constant to the branch numbers below; -1 stands for no mode.
            final int branch = mode != null ? ModeSwitchMap.MODE[mode.ordinal()] : -1;
            final PolicySource hosted = PolicySource.HOSTED;
            // Stays empty for a null mode and for an unlinked state in branch 1, so the row then
            // renders blank text.
            String text = "";
            switch (branch) {
                case -1:
                    $composer.startReplaceGroup(-1570847485);
                    $composer.endGroup(false);
                    break;
                case 1:
                    $composer.startReplaceGroup(503519520);
                    if (!state.studyModeAvailable) {
                        $composer.startReplaceGroup(-1570724477);
                        $composer.endGroup(false);
                    } else {
                        // A linked but unverified state gets one string and a verified one gets
                        // another.
                        text = !state.studyModeActive ? HashUtils.stringResource($composer, 503523284, 2131493232, $composer, false)
                                : HashUtils.stringResource($composer, 503525772, 2131493231, $composer, false);
                    }
                    $composer.endGroup(false);
                    break;
                case 2: {
                    $composer.startReplaceGroup(503529429);
                    final String sessionState = uiState.sessionStateName();
                    final SourceKind kind = uiState.sourceConfig.source;
                    // A running session has its own string. The transitional states ready,
                    // settling, starting and start_failed show the source-kind string, picked by
                    // whether the source kind is CLOUD.
                    if (sessionState.equals("running")) {
                        text = HashUtils.stringResource($composer, 503530419, 2131493229, $composer, false);
                    } else {
                        final boolean ready = uiState.sessionStateName().equals("ready");
                        if (!ready && !uiState.sessionStateName().equals("settling") && !uiState.sessionStateName().equals("starting")
                                && !uiState.sessionStateName().equals("start_failed")) {
                            // In any other session state, a bank that is not "ready" gets its own
                            // string; otherwise the CLOUD or non-CLOUD source-kind string is
                            // shown.
                            text = !uiState.bankState.equals("ready") ? HashUtils.stringResource($composer, 503550161, 2131493225, $composer, false)
                                    : kind == SourceKind.CLOUD ? HashUtils.stringResource($composer, 503553586, 2131493228, $composer, false)
                                    : HashUtils.stringResource($composer, 503556017, 2131493227, $composer, false);
                        } else {
                            $composer.startReplaceGroup(503540047);
                            text = StringResources.getString(kind == SourceKind.CLOUD ? 2131493228 : 2131493227, $composer);
                            $composer.endGroup(false);
                        }
                    }
                    $composer.endGroup(false);
                    break;
                }
                case 3:
                    $composer.startReplaceGroup(503559386);
                    // The shared string is used only when the state is shared and its source is
                    // not HOSTED.
                    text = StringResources.getString(state.bound && state.source != hosted ? 2131493223 : 2131493222, $composer);
                    $composer.endGroup(false);
                    break;
                case 4:
                    $composer.startReplaceGroup(503573566);
                    text = StringResources.getString(state.source == hosted ? 2131493211 : 2131493210, $composer);
                    $composer.endGroup(false);
                    break;
                case 5:
                    text = HashUtils.stringResource($composer, 503581831, 2131493422, $composer, false);
                    break;
                case 6:
                    text = HashUtils.stringResource($composer, 503584429, 2131493224, $composer, false);
                    break;
                // A branch number the switch does not handle closes its group first and then
                // throws, so the composer's groups stay balanced up to the throw.
                default:
                    $composer.startReplaceGroup(503518002);
                    $composer.endGroup(false);
                    throw new IllegalStatusException(0);
            }
            final m_2 modifier = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.u(j_2.a, 360), ButtonWidth);
            final I_2 measurePolicy = app.boxes.IntrinsicSize.measurePolicyFor(app.modifier.Alignments.contentAlignment);
            final long keyHash = $composer.compositionKey;
            // Folds the 64-bit composition key into an int by XORing its high and low halves.
            final int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            final CompositionContext compositionContext = $composer.currentCompositionContext();
            final m_2 materialized = app.layout.LayoutModifiers.materialize($composer, modifier);
            final app.node.NodeFactory constructor = app.node.ComposeNodeKeys.constructor;
            // Emits the layout node. On first insertion a new node is created from the
            // constructor; later the existing node is reused, and the measure policy, context and
            // modifier are set again.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set($composer, measurePolicy, app.node.ComposeNodeKeys.measurePolicy);
            ComposeHelpers.set($composer, compositionContext, app.node.ComposeNodeKeys.compositionContext);
            final app.node.NodeSetter nodeSetter = app.node.ComposeNodeKeys.nodeSetter;
            // The composite key is written only on insertion or when the remembered key differs,
            // which avoids redundant writes on each recomposition.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKey)) {
                NodeApplier.apply(compositeKey, $composer, compositeKey, nodeSetter);
            }
            ComposeHelpers.set($composer, materialized, app.node.ComposeNodeKeys.modifier);
            final long secondaryColor = AppColors.secondaryColor;
            AudioScreenKt.SimpleText(text, null, K_2.a(BodyStyle2, secondaryColor, 0L, null, 0L, null, 3, 0L, 16744446), 2, false, 2, 0, $composer, 1597440, 938);
            // Passing true closes the node group that startNode opened, not a plain replace group.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        final ScopeInvalidator endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a block that calls StatusRow again with the same mode, state, uiState and
            // original $changed.
            endRestartGroup.composition = new StatusRowBlock(mode, state, uiState, $changed, 2);
        }
    }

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
    // Dialogs, status rows and action panels.
    /*
     * Base style for the ActionPanel title; it is copied with only the mask-selected fields
     * changed, not used as is.
     */

    /**
     * Renders the remote control QR code panel.
     */
    public static final void TvFoundationUtils(int arg, int flags, Composer composer, m_2 modifier) {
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
        m_2 defaultModifier;
        // When the default modifier is used, the value is arg|6, so the low bits equal 2 and the
        // body is skippable, because the default value cannot change.
        if (composer.shouldExecute(processedModifier & 1, (processedModifier & 3) != 2)) {
            j_2 companion = j_2.a;
            if (useDefault != 0) {
                defaultModifier = companion;
            } else {
                defaultModifier = modifier;
            }
            // Builds the outer column's modifier by wrapping the chosen modifier with
            // ContentPadding, applying the LiquidGlass glass effect with arguments 16, false and
            // 14, and wrapping the result again with 8.
            m_2 columnModifier = androidx.compose.foundation.layout.a.m(LiquidGlass.glass(androidx.compose.foundation.layout.a.u(defaultModifier, ContentPadding), 16, false, 14), 8);
            P.c_2 alignment = b_2.u;
            I_2 columnPolicy = LayoutFactory.columnMeasurePolicy(t.e_2.c, alignment, composer, 48);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit key hash into an int by XOR-ing its halves. For example,
            // 0x100000002 gives 1 ^ 0x100000002 = 0x100000003, and the cast keeps 3.
            int hashCode = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap context = composer.currentCompositionLocalMap();
            m_2 materialized = app.compose.window.LayoutModifiers.materialize(composer, columnModifier);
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
            m_2 modifier3 = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(J0.q.q(androidx.compose.foundation.layout.a.s(companion,
                    codeBoxSize), z.e_2.b(12)), v_2.c, r_2.a), 4);
            m0.I_2 boxPolicy = app.compose.layout.IntrinsicSize.boxMeasurePolicy(b_2.l);
            long keyHash2 = composer.compoundKeyHash;
            int hashCode2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            androidx.compose.runtime.CompositionLocalMap context2 = composer.currentCompositionLocalMap();
            m_2 materialized2 = app.compose.window.LayoutModifiers.materialize(composer, modifier3);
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
            TvUtils.image(OutlinedFieldHelper.painterResource(2131034120, composer), "\u5c4f\u4f34\u5bb6\u957f\u5c0f\u7a0b\u5e8f\u7801",
                    androidx.compose.foundation.layout.a.c, null, null, 0.0F, (D.u_2) composer, 432, 120);
            // Closes the inner box node; the spacer and the caption that follow belong to the
            // outer column.
            composer.end(true);
            // Adds a 6-unit spacer between the box and the caption.
            app.compose.resources.StringResources.Spacer(composer, androidx.compose.foundation.layout.a.f(companion, 6));
            K_2 bodyStyle = Typography.body;
            long fontSize = Units.sp(10);
            AudioScreenKt.SimpleText("扫一下远程控制", null,
                    K_2.a(bodyStyle, AppColors.secondary, fontSize, null, 0L, null, 3, 0L, 16744444), 0, false, 1, 0, composer, 1572870, 954);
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
                remembered = HashUtils.createRemembered(composer);
            }

            ColorScheme colorScheme = (ColorScheme) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = HashUtils.createRemembered(composer);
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
            app.compose.window.LayoutModifiers.Dialog(actionCallback, new DialogOptions(3), ComposableLambdas.composableLambda(1283294131, new ConfirmDialogBody(3, colorScheme2, colorScheme, actionCallback, actionCallback2), composer), composer, 438);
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
            kotlin.jvm.functions.Function0 actionCallback,
            ColorScheme colorScheme,
            String str,
            K_2 textStyle,
            kotlin.jvm.functions.Function0 actionCallback2,
            Composer composer,
            int i) {

        // Holds the style the restart lambda passes back in: keyLabelStyle after the body runs, or
        // the caller's textStyle when the body is skipped.
        K_2 valueStyleHolder;

        P.d_2 alignment = b_2.r;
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
            I_2 columnPolicy = LayoutFactory.columnMeasurePolicy(t.e_2.g(6), b_2.t, composer, 6);
            long keyHash = composer.compoundKeyHash;
            int columnHash = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap context = composer.currentCompositionLocalMap();
            j_2 companion = j_2.a;
            m_2 fillMaxSize = app.compose.window.LayoutModifiers.materialize(composer, companion);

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
                P_2 rowPolicy = ColumnMeasure.rowMeasurePolicy(t.e_2.g(10), alignment, composer, 6);
                long rowKeyHash = composer.compoundKeyHash;
                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                androidx.compose.runtime.CompositionLocalMap rowContext = composer.currentCompositionLocalMap();
                m_2 fillMaxSize2 = app.compose.window.LayoutModifiers.materialize(composer, companion);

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
                            null, f2, null, (D.u_2) composer, 100663680, 1776);
                }
                // The first end closes the row's replace group, and end(true) closes the row node.
                composer.end(false);
                composer.end(true);
            }
            // Closes the replace group that wraps all digit rows before the last row opens.
            composer.end(false);
            P_2 lastRowPolicy = ColumnMeasure.rowMeasurePolicy(t.e_2.g(10), alignment, composer, 6);
            long lastKeyHash = composer.compoundKeyHash;
            int lastRowHash = (int) (lastKeyHash ^ lastKeyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap lastRowContext = composer.currentCompositionLocalMap();
            m_2 fillMaxSize3 = app.compose.window.LayoutModifiers.materialize(composer, companion);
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
                        valueStyleHolder, 48, null, (D.u_2) composer, 113246640, 1656);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2072880065);
                app.compose.resources.StringResources.Spacer(composer, androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.u(companion, 90), 48));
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
            ActionButton("0", (ActionCallback) remembered2, f3, null, false, false, false, null, f4, null, (D.u_2) composer, 100663686, 1784);
            // The last key's text comes from a string resource, and it calls actionCallback, not
            // function1.
            ActionButton(app.compose.resources.StringResources.stringResource(2131493177, composer), actionCallback, f3, null, false, false, false, null, f4, null, (D.u_2) composer, 100663728, 1784);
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
            scopeInvalidator.block = new DownloadPanelContent((u3.c_2) function1, (u3.a) actionCallback, colorScheme, str, valueStyleHolder,
                    (u3.a) actionCallback2, i);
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
        SessionPhase session = provideUiState.sessionState;
        boolean overrideAcknowledged = !provideUiState.cloudNeedsGrant;
        boolean syncCompleted = !provideUiState.rulesPending;
        boolean localConfirmed = provideUiState.localRulesConfigured;
        BindingMode bindingMode = provideUiState.mode;
        boolean loaded = provideUiState.loaded;
        EnforcementMode enforcementMode = provideUiState.guardState;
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
            String statusText = PolicyMode.describeState(provideUiState);
            MutableState uiState = ComposeHelpers.collectAsState(PolicyFlows.blankQueryFlow, composer);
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
            Object[] keys = {showsPlaceholder, statusText, provideUiState.mode, provideUiState.guardState,
                    provideUiState.sessionState, provideUiState.lockReason, provideUiState.nextWindowLabel};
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
                long black = v_2.b;
                S_2 shape = r_2.a;
                app.compose.layout.IntrinsicSize.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.c, black, shape), composer, 6);
                composer.end(false);
            } else if ((Boolean) showLoading.getValue()) {
                composer.startReplaceGroup(-1759583579);
                AnswerScreens.LoadingIndicator(0, composer);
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
                BindingStatusCards.EnforcementNotice(provideUiState, composer, dirty & 14);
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
            ComposeHelpers.provide(app.ui.DateFormatter.local.provides(content), fc, composer, 56);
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
            kotlin.jvm.functions.Function0 onDismiss,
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
                currentColorScheme = HashUtils.createRemembered(composer);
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

            long color = v_2.b;
            S_2 values = r_2.a;
            FillElement fill = androidx.compose.foundation.layout.a.c;
            // The outer box fills with opaque black; the dim layer and the panel are stacked on
            // top of it in the order they are emitted.
            m_2 background = androidx.compose.foundation.a.b(fill, color, values);
            m0.I_2 boxPolicy = app.compose.layout.IntrinsicSize.boxMeasurePolicy(b_2.l);
            long boxKeyHash = composer.compoundKeyHash;
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap boxContext = composer.currentCompositionLocalMap();
            m_2 boxModifier = app.compose.window.LayoutModifiers.materialize(composer, background);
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
            ScreenScaffold.showScaffold(null, (D.u_2) composer, 0);

            // Background dimming layer
            app.compose.layout.IntrinsicSize.Box(androidx.compose.foundation.a.b(fill, v_2.c(0.45F, color), values), composer, 6);

            // Panel content layer
            j_2 companion = j_2.a;
            // The panel starts from the companion modifier, passed to a.w with 0 and 660, then
            // given the glass effect with panelCornerRadius, then wrapped with 36 and 26.
            m_2 containerModifier = androidx.compose.foundation.layout.a.n(LiquidGlass.glass(androidx.compose.foundation.layout.a.w(companion, 0.0F,
                    660, 1), panelCornerRadius, false, 14), 36, 26);

            P.c_2 alignment = b_2.u;
            I_2 columnPolicy = LayoutFactory.columnMeasurePolicy(t.e_2.c, alignment, composer, 48);
            long keyHash = composer.compoundKeyHash;
            int versionHash = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap context = composer.currentCompositionLocalMap();
            m_2 finalModifier = app.compose.window.LayoutModifiers.materialize(composer, containerModifier);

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
            String title = app.compose.resources.StringResources.stringResource(titleResId, composer);
            // Copies HeadlineStyle, changing only the fields the final mask selects; the 3 goes in
            // the same argument position used for the caption in the code panel.
            K_2 fontStyle = K_2.a(HeadlineStyle, 0L, 0L, null, 0L, null, 3, 0L, 16744447);

            AudioScreenKt.SimpleText(title, androidx.compose.foundation.layout.a.w(companion, 0.0F, 560, 1),
                    fontStyle, 0, false, 0, 0, composer, 48, 1016);

            // The only button calls onDismiss directly, not the remembered back-press callback,
            // and receives the shared ColorScheme with true as its fifth argument.
            ActionButton(HashUtils.spacedString(companion, 18, composer, 2131493149, composer), onDismiss, 200, colorScheme, true,
                    false, false, null, 0.0F, null, (D.u_2) composer, 28080, 2016);

            // The first end closes the panel column and the second closes the outer black box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator scopeInvalidator = composer.endRestartGroup();
        if (scopeInvalidator != null) {
            // The restart lambda passes back titleResId, the original changed bits and onDismiss.
            scopeInvalidator.block = new OverlayComposable(titleResId, changed, onDismiss);
        }
    }

    /*
     * Renders a duration-settings screen section: a date-and-duration summary column, a count or
     * summary caption, and a stepped duration picker. Each public method opens a restart group, works
     * out per-parameter change flags, and then either emits its layout nodes or skips to the group
     * end. At the end it registers a lambda that can re-run it with the same arguments.
     * DateDurationRow builds two label/value rows through TitledValueRow and forwards bit-shifted
     * change flags to it. All methods share the layout constants and text styles declared on the
     * class. Every node follows the same sequence: pick a measure policy, fold the composite key hash,
     * open the node, set its policy, locals, hash and modifier, then close it.
     */
    /*
     * Holds only static members; nothing here is created per instance, and the methods are called
     * statically with a Composer.
     */
    /*
     * Shared text styles; callers copy them through TextStyle.copy when a line count or colour
     * must change, so the originals stay unmodified.
     */

    /** Builds the date and duration rows. */
    public static final void DateDurationRow(PolicyUiState state, float cardSpacing, Composer composer,
            int parametersKey) {
        // The group key must stay stable between compositions so that this call's slots match up
        // when it recomposes.
        composer.startRestartGroup(341645165);
        int dateExtra;
        // Each parameter owns a bit slot in the flags: mask 6 for state, 0x30 for the constant
        // false, and 0x180 for cardSpacing. A slot is computed here only when the caller left it
        // zero; otherwise the caller's bits are kept as they are.
        if ((parametersKey & 6) == 0) {
            dateExtra = (composer.changedInstance(state) ? 4 : 2) | parametersKey;
        } else {
            dateExtra = parametersKey;
        }
        if ((parametersKey & 0x30) == 0) {
            dateExtra |= composer.changed(false) ? 32 : 16;
        }
        // Marks cardSpacing changed (256) or unchanged (128); the shift into rowFlags below reuses
        // this slot.
        if ((parametersKey & 0x180) == 0) {
            dateExtra |= composer.changed(cardSpacing) ? 256 : 128;
        }
        // 0x93 keeps bit 0 plus the low bit of each slot. If every slot reports unchanged (2, 16
        // and 128, which sum to 146) and bit 0 is clear, the second argument is false and the body
        // may be skipped.
        if (composer.shouldExecute(dateExtra & 1, (dateExtra & 0x93) != 146)) {
            composer.startReplaceGroup(1903493686);
            String inputDate = state.validUntil;
            // A blank dateText is replaced by a localized fallback string, so the first row never
            // shows an empty value.
            if (StringUtils.isBlank(inputDate)) {
                inputDate = StringResources.getString(2131493774, composer);
            }
            // Closes the replace group opened just above, which wraps only the fallback lookup.
            composer.end(false);
            // LocalDate.now() is stored on first composition and read back afterwards, so the date
            // stays fixed across recompositions instead of being re-read each time.
            Object dateObj = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.Empty;
            if (dateObj == empty) {
                dateObj = LocalDate.now();
                composer.updateRememberedValue(dateObj);
            }
            LocalDate date = (LocalDate) dateObj;
            String todayLabel = StringResources.getString(2131493197, composer);
            String yesterdayLabel = StringResources.getString(2131493198, composer);
            boolean changedKey = composer.changed(date);
            boolean isTodayFlag$iv = composer.changed(todayLabel) | changedKey | composer.changed(yesterdayLabel);
            Object displayDate = composer.rememberedValue();
            if (isTodayFlag$iv || displayDate == empty) {
                DateTimeFormatter formatter = DayTypeResolver.DATE_FORMAT;
                Intrinsics.checkNotNull(date);
                java.util.Map labels = DayTypeResolver.defaultPolicy;
                date.format(DayTypeResolver.DATE_FORMAT);
                labels.getClass();
                displayDate = null;
                composer.updateRememberedValue(null);
            }
            String displayDateString = (String) displayDate;
            j_2 modifierCompanion = j_2.a;
            m_2 timeColumnModifier = androidx.compose.foundation.layout.a.u(modifierCompanion, ContentWidth);
            // A top-arranged, start-aligned column that holds both rows and the trailing spacers.
            p_2 measurePolicy$iv =
                n_2.a(Arrangements.Top, b_2.t, composer, 0);
            long currentCompositeKeyHash = composer.compositeKeyHash;
            // Folds the 64-bit composite key hash into an int by XOR-ing its high and low halves,
            // the form the node setter expects.
            int compositeKeyHash$iv = (int) (currentCompositeKeyHash ^ currentCompositeKeyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            m_2 modifier$iv = LayoutModifiers.materialize(composer, timeColumnModifier);
            app.ui.node.ComposeNodeKey.Companion.getClass();
            app.ui.node.NodeFactory constructor$iv = app.ui.node.ComposeNodeKeys.createNode;
            composer.startNode();
            // A new node is created while inserting; otherwise the existing node at this position
            // is reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, measurePolicy$iv, app.ui.node.ComposeNodeKeys.setMeasurePolicy);
            ComposeHelpers.set(composer, compositionLocalMap, app.ui.node.ComposeNodeKeys.setDensity);
            app.ui.node.NodeSetter setCompositeKeyHash = app.ui.node.ComposeNodeKeys.setCompositeKeyHash;
            // The hash is written on insert, or when it differs from the remembered one, to avoid
            // a redundant set on each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv)) {
                NodeApplier.setCompositeKeyHash(compositeKeyHash$iv, composer, compositeKeyHash$iv, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, modifier$iv, app.ui.node.ComposeNodeKeys.setModifier);

            String dateLabel = StringResources.getString(2131493218, composer);
            // When a display date exists it is appended with a middle-dot separator, for example
            // "Mon · 3 Jun"; otherwise the input date text is shown alone.
            String kidLabel = displayDateString != null
                ? HashUtils.concat(inputDate, " \u00b7 ", displayDateString)
                : inputDate;
            y0.K_2 labelStyle = LabelStyle;
            y0.K_2 textStyle = ValueStyle;
            float rowHeight = RowHeight;
            DpSize rowHeightSize = new DpSize(rowHeight);
            // Shifting by 12 moves bits 0x180 of dateExtra (cardSpacing's slot) into 0x180000,
            // which is TitledValueRow's height slot, because cardSpacing is passed as that height.
            // 0x30d80 fills the titleStyle, valueStyle and width slots so TitledValueRow skips its
            // own checks for them.
            int rowFlags = 0x30d80 | dateExtra << 12 & 0x380000;
            // maxLines 5 makes the inner title box align centre-start, and the defaults mask 16
            // (0x10) makes the leading content fall back to null.
            TitledValueRow(dateLabel, kidLabel, labelStyle, textStyle, null, rowHeightSize, cardSpacing, 5,
                composer, rowFlags, 16);
            float sectionSpacing = SectionSpacing;
            String endTimeField = HashUtils.spacedString(modifierCompanion, sectionSpacing, composer,
                2131493216, composer);
            String row2Value;
            // There are three outcomes: a positive duration is formatted, zero or a negative
            // duration shows one fixed string, and no duration at all shows another.
            if (state.configuredRestEnabled) {
                composer.startReplaceGroup(992440844);
                int durationMinutes = state.configuredRestMinutes;
                if (durationMinutes <= 0) {
                    row2Value = HashUtils.stringResource(composer, 1623585700, 2131493213, composer, false);
                } else {
                    composer.startReplaceGroup(1623654768);
                    // Minutes are converted to seconds in long arithmetic, so large values cannot
                    // overflow int; 90 minutes becomes 5400.
                    row2Value = formatMinutes(durationMinutes * 60L, (D.u_2) composer);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                row2Value = HashUtils.stringResource(composer, 992528946, 2131493616, composer, false);
            }
            TitledValueRow(endTimeField, row2Value, labelStyle, textStyle, null, new DpSize(rowHeight), cardSpacing,
                5, composer, rowFlags, 16);
            // After the rows come a gap of SectionSpacing and then a full-width spacer one
            // RowHeight tall.
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, sectionSpacing));
            composer.startReplaceGroup(993316997);
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(
                androidx.compose.foundation.layout.a.d(modifierCompanion, 1.0F), rowHeight));
            composer.end(false);
            // Closes the column node opened above; the true flag marks it as a node end rather
            // than a plain group end.
            composer.end(true);
        } else {
            // The skipped path emits nothing new and keeps the previous output in place.
            composer.skipToGroupEnd();
        }

        // The invalidator is null when nothing in the body could trigger recomposition. Otherwise
        // it receives a lambda that captures the original arguments so this call can be re-run by
        // itself.
        ScopeInvalidator composed$iv = composer.endRestartGroup();
        if (composed$iv != null) {
            composed$iv.composition = new ErrorTextLambda(state, cardSpacing, parametersKey);
        }
    }

    /** Renders a titled value row with optional leading content. */
    public static final void TitledValueRow(String title,
                                            String value,
                                            y0.K_2 titleStyle,
                                            y0.K_2 valueStyle,
                                            kotlin.jvm.functions.Function2 leading,
                                            DpSize width,
                                            float height,
                                            int maxLines,
                                            Composer composer,
                                            int textOverflow,
                                            int classNameId) {
        // Hoisted because it is used twice: in the inner title box when maxLines is 5, and in the
        // value box.
        e_2 centerStart = b_2.k;
        composer.startRestartGroup(-1961859052);
        int titleField;
        // textOverflow carries the caller's change flags and classNameId carries the defaults
        // mask. Slots follow in order: title at 6, value at 0x30, titleStyle at 0x180, valueStyle
        // at 0xc00, leading at 0x6000, width at 0x30000, height at 0x180000 and maxLines at
        // 0xc00000.
        if ((textOverflow & 6) == 0) {
            titleField = (composer.changed(title) ? 4 : 2) | textOverflow;
        } else {
            titleField = textOverflow;
        }
        if ((textOverflow & 0x30) == 0) {
            titleField |= composer.changed(value) ? 32 : 16;
        }
        if ((textOverflow & 0x180) == 0) {
            titleField |= composer.changed(titleStyle) ? 256 : 128;
        }
        if ((textOverflow & 0xc00) == 0) {
            titleField |= composer.changed(valueStyle) ? 2048 : 1024;
        }
        // Bit 0x10 of the defaults mask means leading was not supplied, so its slot is marked
        // 0x6000 and no change check is done for it.
        int leadingDefault = classNameId & 0x10;
        kotlin.jvm.functions.Function2 trailingContent;
        if (leadingDefault != 0) {
            titleField |= 0x6000;
            trailingContent = leading;
        } else if ((textOverflow & 0x6000) == 0) {
            trailingContent = leading;
            titleField |= composer.changedInstance(leading) ? 16384 : 8192;
        } else {
            trailingContent = leading;
        }
        // Bit 0x20 plays the same role for width; the default is applied inside the defaults block
        // below.
        int widthDefault = classNameId & 0x20;
        DpSize width2;
        if (widthDefault != 0) {
            titleField |= 0x30000;
            width2 = width;
        } else if ((0x30000 & textOverflow) == 0) {
            width2 = width;
            titleField |= composer.changed(width) ? 131072 : 65536;
        } else {
            width2 = width;
        }
        // Bit 0x40 means height takes its default, LabelWidth.
        int heightDefault = classNameId & 0x40;
        if (heightDefault != 0) {
            titleField |= 0x180000;
        } else if ((0x180000 & textOverflow) == 0) {
            titleField |= composer.changed(height) ? 1048576 : 524288;
        }
        if ((textOverflow & 0xc00000) == 0) {
            int alignmentFlag;
            // maxLines is compared only when it was supplied. A defaulted maxLines (bit 0x80) is
            // always flagged as unchanged.
            if ((classNameId & 0x80) == 0 && composer.changed(maxLines)) {
                alignmentFlag = 8388608;
            } else {
                alignmentFlag = 4194304;
            }
            titleField |= alignmentFlag;
        }
        // 0x492493 keeps bit 0 and the low bit of each of the eight slots. 4793490 (0x492492) is
        // the pattern in which every slot reports unchanged.
        if (composer.shouldExecute(titleField & 1, (titleField & 0x492493) != 4793490)) {
            composer.startDefaults();
            float labelWidth = LabelWidth;
            // When the caller requests it and the stored defaults are still valid, the defaults
            // group is skipped and the argument values are kept as passed.
            if ((textOverflow & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((classNameId & 0x80) != 0) {
                    titleField &= 0xfe3fffff;
                }
            } else {
                // Defaulted parameters are replaced here: leading and width become null, height
                // becomes LabelWidth and maxLines becomes 6.
                if (leadingDefault != 0) {
                    trailingContent = null;
                }
                if (widthDefault != 0) {
                    width2 = null;
                }
                if (heightDefault != 0) {
                    height = labelWidth;
                }
                if ((classNameId & 0x80) != 0) {
                    maxLines = 6;
                    // Clears bits 0x1c00000, the maxLines slot and its neighbour, because the
                    // value now comes from the default rather than the caller.
                    titleField &= 0xfe3fffff;
                }
            }
            composer.endDefaults();
            float contentWidth = ContentWidth;
            j_2 modifierCompanion = j_2.a;
            // The row is always ContentWidth wide. Only a non-null width2 adds a further modifier
            // built from its value.
            m_2 m$iv = androidx.compose.foundation.layout.a.u(modifierCompanion, contentWidth)
                .then(width2 != null ? androidx.compose.foundation.layout.a.f(modifierCompanion, width2.value)
                    : modifierCompanion);
            d_2 centerVertically = b_2.r;
            Horizontal start = Arrangements.Start;
            // Children of the outer row are laid out from the start and centred vertically.
            P_2 rowMeasurePolicy$iv = O_2.a(start, centerVertically, composer, 48);
            long currentCompositeKeyHash = composer.compositeKeyHash;
            int compositeKeyHash$iv = (int) (currentCompositeKeyHash ^ currentCompositeKeyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            m_2 modifier$iv2 = LayoutModifiers.materialize(composer, m$iv);
            app.ui.node.ComposeNodeKey.Companion.getClass();
            app.ui.node.NodeFactory constructor$iv = app.ui.node.ComposeNodeKeys.createNode;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            app.ui.node.NodeSetter setMeasurePolicy = app.ui.node.ComposeNodeKeys.setMeasurePolicy;
            ComposeHelpers.set(composer, rowMeasurePolicy$iv, setMeasurePolicy);
            app.ui.node.NodeSetter setDensity = app.ui.node.ComposeNodeKeys.setDensity;
            ComposeHelpers.set(composer, compositionLocalMap, setDensity);
            app.ui.node.NodeSetter setCompositeKeyHash = app.ui.node.ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv)) {
                NodeApplier.setCompositeKeyHash(compositeKeyHash$iv, composer, compositeKeyHash$iv, setCompositeKeyHash);
            }
            app.ui.node.NodeSetter setModifier = app.ui.node.ComposeNodeKeys.setModifier;
            ComposeHelpers.set(composer, modifier$iv2, setModifier);

            // Outer label box
            m_2 labelBoxModifier = androidx.compose.foundation.layout.a.u(modifierCompanion, labelWidth);
            e_2 centerEnd = b_2.m;
            // The fixed-width label box right-aligns its content, so the titles of stacked rows
            // line up against the value column.
            m0.I_2 measurePolicy$iv4 = IntrinsicSize.alignBox(centerEnd);
            long currentCompositeKeyHash2 = composer.compositeKeyHash;
            int compositeKeyHash$iv2 = (int) (currentCompositeKeyHash2 ^ currentCompositeKeyHash2 >>> 32);
            androidx.compose.runtime.CompositionLocalMap p = composer.currentCompositionLocalMap();
            m_2 modifier$iv3 = LayoutModifiers.materialize(composer, labelBoxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, measurePolicy$iv4, setMeasurePolicy);
            ComposeHelpers.set(composer, p, setDensity);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv2)) {
                NodeApplier.setCompositeKeyHash(compositeKeyHash$iv2, composer, compositeKeyHash$iv2, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, modifier$iv3, setModifier);

            // Inner title box, aligned by the text alignment
            m_2 textSizeModifierCard2 = androidx.compose.foundation.layout.a.u(modifierCompanion, height);
            // maxLines doubles as an alignment switch: 5 places the title at the centre-start of
            // its height-wide box, and any other value places it at the centre-end.
            m0.I_2 compositeKeyHash$iv3 = IntrinsicSize.alignBox(maxLines == 5 ? centerStart : centerEnd);
            long currentCompositeKeyHash22 = composer.compositeKeyHash;
            int compositeKeyHash$iv22 = (int) (currentCompositeKeyHash22 ^ currentCompositeKeyHash22 >>> 32);
            androidx.compose.runtime.CompositionLocalMap p2 = composer.currentCompositionLocalMap();
            m_2 modifier$iv32 = LayoutModifiers.materialize(composer, textSizeModifierCard2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, compositeKeyHash$iv3, setMeasurePolicy);
            ComposeHelpers.set(composer, p2, setDensity);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv22)) {
                NodeApplier.setCompositeKeyHash(compositeKeyHash$iv22, composer, compositeKeyHash$iv22, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, modifier$iv32, setModifier);

            // The inner row puts the optional leading content before the title text.
            P_2 rowMeasurePolicy$iv5 = O_2.a(start, centerVertically, composer, 48);
            long hashKey$iv = composer.compositeKeyHash;
            int compositeKeyHashInt$iv = (int) (hashKey$iv ^ hashKey$iv >>> 32);
            androidx.compose.runtime.CompositionLocalMap localMap$iv = composer.currentCompositionLocalMap();
            m_2 materialized$iv = LayoutModifiers.materialize(composer, modifierCompanion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, rowMeasurePolicy$iv5, setMeasurePolicy);
            ComposeHelpers.set(composer, localMap$iv, setDensity);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHashInt$iv)) {
                NodeApplier.setCompositeKeyHash(compositeKeyHashInt$iv, composer, compositeKeyHashInt$iv, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, materialized$iv, setModifier);
            // Leading content is followed by a 10-unit spacer. The else branch opens an empty
            // group under a different key, so both branches keep their own group.
            if (trailingContent != null) {
                composer.startReplaceGroup(572358867);
                // Shifting by 12 moves the leading slot (0x6000) down to bits 1 and 2, so the
                // lambda receives its own change state as slot 0.
                trailingContent.invoke(composer, titleField >> 12 & 0xe);
                StringResources.spacer(composer, androidx.compose.foundation.layout.a.u(modifierCompanion, 10));
            } else {
                composer.startReplaceGroup(487681282);
            }
            composer.end(false);
            // The title style is copied with maxLines applied to one of its fields; the trailing
            // mask tells copy which of the passed fields to use.
            y0.K_2 textStyle = y0.K_2.a(titleStyle, 0L, 0L, null, 0L, null, maxLines, 0L, 16744447);
            // titleField & 0xe forwards the title's change slot as SimpleText's first slot.
            AudioScreenKt.SimpleText(title, null, textStyle, 2,
                false, 1, 0, composer,
                titleField & 0xe | 0x186000, 938);
            // Three node ends close the inner row, the inner title box and the outer label box, in
            // that order.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.u(modifierCompanion, LabelValueGap));

            // Value box
            m_2 m$iv2 = androidx.compose.foundation.layout.a.u(modifierCompanion, ValueWidth);
            // The value column is a fixed ValueWidth box with its content aligned centre-start,
            // separated from the label by LabelValueGap.
            m0.I_2 compositeKeyHash$iv4 = IntrinsicSize.alignBox(centerStart);
            long currentCompositeKeyHash3 = composer.compositeKeyHash;
            int compositeKeyHash$iv5 = (int) (currentCompositeKeyHash3 ^ currentCompositeKeyHash3 >>> 32);
            androidx.compose.runtime.CompositionLocalMap p3 = composer.currentCompositionLocalMap();
            m_2 modifier$iv4 = LayoutModifiers.materialize(composer, m$iv2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, compositeKeyHash$iv4, setMeasurePolicy);
            ComposeHelpers.set(composer, p3, setDensity);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv5)) {
                NodeApplier.setCompositeKeyHash(compositeKeyHash$iv5, composer, compositeKeyHash$iv5, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, modifier$iv4, setModifier);
            // The value style is copied the same way but always with 5 in that field, whatever
            // maxLines is.
            y0.K_2 textStyle2 = y0.K_2.a(valueStyle, 0L, 0L, null, 0L, null, 5, 0L, 16744447);
            // Shifting right by 3 moves the value's slot (0x30) to bits 1 and 2 for SimpleText.
            AudioScreenKt.SimpleText(value, null, textStyle2, 2,
                false, 1, 0, composer,
                titleField >> 3 & 0xe | 0x186000, 938);
            // Closes the value box and then the outer row.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator composed$iv = composer.endRestartGroup();
        if (composed$iv != null) {
            // The restart lambda captures the resolved leading, width, height and maxLines, with
            // the original flag and defaults masks, so a re-run repeats the same default handling.
            composed$iv.composition = new TitledValueRowLambda(title, value, titleStyle, valueStyle,
                trailingContent, width2, height, maxLines, textOverflow, classNameId);
        }
    }

    /** Shows the item count, or the summary text when there is no count. */
    public static final void ItemCountLabel(PolicyUiState state, Composer composer,
                                            int parametersKey) {
        composer.startRestartGroup(-1898782374);
        int dateExtra;
        // Only two slots are tracked: state (mask 6) and the constant false (0x30).
        if ((parametersKey & 6) == 0) {
            dateExtra = (composer.changedInstance(state) ? 4 : 2) | parametersKey;
        } else {
            dateExtra = parametersKey;
        }
        if ((parametersKey & 0x30) == 0) {
            dateExtra |= composer.changed(false) ? 32 : 16;
        }
        ScopeInvalidator composed$iv;
        ComposeActionLambda action;
        // Mask 0x13 with target 18 (0x12) means the body may be skipped only when both slots are
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(dateExtra & 1, (dateExtra & 0x13) != 18)) {
            composer.startReplaceGroup(-1906303726);
            long filteredCountInt = state.allowedPackages.size();
            String resultText = state.todayWindowsLabel;
            // Nothing is drawn when the count is zero or negative and the summary is blank; an
            // empty group keeps the structure consistent.
            if (filteredCountInt <= 0L && StringUtils.isBlank(resultText)) {
                composer.startReplaceGroup(-2004417176);
            } else {
                composer.startReplaceGroup(-1906138124);
                j_2 modifierCompanion = j_2.a;
                StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, 8));
                // A positive count takes priority over the summary text: count 3 shows the
                // formatted count string, while count 0 with summary "x" shows "x".
                if (filteredCountInt > 0L) {
                    composer.startReplaceGroup(-1906029841);
                    // The long count is narrowed to int before it is passed as a format argument.
                    resultText = StringResources.formatString(2131493208, new Object[]{(int) filteredCountInt}, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1905905717);
                    composer.end(false);
                }
                // The caption style is limited through the copied field set to 3, and the text is
                // given a width bound built from 0 and 360.
                y0.K_2 textStyle = y0.K_2.a(CaptionStyle, 0L, 0L, null, 0L, null, 3, 0L, 16744447);
                AudioScreenKt.SimpleText(resultText,
                    androidx.compose.foundation.layout.a.w(modifierCompanion, 0.0F, 360, 1), textStyle, 0, false, 0, 0,
                    composer, 48, 1016);
            }
            composer.end(false);
            composer.end(false);
            // The restart lambda is created only after the outermost group has been closed, and
            // only if an invalidator exists.
            composed$iv = composer.endRestartGroup();
            if (composed$iv == null) {
                return;
            }
            // The third lambda argument is 5 on the executed path and 6 on the skipped path, so
            // the two paths register different variants.
            action = new ComposeActionLambda(state, parametersKey, 5);
        } else {
            composer.skipToGroupEnd();
            composed$iv = composer.endRestartGroup();
            if (composed$iv == null) {
                return;
            }
            action = new ComposeActionLambda(state, parametersKey, 6);
        }
        composed$iv.composition = action;
    }

    /** Lets the user adjust a duration in minutes. */
    public static final void DurationPicker(int targetDuration,
                                            Function1 onDurationChange,
                                            kotlin.jvm.functions.Function0 onAction,
                                            app.theme.ColorScheme colorScheme,
                                            Composer composer, int parametersKey) {
        // The picker's bounds: the value may step between 5 and 120. The boxed copies serve as
        // format arguments for the limit messages.
        Integer minDuration = 5;
        Integer maxDuration = 120;
        composer.startRestartGroup(-1712636641);
        // Only targetDuration is change-checked here; the slots of the other parameters come from
        // parametersKey as the caller set them.
        int bitField = parametersKey | (composer.changed(targetDuration) ? 4 : 2);
        // 0x493 keeps bit 0 and the low bits of the first four slots. 1170 (0x492) is the
        // all-unchanged pattern.
        if (composer.shouldExecute(bitField & 1, (bitField & 0x493) != 1170)) {
            // The high-contrast flag is read from the theme and later keys the remembered
            // animation spec.
            boolean highContrast = (Boolean) composer.consume(Theme.HighContrastLocal);
            String durationLabel = StringResources.formatString(2131493321, new Object[]{targetDuration}, composer);
            boolean canIncrement;
            // Increment is allowed only below 120 and decrement only above 5. At 5 or less the
            // lower bound is reached, and at 120 or more the upper bound is reached.
            if (targetDuration < 120) {
                canIncrement = true;
            } else {
                canIncrement = false;
            }
            boolean canDecrement;
            if (targetDuration > 5) {
                canDecrement = true;
            } else {
                canDecrement = false;
            }
            String line1Text;
            // The minimum message is checked first, then the maximum, then the range message. For
            // example, 5 gives the minimum message with 5, 120 gives the maximum message with 120,
            // and 60 gives the range message with 5 and 120.
            if (!canDecrement) {
                composer.startReplaceGroup(-871322798);
                line1Text = StringResources.formatString(2131493241, new Object[]{minDuration}, composer);
                composer.end(false);
            } else if (!canIncrement) {
                composer.startReplaceGroup(-871318446);
                line1Text = StringResources.formatString(2131493240, new Object[]{maxDuration}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-871314179);
                line1Text = StringResources.formatString(2131493242, new Object[]{minDuration, maxDuration}, composer);
                composer.end(false);
            }
            AudioScreenKt.SimpleText(StringResources.getString(2131493236, composer), null, TitleStyle,
                0, false, 0, 0, composer, 384, 1018);
            j_2 modifierCompanion = j_2.a;
            String advancedHint = HashUtils.spacedString(modifierCompanion, 4, composer, 2131493239, composer);
            long mutedColor = app.theme.AppColors.Muted;
            y0.K_2 captionStyle = CaptionStyle;
            // A muted, line-limited copy of the caption style is used for the hint below the
            // title.
            y0.K_2 titleText = y0.K_2.a(captionStyle, mutedColor, 0L, null, 0L, null, 3, 0L, 16744446);
            float maxWidth = 360;
            AudioScreenKt.SimpleText(advancedHint, androidx.compose.foundation.layout.a.w(modifierCompanion, 0.0F, maxWidth, 1),
                titleText, 0, false, 0, 0, composer, 48, 1016);
            float mediumSpacing = 8;
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, mediumSpacing));
            m_2 focusModifier = androidx.compose.ui.focus.a.b(
                androidx.compose.foundation.layout.a.d(modifierCompanion, 1.0F), colorScheme);
            // The key-event handler wraps onDurationChange and onAction. It is stored in the slot
            // on first composition and read back from it later.
            Object rememberedValue$iv = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.Empty;
            if (rememberedValue$iv == empty) {
                rememberedValue$iv = new ComposeKeyLambda(onDurationChange, 2, onAction);
                composer.updateRememberedValue(rememberedValue$iv);
            }
            m_2 keyedModifier = androidx.compose.ui.input.key.a.b(focusModifier, (Function1) rememberedValue$iv);
            // The semantics lambda is rebuilt whenever durationLabel changes, so the announced
            // value tracks the current duration.
            boolean changed$iv2 = composer.changed(durationLabel);
            Object rememberedValue$iv2 = composer.rememberedValue();
            if (changed$iv2 || rememberedValue$iv2 == empty) {
                rememberedValue$iv2 = new DispatchLambda(durationLabel, 4);
                composer.updateRememberedValue(rememberedValue$iv2);
            }
            m_2 clickableModifier = androidx.compose.foundation.a.g(
                SemanticsModifiers.semantics(keyedModifier, (Function1) rememberedValue$iv2), false, 3);
            c_2 centerHorizontally = b_2.u;
            // The picker column centres its children horizontally: the up chevron, the picker box
            // and the down chevron.
            p_2 measurePolicy$iv2 =
                n_2.a(Arrangements.Top, centerHorizontally, composer, 48);
            long currentCompositeKeyHash = composer.compositeKeyHash;
            int compositeKeyHash$iv = (int) (currentCompositeKeyHash ^ currentCompositeKeyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            m_2 modifier$iv = LayoutModifiers.materialize(composer, clickableModifier);
            app.ui.node.ComposeNodeKey.Companion.getClass();
            app.ui.node.NodeFactory constructor$iv = app.ui.node.ComposeNodeKeys.createNode;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            app.ui.node.NodeSetter setMeasurePolicy = app.ui.node.ComposeNodeKeys.setMeasurePolicy;
            ComposeHelpers.set(composer, measurePolicy$iv2, setMeasurePolicy);
            app.ui.node.NodeSetter setDensity = app.ui.node.ComposeNodeKeys.setDensity;
            ComposeHelpers.set(composer, compositionLocalMap, setDensity);
            app.ui.node.NodeSetter setCompositeKeyHash = app.ui.node.ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv)) {
                NodeApplier.setCompositeKeyHash(compositeKeyHash$iv, composer, compositeKeyHash$iv, setCompositeKeyHash);
            }
            app.ui.node.NodeSetter setModifier = app.ui.node.ComposeNodeKeys.setModifier;
            ComposeHelpers.set(composer, modifier$iv, setModifier);
            // The upper chevron receives canIncrement, so it reflects whether the value can still
            // rise.
            expandChevron(true, canIncrement, (D.u_2) composer, 6);
            float smallSpacing = 2;
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, smallSpacing));
            m_2 dividerFillModifier = androidx.compose.foundation.layout.a.d(modifierCompanion, 1.0F);
            float pickerHeight = PickerHeight;
            // The picker box is full width and PickerHeight tall, and centres both the indicator
            // and the animated value.
            m_2 pickerBoxModifier = androidx.compose.foundation.layout.a.f(dividerFillModifier, pickerHeight);
            e_2 center = b_2.l;
            m0.I_2 measurePolicy$iv3 = IntrinsicSize.alignBox(center);
            long currentCompositeKeyHash2 = composer.compositeKeyHash;
            int compositeKeyHash$iv2 = (int) (currentCompositeKeyHash2 ^ currentCompositeKeyHash2 >>> 32);
            androidx.compose.runtime.CompositionLocalMap p = composer.currentCompositionLocalMap();
            m_2 modifier$iv2 = LayoutModifiers.materialize(composer, pickerBoxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, measurePolicy$iv3, setMeasurePolicy);
            ComposeHelpers.set(composer, p, setDensity);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv2)) {
                NodeApplier.setCompositeKeyHash(compositeKeyHash$iv2, composer, compositeKeyHash$iv2, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, modifier$iv2, setModifier);
            // Rounded indicator behind the animated value
            m_2 sizedModifier = androidx.compose.foundation.layout.a.u(modifierCompanion, IndicatorWidth);
            float indicatorHeight = IndicatorHeight;
            // The corner radius is half the indicator height because smallSpacing is 2, which
            // gives fully rounded ends.
            IntrinsicSize.box(androidx.compose.foundation.a.b(PolicyUtils.applyGraphicsLayer(
                androidx.compose.foundation.layout.a.f(sizedModifier, indicatorHeight),
                CornerShapes.rounded(indicatorHeight / smallSpacing)), app.theme.AppColors.Accent, PlainShapes.RECTANGLE),
                composer, 0);
            m_2 rightDividerModifier = PolicyUtils.applyGraphicsDefault(androidx.compose.foundation.layout.a.f(
                androidx.compose.foundation.layout.a.d(modifierCompanion, 1.0F), pickerHeight));
            // The duration is boxed to Integer for the content call that follows.
            Integer targetDurationValue = targetDuration;
            // The animation spec lambda is rebuilt only when highContrast changes, or when the
            // slot is still empty.
            boolean changed3 = composer.changed(highContrast);
            Object rememberedValue$iv3 = composer.rememberedValue();
            if (changed3 || rememberedValue$iv3 == empty) {
                rememberedValue$iv3 = new QuizFlagAction(3, highContrast);
                composer.updateRememberedValue(rememberedValue$iv3);
            }
            // The content call receives the target value, the remembered spec, centre alignment
            // and the label "manual-duration". The flags forward targetDuration's slot (bitField &
            // 0xe) combined with fixed bits.
            androidx.compose.animation.a.a(targetDurationValue, rightDividerModifier, (Function1) rememberedValue$iv3,
                center, "manual-duration", null, app.ui.ComposableLambda.content, composer,
                bitField & 0xe | 0x186c30, 32);
            // Closes the picker box before the lower spacer and chevron are placed.
            composer.end(true);
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, smallSpacing));
            // The lower chevron mirrors the upper one, using canDecrement.
            expandChevron(false, canDecrement, (D.u_2) composer, 6);
            // Closes the picker column; the hint row that follows sits outside the focusable area.
            composer.end(true);
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, mediumSpacing));
            m_2 hintRowModifier = androidx.compose.foundation.layout.a.u(modifierCompanion, maxWidth);
            // A row of width maxWidth pushes its two captions to opposite ends with SpaceBetween.
            P_2 hintRowPolicy =
                O_2.a(Arrangements.SpaceBetween, b_2.r, composer, 54);
            long compositeKeyHashLong2 = composer.compositeKeyHash;
            int compositeKeyHash2 = (int) (compositeKeyHashLong2 ^ compositeKeyHashLong2 >>> 32);
            androidx.compose.runtime.CompositionLocalMap p4 = composer.currentCompositionLocalMap();
            m_2 modifier$iv5 = LayoutModifiers.materialize(composer, hintRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, hintRowPolicy, setMeasurePolicy);
            ComposeHelpers.set(composer, p4, setDensity);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                NodeApplier.setCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, modifier$iv5, setModifier);
            // The left caption is the limit message chosen above, and the right one is a fixed
            // localized string. Both are muted captions.
            AudioScreenKt.SimpleText(line1Text, null,
                y0.K_2.a(captionStyle, mutedColor, 0L, null, 0L, null, 0, 0L, 16777214), 0,
                false, 1, 0, composer, 1572864, 954);
            AudioScreenKt.SimpleText(StringResources.getString(2131493238, composer), null,
                y0.K_2.a(captionStyle, mutedColor, 0L, null, 0L, null, 0, 0L, 16777214), 0,
                false, 1, 0, composer, 1572864, 954);
            // Closes the hint row.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures all four arguments and the original flags, so recomposition
        // repeats the same call.
        ScopeInvalidator composed$iv = composer.endRestartGroup();
        if (composed$iv != null) {
            composed$iv.composition = new ScreenContentLambda2(targetDuration,
                onDurationChange, onAction, colorScheme, parametersKey);
        }
    }
}
