/*
 * Builds one Markdown diagnostics dump as a single string, covering identity, home resolution,
 * takeover grants, run quality, updates, brightness, inputs, device profile, vendor packages and
 * logs in a fixed order. buildReport owns one StringBuilder and appends each section inside its
 * own code fence. Helpers such as listTvInputs, describeScreen, describeMemory, readSecure and
 * readSystem return plain text that it splices in. Most reads sit inside runCatching, so a missing
 * service, hidden API or refused setting yields a placeholder and the dump carries on. Only the
 * log section passes its lines through redactLine before they are appended.
 */
package app.diagnostics

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.tv.TvInputInfo
import android.media.tv.TvInputManager
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.profileinstaller.ProfileVerifier
import app.audio.isLowRamDevice
import app.audio.isSetTopBox
import app.audio.isVolumeFixed
import app.device.DeviceHelper
import app.guard.AdbWatchdog
import app.guard.BrightnessState
import app.guard.GuardStatus
import app.guard.RevivalState
import app.orchard.tv.guard.HomeGuardService
import app.settings.AppSettings
import app.update.OdexState
import app.update.UpdateManager
import app.wallpaper.media.AerialBackdrop
import app.wallpaper.media.CacheLimits
import app.wallpaper.media.FilmCache
import app.wallpaper.media.FilmList
import app.wallpaper.WallpaperFilm
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Assembles the diagnostics dump as Markdown.
 * Best-effort: pieces that cannot be read on this device are marked '-' or
 * 'unreadable', or note what happened.
 */
object DiagnosticsReport {

