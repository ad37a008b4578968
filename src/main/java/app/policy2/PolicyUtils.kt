/*
 * Static helpers used by the policy layer and its UI, plus a few abstract hooks a subclass
 * supplies. One group is overflow-aware integer math (rounding division, binary GCD, saturated
 * multiply, checked add), index checks that build messages, and helpers that keep two 32-bit
 * floats in one Long with the first in the high half. The other group reads and writes local
 * policy state through TvStore: most such methods first check TvStore.isReady, then use its mmkv
 * store, or prefs when mmkv is null. That state covers the PBKDF2-hashed PIN and recovery code,
 * the saved session, rules in two JSON forms, reward counters and a policy epoch that only moves
 * forward.
 */
package app.policy2

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import assertions.Checks
import autofill.AutofillContentType
import autofill.AutofillHints
import blur.BlurState
import compat.HandlerApi28
import coroutines.DispatcherFailure
import coroutines.ExceptionalCompletion
import coroutines.JobStates
import coroutines.TimeoutFailure
import app.debug.DebugFlags
import decoder.MetadataInput
import diagnostics.CollectedErrors
import futures.ListenerNode
import futures.PendingFuture
import futures.WaiterNode
import input.PointerTarget
import metadata.DecodedMetadata
import node.NodeLookup
import pooling.ListenerHolder
import render.RenderScope
import scope.ScopedCoroutine
import app.policy3.AccessScope
import app.policy3.ActivationKind
import app.policy3.LocalRuleSet
import app.policy3.LocalRuleSets
import app.policy3.LocalRules
import app.policy3.PackageSelection
import app.policy3.PinCheckResult
import app.policy3.SessionController
import app.policy3.SavedLocalSession
import app.policy3.ActivationKind as SessionActivation
import app.policy3.LimitKind as SessionEndReason
import app.policy3.ResultUtils
import app.policy3.TvStore
import keys.UnhandledKeyTracker
import util.Support
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.security.SecureRandom
import java.util.Locale
import java.util.Random
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONArray
import org.json.JSONObject

/**
 * Only decode and the companion helpers are concrete; a subclass supplies the swap primitives over
 * PendingFuture fields, the waiter callbacks and the buffer decoder.
 */
abstract class PolicyUtils {
    abstract fun onTransition(waiter: WaiterNode?, next: WaiterNode?)
    abstract fun onWaiterAdded(waiter: WaiterNode?, thread: Thread?)
    /**
     * Each swap hook takes the value the caller expects in a field of future and the value to put
     * there, and returns a Boolean for whether the swap took place.
     */
    abstract fun casNode(future: PendingFuture?, expected: ListenerNode?, updated: ListenerNode?): Boolean
    abstract fun casCell(future: PendingFuture?, expected: Any?, updated: Any?): Boolean
    abstract fun casField(future: PendingFuture?, expected: WaiterNode?, updated: WaiterNode?): Boolean
    abstract fun decodeBuffer(inputBuffer: MetadataInput, buffer: ByteBuffer): DecodedMetadata

    /**
     * Before delegating, the buffer must sit at position 0 and have an accessible backing array
     * with offset 0, so decodeBuffer always gets a buffer whose position, array and offset all
     * start at zero.
     */
    fun decode(inputBuffer: MetadataInput): DecodedMetadata {
        val data = inputBuffer.data
        Checks.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
        return decodeBuffer(inputBuffer, data)
    }

