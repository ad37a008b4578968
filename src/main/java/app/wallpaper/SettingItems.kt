/*
 * The settings rows' text button (ComposeLambdaSet 4: the two buttons that switch the lock on and
 * off, the one of the current state selected): a focusable button with the label, tagged
 * "selected" while selected; clicking it (OK on it, or a click) calls onClick.
 */
package app.wallpaper

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import app.testing.Tags

object SettingItems {
    /** TextButton(text, selected, modifier, onClick) as the Java calls it; mask bit 4: modifier left out. */
    @JvmStatic
    fun TextButton(text: String, selected: Boolean, modifier: P.m_2?, onClick: u3.a, composer: Composer, changed: Int, mask: Int) {
        val base = if (mask and 4 != 0 || modifier == null) P.j_2.a else modifier
        val tagged = if (selected) Tags.testTag(base, "selected") else base
        Box(androidx.compose.foundation.g(tagged, true, 2).a(o.z_2(true, onClick))) {
            panelText(text)
        }
    }
}
