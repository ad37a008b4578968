/*
 * Draws small status layouts: a labelled value row, a three-line block, an icon row with an
 * optional unit and action, a badge-plus-subtitle row, a divider with an arrow, and a status item
 * whose colour and glyph follow a Status ordinal. Each method first builds a dirty mask from the
 * caller's $changed plus per-argument checks. It emits its nested layout nodes only in the branch
 * taken when $composer.T accepts that mask, and otherwise calls $composer.W(). It then stores a
 * new object holding the same arguments in the scope returned by $composer.u(), when that scope is
 * not null. showWeightedRow draws its text heading through showTitleAndSubtitle and forwards the
 * title and subtitle slots of its own mask.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.compose.lambda.ComposeLambdaSet;
import app.compose.lambda.IllegalStatusException;
import app.effects.AccessMode;
import app.effects.RestartAction;
import app.theme.AppColors;
import app.theme.Typography;

/**
 * Has no fields and no instances: every method is static and works only through the $composer it
 * is handed, so the methods can call one another, as showWeightedRow does with
 * showTitleAndSubtitle.
 */
public abstract class StatusRows {

    // Row with a small label followed by its value.
    public static final void showTitleAndValue(String title, String value, D.u_2 $composer, int $changed) {
        $composer.d0(-235273037);
        // Title takes bits 1–3 (4 or 2) and value takes bits 4–6 (32 or 16), on top of $changed.
        // For example, results of 4 and 16 with $changed 0 give 20.
        int dirty = ($composer.g(title) ? 4 : 2) | $changed | ($composer.g(value) ? 32 : 16);
        // 0x13 keeps bit 0 and the low code of each slot. The test is false only when those bits
        // are exactly 2 and 16 with bit 0 clear: dirty 18 gives false, while dirty 20 gives 20 &
        // 0x13 = 16, so true.
        if ($composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            P.d_2 verticalAlignment = P.b_2.r;
            t.P_2 rowPolicy = t.O_2.a(t.e_2.a, verticalAlignment, $composer, 48);
            long keyHash = $composer.T;
            // Folds the long into an int by XORing its high and low halves, so 0x0000000100000002
            // becomes 3. This int is what is compared and written below.
            int compositeKeyHash = (int) (keyHash >>> 32 ^ keyHash);
            D.t0_2 locals = $composer.m();
            P.j_2 modifier = P.j_2.a;
            P.m_2 materialized = K.c_2.M($composer, modifier);
            o0.g_2.g.getClass();
            o0.e_2 constructor = o0.f_2.b;
            $composer.f0();
            // Each f0 in this file is matched by a later q(true). This branch hands constructor to
            // l when S is set and calls p0 otherwise, and the setters below run after that choice.
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.p0();
            }
            // Applies the row policy, locals, key hash and modifier in this fixed order through
            // the o0.f_2 setters f, e, g and d. Every other node in this file uses the same order.
            D.b_2.C($composer, rowPolicy, o0.f_2.f);
            D.b_2.C($composer, locals, o0.f_2.e);
            o0.d_2 setCompositeKeyHash = o0.f_2.g;
            // The key hash is written only when S is set or when v3.j_2.a returns false for the
            // value from $composer.Q() and the new hash.
            if ($composer.S || !v3.j_2.a($composer.Q(), compositeKeyHash)) {
                c3.v_2.w(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            D.b_2.C($composer, materialized, o0.f_2.d);
            y0.K_2 labelStyle = Typography.caption;
            long labelSize = x3.a.w(12);
            // dirty & 0xe passes just the title's three bits, in the first slot of the text call.
            // In the style masks, bit 0 is cleared only where a colour is given: 16777212 goes
            // with AppColors.textSecondary, while the value call passes 0L with 16777213.
            D3.j_2.b(title, null, y0.K_2.a(labelStyle, AppColors.textSecondary, labelSize, null, 0L, null, 0, 0L, 16777212), 0, false, 0, 0,
                    $composer, dirty & 0xe, 1018);
            q1.d_2.e($composer, androidx.compose.foundation.layout.a.u(modifier, 8));
            // Shifting by 3 moves the value's bits into the first slot, so a value code of 32
            // becomes 4 and 16 becomes 2.
            D3.j_2.b(value, null, y0.K_2.a(Typography.body, 0L, x3.a.w(13), null, 0L, null, 0, 0L, 16777213), 0, false, 0, 0, $composer,
                    dirty >> 3 & 0xe, 1018);
            $composer.q(true);
        } else {
            $composer.W();
        }
        // When the scope is null nothing is stored. Otherwise its d field gets a LabelPainter
        // built from title, value and the caller's $changed, not the computed dirty.
        D.z0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new LabelPainter(title, $changed, 1, value);
        }
    }

