/*
 * The app's own updates: which version runs, where newer ones are announced and how versions
 * compare. The sources are release JSON files ({"releases":[{"v":..,"force":..,"zh":[..],
 * "en":[..]}]}) under the base URL of the setting update.base (a system property); with no base
 * set there is no source and the running version is the latest known. MainActivity opens it
 * (init) at start.
 */
package app.update

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.os.Build
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

object UpdateManager {
    /** The application context; set by init. */
    lateinit var appContext: Context

    /** The update preferences ("update": latest known version, auto-update tries, notes). */
    lateinit var prefs: SharedPreferences

    /** init ran (the home screen starts the manager). */
    @JvmField @Volatile var initialized: Boolean = false

    /** Opens the update preferences; called by MainActivity at start, later calls do nothing. */
    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        if (initialized) return
        appContext = context.applicationContext ?: context
        prefs = appContext.getSharedPreferences("update", Context.MODE_PRIVATE)
        initialized = true
    }

    /** The running version (versionName). */
    const val currentVersion: String = "1.0.032"

    /** The version code of an installed package. */
    @JvmStatic
    fun versionCode(info: PackageInfo): Long =
        if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else @Suppress("DEPRECATION") info.versionCode.toLong()

    /** The release files to ask, in order. */
    @JvmStatic
    val versionSources: List<String>
        get() {
            val base = System.getProperty("update.base", "").trim().trimEnd('/')
            return if (base.isEmpty()) emptyList() else listOf("$base/releases.json")
        }

    /**
     * Whether [version] is newer than [than], comparing the dot-separated numbers in turn
     * ("1.0.040" > "1.0.032"; a missing part counts as 0). An empty [than] is older than anything.
     */
    @JvmStatic
    fun isNewerVersion(version: String, than: String): Boolean {
        if (than.isBlank()) return version.isNotBlank()
        val a = version.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val b = than.split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x > y
        }
        return false
    }

    /**
     * The newest version announced by the first source that answers with a release file;
     * the running version when none does.
     */
    @JvmStatic
    fun fetchFirstAvailable(sources: List<String>): String {
        for (source in sources) {
            val body = runCatching {
                val conn = URL(source).openConnection() as HttpURLConnection
                conn.connectTimeout = 8_000
                conn.readTimeout = 15_000
                try {
                    if (conn.responseCode !in 200..299) null
                    else conn.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                } finally {
                    conn.disconnect()
                }
            }.getOrNull() ?: continue
            val releases = runCatching { JSONObject(body).optJSONArray("releases") }.getOrNull() ?: continue
            var newest = currentVersion
            for (i in 0 until releases.length()) {
                val v = releases.optJSONObject(i)?.optString("v").orEmpty()
                if (v.isNotEmpty() && isNewerVersion(v, newest)) newest = v
            }
            return newest
        }
        return currentVersion
    }
}
