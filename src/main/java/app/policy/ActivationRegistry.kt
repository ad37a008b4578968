/*
 * The activation codes the device knows. find(code, ACTIVATION, fallback) gives the code when it
 * is the licence code the device was activated with (GatewayClient.saveActivation keeps it as
 * "kptv.licenseCode"), otherwise fallback. A blank code matches nothing.
 */
package app.policy

import app.policy3.TvStore
import app.setup.LookupMode

object ActivationRegistry {
    fun find(code: String, mode: LookupMode, fallback: String?): String? {
        val wanted = code.trim()
        if (wanted.isEmpty() || !TvStore.initialized) return fallback
        val known = when (mode) {
            LookupMode.ACTIVATION -> TvStore.decodeString("kptv.licenseCode", null)
        }
        return if (known != null && known == wanted) known else fallback
    }
}