    companion object {
        @JvmField
        @Volatile
        var ready = false

        @JvmField
        var enabled: Boolean = false

        @JvmField
        var cachedMethod: Method? = null

        /**
         * Generation and validation share these digits, so a code from generateRecoveryCode always
         * passes normalizeRecoveryCode; changing it on one side only would break that.
         */
        private const val recoveryAlphabet = "0123456789"

        /**
         * Shared by PIN checks and recovery hashing; setRecoveryCode stores only salt and hash,
         * not the count, so changing this value makes existing stored recovery hashes fail
         * verification.
         */
        private const val PBKDF2_ITERATIONS = 10_000

        @JvmStatic
        fun divide(p: Long, q: Long, mode: RoundingMode): Long {
            val div = p / q
            val rem = p - q * div
            if (rem == 0L) return div
            // +1 when p and q have the same sign, -1 otherwise
            val signum = ((p xor q) shr 63).toInt() or 1
            // The exact result lies strictly between div and div + signum here, so every mode only
            // chooses between those two values.
            val increment = when (mode) {
                // Reaching this branch means rem is nonzero, so UNNECESSARY always throws.
                RoundingMode.UNNECESSARY -> {
                    if (rem != 0L) throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    false
                }
                RoundingMode.DOWN -> false
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> signum > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRem = Math.abs(rem)
                    // This equals 2*|rem| - |q|, comparing the remainder with half the divisor
                    // without dividing: negative below half, zero at exactly half, positive above.
                    // Example q = 5, rem = 3: 3 - (5 - 3) = 1, so the result rounds away from
                    // zero.
                    val cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem)
                    if (cmpRemToHalfDivisor == 0L) {
                        // On an exact tie HALF_UP steps away from zero, HALF_EVEN steps only when
                        // div is odd, and HALF_DOWN keeps div. Example divide(7, 2, HALF_EVEN):
                        // div = 3, tie, 3 is odd, result 4.
                        mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div and 1L) != 0L)
                    } else {
                        cmpRemToHalfDivisor > 0L
                    }
                }
                else -> throw AssertionError()
            }
            return if (increment) div + signum else div
        }

        @JvmStatic
        fun dispatchTo(receiver: RenderScope, receiver0: BlurState) {
            receiver0.update(receiver.host().bounds(), receiver.host().blurState as BlurState)
        }

        @JvmStatic
        fun equalsPacked(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun equalsIgnoreCase(s1: String, s2: String): Boolean {
            val length = s1.length
            if (s1 === s2) return true
            if (length != s2.length) return false
            for (i in 0 until length) {
                val c1 = s1[i]
                val c2 = s2[i]
                if (c1 != c2) {
                    // position in the ASCII alphabet, ignoring case; anything else is >= 26
                    val alphaIndex = ((c1.code or 0x20) - 'a'.code).toChar()
                    // Example 'A' vs 'a': 0x41 or 0x20 = 0x61, minus 'a' is 0 for both, so they
                    // match. For '@' the subtraction gives -1, which wraps to 0xFFFF as a Char and
                    // fails the < 26 test, so differing non-letters return false.
                    if (alphaIndex.code >= 26 || alphaIndex != ((c2.code or 0x20) - 'a'.code).toChar()) return false
                }
            }
            return true
        }

        @JvmStatic
        fun logPolicyFields(tag: String, vararg fields: Pair<String, Any?>) {
            val fs = arrayOf(*fields)
            if (!DebugFlags.enabled) return
            if (fs.isEmpty()) {
                Log.i("PolicyFlow", tag)
                return
            }
            Log.i("PolicyFlow", "$tag " + fs.joinToString(" ") { (k, v) -> "$k=$v" })
        }

        /** logPolicyFields for the Java callers, whose pairs are f3.Pair (f3.g_2). */
        @JvmStatic
        fun logPolicyFields(tag: String, vararg fields: f3.Pair) {
            logPolicyFields(tag, *fields.map { it.first as String to it.second }.toTypedArray())
        }

        @JvmStatic
        fun toRulesSnapshot(rules: LocalRules): LocalRuleSets {
            val state = rules.normalized()
            val bufferMinutes = state.sessionScreenOffBufferMinutes
            val legacyState = LocalRuleSet(
                state.weekdayWindows,
                state.weekendWindows,
                state.autoDailyLimitMinutes,
                state.sessionLimitMinutes,
                state.restMinutes,
                bufferMinutes,
                state.restEnabled,
                state.watchMinutes,
                state.studyRestEnabled,
                state.idleLockMinutes,
                state.rewardMaxMinutes,
            )
            return LocalRuleSets(legacyState, PackageSelection(state.effectiveAllowedPackages(), state.studyPackages, bufferMinutes), 1)
        }

        @JvmStatic
        fun gcd(a: Long, b: Long): Long {
            Support.checkNonNegative(a, "a")
            Support.checkNonNegative(b, "b")
            if (a == 0L) return b
            if (b == 0L) return a
            // binary GCD
            val aTwos = java.lang.Long.numberOfTrailingZeros(a)
            var x = a shr aTwos
            val bTwos = java.lang.Long.numberOfTrailingZeros(b)
            var y = b shr bTwos
            // Both values stay odd inside the loop: each pass keeps the smaller one in y and
            // replaces x with the odd part of their difference, until they meet.
            while (x != y) {
                val delta = x - y
                // Branch-free: this is delta when delta is negative and 0 otherwise, so y becomes
                // min(x, y) and absDelta becomes |x - y|.
                val minDeltaOrZero = (delta shr 63) and delta
                val absDelta = delta - minDeltaOrZero - minDeltaOrZero
                y += minDeltaOrZero
                x = absDelta shr java.lang.Long.numberOfTrailingZeros(absDelta)
            }
            return x shl Math.min(aTwos, bTwos)
        }

        /** Halves both floats packed into [packed]. */
        @JvmStatic
        fun halve(packed: Long): Long {
            // The first float sits in the high half. Example: packFloats(4f, 6f) passed through
            // halve gives the packed pair (2f, 3f).
            val width = Float.fromBits((packed shr 32).toInt()) / 2.0f
            val height = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
            val high = width.toRawBits().toLong()
            // The low half is masked because toLong sign-extends, and a negative height would
            // otherwise fill the high 32 bits with ones.
            return (height.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun toAutofillHints(contentType: AutofillContentType): Array<String> =
            (contentType as AutofillHints).hints.toTypedArray()

        @JvmStatic
        fun hasLocalPin(): Boolean {
            if (TvStore.initialized) {
                val salt = TvStore.mmkv?.decodeString("local_pin_salt", null)
                    ?: TvStore.preferences?.getString("local_pin_salt", null)
                if (!salt.isNullOrEmpty()) {
                    val hash = TvStore.mmkv?.decodeString("local_pin_hash", null)
                        ?: TvStore.preferences?.getString("local_pin_hash", null)
                    if (!hash.isNullOrEmpty()) return true
                }
            }
            return false
        }

        @JvmStatic
        fun getViewTagHolder(view: View): ListenerHolder {
            var tagHolder = view.getTag(2131165247) as ListenerHolder?
            if (tagHolder == null) {
                tagHolder = ListenerHolder()
                view.setTag(2131165247, tagHolder)
            }
            return tagHolder
        }

        @JvmStatic
        fun significand(d: Double): Long {
            if (!isFinite(d)) throw IllegalArgumentException("not a normal value")
            val exponent = Math.getExponent(d)
            val bits = java.lang.Double.doubleToRawLongBits(d) and 0xfffffffffffffL
            // subnormal values have no implicit leading bit
            if (exponent == -1023) return bits shl 1
            return bits or 0x10000000000000L
        }

        @JvmStatic
        fun createFontTempFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            val prefix = ".font${Process.myPid()}-${Process.myTid()}-"
            for (i in 0 until 100) {
                val file = File(cacheDir, "$prefix$i")
                try {
                    if (file.createNewFile()) return file
                } catch (_: IOException) {
                }
            }
            return null
        }

        /** PBKDF2 hash of [pin] with the hex-encoded [saltHex], returned as lowercase hex. */
        @JvmStatic
        fun hashPin(iterations: Int, pin: String, saltHex: String): String {
            require(pin.length > 0)
            require(saltHex.length > 0)
            val chars = pin.toCharArray()
            if (saltHex.length % 2 != 0) throw IllegalArgumentException("invalid hex")
            val count = saltHex.length / 2
            val salt = ByteArray(count)
            for (i in 0 until count) {
                val start = i * 2
                salt[i] = saltHex.substring(start, start + 2).toInt(16).toByte()
            }
            val spec = PBEKeySpec(chars, salt, iterations, 256)
            try {
                val encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
                return encoded.joinToString("") { "%02x".format(it) }
            } finally {
                // In finally so the spec's internal copy of the password is wiped even when key
                // generation throws.
                spec.clearPassword()
            }
        }

        @JvmStatic
        fun hashLong(value: Long): Int = (value xor (value ushr 32)).toInt()

        @JvmStatic
        fun typeToIndex(type: Int): Int = when (type) {
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            512 -> 9
            else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
        }

        @JvmStatic
        fun isFinite(d: Double): Boolean = Math.getExponent(d) <= 1023

        @JvmStatic
        fun loadSavedSession(): SavedLocalSession? {
            if (!TvStore.initialized) return null
            val total = TvStore.mmkv?.decodeLong("local_session_total_seconds")
                ?: (TvStore.preferences?.getLong("local_session_total_seconds", 0L) ?: 0L)
            val remaining = TvStore.mmkv?.decodeLong("local_session_remaining_seconds")
                ?: (TvStore.preferences?.getLong("local_session_remaining_seconds", 0L) ?: 0L)
            if (total <= 0L || remaining <= 0L) return null
            val reasonName = TvStore.mmkv?.decodeString("local_session_end_reason", null)
                ?: TvStore.preferences?.getString("local_session_end_reason", null)
                ?: return null
            val endReason = runCatching { SessionEndReason.valueOf(reasonName) }.getOrNull() ?: return null
            val sessionId = TvStore.decodeString("local_session_id", null) ?: ""
            val templateVersion = TvStore.decodeLong("local_session_template_version")
            val restAfterSeconds = TvStore.decodeLong("local_session_rest_after_seconds")
            val startedAt = TvStore.decodeLong("local_session_started_at_epoch_ms")
            val usageDate = TvStore.decodeString("local_session_usage_date", null) ?: ""
            val deadline = TvStore.decodeLong("local_session_deadline_epoch_ms")
            val wallDeadline = TvStore.decodeLong("local_session_wall_deadline_epoch_ms")
            val pausedAt = TvStore.decodeLong("local_session_paused_at_epoch_ms")
            val reportUsage = TvStore.decodeBool("local_session_report_usage")
            val startedLocally = TvStore.decodeBool("local_session_started_locally")
            val activation = TvStore.decodeString("local_session_activation", null)
                ?.let { runCatching { SessionActivation.valueOf(it) }.getOrNull() }
                ?: SessionActivation.CHILD
            val accessModeName = TvStore.mmkv?.decodeString("local_session_access_mode", null)
                ?: TvStore.preferences?.getString("local_session_access_mode", null)
            val accessMode = accessModeName
                ?.let { runCatching { AccessScope.valueOf(it) }.getOrNull() }
                ?: AccessScope.SCREEN
            val packagesJson = TvStore.mmkv?.decodeString("local_session_allowed_packages", null)
                ?: TvStore.preferences?.getString("local_session_allowed_packages", null)
            // any non-string or blank entry invalidates the whole list
            val allowedPackages: Set<String> = packagesJson?.let { json ->
                runCatching {
                    // Malformed JSON, a non-string entry and a blank entry all make getOrNull
                    // return null, which becomes an empty set, the same as when no list is stored.
                    // Names are trimmed, keep their order and lose duplicates.
                    val array = JSONArray(json)
                    val packages = LinkedHashSet<String>()
                    for (i in 0 until array.length()) {
                        val item = array.opt(i)
                        if (item !is String) return@runCatching null
                        val name = item.trim()
                        if (name.isEmpty()) return@runCatching null
                        packages.add(name)
                    }
                    packages
                }.getOrNull()
            } ?: emptySet()
            return SavedLocalSession(
                total, remaining, endReason, sessionId, templateVersion, restAfterSeconds, startedAt, usageDate,
                deadline, wallDeadline, pausedAt, reportUsage, startedLocally, activation, accessMode, allowedPackages,
            )
        }

        @JvmStatic
        fun mapUriReadOnly(context: Context, uri: Uri): MappedByteBuffer? {
            val resolver = context.contentResolver
            return try {
                resolver.openFileDescriptor(uri, "r", null)?.use { descriptor ->
                    FileInputStream(descriptor.fileDescriptor).use { input ->
                        val channel = input.channel
                        val size = channel.size()
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (_: IOException) {
                null
            }
        }

        /** Random 12-digit recovery code, grouped in blocks of four separated by dashes. */
        @JvmStatic
        fun generateRecoveryCode(): String {
            // Twelve digits drawn from SecureRandom; the filter and uppercase steps leave digits
            // unchanged, and chunked(4) adds dashes, giving the form "1234-5678-9012".
            val random: Random = SecureRandom()
            val builder = StringBuilder(12)
            for (i in 0 until 12) {
                builder.append(recoveryAlphabet[random.nextInt(10)])
            }
            val raw = builder.toString()
            val clean = raw.filter { it.isLetterOrDigit() }.uppercase(Locale.ROOT)
            return clean.chunked(4).joinToString("-")
        }

        /** Normalize user input (dashes/spaces ignored, case-insensitive) to the stored code, or null if invalid. */
        @JvmStatic
        fun normalizeRecoveryCode(input: String): String? {
            // Example "1234 5678-9012" becomes "123456789012". Any letter fails the alphabet
            // check, as do non-ASCII digits that isLetterOrDigit lets through, and so does any
            // length other than 12.
            val clean = input.uppercase(Locale.ROOT).filter { it.isLetterOrDigit() }
            return clean.takeIf { it.length == 12 && it.all { c -> c in recoveryAlphabet } }
        }

        @JvmStatic
        fun parseRules(json: JSONObject): LocalRuleSets? {
            if (json.optInt("schemaVersion", -1) != 1) return null
            val ruleSet = parseSchedule(json.optJSONObject("manual"))
                ?: parseSchedule(json.optJSONObject("auto"))
                ?: return null
            val shared = json.optJSONObject("apps") ?: return null
            val allowed = Support.parsePackages(shared.optJSONArray("allowedPackages")) ?: return null
            val study = Support.parsePackages(shared.optJSONArray("studyPackages")) ?: return null
            val bufferMinutes = shared.optInt("sessionScreenOffBufferMinutes", -1)
            if (bufferMinutes !in 5..60) return null
            return LocalRuleSets(ruleSet, PackageSelection(allowed, study, bufferMinutes), 1)
        }

        @JvmStatic
        fun parseSchedule(json: JSONObject?): LocalRuleSet? {
            if (json == null || !json.has("weekday") || !json.has("weekend")) return null
            val weekdayArray = json.optJSONArray("weekday") ?: return null
            val weekday = ResultUtils.parseWindows(weekdayArray) ?: return null
            val weekendArray = json.optJSONArray("weekend") ?: return null
            val weekend = ResultUtils.parseWindows(weekendArray) ?: return null
            val autoDailyLimitMinutes = json.optInt("autoDailyLimitMinutes", -1)
            val sessionLimitMinutes = json.optInt("sessionLimitMinutes", -1)
            val restMinutes = json.optInt("restMinutes", -1)
            if (autoDailyLimitMinutes < 0 || sessionLimitMinutes < 0 || restMinutes < 0) return null
            val bufferMinutes: Int? = if (json.has("sessionScreenOffBufferMinutes")) {
                val value = json.optInt("sessionScreenOffBufferMinutes", -1)
                if (value !in 5..60) return null
                value
            } else {
                null
            }
            return LocalRuleSet(
                weekday,
                weekend,
                autoDailyLimitMinutes,
                sessionLimitMinutes,
                restMinutes,
                bufferMinutes,
                if (json.has("restEnabled")) json.optBoolean("restEnabled") else null,
                if (json.has("watchMinutes")) json.optInt("watchMinutes") else null,
                if (json.has("studyRestEnabled")) json.optBoolean("studyRestEnabled") else null,
                if (json.has("idleLockMinutes")) json.optInt("idleLockMinutes") else null,
                if (json.has("rewardMaxMinutes")) json.optInt("rewardMaxMinutes") else null,
            )
        }

        @JvmStatic
        fun getPolicyEpoch(): Long {
            if (TvStore.initialized) {
                val mmkv = TvStore.mmkv
                if (mmkv != null) return mmkv.decodeLong("local_policy_epoch_v1")
                val prefs = TvStore.preferences
                if (prefs != null) return prefs.getLong("local_policy_epoch_v1", 0L)
            }
            return 0L
        }

        @JvmStatic
        fun contentTypeOf(hint: String): AutofillHints = AutofillHints(setOf(hint))

        @JvmStatic
        fun saturatedMultiply(a: Long, b: Long): Long {
            val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) +
                java.lang.Long.numberOfLeadingZeros(a.inv()) +
                java.lang.Long.numberOfLeadingZeros(b) +
                java.lang.Long.numberOfLeadingZeros(b.inv())
            if (leadingZeros > 65) return a * b
            // MAX_VALUE for a positive result, MIN_VALUE (by overflow) for a negative one
            val limit = Long.MAX_VALUE + ((a xor b) ushr 63)
            // b == MIN_VALUE with negative a is rejected separately because -1 * MIN_VALUE wraps
            // to MIN_VALUE, and dividing that by -1 wraps back to MIN_VALUE, so the division check
            // below would wrongly pass.
            if (!((leadingZeros < 64) or ((b == Long.MIN_VALUE) and (a < 0L)))) {
                val result = a * b
                if (a == 0L || result / a == b) return result
            }
            return limit
        }

        @JvmStatic
        fun rectOf(offset: Long, size: Long): Rect {
            val left = Float.fromBits((offset shr 32).toInt())
            val top = Float.fromBits((offset and 0xffffffffL).toInt())
            val right = Float.fromBits((size shr 32).toInt()) + left
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + top
            return Rect(left, top, right, bottom)
        }

        @JvmStatic
        fun setActivation(activation: ActivationKind) {
            if (!TvStore.initialized || TvStore.decodeString("local_activation_v1", null) == "CHILD") return
            TvStore.encodeString("local_activation_v1", "CHILD")
            updateEpoch()
        }

        /** Packs two floats into one long, [x] in the high 32 bits. */
        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            val high = x.toRawBits().toLong()
            // Masking is needed because toLong sign-extends: a negative y would otherwise set
            // every bit of the high half and overwrite x.
            return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /** Size.center: half the packed width and height, as a packed Offset. */
        @JvmStatic
        fun center(size: Long): Long =
            packFloats(Float.fromBits((size shr 32).toInt()) / 2f, Float.fromBits(size.toInt()) / 2f)

        @JvmStatic
        fun clearAutoBlock() {
            if (!TvStore.initialized) return
            TvStore.remove("local_auto_block_v1")
            TvStore.flush()
        }

        @JvmStatic
        fun containsPosition(target: PointerTarget, position: Long): Boolean {
            if (target.node.isAttached) {
                val coordinator = NodeLookup.requireLayoutNode(target).nodes.outerCoordinator
                if (coordinator.tail.isAttached) {
                    val origin = coordinator.localToRoot(0L)
                    val left = Float.fromBits((origin shr 32).toInt())
                    val top = Float.fromBits((origin and 0xffffffffL).toInt())
                    val size = target.size
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val x = Float.fromBits((position shr 32).toInt())
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = Float.fromBits((position and 0xffffffffL).toInt())
                        if (top <= y && y <= bottom) return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun setRewardEarned(value: Long) {
            if (TvStore.initialized) {
                var seconds = value
                if (seconds < 0L) seconds = 0L
                val mmkv = TvStore.mmkv
                if (mmkv != null) {
                    if (!mmkv.encode("local_reward_earned", seconds)) {
                        Log.w("TvStore", "encode failed: " + "local_reward_earned")
                    }
                } else {
                    TvStore.preferences?.edit()?.putLong("local_reward_earned", seconds)?.apply()
                }
                TvStore.mmkv?.sync()
            }
        }

        @JvmStatic
        fun badIndexMessage(index: Int, size: Int, desc: String): String {
            if (index < 0) return Support.lenientFormat("%s (%s) must not be negative", desc, index)
            if (size < 0) throw IllegalArgumentException("negative size: $size")
            return Support.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        @JvmStatic
        fun setRewardSeconds(value: Long) {
            if (TvStore.initialized) {
                var seconds = value
                if (seconds < 0L) seconds = 0L
                val mmkv = TvStore.mmkv
                if (mmkv != null) {
                    if (!mmkv.encode("local_reward_seconds", seconds)) {
                        Log.w("TvStore", "encode failed: " + "local_reward_seconds")
                    }
                } else {
                    TvStore.preferences?.edit()?.putLong("local_reward_seconds", seconds)?.apply()
                }
                TvStore.mmkv?.sync()
            }
        }

        /** Stores a policy epoch strictly greater than the previous one and returns it. */
        @JvmStatic
        fun updateEpoch(): Long {
            // A not-ready store returns 0 and writes nothing.
            if (!TvStore.initialized) return 0L
            // Taking the larger value keeps the epoch moving forward even when the clock steps
            // back. Example: stored 5000 with clock 4000 gives 5001; stored 5000 with clock 9000
            // gives 9000.
            val epoch = Math.max(System.currentTimeMillis(), getPolicyEpoch() + 1L)
            val mmkv = TvStore.mmkv
            if (mmkv != null) {
                if (!mmkv.encode("local_policy_epoch_v1", epoch)) {
                    Log.w("TvStore", "encode failed: " + "local_policy_epoch_v1")
                }
            } else {
                TvStore.preferences?.edit()?.putLong("local_policy_epoch_v1", epoch)?.apply()
            }
            TvStore.mmkv?.sync()
            return epoch
        }

        @JvmStatic
        fun saveRules(ruleSets: LocalRuleSets, activation: ActivationKind) {
            val schedule = ruleSets.manual
            if (!TvStore.initialized) return
            val root = JSONObject().put("schemaVersion", 1).put("activation", activation.name)
                .put("auto", Support.ruleSetToJson(schedule)).put("manual", Support.ruleSetToJson(schedule))
            val apps = JSONObject()
            val selection = ruleSets.shared
            val allowedArray = JSONArray()
            for (pkg in (selection.allowedPackages as Set<String>).sorted()) allowedArray.put(pkg)
            val appsWithAllowed = apps.put("allowedPackages", allowedArray)
            val studyArray = JSONArray()
            for (pkg in (selection.studyPackages as Set<String>).sorted()) studyArray.put(pkg)
            val withApps = root.put(
                "apps",
                appsWithAllowed.put("studyPackages", studyArray)
                    .put("sessionScreenOffBufferMinutes", ruleSets.resolve(activation).sessionScreenOffBufferMinutes),
            )
            val rulesJson = withApps.toString()
            val mmkv = TvStore.mmkv
            if (mmkv != null) {
                if (!mmkv.encode("local_rules_v2", rulesJson)) {
                    Log.w("TvStore", "encode failed: " + "local_rules_v2")
                }
            } else {
                TvStore.preferences?.edit()?.putString("local_rules_v2", rulesJson)?.apply()
            }

            // legacy flat format
            val rules = ruleSets.resolve(activation).normalized()
            val legacy = JSONObject().put("schemaVersion", rules.schemaVersion)
                .put("weekday", ResultUtils.windowsToJson(rules.weekdayWindows))
                .put("weekend", ResultUtils.windowsToJson(rules.weekendWindows))
            val dailyLimit = rules.autoDailyLimitMinutes
            // The daily limit goes under both autoDailyLimitMinutes and dailyLimitMinutes, so
            // readers of either key get the same value.
            val withLimits = legacy.put("autoDailyLimitMinutes", dailyLimit).put("dailyLimitMinutes", dailyLimit)
                .put("sessionLimitMinutes", rules.sessionLimitMinutes).put("restMinutes", rules.restMinutes)
                .put("sessionScreenOffBufferMinutes", rules.sessionScreenOffBufferMinutes)
            val legacyAllowed = JSONArray()
            for (pkg in (rules.effectiveAllowedPackages() as Set<String>).sorted()) legacyAllowed.put(pkg)
            val withAllowed = withLimits.put("allowedPackages", legacyAllowed)
            val legacyStudy = JSONArray()
            for (pkg in (rules.studyPackages as Set<String>).sorted()) legacyStudy.put(pkg)
            val legacyJson = withAllowed.put("studyPackages", legacyStudy).put("restEnabled", rules.restEnabled)
                .put("watchMinutes", rules.watchMinutes).put("studyRestEnabled", rules.studyRestEnabled)
                .put("idleLockMinutes", rules.idleLockMinutes).put("rewardMaxMinutes", rules.rewardMaxMinutes)
                .toString()
            val mmkv2 = TvStore.mmkv
            if (mmkv2 != null) {
                if (!mmkv2.encode("local_rules_v1", legacyJson)) {
                    Log.w("TvStore", "encode failed: " + "local_rules_v1")
                }
            } else {
                TvStore.preferences?.edit()?.putString("local_rules_v1", legacyJson)?.apply()
            }
            TvStore.mmkv?.sync()
        }

        @JvmStatic
        fun buildPortList(pinnedPort: Int?): List<Int> {
            val ports = buildList {
                if (pinnedPort != null && pinnedPort in 1024..65535) add(pinnedPort)
                add(8790)
                for (p in 8791 until 8800) add(p)
                add(0)
            }
            return ports.distinct()
        }

        @JvmStatic
        fun setPin(pin: String) {
            require(pin.length == 6 && pin.all { it in '0'..'9' })
            SessionController.setPin(pin)
        }

        @JvmStatic
        fun setRecoveryCode(code: String) {
            val saltBytes = ByteArray(16)
            SecureRandom().nextBytes(saltBytes)
            val salt = saltBytes.joinToString("") { "%02x".format(it) }
            val hex = normalizeRecoveryCode(code)?.let { hashPin(PBKDF2_ITERATIONS, it, salt) } ?: return
            TvStore.encodeString("local_recovery_salt", salt)
            TvStore.encodeString("local_recovery_hash", hex)
            TvStore.encodeInt(0, "local_recovery_failed")
            TvStore.encodeLong(0L, "local_recovery_lockout_until")
            TvStore.flush()
        }

        @JvmStatic
        fun getSettledGrantRecords(): Set<Int> {
            if (TvStore.initialized) {
                val raw = TvStore.mmkv?.decodeString("local_settled_grant_records_v1", null)
                    ?: TvStore.preferences?.getString("local_settled_grant_records_v1", null)
                val records = raw?.let { s ->
                    s.split(',').mapNotNull { it.trim().toIntOrNull() }.filter { it > 0 }.toSet()
                }
                if (records != null) return records
            }
            return emptySet()
        }

        @JvmStatic
        fun startUndispatched(
            coroutine: ScopedCoroutine<Any?>,
            alwaysRethrow: Boolean,
            receiver: ScopedCoroutine<Any?>,
            block: suspend ScopedCoroutine<Any?>.() -> Any?,
        ): Any? {
            val result: Any? = try {
                block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
            } catch (e: DispatcherFailure) {
                val cause = e.failure
                coroutine.completeWith(ExceptionalCompletion(cause, false))
                throw cause
            } catch (e: Throwable) {
                ExceptionalCompletion(e, false)
            }
            // A suspended block is left to resume later, so the coroutine is neither completed nor
            // told anything here.
            if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            val state = coroutine.completeOnce(result)
            // The coroutine is still waiting for children, so the caller sees a suspension even
            // though the block returned.
            if (state === JobStates.COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
            coroutine.afterUndispatched()
            if (state is ExceptionalCompletion) {
                // When alwaysRethrow is false and the failure is this coroutine's own timeout, the
                // block's result is returned, or its exception thrown, instead of the timeout.
                if (!alwaysRethrow) {
                    val cause = state.cause
                    // our own timeout: report the block's result instead of the timeout
                    if (cause is TimeoutFailure && cause.coroutine === coroutine) {
                        if (result is ExceptionalCompletion) throw result.cause
                        return result
                    }
                }
                throw state.cause
            }
            return JobStates.unboxState(state)
        }

        @JvmStatic
        fun requireLongArg(value: Long, message: String, condition: Boolean) {
            if (!condition) throw IllegalArgumentException(Support.lenientFormat(message, value))
        }

        @JvmStatic
        fun toLowerAscii(s: String): String {
            val length = s.length
            var i = 0
            while (i < length) {
                if (s[i] in 'A'..'Z') {
                    val chars = s.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c in 'A'..'Z') chars[i] = (c.code xor 0x20).toChar()
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return s
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) return
            val message = if (index >= 0) {
                if (size < 0) throw IllegalArgumentException("negative size: $size")
                Support.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                Support.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun cornerRadiusToString(packed: Long): String {
            val x = Float.fromBits((packed shr 32).toInt())
            val y = Float.fromBits((packed and 0xffffffffL).toInt())
            if (x == y) {
                return "CornerRadius.circular(" + Support.formatFloat(x) + ")"
            }
            return "CornerRadius.elliptical(" + Support.formatFloat(x) + ", " + Support.formatFloat(y) + ")"
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badIndexMessage(index, size, "index"))
            }
        }

        @JvmStatic
        fun toUpperAscii(s: String): String {
            val length = s.length
            var i = 0
            while (i < length) {
                if (s[i] in 'a'..'z') {
                    val chars = s.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c in 'a'..'z') chars[i] = (c.code xor 0x20).toChar()
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return s
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                val message = if (start < 0 || start > size) {
                    badIndexMessage(start, size, "start index")
                } else if (end < 0 || end > size) {
                    badIndexMessage(end, size, "end index")
                } else {
                    Support.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        /**
         * Adds the errors produced by [collect] to [error] as a suppressed [CollectedErrors], unless one is
         * already attached. Returns true when a non-empty list was attached.
         */
        @JvmStatic
        fun attachDiagnostics(error: Throwable, collect: () -> List<*>): Boolean {
            // An already attached CollectedErrors means an earlier call did the work, so repeated
            // calls add nothing and collect is not run.
            val suppressed = error.suppressedExceptions
            for (existing in suppressed) {
                if (existing is CollectedErrors) return false
            }
            var extra: Throwable? = null
            var attached = false
            try {
                val collected = collect()
                val isEmpty = collected.isEmpty()
                attached = !isEmpty
                if (!isEmpty) extra = CollectedErrors(collected)
            } catch (e: Throwable) {
                // A throwing collect is attached in place of the list, and the method still
                // returns false.
                extra = e
            }
            if (extra != null) error.addSuppressed(extra)
            return attached
        }

        @JvmStatic
        fun checkedAdd(a: Long, b: Long): Long {
            val result = a + b
            if (!(((a xor b) < 0L) or ((a xor result) >= 0L))) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return result
        }

        /** Compares the PBKDF2 hash of [pin] with [hash] in constant time. */
        @JvmStatic
        fun verifyPin(pin: String, salt: String, hash: String, iterations: Int): Boolean {
            // Empty salt or hash, and any failure inside hashPin such as bad hex or an empty pin,
            // all give false instead of throwing. Only a length mismatch returns early; after that
            // every character is visited.
            if (salt.isEmpty() || hash.isEmpty()) return false
            val computed = runCatching { hashPin(iterations, pin, salt) }.getOrNull() ?: return false
            if (computed.length != hash.length) return false
            var diff = 0
            for (i in computed.indices) {
                diff = diff or (computed[i].code xor hash[i].code)
            }
            return diff == 0
        }

        @JvmStatic
        fun clearSessionKeys() {
            if (!TvStore.initialized) return
            val keys = listOf(
                "local_session_total_seconds", "local_session_remaining_seconds",
                "local_session_end_reason", "local_session_id", "local_session_template_version",
                "local_session_rest_after_seconds", "local_session_started_at_epoch_ms",
                "local_session_usage_date", "local_session_deadline_epoch_ms",
                "local_session_wall_deadline_epoch_ms", "local_session_paused_at_epoch_ms",
                "local_session_report_usage", "local_session_started_locally",
                "local_session_activation", "local_session_access_mode",
                "local_session_allowed_packages",
            )
            for (key in keys) {
                val mmkv = TvStore.mmkv
                if (mmkv != null) {
                    mmkv.removeValueForKey(key)
                    continue
                }
                TvStore.preferences?.edit()?.remove(key)?.apply()
            }
            TvStore.mmkv?.sync()
        }

        @JvmStatic
        fun checkPin(pin: String): PinCheckResult {
            if (!TvStore.initialized || !hasLocalPin()) return PinCheckResult.NOT_SET
            val now = System.currentTimeMillis()
            var failed = TvStore.decodeInt("local_pin_failed", 0)
            var lockoutUntil = TvStore.decodeLong("local_pin_lockout_until")
            // an expired lockout resets the failure counter
            if (lockoutUntil > 0L && now >= lockoutUntil) {
                TvStore.encodeInt(0, "local_pin_failed")
                TvStore.encodeLong(0L, "local_pin_lockout_until")
                lockoutUntil = 0L
                failed = 0
            }
            if (lockoutUntil > now) return PinCheckResult.LOCKED_OUT
            val salt = TvStore.decodeString("local_pin_salt", null) ?: ""
            val hash = TvStore.decodeString("local_pin_hash", null) ?: ""
            if (pin.length == 6 && pin.all { it in '0'..'9' } && verifyPin(pin, salt, hash, PBKDF2_ITERATIONS)) {
                TvStore.encodeInt(0, "local_pin_failed")
                TvStore.encodeLong(0L, "local_pin_lockout_until")
                TvStore.flush()
                return PinCheckResult.OK
            }
            failed++
            if (failed >= 5) {
                TvStore.encodeInt(0, "local_pin_failed")
                TvStore.encodeLong(now + 30000L, "local_pin_lockout_until")
                TvStore.flush()
                return PinCheckResult.LOCKED_OUT
            }
            TvStore.encodeInt(failed, "local_pin_failed")
            return PinCheckResult.WRONG
        }

        @JvmStatic
        fun applyGraphicsLayer(modifier: Modifier, shape: Shape): Modifier =
            modifier.graphicsLayer { this.shape = shape; this.clip = true }

        @JvmStatic
        fun getWatchChainSeconds(date: String): Long {
            if (TvStore.initialized) {
                val storedDate = TvStore.mmkv?.decodeString("local_watch_chain_date", "")
                    ?: TvStore.preferences?.getString("local_watch_chain_date", "")
                    ?: ""
                if (storedDate == date) {
                    val seconds = TvStore.mmkv?.decodeLong("local_watch_chain_seconds")
                        ?: (TvStore.preferences?.getLong("local_watch_chain_seconds", 0L) ?: 0L)
                    if (seconds >= 0L) return seconds
                }
            }
            return 0L
        }

        @JvmStatic
        fun applyGraphicsDefault(modifier: Modifier): Modifier = modifier.graphicsLayer { clip = true }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (_: IOException) {
                }
            }
        }

        @JvmStatic
        fun concat(vararg arrays: LongArray): LongArray {
            var length = 0L
            // Summing into a Long lets the total go past Int.MAX_VALUE without wrapping, so the
            // check below can detect it. Example [1, 2], [], [3] gives [1, 2, 3].
            for (array in arrays) length += array.size.toLong()
            val size = length.toInt()
            requireLongArg(length, "the total number of elements (%s) in the arrays must fit in an int", length == size.toLong())
            val result = LongArray(size)
            var pos = 0
            for (array in arrays) {
                System.arraycopy(array, 0, result, pos, array.size)
                pos += array.size
            }
            return result
        }

        @JvmStatic
        fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
            var stream: InputStream? = null
            try {
                stream = resources.openRawResource(id)
                return copyStreamToFile(file, stream)
            } finally {
                closeQuietly(stream)
            }
        }

        @JvmStatic
        fun copyStreamToFile(file: File, stream: InputStream): Boolean {
            // Disk writes are allowed for this thread during the copy, and the previous policy is
            // restored in finally on every path.
            val policy = StrictMode.allowThreadDiskWrites()
            var out: FileOutputStream? = null
            try {
                // append = false truncates any existing file. An IOException is logged and
                // reported as false, and the input stream stays open for its caller to close.
                out = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) break
                    out.write(buffer, 0, read)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                closeQuietly(out)
                StrictMode.setThreadPolicy(policy)
            }
        }

        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) return HandlerApi28.createAsync(looper)
            return try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE,
                ).newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) throw cause
                if (cause is Error) throw cause
                throw RuntimeException(cause)
            }
        }

        /** The device id given at local setup (a UUID, kept as device_no), or null when malformed. */
        @JvmStatic
        fun parseDeviceId(text: String): String? =
            runCatching { java.util.UUID.fromString(text.trim()).toString() }.getOrNull()

        @JvmStatic
        fun newDeviceId(): String = java.util.UUID.randomUUID().toString()

        @JvmStatic
        fun saveDeviceId(deviceId: String) {
            if (!TvStore.initialized) return
            TvStore.encodeString("device_no", deviceId)
            TvStore.flush()
        }

        @JvmStatic
        fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
            if (Build.VERSION.SDK_INT < 28) {
                var tracker = view.getTag(2131165263) as UnhandledKeyTracker?
                var reference: WeakReference<View>? = null
                if (tracker == null) {
                    tracker = UnhandledKeyTracker()
                    tracker.views = null
                    tracker.capturedKeys = null
                    tracker.lastEvent = null
                    view.setTag(2131165263, tracker)
                }
                val lastEvent = tracker.lastEvent
                // each event is handled only once
                if (lastEvent == null || lastEvent.get() !== event) {
                    // Weak references keep the tracker from holding the event or captured views
                    // alive.
                    tracker.lastEvent = WeakReference(event)
                    if (tracker.capturedKeys == null) {
                        tracker.capturedKeys = SparseArray()
                    }
                    val capturedKeys = tracker.capturedKeys!!
                    // On key up the captured entry for that key is removed, so later events for
                    // the key no longer match it.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val index = capturedKeys.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            reference = capturedKeys.valueAt(index)
                            capturedKeys.removeAt(index)
                        }
                    }
                    if (reference == null) {
                        reference = capturedKeys.get(event.keyCode)
                    }
                    if (reference != null) {
                        val target = reference.get()
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(2131165264) as ArrayList<*>?
                            if (listeners != null) {
                                val lastIndex = listeners.size - 1
                                if (lastIndex >= 0) {
                                    listeners[lastIndex]!!
                                    throw ClassCastException()
                                }
                            }
                        }
                        return true
                    }
                }
            }
            return false
        }
    }
}
