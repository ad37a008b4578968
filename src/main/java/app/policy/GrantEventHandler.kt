/*
 * Routes one cloud grant (a REDEEM record of the parent app, or null when it was withdrawn) to the
 * engine in charge: in hosted CLOUD mode LocalPolicy runs it (ModeScreen.GRANT.deliverGrant), in
 * plain CLOUD mode SessionController (applyGrant); outside CLOUD mode a grant is not used.
 * HandleGrantContinuation is the decompiled resume frame of handleGrant; nothing in the tree
 * hands grants to it yet.
 */
package app.policy

import app.policy3.BindingMode
import app.policy3.GrantEvent
import app.policy3.SessionController

object GrantEventHandler {
    suspend fun handleGrant(grant: GrantEvent?) {
        if (PolicyMode.mode != BindingMode.CLOUD) return
        if (PolicyMode.hosted) {
            ModeScreen.GRANT.deliverGrant(grant)
        } else {
            SessionController.applyGrant(grant)
            PolicyMode.publish()
        }
    }
}
