/*
 * Builds Compose UI pieces by driving the Composer directly. Each show method opens a restart
 * group and uses its changed bits to decide whether its body must run. It then emits a layout node
 * through the same create-or-reuse and property-setting sequence, and registers a restart block so
 * the scope can recompose with the same arguments. The question settings screen keeps four numeric
 * states seeded from a stored QuizConfig and renders each through showCounterRow, whose buttons
 * are bounded by min and max. applyQuestionSettings$default writes an edited config back to
 * QuizStore and, only on success, reloads it and launches a background task; remembered values are
 * read back by position, so the order of rememberedValue calls must stay fixed.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.animation.AnimationDefaults;
import app.animation.AnimationSpecs;
import app.audio.AudioScreenKt;
import app.check.Checks;
import app.compose.lambda.CoroutineLauncher;
import app.compose.lambda.IntRestart;
import app.compose.modifier.LayoutModifiers;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.NodeFactory;
import app.compose.node.NodeSetter;
import app.compose.state.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.compose.state.ComposerCompanion;
import androidx.compose.runtime.CompositionContext;
import app.compose.state.EmptySlot;
import androidx.compose.runtime.MutableState;
import app.compose.state.ScopeInvalidator;
import androidx.compose.runtime.State;
import app.compose.ui.Alignments;
import app.compose.ui.HorizontalAlignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.VerticalAlignment;
import app.coroutines.TaskScope;
import app.counter.CounterRowRestart;
import app.device.DeviceHelper;
import app.foundation.Arrangements;
import app.foundation.ColumnMeasure;
import app.foundation.IntrinsicSize;
import app.foundation.LayoutFactory;
import app.foundation.MeasurePolicy;
import app.foundation.RowMeasurePolicy;
import app.function.ActionCallback;
import app.function.Function1;
import app.graphics.ColorFactory;
import app.graphics.GraphicsShape;
import app.layout.ContentScale;
import app.layout.LocalContent;
import v3.Intrinsics;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import app.painter.Painter;
import app.policy.BackgroundTask;
import app.policy3.TvUtils;
import app.quiz.QuizStore;
import app.quiz.QuizToggler;
import app.quiz.catalog.NodeApplier;
import app.quiz.catalog.QuizConfig;
import app.resources.OutlinedFieldHelper;
import app.restart.FloatModifierRestart;
import app.shape.CornerShapes;
import app.text.TextStyle;
import app.theme.Animations;
import app.theme.AppColors;
import app.theme.Theme;
import app.theme.Typography;
import app.unit.ClipModifiers;
import app.unit.Dp;
import app.usage.UsageStatsHelpers;
import app.video.ViewFactoryLambda;

// Compose screens for the quiz result video, the question settings, a background fill,
// counter rows, a title text and a two-column row.
public abstract class DeviceRuleScreens {

    /**
     * Draws a rounded box holding a still image with a fading video view above it. Four remembered
     * states (video, player, visible, done) survive recomposition and are shared with a lifecycle
     * effect and a playback effect. Once doneState is true, or when skipVideo is set, only the
     * image remains.
     */
    public static final void showResultVideo(float fraction, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1495571341);
        // 0x30 is always ORed in, so bit 4 is always set and the skip test depends only on the
        // caller's bits 0 and 1. With changed = 2, dirty & 0x13 is 0x12 = 18 and the body may be
        // skipped; with changed = 0 it is 0x10 and the body runs.
        int dirty = changed | 0x30;
        Modifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            androidx.lifecycle.w_2 lifecycle = ((androidx.lifecycle.u_2) composer.consume(LocalLifecycleOwnerKt.LocalLifecycleOwner)).g();
            Boolean skipVideoValue = (Boolean) composer.consume(Theme.localSkipVideo);
            boolean skipVideo = skipVideoValue;
            // These four remember blocks read consecutive slots; the empty marker means first
            // composition, when each state is created once and stored. Inserting or reordering a
            // block would hand each state another one's slot.
            Object rememberedVideo = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.empty;
            if (rememberedVideo == empty) {
                rememberedVideo = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedVideo);
            }
            MutableState videoState = (MutableState) rememberedVideo;
            Object rememberedPlayer = composer.rememberedValue();
            if (rememberedPlayer == empty) {
                rememberedPlayer = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPlayer);
            }
            MutableState playerState = (MutableState) rememberedPlayer;
            Object rememberedVisible = composer.rememberedValue();
            if (rememberedVisible == empty) {
                rememberedVisible = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedVisible);
            }
            MutableState visibleState = (MutableState) rememberedVisible;
            Object rememberedDone = composer.rememberedValue();
            if (rememberedDone == empty) {
                rememberedDone = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDone);
            }
            MutableState doneState = (MutableState) rememberedDone;
            // The lifecycle effect receives this updated-state wrapper rather than the raw value,
            // so it can read whatever video videoState currently holds.
            MutableState latestVideo = ComposeHelpers.rememberUpdatedState(videoState.getValue(), composer);
            // The target alpha is 1 while visibleState is true and 0 otherwise; the tween animates
            // between them over 220 with the theme easing.
            State videoAlpha = AnimationDefaults.animateFloat(((Boolean) visibleState.getValue()).booleanValue() ? 1.0F : 0.0F,
                    AnimationSpecs.tween(220, 2, Animations.easing), "quiz-result-video", composer, 3120);
            // The lifecycle effect object is rebuilt only when latestVideo, skipVideo or the
            // lifecycle instance reports a change; otherwise the remembered object is reused.
            // disposableEffect itself is keyed on the lifecycle alone.
            boolean lifecycleKeysChanged = composer.changed(latestVideo) | composer.changedBoolean(skipVideo)
                    | composer.changedInstance(lifecycle);
            Object lifecycleEffect = composer.rememberedValue();
            if (lifecycleKeysChanged || lifecycleEffect == empty) {
                lifecycleEffect = new VideoLifecycleEffect(lifecycle, skipVideo, latestVideo, doneState);
                composer.updateRememberedValue(lifecycleEffect);
            }
            ComposeHelpers.disposableEffect(lifecycle, (Function1) lifecycleEffect, composer);
            Boolean done = (Boolean) doneState.getValue();
            // The playback effect is rebuilt when skipVideo or the context changes. launchedEffect
            // is keyed on skipVideo and the current done value, so flipping doneState restarts it
            // with the latest effect object.
            boolean playbackKeysChanged = composer.changedBoolean(skipVideo) | composer.changedInstance(context);
            Object playbackEffect = composer.rememberedValue();
            if (playbackKeysChanged || playbackEffect == empty) {
                VideoPlaybackEffect effect = new VideoPlaybackEffect(skipVideo, context, doneState, visibleState, playerState,
                        videoState);
                composer.updateRememberedValue(effect);
                playbackEffect = effect;
            }
            ComposeHelpers.launchedEffect(skipVideoValue, done, (Function1) playbackEffect, composer);
            // After the body runs, the caller's modifier is replaced by the companion modifier,
            // and that replacement is what the restart block passes on the next recomposition.
            resultModifier = ModifierCompanion.instance;
            // The box receives fraction and is clipped to a 24 rounded-corner shape; its children
            // are placed with boxAlignment.
            Modifier boxModifier = ClipModifiers.clip(androidx.compose.foundation.layout.a.s(resultModifier, fraction),
                    CornerShapes.rounded(24));
            LocalContent boxPolicy = IntrinsicSize.boxPolicy(Alignments.boxAlignment);
            long keyHash = composer.compositeKeyHash;
            // Folds the 64-bit composite key hash into an int by XORing its high and low halves;
            // for keyHash 0x0000000100000002 the result is 2 ^ 1 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionContext locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composer, boxModifier);
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            // On first composition a new layout node is created; on later passes the node already
            // at this position is reused. The setters that follow then refresh its measure policy,
            // composition locals and modifier.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeProperty(composer, boxPolicy, ComposeNodeKeys.setMeasurePolicy);
            ComposeHelpers.setNodeProperty(composer, locals, ComposeNodeKeys.setCompositionLocals);
            NodeSetter setHash = ComposeNodeKeys.setCompositeKeyHash;
            // The hash is written to the node only when inserting or when it differs from the
            // remembered one, so an unchanged hash costs no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.applyCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposeHelpers.setNodeProperty(composer, materialized, ComposeNodeKeys.setModifier);
            Painter painter = OutlinedFieldHelper.loadPainter(2131034136, composer);
            Modifier fillModifier = androidx.compose.foundation.layout.a.c;
            // The image always fills the box underneath the video view, so it shows while the
            // video is faded out and after the view is dropped.
            TvUtils.image(painter, null, fillModifier, null, ContentScale.fill, 0.0F, composer, 25008, 104);
            // The video view is only shown while playback has not finished.
            if (!skipVideo && !(Boolean) doneState.getValue()) {
                // Each branch opens a replace group with its own key so the composer can tell the
                // video branch from the empty one. end(false) closes whichever group was opened
                // and end(true) closes the box node.
                composer.startReplaceGroup(-1932723035);
                float alpha = ((Number) videoAlpha.getValue()).floatValue();
                // At full opacity fillModifier is left unchanged; otherwise it is wrapped with the
                // current alpha, for example 0.5 midway through the fade.
                if (alpha != 1.0F) {
                    fillModifier = androidx.compose.ui.graphics.a.b(fillModifier, alpha, null, 520187);
                }
                // The view factory and update lambdas are created only on first composition and
                // never rebuilt; they capture only the remembered states, which keep the same
                // identity across recompositions.
                Object factoryLambda = composer.rememberedValue();
                if (factoryLambda == empty) {
                    factoryLambda = new ViewFactoryLambda(playerState, videoState, 7);
                    composer.updateRememberedValue(factoryLambda);
                }
                Function1 viewFactory = (Function1) factoryLambda;
                Object updateLambda = composer.rememberedValue();
                if (updateLambda == empty) {
                    updateLambda = new StateSetter(videoState, 0);
                    composer.updateRememberedValue(updateLambda);
                }
                androidx.compose.ui.viewinterop.a.a(viewFactory, fillModifier, (Function1) updateLambda, composer, 390);
            } else {
                composer.startReplaceGroup(-1937692273);
            }
            composer.end(false);
            composer.end(true);
        } else {
            // When skipped, the existing group content is kept and the caller's modifier passes
            // unchanged into the restart block.
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A non-null scope means this group can recompose on its own; the block keeps fraction,
        // the modifier and changed so the method can be called again with them.
        ScopeInvalidator scopedUpdate = composer.endRestartGroup();
        if (scopedUpdate != null) {
            scopedUpdate.block = new FloatModifierRestart(fraction, resultModifier, changed);
        }
    }

    /**
     * Shows the question settings column: a hint line, four counter rows for easy, medium and hard
     * minutes and the reward question count, then a status line whose text and colour follow
     * savedState.
     */
    public static final void showQuestionSettings(int changed, Composer composer) {
        composer.startRestartGroup(1660537751);
        // The second argument is changed != 0, so only a caller passing exactly 0 gives both
        // arguments as zero or false; any other value marks the body as needing to run.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Object rememberedConfig = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.empty;
            // The config is loaded from QuizStore only on first composition, falling back to a new
            // QuizConfig when the store returns null. Later recompositions reuse the remembered
            // instance, so store changes reach this screen only after it leaves and re-enters
            // composition.
            if (rememberedConfig == empty) {
                Object lock = QuizStore.lock;
                rememberedConfig = QuizStore.loadChallengeConfig();
                if (rememberedConfig == null) {
                    rememberedConfig = new QuizConfig();
                }
                composer.updateRememberedValue(rememberedConfig);
            }
            QuizConfig config = (QuizConfig) rememberedConfig;
            Object rememberedEasy = composer.rememberedValue();
            // Each counter state is seeded from the config only on first composition; afterwards
            // it keeps whatever value its handler last wrote.
            if (rememberedEasy == empty) {
                rememberedEasy = ComposeHelpers.mutableStateOf(config.easyMinutes);
                composer.updateRememberedValue(rememberedEasy);
            }
            MutableState easyState = (MutableState) rememberedEasy;
            Object rememberedMedium = composer.rememberedValue();
            if (rememberedMedium == empty) {
                rememberedMedium = ComposeHelpers.mutableStateOf(config.mediumMinutes);
                composer.updateRememberedValue(rememberedMedium);
            }
            MutableState mediumState = (MutableState) rememberedMedium;
            Object rememberedHard = composer.rememberedValue();
            if (rememberedHard == empty) {
                rememberedHard = ComposeHelpers.mutableStateOf(config.hardMinutes);
                composer.updateRememberedValue(rememberedHard);
            }
            MutableState hardState = (MutableState) rememberedHard;
            Object rememberedQuestions = composer.rememberedValue();
            if (rememberedQuestions == empty) {
                rememberedQuestions = ComposeHelpers.mutableStateOf(config.rewardQuestions);
                composer.updateRememberedValue(rememberedQuestions);
            }
            MutableState questionState = (MutableState) rememberedQuestions;
            Object rememberedSaved = composer.rememberedValue();
            if (rememberedSaved == empty) {
                // savedState starts true, so before any edit the status line shows the success
                // text and colour and no row value carries an asterisk.
                rememberedSaved = ComposeHelpers.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedSaved);
            }
            MutableState savedState = (MutableState) rememberedSaved;
            HorizontalAlignment columnAlignment = Alignments.columnAlignment;
            MeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(Arrangements.top, columnAlignment, composer, 48);
            long keyHash = composer.compositeKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionContext locals = composer.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier materialized = LayoutModifiers.materialize(composer, companion);
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeProperty(composer, columnPolicy, ComposeNodeKeys.setMeasurePolicy);
            ComposeHelpers.setNodeProperty(composer, locals, ComposeNodeKeys.setCompositionLocals);
            NodeSetter setHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.applyCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposeHelpers.setNodeProperty(composer, materialized, ComposeNodeKeys.setModifier);
            TextStyle captionStyle = Typography.caption;
            // The hint uses the caption style recoloured with the secondary text colour at 12 sp.
            long hintSize = DeviceHelper.sp(12);
            AudioScreenKt.SimpleText("\u5de6\u53f3\u952e\u8c03\u6574\uff0c\u7b54\u5bf9\u9898\u76ee\u8d5a\u89c2\u770b\u65f6\u957f", null,
                    TextStyle.copy(captionStyle, AppColors.secondaryText, hintSize, null, 0L, null, 0, 0L, 16777212), 0, false, 0,
                    0, composer, 6, 1018);
            int easy = ((Number) UsageStatsHelpers.readState(companion, 12, composer, easyState)).intValue();
            boolean easyEnabled = (Boolean) savedState.getValue();
            // Each handler is rebuilt when the config instance changes and reused otherwise. It
            // receives its own row's state first, then the config, the other three counter states
            // and savedState, plus a row index from 0 to 3.
            boolean easyKeyChanged = composer.changedInstance(config);
            Object easyHandler = composer.rememberedValue();
            if (easyKeyChanged || easyHandler == empty) {
                SliderChangeHandler handler = new SliderChangeHandler(easyState, config, mediumState, hardState, questionState,
                        savedState, 0);
                composer.updateRememberedValue(handler);
                easyHandler = handler;
            }
            // The easy, medium and hard rows share the range 0 to 30 and the same unit string; the
            // question row below allows 1 to 50 with its own unit. savedState is passed as each
            // row's enabled flag.
            showCounterRow("\u7b80\u5355\u9898", easy, 0, 30, easyEnabled, "\u5206\u949f", (Function1) easyHandler, composer, 200070);
            int medium = ((Number) mediumState.getValue()).intValue();
            boolean mediumEnabled = (Boolean) savedState.getValue();
            boolean mediumKeyChanged = composer.changedInstance(config);
            Object mediumHandler = composer.rememberedValue();
            if (mediumKeyChanged || mediumHandler == empty) {
                SliderChangeHandler handler = new SliderChangeHandler(mediumState, config, easyState, hardState, questionState,
                        savedState, 1);
                composer.updateRememberedValue(handler);
                mediumHandler = handler;
            }
            showCounterRow("\u4e2d\u7b49\u9898", medium, 0, 30, mediumEnabled, "\u5206\u949f", (Function1) mediumHandler, composer,
                    200070);
            int hard = ((Number) hardState.getValue()).intValue();
            boolean hardEnabled = (Boolean) savedState.getValue();
            boolean hardKeyChanged = composer.changedInstance(config);
            Object hardHandler = composer.rememberedValue();
            if (hardKeyChanged || hardHandler == empty) {
                SliderChangeHandler handler = new SliderChangeHandler(hardState, config, easyState, mediumState, questionState,
                        savedState, 2);
                composer.updateRememberedValue(handler);
                hardHandler = handler;
            }
            showCounterRow("\u56f0\u96be\u9898", hard, 0, 30, hardEnabled, "\u5206\u949f", (Function1) hardHandler, composer, 200070);
            int questions = ((Number) questionState.getValue()).intValue();
            boolean questionsEnabled = (Boolean) savedState.getValue();
            boolean questionsKeyChanged = composer.changedInstance(config);
            Object questionsHandler = composer.rememberedValue();
            if (questionsKeyChanged || questionsHandler == empty) {
                SliderChangeHandler handler = new SliderChangeHandler(questionState, config, easyState, mediumState, hardState,
                        savedState, 3);
                composer.updateRememberedValue(handler);
                questionsHandler = handler;
            }
            showCounterRow("\u7b54\u5bf9\u51e0\u9898\u6709\u5956", questions, 1, 50, questionsEnabled, "\u9898",
                    (Function1) questionsHandler, composer, 200070);
            // The status text picks one of two fixed strings by savedState, and the style below
            // picks AppColors.success or AppColors.error from the same value, so text and colour
            // always agree.
            String status = ((Boolean) UsageStatsHelpers.readState(companion, 6, composer, savedState)).booleanValue()
                    ? "\u5df2\u4fdd\u5b58\uff0c\u4e0b\u6b21\u7b54\u9898\u751f\u6548"
                    : "\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5";
            long statusSize = DeviceHelper.sp(11);
            AudioScreenKt.SimpleText(status, null,
                    TextStyle.copy(captionStyle, ((Boolean) savedState.getValue()).booleanValue() ? AppColors.success : AppColors.error,
                    statusSize, null, 0L, null, 0, 0L, 16777212), 0, false, 0, 0, composer, 0, 1018);
            // end(true) closes the column node opened above, after all five children have been
            // emitted.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator scopedUpdate = composer.endRestartGroup();
        if (scopedUpdate != null) {
            // The restart block keeps the caller's changed value so the settings column can
            // recompose on its own.
            scopedUpdate.block = new IntRestart(changed, 8);
        }
    }

    /**
     * Writes an edited copy of config to QuizStore. Each flag bit picks the source of one value:
     * 0x40 easy, 0x80 medium, 0x100 hard and 0x200 questions come from their states when set,
     * otherwise from the matching int argument. For flags = 0x240, easy and the question count are
     * read from easyState and questionState, while medium and hard come from the arguments.
     */
    public static void applyQuestionSettings$default(QuizConfig config, MutableState easyState, MutableState mediumState,
            MutableState hardState, MutableState questionState, MutableState rewardState, int easy, int medium, int hard,
            int questions, int flags) {
        int easyValue = (flags & 0x40) != 0 ? ((Number) easyState.getValue()).intValue() : easy;
        int mediumValue = (flags & 0x80) != 0 ? ((Number) mediumState.getValue()).intValue() : medium;
        int hardValue = (flags & 0x100) != 0 ? ((Number) hardState.getValue()).intValue() : hard;
        QuizConfig updated = QuizConfig.copy(config, 0, 0,
                (flags & 0x200) != 0 ? ((Number) questionState.getValue()).intValue() : questions, 0, false, 0, 0, 0, easyValue,
                mediumValue, hardValue, 61947);
        Object lock = QuizStore.lock;
        // The save result is stored in rewardState and read back as a Boolean, so saveConfig's
        // return must be a Boolean. A false result skips the refresh and launches nothing.
        rewardState.setValue(QuizStore.saveConfig(updated));
        if ((Boolean) rewardState.getValue()) {
            // After a successful save the store is refreshed and the config reloaded. The
            // background task is launched in QuizToggler.scope only when that reload yields a
            // non-null config.
            QuizStore.refresh();
            TaskScope scope = QuizToggler.scope;
            QuizConfig saved = QuizStore.loadChallengeConfig();
            if (saved != null) {
                CoroutineLauncher.launch(QuizToggler.scope, null, new BackgroundTask(saved, null, 1), 3);
            }
        }
    }

    /**
     * Fills the available space with a solid colour in a rectangle shape and draws a full-size
     * image over it inside a box node.
     */
    public static final void showBackgroundFill(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-228140461);
        // Bits 1 and 2 are always set here, so dirty & 3 is 2 or 3, and the second argument of
        // shouldExecute is true only when the caller set bit 0.
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long color = ColorFactory.color(4278388236L);
            GraphicsShape rectangle = ColorFactory.rectangleShape;
            FillElement fill = androidx.compose.foundation.layout.a.c;
            Modifier background = androidx.compose.foundation.a.b(fill, color, rectangle);
            LocalContent boxPolicy = IntrinsicSize.boxPolicy(Alignments.boxAlignment);
            long keyHash = composer.compositeKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionContext locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composer, background);
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeProperty(composer, boxPolicy, ComposeNodeKeys.setMeasurePolicy);
            ComposeHelpers.setNodeProperty(composer, locals, ComposeNodeKeys.setCompositionLocals);
            NodeSetter setHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.applyCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposeHelpers.setNodeProperty(composer, materialized, ComposeNodeKeys.setModifier);
            TvUtils.image(OutlinedFieldHelper.loadPainter(2131034137, composer), null, fill, null, ContentScale.fill, 0.0F, composer,
                    25008, 104);
            composer.end(true);
            // The modifier argument is never applied to the box; after the body runs it is
            // replaced by the companion modifier before being stored in the restart block.
            modifier = ModifierCompanion.instance;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator scopedUpdate = composer.endRestartGroup();
        if (scopedUpdate != null) {
            scopedUpdate.block = new ModifierRestart(modifier, changed, 1);
        }
    }

    /**
     * Lays out one row: label, minus button, current value, plus button and unit. The buttons act
     * through StepperAction objects built from value, a bound and onValueChange. The shown number
     * changes only when the caller passes a new value on a later composition.
     */
    public static final void showCounterRow(String label, int value, int min, int max, boolean enabled, String unit,
            Function1 onValueChange, Composer composer, int changed) {
        composer.startRestartGroup(970005088);
        // Each watched parameter adds one of two bits: value adds 32 if changed else 16, enabled
        // adds 16384 or 8192, and onValueChange adds 1048576 or 524288. label, min, max and unit
        // are not checked here and contribute only the caller's own bits.
        int dirty = changed | (composer.changedInt(value) ? 32 : 16) | (composer.changedBoolean(enabled) ? 16384 : 8192)
                | (composer.changedInstance(onValueChange) ? 1048576 : 524288);
        // 0x92493 selects bit 0 plus the low bit of each parameter slot, and 599186 is 0x92492.
        // The body may be skipped only when all those low bits are set and bit 0 is clear. A
        // changed value adds 32 instead of 16, leaving bit 4 clear, so the row reruns.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            VerticalAlignment counterAlignment = Alignments.counterAlignment;
            RowMeasurePolicy rowPolicy = LayoutFactory.rowPolicy(Arrangements.spacedBy(6), counterAlignment, composer, 54);
            long keyHash = composer.compositeKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionContext locals = composer.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier materialized = LayoutModifiers.materialize(composer, companion);
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeProperty(composer, rowPolicy, ComposeNodeKeys.setMeasurePolicy);
            ComposeHelpers.setNodeProperty(composer, locals, ComposeNodeKeys.setCompositionLocals);
            NodeSetter setHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.applyCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposeHelpers.setNodeProperty(composer, materialized, ComposeNodeKeys.setModifier);
            TextStyle bodyStyle = Typography.body;
            long labelSize = DeviceHelper.sp(14);
            long secondaryColor = AppColors.secondaryText;
            TextStyle labelStyle = TextStyle.copy(bodyStyle, secondaryColor, labelSize, null, 0L, null, 0, 0L, 16777212);
            AudioScreenKt.SimpleText(label, androidx.compose.foundation.layout.a.u(companion, 150), labelStyle, 0, false, 1, 0,
                    composer, 1572918, 952);
            // valueBits == 32 means value changed and callbackBits == 1048576 means onValueChange
            // changed; either one rebuilds both button lambdas. min and max are not among these
            // keys.
            int valueBits = dirty & 0x70;
            int callbackBits = dirty & 0x380000;
            int minusKeysChanged = (callbackBits == 1048576 ? 1 : 0) | (valueBits == 32 ? 1 : 0);
            Object minusLambda = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.empty;
            if (minusKeysChanged != 0 || minusLambda == empty) {
                minusLambda = new StepperAction(value, min, onValueChange, 0);
                composer.updateRememberedValue(minusLambda);
            }
            ActionCallback onMinus = (ActionCallback) minusLambda;
            // The same 40 size serves both buttons and the width given to the value and unit text.
            float buttonSize = 40;
            Dp minusSize = new Dp(buttonSize);
            // Minus is enabled only while value > min, and plus only while value < max. With min
            // 0, max 30 and value 0, minus is disabled and plus enabled; at 30 it is the reverse.
            boolean canDecrease = value > min;
            TextStyle buttonStyle = Typography.label;
            TextButtons.textButton("\u2212", onMinus, minusSize, null, null, false, false, canDecrease, 0.0F,
                    TextStyle.copy(buttonStyle, 0L, DeviceHelper.sp(18), null, 0L, null, 0, 0L, 16777213), null, null, composer,
                    390, 0, 7544);
            // An unsaved value is marked with a trailing asterisk.
            String valueText = enabled ? String.valueOf(value) : value + "*";
            long valueSize = DeviceHelper.sp(16);
            TextStyle valueStyle = TextStyle.copy(buttonStyle, AppColors.primaryText, valueSize, null, 0L, null, 3, 0L, 16744444);
            AudioScreenKt.SimpleText(valueText, androidx.compose.foundation.layout.a.u(companion, buttonSize), valueStyle, 0, false,
                    0, 0, composer, 48, 1016);
            int plusKeysChanged = (callbackBits == 1048576 ? 1 : 0) | (valueBits == 32 ? 1 : 0);
            Object plusLambda = composer.rememberedValue();
            if (plusKeysChanged != 0 || plusLambda == empty) {
                plusLambda = new StepperAction(value, max, onValueChange, 1);
                composer.updateRememberedValue(plusLambda);
            }
            TextButtons.textButton("+", (ActionCallback) plusLambda, new Dp(buttonSize), null, null, false, false, value < max,
                    0.0F, TextStyle.copy(buttonStyle, 0L, DeviceHelper.sp(18), null, 0L, null, 0, 0L, 16777213), null, null,
                    composer, 390, 0, 7544);
            // The unit uses the caption style at 12 sp in the same secondary colour as the label.
            TextStyle unitStyle = TextStyle.copy(Typography.caption, secondaryColor, DeviceHelper.sp(12), null, 0L, null, 0, 0L,
                    16777212);
            AudioScreenKt.SimpleText(unit, androidx.compose.foundation.layout.a.u(companion, buttonSize), unitStyle, 0, false, 0, 0,
                    composer, 54, 1016);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator scopedUpdate = composer.endRestartGroup();
        if (scopedUpdate != null) {
            scopedUpdate.block = new CounterRowRestart(label, value, min, max, enabled, unit, onValueChange, changed);
        }
    }

    /**
     * Draws text in the body style recoloured with the primary text colour.
     */
    public static final void showTitleText(String text, Composer composer, int changed) {
        composer.startRestartGroup(1245750028);
        // Text contributes 4 when changed and 2 otherwise. The same bits are forwarded as dirty &
        // 0xe | 0x30, so SimpleText sees the text's change state, for example 0x34 when text
        // changed.
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TextStyle style = TextStyle.copy(Typography.body, AppColors.primaryText, 0L, null, 0L, null, 0, 0L, 16777214);
            AudioScreenKt.SimpleText(text, androidx.compose.foundation.layout.a.o(ModifierCompanion.instance, 0.0F, 3, 1), style, 0,
                    false, 0, 0, composer, dirty & 0xe | 0x30, 1016);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator scopedUpdate = composer.endRestartGroup();
        if (scopedUpdate != null) {
            scopedUpdate.block = new TextRestart(changed, 0, text);
        }
    }

    /**
     * Emits a row spanning the width with padding, a label then a value text that takes the
     * remaining space.
     */
    public static final void showTwoColumnRow(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(1434500338);
        // Label adds 4 or 2 and value adds 32 or 16. dirty & 0x13 equals 18 only when label is
        // unchanged (2), value is unchanged (16) and bit 0 is clear, which is the only case where
        // skipping is allowed.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.d(companion, 1.0F), 4,
                    6);
            VerticalAlignment rowAlignment = Alignments.rowAlignment;
            RowMeasurePolicy rowPolicy = LayoutFactory.rowPolicy(Arrangements.start, rowAlignment, composer, 48);
            long keyHash = composer.compositeKeyHash;
            int hash = (int) (keyHash >>> 32 ^ keyHash);
            CompositionContext locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composer, rowModifier);
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeProperty(composer, rowPolicy, ComposeNodeKeys.setMeasurePolicy);
            ComposeHelpers.setNodeProperty(composer, locals, ComposeNodeKeys.setCompositionLocals);
            NodeSetter setHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.applyCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposeHelpers.setNodeProperty(composer, materialized, ComposeNodeKeys.setModifier);
            TextStyle bodyStyle = Typography.body;
            long labelSize = DeviceHelper.sp(14);
            TextStyle labelStyle = TextStyle.copy(bodyStyle, AppColors.secondaryText, labelSize, null, 0L, null, 0, 0L, 16777212);
            AudioScreenKt.SimpleText(label, androidx.compose.foundation.layout.a.u(companion, 150), labelStyle, 0, false, 0, 0,
                    composer, dirty & 0xe | 0x30, 1016);
            long valueSize = DeviceHelper.sp(14);
            TextStyle valueStyle = TextStyle.copy(bodyStyle, AppColors.primaryText, valueSize, null, 0L, null, 0, 0L, 16777212);
            if (!(1.0F > 0.0)) {
                Checks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // dirty >> 3 & 0xe moves value's bits into the first parameter slot of SimpleText, so
            // an unchanged 16 becomes 2 and a changed 32 becomes 4. LayoutWeightElement with
            // weight 1 and fill true gives the value text the width the label leaves.
            AudioScreenKt.SimpleText(value, new LayoutWeightElement(1.0F, true), valueStyle, 0, false, 0, 0, composer,
                    dirty >> 3 & 0xe, 1016);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator scopedUpdate = composer.endRestartGroup();
        if (scopedUpdate != null) {
            // The restart block keeps label, value and changed so this row can recompose alone.
            scopedUpdate.block = new TwoTextRestart(label, changed, 0, value);
        }
    }
}
