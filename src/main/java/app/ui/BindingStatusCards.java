/*
 * The cards DetailComponents.BindingStatusRow (the binding-state router) puts in place of its
 * content, each a centred column of texts from the policy state:
 * - LocalBindingCard (LOCAL mode, local rules confirmed): "Mode" with the local-rules label and
 *   today's windows (todayWindowsLabel);
 * - CloudPendingCard (CLOUD mode, a parent override not yet synced or acknowledged): the cloud-rules
 *   label, the parent-override label and the waiting label;
 * - EnforcementNotice (rules enforced and no session running): the lock reason's sentence (the ids
 *   the lock screen uses, screens.BlockMessages) and when the next window opens (nextWindowLabel).
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.audio.AudioScreenKt;
import app.policy3.PolicyUiState;
import app.theme.AppTypography;
import screens.BlockMessages;

public final class BindingStatusCards {
    private BindingStatusCards() {
    }

    public static void LocalBindingCard(PolicyUiState state, Composer composer, int changed) {
        composer.startReplaceGroup(-1650120001);
        column(composer);
        line(q1.d_2.A(2131493691, composer) + ": " + q1.d_2.A(2131493692, composer), AppTypography.title, composer);
        if (state.todayWindowsLabel != null && !state.todayWindowsLabel.trim().isEmpty()) {
            line(state.todayWindowsLabel, AppTypography.body, composer);
        }
        t.i_2.endLayout(composer);
        composer.endGroup(false);
    }

    public static void CloudPendingCard(PolicyUiState state, Composer composer, int changed) {
        composer.startReplaceGroup(-1650120002);
        column(composer);
        line(q1.d_2.A(2131493691, composer) + ": " + q1.d_2.A(2131493693, composer), AppTypography.title, composer);
        line(q1.d_2.A(2131493407, composer), AppTypography.body, composer);
        line(q1.d_2.A(2131493393, composer), AppTypography.body, composer);
        t.i_2.endLayout(composer);
        composer.endGroup(false);
    }

    public static void EnforcementNotice(PolicyUiState state, Composer composer, int changed) {
        composer.startReplaceGroup(-1650120003);
        column(composer);
        Integer reason = BlockMessages.textFor(state.lockReason);
        if (reason != null) {
            line(q1.d_2.A(reason, composer), AppTypography.title, composer);
        }
        if (state.nextWindowLabel != null && !state.nextWindowLabel.trim().isEmpty()) {
            line(state.nextWindowLabel, AppTypography.body, composer);
        }
        t.i_2.endLayout(composer);
        composer.endGroup(false);
    }

    private static void column(Composer composer) {
        t.i_2.startLayout(composer, androidx.compose.foundation.layout.a.c, t.n_2.a(t.e_2.d, P.b_2.u, composer, 54));
    }

    private static void line(String text, y0.K_2 style, Composer composer) {
        AudioScreenKt.text(text, null, style, 0, false, 0, 0, composer, 0, 1018);
    }
}
