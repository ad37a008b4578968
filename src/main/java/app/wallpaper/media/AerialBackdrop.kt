/*
 * Holds the lock screen and screen saver backdrop state in one object: the pickable entries, the
 * selected id, the screensaver mode and the current home and frosted images. These live in Compose
 * state so the UI redraws when they change. init must run first. It reads the saved selection and
 * mode, and shows a previously baked backdrop if its size still matches the screen. It then starts
 * a bake, a daily refresh and file housekeeping. Selection, screen size and daily photo changes
 * end in rebuild, while film frames enter through commitFilm or applyPrepared, which store the
 * still, record its film in preferences and bump bakeGeneration.
 */
package app.wallpaper.media

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.content.edit
import app.core.ColorPair
import app.lang.ValuePair
import app.diagnostics.AppLogger
import app.settings.Hosts
import app.settings.PhotoSettings
import app.system.DisplayScale
import app.system.ScreensaverGuard
import java.io.File
import java.io.FileFilter
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * The images behind the lock screen and the screen saver.
 */
object AerialBackdrop {

    /**
     * Uses the same 'grad:' prefix that rebuildItems adds and render and init strip for gradient
     * entries.
     */
    val BUILT_IN_GRADIENT_IDS: Set<String> = setOf(
        "grad:hills_dawn", "grad:hills_night", "grad:dunes_gold",
        "grad:sea_sunset", "grad:waves_blue", "grad:aurora"
    )

    /**
     * Launches run on the main thread unless they pick another dispatcher; the SupervisorJob keeps
     * one failed launch (a bake, refresh or retry) from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Serializes refreshDaily and importPhoto, so a sync and an import never rebuild the item list
     * at the same time.
     */
    private val mutex = Mutex()

    /**
     * Set by init; the prefs and every lazy file below read it, so none may be touched before
     * init.
     */
    lateinit var app: Context

    /**
     * Holds the selection, the screensaver mode and, per slot ('live' or 'video'), the film a
     * still came from ('_film', '_at') and the film left on ('_left_film', '_left_at').
     */
    internal val prefs: SharedPreferences by lazy { app.getSharedPreferences("wallpaper", Context.MODE_PRIVATE) }

    /**
     * Daily photos, one '<date>.jpg' each, plus the 'index.json' that dailyEntries reads.
     */
    @JvmStatic val cacheDir: File by lazy { File(app.filesDir, "daily").apply { mkdirs() } }
    /**
     * Imported photos; each '<name>.jpg' becomes the entry 'photo:<name>'.
     */
    @JvmStatic val photosDir: File by lazy { File(app.filesDir, "photos").apply { mkdirs() } }
    /**
     * Latest still saved from the live film; the Auto entry renders it.
     */
    private val liveFile: File by lazy { File(app.filesDir, "live.jpg") }
    /**
     * Latest still saved from a video; the 'video_film' preference tells which video it belongs
     * to.
     */
    private val videoFile: File by lazy { File(app.filesDir, "video.jpg") }
    /**
     * Last baked backdrop: 'home.jpg', 'frost.png' and the 'key' file that init reads back.
     */
    private val backdropDir: File by lazy { File(app.filesDir, "backdrop") }
    /**
     * Film covers as '<film>.png', read by loadFilmCover and made through requestFilmCover.
     */
    private val coversDir: File by lazy { File(app.filesDir, "covers") }

    /** The extra sources, as (id, name) pairs. */
    var sources: List<Pair<String, String>> = emptyList()

    /**
     * In-memory leave mark of the live slot; liveLeft prefers it over the stored one. Volatile so
     * a write is seen at once by other threads.
     */
    @Volatile
    var liveLeftFilm: Pair<String, Long>? = null

    /**
     * Leave mark of the video slot; commitFilm and applyPrepared clear it when a video still is
     * committed.
     */
    @Volatile
    var videoLeftFilm: Pair<String, Long>? = null

    /** The live frame [liveBlur] was made from. */
    private var liveBlurSource: Bitmap? = null

    /**
     * Wall-clock time refreshDaily last started; maybeRefresh measures its intervals from it.
     */
    var lastRefreshAt: Long = 0L
    /**
     * When true, maybeRefresh refreshes after ten minutes instead of six hours, or at once when
     * forced.
     */
    var retryPending = false
    /**
     * Only one retry runs: refreshDaily cancels the old job before deciding whether a new one is
     * needed.
     */
    private var retryJob: Job? = null
    /**
     * The running bake; every rebuild and every committed film still cancel it, so an older bake
     * cannot overwrite a newer image.
     */
    private var rebuildJob: Job? = null
    /**
     * Makes init run once and makes maybeRefresh, rotatePhoto and onScreenSize do nothing
     * before init.
     */
    private var initialized = false
    /**
     * Key of the backdrop now shown, set by publish and by init from the stored 'key' file.
     */
    var bakedKey: String? = null

    /** The bake key shown before the latest selection (the backdrop load of ContinuationTask kind 16 keeps it). */
    var previousKey: String? = null

    /**
     * Defaults until init measures the screen; bakeKey includes them, so a size change gives a new
     * key.
     */
    @JvmField var screenWidth = 1920
    @JvmField var screenHeight = 1080

    /**
     * Rotation slot compared by rotatePhoto with rotationSlot(); the start value makes a check
     * before any bake see a change.
     */
    var dayStamp = Long.MIN_VALUE

