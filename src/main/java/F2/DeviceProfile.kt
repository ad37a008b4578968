/*
 * What the app knows about one TV model (assets/devices.json, or the profile saved for this TV
 * under "device_profile" in the "system" preferences): TV inputs to hide and to rename, input
 * numbers mapped to other inputs, Xiaomi fallback sources, the backlight and brightness quirks,
 * how long the stock launcher may stay after boot (bootStockMs) and the guard's key filtering.
 * DeviceHelper.loadDeviceProfile parses it (parseProfile) and caches it here; toJson writes it
 * back in the same shape.
 */
package F2

import org.json.JSONArray
import org.json.JSONObject

class DeviceProfile(
    @JvmField val hidden: Set<Int>,
    @JvmField val labels: Map<Int, String>,
    /** Input numbers mapped to other input numbers (the profile's "" section). */
    @JvmField val inputMap: Map<Int, Int>,
    @JvmField val xiaomiFallbackSources: Map<Int, Int>,
    @JvmField val ignoresPictureBacklight: Boolean,
    @JvmField val bootStockMs: Int,
    @JvmField val ignoresScreenBrightness: Boolean,
    @JvmField val filterHomeAlways: Boolean,
    @JvmField val neverFilterKeys: Boolean
) {
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("hidden", JSONArray(hidden.sorted()))
        json.put("labels", JSONObject().also { o -> labels.forEach { (k, v) -> o.put(k.toString(), v) } })
        if (inputMap.isNotEmpty()) {
            json.put("", JSONObject().also { o -> inputMap.forEach { (k, v) -> o.put(k.toString(), v) } })
        }
        json.put("xiaomiFallbackSources", JSONObject().also { o -> xiaomiFallbackSources.forEach { (k, v) -> o.put(k.toString(), v) } })
        json.put("ignoresPictureBacklight", ignoresPictureBacklight)
        json.put("bootStockMs", bootStockMs)
        json.put("ignoresScreenBrightness", ignoresScreenBrightness)
        json.put("filterHomeAlways", filterHomeAlways)
        json.put("neverFilterKeys", neverFilterKeys)
        return json
    }

    override fun toString(): String = toJson().toString()

    companion object {
        /** The profile in use and where it came from; read once per process. */
        @JvmStatic
        @Volatile
        var cached: Pair<DeviceProfile, ProfileSource>? = null
    }
}

/** Where the profile in use came from. */
enum class ProfileSource {
    /** Saved for this TV in the preferences. */
    ThisTv,
    /** The matching entry of assets/devices.json. */
    BuiltIn,
    /** No profile: the defaults. */
    None
}
