/*
 * Builds zero-argument providers whose single invoke call runs one branch chosen by the kind
 * number fixed at construction. Some branches return objects: a main-thread Handler, a started
 * HandlerThread, a single-thread executor, a gradient bitmap, or classes looked up by name. The
 * others change settings or device state and return Unit. Nothing is kept between calls, so
 * branches that construct objects build fresh ones every time.
 */
package app.effects

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.compose.ui.graphics.asImageBitmap
import app.diagnostics.NamedThreadFactory
import app.guard.GuardSync
import app.orchard.tv.guard.HomeGuardService
import app.policy.PolicyCloudInit
import app.settings.AppSettings
import app.settings.DeviceState
import java.io.File
import java.util.concurrent.Executors
import kotlin.math.roundToInt

/**
 * kind never changes after construction, so the same instance always runs the same branch and
 * returns the same sort of value.
 */
class SwitchProvider(@JvmField val kind: Int) : () -> Any?, u3.a {
    /** The Java callers hand the provider on as the R8 Function0 (u3.a); b is invoke. */
    override fun b(): Any? = invoke()

    override fun invoke(): Any? = when (kind) {
        0 -> null
        1 -> J0.i_2(0L)
        2 -> J0.i_2(0L)
        3 -> Handler(Looper.getMainLooper())
        // The thread is returned already started, so callers can take its looper straight away.
        4 -> HandlerThread("AerialGuardUsage").also { it.start() }
        5 -> HomeGuardService.activeService
        6 -> null
        7 -> D.w_2.d("Unexpected call to default provider")
        // A read failure, or a file holding only whitespace, yields null, so callers get either a
        // non-empty trimmed value or null.
        8 -> runCatching { File("/proc/sys/kernel/random/boot_id").readText(Charsets.UTF_8).trim() }
            .getOrNull()?.takeIf { it.isNotEmpty() }
        9 -> Executors.newSingleThreadExecutor(NamedThreadFactory(0))
        // Yields the class object only when that class is present at runtime; otherwise
        // runCatching turns the ClassNotFoundException into null.
        10 -> runCatching { Class.forName("com.jamdeo.tv.TvManager") }.getOrNull()
        // Any failure along the reflection chain makes this branch return null instead of
        // throwing.
        11 -> runCatching {
            // Creates the instance without running its constructor
            val unsafeClass = Class.forName("sun.misc.Unsafe")
            val field = unsafeClass.getDeclaredField("theUnsafe")
            field.isAccessible = true
            val unsafe = field.get(null)
            unsafeClass.getMethod("allocateInstance", Class::class.java)
                .invoke(unsafe, ClipboardManager::class.java) as ClipboardManager
        }.getOrNull()
        12 -> runCatching { Class.forName("com.xgimi.gmpf.api.DisplayManager") }.getOrNull()
        13 -> {
            // 1x96 white gradient that fades out over the top 45%
            val bitmap = Bitmap.createBitmap(1, 96, Bitmap.Config.ARGB_8888)
            for (i in 0 until 96) {
                // Row i gets fade 1 - (i+0.5)/(96*0.45), clamped to 0..1, and alpha is
                // round(fade²·0.1·255). For example, row 0 gives fade ≈0.988 and alpha 25, and
                // from row 43 on the fade clamps to 0, leaving the pixel fully transparent.
                val fade = (1f - (i + 0.5f) / 96 / 0.45f).coerceIn(0f, 1f)
                bitmap.setPixel(0, i, Color.argb((fade * fade * 0.1f * 255).roundToInt(), 255, 255, 255))
            }
            bitmap.asImageBitmap()
        }
        // Side-effect branches return Unit so that every provider still yields a value.
        14 -> { AppSettings.update(true); Unit }
        15 -> { AppSettings.update(false); Unit }
        16 -> { PolicyCloudInit.initialized.value = true; Unit }
        17 -> Unit
        18 -> 1.0f
        19 -> { DeviceState.setEnabled(true); Unit }
        20 -> { DeviceState.setEnabled(false); Unit }
        21 -> null
        22 -> 0.0f
        // GuardSync.refresh always runs after the state write, so it works on the value just set.
        23 -> { DeviceState.setOverride(true); GuardSync.refresh(); Unit }
        24 -> Unit
        // Kinds 25 to 27 set limits of 15, 30 and 60 minutes. Any kind not matched above,
        // including negatives and values over 27, reaches the else branch and clears the limit
        // with null.
        25 -> { DeviceState.setLimitMinutes(15); GuardSync.refresh(); Unit }
        26 -> { DeviceState.setLimitMinutes(30); GuardSync.refresh(); Unit }
        27 -> { DeviceState.setLimitMinutes(60); GuardSync.refresh(); Unit }
        else -> { DeviceState.setLimitMinutes(null); GuardSync.refresh(); Unit }
    }
}