    /**
     * Thumbnail cache keyed by entry id; every access here locks on the map itself.
     */
    private val thumbnails = HashMap<String, Bitmap>()
    /**
     * The entry list the picker shows; rebuildItems replaces it whole.
     */
    private val itemsState = mutableStateOf<List<PhotoEntry>>(emptyList())
    /**
     * Starts as 'daily:latest', an alias that item() resolves to the first daily entry.
     */
    private val selectedState = mutableStateOf("daily:latest") // the chosen item id
    /**
     * Null means the mode follows the selection; getMode then derives it.
     */
    private val modeState = mutableStateOf<AerialMode?>(AerialMode.Aerial)
    /**
     * The sharp and frosted images now shown; only setHome and setFrost change them.
     */
    private val homeState = mutableStateOf<ImageBitmap?>(null)
    private val frostState = mutableStateOf<ImageBitmap?>(null)
    /**
     * While true, videoStill does not extract a frame from a video file.
     */
    val busy = mutableStateOf(false)
    /** Bumped whenever a new backdrop is applied; a thumbnail made before that is not cached. */
    val bakeGeneration = mutableIntStateOf(0)
    /**
     * Blurred film frame made by prepareLiveBlur or refreshLiveBlur; showLiveFrost reuses it when
     * the frame matches liveBlurSource.
     */
    val liveBlur = mutableStateOf<ImageBitmap?>(null)
    /**
     * Films whose cover was already requested, so each cover is requested once per process.
     */
    private val requestedCovers = LinkedHashSet<String>()
    /**
     * Carries the film id with its cover, so a reader can tell whose cover is shown.
     */
    val filmCover = mutableStateOf<Pair<String, ImageBitmap>?>(null)

    private val selected: String
        get() = selectedState.value

    /**
     * Records the film the live slot was left on. Without persist the mark is kept only in memory.
     * With persist, a leave within 2 s of the stored live film's time clears both marks. For
     * example, stored ('a', 10000) and a leave at ('a', 11500) clears them, while ('a', 12500) or
     * film 'b' stores the leave.
     */
    fun markLiveLeft(at: Long, film: String, persist: Boolean) {
        if (!persist) {
            liveLeftFilm = Pair(film, at)
            return
        }
        val current = liveFilm()
        // Leaving on the film that is already the slot's film is no leave at all.
        if (current != null && current.first == film && abs(current.second - at) < 2000L) {
            liveLeftFilm = null
            prefs.edit { remove("live_left_film").remove("live_left_at") }
            return
        }
        liveLeftFilm = Pair(film, at)
        prefs.edit { putString("live_left_film", film).putLong("live_left_at", at) }
    }

    /**
     * Memory first, then preferences; an empty stored film counts as none, and a missing time
     * reads as 0.
     */
    fun liveLeft(): Pair<String, Long>? {
        liveLeftFilm?.let { return it }
        val film = prefs.getString("live_left_film", null)?.takeIf { it.isNotEmpty() } ?: return null
        return Pair(film, prefs.getLong("live_left_at", 0L))
    }

    /** liveLeftFilm as the screensaver's video player reads it: (film id, position ms). */
    @JvmStatic
    fun getSavedPlayback(): ColorPair? = liveLeftFilm?.let { ColorPair(it.first, it.second) }

    /** liveLeft() as the screensaver's video player reads it: (film id, position ms). */
    @JvmStatic
    fun loadSavedPlayback(): ColorPair? = liveLeft()?.let { ColorPair(it.first, it.second) }

    /** True while the live aerial film is the backdrop; the screensaver's player then goes on from it. */
    @JvmStatic
    fun isEnabled(): Boolean = isAerialActive

    /** Whether frames of the film can be taken on this device (WallpaperSupport.initialize sets it). */
    @JvmField
    val frameSupport = mutableStateOf(false)

    /**
     * The film and time the stored live still came from, or null when none was recorded.
     */
    fun liveFilm(): Pair<String, Long>? {
        val film = prefs.getString("live_film", null)?.takeIf { it.isNotEmpty() } ?: return null
        return Pair(film, prefs.getLong("live_at", 0L))
    }

    fun bootBackdropFile(context: Context): File? {
        // Device-protected storage came with API 24; below it there is no boot copy and callers
        // get null.
        if (Build.VERSION.SDK_INT >= 24) {
            return File(context.createDeviceProtectedStorageContext().filesDir, "boot-backdrop.jpg")
        }
        return null
    }

    fun screenSize(context: Context): Pair<Int, Int> {
        // Display pixels are scaled by DisplayScale.factor and rounded; e.g. 1920x1080 with a
        // factor of 0.5 gives 960x540.
        val scale = DisplayScale.factor(context)
        val metrics = context.resources.displayMetrics
        return Pair((metrics.widthPixels * scale).roundToInt(), (metrics.heightPixels * scale).roundToInt())
    }

    /**
     * True for the live entry and for any video id, the selections whose backdrop comes from film
     * frames.
     */
    private fun showsFilm(): Boolean {
        val id = selected
        return id == "aerial:live" || isVideo(id)
    }

    /** The rotation slot of now: a day, or a run of the chosen number of minutes. */
    fun rotationSlot(): Long {
        val minutes = PhotoSettings.rotationMinutes.intValue
        // With a run of 1440 minutes or more, the slot is the local epoch day.
        if (minutes >= 1440) {
            return LocalDate.now().toEpochDay()
        }
        val now = System.currentTimeMillis()
        // Adding the zone offset starts runs on local clock boundaries; e.g. 30 minutes at 10:45
        // local on epoch day 20000 gives (20000*1440 + 645) / 30 = 960021.
        return (now + TimeZone.getDefault().getOffset(now)) / 60000L / minutes
    }

