/*
 * Rows of the wallpaper screens that ScreenLambda restarts. OptionItem (kind 9): one option of a
 * choice row, a focusable label; OK or a click runs onClick; the selected option shows the
 * highlight layer under its label. AerialDetails (kind 8): a wallpaper entry's title and caption over
 * a button that takes the given focus requester and runs the action. Nothing builds kinds 8 and 9
 * yet, so how they look is read from their names and arguments only.
 */
package L2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.focusRequester
import app.wallpaper.media.PhotoEntry
import app.wallpaper.panelText

object ShowItemsHelpers {
    @JvmStatic
    fun OptionItem(label: String, selected: Boolean, onClick: u3.a, composer: Composer?, changed: Int) {
        Box(androidx.compose.foundation.g(P.j_2.a, true, 2).a(o.z_2(true, onClick))) {
            // The selected option is drawn with the focus layer under its label.
            if (selected) app.wallpaper.SupportLambdas(1).f(androidx.compose.runtime.currentComposer, 0)
            panelText(label)
        }
    }

    @JvmStatic
    fun AerialDetails(item: PhotoEntry, focus: U.t_2, action: u3.a, composer: Composer?, changed: Int) {
        Box {
            panelText(item.title)
            item.caption?.let { panelText(it) }
            Box(androidx.compose.foundation.g(P.j_2.a, true, 2).a(o.z_2(true, action)).focusRequester(focus)) {
                panelText(item.title)
            }
        }
    }
}
