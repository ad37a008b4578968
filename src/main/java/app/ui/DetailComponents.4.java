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
package app.ui;

import android.text.format.DateFormat;
import app.audio.AudioScreenKt;
import app.audio.StringUtils;
import app.boxes.IntrinsicSize;
import app.collections.ArrayUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambda.ComposableLambdas;
import app.compose.state.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.compose.state.ComposerCompanion;
import androidx.compose.runtime.CompositionContext;
import app.compose.state.CompositionLocal;
import app.compose.state.EmptySlot;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.effects.StatusRowBlock;
import app.compose.lambda.IllegalStatusException;
import app.font.FontResolver;
import app.function.Function2;
import v3.Intrinsics;
import app.layout.LayoutModifiers;
import app.locals.CompositionLocals;
import app.measure.MeasurePolicy;
import app.modifier.Alignments;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.node.ComposeNodeKeys;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.policy2.DensityScope;
import app.policy2.DpSize;
import app.policy2.LayoutDirection;
import app.policy3.ActivationKind;
import app.policy3.BindingMode;
import app.policy3.LockReason;
import app.policy3.PolicySource;
import app.policy3.PolicyUiState;
import app.policy3.SessionPhase;
import app.quiz.UiState;
import app.quiz.catalog.NodeApplier;
import app.quiz.catalog.SourceKind;
import app.res.StringResources;
import app.text.TextKey;
import app.text.TextMeasurer;
import app.text.TextStyle;
import app.theme.AppColors;
import app.theme.ShieldIcon;
import app.tuple.ColorPair;
import app.util.HashUtils;
import app.wallpaper.DateFormatter;
import java.time.LocalDateTime;
import java.time.ZoneId;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

/**
 * Holder for the shared card composables and their layout constants; it has no instances and only
 * static members.
 */
public abstract class DetailComponents {
    /**
     * Dimensions in dp used for spacing, icon and card sizes; maxTextWidth is the upper bound for
     * the measured label column in StatusCard.
     */
    public static final float iconSize;
    public static final float MediumSpacing;
    public static final float LargeSpacing;
    public static final float ExtraSmallSpacing;
    public static final float CardSpacing;
    public static final float ContentWidth2;
    public static final float IconSize;
    public static final float IconSize2;
    public static final float ButtonHeight;
    public static final float cornerRadius;
    public static final float CardCornerRadius;
    public static final float SpaceBottom;
    public static final float CoverWidth;
    public static final float maxTextWidth;
    public static final float ButtonWidth;

    /**
     * Text styles that the card merges with a color and other overrides through TextStyle.merge
     * rather than using them directly.
     */
    public static final TextStyle BodyStyle;
    public static final TextStyle HeadlineStyle;
    public static final TextStyle BodyStyle2;
    public static final TextStyle ButtonStyle;
    public static final TextStyle EmphasisStyle;
    public static final TextStyle ButtonStyle2;
    public static final TextStyle DisplayStyle;
    public static final TextStyle ErrorStyle;
    public static final TextStyle HintStyle;
    public static final TextStyle CounterStyle;

