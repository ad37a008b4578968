/*
 * The lock screen's message for a lock reason: a string resource id, or null for reasons that show
 * none. The ids are the ones the policy status line uses for the same reasons (DetailComponents).
 */
package screens

import app.policy3.LockReason

object BlockMessages {
    @JvmStatic
    fun textFor(reason: LockReason): Int? = when (reason) {
        LockReason.TIME_UP -> 2131493607
        LockReason.OUTSIDE_WINDOW, LockReason.MANUAL_WAITING -> 2131493266
        LockReason.AUTO_BLOCKED -> 2131493214
        else -> null
    }
}
