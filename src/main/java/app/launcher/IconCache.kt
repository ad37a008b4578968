/*
 * The icon CDN cache (BackgroundTask.refreshIcons): BASE_URL + "index.json" lists the pictures of
 * each package ({"<package>": ["<path>", …]}); the pictures are kept flat in dir by file name, the
 * index next to them. prefs holds when the index was last checked; lock lets one refresh run at a
 * time. BASE_URL is the setting icons.base (empty: no CDN); dir and prefs are set by the host.
 */
package app.launcher

import android.content.SharedPreferences
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

object IconCache {
    /** One picture of a package, by its path under BASE_URL. */
    data class IconFile(val path: String)

    @JvmField
    var BASE_URL: String = System.getProperty("icons.base", "").trim().let { if (it.isEmpty() || it.endsWith("/")) it else "$it/" }

    lateinit var dir: File

    lateinit var prefs: SharedPreferences

    @JvmField
    val lock = ReentrantLock()

    /** When the index was last asked for (successful or not). */
    @Volatile
    var lastIndexFetch: Long = 0L

    /** The pictures of each package, from the last index read. */
    @Volatile
    var icons: Map<String, List<IconFile>> = emptyMap()

    /** Every path the last index lists. */
    @Volatile
    var index: Set<String> = emptySet()

    /** When fetching a file (by name) last failed. */
    val failedAt: MutableMap<String, Long> = ConcurrentHashMap()

    /** The index text as (pictures by package, all paths), or null when it is not such an object. */
    fun parseIndex(json: String): Pair<Map<String, List<IconFile>>, Set<String>>? = runCatching {
        val root = JSONObject(json)
        val byPackage = LinkedHashMap<String, List<IconFile>>()
        val paths = LinkedHashSet<String>()
        for (pkg in root.keys()) {
            val array = root.getJSONArray(pkg)
            val files = ArrayList<IconFile>()
            for (i in 0 until array.length()) {
                val path = array.getString(i).trim().trimStart('/')
                if (path.isEmpty()) continue
                files.add(IconFile(path))
                paths.add(path)
            }
            byPackage[pkg] = files
        }
        byPackage to paths
    }.getOrNull()

    /** Fetches url into file (through a ".part" file, so a failed fetch leaves no file). */
    fun download(file: File, url: String) {
        val part = File(file.path + ".part")
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 8000
        conn.readTimeout = 15000
        try {
            if (conn.responseCode !in 200..299) throw IOException("HTTP ${conn.responseCode} for $url")
            conn.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
            if (!part.renameTo(file)) throw IOException("could not keep $file")
        } finally {
            conn.disconnect()
            part.delete()
        }
    }
}
