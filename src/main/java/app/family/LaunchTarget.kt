/*
 * BootAppLauncher's wait for its boot app: right after boot the package manager may not list the
 * app yet, so this looks for it once a second until it shows up (the caller bounds the wait). The
 * app is found by package name, or, without one, by its label among the launchable apps (TV
 * launcher entries first). The result is the app's label and its launch intent.
 */
package app.family

import android.content.Intent
import app.orchard.tv.MainActivity
import kotlinx.coroutines.delay

suspend fun awaitLaunchTarget(label: String?, activity: MainActivity, packageName: String?): Pair<String, Intent> {
    while (true) {
        findLaunchTarget(label, activity, packageName)?.let { return it }
        delay(1_000L)
    }
}

private fun findLaunchTarget(label: String?, activity: MainActivity, packageName: String?): Pair<String, Intent>? {
    val pm = activity.packageManager
    for (category in listOf(Intent.CATEGORY_LEANBACK_LAUNCHER, Intent.CATEGORY_LAUNCHER)) {
        val query = Intent(Intent.ACTION_MAIN).addCategory(category)
        for (info in pm.queryIntentActivities(query, 0)) {
            val activityInfo = info.activityInfo ?: continue
            val appLabel = info.loadLabel(pm).toString()
            val matches = if (packageName != null) activityInfo.packageName == packageName else appLabel == label
            if (matches) {
                val intent = Intent(Intent.ACTION_MAIN).addCategory(category)
                    .setClassName(activityInfo.packageName, activityInfo.name)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                return Pair(appLabel, intent)
            }
        }
    }
    return null
}
