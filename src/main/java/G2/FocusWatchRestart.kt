/*
 * Restart lambda of DeviceHelper.renderRequesterBounds: recomposing the scope calls it again with
 * the same arguments (R8 kind 0 of package G2's restart group).
 */
package G2

import app.device.DeviceHelper

class FocusWatchRestart(
    private val requester: U.t_2,
    private val interval: Long,
    private val isInside: () -> Boolean,
    private val changed: Int,
    private val defaults: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) {
        DeviceHelper.renderRequesterBounds(requester, interval, isInside, composer as D.u_2, D.b_2.F(changed or 1), defaults)
    }
}
