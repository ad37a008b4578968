/*
 * The TV's backlight and brightness controls, as the control centre's picture step
 * (GuardAction kinds 9 and 10), BrightnessState and DeviceHelper reach them. Each control is a
 * vendor service looked up by reflection; where a TV has none (a phone, an emulator, Robolectric)
 * the lookup finds nothing, and the step falls through to the Settings values
 * (Global picture_backlight, System screen_brightness) that DeviceStateHelper reads and writes.
 */
package F2

import android.content.Context
import android.os.Build
import android.os.SystemClock
import java.lang.reflect.Method

/** A setter found by reflection and the object to call it on. */
class MethodTarget(@JvmField val target: Any, @JvmField val method: Method)

/** The picture level of a panel control, as the control centre shows it. */
data class PanelState(@JvmField val level: Int?, @JvmField val supported: Boolean)

/** A vendor "backlight" system service with get/setCustomBacklight in tenths (0..10). */
object BacklightSource {
    fun service(context: Context): Any? = runCatching { context.getSystemService("backlight") }.getOrNull()

    /** The backlight in tenths, or null without a service or outside 0..10. */
    fun readBacklight(context: Context): Number? {
        val service = service(context) ?: return null
        val value = runCatching { findMethod(service, "getCustomBacklight")?.invoke(service) as? Number }.getOrNull()
        return value?.takeIf { it.toInt() in 0..10 }
    }

    @JvmStatic
    fun findMethod(target: Any, name: String, vararg types: Class<*>): Method? =
        runCatching { target.javaClass.getMethod(name, *types) }.getOrNull()
}

/** A panel whose picture level runs 1..10 (a vendor "panel" service with get/setPanelLevel). */
object PanelControl {
    /** The service was looked up once. */
    @JvmField
    var initialized: Boolean = false
    private var manager: Any? = null
    private var context: Context? = null

    private fun manager(context: Context?): Any? {
        if (context != null && !initialized) {
            this.context = context.applicationContext
            manager = runCatching { context.getSystemService("panel") }.getOrNull()
            initialized = true
        }
        return manager
    }

    /** The level now (1..10), or null without a panel control. */
    @JvmStatic
    fun currentLevel(): Number? {
        val panel = manager(context) ?: return null
        val level = runCatching { BacklightSource.findMethod(panel, "getPanelLevel")?.invoke(panel) as? Number }.getOrNull()
        return level?.takeIf { it.toInt() in 1..10 }
    }

    /** Writes [level] (1..10); true when it reads back. */
    @JvmStatic
    fun setLevel(level: Int): Boolean {
        val panel = manager(context) ?: return false
        val setter = BacklightSource.findMethod(panel, "setPanelLevel", Int::class.javaPrimitiveType!!) ?: return false
        runCatching { setter.invoke(panel, level.coerceIn(1, 10)) }
        return currentLevel()?.toInt() == level.coerceIn(1, 10)
    }

    /** One step up (step > 0) or down, kept within 1..10 ([wrap]: past the end starts over). */
    @JvmStatic
    fun adjust(context: Context, step: Int, wrap: Boolean) {
        manager(context)
        val level = currentLevel()?.toInt() ?: return
        var next = level + if (step > 0) 1 else -1
        if (wrap) {
            next = if (next > 10) 1 else if (next < 1) 10 else next
        }
        setLevel(next.coerceIn(1, 10))
    }

    @JvmStatic
    fun readState(context: Context): PanelState {
        val present = manager(context) != null
        return PanelState(currentLevel()?.toInt(), present)
    }
}

/** A vendor "picture" service with get/setBacklight in percent (1..100); marked failed when a call throws. */
object PictureBacklight {
    @JvmField
    @Volatile
    var failed: Boolean = false

    fun read(context: Context): Int? {
        if (failed) return null
        val service = runCatching { context.getSystemService("picture") }.getOrNull() ?: return null
        val getter = BacklightSource.findMethod(service, "getBacklight") ?: return null
        return try {
            (getter.invoke(service) as? Number)?.toInt()?.takeIf { it in 0..100 }
        } catch (e: Throwable) {
            failed = true
            null
        }
    }

    fun write(context: Context, level: Int) {
        val service = runCatching { context.getSystemService("picture") }.getOrNull() ?: return
        val setter = BacklightSource.findMethod(service, "setBacklight", Int::class.javaPrimitiveType!!) ?: return
        try {
            setter.invoke(service, level.coerceIn(1, 100))
        } catch (e: Throwable) {
            failed = true
        }
    }
}

/** The brightness setter some firmwares keep on PowerManager (percent, 1..100). */
object BrightnessReader {
    private fun power(context: Context): Any? = runCatching { context.getSystemService(Context.POWER_SERVICE) }.getOrNull()

    /** The level in percent through the firmware getter, or null where there is none. */
    fun readLevel(context: Context): Int? {
        val power = power(context) ?: return null
        val getter = BacklightSource.findMethod(power, "getBacklightLevel") ?: return null
        return runCatching { (getter.invoke(power) as? Number)?.toInt() }.getOrNull()?.takeIf { it in 0..100 }
    }

    fun findSetter(context: Context): MethodTarget? {
        val power = power(context) ?: return null
        val setter = BacklightSource.findMethod(power, "setBacklightLevel", Int::class.javaPrimitiveType!!) ?: return null
        return MethodTarget(power, setter)
    }
}

/** The Xiaomi TV backlight (mitv.tv.PictureManager), stepped gradually from one level to another. */
object MiTvBacklight {
    private fun manager(): Any? = runCatching {
        Class.forName("mitv.tv.PictureManager").getMethod("getInstance").invoke(null)
    }.getOrNull()

    @JvmStatic
    fun isSupported(context: Context): Boolean = Build.MANUFACTURER.equals("Xiaomi", true) && manager() != null

    @JvmStatic
    fun read(context: Context): Int? {
        val manager = manager() ?: return null
        return runCatching {
            (BacklightSource.findMethod(manager, "getBacklight")?.invoke(manager) as? Number)?.toInt()
        }.getOrNull()?.takeIf { it in 1..100 }
    }

    /** Moves the backlight from [from] to [to] in steps of 2, 15 ms apart. */
    @JvmStatic
    fun transition(context: Context, from: Int, to: Int) {
        val manager = manager() ?: return
        val setter = BacklightSource.findMethod(manager, "setBacklight", Int::class.javaPrimitiveType!!) ?: return
        var level = from.coerceIn(1, 100)
        val target = to.coerceIn(1, 100)
        while (level != target) {
            level = if (level < target) minOf(level + 2, target) else maxOf(level - 2, target)
            setter.invoke(manager, level)
            SystemClock.sleep(15)
        }
    }
}
