/*
 * Reads the launchable apps from the package manager: every activity that answers MAIN with
 * LEANBACK_LAUNCHER or LAUNCHER, one tile per activity, the app itself left out. The list is
 * sorted by label so that a reload of an unchanged system gives the same order.
 */
package app.apps

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo

object AppRegistry {
    @JvmStatic
    fun loadAll(context: Context): List<AppEntry> {
        val pm = context.packageManager
        val found = LinkedHashMap<String, AppEntry>()
        // TV apps first, so an activity listed under both categories keeps leanback=true.
        for (category in listOf(Intent.CATEGORY_LEANBACK_LAUNCHER, Intent.CATEGORY_LAUNCHER)) {
            val query = Intent(Intent.ACTION_MAIN).addCategory(category)
            val infos: List<ResolveInfo> = pm.queryIntentActivities(query, 0)
            for (info in infos) {
                val activity = info.activityInfo ?: continue
                if (activity.packageName == context.packageName) continue
                val key = activity.packageName + "/" + activity.name
                if (found.containsKey(key)) continue
                val label = info.loadLabel(pm)?.toString()?.trim().orEmpty().ifEmpty { activity.packageName }
                found[key] = AppEntry(key, activity.packageName, activity.name, label,
                    category == Intent.CATEGORY_LEANBACK_LAUNCHER)
            }
        }
        return found.values.sortedBy { it.label.lowercase() }
    }
}
