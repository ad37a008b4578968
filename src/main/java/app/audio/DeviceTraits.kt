/*
 * Device traits the diagnostics report prints beside the system's own flags: the app's low-end
 * judgement (the system low-RAM flag, or under 1.5 GiB of memory), whether the volume is fixed
 * (the box passes audio on, e.g. over HDMI), and whether the box declares itself an HDMI playback
 * device (ro.hdmi.device_type lists type 4).
 */
package app.audio

import android.app.ActivityManager
import android.content.Context
import android.media.AudioManager

/** Memory under this counts as a low-end box. */
private const val LOW_RAM_BYTES = 1536L * 1024L * 1024L

fun isLowRamDevice(context: Context): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
    if (manager.isLowRamDevice) return true
    val info = ActivityManager.MemoryInfo()
    manager.getMemoryInfo(info)
    return info.totalMem in 1 until LOW_RAM_BYTES
}

fun isVolumeFixed(context: Context): Boolean {
    val audio = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return false
    return audio.isVolumeFixed
}

fun isSetTopBox(): Boolean {
    val types = try {
        val properties = Class.forName("android.os.SystemProperties")
        properties.getMethod("get", String::class.java, String::class.java)
            .invoke(null, "ro.hdmi.device_type", "") as String
    } catch (e: Exception) {
        ""
    }
    return types.split(',').any { it.trim() == "4" }
}
