/*
 * A zero-argument provider chosen by kind, built by SyncCoroutine kind 2 as the first gate of the
 * policy watcher (ContinuationDispatcher kind 0): a true answer suppresses bringing the lock
 * screen forward. Kind 5 answers whether the lock overlay is already showing.
 */
package app.effects

import app.policy.ScreenBlocker

class ExpirableHolder(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> ScreenBlocker.overlayAdded
        else -> false
    }
}
