/*
 * The draw block of WallpaperSupport.AboutLicenseButton (kind 1): draws the button's content,
 * and while the button is focused asks its bring-into-view requester to keep it on screen (a
 * focused button that a layout change moved is brought back into view as it is drawn).
 */
package app.family

import androidx.compose.runtime.State
import app.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DrawHandler(
    private val bringIntoView: BringIntoViewRequester,
    private val focused: State<Boolean>,
    private val kind: Int,
) : (Any?) -> Any? {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    override fun invoke(scope: Any?): Any? {
        (scope as o0.F_2).c()
        if (focused.value) {
            GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { bringIntoView.bringIntoView() }
        }
        return Unit
    }
}
