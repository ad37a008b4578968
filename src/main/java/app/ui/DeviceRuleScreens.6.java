/*
 * Compose-style screens for entering a device PIN: a numeric keypad, a generic key button with
 * press gestures, a row of PIN dots and a caption line. Each function opens a restart group,
 * builds a dirty bitmask with a few bits per parameter from the composer's change checks, and then
 * either emits its layout nodes or skips to the group's end. Layout nodes are created on insert or
 * reused otherwise, and then get a measure policy, locals, a key hash and a modifier. Every start
 * call must be matched by an end call in the same order, or the composer's group stack goes out of
 * step. Each function finishes by storing a restart block that holds its original arguments.
 */
package app.ui;

import java.util.Iterator;

import borders.Borders;
import checks.Checks;
import checks.LambdaBase;
import collections.Lists;
import compose.Alignments;
import compose.EmptyModifier;
import compose.UiModifier;
import compose.VerticalAlign;
import focus.FocusHandle;
import functions.Action;
import functions.ValueAction;
import graphics.Colors;
import graphics.Shapes;
import lambdas.Blocks;
import lambdas.ComposableBlock;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnPolicy;
import layout.Columns;
import layout.RowPolicy;
import layout.Rows;
import metrics.TextUnits;
import modifiers.ModifierMaterializer;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;
import panels.KeypadRestart;
import res.ComposeUtils;
import androidx.compose.runtime.Composer;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.RestartScope;
import runtime.Slots;
import runtime.Updater;
import scroll.ViewRequester;
import shapes.RoundShape;
import shapes.RoundShapes;
import support.KeyHashes;
import text.TypeStyle;
import theme.Palette;
import theme.TypeScale;
import units.Clipping;
import units.Dimension;
import widgets.Widgets;

/**
 * Holds only static composable functions and is never instantiated; they share no state and talk
 * to each other only through the Composer passed in.
 */
public abstract class DeviceRuleScreens {

