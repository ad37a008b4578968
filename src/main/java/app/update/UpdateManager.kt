/*
 * The app's own updates: which version runs, where newer ones are announced, the APK download,
 * its vetting and its install through the system package installer.
 *
 * The update source lives under the base URL of the setting update.base (a system property):
 * <base>/version answers the latest version as text ("1.0.040"), <base>/releases.json the release
 * notes ({"releases":[{"v":..,"force":..,"zh":[..],"en":[..]}]}) and <base>/apk/<version>.apk the
 * APK. With no base set there is no source and the running version is the latest known.
 *
 * The trust checks stay in force: an APK is installed only when it is an official build of this
 * app (same package, not debuggable, signed with the running app's certificates) with a version
 * code of at least 131032; the auto-install (guard BackgroundTask 7) also needs the running app to
 * be an official build installed by itself. MainActivity opens the manager (init) at start.
 */
package app.update

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.diagnostics.AppLogger
import app.policy.SessionSyncTask
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import update.AutoUpdater
import update.VersionChecker

object UpdateManager {
    private const val TAG = "PlanYourTVUpdates"

    /** The broadcast the package installer answers a commit with (package-scoped). */
    private const val ACTION_STATUS = "app.orchard.tv.UPDATE_STATUS"

    /** The application context; set by init. */
    lateinit var appContext: Context

    /**
     * The update preferences ("update"): latest (last version the source announced), checked_at,
     * force_latest, notes / notes_for, auto_enabled, auto_ready (downloaded and vetted version),
     * auto_tried (last version the auto-install tried).
     */
    lateinit var prefs: SharedPreferences

    /** init ran (the home screen starts the manager). */
    @JvmField @Volatile var initialized: Boolean = false

    /** A download or install started from the update page, or the auto-update's download, runs. */
    @JvmField @Volatile var updateStarted: Boolean = false

    /** A version downloaded by the auto-update and waiting for the guard to install it. */
    @JvmField @Volatile var pendingVersion: String? = null

    /** The installer session of the update under way, if any. */
    @JvmField @Volatile var pendingSession: InstallSession? = null

    /** The update page counts down before it installs on its own; the guard then keeps out. */
    @JvmField @Volatile var countdownRunning: Boolean = false

    /** A release-notes fetch runs. */
    @JvmField @Volatile var notesRequested: Boolean = false

    /** The version the auto-update downloaded and vetted (null: none). */
    @JvmField val autoReadyVersion: D.n0_2<String?> = D.n0_2(null)

    /** The latest announced version when it is newer than the running one, else null. */
    @JvmField val latestVersion: D.n0_2<String?> = D.n0_2(null)

    /** The notes of the releases between the running and the latest version. */
    @JvmField val releaseNotes: D.n0_2<List<AppPackageFilter>> = D.n0_2(emptyList())

    /** The home screen may prompt for a newer version. */
    @JvmField val promptEnabled: D.n0_2<Boolean> = D.n0_2(true)

    private val state: D.n0_2<UpdateState> = D.n0_2(ParseResult)
    private val forceLatest: D.n0_2<Boolean> = D.n0_2(false)
    private val notesAvailable: D.n0_2<Boolean> = D.n0_2(false)

    /** The version check (source: the versionSources), made by init. */
    @JvmStatic
    lateinit var checker: VersionChecker
        private set

    /** The last check's outcome as the checker published it (null before the first check). */
    @JvmStatic
    @Volatile
    var lastCheck: VersionChecker? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var statusReceiver: BroadcastReceiver? = null
    private var statusHost: Context? = null

