/*
 * Restart lambda of DeviceHelper.renderPermissionGuide: recomposing the scope calls it again with
 * the same arguments.
 */
package H2

import app.device.DeviceHelper

class PermissionGuideRestart(
    private val onOpenSettings: () -> Unit,
    private val onSkip: () -> Unit,
    private val hasAccessPage: Boolean,
    private val changed: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) {
        DeviceHelper.renderPermissionGuide(D.b_2.F(changed or 1), composer as D.u_2, onOpenSettings, onSkip, hasAccessPage)
    }
}