    /** Numeric keypad: three digit rows, then the special key (or a blank spacer), zero and erase. */
    public static final void Keypad(ValueAction onDigit, Action onErase, FocusHandle focusRequester, String display,
            Action onSpecial, Composer composer, int changed, int defaults) {
        VerticalAlign centerVertically = Alignments.centerVertically;
        Checks.paramNotNull("onDigit", onDigit);
        Checks.paramNotNull("onErase", onErase);
        // Opens the group that endRestartGroup closes at the bottom; every group and node opened
        // in between must be closed before that call.
        composer.startRestartGroup(1190891374);
        // onDigit's slot is bits 1–3: 4 means changed and 2 means the same. Later slots follow
        // this pattern, with 32/16 for onErase, 256/128 for focusRequester, 2048/1024 for display
        // and 16384/8192 for onSpecial. A slot the caller has already filled in through changed is
        // left alone.
        int dirty = (composer.changedInstance(onDigit) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onErase) ? 32 : 16;
        }
        FocusHandle firstKeyFocus;
        if ((changed & 0x180) == 0) {
            firstKeyFocus = focusRequester;
            dirty |= composer.changed(focusRequester) ? 256 : 128;
        } else {
            firstKeyFocus = focusRequester;
        }
        // Bit 8 of defaults marks display as omitted. Its slot is then forced to 0xc00 and it
        // becomes null inside the body; bit 0x10 does the same for onSpecial.
        int displayDefault = defaults & 8;
        int dirty2;
        String displayText;
        if (displayDefault != 0) {
            dirty2 = dirty | 0xc00;
            displayText = display;
        } else {
            displayText = display;
            dirty2 = dirty | (composer.changed(display) ? 2048 : 1024);
        }
        int specialDefault = defaults & 0x10;
        int dirty3;
        Action special;
        if (specialDefault != 0) {
            dirty3 = dirty2 | 0x6000;
            special = onSpecial;
        } else {
            special = onSpecial;
            dirty3 = dirty2 | (composer.changedInstance(onSpecial) ? 16384 : 8192);
        }
        // 0x2493 keeps bit 0 and the low bit of each slot, and 9362 is 0x2492, which is every slot
        // at its "same" value with bit 0 clear. Any changed argument makes the second test true.
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x2493) != 9362)) {
            // Defaults are resolved only inside the executing branch, so a skipped pass keeps the
            // caller's values for the restart block.
            if (displayDefault != 0) {
                displayText = null;
            }
            if (specialDefault != 0) {
                special = null;
            }
            // Each string is one keypad row and each of its characters becomes one key, giving
            // 1-2-3, 4-5-6 and 7-8-9 from top to bottom.
            Iterable keys = Lists.listOf(new String[]{"123", "456", "789"});
            ColumnPolicy columnMeasurePolicy = Columns.measurePolicy(Arrangements.spacedBy(8), Alignments.centerHorizontally, composer, 6);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XOR of its two halves; for example
            // 0x0000000100000002 becomes 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap parentComposition = composer.currentLocals();
            EmptyModifier companion = EmptyModifier.INSTANCE;
            UiModifier fillGroup = ModifierMaterializer.materialize(composer, companion);
            UiNode.companion.getClass();
            NodeFactory factory = NodeOps.factory;
            // The column node is created when inserting and reused otherwise. Its matching
            // endGroup(true) is the last of the two at the end of the body.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, columnMeasurePolicy, NodeOps.setMeasurePolicy);
            Updater.set(composer, parentComposition, NodeOps.setLocals);
            NodeSetter set = NodeOps.setKeyHash;
            // The key hash is pushed again only on insert or when it differs from the remembered
            // one, so an unchanged position writes nothing.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                KeyHashes.apply(hash, composer, hash, set);
            }
            Updater.set(composer, fillGroup, NodeOps.setModifier);
            // This replace group wraps the whole row loop and is closed by endGroup(false) right
            // after the loop.
            composer.startReplaceGroup(1313222786);
            Iterator iterator = keys.iterator();
            EmptyMarker empty;
            // The loop re-reads Slots.EMPTY on every pass, and after the break empty still holds
            // it for the zero key's remember check.
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = Slots.EMPTY;
                if (!hasNext) {
                    break;
                }
                String row = (String) iterator.next();
                RowPolicy measurePolicy = Rows.measurePolicy(Arrangements.spacedBy(10), centerVertically, composer, 6);
                long rowKeyHash = composer.compoundKeyHash;
                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                LocalMap context = composer.currentLocals();
                UiModifier modifier = ModifierMaterializer.materialize(composer, companion);
                UiNode.companion.getClass();
                NodeFactory factory2 = NodeOps.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory2);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, measurePolicy, NodeOps.setMeasurePolicy);
                Updater.set(composer, context, NodeOps.setLocals);
                NodeSetter set2 = NodeOps.setKeyHash;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowHash)) {
                    KeyHashes.apply(rowHash, composer, rowHash, set2);
                }
                Updater.set(composer, modifier, NodeOps.setModifier);
                // The inner replace group wraps one row's keys. It is closed by endGroup(false),
                // and then endGroup(true) closes that row's node.
                composer.startReplaceGroup(2036421962);
                int index = 0;
                while (index < row.length()) {
                    char ch = row.charAt(index);
                    String keyText = String.valueOf(ch);
                    // only the "1" key takes the focus requester
                    FocusHandle keyFocus = ch == '1' ? firstKeyFocus : null;
                    // 74 is the size of every key on the pad, matching the spacer width and the
                    // zero and erase keys below.
                    float keySize = 74;
                    // invalid is true when onDigit's slot reads 4 (changed) or this key's
                    // character changed. The non-short-circuit | makes changedChar run for every
                    // key no matter what onDigit's state is.
                    boolean invalid = (dirty3 & 0xe) == 4 | composer.changedChar(ch);
                    Object click = composer.rememberedValue();
                    // Each key remembers its own DigitClick, which is rebuilt only on a change or
                    // on first composition, so recompositions keep the same click instance.
                    if (invalid || click == empty) {
                        click = new DigitClick(onDigit, ch, 0);
                        composer.updateRememberedValue(click);
                    }
                    Keys.textKey(keyText, (Action) click, new Dimension(keySize), null, keyFocus, false, false, false, 0.0F, null, null, null, composer,
                            384, 0, 8168);
                    index++;
                    firstKeyFocus = focusRequester;
                }
                composer.endGroup(false);
                composer.endGroup(true);
                firstKeyFocus = focusRequester;
            }
            // Closes the row-loop replace group. The bottom row that follows is emitted outside
            // it, as a separate row node.
            composer.endGroup(false);
            // The bottom row is built by hand rather than from a string because its first cell
            // depends on special and its last cell is the erase key.
            RowPolicy measurePolicy2 = Rows.measurePolicy(Arrangements.spacedBy(10), centerVertically, composer, 6);
            long lastKeyHash = composer.compoundKeyHash;
            int hash2 = (int) (lastKeyHash ^ lastKeyHash >>> 32);
            LocalMap context2 = composer.currentLocals();
            UiModifier modifier2 = ModifierMaterializer.materialize(composer, companion);
            UiNode.companion.getClass();
            NodeFactory factory3 = NodeOps.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory3);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicy2, NodeOps.setMeasurePolicy);
            Updater.set(composer, context2, NodeOps.setLocals);
            NodeSetter set3 = NodeOps.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash2)) {
                KeyHashes.apply(hash2, composer, hash2, set3);
            }
            Updater.set(composer, modifier2, NodeOps.setModifier);
            // A special action gets a labelled key. Without one, a spacer takes its place so that
            // zero stays in the middle column.
            if (special != null) {
                composer.startReplaceGroup(-495904874);
                String keyText2 = displayText == null ? "" : displayText;
                // A null display falls back to an empty label. The style is the label type scale
                // at 13 sp. dirty3 >> 9 & 0x70 moves special's slot (bits 13–15) into textKey's
                // second slot, the click action.
                Keys.textKey(keyText2, special, new Dimension(74), null, null, false, false, false, 0.0F,
                        TypeStyle.copy(TypeScale.label, 0L, TextUnits.sp(13), null, 0L, null, 0, 0L, 16777213), null, null, composer,
                        dirty3 >> 9 & 0x70 | 0x180, 0, 7672);
                composer.endGroup(false);
            } else {
                // blank spacer keeps the grid symmetric
                composer.startReplaceGroup(-495646737);
                // Spacer modifier built from the empty modifier with 74 and 48, kept in its own
                // replace group so that switching between key and spacer swaps the group.
                ComposeUtils.spacer(composer, androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.u(companion, 74), 48));
                composer.endGroup(false);
            }
            // Only an onDigit change (slot value 4) rebuilds the zero key's click; unlike the
            // digit keys, no character check is involved because the digit is always 0.
            int zeroInvalid = (dirty3 & 0xe) == 4 ? 1 : 0;
            Object zeroClick = composer.rememberedValue();
            if (zeroInvalid != 0 || zeroClick == empty) {
                zeroClick = new ZeroClick(onDigit, 0);
                composer.updateRememberedValue(zeroClick);
            }
            Action onZero = (Action) zeroClick;
            float keySize = 74;
            Keys.textKey("0", onZero, new Dimension(keySize), null, null, false, false, false, 0.0F, null, null, null, composer, 390, 0, 8184);
            // The erase label comes from a string resource. dirty3 & 0x70 passes onErase's slot
            // straight through as textKey's second slot, and 390 is 384 plus 6 in the first slot
            // for the constant "0".
            Keys.textKey(ComposeUtils.stringResource(2131493177, composer), onErase, new Dimension(keySize), null, null, false, false, false, 0.0F, null, null,
                    null, composer, dirty3 & 0x70 | 0x180, 0, 8184);
            // The first endGroup(true) closes the bottom row node and the second closes the column
            // node opened at the top.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Skipped when nothing changed: the already emitted nodes stay as they are.
            composer.skipToGroupEnd();
        }
        // A null scope means no restart block is needed. Otherwise the block captures the
        // arguments so the function can be called again on its own; displayText and special may
        // already have been resolved to null here.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new KeypadRestart(onDigit, onErase, focusRequester, displayText, special, changed, defaults);
        }
    }

    /**
     * Wraps content in a pressable container. The four gesture actions are remembered together as
     * one gesture handler, and active, checked, color and content go into a content lambda.
     * focusRequester and onClick must be non-null.
     */
    public static final void KeyButton(FocusHandle focusRequester, Action onClick, Action onTap, Action onLongTap, Action onRepeat,
            Action onRelease, UiModifier modifier, ViewRequester viewRequester, long color, boolean active, boolean checked,
            boolean enabled, ComposableBlock content, Composer composer, int changed, int changed1, int defaults) {
        Checks.paramNotNull("focusRequester", focusRequester);
        Checks.paramNotNull("onClick", onClick);
        composer.startRestartGroup(-437416275);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(focusRequester) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 32 is the "changed" value for enabled's slot in the second dirty word, used below, and
        // 128 is the "same" value for content.
        int enabledChangedBit = 32;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int contentSameBit = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onTap) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLongTap) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRepeat) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRelease) ? 131072 : 65536;
        }
        // Defaults bit 0x40 marks modifier as omitted, 0x100 marks color, 0x400 marks checked and
        // 0x800 marks enabled. Omitted parameters get their slot forced and are resolved in the
        // body.
        int modifierDefault = defaults & 0x40;
        UiModifier buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            buttonModifier = modifier;
        } else {
            buttonModifier = modifier;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(modifier) ? 1048576 : 524288;
            }
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(viewRequester) ? 8388608 : 4194304;
        }
        // An omitted color skips the changedLong check, and its value is replaced inside the body.
        int colorDefault = defaults & 0x100;
        if (colorDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedLong(color) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedBoolean(active) ? 536870912 : 268435456;
        }
        // checked, enabled and content sit in the second word, dirty1, because the first word's
        // ten three-bit slots are already full.
        int checkedDefault = defaults & 0x400;
        int dirty1;
        if (checkedDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedBoolean(checked) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int enabledDefault = defaults & 0x800;
        if (enabledDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= !composer.changedBoolean(enabled) ? 16 : enabledChangedBit;
        }
        // content's slot is 0x180 in the second word: 256 means changed and 128 means the same.
        int contentDirty = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(content) ? 256 : contentSameBit) : dirty1;
        int noChange = 0;
        // 306783378 is 0x12492492, every first-word slot at its "same" value with bit 0 clear, and
        // 146 is 0x92 for the second word. Any changed argument in either word makes the test
        // true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (contentDirty & 0x93) != 146)) {
            UiModifier companion = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                buttonModifier = companion;
            }
            // The default color is the palette surface at 0.55 alpha. checked defaults to false
            // and enabled to true.
            color = colorDefault != 0 ? Colors.withAlpha(0.55F, Palette.surface) : color;
            if (checkedDefault != 0) {
                checked = false;
            }
            enabled = enabledDefault != 0 ? true : enabled;
            // A relocation modifier from viewRequester is chained on only when one is given;
            // otherwise the empty modifier is chained.
            UiModifier pressModifier = androidx.compose.foundation.layout.a.d(buttonModifier, 1.0F)
                    .then(viewRequester != null ? androidx.compose.foundation.relocation.a.a(viewRequester) : companion);
            // The gesture handler is rebuilt when any of onTap (256), onLongTap (2048), onRepeat
            // (16384) or onRelease (131072) reads "changed" in its slot, or on first composition.
            int gesturesInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : noChange);
            Object gestures = composer.rememberedValue();
            if (gesturesInvalid != 0 || gestures == Slots.EMPTY) {
                gestures = new KeyButtonGestures(onTap, onLongTap, onRepeat, onRelease);
                composer.updateRememberedValue(gestures);
            }
            // The remembered handler is cast to ValueAction, so it must implement that. Flags:
            // dirty >> 3 & 0xe maps onClick to slot 1, contentDirty << 3 & 0x380 maps enabled to
            // slot 3, dirty << 9 & 0x1c00 maps focusRequester to slot 4, and 0xc06000 fills the
            // slots of the literal 1.0F and the content lambda.
            Widgets.pressable(onClick, pressModifier, enabled, focusRequester, 1.0F, null, (ValueAction) (LambdaBase) gestures,
                    Blocks.composableLambda(-218607509, new KeyButtonContent(active, checked, color, content), composer),
                    composer, contentDirty << 3 & 0x380 | (dirty >> 3 & 0xe | 0xc06000) | dirty << 9 & 0x1c00, 32);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets buttonModifier and color as resolved in this pass, together
            // with the original changed and defaults words.
            endRestartGroup.block = new KeyButtonRestart(focusRequester, onClick, onTap, onLongTap, onRepeat, onRelease, buttonModifier,
                    viewRequester, color, active, checked, enabled, content, changed, changed1, defaults);
        }
    }

    /** Row of six PIN dots; the first {@code filled} are drawn filled. */
    public static final void PinDots(int filled, Composer composer, int changed) {
        composer.startRestartGroup(-1915525791);
        // filled takes the first slot, with 4 for changed and 2 for the same.
        int dirty = (composer.changedInt(filled) ? 4 : 2) | changed;
        // 0x13 keeps bit 0 and filled's slot, and 18 is 0x12, which means filled is unchanged and
        // bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            RowPolicy rowMeasurePolicy = Rows.measurePolicy(Arrangements.spacedBy(13), Alignments.centerVertically, composer, 6);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap parentComposition = composer.currentLocals();
            EmptyModifier companion = EmptyModifier.INSTANCE;
            UiModifier fillGroup = ModifierMaterializer.materialize(composer, companion);
            UiNode.companion.getClass();
            NodeFactory factory = NodeOps.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowMeasurePolicy, NodeOps.setMeasurePolicy);
            Updater.set(composer, parentComposition, NodeOps.setLocals);
            NodeSetter set = NodeOps.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                KeyHashes.apply(hash, composer, hash, set);
            }
            Updater.set(composer, fillGroup, NodeOps.setModifier);
            composer.startReplaceGroup(-1545964595);
            // Always six dots. A dot is filled when its index is below filled; for example filled
            // = 2 fills dots 0 and 1 and leaves 2–5 transparent. A value of 0 or less fills none,
            // and 6 or more fills all.
            for (int index = 0; index < 6; index++) {
                UiModifier dotModifier = androidx.compose.foundation.layout.a.s(companion, 12);
                RoundShape dotShape = RoundShapes.CIRCLE;
                // Each dot is clipped to a circle, filled with the accent color or transparent,
                // and then given a 1.5 accent border on the same circle, so empty dots still show
                // an outline.
                Boxes.box(Borders.border(androidx.compose.foundation.a.b(Clipping.clip(dotModifier, dotShape), index < filled ? Palette.accent : Colors.TRANSPARENT, Shapes.RECTANGLE),
                        (float) 1.5, Palette.accent, dotShape), composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures filled and the original changed word so the row can be recomposed on its
            // own.
            endRestartGroup.block = new IntRestart(filled, changed, 0);
        }
    }

    /**
     * Shows one line of text in the caption style, recolored to the muted palette color at 13 sp,
     * with fixed padding; text must be non-null.
     */
    public static final void Caption(String text, Composer composer, int changed) {
        Checks.paramNotNull("text", text);
        composer.startRestartGroup(-106928826);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        // Skipped only when text's slot reads 2 (the same) and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TypeStyle baseStyle = TypeScale.caption;
            long fontSize = TextUnits.sp(13);
            // The 16777212 mask tells copy which of the passed fields to keep, so only the color
            // and font size override the caption style.
            TypeStyle captionStyle = TypeStyle.copy(baseStyle, Palette.muted, fontSize, null, 0L, null, 0, 0L, 16777212);
            float padding = 4;
            // dirty & 0xe passes text's slot through, and 0x30 fixes the slot of the padded
            // modifier built here.
            Widgets.text(text, androidx.compose.foundation.layout.a.q(EmptyModifier.INSTANCE, padding, 12, 0.0F, padding, 4), captionStyle, 0, false, 0, 0, composer,
                    dirty & 0xe | 0x30, 1016);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores the original changed word and the text so the caption can
            // be recomposed alone.
            endRestartGroup.block = new TextRestart(changed, 2, text);
        }
    }
}
