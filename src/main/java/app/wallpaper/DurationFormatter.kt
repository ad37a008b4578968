/*
 * The schedule pickers' pieces (read from PickerItemsBlock and DispatchingLambda kind 0): the
 * options each picker offers (minutes as h:mm, days, hours; 0 is "none", or "every day" for days),
 * optionsIncluding (the options plus the current value, in order), a choice chip and a settings
 * row. Both are focusable rows answering OK or a click (actionRow); the stand-in draws nothing.
 * The lock overlay (ComposeLambda kind 1) uses the row as ActionButton and formatDuration for its
 * daily limit.
 */
package app.wallpaper

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester

object DurationFormatter {
    @JvmField val minuteOptions: List<Int> = listOf(0, 15, 30, 45, 60, 90, 120, 180, 240)
    @JvmField val dayOptions: List<Int> = listOf(0, 1, 2, 3, 5, 7)
    @JvmField val hourOptions: List<Int> = listOf(0, 1, 2, 3, 4, 6, 8, 12)

    @JvmStatic
    fun optionsIncluding(current: Int, options: List<Int>): List<Int> = (options + current).distinct().sorted()

    /** A chip; the modifier (bit 4 of defaults: none given) is not used. */
    @JvmStatic
    fun choiceChip(label: String, selected: Boolean, modifier: P.m_2?, onClick: Function0<*>, composer: Composer,
                   changed: Int, defaults: Int) {
        actionRow("chip:" + label + if (selected) ":selected" else "", label, null, { onClick.invoke() })
    }

    /** A settings row with its icon's name (or, with no icon, its title) as its tag and its own focus requester. */
    @JvmStatic
    fun settingRow(title: String, icon: app.theme.IconType?, requester: FocusRequester?, onClick: Function0<*>,
                   composer: Composer, changed: Int, defaults: Int) {
        actionRow("setting:" + (icon?.name ?: title), title, requester, { onClick.invoke() })
    }

    /**
     * The lock overlay's buttons (ComposeLambda kind 1): the same row under the name that caller
     * uses (same arguments; bit 4 of defaults: no requester).
     */
    @JvmStatic
    fun ActionButton(label: String, icon: app.theme.IconType?, requester: FocusRequester?, onClick: Function0<*>,
                     composer: Composer, changed: Int, defaults: Int) =
        settingRow(label, icon, if ((defaults and 4) != 0) null else requester, onClick, composer, changed, defaults)

    /** The lock overlay's daily limit ([minutes]) as DetailComponents.formatMinutes writes a duration (it takes seconds). */
    @JvmStatic
    fun formatDuration(minutes: Int, composer: Composer): String =
        app.ui.DetailComponents.formatMinutes(minutes * 60L, composer as D.u_2)
}