    /**
     * Falls back per kind. Files decode through BitmapFilters, and gradients use their preset. Auto
     * uses the live still or the first preset, Video its still or the first preset, and Source a
     * fixed preset. Live, a missing file or an unknown preset return null.
     */
    fun render(item: PhotoEntry, width: Int, height: Int): Bitmap? {
        val id = item.id
        when (item.kind) {
            EntryKind.Daily, EntryKind.Photo -> {
                val file = photoFile(item)?.takeIf { it.exists() }
                if (file != null) return decode(file, width, height)
            }
            EntryKind.Builtin -> {
                // Gradient ids carry the preset name after 'grad:'.
                val preset = PresetRenderer.findPreset(id.removePrefix("grad:"))
                if (preset != null) return PresetRenderer.renderPreset(preset, width, height)
            }
            EntryKind.Live -> {}
            EntryKind.Auto -> {
                val file = liveFile.takeIf { it.exists() }
                if (file != null) {
                    decode(file, width, height)?.let { return it }
                }
                // Reached when there is no live still or it fails to decode.
                return PresetRenderer.renderPreset((PresetRenderer.presets.first() as Preset), width, height)
            }
            EntryKind.Video -> {
                return videoStill(width, height, id)
                    ?: PresetRenderer.renderPreset((PresetRenderer.presets.first() as Preset), width, height)
            }
            EntryKind.Source -> {
                val preset = PresetRenderer.findPreset("hills_night")
                if (preset != null) return PresetRenderer.renderPreset(preset, width, height)
            }
        }
        return null
    }

    /** The downloaded daily photos as (date, title, caption), only those whose image is there. */
    fun dailyEntries(): List<Triple<String, String, String>> = runCatching {
        // runCatching covers the whole parse, so a missing or malformed index, or an entry without
        // one of the fields, yields an empty list. The entries keep the index's order.
        val array = JSONArray(File(cacheDir, "index.json").readText())
        (0 until array.length()).map { index ->
            val entry = array.getJSONObject(index)
            Triple(entry.getString("date"), entry.getString("title"), entry.getString("caption"))
        }.filter { File(cacheDir, it.first + ".jpg").exists() }
    }.getOrDefault(emptyList())

    /**
     * The id is read before launching, so the bake works on the selection at call time, and a
     * later select starts its own.
     */
    fun rebuild() {
        rebuildJob?.cancel()
        val id = selected
        rebuildJob = scope.launch { BackdropWork.bake(id) }
    }

    fun rebuildItems() {
        val daily = dailyEntries().map { (date, title, caption) ->
            PhotoEntry("daily:$date", EntryKind.Daily, title, caption)
        }
        // Labels follow the device language; only Chinese gets its own strings.
        val zh = Locale.getDefault().language == "zh"
        val gradients = PresetRenderer.presets.filterIsInstance<Preset>().map { preset ->
            PhotoEntry("grad:" + preset.key, EntryKind.Builtin, if (zh) preset.nameZh else preset.nameEn, null)
        }
        // listFiles gives null when the folder is absent, which becomes an empty list; the newest
        // file comes first.
        val customItems = (photosDir.listFiles(FileFilter { it.isFile && it.extension == "jpg" }) ?: emptyArray())
            .sortedByDescending { it.lastModified() }
            .map { f ->
                val label = if (zh) "\u6211\u7684\u7167\u7247" else "My Photo"
                PhotoEntry("photo:" + f.nameWithoutExtension, EntryKind.Photo, label, null)
            }
        val auto = PhotoEntry("auto", EntryKind.Auto, if (zh) "\u8ddf\u968f App" else "Follow App", null)
        // The live entry is offered only when RevivalState reports it available.
        val film = if (RevivalState.isAvailable(app)) {
            listOf(PhotoEntry("aerial:live", EntryKind.Live, if (zh) "\u822a\u62cd" else "Skyloft", null))
        } else {
            emptyList()
        }
        val myVideos = VideoStore.listVideos(app)
        // With any video, a rotating 'videos:mine' entry comes before the single ones.
        val videos = if (myVideos.isEmpty()) emptyList() else {
            val rotationLabel = if (zh) "\u6211\u7684\u89c6\u9891 \u00b7 \u8f6e\u64ad" else "My Videos, In Turn"
            listOf(PhotoEntry("videos:mine", EntryKind.Video, rotationLabel, null)) +
                myVideos.map { video ->
                    val bare = video.name.substringBeforeLast('.')
                    PhotoEntry("video:" + video.id, EntryKind.Video, if (bare.isBlank()) video.name else bare, null)
                }
        }
        val sourceEntries = sources.map { (id, name) ->
            PhotoEntry("source:$id", EntryKind.Source, name, null)
        }

        // Picker order: live film, videos, daily photos, gradients, imported photos, Follow App,
        // then extra sources.
        itemsState.value = film + videos + daily + gradients + customItems + auto + sourceEntries
    }

    suspend fun refreshDaily() {
        // The time is stamped before the sync, so a slow or failed sync still holds off
        // maybeRefresh. The retry restarts only while today's photo is missing. A reported change
        // drops the 'daily:latest' thumbnail, rebuilds the list and re-bakes a daily selection.
        mutex.withLock {
            lastRefreshAt = System.currentTimeMillis()
            val changed = withContext(Dispatchers.IO) { BackdropWork.syncDaily() }
            retryJob?.cancel()
            if (!hasToday()) {
                retryJob = scope.launch { BackdropWork.retryDaily() }
            }
            if (changed) {
                synchronized(thumbnails) { thumbnails.remove("daily:latest") }
                rebuildItems()
                if (selected.startsWith("daily:")) {
                    rebuild()
                }
            }
        }
    }

    @JvmStatic
    fun maybeRefresh(force: Boolean) {
        if (!initialized) return
        val since = System.currentTimeMillis() - lastRefreshAt
        // && binds tighter than ||, so any of three cases fires: six hours passed; a retry pending
        // and either forced or ten minutes passed; or today missing and thirty minutes passed. At
        // 40 minutes with no retry pending, it fires only if today is missing.
        if (since >= 21600000L || retryPending && (force || since >= 600000L) || !hasToday() && since >= 1800000L) {
            scope.launch { refreshDaily() }
        }
    }

