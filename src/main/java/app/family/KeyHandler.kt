/*
 * The key handler of WallpaperSupport.AboutLicenseButton (kind 1): a D-pad move up or down from
 * the button asks its bring-into-view requester, in the button's coroutine scope, to show the
 * button with marginPx to spare above and below, so a scrolling parent keeps it clear of its
 * edges. The key itself goes on to the focus handling (not consumed).
 */
package app.family

import android.view.KeyEvent
import app.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KeyHandler(
    private val bringIntoView: BringIntoViewRequester,
    private val scope: CoroutineScope,
    private val marginPx: Float,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val native = (event as g0.b_2).a
        val code = native.keyCode
        if (native.action == KeyEvent.ACTION_DOWN && (code == KeyEvent.KEYCODE_DPAD_UP || code == KeyEvent.KEYCODE_DPAD_DOWN)) {
            scope.launch { bringIntoView.bringIntoView(V.c_2(0f, -marginPx, 0f, marginPx)) }
        }
        return false
    }
}
