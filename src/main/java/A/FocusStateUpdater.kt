/*
 * R8's group of onFocusChanged callbacks that store a focus state (a kind number picks the body;
 * only the kinds the callers construct are here). Kind 2: DeviceHelper.renderPrimaryPanel keeps
 * whether focus is on the panel or inside it (FocusState.hasFocus) in its remembered state.
 */
package A

import androidx.compose.runtime.MutableState

class FocusStateUpdater(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(focusState: Any?) {
        when (kind) {
            2 -> state.value = (focusState as U.w_2).getHasFocus()
            else -> throw IllegalStateException("FocusStateUpdater kind $kind")
        }
    }
}
