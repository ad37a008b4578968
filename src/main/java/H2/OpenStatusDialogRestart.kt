/*
 * Restart lambda of DeviceHelper.renderOpenStatusDialog (R8 kind 0 of package H2's restart group).
 */
package H2

import app.device.DeviceHelper

class OpenStatusDialogRestart(
    private val onOpenStatus: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) {
        when (kind) {
            0 -> DeviceHelper.renderOpenStatusDialog(onOpenStatus, onDismiss, composer as D.u_2, D.b_2.F(changed or 1))
            else -> throw IllegalStateException("OpenStatusDialogRestart kind $kind")
        }
    }
}