    /**
     * Divider dimensions and general content padding shared with the other detail rows.
     */
    public static final float DividerWidth;
    public static final float DividerHeight;
    public static final float ContentPadding;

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
            final ActivationKind currentActivation = state.activationKind;
            final long pendingRestRemaining = state.pendingRestRemaining;
            final boolean paused = state.paused;
            final long restingRemaining = state.restingRemaining;
            final SessionPhase phase = state.phase;
            final LockReason reason = state.lockReason;
            final boolean unrestricted = state.unrestricted;
            final boolean hasLimit = state.hasLimit;
            // Keys for the lock effect. A change in activation kind, source, limit id, binding or
            // origin restarts it.
            final Object[] scopeArgs = new Object[]{
                    currentActivation,
                    state.source,
                    state.limitId,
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
            ComposeHelpers.runEffect(scopeArgs, (Function2) current, $composer);
            // A parent binding gets the CLOUD icon and a local one gets the LOCAL icon, both
            // tinted with the accent color.
            ShieldIcon.draw(GuardBanner.iconFor(isParent ? BindingMode.CLOUD : BindingMode.LOCAL), AppColors.accentColor, CardCornerRadius, null, 0.0F, $composer, 384, 24);
            final float space = 8;
            final ModifierCompanion companion = ModifierCompanion.instance;
            StringResources.spacer($composer, androidx.compose.foundation.layout.a.f(companion, space));
            // Shifting $dirty right by 3 and masking with 14 moves originLabel's change bits into
            // slot 0, because originLabel is SimpleText's first parameter.
            AudioScreenKt.SimpleText(originLabel, null, TextStyle.merge(BodyStyle2, AppColors.secondaryColor, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, $composer, $dirty >> 3 & 14, 1018);
            // Reads the current time through the remembered clock state, so the card recomposes as
            // that state ticks.
            final LocalDateTime currentTime = (LocalDateTime) HashUtils.collectState(companion, 16, $composer, nowLocal$delegate);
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
                final ColorPair colorPair = new ColorPair(dateFormat, timeFormat);
                $composer.updateRememberedValue(colorPair);
                patterns = colorPair;
            }
            final ColorPair colorPair = (ColorPair) patterns;
            // SimpleDateFormat needs a java.util.Date, so the LocalDateTime is placed in the
            // system zone and turned into epoch milliseconds first.
            final long epochMillis = currentTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            final String dateStr = new SimpleDateFormat((String) colorPair.first, locale).format(new Date(epochMillis));
            final String weekdayStr = new SimpleDateFormat((String) colorPair.second, locale).format(new Date(epochMillis));
            final LocalDateTime now = (LocalDateTime) nowLocal$delegate.getValue();
            // Zero-pads hours and minutes, so 9:05 becomes "09:05". Locale.ROOT keeps the digits
            // and separator independent of the user's locale.
            final String fullTime = String.format(Locale.ROOT, "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(now.getHour()), Integer.valueOf(now.getMinute())}, 2));
            LabelRow(fullTime, dateStr, weekdayStr, $composer, 0);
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
                    lockReasonText = StringResources.getFormattedString(2131493615, new Object[]{formatMinutes(restingRemaining, $composer)}, $composer);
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
            final FontResolver fontResolver = (FontResolver) $composer.consume(CompositionLocals.fontResolver);
            final CompositionLocal densityLocal = CompositionLocals.density;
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
                final float widthDp = measureDensity.toDp(Math.max(widestStatus, widestHint != null ? widestHint.intValue() : 0));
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
                    final String label = remainingLabel(title, state.restingRemaining, endedText, $composer, 8);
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
                    final String label = remainingLabel(title, state.remaining, endedText, $composer, 0);
                    if (label != null) {
                        value = label;
                    }
                    $composer.endGroup(false);
                } else if (reason == LockReason.OUTSIDE_WINDOW) {
                    $composer.startReplaceGroup(1614634654);
                    final String label = remainingLabel(title, state.remaining, endedText, $composer, 0);
                    if (label != null) {
                        value = label;
                    }
                    $composer.endGroup(false);
                } else if (reason == LockReason.MANUAL_WAITING && pendingRestRemaining <= 0L) {
                    $composer.startReplaceGroup(1614817182);
                    final String label = remainingLabel(title, state.remaining, endedText, $composer, 0);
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
            if (!StringUtils.isBlank(state.extraInfo)) {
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
                TimeStatsSection(state, $composer, stateBits | 48);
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
                final TextStyle reasonStyle = TextStyle.merge(CounterStyle, color, 0L, null, 0L, null, 5, 0L, 16744446);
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
                AudioScreenKt.SimpleText(enabledLimitStr, null, TextStyle.merge(HeadlineStyle, bodyColor, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, $composer, 0, 1018);
                if (!StringUtils.isBlank(state.description)) {
                    $composer.startReplaceGroup(-838323312);
                    StringResources.spacer($composer, androidx.compose.foundation.layout.a.f(companion, 4));
                    final String description = state.description;
                    final long secondaryColor = AppColors.secondaryColor;
                    final TextStyle descriptionStyle = TextStyle.merge(BodyStyle2, secondaryColor, 0L, null, 0L, null, 3, 0L, 16744446);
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
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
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
                    if (!state.linked) {
                        $composer.startReplaceGroup(-1570724477);
                        $composer.endGroup(false);
                    } else {
                        // A linked but unverified state gets one string and a verified one gets
                        // another.
                        text = !state.verified ? HashUtils.stringResource($composer, 503523284, 2131493232, $composer, false)
                                : HashUtils.stringResource($composer, 503525772, 2131493231, $composer, false);
                    }
                    $composer.endGroup(false);
                    break;
                case 2: {
                    $composer.startReplaceGroup(503529429);
                    final String sessionState = uiState.sessionStateName();
                    final SourceKind kind = uiState.sourceConfig.kind;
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
                    text = StringResources.getString(state.shared && state.source != hosted ? 2131493223 : 2131493222, $composer);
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
            final Modifier modifier = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.u(ModifierCompanion.instance, 360), ButtonWidth);
            final MeasurePolicy measurePolicy = IntrinsicSize.measurePolicyFor(Alignments.contentAlignment);
            final long keyHash = $composer.compositionKey;
            // Folds the 64-bit composition key into an int by XORing its high and low halves.
            final int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            final CompositionContext compositionContext = $composer.currentCompositionContext();
            final Modifier materialized = LayoutModifiers.materialize($composer, modifier);
            final NodeFactory constructor = ComposeNodeKeys.constructor;
            // Emits the layout node. On first insertion a new node is created from the
            // constructor; later the existing node is reused, and the measure policy, context and
            // modifier are set again.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set($composer, measurePolicy, ComposeNodeKeys.measurePolicy);
            ComposeHelpers.set($composer, compositionContext, ComposeNodeKeys.compositionContext);
            final NodeSetter nodeSetter = ComposeNodeKeys.nodeSetter;
            // The composite key is written only on insertion or when the remembered key differs,
            // which avoids redundant writes on each recomposition.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKey)) {
                NodeApplier.apply(compositeKey, $composer, compositeKey, nodeSetter);
            }
            ComposeHelpers.set($composer, materialized, ComposeNodeKeys.modifier);
            final long secondaryColor = AppColors.secondaryColor;
            AudioScreenKt.SimpleText(text, null, TextStyle.merge(BodyStyle2, secondaryColor, 0L, null, 0L, null, 3, 0L, 16744446), 2, false, 2, 0, $composer, 1597440, 938);
            // Passing true closes the node group that startNode opened, not a plain replace group.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a block that calls StatusRow again with the same mode, state, uiState and
            // original $changed.
            endRestartGroup.composition = new StatusRowBlock(mode, state, uiState, $changed, 2);
        }
    }
}
