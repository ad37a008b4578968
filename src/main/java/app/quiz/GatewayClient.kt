/*
 * Connects the device to its gateway service over HTTP: it activates the device, keeps the pairing
 * code and bind QR image, reads subscription, PIN and unlock state, exchanges parent rules,
 * fetches quiz batches and sends heartbeats and answer records. Every request URL is built from
 * getGatewayBaseUrl, whose first call starts a one-shot background probe that picks between the
 * default and fallback base addresses and locks the choice in memory. Activation must succeed
 * first, because the token-bearing calls read an encrypted device token from TvStore and return
 * null, false or an empty result when it is missing or cannot be decrypted. Responses are JSON
 * envelopes whose "code" field is 0 on success and whose "data" object carries the payload. State
 * shared between calls lives in TvStore keys such as kptv.pairCode and kptv.gatewayChannel, plus a
 * few in-memory fields for the QR cache, refresh throttling and the locked channel.
 */
package app.quiz

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.util.Log
import app.policy.LocalPolicy
import app.policy3.DayTypeResolver
import app.policy3.TvStore
import app.quiz.catalog.QuizAnswerScope
import app.quiz.catalog.SessionCodec
import app.wallpaper.media.FilmList
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.jvm.Volatile
import org.json.JSONArray
import org.json.JSONObject

/**
 * 设备与自建网关的通信客户端（单例 object）：激活、配对码、规则、题库与心跳。
 *
 * 所有请求均走 [HttpURLConnection]；错误静默降级（返回 null / false），
 * 上层根据返回值决定下一步动作。
 */
object GatewayClient {

    /**
     * Monitor used only by activateWithLicenses; reset, startProbe and applyGateway synchronize on
     * the object itself, which is a separate monitor.
     */
    val lock = Any()

    /**
     * Matches only the exact name "license.json" in any letter case: "LICENSE.JSON" matches, but
     * "license.json.bak" does not.
     */
    val LICENSE_FILE_PATTERN = Regex("^license\\.json$", RegexOption.IGNORE_CASE)

    /**
     * 查找可用的授权码文件，逐个尝试激活直到成功。
     * 搜索策略：固定目录 → 设备存储递归扫描（Movies/Android/dcim 等自动跳过）→ assets。
     * 全部失败 → 静默用设备号注册免费码（注册 / 激活合一）。
     */
    fun activateWithLicenses(context: Context): ActivationResult {
        // The whole activation runs under the lock, so concurrent callers take turns, and a caller
        // that waited sees isActivated() true once the first caller has succeeded.
        return synchronized(lock) {
            if (isActivated()) return ActivationResult("已激活", true, false)
            if (!hasGatewayUrl()) return ActivationResult("网关未配置", false, false)

            // Returns files that passed the licenseCode/signature and duplicate checks, in
            // priority order, so the loop below tries them in that order.
            val licenses = findLicenseFiles(context)
            // With no license file at all, the device goes straight to registration by device
            // number.
            if (licenses.isEmpty()) return registerDevice()

            // Holds the most recent failure, so its message can be logged if every license is
            // rejected.
            var last: ActivationResult? = null
            for (license in licenses) {
                last = activateLicense(license)
                if (last.ok) return last
            }
            // 所有授权文件都不可用 → 用设备号走免费码注册。
            Log.i("GatewayClient", "授权文件均不可用（${last?.message}），改走免码注册")
            // Also runs when every license file was rejected, so a device with only unusable files
            // still ends up registering by device number.
            registerDevice()
        }
    }

    /**
     * 用设备号激活（注册 / 激活合一）。
     * 防撞号：20008 → 换新设备号重试一次。
     */
    fun registerDevice(): ActivationResult {
        // checkDeviceNo may replace the stored device number before the first activation request
        // is sent.
        var deviceNo = checkDeviceNo()
        // At most two requests: the first, and one retry with a fresh UUID when the server answers
        // 20008.
        for (attempt in 0..1) {
            val body = JSONObject().put("product", "kidspaltv-standard").put("deviceNo", deviceNo).toString()
            val url = "${getGatewayBaseUrl()}/v1/device/activate"
            val raw = postJson(url, body, null, null, 15_000) ?: return ActivationResult("无法连接授权服务器", false, false)
            val json = runCatching { JSONObject(raw) }.getOrNull() ?: return ActivationResult("授权服务器响应异常", false, false)
            val code = json.optInt("code", -1)
            // Only the first attempt retries on 20008; a 20008 on the second attempt falls through
            // to the code != 0 branch and returns the server message.
            if (code == 20008 && attempt == 0) {
                deviceNo = UUID.randomUUID().toString()
                // The new number is persisted before the retry, so later getOrCreateDeviceNo calls
                // and request headers use the same number.
                TvStore.encodeString("device_no", deviceNo)
                TvStore.flush()
                continue
            }
            if (code != 0) return ActivationResult(json.optString("message", "激活失败($code)"), false, false)
            val data = json.optJSONObject("data") ?: return ActivationResult("激活响应缺少数据", false, false)
            return saveActivation(data, null)
        }
        return ActivationResult("设备号冲突，激活失败", false, false)
    }

