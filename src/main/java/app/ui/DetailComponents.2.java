/*
 * Builds the pieces of a detail screen: a minute-count formatter, a bitmap preview card filled by
 * a remembered loader, a full-area message, button helpers and rows that show time limits from a
 * PolicyUiState. Every composable here follows the same shape. It folds the `changed` bits and its
 * own comparisons into a `dirty` mask, then either emits its content or takes the skip branch.
 * Either way it ends by storing a restart lambda that carries its arguments. limitSummary drives
 * limitRow twice, while rowButton and displayButton hand their resolved arguments to labelButton
 * and labelButtonWithWidth.
 */
package app.ui;

import android.graphics.Bitmap;
import app.callbacks.CallbackSet;
import app.compose.lambda.ComposeLambdaSet;
import app.quiz.GatewayClient;
import app.gateway.LayerBlocks;
import app.liquidglass.LiquidGlass;
import app.policy3.PolicyUiState;
import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.IconType;
import app.theme.ShieldIcon;
import java.util.Arrays;

/**
 * Abstract and made only of static members, so callers use its functions and constants without an
 * instance.
 */
public abstract class DetailComponents {

    /**
     * Shared dimensions; among them cardWidth and previewSize size the bitmap preview card.
     */
    public static final float smallSpacing;
    public static final float mediumSpacing;
    public static final float largeSpacing;
    public static final float cardPadding;
    public static final float sectionPadding;
    public static final float rowHeight;
    public static final float iconPadding;
    public static final float buttonHeight;
    public static final float iconSize;
    public static final float smallIconSize;
    public static final float cornerRadius;
    public static final float borderWidth;
    public static final float headerHeight;
    public static final float itemSpacing;
    /**
     * Text styles; rowTextStyle is the base for both the label and the value text in limitRow.
     */
    public static final y0.K_2 titleStyle;
    public static final y0.K_2 rowTextStyle;
    public static final y0.K_2 captionStyle;
    public static final y0.K_2 badgeStyle;
    public static final float minTouchSize;
    public static final float previewSize;
    public static final float cardWidth;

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
            if (!GatewayClient.INSTANCE.isEnabled()) {
                D.z0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ModifierRestartLambda(modifier2, changed, defaultsBitmask, 2);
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
                PolicyDelegatingLambda loader = new PolicyDelegatingLambda(loadingState, bitmapState, labelState, null, 0);
                composer.m0(loader);
                effectSlot = loader;
            }
            u3.e_2 effect = (u3.e_2) effectSlot;
            D.b_2.f(composer, f3.n_2.a, effect);
            // Nothing is shown until loading has finished with a false state.
            if (!v3.j_2.a((Boolean) loadingState.getValue(), Boolean.FALSE)) {
                D.z0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ModifierRestartLambda(modifier2, changed, defaultsBitmask, 3);
                    return;
                }
                return;
            }
            Bitmap value = (Bitmap) bitmapState.getValue();
            // Loading finished but produced no bitmap, so the card is left out.
            if (value == null) {
                D.z0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ModifierRestartLambda(modifier2, changed, defaultsBitmask, 4);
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
            scope.d = new ModifierRestartLambda(modifier2, changed, defaultsBitmask, 5);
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
                // and function1 null when its default bit is set. z2 is set to true on every pass
                // through this branch, whatever the caller passed.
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
                z2 = true;
            }
            composer.r();
            P.m_2 modifier = rowScope.a();
            // The flags are repacked into labelButton's layout. Label 0x30 >> 3 lands in 0x6 and
            // onClick 0x180 >> 3 in 0x30, while colors 0xc00 << 3 becomes 0x6000 and z 0x6000 << 3
            // becomes 0x30000. Style 0xc00000 << 6 lands in 0x30000000, and function1 0x6000000 >>
            // 21 becomes 0x30 of the second flags word.
            int shiftedRight = dirty2 >> 3;
            int shiftedLeft = dirty2 << 3;
            labelButton(label, onClick, null, modifier, color, z, false, z2, 0.0F, textStyle, null, function12, composer,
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
            // The LayerBlocks instance is created once with the z of the first pass and reused
            // after that, because this slot is only refilled while it still holds D.n_2.a.
            Object layerBlock = composer.Q();
            if (layerBlock == D.n_2.a) {
                layerBlock = new LayerBlocks(4, z);
                composer.m0(layerBlock);
            }
            u3.c_2 block = (u3.c_2) layerBlock;
            P.m_2 modifier = androidx.compose.ui.graphics.a.a(P.j_2.a, block);
            // Draws IconType.ChevronRight at size 14 through ShieldIcon.draw, with the layer block
            // applied by the modifier.
            ShieldIcon.draw(IconType.ChevronRight, tint, size, modifier, 0.0F, composer, 390, 16);
        } else {
            composer.W();
        }
        D.z0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ModeScreen(z, z2, changed, 0);
        }
    }

    /**
     * The click handler, CallbackSet(7), is created once and reused on later passes. The button is
     * drawn by labelButtonWithWidth at a fixed width of 320, and `dirty & 0xe` forwards the
     * label's comparison bits.
     */
    public static final void displayButton(String label, D.u_2 composer, int changed) {
        composer.d0(-723260732);
        int dirty = (composer.g(label) ? 4 : 2) | changed;
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            Object onClick = composer.Q();
            if (onClick == D.n_2.a) {
                onClick = new CallbackSet(7);
                composer.m0(onClick);
            }
            labelButtonWithWidth(label, (u3.a) onClick, 320, null, false, false, false, null, 0.0F, null, composer, dirty & 0xe | 0x1801b0, 1976);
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
            int primaryLimit = (int) (policyUiState.primaryLimitSeconds / 60L);
            int primaryRemaining = (int) (policyUiState.primaryRemainingSeconds / 60L);
            int secondaryLimit = (int) (policyUiState.secondaryLimitSeconds / 60L);
            int secondaryRemaining = (int) (policyUiState.secondaryRemainingSeconds / 60L);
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

}
