/*
 * The app picker's scroll effect (DeviceRuleScreens.RuleListContent, kind 1; keyed on the focused
 * index and the number of entries): brings the focused entry's row of the grid into view by
 * scrolling the grid state to it. An index outside the list leaves the grid where it is.
 */
package app.ui

import app.wallpaper.EffectTask

class InputRepository(
    private val focusedIndex: Int,
    private val entries: List<*>,
    private val gridState: w.s_2,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : EffectTask(), u3.e_2 {
    override suspend fun run(receiver: Any?) {
        if (focusedIndex in entries.indices) {
            gridState.scrollToItem(focusedIndex)
        }
    }

    override fun f(p1: Any?, p2: Any?): Any? = super<EffectTask>.invoke(p1, p2)

    override fun invoke(p1: Any?, p2: Any?): Any? = super<EffectTask>.invoke(p1, p2)
}