    fun item(id: String): PhotoEntry? {
        // 'daily:latest' resolves to the first daily entry in list order.
        if (id == "daily:latest") {
            return items().firstOrNull { it.kind == EntryKind.Daily }
        }
        // 'photos:rotate' picks an imported photo, sorted by id, by rotation slot; with none it
        // falls back to the latest daily.
        if (id == "photos:rotate") {
            val photos = items().filter { it.kind == EntryKind.Photo }.sortedBy { it.id }
            if (photos.isEmpty()) return item("daily:latest")
            // mod keeps the index non-negative; e.g. slot 960021 over 4 photos gives index 1.
            return photos[rotationSlot().mod(photos.size.toLong()).toInt()]
        }
        // An unlisted 'source:' id still yields an entry, labelled by what follows the first '/'.
        return items().firstOrNull { it.id == id }
            ?: if (isSource(id)) PhotoEntry(id, EntryKind.Source, id.substringAfter('/'), null) else null
    }

    @JvmStatic
    fun rotatePhoto() {
        // Re-bakes the rotating selection once the rotation slot differs from dayStamp.
        if (initialized && selected == "photos:rotate" && dayStamp != rotationSlot()) {
            rebuild()
        }
    }

    suspend fun publish(key: String, home: Bitmap, frost: Bitmap) {
        // The key is recorded first; the images are written on the IO dispatcher.
        bakedKey = key
        withContext(Dispatchers.IO) { BackdropWork.saveBaked(key, home, frost) }
    }

    fun select(id: String) {
        // State and preferences are updated before rebuilding, so the bake reads the new
        // selection.
        selectedState.value = id
        prefs.edit { putString("selected", id) }
        rebuild()
    }

    fun setHome(image: ImageBitmap?) {
        homeState.value = image
    }

    fun setFrost(image: ImageBitmap?) {
        frostState.value = image
    }

    fun thumbnail(id: String): Bitmap? {
        // A cached thumbnail returns at once. Otherwise the generation is read before rendering.
        // The result is cached only if no backdrop was applied meanwhile, so a thumbnail from an
        // older still is shown once but not kept.
        synchronized(thumbnails) { thumbnails[id] }?.let { return it }
        val generation = bakeGeneration.intValue
        // Aliases go through item() to reach a concrete entry; other ids must be in the list.
        val item = if (id != "daily:latest" && id != "photos:rotate") {
            items().firstOrNull { it.id == id }
        } else {
            item(id)
        } ?: return null
        val bitmap = when (item.kind) {
            // A live entry shows a fixed preset at 384x216 instead of a film frame.
            EntryKind.Live -> PresetRenderer.renderPreset(PresetRenderer.findPreset("hills_night")!!, 384, 216)
            // A video with no still returns the first preset directly, without caching it.
            EntryKind.Video -> videoStill(384, 216, id)
                ?: return PresetRenderer.renderPreset((PresetRenderer.presets.first() as Preset), 384, 216)
            else -> render(item, 384, 216)
        }
        if (bitmap != null) {
            synchronized(thumbnails) {
                if (generation == bakeGeneration.intValue) {
                    thumbnails[id] = bitmap
                }
            }
        }
        return bitmap
    }

    /**
     * The currency check always passes here, so only a change of selection can stop the commit.
     */
    suspend fun commitFilm(frame: Bitmap, film: String, at: Long): Boolean =
        commitFilm(frame, film, at) { true }

    @Throws(IOException::class)
    fun fetchBytes(url: String): ByteArray {
        // Reads the whole body with a 10 s connect and a 20 s read timeout; an IOException reaches
        // the caller.
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 10000
        connection.readTimeout = 20000
        try {
            return connection.inputStream.use { it.readBytes() }
        } finally {
            connection.disconnect()
        }
    }

    /** Copies the baked home backdrop where a locked (direct boot) start can read it. */
    fun keepBootBackdrop() {
        // Null below API 24, so nothing is kept.
        val target = bootBackdropFile(app) ?: return
        runCatching {
            val home = File(backdropDir, "home.jpg")
            // With Auto selected or no baked image, any earlier boot copy is removed.
            if (selected == "auto" || !home.exists()) {
                target.delete()
                return
            }
            // A boot copy at least as new as the baked image is left alone.
            if (target.exists() && target.lastModified() >= home.lastModified()) {
                return
            }
            // Copying to a '.part' file and renaming keeps a reader from seeing a half-written
            // image; check turns a failed rename into the logged failure.
            val part = File(target.parentFile, target.name + ".part")
            home.copyTo(part, overwrite = true)
            check(part.renameTo(target))
        }.onFailure {
            Log.w("AerialWallpaper", "could not keep the backdrop for a locked boot", it)
        }
    }

    /**
     * A 'video:<id>' id narrows the list to that video, empty if it is gone; any other id gives
     * all videos.
     */
    fun videosFor(id: String): List<VideoEntry> {
        val videos = VideoStore.listVideos(app)
        if (id.startsWith("video:")) {
            return videos.filter { it.id == id.removePrefix("video:") }
        }
        return videos
    }

    /**
     * A single-video id needs the still to come from that same video; the rotating entry accepts
     * any still.
     */
    fun hasVideoStill(id: String): Boolean {
        if (!videoFile.exists()) return false
        if (!id.startsWith("video:")) return true
        return prefs.getString("video_film", null) == id.removePrefix("video:")
    }

