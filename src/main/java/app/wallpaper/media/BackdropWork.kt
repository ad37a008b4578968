/*
 * The file and bitmap work behind AerialBackdrop: baking the selected entry into the home and
 * frosted images, the daily-photo sync (the work of TvTaskLambda kind 15, against the daily-photo
 * host) and its retry, saving the bake (through BackdropBakeJob kind 4), importing photos sent from the phone, the film
 * stills and covers, and the blur that makes a frost. AerialBackdrop decides when; this object does
 * the work on whatever dispatcher it is called from (the callers pick IO or Default).
 */
package app.wallpaper.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.diagnostics.AppLogger
import app.wallpaper.BackdropBakeJob
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object BackdropWork {

    /** A retry of the daily sync waits this long (maybeRefresh also retries after ten minutes). */
    private const val RETRY_MS = 600_000L

    /** Covers not used for this long are swept. */
    private const val COVER_MAX_AGE_MS = 30L * 24 * 3600 * 1000

    /** Imported photos are kept at most this large on their longer side. */
    private const val PHOTO_MAX_SIDE = 3840

    private fun dir(name: String): File = File(AerialBackdrop.app.filesDir, name).apply { mkdirs() }

    /**
     * Renders the entry id at screen size, shows it with its frost and keeps both. Nothing happens
     * when the entry is unknown, renders nothing (the live film brings its own frames), or is the
     * bake already shown.
     */
    suspend fun bake(id: String) {
        val item = AerialBackdrop.item(id) ?: return
        val key = AerialBackdrop.bakeKey(item)
        if (key == AerialBackdrop.bakedKey && AerialBackdrop.home() != null) return
        val width = AerialBackdrop.screenWidth
        val height = AerialBackdrop.screenHeight
        val (home, frost) = withContext(Dispatchers.Default) {
            val home = AerialBackdrop.render(item, width, height) ?: return@withContext null
            Pair(home, frost(home))
        } ?: return
        AerialBackdrop.setHome(home.asImageBitmap())
        AerialBackdrop.setFrost(frost.asImageBitmap())
        AerialBackdrop.bakeGeneration.intValue = AerialBackdrop.bakeGeneration.intValue + 1
        AerialBackdrop.dayStamp = AerialBackdrop.rotationSlot()
        AerialBackdrop.publish(key, home, frost)
        AppLogger.log("wallpaper baked $key")
    }

    /**
     * Keeps the bake under files/backdrop (home.jpg, frost.png, then key) and reloads it: that is
     * BackdropBakeJob kind 4, run here on the IO dispatcher.
     */
    suspend fun saveBaked(key: String, home: Bitmap, frost: Bitmap) {
        withContext(Dispatchers.IO, BackdropBakeJob(key, home, frost, null) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Runs the daily-photo download and tells whether the list of daily photos changed. A failed
     * download leaves a retry pending. This is the work of TvTaskLambda kind 15 (the photo
     * archive, by market, into the cache dir with index.json), done here while that class is out
     * of the build (gateway and session gaps).
     */
    suspend fun syncDaily(): Boolean {
        val before = AerialBackdrop.dailyEntries()
        val ok = withContext(Dispatchers.IO) { downloadDaily() }
        AerialBackdrop.retryPending = !ok
        return AerialBackdrop.dailyEntries() != before
    }

    private fun downloadDaily(): Boolean {
        val result = runCatching {
            val market = if (java.util.Locale.getDefault().language == "zh") "zh-CN" else "en-US"
            val cache = AerialBackdrop.cacheDir
            val marketFile = File(cache, "market")
            val previous = if (marketFile.exists()) marketFile.readText() else "zh-CN"
            // Downloaded and parsed before anything is deleted: a failure leaves the cache as it was.
            val archive = org.json.JSONObject(String(AerialBackdrop.download(
                "https://cn.bing.com/HPImageArchive.aspx?format=js&idx=0&n=8&mkt=$market")))
            if (previous != market) cache.listFiles(MediaFileFilter(1))?.forEach { it.delete() }
            if (previous != market || !marketFile.exists()) marketFile.writeText(market)
            val images = archive.getJSONArray("images")
            val index = org.json.JSONArray()
            for (i in 0 until images.length()) {
                val image = images.getJSONObject(i)
                val date = image.getString("startdate")
                val file = File(cache, "$date.jpg")
                if (!file.exists()) {
                    // Screens up to 1920x1080 take the archive url, larger ones the UHD picture.
                    val path = if (AerialBackdrop.screenWidth <= 1920 && AerialBackdrop.screenHeight <= 1080)
                        image.getString("url") else image.getString("urlbase") + "_UHD.jpg"
                    file.writeBytes(AerialBackdrop.download("https://cn.bing.com$path"))
                }
                val caption = image.optString("copyright")
                var title = image.optString("title")
                if (title.isBlank()) {
                    val head = caption.substringBefore(" (")
                    title = if (head.isNotBlank()) head else date
                }
                index.put(org.json.JSONObject().put("date", date).put("title", title).put("caption", caption))
            }
            File(cache, "index.json").writeText(index.toString())
            val names = (0 until index.length()).map { index.getJSONObject(it).getString("date") + ".jpg" }.toSet()
            cache.listFiles(UnlistedJpgFilter(names))?.forEach { it.delete() }
        }
        result.exceptionOrNull()?.let { android.util.Log.w("AerialWallpaper", "daily photos unavailable", it) }
        AerialBackdrop.dailyPhotosUnavailable = result.isFailure
        return result.isSuccess
    }

    /** Waits, then syncs again (refreshDaily cancels a waiting retry when it runs first). */
    suspend fun retryDaily() {
        AerialBackdrop.retryPending = true
        delay(RETRY_MS)
        AerialBackdrop.refreshDaily()
    }

    /** Removes film covers that were not used for 30 days. */
    fun sweepCovers() {
        val old = System.currentTimeMillis() - COVER_MAX_AGE_MS
        dir("covers").listFiles()?.filter { it.lastModified() < old }?.forEach { it.delete() }
    }

    /** A small blurred copy (BitmapFilters.makeBlurredThumb). */
    fun blur(frame: Bitmap): Bitmap = BitmapFilters.makeBlurredThumb(frame)

    /** The frost behind panels: the blurred copy with darkened edges. */
    fun frost(frame: Bitmap): Bitmap = BitmapFilters.darkenEdges(blur(frame))

    /** The live blur made again from the frost now shown. */
    fun liveBlurFrom(frost: ImageBitmap): Bitmap = blur(frost.a)

    /** Writes the film frame to part (JPEG 90) and gives it back with its frost. */
    fun prepare(frame: Bitmap, part: File): Pair<Bitmap, Bitmap> {
        FileOutputStream(part).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Pair(frame, frost(frame))
    }

    /** Writes a prepared film still to target and keeps it as the bake of entry id. */
    suspend fun writeStill(target: File, video: Boolean, id: String, prepared: FramePair, film: String) {
        val part = File(target.path + ".part")
        runCatching {
            check(FileOutputStream(part).use { prepared.frame.compress(Bitmap.CompressFormat.JPEG, 90, it) })
            check(part.renameTo(target))
        }.onFailure {
            part.delete()
            AppLogger.log("film still not kept for $film: ${it.javaClass.simpleName}")
            return
        }
        if (video) keepVideoCover(film, prepared.frame)
        val item = AerialBackdrop.item(id) ?: return
        AerialBackdrop.publish(AerialBackdrop.bakeKey(item), prepared.frame, prepared.overlay ?: frost(prepared.frame))
    }

    /** The cover of a video film: a 480x270 copy under files/covers. */
    fun keepVideoCover(film: String, frame: Bitmap) {
        cover(File(dir("covers"), "$film.png"), frame)
    }

    /** Makes a 480x270 PNG cover of frame in file; null when it cannot be written. */
    fun cover(file: File, frame: Bitmap): Bitmap? = runCatching {
        val small = BitmapFilters.centerCrop(frame, 480, 270)
        val part = File(file.path + ".part")
        check(FileOutputStream(part).use { small.compress(Bitmap.CompressFormat.PNG, 100, it) })
        check(part.renameTo(file))
        small
    }.getOrNull()

    /**
     * Stores a photo sent from the phone as files/photos/<id>.jpg, turned upright and at most
     * 3840 px on its longer side; the entry id "photo:<id>", or null when the bytes are no picture.
     */
    fun importPhoto(stream: FileInputStream): String? {
        val photos = dir("photos")
        val temp = File(photos, "upload-" + UUID.randomUUID() + ".part")
        try {
            FileOutputStream(temp).use { stream.copyTo(it) }
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(temp.path, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= PHOTO_MAX_SIDE) sample *= 2
            val decoded = BitmapFactory.decodeFile(temp.path, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: return null
            val upright = BitmapFilters.applyOrientation(decoded, BitmapFilters.readOrientation(temp))
            val name = UUID.randomUUID().toString().replace("-", "").take(12)
            val target = File(photos, "$name.jpg")
            FileOutputStream(target).use { upright.compress(Bitmap.CompressFormat.JPEG, 92, it) }
            return "photo:$name"
        } finally {
            temp.delete()
        }
    }
}
