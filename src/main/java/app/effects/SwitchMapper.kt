/*
 * Implements one-argument functions whose result depends on the kind fixed at construction. Each
 * call casts its argument to the type that branch expects, then returns a derived value, a
 * formatted string, or Unit after changing the argument. The branches cover splitting link ranges
 * for styling, filtering input devices to gamepads with a label, formatting minute windows and
 * bytes, marking quiz attempts, and reading ChannelInfo fields.
 */
package app.effects

import android.content.ComponentName
import android.view.InputDevice
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import app.diagnostics.ChannelInfo
import app.diagnostics.CodeNames
import app.policy3.MinuteRange
import app.policy3.RuleUsageEvent
import app.quiz.AttemptRecord
import app.quiz.catalog.QuizLevel
import app.wallpaper.media.FrameLabels
import java.util.Locale
import kotlin.random.Random

class SwitchMapper(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * The source argument is ignored; this constructor always makes a kind-2 mapper.
     */
    constructor(source: J0.e_2) : this(2)

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val range = value as y0.e_2<*>
            val styles = (range.item as? LinkAnnotation)?.styles
            // Only a LinkAnnotation with at least one non-null style gets the extra range. Other
            // annotations, and links without styles, come back as a one-item list.
            if (styles != null && (styles.style != null || styles.focusedStyle != null ||
                    styles.hoveredStyle != null || styles.pressedStyle != null)
            ) {
                // Adds the link's base style as a separate range
                val linkStyle = (range.item as LinkAnnotation).styles?.style ?: SpanStyle()
                listOf(range, y0.e_2(linkStyle, range.start, range.end))
            } else {
                listOf(range)
            }
        }
        1 -> { (value as v0.j_2).e(v0.t_2.x, Unit); Unit }
        2 -> {
            val setting = value as B0.s_2
            "'${setting.b()}' ${setting.a()}"
        }
        3 -> {
            // Returns null when no device has this id or the filter below rejects it; otherwise
            // returns the device name, with a null or empty name shown as (no name).
            var device = InputDevice.getDevice(value as Int)
            var label: String? = null
            if (device != null) {
                val name = device.name
                val isVirtual = device.isVirtual
                val supportsGamepad = device.supportsSource(1025)
                val vendorId = device.vendorId
                val productId = device.productId
                val isAlphabetic = device.keyboardType == 2
                // Skips virtual devices, keyboards and known remotes
                if (isVirtual || (name ?: "").contains("virtual", ignoreCase = true) || !supportsGamepad ||
                    isAlphabetic ||
                    name == "eventserver-Joystick" && vendorId == 57005 && productId == 48879 ||
                    vendorId == 1 && productId == 1 ||
                    name == "\u5c0f\u7c73\u84dd\u7259\u8bed\u97f3\u9065\u63a7\u5668" && vendorId == 10007 &&
                    productId == 12984
                ) {
                    device = null
                }
                if (device != null) {
                    label = (device.name ?: "").ifEmpty { "(no name)" }
                }
            }
            label
        }
        4 -> (value as RuleUsageEvent).endedAtEpochMs
        5 -> {
            val window = value as MinuteRange
            // For example, startMinute 75 and endMinute 605 give 01:15–10:05. Hours are not
            // wrapped, so 1500 prints as 25:00, and Locale.getDefault() decides which digits are
            // used.
            String.format(
                Locale.getDefault(), "%02d:%02d\u2013%02d:%02d",
                window.startMinute / 60, window.startMinute % 60, window.endMinute / 60, window.endMinute % 60
            )
        }
        // Masking with 0xff keeps negative bytes to two digits: byte -1 gives ff, not ffffffff.
        6, 7, 8, 17 -> String.format("%02x", (value as Byte).toInt() and 0xff)
        // nextInt(n) returns 0 to n-1, so the result always lies in 65536..2147483647, which is
        // the top of the Int range.
        9 -> Random.nextInt(2147418112) + 65536
        10 -> value == null
        11 -> (value as QuizLevel).scope.toKey()
        12 -> { (value as AttemptRecord).close = "ABANDON"; Unit }
        13 -> { (value as AttemptRecord).started = true; Unit }
        14 -> { (value as AttemptRecord).close = "SUBMIT"; Unit }
        // Locale.ROOT keeps lowercasing independent of the device language.
        15 -> (value as String).trim().lowercase(Locale.ROOT)
        16 -> "?"
        // A null input returns null without parsing, and unflattenFromString returns null when the
        // text has no '/'.
        18 -> (value as String?)?.let { ComponentName.unflattenFromString(it) }
        // take(8) returns the whole id when it is shorter than eight characters.
        19 -> (value as FrameLabels).key.take(8)
        20 -> {
            val code = value as Int
            "$code=${CodeNames.nameOf(code)}"
        }
        // Kinds 21 to 28 alternate between type ordinal and number. Kinds from 29 up, and negative
        // kinds, return the channel name.
        21, 23, 25, 27 -> (value as ChannelInfo).type.ordinal
        22, 24, 26, 28 -> (value as ChannelInfo).number
        else -> (value as ChannelInfo).name
    }
}
