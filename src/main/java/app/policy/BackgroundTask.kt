/*
 * Gathers private suspend helpers that link the device's settings, home screen, wallpaper player
 * and icon cache to the platform and to local storage. Most helpers read or write shared singleton
 * state (AppNames, IconCache, UpdateManager, MainActivity.pendingPackage) or Compose state holders
 * passed in by the caller. Network-facing helpers turn failures into a Result, a log line or a
 * false return instead of throwing. The icon refresh is the one heavy path: under IconCache.lock
 * it may re-download the icon index, then fetches missing icon files and prunes the cache
 * directory.
 */
package app.policy

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.settings.LockReason as ActiveDevice
import app.gateway.QuizGateway
import app.gateway.QuizRewardParams
import app.home.AppMenuItem
import app.home.FolderItem
import app.home.HomeItem
import app.home.HomeViewModel
import app.home.NoChannel
import app.home.PinItem
import app.launcher.CustomLabels
import app.launcher.IconCache
import app.liquidglass.GlassState
import app.orchard.tv.MainActivity
import app.quiz.catalog.QuizConfig
import app.setup.LookupMode
import app.quiz.catalog.SessionCodec
import app.update.UpdateManager
import app.wallpaper.PlayerManager
import app.wallpaper.media.AerialBackdrop
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runInterruptible
import org.json.JSONObject

/*
 * The helpers run as one suspend lambda chosen by kind (R8 group; the Java callers pass what the
 * kind captures, a null continuation and the kind): 1 reports the reward parameters of a saved quiz
 * config (rule screens), 12 renames an installed app from the phone's form (ControlServer).
 */
