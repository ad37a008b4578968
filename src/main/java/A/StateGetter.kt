/*
 * R8's group of small app lambdas that read a remembered state (a kind number picks the body;
 * only the kinds the callers construct are here). Kind 1: DeviceHelper.renderPrimaryPanel's
 * "is focus inside the panel" test, the Boolean held in the panel's focus state.
 */
package A

import androidx.compose.runtime.MutableState

class StateGetter(private val state: MutableState<Any?>, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        1 -> state.value == true
        else -> throw IllegalStateException("StateGetter kind $kind")
    }
}
