/*
 * Draws the content of one policy row for a given row scope and focus flag. The text colour
 * depends on focus. A selected row shows only the title. An unselected row builds a column node
 * holding the title and an optional detail line, followed by an optional subtitle, and tint is
 * passed into each row-title style.
 */
package app.ui;

import app.audio.AudioScreenKt;
import app.audio.StringUtils;
import app.quiz.catalog.NodeApplier;
import app.theme.AppColors;
import app.theme.Typography;

public final class PolicyRowContent implements u3.g_2 {
    public final boolean selected;
    public final long tint;
    public final String subtitle;
    public final String detail;
    public final String title;

    public PolicyRowContent(boolean selected, long tint, String title, String subtitle, String detail) {
        this.selected = selected;
        this.tint = tint;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3, Object p4) {
        t.Q_2 rowScope = (t.Q_2) p1;
        boolean focused = ((Boolean) p2).booleanValue();
        D.u_2 composer = (D.u_2) p3;
        int changed = ((Integer) p4).intValue();
        v3.j_2.e("$this$PolicyFocusRow", rowScope);
        // When the caller leaves bits 2 and 4 unset, composer.g(rowScope) fills them in with 4 or
        // 2. Bits 16 and 32 are filled the same way from composer.h(focused).
        if ((changed & 6) == 0) {
            changed |= composer.g(rowScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.h(focused) ? 32 : 16;
        }
        // The mask 147 covers bits 1, 2, 16 and 128. The second argument is false only when bits
        // 2, 16 and 128 are set and bit 1 is clear, as in changed 146.
        if (composer.T(changed & 1, (changed & 147) != 146)) {
            long color = focused ? AppColors.focusedContent : AppColors.content;
            boolean selected = this.selected;
            long tint = this.tint;
            String title = this.title;
            P.j_2 modifierCompanion = P.j_2.a;
            // Selected rows pass 3 in the style where unselected rows pass 0, and they give
            // SimpleText a modifier built by layout.a.d with 1.0f.
            if (selected) {
                composer.c0(-1068802515);
                y0.K_2 titleStyle = y0.K_2.a(Typography.rowTitle, color, tint, null, 0L, null, 3, 0L, 16744444);
                P.m_2 fillModifier = androidx.compose.foundation.layout.a.d(modifierCompanion, 1.0f);
                AudioScreenKt.SimpleText(title, fillModifier, titleStyle, 0, false, 0, 0, composer, 48, 1016);
                composer.q(false);
            } else {
                composer.c0(-1068462197);
                // Emit a column layout node holding the title and detail lines
                P.m_2 modifier = rowScope.a();
                t.p_2 measurePolicy = t.n_2.a(t.e_2.c, P.b_2.t, composer, 0);
                long keyHash = composer.T;
                // Folds the 64-bit value into an int the way Long.hashCode does, by XORing the
                // high half into the low half.
                int hash = (int) (keyHash ^ (keyHash >>> 32));
                D.t0_2 locals = composer.m();
                P.m_2 materialized = K.c_2.M(composer, modifier);
                o0.e_2 nodeFactory = o0.f_2.b;
                composer.f0();
                // composer.S chooses between composer.l with the node factory and composer.p0. The
                // D.b_2.C calls that follow write the measure policy, locals and modifier through
                // the o0.f_2 setters.
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                D.b_2.C(composer, measurePolicy, o0.f_2.f);
                D.b_2.C(composer, locals, o0.f_2.e);
                o0.d_2 hashSetter = o0.f_2.g;
                // The hash is written only when composer.S is set or the stored value differs from
                // the new one.
                if (composer.S || !v3.j_2.a(composer.Q(), Integer.valueOf(hash))) {
                    NodeApplier.updateKeyHash(hash, composer, hash, hashSetter);
                }
                D.b_2.C(composer, materialized, o0.f_2.d);
                y0.K_2 titleStyle = y0.K_2.a(Typography.rowTitle, color, tint, null, 0L, null, 0, 0L, 16777212);
                AudioScreenKt.SimpleText(title, null, titleStyle, 2, false, 1, 0, composer, 1597440, 938);
                String detail = this.detail;
                // A blank detail is treated like null, so whitespace-only text adds neither a
                // spacer nor a line.
                if (detail == null || StringUtils.isBlank(detail)) {
                    composer.c0(-1613369441);
                } else {
                    composer.c0(-1604184265);
                    q1.d_2.e(composer, androidx.compose.foundation.layout.a.s(modifierCompanion, 2));
                    y0.K_2 textStyle = Typography.caption;
                    // Focused rows draw the detail from focusedContent through W.v_2.c with 0.72f,
                    // and unfocused rows use secondaryContent.
                    AudioScreenKt.SimpleText(detail, null, y0.K_2.a(textStyle, focused ? W.v_2.c(0.72f, AppColors.focusedContent) : AppColors.secondaryContent, x3.a.w(11), null, 0L, null, 0, 0L, 16777212), 0, false, 0, 0, composer, 0, 1018);
                }
                // Both detail branches call composer.c0, so this q(false) always has a partner.
                // The q(true) after it pairs with the composer.f0 call above.
                composer.q(false);
                composer.q(true);
                String subtitle = this.subtitle;
                // Unlike detail, an empty or blank subtitle is still drawn, and only null is
                // skipped.
                if (subtitle == null) {
                    composer.c0(-1077326523);
                } else {
                    composer.c0(-1067587036);
                    AudioScreenKt.SimpleText(subtitle, null, y0.K_2.a(Typography.rowTitle, W.v_2.c(0.7f, color), tint, null, 0L, null, 0, 0L, 16777212), 0, false, 0, 0, composer, 0, 1018);
                }
                // The first q(false) pairs with the subtitle branch's c0 call, and the second
                // pairs with c0(-1068462197) at the start of the unselected path.
                composer.q(false);
                composer.q(false);
            }
        } else {
            composer.W();
        }
        return f3.n_2.a;
    }
}
