/*
 * The body of DeviceHelper.renderOpenStatusDialog (R8 kind 2 of package H2's dialog-content group):
 * a column with the two buttons - open the status page (focused first, initialRequester) and
 * dismiss (otherRequester). Labels are placeholders: the app's own labels are not in the code.
 */
package H2

import app.theme.AppTypography
import app.ui.DetailComponents

class OpenStatusDialogContent(
    private val kind: Int,
    private val initialRequester: U.t_2,
    private val otherRequester: U.t_2,
    private val onDismiss: () -> Unit,
    private val onOpenStatus: () -> Unit
) : (Any?, Any?) -> Unit {
    override fun invoke(composerArg: Any?, changed: Any?) {
        check(kind == 2) { "OpenStatusDialogContent kind $kind" }
        val composer = composerArg as D.u_2
        t.i_2.startLayout(composer, P.j_2.a, t.n_2.a(t.e_2.d, P.b_2.u, composer, 54))
        DetailComponents.ButtonContent("Open", onOpenStatus, J0.f_2(220f), null, initialRequester, false, false, false, 0f,
            AppTypography.button, null, null, composer, 0, 0, 7672)
        DetailComponents.ButtonContent("Cancel", onDismiss, J0.f_2(220f), null, otherRequester, false, false, false, 0f,
            AppTypography.button, null, null, composer, 0, 0, 7672)
        t.i_2.endLayout(composer)
    }
}
