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
package app.ui;

import app.anim.AnimationSpecLambda;
import app.audio.AudioScreenKt;
import app.audio.StringUtils;
import app.calendar.DateLabels;
import app.compose.functions.ActionCallback;
import app.compose.functions.Function1;
import app.compose.functions.Function2;
import app.compose.state.ComposeHelpers;
import app.compose.state.ComposeKeyLambda;
import androidx.compose.runtime.Composer;
import app.compose.state.ComposerCompanion;
import androidx.compose.runtime.CompositionContext;
import app.compose.state.EmptySlot;
import app.compose.state.ScopeInvalidator;
import app.family.TitledValueRowLambda;
import app.policy.DispatchLambda;
import app.policy2.DpSize;
import app.policy2.PolicyUtils;
import app.policy3.DayTypeResolver;
import app.policy3.PolicyUiState;
import app.quiz.catalog.NodeApplier;
import app.res.StringResources;
import app.strings.HashUtils;
import app.ui.composed.LayoutModifiers;
import app.ui.focus.ColorScheme;
import app.ui.graphics.PlainShapes;
import app.ui.layout.Arrangements;
import app.ui.layout.ColumnLayout;
import app.ui.layout.ColumnMeasurePolicy;
import app.ui.layout.HorizontalArrangement;
import app.ui.layout.IntrinsicSize;
import app.ui.layout.RowLayout;
import app.ui.layout.RowMeasurePolicy;
import app.ui.measure.MeasurePolicy;
import app.ui.modifier.Alignments;
import app.ui.modifier.BoxAlignment;
import app.ui.modifier.HorizontalAlignment;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.VerticalAlignment;
import app.ui.node.ComposeNodeKey;
import app.ui.node.ComposeNodeKeys;
import app.ui.node.NodeFactory;
import app.ui.node.NodeSetter;
import app.ui.semantics.SemanticsModifiers;
import app.ui.shape.CornerShapes;
import app.ui.text.TextStyle;
import app.ui.theme.AppColors;
import app.ui.theme.Theme;
import v3.Intrinsics;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Holds only static members; nothing here is created per instance, and the methods are called
 * statically with a Composer.
 */
