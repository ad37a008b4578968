/*
 * Where the PIN typed on the restriction and lock screens is checked: the policy engine in charge
 * (PolicyMode.mode) when the screen's start task (ScreenStartTask) looked. check hands the PIN to
 * PolicyMode.checkPin, which routes it to that engine's PIN.
 */
package app.ui

import app.policy.PolicyMode
import app.policy3.BindingMode
import app.policy3.PinCheckResult

class ShortcutSource(@JvmField val mode: BindingMode) {
    fun check(pin: String): PinCheckResult = PolicyMode.checkPin(pin)

    companion object {
        /** The engine in charge now. */
        @JvmStatic
        fun current(): ShortcutSource = ShortcutSource(PolicyMode.mode)
    }
}
