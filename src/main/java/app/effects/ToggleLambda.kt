/*
 * A focus-change callback (kind 5, WallpaperSupport.AboutLicenseButton): the state follows
 * whether the element is focused.
 */
package app.effects

import androidx.compose.runtime.MutableState

class ToggleLambda(private val focused: MutableState<Boolean>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        focused.value = (state as U.w_2).isFocused
        return Unit
    }
}
