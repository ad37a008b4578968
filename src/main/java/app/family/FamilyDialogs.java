/*
 * The hosts of the family panel's two-button dialogs, whose restart blocks are DeviceActionLambda
 * kinds 1 to 5 (each takes the confirm action first and onDone second, as renderOpenStatusDialog,
 * kind 0, does). They follow DetailComponents.ConfirmDialog: two remembered focus requesters, an
 * effect that gives the confirm button the first focus (ContentState kind 9), and a Dialog whose
 * BACK runs onDone.
 * - exitDialog: the exit-to-system-launcher panel, ScreenContentLambda branch 1 (its own glass
 *   column; cancel runs onDone, confirm the action).
 * - confirmDialog: one of UpdateDialogContent's bodies (0, 1, 4 or 7, each nesting its button
 *   row) inside a glass column of the same width as the exit panel.
 * Which body belongs to which of the named hosts (AnswerScreens.ConfirmDialog / NoticeDialog /
 * ChoiceDialog) is not readable from the code: the hosts take them in the order the bodies are
 * numbered.
 */
package app.family;

import androidx.compose.runtime.Composer;

import app.audio.AudioScreenKt;
import app.liquidglass.LiquidGlass;
import app.util.ActionCallback;
import app.util.HashUtils;

public final class FamilyDialogs {
    private FamilyDialogs() {
    }

    /**
     * The dialog of DeviceActionLambda kind [kind] (1 exit, 2 to 5 UpdateDialogContent bodies 0, 1, 4
     * and 7) in a restart group whose restart block is that DeviceActionLambda.
     */
    public static void show(int kind, ActionCallback onConfirm, ActionCallback onDone, Composer composer, int changed) {
        D.u_2 c = (D.u_2) composer;
        c.d0(-1318422000 + kind);
        if (kind == 1) {
            exitDialog(onConfirm, onDone, c);
        } else {
            confirmDialog(kind == 2 ? 0 : kind == 3 ? 1 : kind == 4 ? 4 : 7, onConfirm, onDone, c);
        }
        D.z0_2 restart = c.u();
        if (restart != null) {
            restart.updateScope(new DeviceActionLambda(onConfirm, onDone, changed, kind));
        }
    }

    /** The exit-to-system-launcher dialog: onConfirm leaves, onDone (cancel, BACK) stays. */
    public static void exitDialog(ActionCallback onConfirm, ActionCallback onDone, Composer composer) {
        D.u_2 c = (D.u_2) composer;
        c.c0(-1318421190);
        U.t_2 cancelRef = requester(c);
        U.t_2 confirmRef = requester(c);
        focusFirst(c, confirmRef);
        Object focusInside = c.Q();
        if (focusInside == D.n_2.a) {
            focusInside = D.b_2.v(Boolean.FALSE);
            c.m0(focusInside);
        }
        ScreenContentLambda panel = new ScreenContentLambda((androidx.compose.runtime.MutableState) focusInside,
                cancelRef, confirmRef, onDone, onConfirm);
        K.c_2.dialog(onDone, new N0.DialogOptions(3), L.j_2.e(-1977532116, panel, c), c, 0);
        c.q(false);
    }

    /** UpdateDialogContent body [body] in a dialog: confirm runs onConfirm, cancel and BACK onDone. */
    public static void confirmDialog(int body, ActionCallback onConfirm, ActionCallback onDone, Composer composer) {
        D.u_2 c = (D.u_2) composer;
        c.c0(-1318420000 + body);
        U.t_2 cancelRef = requester(c);
        U.t_2 confirmRef = requester(c);
        focusFirst(c, confirmRef);
        UpdateDialogContent content = new UpdateDialogContent(body, cancelRef, confirmRef, onDone, onConfirm);
        u3.e_2 column = (composerArg, changed) -> {
            D.u_2 inner = (D.u_2) composerArg;
            P.m_2 panel = androidx.compose.foundation.layout.a.n(LiquidGlass.applyLiquidGlass(
                    AudioScreenKt.withFocusable(androidx.compose.foundation.layout.a.w(P.j_2.a, 0.0F, 640, 1)),
                    24, false, 14), 34, 26);
            t.i_2.startLayout(inner, panel, t.n_2.a(t.e_2.c, P.b_2.u, inner, 48));
            content.e(t.q.a, inner, 0);
            t.i_2.endLayout(inner);
            return f3.n_2.a;
        };
        K.c_2.dialog(onDone, new N0.DialogOptions(3), L.j_2.e(-1977531000 + body, column, c), c, 0);
        c.q(false);
    }

    private static U.t_2 requester(D.u_2 composer) {
        Object remembered = composer.Q();
        return remembered == D.n_2.a ? HashUtils.createRemembered(composer) : (U.t_2) remembered;
    }

    private static void focusFirst(D.u_2 composer, U.t_2 first) {
        Object effect = composer.Q();
        if (effect == D.n_2.a) {
            effect = new ContentState(first, null, 9);
            composer.m0(effect);
        }
        D.b_2.f(composer, f3.n_2.a, effect);
    }
}