    /**
     * Every section opens a fence and closes it with "```\n\n", so a new or removed section must
     * keep the fences balanced, or the rest of the Markdown renders as code. Nothing is cached:
     * each call rereads settings, the package manager and logcat. A call can block for up to two
     * seconds waiting on the profile status, and again while a logcat child process runs.
     */
    fun buildReport(context: Context): String {
        val report = StringBuilder()
        report.append("### PlanYourTV diagnostics\n\n")
        report.append("```\n")
        val packageManager = context.packageManager
        val packageName = context.packageName

        // --- identity ---
        val channel = "standard"
        // On API 30 and up the installer comes from getInstallSourceInfo, and below that from the
        // deprecated getInstallerPackageName. Any exception, such as the package not being found,
        // becomes null and prints as '-'.
        val installer = runCatching {
            if (Build.VERSION.SDK_INT >= 30) {
                context.packageManager.getInstallSourceInfo(context.packageName)
                    .installingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(context.packageName)
            }
        }.getOrNull()
        // The version text is fixed in the string rather than read from the package info. The
        // number in parentheses is the same one compared against tried_version further down.
        report.append(
            "PlanYourTV  1.0.032 (131032) " +
                "$channel, package $packageName, installer ${installer ?: "-"}",
        )
        report.appendLine()

        // --- device ---
        report.append(
            "Device      ${Build.MANUFACTURER} / ${Build.BRAND} / ${Build.MODEL} " +
                "(device ${Build.DEVICE}, product ${Build.PRODUCT}, " +
                "hardware ${Build.HARDWARE}, board ${Build.BOARD})",
        )
        report.appendLine()
        // SECURITY_PATCH exists only from API 23, so older devices print just the release and SDK,
        // e.g. "Android 5.1 (SDK 22)" with no patch part.
        report.append(
            "Android     ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})" +
                if (Build.VERSION.SDK_INT >= 23) ", patch ${Build.VERSION.SECURITY_PATCH}" else "",
        )
        report.appendLine()
        report.append("Build       ${Build.DISPLAY}")
        report.appendLine()
        report.append("Fingerprint ${Build.FINGERPRINT}")
        report.appendLine()
        // Properties with no value are left out entirely. A missing class or method, a failed
        // invoke or an empty string all leave the forEach through return@forEach, so only keys
        // with a value get an indented line.
        listOf(
            "ro.board.platform", "ro.product.cpu.abi", "ro.config.low_ram",
            "ro.build.characteristics", "persist.vt.use_home_pkg",
        ).forEach { key ->
            // SystemProperties is hidden API, so it is reached by reflection.
            val value = runCatching {
                Class.forName("android.os.SystemProperties")
                    .getMethod("get", String::class.java)
                    .invoke(null, key) as String
            }.getOrNull()?.takeIf { it.isNotEmpty() } ?: return@forEach
            report.append("  $key = $value")
            report.appendLine()
        }

        // --- screen + memory ---
        report.append("Screen      ${describeScreen(context)}")
        report.appendLine()
        report.append("Memory      ${describeMemory(context)}")
        report.appendLine()
        report.append("Network     ${describeNetwork(context)}")
        // The network line ends without appendLine because "\n```\n\n" supplies the newline and
        // closes the first fence.
        report.append("\n```\n\n")

        // --- home guard ---
        report.append("**Home**\n```\n")
        // resolveActivity with MATCH_DEFAULT_ONLY gives the one activity the system picks for the
        // Home intent. A null result prints as '-'.
        val homeIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        val resolved = packageManager.resolveActivity(
            homeIntent,
            PackageManager.MATCH_DEFAULT_ONLY,
        )?.activityInfo
        val resolvedName = resolved?.let { "${it.packageName}/${it.name}" } ?: "-"
        report.append("Resolves to $resolvedName  (${DeviceStateHelper.describeHomeApp(context)})")
        report.appendLine()
        // queryIntentActivities lists every home candidate with its priority. If the query throws,
        // the list is empty, and the section holds only the Resolves line.
        runCatching {
            packageManager.queryIntentActivities(homeIntent, 0)
        }.getOrNull().orEmpty().forEach { info ->
            val activity = info.activityInfo.let { "${it.packageName}/${it.name}" }
            report.append("  candidate $activity priority=${info.priority}")
            report.appendLine()
        }
        // When activeService is null, no keep-away lines are written. Otherwise each package in
        // keptAwayByPackage gets one line with its activities joined by commas.
        (HomeGuardService.activeService?.homeActivities as Map<String, Set<String>>?)
            ?.forEach { (pkg, activities) ->
                report.append("  guard keeps away $pkg: ${activities.joinToString()}")
                report.appendLine()
            }
        report.append("```\n\n")

        // --- takeover state (what the user can turn on) ---
        report.append("**Takeover**\n```\n")
        // The secure setting holds component names of the form "package/class". Any of this app's
        // services therefore makes takeoverOn true. A null value, or the "unreadable" text from
        // readSecure, leaves it false.
        val enabledAccessibilityServices =
            readSecure(context, "enabled_accessibility_services")
        val takeoverOn = enabledAccessibilityServices?.contains(
            "${context.packageName}/",
        ) == true
        report.append("Home Guard  enabled=$takeoverOn running=${GuardStatus.isRunning()}")
        report.appendLine()
        report.append("  accessibility services: ${enabledAccessibilityServices ?: "-"}")
        report.appendLine()
        val listenerAllowed =
            context.packageName in NotificationManagerCompat.getEnabledListenerPackages(context)
        // Only the count of revivals is used, and it is bucketed at three. A size of 3 or more
        // prints "3 or more" and 0 to 2 prints "fewer than 3", so the exact number never appears.
        val recentRevivals = RevivalState.recentRevivals(
            context,
            System.currentTimeMillis(),
        ).size
        report.append(
            "Revival     notification listener allowed=$listenerAllowed, " +
                "revivals in 10 min=${if (recentRevivals >= 3) "3 or more" else "fewer than 3"}",
        )
        report.appendLine()
        // Below the API level where each runtime check exists, the grant is reported as true
        // rather than queried. This applies to overlay and WRITE_SETTINGS below 23, and to install
        // below 26.
        val writeSecure = ContextCompat.checkSelfPermission(
            context,
            "android.permission.WRITE_SECURE_SETTINGS",
        ) == PackageManager.PERMISSION_GRANTED
        val overlay = Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context)
        val writeSettings = Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context)
        val updatesByBrowser =
            Build.VERSION.SDK_INT < 26 || packageManager.canRequestPackageInstalls()
        val locationAllowed = ContextCompat.checkSelfPermission(
            context,
            "android.permission.ACCESS_FINE_LOCATION",
        ) == PackageManager.PERMISSION_GRANTED
        val usageAccess = GuardStatus.hasUsageAccess(context)
        // packageSource exists only from API 33, so older devices get an empty part. The leading
        // space lets the text follow usage directly, and a failure or null value prints "unknown".
        val packageSource = if (Build.VERSION.SDK_INT >= 33) {
            " package_source=${
                runCatching {
                    context.packageManager.getInstallSourceInfo(context.packageName)
                        .packageSource
                }.getOrNull() ?: "unknown"
            }"
        } else {
            ""
        }
        report.append(
            "Grants      WRITE_SECURE_SETTINGS=$writeSecure overlay=$overlay " +
                "WRITE_SETTINGS=$writeSettings install=$updatesByBrowser " +
                "location=$locationAllowed usage=$usageAccess$packageSource",
        )
        report.appendLine()
        // A read that throws prints "unreadable", while a setting that simply isn't stored prints
        // null, so the two cases stay distinct.
        val adbEnabled = runCatching {
            Settings.Global.getString(context.contentResolver, Settings.Global.ADB_ENABLED)
        }.getOrDefault("unreadable")
        report.append(
            "ADB         adb_enabled=$adbEnabled keep_adb=${RevivalState.isKeepAdb(context)} " +
                "guard_off_in_standby=${RevivalState.turnOffInStandbyEnabled(context)}",
        )
        report.appendLine()
        // Each readSecure value prints as-is, whether it is the stored string, null, or
        // "unreadable".
        report.append(
            "Screensaver enabled=${readSecure(context, "screensaver_enabled")} " +
                "components=${readSecure(context, "screensaver_components")} " +
                "PlanYourTV's=${AerialBackdrop.getMode().key}",
        )
        report.appendLine()
        report.append(
            "Sounds      sound_effects_enabled=${readSystem(context, "sound_effects_enabled")}",
        )
        report.appendLine()

        // Run quality at a glance.
        val liteSetting = AppSettings.effectsMode.value.key
        val lite = AppSettings.isLite()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo().also(manager::getMemoryInfo)
        // The app's own low-end judgement and the system low-RAM flag are both printed, so a
        // mismatch between them is visible.
        val lowRamDevice = isLowRamDevice(context)
        val activityLowRam = manager.isLowRamDevice
        // Integer division converts bytes to whole MiB and truncates, e.g. 2,147,483,648 bytes
        // gives 2048.
        val memoryMb = memoryInfo.totalMem / 1_048_576L
        val cores = Runtime.getRuntime().availableProcessors()
        val memoryClassMb = manager.memoryClass
        report.append(
            "Effects     $liteSetting, lite=$lite; low-end=$lowRamDevice " +
                "(low-RAM flag $activityLowRam, $memoryMb MB, $cores cores, " +
                "memory class $memoryClassMb MB)",
        )
        report.appendLine()
        // The status future is awaited for at most two seconds. A timeout or any other exception
        // becomes "profile state unknown" with the exception's simple class name. One result code
        // gets its own fixed wording instead of the flag list.
        val profileSummary = runCatching {
            val state = ProfileVerifier.getCompilationStatusAsync().get(2L, TimeUnit.SECONDS)
            val code = state.profileInstallResultCode
            if (code == 262144) {
                "profile state not readable on this Android"
            } else {
                "with profile=${state.isCompiledWithProfile}, " +
                    "profile waiting=${state.hasProfileEnqueuedForCompilation()}, " +
                    "code=$code"
            }
        }.getOrElse { e -> "profile state unknown (${e.javaClass.simpleName})" }
        val odexBytes = OdexState.odexSize(context)
        // odexSize may be null, which prints '-'. Division by 1024 truncates, so 1,500,000 bytes
        // shows as 1464 KB.
        val odexKb = odexBytes?.let { it / 1024 }
        val odexLabel = odexKb?.let { "$it KB" } ?: "-"
        // tried_version defaults to 0, so an install that never tried self compiling reports
        // false. The package manager result is appended only when one is stored.
        val selfCompileMaker = context.getSharedPreferences("self_compile", Context.MODE_PRIVATE)
        val triedForThisVersion =
            selfCompileMaker.getLong("tried_version", 0L) == 131032L
        val offered = OdexState.offered.value
        val systemResult = selfCompileMaker.getString("system_result", null)?.let { ", package manager: $it" } ?: ""
        val selfCompile = "tried for this version=$triedForThisVersion, offered=$offered$systemResult"
        report.append("Compiled    $profileSummary; odex $odexLabel; self compile $selfCompile")
        report.appendLine()
        // Frame timings are only measured on API 24 and up.
        val frameStats = AdbWatchdog.INSTANCE

        // Below API 24 the summary is a fixed sentence, and the frame buffers are not read at all.
        val frameSummary = if (Build.VERSION.SDK_INT < 24) {
            "not measured before Android 7"
        } else {
            val frameCount: Int
            val totalFrames: Long
            val slowFrames: Long
            val cpuFrames: LongArray
            val gpuFrames: LongArray
            // All five values come from one lock on frameStats. frameCount is capped at 600, so
            // 1500 frames seen gives frameCount 600 and totalFrames 1500. copyOf(frameCount) makes
            // private arrays, so sorting and percentiles never touch the shared buffers.
            synchronized(frameStats) {
                frameCount = minOf(frameStats.framesSeen, 600L).toInt()
                totalFrames = frameStats.framesSeen
                slowFrames = frameStats.framesOver
                // Percentiles from the same snapshot the other fields
                // came from, so one dump never mixes two moments.
                cpuFrames = frameStats.frameDurations
                    .copyOf(frameCount)
                    .also { if (it.size > 1) it.sort() }
                gpuFrames = frameStats.gpuDurations
                    .copyOf(frameCount)
                    .also { if (it.size > 1) it.sort() }
            }
            // With zero frames the summary is fixed text, so percentileMs is never called on empty
            // copies.
            if (frameCount == 0) {
                "no frames yet"
            } else {
                // frameMs only binds frameCount for each call. The "slowest" figure is requested
                // as fraction 1.0, and the GPU percentiles are added only from API 31.
                fun frameMs(source: LongArray, fraction: Double) =
                    AdbWatchdog.percentileMs(frameCount, source, fraction)
                val gpuPart = if (Build.VERSION.SDK_INT >= 31) {
                    "; GPU median ${frameMs(gpuFrames, 0.5)} ms, " +
                        "p90 ${frameMs(gpuFrames, 0.9)} ms"
                } else {
                    ""
                }
                "last $frameCount frames: median ${frameMs(cpuFrames, 0.5)} ms, " +
                    "p90 ${frameMs(cpuFrames, 0.9)} ms, p99 ${frameMs(cpuFrames, 0.99)} ms, " +
                    "slowest ${frameMs(cpuFrames, 1.0)} ms$gpuPart; " +
                    "over 16.7 ms: $slowFrames of $totalFrames since 5 s after start"
            }
        }
        report.append("Frames      $frameSummary")
        report.appendLine()
        // boot_source prints whether a source is set, not its value, and hidden_sources prints
        // only a count. The continuation line starts with twelve spaces to sit under the labels.
        report.append(
            "Settings    focus=${AppSettings.focusMode().key} one_row=${AppSettings.oneRow.value} " +
                "columns=${AppSettings.columns()} peek=${AppSettings.peek.value} " +
                "names=${AppSettings.showNames()} " +
                "boot_source=${AppSettings.bootSource() != null} " +
                "boot_app=${AppSettings.bootApp()}",
        )
        report.appendLine()
        report.append(
            "            clock_hours=${AppSettings.clockHours.value.key} " +
                "home_locked=${AppSettings.homeLocked.value} " +
                "photo_minutes=${AppSettings.photoMinutes.current()} " +
                "cec_switch=${AppSettings.cecSwitch.value} " +
                "hidden_sources=${AppSettings.hiddenSources().size} " +
                "volume_fixed=${isVolumeFixed(context)} playback_device=${isSetTopBox()}",
        )
        report.appendLine()
        // The Films line appears only when the cache sizes can be read. Both figures truncate to
        // whole MiB, e.g. 300,000,000 bytes shows as 286.
        runCatching {
            Pair(FilmCache.get(context).cacheSpace, CacheLimits.maxBytes)
        }.getOrNull()?.let { (used, total) ->
            report.append(
                "Films       quality=${AppSettings.filmQuality().key} " +
                    "films=${FilmList.all(context).joinToString(",") { it.key }} " +
                    "cache=${used / 1_048_576L}/${total / 1_048_576L} MB",
            )
            report.appendLine()
        }
        // substringAfterLast keeps only the part after the last '/', so a path shows as its file
        // name. A value with no slash prints whole.
        report.append(
            "            wallpaper=${AerialBackdrop.getScreensaverId().substringAfterLast('/')} " +
                "always_moves=${AppSettings.alwaysMoves.value} " +
                "quality=${AppSettings.filmQuality().key} " +
                "weather=${AppSettings.weatherEnabled()} " +
                "saver_clock=${AppSettings.saverClock.value}",
        )
        report.appendLine()
        // The film glass line is written only when describe neither throws nor returns null.
        runCatching { WallpaperFilm.describeState(context) }.getOrNull()?.let { glass ->
            report.append("            film glass $glass")
            report.appendLine()
        }
        report.append("```\n\n")

        // --- update check ---
        report.append("**Update check**\n```\n")
        // The isInitialized check comes first because everything else in this block reads
        // UpdateManager state. A null lastCheck prints the text "null" through the string
        // template.
        val insideGooglePlaySideloads = if (UpdateManager.initialized) {
            val latest = UpdateManager.prefs.getString("latest", null) ?: "unknown"
            val notesKnown = UpdateManager.releaseNotes.value.size
            "known=$latest; notes=$notesKnown; force=${UpdateManager.isForceLatest()}; " +
                "auto=${UpdateManager.isAutoEnabled()}; ${UpdateManager.lastCheck?.summary}"
        } else {
            "not initialized"
        }
        report.append(insideGooglePlaySideloads)
        report.append("\n```\n\n")

        // --- brightness: can we write it, and what is it set to ---
        report.append("**Brightness**\n```\n")
        // canWrite reports whether findSetter found any way to set brightness. The setting reads
        // below fall back to "unreadable" when they throw.
        val canWrite = BrightnessState.findSetter(context, true) != null
        report.append("PlanYourTV can set it: $canWrite")
        report.appendLine()
        val pictureBacklight = runCatching {
            Settings.Global.getString(context.contentResolver, "picture_backlight")
        }.getOrDefault("unreadable")
        val screenBrightness = readSystem(context, "screen_brightness")
        val brightnessMode = readSystem(context, "screen_brightness_mode")
        report.append(
            "  global picture_backlight=$pictureBacklight  " +
                "system screen_brightness=$screenBrightness mode=$brightnessMode",
        )
        report.append("\n```\n\n")

        // --- TV inputs ---
        report.append("**Inputs**\n```\n")
        // Raw TvInputManager lines come first, then the inputs the app shows, so the two lists can
        // be compared.
        listTvInputs(context).forEach {
            report.append(it)
            report.appendLine()
        }
        // The target is the intent's component in short form, or its data when it has no
        // component. An input number is appended only when inputNumber returns one.
        DeviceStateHelper.shownInputs(context).forEach { channel ->
            val callerPackage = channel.intent
            val target = callerPackage.component?.flattenToShortString() ?: callerPackage.data
            val hdmi = channel.inputNumber()?.let { " input=$it" }.orEmpty()
            report.append(
                "  shown: ${channel.label} [${channel.kind}] " +
                    "connected=${channel.connected} -> $target$hdmi id=${channel.id}",
            )
            report.appendLine()
        }
        // The manufacturer match ignores case. The line is always the fixed list "hdmi1 hdmi2
        // hdmi3 hdmi4" and is not read from the device.
        if (Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)) {
            val togglePorts = (1..4).joinToString(" ") { port -> "hdmi$port" }
            report.append("  hdmiN_order: $togglePorts")
            report.appendLine()
        }
        report.append("```\n\n")

        // --- device profile in effect ---
        report.append("**Device profile** (${DeviceHelper.loadDeviceProfile(context).second})")
        report.append("\n```json\n")
        // models starts as a one-element array holding this device's model. Every key of the
        // active profile is then copied over, so a "models" key in the profile replaces it.
        val reportedProfileJson = JSONObject().put("models", JSONArray(listOf(Build.MODEL)))
        val profileJson = DeviceHelper.getDeviceProfile(context).toJson()
        profileJson.keys().forEach { key -> reportedProfileJson.put(key, profileJson.get(key)) }
        report.append(reportedProfileJson.toString())
        report.append("\n```\n\n")

        report.append("**Packages**\n```\n")
        // Packages that are not installed make getPackageInfo throw and are skipped. Only enabled
        // == false marks "(disabled)", so a null applicationInfo counts as enabled.
        tvSettingsPackages.forEach { pkg ->
            val info = runCatching { packageManager.getPackageInfo(pkg, 0) }.getOrNull() ?: return@forEach
            val disabled = info.applicationInfo?.enabled == false
            report.append("$pkg ${info.versionName}${if (disabled) " (disabled)" else ""}")
            report.appendLine()
        }
        report.append("```\n\n")

        // The log sits in a collapsed details block, and every line of it, app or logcat, goes
        // through redactLine.
        report.append("<details><summary>Log</summary>\n\n```\n")
        // The app's own recent log lines first, then logcat.
        AppLogger.recentLines().forEach { line ->
            report.append(redactLine(line))
            report.appendLine()
        }
        report.append("--- logcat\n")
        readLogcatLines().forEach { line ->
            report.append(redactLine(line))
            report.appendLine()
        }
        report.append("```\n\n</details>\n")
        return report.toString()
    }

    /** Vendor TV packages whose versions the report lists. */
    val tvSettingsPackages = listOf(
        "com.mitv.tvhome", "com.xiaomi.mitv.settings",
        "com.xiaomi.mitv.tvplayer", "com.xiaomi.mitv.hyper.screensaver",
        "com.tcl.settings", "com.tcl.tv", "com.tcl.MultiScreenInteraction_TV",
        "com.tcl.appmarket2", "com.hisense.vidaaassistant", "com.jamdeo.tv.vod",
        "com.tianci.tv", "com.skyworth.tv", "com.coocaa.os.launcher",
        "com.konka.tvsettings", "com.stv.deskplatform",
        "com.sony.dtv.configsettings",
        "com.google.android.tvlauncher",
        "com.google.android.apps.tv.launcherx",
        "com.android.tv.settings",
        "com.dangbeimarket",
    )

    /** Log tags whose lines the logcat dump keeps at every level. */
    val screensaverPackages = listOf(
        "AerialGuard", "AerialUpdates", "AerialStream",
        "AerialWallpaper", "AerialKonkaSources", "AndroidRuntime",
    )

    /** One line per TV input known to the TvInputManager. */
    fun listTvInputs(context: Context): List<String> {
        // Each failure path returns a single explanatory line, so the Inputs section always has at
        // least one line.
        val manager = ContextCompat.getSystemService(context, TvInputManager::class.java)
            ?: return listOf("no TvInputManager")
        val inputs = runCatching { manager.tvInputList }.getOrNull()
            ?: return listOf("TvInputManager refused the list")
        if (inputs.isEmpty()) return listOf("TvInputManager lists no inputs")
        return inputs.map { info ->
            val state = runCatching { manager.getInputState(info.id) }.getOrDefault(-1)
            val label = runCatching { info.loadLabel(context).toString() }.getOrDefault("?")
            // Types outside the known constants print as their raw integer.
            val type = when (info.type) {
                TvInputInfo.TYPE_TUNER -> "tuner"
                TvInputInfo.TYPE_COMPOSITE -> "composite"
                TvInputInfo.TYPE_SVIDEO -> "svideo"
                TvInputInfo.TYPE_COMPONENT -> "component"
                TvInputInfo.TYPE_VGA -> "vga"
                TvInputInfo.TYPE_DVI -> "dvi"
                TvInputInfo.TYPE_HDMI -> "hdmi"
                TvInputInfo.TYPE_DISPLAY_PORT -> "dp"
                else -> info.type.toString()
            }
            // parent and passthrough are suffixes added only when present.
            val parent = info.parentId?.let { " parent=$it" } ?: ""
            val passthrough = if (info.isPassthroughInput) " passthrough" else ""
            "${info.id} type=$type \"$label\" state=$state$parent$passthrough"
        }
    }

    /** The most recent logcat lines, filtered to this app's tags. */
    fun readLogcatLines(): List<String> = runCatching {
        // Filter specs built from the tag list; every other tag is silenced.
        val cmd = listOf("logcat", "-d", "-v", "time", "-t", "400") +
            screensaverPackages.map { "$it:V" } + "*:S"
        // -d dumps and exits, and -t 400 limits the dump to the last 400 lines. Each listed tag is
        // allowed at every level while "*:S" silences all others. Merging stderr turns logcat's
        // own error messages into lines.
        val proc = ProcessBuilder(cmd).redirectErrorStream(true).start()
        val lines = ArrayList<String>()
        // Reading to end of stream waits for the process to finish. takeLast then keeps the newest
        // 200 of up to 400 lines. Any exception yields one "logcat unreadable" line.
        proc.inputStream.bufferedReader().use { reader ->
            reader.forEachLine { lines.add(it) }
        }
        proc.destroy()
        lines.takeLast(200)
    }.getOrElse { e -> listOf("logcat unreadable: $e") }

    val ipAddressPattern = Regex("(?<![\\w.])(\\d{1,3}\\.){3}\\d{1,3}(?![\\w.])")
    /**
     * Only six colon-separated hex pairs are matched, in either letter case.
     */
    val macAddressPattern = Regex("(?i)\\b([0-9a-f]{2}:){5}[0-9a-f]{2}\\b")
    /**
     * Matches a colon, up to five digits, a slash and a run of word characters. Only the word run
     * is replaced, so ":5555/abc123" becomes ":5555/<token>".
     */
    val portSuffixPattern = Regex(":(\\d{1,5})/\\w+")

    /**
     * Blanks identifiers before the dump is shared: the token after a port
     * (`:5555/...`), IPv4 addresses and MAC addresses. IPv6 is not scrubbed.
     */
    fun redactLine(line: String): String {
        val rest = portSuffixPattern.replace(line) { match ->
            ":${match.groupValues[1]}/<token>"
        }
        return rest
            .replace(ipAddressPattern, "<ip>")
            .replace(macAddressPattern, "<mac>")
    }

    /**
     * Reports the display's real size, density and refresh rate, then the supported modes from API
     * 23. Refresh rates are rounded to whole numbers, so 59.94 prints as 60. A second line,
     * indented to sit under the label, gives the resource window size and the picture size from
     * WallpaperFilm.
     */
    private fun describeScreen(context: Context): String {
        val windowManager = ContextCompat.getSystemService(
            context,
            WindowManager::class.java,
        ) ?: return "-"
        @Suppress("DEPRECATION")
        val display = windowManager.defaultDisplay ?: return "-"
        val real = DisplayMetrics().also { display.getRealMetrics(it) }
        val modes = if (Build.VERSION.SDK_INT >= 23) {
            display.supportedModes.joinToString {
                "${it.physicalWidth}x${it.physicalHeight}@${"%.0f".format(it.refreshRate)}"
            }
        } else {
            "-"
        }
        val window = context.resources.displayMetrics
        val refreshRate = "%.0f".format(display.refreshRate)
        val windowSize = "${window.widthPixels}x${window.heightPixels}"
        val pictureSize = "${AerialBackdrop.screenWidth}x${AerialBackdrop.screenHeight}"
        return "${real.widthPixels}x${real.heightPixels} ${real.densityDpi}dpi ${refreshRate}Hz; " +
            "modes $modes" +
            "\n            window $windowSize, pictures $pictureSize"
    }

    /**
     * Returns '-' when there is no ActivityManager. The total truncates to whole MiB.
     */
    private fun describeMemory(context: Context): String {
        val manager = ContextCompat.getSystemService(
            context,
            ActivityManager::class.java,
        ) ?: return "-"
        val info = ActivityManager.MemoryInfo().also(manager::getMemoryInfo)
        val totalMb = info.totalMem / 1_048_576L
        return "$totalMb MB, low-RAM device=${manager.isLowRamDevice}"
    }

    /**
     * Passes through the summary text from DeviceStateHelper.network.
     */
    private fun describeNetwork(context: Context): String =
        app.device.StatusInfo.read(context).toString()

    /**
     * A missing setting gives null, while an exception gives "unreadable", so callers can tell an
     * absent value from a blocked read.
     */
    fun readSecure(context: Context, name: String): String? = runCatching {
        Settings.Secure.getString(context.contentResolver, name)
    }.getOrDefault("unreadable")

    /**
     * Same contract as readSecure, but for the System settings table.
     */
    fun readSystem(context: Context, name: String): String? = runCatching {
        Settings.System.getString(context.contentResolver, name)
    }.getOrDefault("unreadable")
}