public abstract class ButtonComposable {
    /**
     * Layout sizes shared by every method. TitledValueRow reads ContentWidth, LabelWidth,
     * LabelValueGap and ValueWidth for its fixed column widths, and DurationPicker sizes its
     * picker and indicator with PickerHeight, IndicatorWidth and IndicatorHeight.
     */
    public static final float ScreenPadding;
    public static final float CardPadding;
    public static final float CardCorner;
    public static final float ItemSpacing;
    public static final float IconSize;
    public static final float ButtonHeight;
    public static final float ContentWidth;
    public static final float ButtonWidth;
    public static final float DividerThickness;
    public static final float HeaderHeight;
    public static final float ListPadding;
    public static final float ChipHeight;
    public static final float BadgeSize;
    public static final float LabelWidth;
    public static final float LabelValueGap;
    public static final float ValueWidth;
    public static final float RowHeight;
    public static final float SectionSpacing;
    /**
     * Shared text styles; callers copy them through TextStyle.copy when a line count or colour
     * must change, so the originals stay unmodified.
     */
    public static final TextStyle HeadlineStyle;
    public static final TextStyle CaptionStyle;
    public static final TextStyle TitleStyle;
    public static final TextStyle SubtitleStyle;
    public static final TextStyle BodyStyle;
    public static final TextStyle ButtonTextStyle;
    public static final TextStyle LabelStyle;
    public static final TextStyle ValueStyle;
    public static final TextStyle HintStyle;
    public static final float PickerHeight;
    public static final float IndicatorWidth;
    public static final float IndicatorHeight;
    public static final float SheetPadding;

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
            String inputDate = state.dateText;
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
                DateLabels labels = DayTypeResolver.defaultPolicy;
                date.format(DayTypeResolver.DATE_FORMAT);
                labels.getClass();
                displayDate = null;
                composer.updateRememberedValue(null);
            }
            String displayDateString = (String) displayDate;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier timeColumnModifier = androidx.compose.foundation.layout.a.u(modifierCompanion, ContentWidth);
            // A top-arranged, start-aligned column that holds both rows and the trailing spacers.
            ColumnMeasurePolicy measurePolicy$iv =
                ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
            long currentCompositeKeyHash = composer.compositeKeyHash;
            // Folds the 64-bit composite key hash into an int by XOR-ing its high and low halves,
            // the form the node setter expects.
            int compositeKeyHash$iv = (int) (currentCompositeKeyHash ^ currentCompositeKeyHash >>> 32);
            CompositionContext compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifier$iv = LayoutModifiers.materialize(composer, timeColumnModifier);
            ComposeNodeKey.Companion.getClass();
            NodeFactory constructor$iv = ComposeNodeKeys.createNode;
            composer.startNode();
            // A new node is created while inserting; otherwise the existing node at this position
            // is reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, measurePolicy$iv, ComposeNodeKeys.setMeasurePolicy);
            ComposeHelpers.set(composer, compositionLocalMap, ComposeNodeKeys.setDensity);
            NodeSetter setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            // The hash is written on insert, or when it differs from the remembered one, to avoid
            // a redundant set on each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv)) {
                NodeApplier.setCompositeKeyHash(compositeKeyHash$iv, composer, compositeKeyHash$iv, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, modifier$iv, ComposeNodeKeys.setModifier);

            String dateLabel = StringResources.getString(2131493218, composer);
            // When a display date exists it is appended with a middle-dot separator, for example
            // "Mon · 3 Jun"; otherwise the input date text is shown alone.
            String kidLabel = displayDateString != null
                ? HashUtils.concat(inputDate, " \u00b7 ", displayDateString)
                : inputDate;
            TextStyle labelStyle = LabelStyle;
            TextStyle textStyle = ValueStyle;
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
            String endTimeField = HashUtils.localizedString(modifierCompanion, sectionSpacing, composer,
                2131493216, composer);
            String row2Value;
            // There are three outcomes: a positive duration is formatted, zero or a negative
            // duration shows one fixed string, and no duration at all shows another.
            if (state.hasDuration) {
                composer.startReplaceGroup(992440844);
                int durationMinutes = state.durationMinutes;
                if (durationMinutes <= 0) {
                    row2Value = HashUtils.localizedStringKeyed(composer, 1623585700, 2131493213, composer, false);
                } else {
                    composer.startReplaceGroup(1623654768);
                    // Minutes are converted to seconds in long arithmetic, so large values cannot
                    // overflow int; 90 minutes becomes 5400.
                    row2Value = formatMinutes(durationMinutes * 60L, composer);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                row2Value = HashUtils.localizedStringKeyed(composer, 992528946, 2131493616, composer, false);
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
                                            TextStyle titleStyle,
                                            TextStyle valueStyle,
                                            Function2 leading,
                                            DpSize width,
                                            float height,
                                            int maxLines,
                                            Composer composer,
                                            int textOverflow,
                                            int classNameId) {
        // Hoisted because it is used twice: in the inner title box when maxLines is 5, and in the
        // value box.
        BoxAlignment centerStart = Alignments.CenterStart;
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
        Function2 trailingContent;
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
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The row is always ContentWidth wide. Only a non-null width2 adds a further modifier
            // built from its value.
            Modifier m$iv = androidx.compose.foundation.layout.a.u(modifierCompanion, contentWidth)
                .then(width2 != null ? androidx.compose.foundation.layout.a.f(modifierCompanion, width2.value)
                    : modifierCompanion);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            HorizontalArrangement start = Arrangements.Start;
            // Children of the outer row are laid out from the start and centred vertically.
            RowMeasurePolicy rowMeasurePolicy$iv = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
            long currentCompositeKeyHash = composer.compositeKeyHash;
            int compositeKeyHash$iv = (int) (currentCompositeKeyHash ^ currentCompositeKeyHash >>> 32);
            CompositionContext compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifier$iv2 = LayoutModifiers.materialize(composer, m$iv);
            ComposeNodeKey.Companion.getClass();
            NodeFactory constructor$iv = ComposeNodeKeys.createNode;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposeHelpers.set(composer, rowMeasurePolicy$iv, setMeasurePolicy);
            NodeSetter setDensity = ComposeNodeKeys.setDensity;
            ComposeHelpers.set(composer, compositionLocalMap, setDensity);
            NodeSetter setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv)) {
                NodeApplier.setCompositeKeyHash(compositeKeyHash$iv, composer, compositeKeyHash$iv, setCompositeKeyHash);
            }
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            ComposeHelpers.set(composer, modifier$iv2, setModifier);

            // Outer label box
            Modifier labelBoxModifier = androidx.compose.foundation.layout.a.u(modifierCompanion, labelWidth);
            BoxAlignment centerEnd = Alignments.CenterEnd;
            // The fixed-width label box right-aligns its content, so the titles of stacked rows
            // line up against the value column.
            MeasurePolicy measurePolicy$iv4 = IntrinsicSize.alignBox(centerEnd);
            long currentCompositeKeyHash2 = composer.compositeKeyHash;
            int compositeKeyHash$iv2 = (int) (currentCompositeKeyHash2 ^ currentCompositeKeyHash2 >>> 32);
            CompositionContext p = composer.currentCompositionLocalMap();
            Modifier modifier$iv3 = LayoutModifiers.materialize(composer, labelBoxModifier);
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
            Modifier textSizeModifierCard2 = androidx.compose.foundation.layout.a.u(modifierCompanion, height);
            // maxLines doubles as an alignment switch: 5 places the title at the centre-start of
            // its height-wide box, and any other value places it at the centre-end.
            MeasurePolicy compositeKeyHash$iv3 = IntrinsicSize.alignBox(maxLines == 5 ? centerStart : centerEnd);
            long currentCompositeKeyHash22 = composer.compositeKeyHash;
            int compositeKeyHash$iv22 = (int) (currentCompositeKeyHash22 ^ currentCompositeKeyHash22 >>> 32);
            CompositionContext p2 = composer.currentCompositionLocalMap();
            Modifier modifier$iv32 = LayoutModifiers.materialize(composer, textSizeModifierCard2);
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
            RowMeasurePolicy rowMeasurePolicy$iv5 = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
            long hashKey$iv = composer.compositeKeyHash;
            int compositeKeyHashInt$iv = (int) (hashKey$iv ^ hashKey$iv >>> 32);
            CompositionContext localMap$iv = composer.currentCompositionLocalMap();
            Modifier materialized$iv = LayoutModifiers.materialize(composer, modifierCompanion);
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
            TextStyle textStyle = TextStyle.copy(titleStyle, 0L, 0L, null, 0L, null, maxLines, 0L, 16744447);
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
            Modifier m$iv2 = androidx.compose.foundation.layout.a.u(modifierCompanion, ValueWidth);
            // The value column is a fixed ValueWidth box with its content aligned centre-start,
            // separated from the label by LabelValueGap.
            MeasurePolicy compositeKeyHash$iv4 = IntrinsicSize.alignBox(centerStart);
            long currentCompositeKeyHash3 = composer.compositeKeyHash;
            int compositeKeyHash$iv5 = (int) (currentCompositeKeyHash3 ^ currentCompositeKeyHash3 >>> 32);
            CompositionContext p3 = composer.currentCompositionLocalMap();
            Modifier modifier$iv4 = LayoutModifiers.materialize(composer, m$iv2);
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
            TextStyle textStyle2 = TextStyle.copy(valueStyle, 0L, 0L, null, 0L, null, 5, 0L, 16744447);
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
            long filteredCountInt = state.count;
            String resultText = state.summaryText;
            // Nothing is drawn when the count is zero or negative and the summary is blank; an
            // empty group keeps the structure consistent.
            if (filteredCountInt <= 0L && StringUtils.isBlank(resultText)) {
                composer.startReplaceGroup(-2004417176);
            } else {
                composer.startReplaceGroup(-1906138124);
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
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
                TextStyle textStyle = TextStyle.copy(CaptionStyle, 0L, 0L, null, 0L, null, 3, 0L, 16744447);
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
                                            ActionCallback onAction,
                                            ColorScheme colorScheme,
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
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            String advancedHint = HashUtils.localizedString(modifierCompanion, 4, composer, 2131493239, composer);
            long mutedColor = AppColors.Muted;
            TextStyle captionStyle = CaptionStyle;
            // A muted, line-limited copy of the caption style is used for the hint below the
            // title.
            TextStyle titleText = TextStyle.copy(captionStyle, mutedColor, 0L, null, 0L, null, 3, 0L, 16744446);
            float maxWidth = 360;
            AudioScreenKt.SimpleText(advancedHint, androidx.compose.foundation.layout.a.w(modifierCompanion, 0.0F, maxWidth, 1),
                titleText, 0, false, 0, 0, composer, 48, 1016);
            float mediumSpacing = 8;
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, mediumSpacing));
            Modifier focusModifier = androidx.compose.ui.focus.a.b(
                androidx.compose.foundation.layout.a.d(modifierCompanion, 1.0F), colorScheme);
            // The key-event handler wraps onDurationChange and onAction. It is stored in the slot
            // on first composition and read back from it later.
            Object rememberedValue$iv = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.Empty;
            if (rememberedValue$iv == empty) {
                rememberedValue$iv = new ComposeKeyLambda(onDurationChange, 2, onAction);
                composer.updateRememberedValue(rememberedValue$iv);
            }
            Modifier keyedModifier = androidx.compose.ui.input.key.a.b(focusModifier, (Function1) rememberedValue$iv);
            // The semantics lambda is rebuilt whenever durationLabel changes, so the announced
            // value tracks the current duration.
            boolean changed$iv2 = composer.changed(durationLabel);
            Object rememberedValue$iv2 = composer.rememberedValue();
            if (changed$iv2 || rememberedValue$iv2 == empty) {
                rememberedValue$iv2 = new DispatchLambda(durationLabel, 4);
                composer.updateRememberedValue(rememberedValue$iv2);
            }
            Modifier clickableModifier = androidx.compose.foundation.a.g(
                SemanticsModifiers.semantics(keyedModifier, (Function1) rememberedValue$iv2), false, 3);
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            // The picker column centres its children horizontally: the up chevron, the picker box
            // and the down chevron.
            ColumnMeasurePolicy measurePolicy$iv2 =
                ColumnLayout.columnMeasurePolicy(Arrangements.Top, centerHorizontally, composer, 48);
            long currentCompositeKeyHash = composer.compositeKeyHash;
            int compositeKeyHash$iv = (int) (currentCompositeKeyHash ^ currentCompositeKeyHash >>> 32);
            CompositionContext compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifier$iv = LayoutModifiers.materialize(composer, clickableModifier);
            ComposeNodeKey.Companion.getClass();
            NodeFactory constructor$iv = ComposeNodeKeys.createNode;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposeHelpers.set(composer, measurePolicy$iv2, setMeasurePolicy);
            NodeSetter setDensity = ComposeNodeKeys.setDensity;
            ComposeHelpers.set(composer, compositionLocalMap, setDensity);
            NodeSetter setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv)) {
                NodeApplier.setCompositeKeyHash(compositeKeyHash$iv, composer, compositeKeyHash$iv, setCompositeKeyHash);
            }
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            ComposeHelpers.set(composer, modifier$iv, setModifier);
            // The upper chevron receives canIncrement, so it reflects whether the value can still
            // rise.
            ChevronIcon(true, canIncrement, composer, 6);
            float smallSpacing = 2;
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, smallSpacing));
            Modifier dividerFillModifier = androidx.compose.foundation.layout.a.d(modifierCompanion, 1.0F);
            float pickerHeight = PickerHeight;
            // The picker box is full width and PickerHeight tall, and centres both the indicator
            // and the animated value.
            Modifier pickerBoxModifier = androidx.compose.foundation.layout.a.f(dividerFillModifier, pickerHeight);
            BoxAlignment center = Alignments.Center;
            MeasurePolicy measurePolicy$iv3 = IntrinsicSize.alignBox(center);
            long currentCompositeKeyHash2 = composer.compositeKeyHash;
            int compositeKeyHash$iv2 = (int) (currentCompositeKeyHash2 ^ currentCompositeKeyHash2 >>> 32);
            CompositionContext p = composer.currentCompositionLocalMap();
            Modifier modifier$iv2 = LayoutModifiers.materialize(composer, pickerBoxModifier);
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
            Modifier sizedModifier = androidx.compose.foundation.layout.a.u(modifierCompanion, IndicatorWidth);
            float indicatorHeight = IndicatorHeight;
            // The corner radius is half the indicator height because smallSpacing is 2, which
            // gives fully rounded ends.
            IntrinsicSize.box(androidx.compose.foundation.a.b(PolicyUtils.applyGraphicsLayer(
                androidx.compose.foundation.layout.a.f(sizedModifier, indicatorHeight),
                CornerShapes.rounded(indicatorHeight / smallSpacing)), AppColors.Accent, PlainShapes.RECTANGLE),
                composer, 0);
            Modifier rightDividerModifier = PolicyUtils.applyGraphicsDefault(androidx.compose.foundation.layout.a.f(
                androidx.compose.foundation.layout.a.d(modifierCompanion, 1.0F), pickerHeight));
            // The duration is boxed to Integer for the content call that follows.
            Integer targetDurationValue = targetDuration;
            // The animation spec lambda is rebuilt only when highContrast changes, or when the
            // slot is still empty.
            boolean changed3 = composer.changed(highContrast);
            Object rememberedValue$iv3 = composer.rememberedValue();
            if (changed3 || rememberedValue$iv3 == empty) {
                rememberedValue$iv3 = new AnimationSpecLambda(3, highContrast);
                composer.updateRememberedValue(rememberedValue$iv3);
            }
            // The content call receives the target value, the remembered spec, centre alignment
            // and the label "manual-duration". The flags forward targetDuration's slot (bitField &
            // 0xe) combined with fixed bits.
            androidx.compose.animation.a.a(targetDurationValue, rightDividerModifier, (Function1) rememberedValue$iv3,
                center, "manual-duration", null, ComposableLambda.content, composer,
                bitField & 0xe | 0x186c30, 32);
            // Closes the picker box before the lower spacer and chevron are placed.
            composer.end(true);
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, smallSpacing));
            // The lower chevron mirrors the upper one, using canDecrement.
            ChevronIcon(false, canDecrement, composer, 6);
            // Closes the picker column; the hint row that follows sits outside the focusable area.
            composer.end(true);
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, mediumSpacing));
            Modifier hintRowModifier = androidx.compose.foundation.layout.a.u(modifierCompanion, maxWidth);
            // A row of width maxWidth pushes its two captions to opposite ends with SpaceBetween.
            RowMeasurePolicy hintRowPolicy =
                RowLayout.rowMeasurePolicy(Arrangements.SpaceBetween, Alignments.CenterVertically, composer, 54);
            long compositeKeyHashLong2 = composer.compositeKeyHash;
            int compositeKeyHash2 = (int) (compositeKeyHashLong2 ^ compositeKeyHashLong2 >>> 32);
            CompositionContext p4 = composer.currentCompositionLocalMap();
            Modifier modifier$iv5 = LayoutModifiers.materialize(composer, hintRowModifier);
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
                TextStyle.copy(captionStyle, mutedColor, 0L, null, 0L, null, 0, 0L, 16777214), 0,
                false, 1, 0, composer, 1572864, 954);
            AudioScreenKt.SimpleText(StringResources.getString(2131493238, composer), null,
                TextStyle.copy(captionStyle, mutedColor, 0L, null, 0L, null, 0, 0L, 16777214), 0,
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
