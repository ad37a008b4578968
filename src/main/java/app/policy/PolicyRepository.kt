/*
 * The policy's stored values (TvStore, the policy's key-value store): load(key, default) reads one
 * string, default when it is not there (BackgroundTask.loadPolicy).
 */
package app.policy

import app.policy3.TvStore

object PolicyRepository {
    fun load(key: String, default: String): String? =
        if (TvStore.initialized) TvStore.decodeString(key, default) else default
}
