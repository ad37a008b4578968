/*
 * Restart lambda of DeviceHelper.renderPrimaryPanel: recomposing the scope calls it again with the
 * same arguments.
 */
package G2

import app.device.DeviceHelper

class PrimaryPanelRestart(
    private val primary: U.t_2,
    private val modifier: P.m_2,
    private val alignment: P.c_2?,
    private val arrangement: t.C_2?,
    private val content: L.d_2,
    private val changed: Int,
    private val defaults: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) {
        DeviceHelper.renderPrimaryPanel(primary, modifier, alignment, arrangement, content, composer as D.u_2,
            D.b_2.F(changed or 1), defaults)
    }
}