    /**
     * 首次探测尚未返回时启动探测并短暂等待（最多 12 秒）。
     */
    fun awaitGatewayProbe() {
        // Returns at once when a probe has already locked a base URL.
        if (lockedBaseUrl != null) return
        startProbe()
        // Polls every 50 ms and blocks the calling thread for up to 12 seconds while the probe
        // thread runs.
        val deadline = System.currentTimeMillis() + 12_000L
        while (lockedBaseUrl == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        // After a timeout, getGatewayBaseUrl keeps deriving the base from the persisted channel
        // until the probe finishes.
        if (lockedBaseUrl == null) {
            Log.w("GatewayClient", "等待通道探测超时（${12_000L}ms），按上次结论继续")
        }
    }

    /** 用授权文件激活：校验文件字段后提交网关。 */
    fun activateLicense(license: JSONObject): ActivationResult {
        // product defaults to the standard product name, and issueDate is sent as an empty string
        // when the file lacks it.
        val licenseCode = license.optString("licenseCode", "")
        val signature = license.optString("signature", "")
        val product = license.optString("product", "kidspaltv-standard")
        val issueDate = license.optString("issueDate", "")
        // This is the only rejection that passes true as the third ActivationResult argument;
        // every network or server failure passes false.
        if (licenseCode.isBlank() || signature.isBlank()) {
            return ActivationResult("授权文件内容不完整（缺 licenseCode 或 signature）", false, true)
        }
        // The device number is checked against the gateway before it is bound to the license.
        val deviceNo = checkDeviceNo()
        val body = JSONObject().put("licenseCode", licenseCode).put("product", product).put("issueDate", issueDate)
            .put("signature", signature).put("deviceNo", deviceNo).toString()
        val url = "${getGatewayBaseUrl()}/v1/device/activate"
        val raw = postJson(url, body, null, null, 15_000) ?: return ActivationResult("无法连接授权服务器", false, false)
        val json = runCatching { JSONObject(raw) }.getOrNull() ?: return ActivationResult("授权服务器响应异常", false, false)
        val code = json.optInt("code", -1)
        // A missing "code" field reads as -1, so the default message becomes "激活失败(-1)".
        if (code != 0) return ActivationResult(json.optString("message", "激活失败($code)"), false, false)
        val data = json.optJSONObject("data") ?: return ActivationResult("激活响应缺少数据", false, false)
        // The license code is passed on so saveActivation persists it; registerDevice passes null
        // instead.
        return saveActivation(data, licenseCode)
    }

    /** 持久化激活响应中的令牌、短码与配对码，并把出题链路切到网关。 */
    fun saveActivation(data: JSONObject, licenseCode: String?): ActivationResult {
        val token = data.optString("deviceToken")
        // Every check that can fail runs before the first TvStore write, so a rejected response
        // leaves no partial activation state behind.
        if (token.isNullOrBlank()) return ActivationResult("激活响应缺少令牌", false, false)
        val encToken = QuizCrypto.encrypt(token)
            ?: return ActivationResult("本设备安全存储不可用，无法保存令牌", false, false)
        TvStore.commitString("kptv.deviceToken", encToken)
        licenseCode?.let { TvStore.commitString("kptv.licenseCode", it) }
        // isActivated needs this "1" and a decryptable token together; either one alone counts as
        // not activated.
        TvStore.commitString("kptv.activated", "1")
        // A short code with any length other than 8 is ignored and the previously stored value
        // stays.
        data.optString("shortCode").takeIf { it.length == 8 }?.let {
            TvStore.commitString("kptv.shortCode", it)
        }
        // The expiry is stored verbatim as text; isPairCodeExpired parses it later as an ISO
        // offset date-time.
        data.optString("pairCode").takeIf { it.length == 6 }?.let {
            TvStore.commitString("kptv.pairCode", it)
            TvStore.commitString("kptv.pairCodeExpiresAt", data.optString("pairCodeExpiresAt"))
            // 新配对码重置关闭状态
            TvStore.commitString("kptv.pairCodeDismissed", "")
        }
        // 出题链路切到自建网关
        val base = "${getGatewayBaseUrl()}/v1"
        QuizProviderMeta(base)
        // Stores e.g. {"baseUrl":"<gateway base>/v1","model":"gateway"} under quiz.providerMeta.
        val metaJson = JSONObject()
            .put("baseUrl", base)
            .put("model", "gateway")
            .toString()
        TvStore.commitString("quiz.providerMeta", metaJson)
        // 令牌加密后单独存为 quiz.providerKey。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            QuizCrypto.encrypt(token)?.let { enc ->
                TvStore.commitString("quiz.providerKey", enc)
            }
        }
        // One flush after all the commits, before success is reported.
        TvStore.flush()
        Log.i("GatewayClient", "设备激活成功，出题链路已切换到自建网关")
        return ActivationResult("激活成功", true, false)
    }

    /**
     * 遍历候选目录，读取所有 license.json。
     * 固定目录 → 设备存储递归扫描（有预算上限）→ assets/license.json。
     * 要求 licenseCode 与 signature 非空，且 code 不重复，否则跳过。
     */
    fun findLicenseFiles(context: Context): ArrayList<JSONObject> {
        // Entries are added in candidate order, so fixed paths come before scanned files and the
        // asset comes last.
        val result = ArrayList<JSONObject>()
        // Set.add returns false for a code already seen, so the first file carrying a given
        // licenseCode wins.
        val seen = HashSet<String>()  // licenseCode 去重

        val candidates = ArrayList<File>()
        // 固定目录快速扫描
        candidates.add(File(context.filesDir, "license.json"))
        // getExternalFilesDir can return null when external storage is unavailable, in which case
        // that path is skipped.
        context.getExternalFilesDir(null)?.let { candidates.add(File(it, "license.json")) }
        // Wrapped in runCatching so an exception from the storage lookup only drops these two
        // candidates.
        runCatching { Environment.getExternalStorageDirectory() }.getOrNull()?.let {
            candidates.add(File(it, "license.json"))
            candidates.add(File(it, "Download/license.json"))
        }

        // 递归扫描设备存储：应对文件放在任意文件夹的场景，目录总数受预算限制。
        val storageDirs = ArrayList<File>()
        // A one-element array lets every recursive call share one counter: at most 1200
        // directories in total across primary storage and all discovered volumes.
        val scanBudget = intArrayOf(1200)
        runCatching { Environment.getExternalStorageDirectory() }.getOrNull()?.let {
            // Depth 4 lists the root and descends at most four directory levels below it.
            scanLicenseDirs(scanBudget, storageDirs, it, depth = 4)
        }
        // 存储发现：读 /proc/mounts + 固定路径 listFiles()。
        val discovered = LinkedHashSet<String>()
        runCatching {
            // The second whitespace-separated field of each mount line is the mount point, e.g.
            // "/dev/block/x /mnt/media_rw/usb vfat rw 0 0" yields "/mnt/media_rw/usb".
            File("/proc/mounts").forEachLine { line ->
                val parts = line.trim().split(Regex("\\s+"))
                if (parts.size >= 2) discovered.add(parts[1])
            }
        }
        // Direct subdirectories of these usual mount roots are added too, for volumes the mount
        // table does not list.
        for (root in listOf("/storage", "/mnt", "/mnt/media_rw", "/media", "/run/media")) {
            runCatching { File(root).listFiles()?.forEach { if (it.isDirectory) discovered.add(it.absolutePath) } }
        }
        // Trailing slashes are trimmed, then a path is dropped when it equals a system root or
        // lies under one: "/data/media" is dropped, while "/storage/emulated" is kept and scanned.
        val volumeDirs = discovered.map { it.trimEnd('/') }
            .filter { it.isNotEmpty() && it != "/" }
            .filter { seg -> listOf("/proc", "/sys", "/dev", "/data", "/system", "/vendor", "/product", "/apex", "/odm", "/metadata", "/cache", "/efs", "/persist", "/config", "/acct", "/mnt/asec", "/mnt/obb", "/mnt/secure", "/mnt/vendor", "/mnt/product", "/storage/self").none { bad -> seg == bad || seg.startsWith("$bad/") } }
            .map { File(it) }
            .filter { it.isDirectory }
        // Volumes share the remaining budget with primary storage, and a volume that is primary
        // storage again may yield the same files twice; duplicates are removed later by
        // licenseCode.
        volumeDirs.forEach { scanLicenseDirs(scanBudget, storageDirs, it, depth = 4) }
        candidates.addAll(storageDirs)

        // Fixed paths come first, then scanned files; a fixed path can reappear in the scan and is
        // then skipped as a duplicate.
        for (file in candidates) {
            val json = runCatching {
                // Only readable files of 1 to 65536 bytes are parsed; missing, empty or larger
                // files and parse errors all become null and are skipped.
                if (file.exists() && file.canRead() && file.length() in 1..65536)
                    JSONObject(file.readText(Charsets.UTF_8))
                else null
            }.getOrNull() ?: continue
            val code = json.optString("licenseCode", "")
            if (code.isBlank()) continue
            val sig = json.optString("signature", "")
            if (sig.isBlank()) continue
            if (!seen.add(code)) continue  // 去重
            // Only the first 10 characters of the code reach the log.
            Log.i("GatewayClient", "候选授权文件: ${file.absolutePath} (code=${code.take(10)}…)")
            result.add(json)
        }
        // 最后检查 assets/license.json（优先级最低）
        runCatching {
            // The bundled asset is checked last and only for a non-blank licenseCode; a blank
            // signature there is rejected later by activateLicense.
            context.assets.open("license.json").use { stream ->
                val text = String(stream.readBytes(), Charsets.UTF_8)
                JSONObject(text)
            }
        }.getOrNull()?.let { json ->
            val code = json.optString("licenseCode", "")
            if (code.isNotBlank() && seen.add(code)) result.add(json)
        }
        return result
    }

    /**
     * 递归查找 license.json：每进入一个目录消耗一次预算，最多收集 16 个，
     * 每个目录最多看 400 项，跳过隐藏目录与常见媒体/系统目录。
     */
    fun scanLicenseDirs(budget: IntArray, found: ArrayList<File>, dir: File, depth: Int) {
        // The limit of 16 is checked only on entering a directory, so files found inside one
        // directory can push the count past 16.
        if (budget[0] <= 0 || found.size >= 16) return
        // A unit of budget is spent before listing, even if listing then fails or returns null.
        budget[0]--
        val files = runCatching { dir.listFiles() }.getOrNull() ?: return
        // Only the first 400 entries are examined, in whatever order listFiles returns them.
        for (child in files.take(400)) {
            if (child.isFile) {
                if (LICENSE_FILE_PATTERN.matches(child.name)) found.add(child)
                continue
            }
            // Hidden directories are never entered, and at depth 0 files are still matched but no
            // subdirectory is visited.
            if (child.isDirectory && depth > 0 && !child.name.startsWith(".")) {
                // Names are compared in lower case, so "DCIM" and "Android" are skipped as well.
                when (child.name.lowercase()) {
                    "lost.dir", "system volume information", "movies", "android", "pictures",
                    "data", "dcim", "cache", "music", "photo", "video" -> continue
                }
                scanLicenseDirs(budget, found, child, depth - 1)
            }
        }
    }

    /** 设备号：无则生成并持久化，之后复用。 */
    @JvmStatic fun getOrCreateDeviceNo(): String {
        // The stored number is reused as long as it is non-blank; getOrCreateDeviceNo never asks
        // the gateway about it.
        val existing = TvStore.decodeString("device_no", null)
        if (!existing.isNullOrBlank()) return existing
        val newNo = UUID.randomUUID().toString()
        TvStore.encodeString("device_no", newNo)
        TvStore.flush()
        return newNo
    }

    /** 向网关确认设备号未被占用；已占用则重新生成，最多检查 3 次。 */
    fun checkDeviceNo(): String {
        // A number is replaced only when the gateway explicitly says it exists; a network failure,
        // bad JSON or non-zero code leaves exists null and ends the loop with the current number.
        var deviceNo = getOrCreateDeviceNo()
        for (attempt in 0 until 3) {
            val body = JSONObject().put("deviceNo", deviceNo).toString()
            val url = "${getGatewayBaseUrl()}/v1/device/device-no/check"
            var exists: Boolean? = null
            val raw = postJson(url, body, null, null, 15_000)
            if (raw != null) {
                val json = runCatching { JSONObject(raw) }.getOrNull()
                if (json != null && json.optInt("code", -1) == 0) {
                    exists = json.optJSONObject("data")?.optBoolean("exists", false) ?: false
                }
            }
            // If the third check still reports the number as taken, the number generated after it
            // is returned without being checked.
            if (exists != true) break
            Log.i("GatewayClient", "设备号已被占用，重新生成")
            deviceNo = UUID.randomUUID().toString()
            TvStore.encodeString("device_no", deviceNo)
            TvStore.flush()
        }
        return deviceNo
    }

    /** 服务端签发的明文设备令牌；本地解不开就按未激活处理。 */
    @JvmStatic fun getDeviceToken(): String? {
        // A missing entry or a failed decrypt both give null, which callers treat as not
        // activated.
        val encrypted = TvStore.decodeString("kptv.deviceToken", null) ?: return null
        return QuizCrypto.decrypt(encrypted)
    }

    /** 8 位短绑定码，仅激活后有值。 */
    fun getShortCode(): String? =
        TvStore.decodeString("kptv.shortCode", null)?.takeIf { it.length == 8 }

    /** 6 位配对码，激活后有值。 */
    fun getPairCode(): String? =
        TvStore.decodeString("kptv.pairCode", null)?.takeIf { it.length == 6 }

    /** 配对码是否已过期或不足 1 分钟到期（按服务端返回的到期时间判断）。 */
    fun isPairCodeExpired(): Boolean {
        // Reads the clock first, so the remaining time is measured against the moment of the call.
        val now = System.currentTimeMillis()
        val iso = TvStore.decodeString("kptv.pairCodeExpiresAt", null)
        // A missing expiry counts as expired, which makes ensurePairCodeFresh try a refresh.
        if (iso.isNullOrBlank()) return true
        val expiresAt = runCatching { OffsetDateTime.parse(iso).toInstant().toEpochMilli() }.getOrNull()
        // Anything under a minute left counts as expired: an expiry 30 s ahead gives 30,000 <
        // 60,000 and returns true; an unparsable value also returns true.
        return expiresAt == null || (expiresAt - now) < 60_000L
    }

    /** 配对码是否已被关闭/隐藏（用户手动关闭后，对相同配对码不再显示）。 */
    fun isPairCodeDismissed(): Boolean {
        // With no valid 6-character code there is nothing to show, so it is reported as dismissed.
        val code = getPairCode() ?: return true
        val dismissed = TvStore.decodeString("kptv.pairCodeDismissed", "") ?: ""
        // Dismissal is stored as the dismissed code itself, so a different new code compares
        // unequal and becomes visible.
        return dismissed == code
    }

    /** 标记当前配对码已被用户关闭，之后对相同配对码不再显示。 */
    fun dismissPairCode() {
        // Does nothing when no valid pair code is stored.
        val code = getPairCode() ?: return
        TvStore.commitString("kptv.pairCodeDismissed", code)
    }

    // 无到期时间时两次刷新配对码的最小间隔。
    private const val PAIR_REFRESH_MIN_INTERVAL_MS: Long = 5 * 60 * 1000
    /**
     * Kept in memory only, so it starts at 0 in each process and the first refresh is never
     * throttled.
     */
    var lastPairRefreshMillis = 0L

    /**
     * 确保本地配对码未即将过期；过期则向网关 refresh。
     */
    fun ensurePairCodeFresh(): Boolean {
        // A code with more than a minute left is kept without any request.
        if (!isPairCodeExpired()) return true

        val now = System.currentTimeMillis()
        val hasExpiry = !TvStore.decodeString("kptv.pairCodeExpiresAt", null).isNullOrBlank()
        // The 5-minute throttle applies only when no expiry is stored: a refresh 2 minutes after
        // the last success returns false without a request. With a stored but passed expiry, every
        // call sends a request.
        if (!hasExpiry && now - lastPairRefreshMillis < PAIR_REFRESH_MIN_INTERVAL_MS) return false

        val tvOk = refreshPairCode()
        // Only a successful refresh restarts the throttle window.
        if (tvOk) lastPairRefreshMillis = now
        return tvOk
    }

    /** 向网关请求重新生成配对码并持久化。 */
    fun refreshPairCode(): Boolean {
        // Refreshing needs a decryptable device token; without one the method returns false
        // without a request.
        val token = getDeviceToken() ?: return false
        val url = "${getGatewayBaseUrl()}/v1/device/paircode/refresh"
        val raw = postJson(url, "{}", token, getOrCreateDeviceNo(), 15_000) ?: return false
        val json = runCatching { JSONObject(raw) }.getOrNull() ?: return false
        if (json.optInt("code", -1) != 0) return false
        val data = json.optJSONObject("data") ?: return false
        // This response uses snake_case keys (pair_code, pair_code_expires_at), unlike the
        // camelCase keys of the activation response.
        val newCode = data.optString("pair_code", "")
        if (newCode.length == 6) {
            TvStore.commitString("kptv.pairCode", newCode)
            // 顺手持久化新配对码有效期，保证到期检查准确
            TvStore.commitString("kptv.pairCodeExpiresAt", data.optString("pair_code_expires_at", ""))
            // 新配对码同时记为已关闭，不自动显示
            TvStore.commitString("kptv.pairCodeDismissed", newCode)
            TvStore.flush()
            return true
        }
        return false
    }

    /**
     * 拉取绑定状态（同步执行）。
     * 同时把服务端配对码持久化到 TvStore。
     */
    fun fetchBindStatus(): BindState? {
        // Returns null without a request when no token can be read.
        val token = getDeviceToken() ?: return null
        val raw = fetchString("${getGatewayBaseUrl()}/v1/device/bind-status", token, getOrCreateDeviceNo()) ?: return null
        val json = runCatching { JSONObject(raw) }.getOrNull() ?: return null
        if (json.optInt("code", -1) != 0) return null
        val data = json.optJSONObject("data") ?: return null

        // 服务端回带 8 位短码则持久化
        data.optString("short_code", "").takeIf { it.length == 8 }?.let {
            TvStore.commitString("kptv.shortCode", it)
        }

        // 无 pair_code_valid 字段时按本地到期时间判断
        val serverCode = data.optString("pair_code", "")
        // The server's pair_code_valid flag wins when present; otherwise validity falls back to
        // the local expiry of the stored code.
        val serverValid = if (data.has("pair_code_valid")) {
            data.optBoolean("pair_code_valid", false)
        } else {
            serverCode.length == 6 && !isPairCodeExpired()
        }
        // Writes happen only for a valid 6-character code that differs from the cached one, so
        // repeated polls with the same code cause no writes.
        if (serverValid && serverCode.length == 6) {
            val cachedCode = TvStore.decodeString("kptv.pairCode", null)
            if (cachedCode != serverCode) {
                // 必须在写入新配对码之前读取关闭状态，否则读到的已是新码。
                val wasDismissed = isPairCodeDismissed()
                TvStore.commitString("kptv.pairCode", serverCode)
                TvStore.commitString("kptv.pairCodeExpiresAt", data.optString("pair_code_expires_at", ""))
                // Dismissal carries over to the new code only if the old one was dismissed;
                // otherwise the key still holds the old code and the new one is shown.
                if (wasDismissed) TvStore.commitString("kptv.pairCodeDismissed", serverCode)
                TvStore.flush()
            }
        }

        // The server code is returned even when it was judged invalid; callers get the validity
        // flag alongside it.
        return BindState(
            serverCode,
            data.optBoolean("bound", false),
            serverValid,
        )
    }

    /**
     * 绑定二维码缓存：本地配对码不变则复用内存中的图。
     */
    var qrBitmap: Bitmap? = null
    /**
     * In-memory cache key: the pair code the cached bitmap was made for.
     */
    var qrPairCode: String? = null

    /**
     * 获取绑定二维码：优先拉网关 PNG（≤500 字节视为失败，不缓存），
     * 失败则本地生成 kptv://bind 链接的二维码。
     */
    fun getBindQrBitmap(): Bitmap? {
        // No valid pair code means no QR and no request.
        val code = getPairCode() ?: return null
        // A cached bitmap is reused only while the stored pair code is unchanged; a new code
        // forces a new download.
        qrBitmap?.let { if (qrPairCode == code) return it }
        val token = getDeviceToken()
        if (token != null) {
            fetchBytes("${getGatewayBaseUrl()}/v1/device/bind-qr", token, getOrCreateDeviceNo())?.let { bytes ->
                if (bytes.size > 500) {
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { bmp ->
                        qrPairCode = code
                        qrBitmap = bmp
                        return bmp
                    }
                }
            }
        }
        // 网关拉取失败→本地生成：有短码用短码，否则用设备号。
        return getPairCode()?.let { code ->
            val sc = getShortCode()
            val qrText = when {
                sc != null -> "kptv://bind?d=${URLEncoder.encode(sc, "UTF-8")}&p=$code"
                else       -> "kptv://bind?d=${URLEncoder.encode(getOrCreateDeviceNo(), "UTF-8")}&p=$code"
            }
            runCatching { FilmList.render(10, qrText) }.getOrNull()
        }
    }

    /** 查询订阅状态：是否有效及到期时间（毫秒，无法解析时为 0）。 */
    fun fetchSubscriptionStatus(): SubscriptionStatus? {
        // Returns null without a request when no token can be read.
        val token = getDeviceToken() ?: return null
        val raw = fetchString("${getGatewayBaseUrl()}/v1/subscription/status", token, getOrCreateDeviceNo()) ?: return null
        val json = runCatching { JSONObject(raw) }.getOrNull() ?: return null
        if (json.optInt("code", -1) != 0) return null
        val data = json.optJSONObject("data") ?: return null
        val active = data.optBoolean("active", false)
        val expiresAtText = data.optString("expires_at", "")
        var expiresAt = 0L
        // expiresAt stays 0 when the text is blank or none of the patterns yields a positive time.
        if (expiresAtText.isNotBlank()) {
            // 依次尝试几种时间格式，取第一个解析出正值的结果
            for (pattern in listOf(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "yyyy-MM-dd'T'HH:mm:ssXXX",
                "yyyy-MM-dd HH:mm:ss",
            )) {
                val format = SimpleDateFormat(pattern, Locale.US)
                // Patterns without an offset are read as UTC; the XXX pattern takes the offset
                // from the text, e.g. "+08:00".
                if (!pattern.contains("XXX")) format.timeZone = TimeZone.getTimeZone("UTC")
                // A parse exception becomes 0 for that pattern, and the loop goes on to the next
                // one.
                val millis = runCatching { format.parse(expiresAtText)?.time ?: 0L }.getOrDefault(0L)
                if (millis > 0L) {
                    expiresAt = millis
                    break
                }
            }
        }
        // The cache is updated only after a successful response; the timestamp uses
        // elapsedRealtime, which counts from boot and is not changed by wall-clock adjustments.
        QuizPrefsStore.cachedActive = active
        QuizPrefsStore.lastFetchTime = android.os.SystemClock.elapsedRealtime()
        return SubscriptionStatus(expiresAt, active)
    }

    /** 拉取网关待下发的 PIN；无或失败时返回空串。 */
    fun fetchPendingPin(): String {
        // Every failure, including a missing token, gives the same empty string as "no pending
        // PIN".
        val token = getDeviceToken() ?: return ""
        val raw = fetchString("${getGatewayBaseUrl()}/v1/device/pending-pin", token, getOrCreateDeviceNo()) ?: return ""
        val json = runCatching { JSONObject(raw) }.getOrNull() ?: return ""
        if (json.optInt("code", -1) != 0) return ""
        return json.optJSONObject("data")?.optString("pin", "") ?: ""
    }

    /** 请求网关解锁；失败时返回未解锁的默认结果。 */
    @JvmStatic fun requestUnlock(): UnlockResult {
        // Every failure returns this zero result: no idle minutes, rules version 0, not unlocked.
        val fallback = UnlockResult(0, 0L, false)
        val token = getDeviceToken() ?: return fallback
        val raw = postJson("${getGatewayBaseUrl()}/v1/device/unlock", "{}", token, getOrCreateDeviceNo(), 15_000)
            ?: return fallback
        val json = runCatching { JSONObject(raw) }.getOrNull() ?: return fallback
        if (json.optInt("code", -1) != 0) return fallback
        val data = json.optJSONObject("data") ?: return fallback
        val unlock = data.optBoolean("unlock", false)
        val idleMinutes = data.optInt("idle_minutes", 0)
        val rulesVersion = data.optLong("rules_version", 0L)
        // UnlockResult takes idle minutes, rules version and the unlock flag, in that order.
        return UnlockResult(idleMinutes, rulesVersion, unlock)
    }

    /** 最近一次 bank/next 返回的业务 code（成功为 0）。 */
    @Volatile @JvmField
    var lastBankErrorCode: Int = 0

    /**
     * 拉取网关下发的新出题批次：POST /v1/quiz/bank/next。
     *
     * @return 成功时返回 QuizBankResult；失败时返回 null。
     */
    fun nextQuizBatch(answerScope: QuizAnswerScope, subjectTextbooks: Map<String, String>): QuizBankResult? {
        // Returns null without a request when no token can be read.
        val token = getDeviceToken() ?: return null
        val body = JSONObject().apply {
            put("grade", answerScope.grade)
            put("semester", answerScope.semester)
            put("subject", answerScope.subject)
            put("textbook", answerScope.textbook)
            // unit_no is included only when the scope sets one.
            answerScope.unitNo?.let { put("unit_no", it) }
            // Always sends 5, because coerceIn(1, 50) leaves 5 unchanged.
            put("count", 5.coerceIn(1, 50))
            put("subject_textbooks", JSONObject().apply {
                subjectTextbooks.forEach { (k, v) -> put(k, v) }
            })
            // unit_limits is sent only when at least one unit limit is stored.
            val unitLimits = QuizPrefsStore.getCurrentUnits()
            if (unitLimits.isNotEmpty()) {
                put("unit_limits", JSONObject().apply {
                    unitLimits.forEach { (k, v) -> put(k, v) }
                })
            }
            put("include_ai", true)
        }
        // The read timeout is 90 s here, against 15 s for the other requests; the connect timeout
        // is 8 s, set inside postJson.
        val raw = postJson(
            "${getGatewayBaseUrl()}/v1/quiz/bank/next",
            body.toString(),
            token,
            getOrCreateDeviceNo(),
            90_000,
        ) ?: return null
        val json = runCatching { JSONObject(raw) }.getOrNull() ?: return null
        val code = json.optInt("code", -1)
        if (code != 0) {
            // Set only on a business error; a network or JSON failure returns null earlier and
            // leaves the previous value in place.
            lastBankErrorCode = code
            Log.w("GatewayClient", "bank/next 返回业务错误 code=$code msg=${json.optString("message")}")
            return null
        }
        lastBankErrorCode = 0
        val data = json.optJSONObject("data") ?: return null
        // A missing "questions" array gives an empty item list; entries that are not objects, or
        // that parseItem returns null for, are dropped.
        val arr = data.optJSONArray("questions") ?: JSONArray()
        val items = (0 until arr.length()).mapNotNull { i ->
            arr.optJSONObject(i)?.let { SessionCodec.parseItem(it.toString()) }
        }
        // Fields in order: items, remaining, total, used, ai_used; missing counters read as 0.
        return QuizBankResult(
            items,
            data.optInt("remaining", 0),
            data.optInt("total", 0),
            data.optInt("used", 0),
            data.optInt("ai_used", 0),
        )
    }

    /**
     * 仅查询当前范围的题库存量（only_status），不返回题目。
     */
    fun quizBankStatus(
        answerScope: QuizAnswerScope,
        subjectTextbooks: Map<String, String>,
    ): QuizBankResult? {
        // Returns null without a request when no token can be read.
        val token = getDeviceToken() ?: return null
        val body = JSONObject().apply {
            put("grade", answerScope.grade)
            put("semester", answerScope.semester)
            put("subject", answerScope.subject)
            put("textbook", answerScope.textbook)
            // Unlike nextQuizBatch, sends count 1 and only_status, with no unit_no or include_ai.
            put("count", 1)
            put("only_status", true)
            put("subject_textbooks", JSONObject().apply {
                subjectTextbooks.forEach { (k, v) -> put(k, v) }
            })
            val unitLimits = QuizPrefsStore.getCurrentUnits()
            if (unitLimits.isNotEmpty()) {
                put("unit_limits", JSONObject().apply {
                    unitLimits.forEach { (k, v) -> put(k, v) }
                })
            }
        }
        val raw = postJson(
            "${getGatewayBaseUrl()}/v1/quiz/bank/status",
            body.toString(),
            token,
            getOrCreateDeviceNo(),
            15_000,
        ) ?: return null
        val json = runCatching { JSONObject(raw) }.getOrNull() ?: return null
        if (json.optInt("code", -1) != 0) return null
        val data = json.optJSONObject("data") ?: return null
        // The item list is always empty; only the counters are filled.
        return QuizBankResult(
            emptyList<Any>(),
            data.optInt("remaining", 0),
            data.optInt("total", 0),
            data.optInt("used", 0),
            data.optInt("ai_used", 0),
        )
    }

    /**
     * 从网关拉取家长规则：GET /v1/config/rules?version={clientVersion}。
     *
     * 响应 data 含 version、rules_json、today_key、today_rest；
     * today_key 非空时把今日日键与休息日标记写入 [DayTypeResolver]。
     *
     * 返回：(版本号, rules_json)，失败返回 null。
     */
    fun fetchRules(clientVersion: Long): Pair<Long, String>? {
        // Each failure below is logged with its own reason before returning null.
        val token = getDeviceToken() ?: run {
            Log.w("GatewayClient", "拉取规则失败：本地没有可用令牌")
            return null
        }

        val url = "${getGatewayBaseUrl()}/v1/config/rules?version=$clientVersion"
        val raw = fetchString(url, token, getOrCreateDeviceNo()) ?: run {
            Log.w("GatewayClient", "拉取规则失败：HTTP 请求异常")
            return null
        }
        val json = runCatching { JSONObject(raw) }.getOrNull() ?: run {
            Log.w("GatewayClient", "拉取规则失败：响应不是合法 JSON")
            return null
        }

        if (json.optInt("code", -1) != 0) {
            Log.w("GatewayClient", "拉取规则失败：业务错误 ${json.optInt("code", -1)} ${json.optString("message", "")}")
            return null
        }

        // A success without a data object is returned as the caller's version with an empty rules
        // string, not as a failure.
        val data = json.optJSONObject("data") ?: return clientVersion to ""
        // A missing version keeps the caller's version, so the caller sees no version change.
        val newVersion = data.optLong("version", clientVersion)

        val todayKey = data.optString("today_key", "")
        val todayRest = data.optBoolean("today_rest", false)
        // today_label 会被读取但不使用
        data.optString("today_label", "")
        // The override is replaced only when the server names a day; a blank today_key leaves any
        // earlier override in place.
        if (todayKey.isNotBlank()) {
            DayTypeResolver.overrideDate = todayKey
            // today_rest is written unchanged into workdayOverride.
            DayTypeResolver.workdayOverride = todayRest
        }

        val rulesJson = data.optString("rules_json", "")
        return newVersion to rulesJson
    }

    /**
     * 推送家长规则到网关。
     *
     * 协议：POST /v1/device/rules
     * 请求：{ "rules_json": "..." }
     *
     * @return 新版本号，或 null（网络失败 / 业务错误）。
     */
    fun pushRules(rulesJson: String): Long? {
        // Returns null without a request when no token can be read.
        val token = getDeviceToken() ?: return null

        val body = JSONObject().apply {
            put("rules_json", rulesJson)
        }

        val url = "${getGatewayBaseUrl()}/v1/device/rules"
        val raw = postJson(url, body.toString(), token, getOrCreateDeviceNo(), 15_000) ?: return null
        val json = runCatching { JSONObject(raw) }.getOrNull() ?: return null

        if (json.optInt("code", -1) != 0) {
            Log.w("GatewayClient", "推送规则失败：业务错误 ${json.optInt("code", -1)}")
            return null
        }

        val data = json.optJSONObject("data") ?: return null
        // A response without a version reads as 0.
        return data.optLong("version", 0L)
    }

    /**
     * 读取-修改-推送：拉取当前规则，修改其中的 tvSettings（缺失则新建）后推送回网关。
     *
     * @param mutate 接收 tvSettings 的可变视图
     * @return 服务端返回的新版本号，或 null
     */
    fun pushTvSettings(mutate: (tvSettings: JSONObject) -> Unit): Long? {
        // Passes 0 as the client version; a failed fetch or blank rules ends here, and nothing is
        // pushed.
        val rawRules = fetchRules(0L)?.second ?: return null
        if (rawRules.isBlank()) return null
        val rules = runCatching { JSONObject(rawRules) }.getOrNull() ?: return null
        // A missing tvSettings object is attached to rules before mutate runs, so edits to it end
        // up in the pushed JSON.
        val tv = rules.optJSONObject("tvSettings") ?: JSONObject().also { rules.put("tvSettings", it) }
        mutate(tv)
        return pushRules(rules.toString())
    }

    /**
     * 推送已安装应用列表。
     *
     * 协议：POST /v1/device/apps
     * 请求：{ "apps": [{ "package": "...", "label": "..." }, ...] }
     *
     * @param apps 包名→应用名 列表（包名为空的跳过）
     * @return 成功与否
     */
    fun uploadApps(apps: ArrayList<kotlin.Pair<String, String>>): Boolean {
        // Returns false without a request when no token can be read.
        val token = getDeviceToken() ?: return false
        val arr = JSONArray()
        for ((pkg, label) in apps) {
            // Blank package names are skipped; labels are sent as given, even when blank.
            if (pkg.isBlank()) continue
            arr.put(JSONObject().put("package", pkg).put("label", label))
        }
        val body = JSONObject().put("apps", arr).toString()
        val url = "${getGatewayBaseUrl()}/v1/device/apps"
        val raw = postJson(url, body, token, getOrCreateDeviceNo(), 15_000) ?: return false
        val json = runCatching { JSONObject(raw) }.getOrNull() ?: return false
        return json.optInt("code", -1) == 0
    }

    /**
     * 上传心跳数据。数值参数 < 0、appUsage 为 null 时不发送对应字段。
     */
    fun sendHeartbeatFull(
        isChildMode: Boolean,
        baseRemainingMinutes: Int = -1,
        rewardRemainingMinutes: Int = -1,
        rewardEarnedMinutes: Int = -1,
        watchMinutes: Int = -1,
        studyMinutes: Int = -1,
        appUsage: String? = null,
        onlineMinutes: Int = -1,
    ): Boolean {
        // Returns false without a request when no token can be read.
        val token = getDeviceToken() ?: return false

        val body = JSONObject().apply {
            put("app_version", "1.0.032")
            put("version_code", 131032)
            put("child_mode", if (isChildMode) "ON" else "OFF")
            // 告知网关是否已配置 PIN
            val pinConfigured = (LocalPolicy.stateView.value as app.policy3.PolicyUiState).pinConfigured
            put("pin_configured", pinConfigured)
            // The channel is sent only after applyGateway has set a non-blank label.
            lockedChannel.takeIf { it.isNotBlank() }?.let { put("gateway_channel", it) }
            // The -1 defaults mean "omit": 0 is still sent, so 0 minutes and an unknown value stay
            // distinct.
            if (baseRemainingMinutes >= 0) put("base_remaining_minutes", baseRemainingMinutes)
            if (rewardRemainingMinutes >= 0) put("reward_remaining_minutes", rewardRemainingMinutes)
            if (rewardEarnedMinutes >= 0) put("reward_earned_minutes", rewardEarnedMinutes)
            if (watchMinutes >= 0) put("watch_minutes", watchMinutes)
            if (studyMinutes >= 0) put("study_minutes", studyMinutes)
            if (onlineMinutes >= 0) put("online_minutes", onlineMinutes)
            if (appUsage != null) put("app_usage", appUsage)
        }

        val url = "${getGatewayBaseUrl()}/v1/device/heartbeat"
        val raw = postJson(url, body.toString(), token, getOrCreateDeviceNo(), 15_000) ?: return false
        val json = runCatching { JSONObject(raw) }.getOrNull() ?: return false
        return json.optInt("code", -1) == 0
    }

    /** 提交答题记录。返回是否成功（设备未激活时静默 false）。 */
    fun submitAttempt(attemptJson: String): Boolean {
        // Returns false without a request when no token can be read.
        val token = getDeviceToken() ?: return false
        val url = "${getGatewayBaseUrl()}/v1/quiz/attempt"
        // attemptJson is sent as the body exactly as given.
        val raw = postJson(url, attemptJson, token, getOrCreateDeviceNo(), 15_000) ?: return false
        val json = runCatching { JSONObject(raw) }.getOrNull() ?: return false
        return json.optInt("code", -1) == 0
    }

    /** Forgets the locked gateway, so the next request probes the channels afresh (a retry on the screens). */
    @JvmStatic fun reset() {
        // Clearing both fields under the monitor lets the next getGatewayBaseUrl or startProbe
        // start a new probe; lockedChannel keeps its old label until that probe applies a new one.
        synchronized(this) {
            lockedBaseUrl = null
            probeStarted = false
        }
    }

    /** 在后台守护线程中探测并锁定网关通道，只启动一次。 */
    fun startProbe() {
        // Volatile fast path; the synchronized check-and-set below lets only one thread start the
        // probe thread.
        if (probeStarted) return
        synchronized(this) {
            if (probeStarted) return
            probeStarted = true
        }
        // Daemon thread, so it does not keep the process alive; the chosen gateway is applied on
        // this thread when probing ends.
        val thread = Thread(Runnable { applyGateway(resolveGateway()) }, "kptv-gateway-probe")
        thread.isDaemon = true
        thread.start()
    }

    // ── 私有实现 ──────────────────────────────────────────────────────────

    /**
     * 解析可用通道：
     *   1. 无兜底地址或与默认相同时直接用默认线路。
     *   2. 优先探测上次锁定的通道。
     *   3. 默认线路可用即选用，否则尝试兜底地址。
     *   4. 两者均不可达，按默认线路继续。
     */
    @JvmStatic fun resolveGateway(): Pair<String, String> {
        // Both addresses come from system properties with built-in defaults; a blank default
        // returns ("", ""), and hasGatewayUrl then reports false.
        val base = defaultGatewayUrl()
        val fallback = ipFallbackUrl()
        if (base.isBlank()) return "" to ""
        // With no distinct fallback there is nothing to choose, so no health check is made.
        if (fallback.isBlank() || fallback == base) return base to "domain"
        val channel = TvStore.decodeString("kptv.gatewayChannel", "") ?: ""
        // The remembered channel is checked first; e.g. with "ip" stored and the fallback down,
        // the default and then the fallback are checked again below.
        if (channel == "domain") {
            if (isHealthy(base)) return base to "domain"
        } else if (channel == "ip" && isHealthy(fallback)) {
            return fallback to "ip"
        }
        if (isHealthy(base)) return base to "domain"
        Log.w("GatewayClient", "域名通道不可用，降级到兜底地址：$fallback")
        if (isHealthy(fallback)) return fallback to "ip"
        Log.e("GatewayClient", "域名与兜底地址均不可达：domain=$base fallback=$fallback")
        // When both fail, the default is locked anyway, so requests go on using it.
        return base to "domain"
    }

    /**
     * 通道锁定 & 持久化。基址写入内存缓存，
     * 通道标签变化时落盘 kptv.gatewayChannel。
     */
    fun applyGateway(gateway: Pair<String, String>) {
        // Sets both fields under the object's monitor so reset cannot interleave between them.
        val (baseUrl, channel) = gateway
        synchronized(this) {
            lockedBaseUrl = baseUrl
            lockedChannel = channel
        }
        // The label is persisted only when non-blank and changed, so repeated probes with the same
        // result cause no writes.
        if (channel.isNotBlank() && TvStore.decodeString("kptv.gatewayChannel", "") != channel) {
            TvStore.encodeString("kptv.gatewayChannel", channel)
            Log.i("GatewayClient", "网关通道已锁定：$channel ($baseUrl)")
        }
    }

    /**
     * 快速探测服务器存活：GET /healthz，5 秒超时。
     */
    @JvmStatic fun isHealthy(baseUrl: String): Boolean {
        // A URL that cannot be opened counts as unhealthy.
        val conn = runCatching {
            (URL("$baseUrl/healthz").openConnection() as HttpURLConnection)
        }.getOrNull() ?: return false
        return try {
            conn.requestMethod = "GET"
            // 5 s connect plus 5 s read bounds each check to about 10 s.
            conn.connectTimeout = 5000
            conn.readTimeout = 5000
            conn.useCaches = false
            val code = conn.responseCode
            // Any 2xx status counts as healthy; every other status and any exception count as
            // unhealthy.
            code in 200..299
        } catch (e: Exception) {
            Log.w("GatewayClient", "探测失败 $baseUrl type=${e.javaClass.simpleName} msg=${e.message}")
            false
        } finally {
            runCatching { conn.disconnect() }
        }
    }

    /** 默认域名线路。 */
    @JvmStatic fun defaultGatewayUrl(): String = System.getProperty("gateway.base", "https://gateway.example").trim().trimEnd('/')

    /** 兜底线路：域名通道不可达时启用。 */
    @JvmStatic fun ipFallbackUrl(): String = System.getProperty("gateway.fallback", "http://fallback.example:8083").trim().trimEnd('/')

    /** 当前网关地址是否非空。 */
    fun hasGatewayUrl(): Boolean = getGatewayBaseUrl().isNotBlank()

    /**
     * Without a gateway URL the device counts as not activated, whatever is stored.
     */
    fun isActivated(): Boolean {
        if (!hasGatewayUrl()) return false
        val ok = TvStore.decodeString("kptv.activated", "0") ?: "0"
        return ok == "1" && getDeviceToken() != null
    }

    /** 探测后锁定的网关基址。 */
    @Volatile
    var lockedBaseUrl: String? = null

    /** 当前选中的网关通道标签（"domain" / "ip" / ""），随心跳上报。 */
    @Volatile @JvmField
    var lockedChannel: String = ""

    /** 是否已经启动过探测。 */
    @Volatile
    var probeStarted = false

    /**
     * 请求用的网关基址：已锁定则直接用；否则按上次通道取默认或兜底地址，
     * 并在尚未锁定时启动探测。
     */
    fun getGatewayBaseUrl(): String {
        // After a probe has locked a base, it is returned with no store read.
        lockedBaseUrl?.let { return it }
        val channel = TvStore.decodeString("kptv.gatewayChannel", "") ?: ""
        var base = defaultGatewayUrl()
        // Before locking, the last persisted channel decides: "ip" uses the fallback address when
        // one is set; anything else uses the default.
        if (channel == "ip") {
            val fallback = ipFallbackUrl()
            if (fallback.isNotBlank()) base = fallback
        }
        // startProbe does nothing after its first run, so repeated calls here start at most one
        // probe.
        if (lockedBaseUrl == null) startProbe()
        // Reads lockedBaseUrl again, since the probe may have finished while the base was being
        // derived.
        return lockedBaseUrl ?: base
    }

    /**
     * 只带子模式的心跳，其余字段均不发送。
     */
    @JvmStatic fun sendHeartbeat(childMode: Boolean): Boolean =
        sendHeartbeatFull(childMode, -1, -1, -1, -1, -1, null, -1)

    /**
     * Returns the response body for 2xx and the error body otherwise (null if there is none), so
     * callers read the JSON "code" even on HTTP errors; any exception returns null.
     */
    @JvmStatic fun postJson(urlStr: String, json: String, token: String?, deviceNo: String?, timeoutMs: Int): String? {
        val conn = runCatching {
            (URL(urlStr).openConnection() as HttpURLConnection)
        }.getOrNull() ?: return null
        return try {
            conn.requestMethod = "POST"
            conn.connectTimeout = 8_000
            conn.readTimeout = timeoutMs
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            conn.setRequestProperty("Accept", "application/json")
            // Authorization and X-Device-No headers are added only when the values are non-blank,
            // so activation calls send neither.
            if (!token.isNullOrBlank()) conn.setRequestProperty("Authorization", "Bearer $token")
            if (!deviceNo.isNullOrBlank()) conn.setRequestProperty("X-Device-No", deviceNo)
            // The body is written and closed before responseCode is read, and reading responseCode
            // sends the request.
            conn.outputStream.use { it.write(json.toByteArray(Charsets.UTF_8)) }
            val code = conn.responseCode
            if (code in 200..299) conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            else conn.errorStream?.use { it.readBytes().toString(Charsets.UTF_8) }
        } catch (e: Exception) {
            // Logs the URL, the exception type and the first stack frame, then returns null.
            Log.w("GatewayClient", "POST 失败 url=$urlStr type=${e.javaClass.simpleName} msg=${e.message}")
            val st = e.stackTrace.firstOrNull()?.toString() ?: "-"
            Log.w("GatewayClient", "POST 堆栈: $st")
            null
        } finally {
            conn.disconnect()
        }
    }

    /**
     * Same status handling as postJson, but token and device number are always sent as headers.
     */
    @JvmStatic fun fetchString(urlStr: String, token: String, deviceNo: String): String? {
        val conn = runCatching {
            (URL(urlStr).openConnection() as HttpURLConnection)
        }.getOrNull() ?: return null
        return try {
            conn.requestMethod = "GET"
            conn.connectTimeout = 8_000
            // Read timeout of 15 s from GET_D; connect timeout is 8 s.
            conn.readTimeout = GET_D
            conn.setRequestProperty("Authorization", "Bearer $token")
            conn.setRequestProperty("X-Device-No", deviceNo)
            val code = conn.responseCode
            if (code in 200..299) {
                conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            } else {
                conn.errorStream?.use { it.readBytes().toString(Charsets.UTF_8) }
            }
        } catch (e: Exception) {
            Log.w("GatewayClient", "GET 失败: ${e.message}")
            null
        } finally {
            conn.disconnect()
        }
    }

    /**
     * Read timeout in milliseconds for fetchString.
     */
    private const val GET_D = 15_000

    /**
     * Unlike fetchString, a non-2xx status gives null instead of the error body.
     */
    @JvmStatic fun fetchBytes(urlStr: String, token: String, deviceNo: String): ByteArray? {
        val conn = runCatching {
            (URL(urlStr).openConnection() as HttpURLConnection)
        }.getOrNull() ?: return null
        return try {
            conn.requestMethod = "GET"
            conn.connectTimeout = 8_000
            // Read timeout of 20 s from BYTES_D, which allows for larger image bodies.
            conn.readTimeout = BYTES_D
            conn.setRequestProperty("Authorization", "Bearer $token")
            conn.setRequestProperty("X-Device-No", deviceNo)
            val code = conn.responseCode
            if (code in 200..299) conn.inputStream.use { it.readBytes() } else null
        } catch (e: Exception) {
            Log.w("GatewayClient", "GET bytes 失败: ${e.message}")
            null
        } finally {
            conn.disconnect()
        }
    }

    /**
     * Read timeout in milliseconds for fetchBytes.
     */
    private const val BYTES_D = 20_000
}