    // Column of a label/body row followed by a footer line.
    public static final void showThreeLines(String title, String body, String footer, D.u_2 $composer, int $changed) {
        $composer.d0(1933948359);
        // Adds the footer at bits 7–9 (256 or 128) next to the title and body slots.
        int dirty = $changed | ($composer.g(title) ? 4 : 2) | ($composer.g(body) ? 32 : 16) | ($composer.g(footer) ? 256 : 128);
        // 0x93 adds bit 7 to the earlier mask, and 146 is 2+16+128. The test is therefore false
        // only when all three strings yield their low codes and bit 0 is clear.
        if ($composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            t.p_2 columnPolicy = t.n_2.a(t.e_2.g(2), P.b_2.t, $composer, 6);
            long keyHash = $composer.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 locals = $composer.m();
            P.j_2 modifier = P.j_2.a;
            P.m_2 materialized = K.c_2.M($composer, modifier);
            o0.g_2.g.getClass();
            o0.e_2 constructor = o0.f_2.b;
            $composer.f0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.p0();
            }
            o0.d_2 setMeasurePolicy = o0.f_2.f;
            D.b_2.C($composer, columnPolicy, setMeasurePolicy);
            o0.d_2 setLocals = o0.f_2.e;
            D.b_2.C($composer, locals, setLocals);
            o0.d_2 setCompositeKeyHash = o0.f_2.g;
            if ($composer.S || !v3.j_2.a($composer.Q(), compositeKeyHash)) {
                c3.v_2.w(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            o0.d_2 setModifier = o0.f_2.d;
            D.b_2.C($composer, materialized, setModifier);
            P.d_2 verticalAlignment = P.b_2.r;
            // A second node, the row, is opened inside the column. It uses the same constructor
            // and setters, but reads its own key hash and locals at this depth.
            t.P_2 rowPolicy = t.O_2.a(t.e_2.a, verticalAlignment, $composer, 48);
            long keyHash2 = $composer.T;
            int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            D.t0_2 locals2 = $composer.m();
            P.m_2 materialized2 = K.c_2.M($composer, modifier);
            $composer.f0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.p0();
            }
            D.b_2.C($composer, rowPolicy, setMeasurePolicy);
            D.b_2.C($composer, locals2, setLocals);
            if ($composer.S || !v3.j_2.a($composer.Q(), compositeKeyHash2)) {
                c3.v_2.w(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            D.b_2.C($composer, materialized2, setModifier);
            y0.K_2 labelStyle = Typography.caption;
            long labelSize = x3.a.w(12);
            long labelColor = AppColors.textSecondary;
            D3.j_2.b(title, null, y0.K_2.a(labelStyle, labelColor, labelSize, null, 0L, null, 0, 0L, 16777212), 0, false, 0, 0, $composer,
                    dirty & 0xe, 1018);
            q1.d_2.e($composer, androidx.compose.foundation.layout.a.u(modifier, 8));
            D3.j_2.b(body, null, y0.K_2.a(Typography.headline, 0L, x3.a.w(17), null, 0L, null, 0, 0L, 16777213), 0, false, 0, 0, $composer,
                    dirty >> 3 & 0xe, 1018);
            // This q(true) matches the row's f0, so the footer emitted next sits in the outer
            // column below the title/body row. The second q(true) then closes the column.
            $composer.q(true);
            // The footer reuses the label style and colour at size 10 and takes its bits through
            // dirty >> 6, so a code of 256 becomes 4.
            D3.j_2.b(footer, null, y0.K_2.a(labelStyle, labelColor, x3.a.w(10), null, 0L, null, 0, 0L, 16777212), 0, false, 0, 0,
                    $composer, dirty >> 6 & 0xe, 1018);
            $composer.q(true);
        } else {
            $composer.W();
        }
        D.z0_2 scope = $composer.u();
        if (scope != null) {
            // GuardSectionLambda gets $changed, title, the constant 1, body and footer in that
            // order. Keep that order if the parameters change.
            scope.d = new GuardSectionLambda($changed, title, 1, body, footer);
        }
    }

    // Row with an icon, a weighted text column and an optional trailing action.
    public static final void showWeightedRow(String title, String subtitle, String value, String unit, u3.e_2 action, L.d_2 icon,
            D.u_2 $composer, int $changed, int $default) {
        $composer.d0(654753951);
        // Only subtitle (16/32) and value (128/256) are checked here. The title and icon slots
        // take bits only from $changed.
        int dirty = ($composer.g(subtitle) ? 32 : 16) | $changed | ($composer.g(value) ? 256 : 128);
        // $default bit 3 marks unit as left out by the caller. Its slot is then set to 0xc00
        // (1024|2048) without a check, and unitValue becomes null inside the drawing branch.
        int unitDefault = $default & 8;
        int dirtyAll;
        String unitValue;
        if (unitDefault != 0) {
            dirtyAll = dirty | 0xc00;
            unitValue = unit;
        } else {
            unitValue = unit;
            dirtyAll = dirty | ($composer.g(unit) ? 2048 : 1024);
        }
        // $default bit 4 does the same for action with 0x6000. When action is not defaulted, it is
        // checked with i only if the caller left its slot, bits 13–15, empty.
        int actionDefault = $default & 0x10;
        u3.e_2 actionValue;
        if (actionDefault != 0) {
            dirtyAll |= 0x6000;
            actionValue = action;
        } else if (($changed & 0x6000) == 0) {
            actionValue = action;
            dirtyAll |= $composer.i(action) ? 16384 : 8192;
        } else {
            actionValue = action;
        }
        // 0x12493 covers bit 0 and the low code of all six slots, and 74898 is
        // 2+16+128+1024+8192+65536. Title's 2 and icon's 65536 can come only from $changed, so a
        // caller passing 0 gets true here even when subtitle, value, unit and action yield 16,
        // 128, 1024 and 8192 (9362).
        if ($composer.T(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            // Defaulted parameters are replaced by null here, before anything below reads them.
            if (unitDefault != 0) {
                unitValue = null;
            }
            if (actionDefault != 0) {
                actionValue = null;
            }
            P.d_2 verticalAlignment = P.b_2.q;
            t.P_2 rowPolicy = t.O_2.a(t.e_2.a, verticalAlignment, $composer, 48);
            long keyHash = $composer.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 locals = $composer.m();
            P.j_2 modifier = P.j_2.a;
            P.m_2 materialized = K.c_2.M($composer, modifier);
            o0.g_2.g.getClass();
            o0.e_2 constructor = o0.f_2.b;
            $composer.f0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.p0();
            }
            o0.d_2 setMeasurePolicy = o0.f_2.f;
            D.b_2.C($composer, rowPolicy, setMeasurePolicy);
            o0.d_2 setLocals = o0.f_2.e;
            D.b_2.C($composer, locals, setLocals);
            o0.d_2 setCompositeKeyHash = o0.f_2.g;
            if ($composer.S || !v3.j_2.a($composer.Q(), compositeKeyHash)) {
                c3.v_2.w(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            o0.d_2 setModifier = o0.f_2.d;
            D.b_2.C($composer, materialized, setModifier);
            // The icon draws itself first with flags 6, before the 18 gap and the text column.
            icon.f($composer, 6);
            q1.d_2.e($composer, androidx.compose.foundation.layout.a.u(modifier, 18));
            if (!(1.0F > 0.0)) {
                u.a.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set makes the text column take the row's width left after the
            // icon, the gap and any action.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            t.p_2 columnPolicy = t.n_2.a(t.e_2.c, P.b_2.t, $composer, 0);
            long keyHash2 = $composer.T;
            int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            D.t0_2 locals2 = $composer.m();
            P.m_2 materialized2 = K.c_2.M($composer, element);
            $composer.f0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.p0();
            }
            D.b_2.C($composer, columnPolicy, setMeasurePolicy);
            D.b_2.C($composer, locals2, setLocals);
            if ($composer.S || !v3.j_2.a($composer.Q(), compositeKeyHash2)) {
                c3.v_2.w(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            D.b_2.C($composer, materialized2, setModifier);
            // 0x7e forwards bits 1–6, the title and subtitle slots. Subtitle always carries 16 or
            // 32 here, so showTitleAndSubtitle skips its own subtitle check, and it checks title
            // only if $changed left bits 1–2 clear.
            showTitleAndSubtitle(title, subtitle, $composer, dirtyAll & 0x7e);
            q1.d_2.e($composer, androidx.compose.foundation.layout.a.f(modifier, 6));
            y0.K_2 valueStyle = Typography.body;
            long valueSize = x3.a.w(13);
            // Value sits in slot 2, so its bits are shifted by 6 and a code of 256 becomes 4.
            D3.j_2.b(value, null, y0.K_2.a(valueStyle, AppColors.textPrimary, valueSize, null, 0L, null, 0, 0L, 16777212), 0, false, 0, 0,
                    $composer, dirtyAll >> 6 & 0xe, 1018);
            // With unit null, only a c0 with a different key is emitted, and both paths end at the
            // same q(false). A non-null unit is drawn after a 3 gap in the caption style at size
            // 11, taking its bits through >> 9 (2048 becomes 4).
            if (unitValue != null) {
                $composer.c0(-737032604);
                q1.d_2.e($composer, androidx.compose.foundation.layout.a.f(modifier, 3));
                y0.K_2 unitStyle = Typography.caption;
                long unitSize = x3.a.w(11);
                D3.j_2.b(unitValue, null, y0.K_2.a(unitStyle, AppColors.textSecondary, unitSize, null, 0L, null, 0, 0L, 16777212), 0, false,
                        0, 0, $composer, dirtyAll >> 9 & 0xe, 1018);
            } else {
                $composer.c0(-743974775);
            }
            $composer.q(false);
            // Action follows the same pattern: each branch opens c0 with its own key, and the
            // shared q(false) below closes either one. A present action gets an 8 gap and draws
            // with flags 0.
            if (actionValue == null) {
                $composer.c0(-736788046);
            } else {
                $composer.c0(-736788045);
                q1.d_2.e($composer, androidx.compose.foundation.layout.a.f(modifier, 8));
                actionValue.f($composer, 0);
            }
            $composer.q(false);
            // These two q(true) calls close the text column and then the outer row, matching their
            // f0 calls.
            $composer.q(true);
            $composer.q(true);
        } else {
            $composer.W();
        }
        D.z0_2 scope = $composer.u();
        if (scope != null) {
            // Stores unitValue and actionValue rather than the raw arguments, together with
            // $default, so the defaulted slots carry whatever these locals hold at this point.
            scope.d = new ComposeRowLambda(title, subtitle, value, unitValue, actionValue, icon, $changed, $default);
        }
    }

    // Round badge with the title, followed by the subtitle.
    public static final void showTitleAndSubtitle(String title, String subtitle, D.u_2 $composer, int $changed) {
        $composer.d0(1614820208);
        int dirtyTitle;
        // Title is checked only when the caller's bits 1–2 are clear. A caller that already set
        // them, such as showWeightedRow, has its bits passed through unchanged.
        if (($changed & 6) == 0) {
            dirtyTitle = ($composer.g(title) ? 4 : 2) | $changed;
        } else {
            dirtyTitle = $changed;
        }
        // Subtitle is likewise checked only when bits 4–5 of $changed are clear.
        int dirty = ($changed & 0x30) == 0 ? dirtyTitle | ($composer.g(subtitle) ? 32 : 16) : dirtyTitle;
        if ($composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            P.d_2 verticalAlignment = P.b_2.r;
            t.P_2 rowPolicy = t.O_2.a(t.e_2.a, verticalAlignment, $composer, 48);
            long keyHash = $composer.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 locals = $composer.m();
            P.j_2 modifier = P.j_2.a;
            P.m_2 materialized = K.c_2.M($composer, modifier);
            o0.g_2.g.getClass();
            o0.e_2 constructor = o0.f_2.b;
            $composer.f0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.p0();
            }
            o0.d_2 setMeasurePolicy = o0.f_2.f;
            D.b_2.C($composer, rowPolicy, setMeasurePolicy);
            o0.d_2 setLocals = o0.f_2.e;
            D.b_2.C($composer, locals, setLocals);
            o0.d_2 setCompositeKeyHash = o0.f_2.g;
            if ($composer.S || !v3.j_2.a($composer.Q(), compositeKeyHash)) {
                c3.v_2.w(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            o0.d_2 setModifier = o0.f_2.d;
            D.b_2.C($composer, materialized, setModifier);
            // The badge is a size-22 node filled with AppColors.surface, and it holds the title
            // inside a box policy built from P.b_2.l.
            P.m_2 badge = androidx.compose.foundation.a.b(J0.q.q(androidx.compose.foundation.layout.a.s(modifier, 22),
                    z.e_2.a()), AppColors.surface, W.r_2.a);
            m0.I_2 boxPolicy = t.i_2.d(P.b_2.l);
            long keyHash2 = $composer.T;
            int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            D.t0_2 locals2 = $composer.m();
            P.m_2 materializedBadge = K.c_2.M($composer, badge);
            $composer.f0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.p0();
            }
            D.b_2.C($composer, boxPolicy, setMeasurePolicy);
            D.b_2.C($composer, locals2, setLocals);
            if ($composer.S || !v3.j_2.a($composer.Q(), compositeKeyHash2)) {
                c3.v_2.w(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            D.b_2.C($composer, materializedBadge, setModifier);
            y0.K_2 badgeStyle = Typography.caption;
            long badgeSize = x3.a.w(12);
            D3.j_2.b(title, null, y0.K_2.a(badgeStyle, AppColors.textPrimary, badgeSize, null, 0L, null, 0, 0L, 16777212), 0, false, 0, 0,
                    $composer, dirty & 0xe, 1018);
            // Closes the badge box, so the gap and subtitle that follow sit beside the badge in
            // the row.
            $composer.q(true);
            q1.d_2.e($composer, androidx.compose.foundation.layout.a.u(modifier, 8));
            // The subtitle uses Typography.title at size 15 with no colour, which is why it has
            // mask 16777213; its bits come through dirty >> 3.
            D3.j_2.b(subtitle, null, y0.K_2.a(Typography.title, 0L, x3.a.w(15), null, 0L, null, 0, 0L, 16777213), 0, false, 0, 0, $composer,
                    dirty >> 3 & 0xe, 1018);
            $composer.q(true);
        } else {
            $composer.W();
        }
        D.z0_2 scope = $composer.u();
        if (scope != null) {
            // AccessMode receives $changed, the constant 3, title and subtitle.
            scope.d = new AccessMode($changed, 3, title, subtitle);
        }
    }

    // Full-width divider with a down arrow in the middle.
    public static final void showDownArrow(int $changed, D.u_2 $composer) {
        $composer.d0(1208565182);
        // This method has no parameters, so $changed is its only input: any nonzero value passes
        // true, and 0 passes false with bit 0 clear.
        if ($composer.T($changed & 1, $changed != 0)) {
            P.j_2 modifier = P.j_2.a;
            // The row spans the full width (fraction 1.0F) so the two weighted lines can share it.
            P.m_2 fillWidth = androidx.compose.foundation.layout.a.d(modifier, 1.0F);
            P.d_2 verticalAlignment = P.b_2.r;
            t.P_2 rowPolicy = t.O_2.a(t.e_2.a, verticalAlignment, $composer, 48);
            long keyHash = $composer.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 locals = $composer.m();
            P.m_2 materialized = K.c_2.M($composer, fillWidth);
            o0.g_2.g.getClass();
            o0.e_2 constructor = o0.f_2.b;
            $composer.f0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.p0();
            }
            D.b_2.C($composer, rowPolicy, o0.f_2.f);
            D.b_2.C($composer, locals, o0.f_2.e);
            o0.d_2 setCompositeKeyHash = o0.f_2.g;
            if ($composer.S || !v3.j_2.a($composer.Q(), compositeKeyHash)) {
                c3.v_2.w(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            D.b_2.C($composer, materialized, o0.f_2.d);
            if (!(1.0F > 0.0)) {
                u.a.a("invalid weight; must be greater than zero");
            }
            // Each side line gets weight 1 with fill set, so the two lines split the width left
            // after the arrow equally. Each line has height 1.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            float lineHeight = 1;
            P.m_2 leftLine = androidx.compose.foundation.layout.a.f(element, lineHeight);
            long lineColor = AppColors.divider;
            W.N_2 shape = W.r_2.a;
            t.i_2.a(androidx.compose.foundation.a.b(leftLine, lineColor, shape), $composer, 0);
            P.m_2 arrowPadding = androidx.compose.foundation.layout.a.o(modifier, 14, 0.0F, 2);
            y0.K_2 arrowStyle = Typography.caption;
            long arrowSize = x3.a.w(13);
            // Unlike the other text calls, this one passes arrowPadding (14, via o with mask 2) as
            // its second argument. Its last mask is 1016 instead of 1018, differing only in bit 1.
            D3.j_2.b("\u2193", arrowPadding, y0.K_2.a(arrowStyle, AppColors.accent, arrowSize, null, 0L, null, 0, 0L, 16777212), 0, false, 0,
                    0, $composer, 54, 1016);
            if (!(1.0F > 0.0)) {
                u.a.a("invalid weight; must be greater than zero");
            }
            // The right line is built anew with the same height, colour and shape as the left one.
            t.i_2.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.f(new LayoutWeightElement(1.0F,
                    true), lineHeight), lineColor, shape), $composer, 0);
            $composer.q(true);
        } else {
            $composer.W();
        }
        D.z0_2 scope = $composer.u();
        if (scope != null) {
            // ComposeLambdaSet is stored with $changed and the constant 9.
            scope.d = new ComposeLambdaSet($changed, 9);
        }
    }

    // Status badge (colored by state) followed by its label.
    public static final void showStatusItem(String title, String label, Status status, D.u_2 $composer, int $changed) {
        $composer.d0(-1964978971);
        // Only label (32/16) and status (256/128, from its ordinal) are checked; title's bits come
        // only from $changed.
        int dirtyLabel = ($composer.g(label) ? 32 : 16) | $changed;
        // Status is compared by ordinal through e, and only when the caller left bits 7–8 clear.
        int dirty = ($changed & 0x180) == 0 ? dirtyLabel | ($composer.e(status.ordinal()) ? 256 : 128) : dirtyLabel;
        if ($composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            // Ordinals 0–3 choose success, active, textSecondary and error. Any other ordinal
            // throws IllegalStatusException before any node is emitted.
            int ordinal = status.ordinal();
            long dotColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new IllegalStatusException(0);
                        }
                        dotColor = AppColors.error;
                    } else {
                        dotColor = AppColors.textSecondary;
                    }
                } else {
                    dotColor = AppColors.active;
                }
            } else {
                dotColor = AppColors.success;
            }
            // Adds vertical padding of 5 around the whole row.
            float verticalPadding = 5;
            P.j_2 modifier = P.j_2.a;
            P.m_2 padded = androidx.compose.foundation.layout.a.o(modifier, 0.0F, verticalPadding, 1);
            P.d_2 verticalAlignment = P.b_2.r;
            t.P_2 rowPolicy = t.O_2.a(t.e_2.a, verticalAlignment, $composer, 48);
            long keyHash = $composer.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 locals = $composer.m();
            P.m_2 materialized = K.c_2.M($composer, padded);
            o0.g_2.g.getClass();
            o0.e_2 constructor = o0.f_2.b;
            $composer.f0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.p0();
            }
            o0.d_2 setMeasurePolicy = o0.f_2.f;
            D.b_2.C($composer, rowPolicy, setMeasurePolicy);
            o0.d_2 setLocals = o0.f_2.e;
            D.b_2.C($composer, locals, setLocals);
            o0.d_2 setCompositeKeyHash = o0.f_2.g;
            if ($composer.S || !v3.j_2.a($composer.Q(), compositeKeyHash)) {
                c3.v_2.w(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            o0.d_2 setModifier = o0.f_2.d;
            D.b_2.C($composer, materialized, setModifier);
            // The size-24 badge's background is computed by W.v_2.c from 0.18F and dotColor, so it
            // changes with the same status as the glyph.
            P.m_2 badge = androidx.compose.foundation.a.b(J0.q.q(androidx.compose.foundation.layout.a.s(modifier, 24),
                    z.e_2.a()), W.v_2.c(0.18F, dotColor), W.r_2.a);
            m0.I_2 boxPolicy = t.i_2.d(P.b_2.l);
            long keyHash2 = $composer.T;
            int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            D.t0_2 locals2 = $composer.m();
            P.m_2 materializedBadge = K.c_2.M($composer, badge);
            $composer.f0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.p0();
            }
            D.b_2.C($composer, boxPolicy, setMeasurePolicy);
            D.b_2.C($composer, locals2, setLocals);
            if ($composer.S || !v3.j_2.a($composer.Q(), compositeKeyHash2)) {
                c3.v_2.w(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            D.b_2.C($composer, materializedBadge, setModifier);
            // This second switch must stay in step with the first. Ordinal 2 shows the title
            // itself as the glyph, 3 shows "!", 0 and 1 show the escaped characters, and anything
            // else throws. A new Status constant needs both switches extended.
            int glyphOrdinal = status.ordinal();
            String glyph;
            if (glyphOrdinal != 0) {
                if (glyphOrdinal != 1) {
                    if (glyphOrdinal != 2) {
                        if (glyphOrdinal != 3) {
                            throw new IllegalStatusException(0);
                        }
                        glyph = "!";
                    } else {
                        glyph = title;
                    }
                } else {
                    glyph = "\u25cf";
                }
            } else {
                glyph = "\u2713";
            }
            // The glyph is drawn in dotColor with flags 0, because it is derived here rather than
            // taken from a parameter slot.
            D3.j_2.b(glyph, null, y0.K_2.a(Typography.caption, dotColor, x3.a.w(12), null, 0L, null, 0, 0L, 16777212), 0, false, 0, 0,
                    $composer, 0, 1018);
            $composer.q(true);
            q1.d_2.e($composer, androidx.compose.foundation.layout.a.u(modifier, 10));
            y0.K_2 labelStyle = Typography.body;
            long labelSize = x3.a.w(14);
            // Only Status.WAITING dims the label to textSecondary; every other status uses
            // textPrimary. The label's bits move down by 3, so 32 becomes 4.
            D3.j_2.b(label, null, y0.K_2.a(labelStyle, status == Status.WAITING ? AppColors.textSecondary : AppColors.textPrimary, labelSize,
                    null, 0L, null, 0, 0L, 16777212), 0, false, 0, 0, $composer, dirty >> 3 & 0xe, 1018);
            $composer.q(true);
        } else {
            $composer.W();
        }
        D.z0_2 scope = $composer.u();
        if (scope != null) {
            // RestartAction receives title, label, status, $changed and the constant 3.
            scope.d = new RestartAction(title, label, status, $changed, 3);
        }
    }
}
