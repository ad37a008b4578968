/*
 * The aerial films the app plays as wallpaper and screensaver. The list ships with the app as the
 * asset films.json: for each film its key, its title (shown when no caption covers the moment),
 * its stream per quality (hd, uhd, dv; blank when the film has none at that quality) and its
 * captions as [second, text] pairs. Each film is read into a FrameLabels (key, title as fallback,
 * streams as extraA/B/C, captions as position → text). The film of the day turns with the date;
 * playlists start at the film asked for, or at the film of the day, and run through the others in
 * list order. Stream addresses go through Hosts, so a setup can point them at another host.
 */
package app.wallpaper.media

import android.content.Context
import java.time.LocalDate
import app.settings.Hosts
import org.json.JSONArray

object FilmList {
    const val ASSET = "films.json"

    @Volatile
    private var films: List<FrameLabels>? = null

    /** Every shipped film, read from the asset once. */
    @JvmStatic
    fun all(context: Context): List<FrameLabels> {
        films?.let { return it }
        val parsed = parse(context, context.assets.open(ASSET).bufferedReader().use { it.readText() })
        films = parsed
        return parsed
    }

    /** The films kept read in memory (WallpaperFilm.decodeKeyFrame looks a key up in it). */
    @JvmField
    val cache = Cache()

    class Cache {
        fun list(context: Context): List<FrameLabels> = all(context)

        /** True when there is a film to show (the wallpaper layer shows photos until there is). */
        fun has(context: Context): Boolean = list(context).isNotEmpty()
    }

    /** True when there is any film to play. */
    @JvmStatic
    fun isAvailable(context: Context): Boolean = all(context).isNotEmpty()

    /** The film of the day: the date's day number picks one, so each day gets the next film. */
    fun todaysFilm(context: Context): FrameLabels? {
        val list = all(context)
        if (list.isEmpty()) return null
        return list[Math.floorMod(LocalDate.now().toEpochDay(), list.size.toLong()).toInt()]
    }

    /**
     * All films as a playlist starting at the film keyed [first] (when it is one of them), else
     * at the film of the day. For example, with films a b c d and first "c": c d a b.
     */
    @JvmStatic
    fun films(context: Context, first: String?): List<FrameLabels> {
        val list = all(context)
        if (list.isEmpty()) return list
        var start = list.indexOfFirst { it.key == first }
        if (start < 0) start = list.indexOf(todaysFilm(context))
        return list.subList(start, list.size) + list.subList(0, start)
    }

    /** The screensaver's name for [films]. */
    @JvmStatic
    fun playlist(context: Context, first: String?): List<FrameLabels> = films(context, first)

    /**
     * The film to put after the one playing: round the list from the last film handed out here
     * (kept in prefs "films" next_film), so repeated calls bring every film in turn.
     */
    @JvmStatic
    fun nextFilm(context: Context): FrameLabels? {
        val list = all(context)
        if (list.isEmpty()) return null
        val prefs = context.getSharedPreferences("films", 0)
        val next = Math.floorMod(prefs.getInt("next_film", list.indexOf(todaysFilm(context)) + 1), list.size)
        prefs.edit().putInt("next_film", next + 1).apply()
        return list[next]
    }

    /** Reads the film list's JSON. */
    @JvmStatic
    fun parse(context: Context, json: String): List<FrameLabels> {
        fun stream(url: String): String = if (url.isBlank()) url else Hosts.rebase(context, url)
        val array = JSONArray(json)
        return (0 until array.length()).map { i ->
            val film = array.getJSONObject(i)
            val captions = ArrayList<Any>()
            val pairs = film.optJSONArray("captions") ?: JSONArray()
            for (j in 0 until pairs.length()) {
                val pair = pairs.getJSONArray(j)
                captions.add(f3.g_2(pair.getInt(0), pair.optString(1, null)))
            }
            val title = film.optString("title", film.getString("key"))
            FrameLabels(
                film.getString("key"), title, title,
                stream(film.optString("hd")), stream(film.optString("uhd")), stream(film.optString("dv")),
                captions,
            )
        }
    }
    /** The screensaver mode the phone page names by key ("aerial", "photos", "videos"), or null. */
    @JvmStatic
    fun modeFromKey(key: String?): AerialMode? = AerialMode.values().firstOrNull { it.key == key }

    /**
     * A QR code of [text] as a bitmap, [scale] pixels per module, black on white with the usual
     * four-module quiet zone (the phone-control address and the pairing links are shown this way).
     */
    @JvmStatic
    fun render(scale: Int, text: String): android.graphics.Bitmap {
        val hints = mapOf(com.google.zxing.EncodeHintType.MARGIN to 4, com.google.zxing.EncodeHintType.CHARACTER_SET to "UTF-8")
        val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0, hints)
        val size = matrix.width
        val pixels = IntArray(size * scale * size * scale)
        for (y in 0 until size * scale) {
            for (x in 0 until size * scale) {
                pixels[y * size * scale + x] = if (matrix.get(x / scale, y / scale)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
            }
        }
        return android.graphics.Bitmap.createBitmap(pixels, size * scale, size * scale, android.graphics.Bitmap.Config.ARGB_8888)
    }

    /** What the phone page shows about the films. */
    @JvmField
    val aerial = Summary()

    class Summary {
        /** {available, films, title (the film of the day, "" when none)}. */
        fun describe(context: Context): org.json.JSONObject {
            val list = runCatching { all(context) }.getOrDefault(emptyList())
            val today = runCatching { todaysFilm(context) }.getOrNull()
            return org.json.JSONObject()
                .put("available", list.isNotEmpty())
                .put("films", list.size)
                .put("title", today?.fallback ?: "")
        }
    }
}
