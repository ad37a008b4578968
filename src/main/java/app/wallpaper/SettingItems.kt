/*
 * The settings panel's text button (ComposeLambdaSet 4: the two buttons that switch the device
 * on and off, each enabled only when it would change something): a focusable button with the
 * label; clicking it (OK on it, or a click) calls onClick while it is enabled.
 */
package app.wallpaper

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer

object SettingItems {
    /** TextButton(text, enabled, modifier, onClick) as the Java calls it; mask bit 4: modifier left out. */
    @JvmStatic
    fun TextButton(text: String, enabled: Boolean, modifier: P.m_2?, onClick: u3.a, composer: Composer, changed: Int, mask: Int) {
        val base = if (mask and 4 != 0 || modifier == null) P.j_2.a else modifier
        Box(androidx.compose.foundation.g(base, enabled, 2).a(o.z_2(enabled, onClick))) {
            panelText(text)
        }
    }
}
