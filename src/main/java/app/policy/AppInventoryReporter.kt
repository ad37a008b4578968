/*
 * Reports the apps installed on the TV to the gateway (POST /v1/device/apps: package and label of
 * each launchable app), so the parent can pick the allowed ones; RemoteKidsModeSync.syncInventory
 * runs it, source saying why (logged).
 */
package app.policy

import android.util.Log
import app.packages.InstalledAppsReader
import app.quiz.GatewayClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppInventoryReporter {
    /** Lists and uploads the apps; false without a context yet or when the upload fails. */
    suspend fun performSync(source: String): Boolean = withContext(Dispatchers.IO) {
        val context = PolicyMode.appContext ?: return@withContext false
        val apps = ArrayList<Pair<String, String>>()
        for (entry in InstalledAppsReader.listApps(context)) {
            val app = entry as InstalledApp
            apps.add(app.packageName to app.label)
        }
        val sent = GatewayClient.uploadApps(apps)
        Log.i("KidsPalRuleSync", "app inventory ($source): ${apps.size} apps sent=$sent")
        sent
    }
}