    /** Opens the update preferences; called by MainActivity at start, later calls do nothing. */
    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        if (initialized) return
        appContext = context.applicationContext ?: context
        prefs = appContext.getSharedPreferences("update", Context.MODE_PRIVATE)
        checker = VersionChecker(
            object : VersionChecker.Source {
                override suspend fun fetchLatest(): String = releaseNotesLambda()
            },
            @Suppress("UNCHECKED_CAST") (app.compose.lambda.ComposeLambdaSet(21) as (String, Long) -> Unit),
        )
        prefs.getString("latest", null)?.let { if (isNewerVersion(it, currentVersion)) latestVersion.value = it }
        forceLatest.value = prefs.getBoolean("force_latest", false)
        restoreAutoReady()
        initialized = true
    }

    /** The running version (versionName). */
    const val currentVersion: String = "1.0.032"

    /** The running version, as the release-notes lookup names it. */
    @JvmStatic
    val appVersion: String
        get() = currentVersion

    /** The version code of an installed package. */
    @JvmStatic
    fun versionCode(info: PackageInfo): Long =
        if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else @Suppress("DEPRECATION") info.versionCode.toLong()

    private fun base(): String = System.getProperty("update.base", "").trim().trimEnd('/')

    /** Where the latest version is announced (text), in order. */
    @JvmStatic
    val versionSources: List<String>
        get() = base().let { if (it.isEmpty()) emptyList() else listOf("$it/version") }

    /** Where the release notes are (release JSON), in order. */
    @JvmStatic
    val notesSources: List<String>
        get() = base().let { if (it.isEmpty()) emptyList() else listOf("$it/releases.json") }

    /** Where the APK of [version] is downloaded from. */
    internal fun apkUrl(version: String): String? = base().takeIf { it.isNotEmpty() }?.let { "$it/apk/$version.apk" }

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
     * The body of the first source that answers 200 (the version text or the release JSON);
     * throws the last failure when none does.
     */
    @JvmStatic
    fun fetchFirstAvailable(sources: List<String>): String {
        var failure: Exception = IOException("no update source")
        for (source in sources) {
            try {
                val conn = URL(source).openConnection() as HttpURLConnection
                conn.connectTimeout = 8_000
                conn.readTimeout = 15_000
                try {
                    UpdateUtils.installSslSocketFactory(appContext, conn)
                    if (conn.responseCode !in 200..299) throw IOException("HTTP ${conn.responseCode} from $source")
                    return conn.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                } finally {
                    conn.disconnect()
                }
            } catch (e: Exception) {
                failure = e
            }
        }
        throw failure
    }

    // --- state ---

    @JvmStatic
    fun getState(): UpdateState = state.value

    @JvmStatic
    fun currentState(): UpdateState = state.value

    @JvmStatic
    fun setState(value: UpdateState) {
        state.value = value
    }

    @JvmStatic
    fun getLatestVersion(): String? = latestVersion.value

    @JvmStatic
    fun setAutoReadyVersion(version: String?) {
        autoReadyVersion.value = version
    }

    @JvmStatic
    fun isForceLatest(): Boolean = forceLatest.value

    @JvmStatic
    fun setForceLatest(value: Boolean) {
        forceLatest.value = value
    }

    @JvmStatic
    fun setNotesAvailable(value: Boolean) {
        notesAvailable.value = value
    }

    /** The auto-update is switched on (preference auto_enabled, on by default). */
    @JvmStatic
    fun isAutoEnabled(): Boolean = prefs.getBoolean("auto_enabled", true)

    /**
     * Checks for a newer version now; [reasonCode] says who asked (logged). Ends at once when a
     * check already runs.
     */
    @JvmStatic
    fun checkNow(reasonCode: Int) {
        if (!initialized) return
        checker.check("check($reasonCode)")
    }

    /**
     * After a version announcement: fetches, in the background, the notes of the releases newer
     * than the running one up to the latest (releaseNotes; notesAvailable says whether there are
     * any). Without a newer latest version there are none.
     */
    @JvmStatic
    fun refreshNotes() {
        val latest = latestVersion.value
        if (!initialized || latest == null) {
            releaseNotes.value = emptyList()
            notesAvailable.value = false
            return
        }
        notesRequested = true
        scope.launch {
            val preferChinese = java.util.Locale.getDefault().language == "zh"
            val notes = runCatching {
                UpdateUtils.findUpdateRelease(fetchFirstAvailable(notesSources), currentVersion, latest, preferChinese)
            }.getOrElse { emptyList() }
            releaseNotes.value = notes
            notesAvailable.value = notes.isNotEmpty()
        }
    }

    /**
     * After a version announcement, with the auto-update on: downloads the newer latest
     * version's APK into the cache in the background and, once it passes vet, keeps it as the
     * auto-ready version (preference auto_ready, which restoreAutoReady reads back), which the guard
     * then installs (AutoUpdater.notifyReady). The update page's install waits (updateStarted) while
     * it downloads.
     */
    @JvmStatic
    fun maybeAutoUpdate() {
        val latest = latestVersion.value ?: return
        if (!initialized || !isAutoEnabled() || updateStarted || autoReadyVersion.value == latest) return
        updateStarted = true
        scope.launch {
            val file = apkCacheFile(appContext)
            if (download(latest, file) {} && vet(appContext, file) == null) {
                prefs.edit().putString("auto_ready", latest).apply()
                autoReadyVersion.value = latest
                AppLogger.log("update: $latest downloaded for the auto-update")
                AutoUpdater.notifyReady()
            }
        }.invokeOnCompletion { updateStarted = false }
    }

    /**
     * Takes the auto-ready version back from the preferences after a restart: kept only while it
     * is still the latest version and its APK is in the cache.
     */
    @JvmStatic
    fun restoreAutoReady() {
        val ready = prefs.getString("auto_ready", null)
        if (ready != null && ready == latestVersion.value && apkCacheFile(appContext).isFile) {
            autoReadyVersion.value = ready
        } else {
            if (ready != null) prefs.edit().remove("auto_ready").apply()
            autoReadyVersion.value = null
        }
    }

    // --- trust checks ---

    private fun certificates(info: PackageInfo?): Set<String> {
        if (info == null) return emptySet()
        @Suppress("DEPRECATION")
        val signatures = if (Build.VERSION.SDK_INT >= 28 && info.signingInfo != null) {
            info.signingInfo!!.apkContentsSigners
        } else {
            info.signatures
        } ?: return emptySet()
        val sha = MessageDigest.getInstance("SHA-256")
        return signatures.map { s -> sha.digest(s.toByteArray()).joinToString("") { "%02x".format(it) } }.toSet()
    }

    @Suppress("DEPRECATION")
    private fun ownPackage(context: Context): PackageInfo? = runCatching {
        val flags = if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
        context.packageManager.getPackageInfo(context.packageName, flags)
    }.getOrNull()

    /** The signing certificates of [info] are those of the running app (and there are some). */
    internal fun signedLikeSelf(context: Context, info: PackageInfo): Boolean {
        val theirs = certificates(info)
        return theirs.isNotEmpty() && theirs == certificates(ownPackage(context))
    }

    private fun debuggable(info: PackageInfo?): Boolean =
        ((info?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** The running app is an official build: a release (not debuggable) build with a signature. */
    @JvmStatic
    fun isOfficialBuild(context: Context): Boolean {
        val own = ownPackage(context) ?: return false
        return !debuggable(own) && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0 &&
            certificates(own).isNotEmpty()
    }

    /** [info] (a downloaded APK) is an official build of this app: same package, release, same signer. */
    @JvmStatic
    fun isOfficialBuild(context: Context, info: PackageInfo): Boolean =
        info.packageName == context.packageName && !debuggable(info) && signedLikeSelf(context, info)

    /** The installer of record of the running app is the app itself (it updated itself before). */
    @JvmStatic
    fun installedBySelf(context: Context): Boolean {
        val pm = context.packageManager
        val installer = runCatching {
            if (Build.VERSION.SDK_INT >= 30) pm.getInstallSourceInfo(context.packageName).installingPackageName
            else @Suppress("DEPRECATION") pm.getInstallerPackageName(context.packageName)
        }.getOrNull()
        return installer == context.packageName
    }

    // --- files ---

    /** The downloaded update APK (cache/updates/update.apk); its folder is made on demand. */
    @JvmStatic
    fun apkCacheFile(context: Context): File = File(File(context.cacheDir, "updates").apply { mkdirs() }, "update.apk")

    /** The APK downloaded and vetted by the update page, waiting for the install. */
    @JvmStatic
    fun getStagedApkFile(context: Context): File = apkCacheFile(context)

    // --- install permission ---

    /** From API 26 the app needs the user's leave to install packages (unknown sources). */
    @JvmStatic
    fun needsInstallPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT >= 26 && !context.packageManager.canRequestPackageInstalls()

    /** Opens the system page that grants this app the install permission; false when there is none. */
    @JvmStatic
    fun openInstallPermissionSettings(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < 26) return false
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) == null) return false
        return runCatching { context.startActivity(intent) }.isSuccess
    }

    // --- the update page: download, vet, install ---

    /**
     * Downloads the latest version's APK, vets it and installs it. Asks for the install
     * permission first when it is missing (the page comes back through installStagedApk).
     */
    @JvmStatic
    fun startFullInstall(context: Context) {
        val app = context.applicationContext ?: context
        val version = getLatestVersion()
        if (updateStarted || version == null) return
        updateStarted = true
        state.value = DownloadingState(0f)
        scope.launch {
            try {
                val file = getStagedApkFile(app)
                val downloaded = download(version, file) { state.value = DownloadingState(it) }
                val reason = if (!downloaded) BlockReason.Download else vet(app, file)
                if (reason != null) {
                    AppLogger.log("update: $version blocked ($reason)")
                    file.delete()
                    state.value = BlockedState(reason)
                    return@launch
                }
                state.value = ReadyState
                if (needsInstallPermission(app)) {
                    state.value = PermissionState
                    if (!openInstallPermissionSettings(app)) state.value = BlockedState(BlockReason.Blocked)
                    return@launch
                }
                if (!installApk(app, file, false, false)) state.value = BlockedState(BlockReason.Blocked)
            } finally {
                updateStarted = false
            }
        }
    }

    /** Installs the APK the update page already downloaded and vetted (after the permission came). */
    @JvmStatic
    fun installStagedApk(context: Context) {
        val app = context.applicationContext ?: context
        val file = getStagedApkFile(app)
        scope.launch {
            val reason = vet(app, file)
            if (reason != null) {
                state.value = BlockedState(reason)
            } else if (!installApk(app, file, false, false)) {
                state.value = BlockedState(BlockReason.Blocked)
            }
        }
    }

    /**
     * Downloads [version]'s APK into [target] (through a .part file), reporting the progress 0..1.
     * False when there is no source or the download fails.
     */
    internal fun download(version: String, target: File, progress: (Float) -> Unit): Boolean {
        val url = apkUrl(version) ?: return false
        val part = File(target.parentFile, target.name + ".part")
        return try {
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.connectTimeout = 8_000
            conn.readTimeout = 30_000
            try {
                UpdateUtils.installSslSocketFactory(appContext, conn)
                if (conn.responseCode !in 200..299) throw IOException("HTTP ${conn.responseCode}")
                val total = conn.contentLengthLong
                var done = 0L
                conn.inputStream.use { input ->
                    part.outputStream().use { out ->
                        val buffer = ByteArray(65536)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            done += n
                            if (total > 0) progress((done.toFloat() / total).coerceAtMost(1f))
                        }
                    }
                }
            } finally {
                conn.disconnect()
            }
            target.delete()
            part.renameTo(target)
        } catch (e: Exception) {
            Log.w(TAG, "update: download of $version failed: $e")
            part.delete()
            false
        }
    }

    /**
     * Vets a downloaded APK: the first failing check gives the reason, null when all pass —
     * package readable (Download), official build of this app (NotOfficial), version code at
     * least 131032 (NotNewer), a non-empty zip that hashes and opens (Corrupt). The checks are
     * SessionSyncTask variant 4; this reads the package info it takes.
     */
    internal suspend fun vet(context: Context, file: File): BlockReason? {
        val info = if (file.isFile) AutoUpdater.loadPackageInfo(context, file, true) else null
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO, SessionSyncTask(info, context, file, null, 4) as suspend CoroutineScope.() -> Any?) as BlockReason?
    }

    // --- the package installer ---

    /**
     * Writes [apk] into a package installer session and commits it. [auto]: started by the
     * auto-update; [quiet]: ask to update without the user's confirmation (API 31+, granted only
     * to the installer of record, hence the installedBySelf check of the auto-install). False when
     * the system would not take it.
     */
    fun installApk(context: Context, apk: File, auto: Boolean, quiet: Boolean): Boolean {
        if (!apk.isFile || pendingSession != null) return false
        val installer = context.packageManager.packageInstaller
        var sessionId = -1
        return try {
            val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
            params.setAppPackageName(context.packageName)
            params.setSize(apk.length())
            if (quiet && Build.VERSION.SDK_INT >= 31) {
                params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
            }
            sessionId = installer.createSession(params)
            val version = AutoUpdater.peekPackageInfo(context, apk)?.versionName
            val session = InstallSession(sessionId, apk, version, auto)
            pendingSession = session
            state.value = SessionState
            installer.openSession(sessionId).use { s ->
                s.openWrite("base.apk", 0, apk.length()).use { out ->
                    apk.inputStream().use { it.copyTo(out) }
                    s.fsync(out)
                }
                registerStatusReceiver(context)
                val flags = PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0)
                val pending = PendingIntent.getBroadcast(
                    context, sessionId, Intent(ACTION_STATUS).setPackage(context.packageName), flags)
                s.commit(pending.intentSender)
            }
            session.committed = true
            AppLogger.log("update: session $sessionId committed (${version ?: "?"}, auto=$auto)")
            true
        } catch (e: Exception) {
            Log.w(TAG, "update: install failed: $e")
            AppLogger.log("update: install failed: ${e.javaClass.simpleName}")
            if (sessionId >= 0) runCatching { installer.abandonSession(sessionId) }
            pendingSession = null
            state.value = ParseResult
            false
        }
    }

    /** Listens for the installer's answers on [context]'s application (once per application). */
    @Synchronized
    private fun registerStatusReceiver(context: Context) {
        val app = context.applicationContext ?: context
        if (statusReceiver != null && statusHost === app) return
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context, intent: Intent) = onInstallStatus(ctx, intent)
        }
        statusHost = app
        if (Build.VERSION.SDK_INT >= 33) {
            app.registerReceiver(receiver, IntentFilter(ACTION_STATUS), Context.RECEIVER_NOT_EXPORTED)
        } else {
            // Before API 33 there is no such flag: the signature permission keeps other apps' broadcasts out.
            app.registerReceiver(receiver, IntentFilter(ACTION_STATUS),
                "${app.packageName}.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null)
        }
        statusReceiver = receiver
    }

    /** The installer's answer to a commit. */
    private fun onInstallStatus(context: Context, intent: Intent) {
        val id = intent.getIntExtra(PackageInstaller.EXTRA_SESSION_ID, pendingSession?.id ?: -1)
        // The system installer always puts a status; an answer without one (Robolectric's
        // installer on commit) reports the session finished.
        when (val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS)) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                @Suppress("DEPRECATION")
                val confirm = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
                if (confirm != null) startConfirmation(context, id, confirm) else state.value = BlockedState(BlockReason.Blocked)
            }
            PackageInstaller.STATUS_SUCCESS -> {
                AppLogger.log("update: session $id installed")
                pendingSession = null
                pendingVersion = null
                state.value = ParseResult
            }
            else -> {
                val message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)
                Log.w(TAG, "update: session $id failed ($status) $message")
                AppLogger.log("update: session $id failed ($status) ${message ?: ""}".trim())
                pendingSession = null
                state.value = BlockedState(BlockReason.Blocked)
            }
        }
    }

    /**
     * The system installer wants the user's confirmation for session [sessionId]: opens its
     * [intent] and waits (PendingState).
     */
    @JvmStatic
    fun startConfirmation(context: Context, sessionId: Int, intent: Intent) {
        state.value = PendingState
        try {
            context.startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            AppLogger.log("update: session $sessionId waits for the user's confirmation")
        } catch (e: Exception) {
            Log.w(TAG, "update: no confirmation screen for session $sessionId: $e")
            state.value = BlockedState(BlockReason.Blocked)
        }
    }
}