    /**
     * Tries, in order, the stored still, the first video's poster and a freshly extracted first
     * frame. The poster is used only up to a width of 960, its own width. Extraction is skipped
     * while busy or when memory is low.
     */
    fun videoStill(width: Int, height: Int, id: String): Bitmap? {
        val still = videoFile.takeIf { hasVideoStill(id) }
        if (still != null) {
            decode(still, width, height)?.let { return it }
        }
        val video = videosFor(id).firstOrNull() ?: return null
        val poster = File(video.file.parentFile, "poster.jpg")
        if (width <= 960 && poster.exists()) {
            decode(poster, width, height)?.let { return it }
        }
        if (busy.value) return null
        // The project has no DeviceHelper.load/isLowMemory; the system's low-RAM flag is that test.
        if ((app.getSystemService(Context.ACTIVITY_SERVICE) as? android.app.ActivityManager)?.isLowRamDevice == true) return null
        // The retriever is released in finally, even when reading throws.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(video.file.path)
            val frame = retriever.getFrameAtTime(0L)
            if (frame == null) {
                AppLogger.log("video poster: no frame of " + video.id)
                return null
            }
            // The extracted frame also becomes the poster, so the next call stops at the poster.
            keepPoster(video, frame)
            return scale(frame, width, height)
        } catch (e: Exception) {
            AppLogger.log("video poster: " + video.id + " not read (" + e.javaClass.simpleName + ")")
            return null
        } finally {
            runCatching { retriever.release() }
        }
    }

    /** The key of a baked backdrop; it changes whenever the image, the screen size or the kind does. */
    fun bakeKey(item: PhotoEntry): String {
        // The stamp is the source file's modification time, so replacing the image changes the
        // key; e.g. 'photo:a|5000|1920x1080|131032'.
        val stamp = when (item.kind) {
            EntryKind.Daily, EntryKind.Photo -> photoFile(item)?.lastModified() ?: 0L
            EntryKind.Auto -> liveFile.lastModified()
            EntryKind.Video -> if (hasVideoStill(item.id)) videoFile.lastModified() else 0L
            else -> 0L
        }
        // Live and video keys end in '|clear'. Kinds with no file get stamp 0, so their key
        // changes only with the screen size.
        val clear = if (item.kind == EntryKind.Live || item.kind == EntryKind.Video) "|clear" else ""
        return "${item.id}|$stamp|${screenWidth}x$screenHeight|131032$clear"
    }

    fun videoPoster(width: Int, height: Int, film: String): Bitmap? {
        // Finds the film among all videos by id and decodes its kept poster; it never extracts a
        // frame.
        val video = videosFor("videos:mine").firstOrNull { it.id == film } ?: return null
        val poster = File(video.file.parentFile, "poster.jpg").takeIf { it.exists() } ?: return null
        return decode(poster, width, height)
    }

    fun setMode(newMode: AerialMode) {
        var chosen = newMode
        // Aerial falls back to Photos when the context is not yet set or the live film is
        // unavailable.
        if (chosen == AerialMode.Aerial && (!::app.isInitialized || !RevivalState.isAvailable(app))) {
            chosen = AerialMode.Photos
        }
        modeState.value = chosen
        prefs.edit { putString("screensaver", chosen.wire) }
        val context = app
        // Only when ScreensaverGuard is enabled and the 'own_screensaver' flag is set does the
        // mode touch the system setting.
        if (ScreensaverGuard.isEnabled(context) &&
            context.getSharedPreferences("system", Context.MODE_PRIVATE).getBoolean("own_screensaver", false)
        ) {
            // This reads back the value just stored, so it tests whether the chosen mode's wire
            // value is 'system'.
            if (context.getSharedPreferences("wallpaper", Context.MODE_PRIVATE).getString("screensaver", null) != "system") {
                ScreensaverGuard.apply(context)
                return
            }
            // The system's own screensaver is wanted: hand the dream slot back if it is still ours.
            val resolver = context.contentResolver
            val ours = ComponentName(context, "app.orchard.tv.dream.AerialDream").flattenToString()
            val systemDream = runCatching {
                Settings.Secure.getString(context.contentResolver, "screensaver_default_component")
            }.getOrNull()?.takeIf { !it.isBlank() && !it.startsWith(context.packageName + "/") }
            if (systemDream != null) {
                val current = Settings.Secure.getString(resolver, "screensaver_components") ?: ""
                // The slot is handed back only when it holds exactly this app's dream; runCatching
                // logs a refused write instead of throwing.
                if (current == ours) {
                    runCatching {
                        Settings.Secure.putString(resolver, "screensaver_components", systemDream)
                        Log.i("AerialGuard", "screensaver set to the system's; the dream is $systemDream again")
                    }.onFailure {
                        Log.w("AerialGuard", "could not give the system screensaver back", it)
                    }
                }
            }
        }
    }

    fun videoFilm(): Pair<String, Long>? {
        // The film and time the stored video still came from; an empty film counts as none.
        val film = prefs.getString("video_film", null)?.takeIf { it.isNotEmpty() } ?: return null
        return Pair(film, prefs.getLong("video_at", 0L))
    }

    /**
     * Strips the prefix to name the file; other kinds have no file.
     */
    fun photoFile(item: PhotoEntry): File? = when (item.kind) {
        EntryKind.Daily -> File(cacheDir, item.id.removePrefix("daily:") + ".jpg")
        EntryKind.Photo -> File(photosDir, item.id.removePrefix("photo:") + ".jpg")
        else -> null
    }

    fun onVideosChanged() {
        // Drops all video thumbnails and rebuilds the list. The video still is forgotten if its
        // film is gone. A vanished video selection is replaced by the rotating entry while any
        // video remains, else the latest daily. select rebuilds, hence the early return.
        synchronized(thumbnails) {
            thumbnails.keys.removeAll { isVideo(it) }
        }
        rebuildItems()
        val film = prefs.getString("video_film", null)
        if (film != null && items().none { it.id == "video:$film" }) {
            videoFile.delete()
            prefs.edit { remove("video_film").remove("video_at") }
        }
        if (videoSelected() && items().none { it.id == selected }) {
            select(if (items().any { it.id == "videos:mine" }) "videos:mine" else "daily:latest")
            return
        }
        if (videoSelected()) {
            rebuild()
        }
    }

    @JvmStatic
    fun onScreenSize(context: ContextWrapper) {
        if (!initialized) return
        val (w, h) = screenSize(context)
        // Zero and unchanged sizes are ignored; a new size changes bakeKey and triggers a bake.
        if (w > 0 && h > 0 && (w != screenWidth || h != screenHeight)) {
            AppLogger.log("wallpaper size ${screenWidth}x$screenHeight -> ${w}x$h")
            screenWidth = w
            screenHeight = h
            rebuild()
        }
    }

    fun home(): ImageBitmap? = homeState.value

    fun frost(): ImageBitmap? = frostState.value

    // The home screen's names (HomeScreenKt): the sharp and frosted images, the selection and its
    // kind, the film frame tagged with its film, and the blurred live frame that blends in.
    @JvmStatic fun currentImage(): ImageBitmap? = homeState.value
    @JvmStatic fun previousImage(): ImageBitmap? = frostState.value
    @JvmStatic fun currentImagePair(): ValuePair? =
        homeState.value?.let { ValuePair(bakedKey, it) }
    @JvmStatic fun backdropId(): String = selected
    /** The entry behind the shown backdrop (ScreenScaffold): null when the selection has none. */
    @JvmStatic fun currentSource(): PhotoEntry? = item(selected)
    @JvmStatic fun mode(): AerialMode = getMode()
    /** A TV input chosen as the backdrop shows its picture over the home screen. */
    @JvmStatic fun overlayLabel(): String? = selected.takeIf { isSource(it) }
    /** My videos are shown as a cover over the home screen. */
    @JvmStatic fun isCoverMode(): Boolean = isVideo(selected)
    @JvmStatic fun hasNextImage(backdrop: AerialBackdrop): Boolean = backdrop.liveBlur.value != null
    @JvmField val nextImageState = liveBlur
    @JvmField val filmFrame: androidx.compose.runtime.State<ValuePair?> =
        androidx.compose.runtime.derivedStateOf { filmCover.value?.let { ValuePair(it.first, it.second) } }

    /** The photo after the shown one (daily and own photos in list order), which the idle home fades to. */
    fun nextItem(): PhotoEntry? {
        val photos = items().filter { it.kind == EntryKind.Daily || it.kind == EntryKind.Photo }
        if (photos.isEmpty()) return null
        val at = photos.indexOfFirst { it.id == (item(selected)?.id ?: selected) }
        return photos[(at + 1).mod(photos.size)]
    }

    fun items(): List<PhotoEntry> = itemsState.value

    fun getMode(): AerialMode {
        // Without a stored mode, the selection decides: videos give Videos, and the live, Auto and
        // source entries give Aerial. Everything else gives Photos.
        var value = modeState.value
        if (value == null) {
            value = when {
                isVideo(selected) -> AerialMode.Videos
                selected != "aerial:live" && selected != "auto" && !isSource(selected) -> AerialMode.Photos
                else -> AerialMode.Aerial
            }
        }
        // Aerial is reported only while the live film is available, else Photos.
        if (value == AerialMode.Aerial) {
            return if (::app.isInitialized && RevivalState.isAvailable(app)) value else AerialMode.Photos
        }
        return value
    }

    fun getScreensaverId(): String = selected

    /**
     * The source id without its prefix, or null when no source is selected.
     */
    fun selectedSource(): String? = selected.takeIf { isSource(it) }?.removePrefix("source:")

    /** Whether today's daily photo (China date) is downloaded. */
    fun hasToday(): Boolean {
        // BASIC_ISO_DATE gives yyyyMMdd, so dates in that form compare correctly as strings; an
        // entry dated today or later counts.
        val today = LocalDate.now(ZoneId.of("Asia/Shanghai")).format(DateTimeFormatter.BASIC_ISO_DATE)
        return dailyEntries().any { it.first >= today }
    }

    @JvmStatic
    fun init(context: Context) {
        // Only the first call does anything.
        if (initialized) return
        initialized = true
        app = context.applicationContext
        val (w, h) = screenSize(context)
        screenWidth = w
        screenHeight = h
        var sel = prefs.getString("selected", "daily:latest") ?: "daily:latest"
        if (sel.startsWith("grad:")) {                       // migrate renamed gradient ids
            val name = sel.removePrefix("grad:")
            // PresetRenderer.LEGACY maps an old gradient name to its current one; unknown names
            // stay.
            sel = "grad:" + ((PresetRenderer.presetAliases as Map<*, *>)[name] as String? ?: name)
        }
        selectedState.value = sel
        // An absent key: a fresh install follows the app, an update keeps the aerial screensaver.
        val saved = prefs.getString("screensaver", null)
        var startMode: AerialMode? = if (saved == null) {
            // A fresh install is one whose first install and last update times match; if the
            // lookup fails, it counts as an update.
            val freshInstall = runCatching {
                val info = app.packageManager.getPackageInfo(app.packageName, 0)
                info.firstInstallTime == info.lastUpdateTime
            }.getOrDefault(false)
            prefs.edit { putString("screensaver", if (!freshInstall) "aerial" else "follow") }
            if (!freshInstall) AerialMode.Aerial else null
        } else if (saved != "follow" && saved != "wallpaper") {
            AerialMode.fromWire(saved)
        } else {
            null
        }
        if (startMode == AerialMode.Aerial && !RevivalState.isAvailable(app)) {
            startMode = AerialMode.Photos
        }
        modeState.value = startMode
        // An unavailable live selection is replaced in state only; the stored value stays.
        if (selected == "aerial:live" && !RevivalState.isAvailable(app)) {
            selectedState.value = "daily:latest"
        }
        rebuildItems()

        // Show the last baked backdrop at once if it still fits the screen.
        if (selected != "auto") {
            // The stored images are shown only when both decode and the home image matches the
            // screen size; only then is the stored key adopted.
            runCatching {
                val keyFile = File(backdropDir, "key").takeIf { it.exists() } ?: return@runCatching
                val key = keyFile.readText()
                val home = BitmapFactory.decodeFile(File(backdropDir, "home.jpg").path) ?: return@runCatching
                val frost = BitmapFactory.decodeFile(File(backdropDir, "frost.png").path)
                if (frost == null || home.width != screenWidth || home.height != screenHeight) return@runCatching
                setHome(home.asImageBitmap())
                setFrost(frost.asImageBitmap())
                bakedKey = key
            }.onFailure {
                Log.w("AerialWallpaper", "could not read the baked backdrop", it)
            }
        }
        // With state set, a bake and a daily refresh start, plus file tasks on the IO dispatcher.
        rebuild()
        scope.launch { refreshDaily() }
        scope.launch(Dispatchers.IO) { keepBootBackdrop() }
        scope.launch(Dispatchers.IO) { BackdropWork.sweepCovers() }
    }

    fun isSource(id: String): Boolean = id.startsWith("source:")

    /**
     * 'videos:mine' is the rotating entry; 'video:<id>' is a single video.
     */
    fun isVideo(id: String): Boolean = id == "videos:mine" || id.startsWith("video:")

    fun videoSelected(): Boolean = isVideo(selected)

    /** Keeps a first frame next to the video as its poster. */
    fun keepPoster(video: VideoEntry, frame: Bitmap) {
        // An existing poster is kept. A new one is scaled to 960x540 and written as JPEG quality
        // 85 to a '.part' file, then renamed. On failure the partial file is removed.
        val poster = File(video.file.parentFile, "poster.jpg")
        if (poster.exists()) return
        val part = File(poster.path + ".part")
        runCatching {
            check(FileOutputStream(part).use {
                scale(frame, 960, 540).compress(Bitmap.CompressFormat.JPEG, 85, it)
            })
            check(part.renameTo(poster))
        }.onFailure {
            part.delete()
            Log.w("AerialWallpaper", "could not keep a video's poster", it)
        }
    }

    fun currentPhoto(): PhotoEntry? {
        // Returns an entry only for a still photo in Photos mode; film, source and Auto selections
        // give null.
        if (getMode() == AerialMode.Photos && !showsFilm() && !isSource(selected) && selected != "auto") {
            return item(selected)
        }
        return null
    }

    suspend fun loadFilmCover(film: String?) {
        // Skips null and the film already shown; a missing or undecodable file leaves the current
        // cover.
        if (film == null) return
        if (filmCover.value?.first == film) return
        val file = File(coversDir, "$film.png")
        val bitmap = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(file.path) }
        if (bitmap != null) {
            filmCover.value = Pair(film, bitmap.asImageBitmap())
        }
    }

    suspend fun prepareLiveBlur(frame: Bitmap) {
        // Remembers the source frame, so showLiveFrost reuses this blur only for that same object.
        if (!showsFilm()) return
        val blurred = withContext(Dispatchers.Default) { BackdropWork.blur(frame) }
        liveBlur.value = blurred.asImageBitmap()
        liveBlurSource = frame
    }

    /**
     * A small frame of [film] (ThumbnailLoader) is baked into the live blur the glass shows;
     * [done] runs on the main thread once it is made.
     */
    fun bakeFrame(film: String, frame: Bitmap, done: () -> Unit) {
        scope.launch {
            prepareLiveBlur(frame)
            done()
        }
    }

    /** Makes [frame] the slot's film still; false if the film is no longer the one to show. */
    suspend fun commitFilm(frame: Bitmap, film: String, at: Long, isCurrent: () -> Boolean): Boolean {
        // The still is written to a '.part' file during preparation. The caller's film and the
        // selection are then checked again, and a change meanwhile discards the part and returns
        // false.
        if (!showsFilm()) return false
        val id = selected
        val slot = if (isVideo(id)) "video" else "live"
        val target = if (isVideo(id)) videoFile else liveFile
        val part = File(target.path + ".part")
        val (home, frost) = withContext(Dispatchers.Default) { BackdropWork.prepare(frame, part) }
        if (!isCurrent() || selected != id) {
            part.delete()
            return false
        }
        // Cancels the pending bake so it cannot replace the frame committed here.
        rebuildJob?.cancel()
        // A failed rename drops the part and keeps the old still file, yet the images below are
        // still applied.
        if (part.exists() && !part.renameTo(target)) {
            part.delete()
        }
        if (isVideo(id)) {
            videoLeftFilm = null
        } else {
            liveLeftFilm = null
        }
        // Records the film and time and clears this slot's leave marks.
        prefs.edit {
            putString(slot + "_film", film).putLong(slot + "_at", at)
                .remove(slot + "_left_film").remove(slot + "_left_at")
        }
        if (isVideo(id)) {
            withContext(Dispatchers.IO) { BackdropWork.keepVideoCover(film, frame) }
        }
        // Drops thumbnails that would show the previous still.
        synchronized(thumbnails) {
            thumbnails.remove(id)
            if (isVideo(id)) {
                thumbnails.remove("videos:mine")
                thumbnails.remove("video:$film")
            }
        }
        setHome(home.asImageBitmap())
        setFrost(frost.asImageBitmap())
        // The bump keeps thumbnails rendered before this point out of the cache.
        bakeGeneration.intValue = bakeGeneration.intValue + 1
        val item = item(id)
        if (item != null) {
            publish(bakeKey(item), home, frost)
        }
        return true
    }

    suspend fun showLiveFrost(frame: Bitmap) {
        // Works only for the live selection. It reuses liveBlur when the same frame object
        // produced it, otherwise it makes a frost on the Default dispatcher.
        if (selected != "aerial:live") return
        rebuildJob?.cancel()
        val ready = liveBlur.value
        if (ready != null && frame === liveBlurSource) {
            setFrost(ready)
            return
        }
        val frost = withContext(Dispatchers.Default) { BackdropWork.frost(frame) }
        setFrost(frost.asImageBitmap())
    }

    suspend fun refreshLiveBlur() {
        val frost = frost()
        // Clearing liveBlurSource keeps showLiveFrost from matching this new blur to a frame.
        if (frost == null || !showsFilm()) return
        liveBlurSource = null
        val bitmap = withContext(Dispatchers.Default) { BackdropWork.liveBlurFrom(frost) }
        liveBlur.value = bitmap.asImageBitmap()
    }

    suspend fun importPhoto(stream: FileInputStream): String? = mutex.withLock {
        // Under the mutex; a successful import drops the rotation thumbnail, rebuilds the list and
        // selects the new photo, whose id is returned.
        val id = withContext(Dispatchers.IO) { BackdropWork.importPhoto(stream) }
        if (id != null) {
            synchronized(thumbnails) { thumbnails.remove("photos:rotate") }
            rebuildItems()
            select(id)
        }
        id
    }

    /** Applies frames already prepared for [film]; false if no film is selected or it is another video. */
    fun applyPrepared(at: Long, prepared: FramePair, film: String): Boolean {
        val id = selected
        if (!showsFilm()) return false
        val video = isVideo(id)
        // A single-video selection accepts only its own film; the rotating entry and live accept
        // any.
        if (id.startsWith("video:") && film != id.removePrefix("video:")) return false
        rebuildJob?.cancel()
        if (video) {
            videoLeftFilm = null
        } else {
            liveLeftFilm = null
        }
        val slot = if (video) "video" else "live"
        prefs.edit {
            putString(slot + "_film", film).putLong(slot + "_at", at)
                .remove(slot + "_left_film").remove(slot + "_left_at")
        }
        synchronized(thumbnails) {
            thumbnails.remove(id)
            if (video) {
                thumbnails.remove("videos:mine")
                thumbnails.remove("video:$film")
            }
        }
        // The images show at once; the still is written on the IO dispatcher afterward, so the
        // file may not exist yet when this returns.
        setHome(prepared.frame.asImageBitmap())
        setFrost(prepared.overlay?.asImageBitmap())
        bakeGeneration.intValue = bakeGeneration.intValue + 1
        val target = if (video) videoFile else liveFile
        scope.launch(Dispatchers.IO) { BackdropWork.writeStill(target, video, id, prepared, film) }
        return true
    }

    /** Makes the cover of [film] once; shows it if [film] is still the current one. */
    suspend fun requestFilmCover(film: String, frame: Bitmap, current: () -> String?) {
        // The film is marked before the work starts, so a second call returns at once and a failed
        // cover is not retried.
        if (requestedCovers.contains(film)) return
        requestedCovers.add(film)
        val file = File(coversDir, "$film.png")
        val cover = withContext(Dispatchers.IO) { BackdropWork.cover(file, frame) }
        // current() is asked after the cover is made, so a film switched meanwhile does not get
        // it.
        if (cover != null && current() == film) {
            filmCover.value = Pair(film, cover.asImageBitmap())
        }
    }

    /** The thumbnail cache, for callers that drop entries (lock on it). */
    val bitmapCache: HashMap<String, Bitmap>
        get() = thumbnails

    /** The stored screensaver choice; null means it follows the selection (read by the phone page). */
    val screensaverChoice: androidx.compose.runtime.State<AerialMode?>
        get() = modeState

    /** Set when the last daily-photo download failed (TvTaskLambda kind 15). */
    @JvmField
    @Volatile
    var dailyPhotosUnavailable = false

    /** A file decoded at least w x h and cropped to exactly w x h (null when it is no picture). */
    fun decode(file: File, width: Int, height: Int): Bitmap? = BitmapFilters.decodeScaled(file, width, height)

    /** A bitmap cropped and scaled to cover w x h. */
    fun scale(bitmap: Bitmap, width: Int, height: Int): Bitmap = BitmapFilters.centerCrop(bitmap, width, height)

    /** fetchBytes through the "hosts" setting, which may point the daily-photo host elsewhere. */
    @JvmStatic
    @Throws(IOException::class)
    fun download(url: String): ByteArray = fetchBytes(Hosts.rebase(app, url))

    /** Whether copying the film's surface is known broken on this device (WallpaperFilm keeps it current). */
    val copyBrokenState = mutableStateOf(false)

    /** A frame of the live film kept near where it plays, with its film and position. */
    val liveFilmCache = mutableStateOf<app.wallpaper.CachedFrame?>(null)

    /** The last frame taken of the live film; dropped with the film. */
    @Volatile
    var lastFrame: Bitmap? = null

    /** True while the live aerial film is the selection. */
    val isAerialActive: Boolean
        get() = selected == "aerial:live"

    /** The running bake, which a frame left by the film must not be overwritten by. */
    val wallpaperJob: Job?
        get() = rebuildJob

    /** True while there is no frosted image for the glass to show. */
    fun isGlassless(): Boolean = frost() == null

    /** A picture shown over the stopped film until its still is ready, with the key it belongs to. */
    val overlayPicture = mutableStateOf<ImageBitmap?>(null)
    @Volatile
    var overlayPictureKey: String? = null

    fun showFrame(frame: Bitmap) {
        overlayPicture.value = frame.asImageBitmap()
    }

    /** The folder of the baked backdrop (home.jpg, frost.png, key). */
    @JvmStatic
    fun directory(): File = backdropDir.apply { mkdirs() }

    /** Files changed behind the store's back: the list is read again and the boot copy renewed. */
    @JvmStatic
    fun reload() {
        if (!initialized) return
        rebuildItems()
        scope.launch(Dispatchers.IO) { keepBootBackdrop() }
    }
}
