/*
 * Returns the current version when there are no version sources. Otherwise it returns the result
 * of fetchFirstAvailable on those sources, run on Dispatchers.IO.
 */
package app.update

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun releaseNotesLambda() = if (UpdateManager.versionSources.isEmpty()) {
    UpdateManager.currentVersion
} else {
    withContext(Dispatchers.IO) {
        UpdateManager.fetchFirstAvailable(UpdateManager.versionSources)
    }
}