internal class BackgroundTask private constructor(
    private val kind: Int, private val first: Any?, private val second: Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(kind, first, null)

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(kind, first, second)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> reportQuizRewards(first as QuizConfig)
            12 -> checkPolicyNames(first as String, second as LinkedHashMap<String, String>)
            else -> error("BackgroundTask kind $kind")
        }
    }

    /** 上报答题配置，并解析服务端返回的配置 */
    private suspend fun saveQuizConfigReport(configJson: JSONObject): Result<QuizConfig> = runCatching {
        // The config is wrapped under a "quiz" key and sent with the stored device credential. A
        // response without a "result" object becomes an IOException, which runCatching turns into
        // a failed Result rather than a thrown error.
        val response = DeviceLinkApi.requestJson(
            "POST", "/devices/current/quiz-config/report", DeviceLinkApi.readDeviceCredential(),
            JSONObject().put("quiz", configJson), 48,
        ).optJSONObject("result")
            ?: throw IOException("quiz config report returned no result")
        // A null from parseConfig is treated the same way, so callers only ever get a parsed
        // config or a failure.
        SessionCodec.parseConfig(response, ArrayList<Any?>()) ?: throw IOException("quiz config report returned an invalid config")
    }

    private suspend fun reportQuizRewards(config: QuizConfig) {
        // Failures are only logged by exception class name, and the caller never learns of them.
        runCatching {
            QuizGateway.reportRewards(
                QuizRewardParams(
                    config.defaultTimeLimitSec,
                    config.minutesPerPoint,
                    config.minCorrectCount,
                    config.maxEarnedMinutes,
                ),
            )
        }.onFailure { error ->
            Log.w("QuizSettings", "答题奖励参数上报失败：${error.javaClass.simpleName}")
        }
    }

    /** 在当前线程执行阻塞任务，线程中断时转为协程取消 */
    private suspend fun <T> awaitBlocking(block: () -> T): T = runInterruptible { block() }

    /** 读取内置的 aerial 许可文本，失败时返回空串 */
    private suspend fun readLicenseText(context: Context): String =
        runCatching {
            context.assets.open("licenses/aerial-LICENSE.txt").bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
        }.getOrDefault("")

    /** 把 glass 的开关状态交给回调 */
    private suspend fun reportGlassPressed(glass: GlassState, onPressed: (Boolean) -> Unit) {
        onPressed(glass.enabled)
    }

    /** 有活动设备且当前不是 PIN 项时，把解锁状态置为 NoChannel */
    private suspend fun updateEditMode(device: ActiveDevice?, model: HomeViewModel) {
        // Both conditions must hold. A null device leaves the unlock state untouched.
        if (device != null && (model.currentItem() !is PinItem)) model.unlockState.value = NoChannel
    }

    /** 应用或文件夹对应的条目为空时，把解锁状态置为 NoChannel */
    private suspend fun markItemsReady(item: HomeItem, model: HomeViewModel) {
        // Only app and folder items yield a key. Any other HomeItem returns without changing
        // state.
        val key = (item as? AppMenuItem)?.key ?: (item as? FolderItem)?.id ?: return
        val entries = model.entriesByKey()[key]
        // A key with no entry and a key mapped to an empty list are handled alike.
        if (entries == null || entries.isEmpty()) {
            model.unlockState.value = NoChannel
        }
    }

    /** 计数达到 3 时执行回调 */
    private suspend fun countAndMaybeAct(counter: MutableIntState, onFull: () -> Unit) {
        // The counter is only read here, never incremented. Because the test is >= 3, it also
        // fires for 4, 5 and higher.
        if (counter.intValue >= 3) onFull()
    }

    /** 记录的日期不是今天时通知播放器 */
    private suspend fun pingAerialDay(context: Context, navigator: PlayerManager) {
        // The stored "day" is compared with today's date in LocalDate's ISO text form. A missing
        // value (null) never matches, so the first call always notifies. This method never writes
        // "day" itself.
        val prefs = context.applicationContext.getSharedPreferences("aerial_set", Context.MODE_PRIVATE)
        val today = LocalDate.now().toString()
        if (prefs.getString("day", null) != today) navigator.onPlayerEvent(context, 1)
    }

    private suspend fun loadPolicy(first: String, second: String) = PolicyRepository.load(first, second)

    /**
     * True whenever the activation lookup returns any non-null match.
     */
    private suspend fun isActivationKnown(code: MutableState<String>): Boolean =
        ActivationRegistry.find(code.value, LookupMode.ACTIVATION, null) != null

    private suspend fun runIfGlassEnabled(glass: GlassState, block: () -> Unit) {
        if (glass.enabled) block()
    }

    /** 保存自定义应用名：非空则写入、空则移除，再以 JSON 写回 SharedPreferences */
    private suspend fun checkPolicyNames(key: String, map: LinkedHashMap<String, String>) {
        // The name is trimmed, then cut to 24 characters. For example, "  Movies  " becomes
        // "Movies", while a blank or missing name becomes null and removes the key.
        val name = map["name"]?.trim()?.take(24)?.takeIf { it.isNotEmpty() }
        // A new map is always assigned, so observers of AppNames.names see the change.
        val updated = if (name == null) CustomLabels.labels.value.toMutableMap().apply { remove(key) }.toMap() else CustomLabels.labels.value + (key to name)
        CustomLabels.labels.value = updated
        // The whole map is serialized each time, not just the changed entry.
        val obj = JSONObject(); updated.forEach { (k, v) -> obj.put(k, v) }
        val context = CustomLabels.app
        val editor = context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
        editor.putString("app_names", obj.toString())
        editor.apply()
    }

    private suspend fun attachPoster(key: String, bitmap: Bitmap?): Unit? {
        // Returns null when no video in the "videos:mine" list has this id. Otherwise it returns
        // whatever savePoster returns.
        val video = AerialBackdrop.videosFor("videos:mine").firstOrNull { it.id == key } ?: return null
        return bitmap?.let { AerialBackdrop.keepPoster(video, it) }
    }

    /** 生命周期已初始化则注册观察者，否则取消作用域的 Job */
    private suspend fun bindLifecycle(scope: CoroutineScope, lifecycle: Lifecycle, observer: LifecycleObserver) {
        // Only DESTROYED ranks below INITIALIZED. So the else branch runs just for a destroyed
        // lifecycle, and it cancels the scope's Job instead of adding an observer.
        if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            lifecycle.addObserver(observer)
        } else {
            scope.coroutineContext[Job]?.cancel(null)
        }
    }

    private suspend fun showConnectError(activity: MainActivity, error: Throwable) {
        // A throwable without a message falls back to a fixed text.
        activity.statusText.value = error.message ?: "连接平台失败"
    }

    private suspend fun rememberPackage(pkg: String?, showPrompt: MutableState<Boolean>) {
        // The pendingPackage check stops a repeat prompt for a package already pending. The other
        // conditions require prompts to be enabled and the force-latest mode to be off.
        if (pkg != null && UpdateManager.promptEnabled.value && !UpdateManager.isForceLatest() && MainActivity.pendingPackage != pkg) {
            MainActivity.pendingPackage = pkg
            showPrompt.value = true
        }
    }

    /**
     * 按需刷新图标索引（12 小时内已检查或 10 分钟内已请求则跳过），下载缺失图标，
     * 删除不再使用的文件；有变化时返回 true
     */
    private suspend fun refreshIcons(packages: HashSet<String>): Boolean {
        // Reading IconCache.dir throws before it has been set, and that case counts as "nothing
        // changed".
        val dir = try {
            IconCache.dir
        } catch (e: UninitializedPropertyAccessException) {
            return false
        }
        if (IconCache.BASE_URL.isBlank()) return false
        // A concurrent refresh returns false at once instead of waiting for the lock.
        if (!IconCache.lock.tryLock()) return false
        try {
            val now = System.currentTimeMillis()
            var changed = false
            // The index counts as fresh within 43,200,000 ms (12 hours) of the last check, and
            // only if the stored checked_by marker equals 131032. Any other marker forces a
            // refresh.
            val upToDate = now - IconCache.prefs.getLong("checked_at", 0L) <= 43200000L &&
                IconCache.prefs.getInt("checked_by", 0) == 131032
            // lastIndexFetch is set before the download, so a failed fetch also blocks retries for
            // 600,000 ms (10 minutes).
            if (!upToDate && now - IconCache.lastIndexFetch > 600000L) {
                IconCache.lastIndexFetch = now
                val download = runCatching {
                    val conn = URL(IconCache.BASE_URL + "index.json").openConnection() as HttpURLConnection
                    conn.connectTimeout = 8000
                    conn.readTimeout = 15000
                    try {
                        conn.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
                    } finally {
                        conn.disconnect()
                    }
                }
                download.exceptionOrNull()?.let { Log.w("PlanYourTVIcons", "could not read the icon index", it) }
                val json = download.getOrNull()
                val parsed = if (json != null) IconCache.parseIndex(json) else null
                // The index file, icons, index and prefs are replaced only when both download and
                // parsing succeed. Otherwise the previous icon data stays in use.
                if (json != null && parsed != null) {
                    val (icons, index) = parsed
                    File(dir, "index.json").writeText(json)
                    // Only per-package path lists are compared. Moving an icon from "a/x.png" to
                    // "b/x.png" counts as a change.
                    changed = icons.mapValues { entry -> entry.value.map { it.path } } !=
                        IconCache.icons.mapValues { entry -> entry.value.map { it.path } }
                    IconCache.icons = icons
                    IconCache.index = index
                    val editor = IconCache.prefs.edit()
                    editor.putLong("checked_at", now)
                    editor.putInt("checked_by", 131032)
                    editor.apply()
                    Log.i("PlanYourTVIcons", "icon index: ${icons.size} apps, ${icons.values.sumOf { it.size }} pictures")
                }
            }
            val keep = HashSet<String>()
            for (pkg in packages) {
                for (entry in IconCache.icons[pkg] ?: emptyList()) {
                    // Files are stored flat by their last path segment, so "pkg/a.png" is saved as
                    // "a.png". Two entries ending in the same name share one file.
                    val file = File(dir, entry.path.substringAfterLast('/'))
                    keep.add(file.name)
                    if (!file.exists()) {
                        val failedAt = IconCache.failedAt[file.name]
                        // 失败后 10 分钟内不重试
                        if (now - (failedAt ?: 0L) < 600000L) continue
                        val result = runCatching { IconCache.download(file, IconCache.BASE_URL + entry.path) }
                        if (result.isSuccess) {
                            IconCache.failedAt.remove(file.name)
                            changed = true
                        }
                        // A failure stamps the time, which starts the 10-minute wait seen above.
                        result.exceptionOrNull()?.let {
                            IconCache.failedAt[file.name] = now
                            Log.w("PlanYourTVIcons", "could not fetch ${entry.path}", it)
                        }
                    }
                }
            }
            // Every file not kept for the given packages is deleted, except index.json. That
            // includes icons of installed packages missing from this set. A null listing deletes
            // nothing.
            dir.listFiles()?.forEach { file ->
                if (file.name != "index.json" && !keep.contains(file.name)) file.delete()
            }
            // True if the index paths changed or at least one icon download succeeded.
            return changed
        } finally {
            // Runs only after tryLock succeeded, so the unlock always matches a held lock.
            IconCache.lock.unlock()
        }
    }

}
