/*
 * Collects helpers for a device app: finding the home activity and the per-model device profile,
 * reading and writing the panel backlight through reflective calls, and composer-driven UI for a
 * focus-watching column, a status dialog and a permission guide screen. Profile lookup tries
 * stored preferences first, then the bundled devices.json matched against Build.MODEL and
 * Build.DISPLAY, then an empty fallback. Whichever result comes first is cached in
 * DeviceProfile.cached, and getDeviceProfile reads the same cache. The render functions follow the
 * composer's restart-group protocol: per-parameter dirty bits decide between running and skipping,
 * remembered values are read in a fixed slot order, and a restart lambda is left on the scope.
 * Smaller helpers cover float-bit packing, rounding, duration encoding, channel construction,
 * typeface synthesis and ellipsis offsets.
 */
package app.device

import A.ComponentNameParser
import A.FocusStateUpdater
import A.StateGetter
import B0.FontDescriptor
import B0.w_2 as TextAlignment
import androidx.compose.ui.platform.testTag
import C3.LazyDslScope
import D.ComposeHelpers
import D.u_2 as Composer
import D.n_2 as ComposerConstants
import D.b_2 as Effects
import androidx.compose.runtime.MutableState
import D.RuleListContentLambda
import app.diagnostics.DeviceStateHelper
import D3.e_2 as RegexMatch
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import F2.DeviceProfile
import F2.LensDisplay
import F2.ProfileSource
import G2.FocusWatchEffect
import G2.FocusWatchRestart
import G2.PrimaryPanelRestart
import H2.FocusRequestEffect
import H2.OpenStatusDialogContent
import H2.OpenStatusDialogRestart
import H2.PermissionGuideRestart
import kotlinx.coroutines.channels.BufferOverflow
import H3.ChannelDefaults
import H3.FrameFlow
import H3.OverflowFrameFlow
import J0.c_2 as Density
import J0.DensityScale
import J0.a as DpSize
import J0.f_2 as DpValue
import J0.FontScaleHolder
import J0.RectBounds
import app.ui.DetailComponents as ButtonComposable
import K.c_2 as LayoutModifiers
import K0.FontScaleConverters
import app.theme.AppColors
import app.theme.AppTypography as Typography
import L.j_2 as ComposableLambdas
import L.d_2 as ScopeInvalidator
import N0.DialogOptions
import P.b_2 as Alignments
import P.m_2 as ModifierCompanion
import P.j_2 as Modifiers
import P.c_2 as VerticalAlignment
import U.t_2 as ColorScheme
import V.c_2 as ViewportState
import W.r_2 as Shapes
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import app.policy3.ResultUtils
import app.quiz.catalog.NodeApplier
import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern
import o0.f_2 as NodeSetter
import org.json.JSONException
import org.json.JSONObject
import q1.d_2 as LayoutHelpers
import t.e_2 as Arrangements
import t.i_2 as BoxLayout
import t.n_2 as ColumnLayout
import t.q as ColumnScopeImpl
import t.O_2 as RowLayout
import t.C_2 as VerticalArrangement
import y0.K_2 as TextStyle

abstract class DeviceHelper {

    companion object {
        @JvmField
        @Volatile
        var enabled: Boolean = false

        @JvmStatic
        fun createState(block: Function2<*, *, *>): LazyDslScope {
            val scope = LazyDslScope()
            // createCoroutineUnintercepted builds the coroutine without running it. The scope is
            // both receiver and completion, so the block starts only when nextStep is resumed, and
            // its end is reported back to the same scope. The caller must pass a suspend
            // LazyDslScope.() -> Unit.
            scope.nextStep = (block as suspend LazyDslScope.() -> Unit).createCoroutineUnintercepted(scope, scope)
            return scope
        }

        @JvmStatic
        fun findHomeComponent(context: Context): ComponentName? {
            // Two candidates are built. This one joins the homepage properties as "package/class";
            // the other is read from the device config file and is tried first in the sequence
            // below.
            val homePackage = getSystemProperty("persist.service.homepage.pkg") ?: ""
            val propertyComponent = homePackage + "/" + (getSystemProperty("persist.service.homepage.cls") ?: "")
            val configComponent = runCatching {
                val skyModel = getSystemProperty("ro.build.skymodel") ?: ""
                val skyType = getSystemProperty("ro.build.skytype") ?: ""
                // Without both build properties the config path cannot be formed, so the config
                // candidate is null and only the property candidate remains.
                if (skyModel.isEmpty() || skyType.isEmpty()) {
                    return@runCatching null
                }
                // For model M and type T this is /system/pcfg/M_T. With panel size 55 and
                // parameter P, the files tried are M_T/55_P/config/general_config.xml, then
                // M_T/55/config/general_config.xml, then M_T/config/general_config.xml; the first
                // readable one wins.
                val dir = File("/system/pcfg/" + skyModel + "_" + skyType)
                val panelSize = getSystemProperty("persist.sys.panel_size") ?: ""
                val panelParam = getSystemProperty("third.get.panel.param") ?: ""
                // Most specific panel directory first, then the model directory itself
                val configFile = buildList {
                    if (panelSize.isNotEmpty()) {
                        if (panelParam.isNotEmpty()) {
                            add(File(dir, panelSize + "_" + panelParam))
                        }
                        add(File(dir, panelSize))
                    }
                    add(dir)
                }.map { File(it, "config/general_config.xml") }
                    .firstOrNull { it.canRead() } ?: return@runCatching null
                // Captures the quoted value attribute that follows name="DEFAULT_HOMEPAGE". Any
                // whitespace may separate the two attributes, but name must come before value.
                val pattern = Pattern.compile("name=\"DEFAULT_HOMEPAGE\"\\s+value=\"([^\"]+)\"")
                val text = configFile.readText(Charsets.UTF_8)
                // No match gives null. Any exception from reading or matching is absorbed by
                // runCatching and also yields null.
                findMatch(pattern.matcher(text), 0, text)?.a()?.get(1)
            }.getOrNull()

            // ComponentNameParser(18) turns each string into a ComponentName or null, and the
            // nulls are dropped. A candidate is accepted only if both names are non-empty, its
            // package is not this app's own, and getActivityInfo resolves it without throwing. The
            // first accepted candidate is returned, otherwise null.
            @Suppress("UNCHECKED_CAST")
            return sequenceOf(configComponent, propertyComponent)
                .mapNotNull(ComponentNameParser(18) as (String?) -> ComponentName?)
                .firstOrNull { component ->
                    component.packageName.isNotEmpty() &&
                        component.className.isNotEmpty() &&
                        component.packageName != context.packageName &&
                        runCatching { context.packageManager.getActivityInfo(component, 0) }.isSuccess
                }
        }

        @JvmStatic
        fun loadDeviceProfile(context: Context): Pair<DeviceProfile, ProfileSource> {
            // Whatever the first call produced, including the empty fallback, is returned by later
            // calls while the cache is set. A stored preference written after that point is not
            // seen.
            val cached = DeviceProfile.cached
            if (cached != null) {
                return cached
            }
            val preferences = context.getSharedPreferences("system", 0)
            // A profile saved under "device_profile" overrides the bundled list. Malformed JSON or
            // a bad entry makes it null, and the bundled lookup runs instead.
            val stored = preferences.getString("device_profile", null)
            val storedProfile = if (stored != null) {
                runCatching { parseProfile(JSONObject(stored)) }.getOrNull()
            } else {
                null
            }
            val result: Pair<DeviceProfile, ProfileSource>
            if (storedProfile != null) {
                result = Pair(storedProfile, ProfileSource.ThisTv)
            } else {
                val builtIn = runCatching {
                    val json = context.assets.open("devices.json").bufferedReader().use { it.readText() }
                    // Build.DISPLAY "12.3.4" gives major 12 and minor 3. A part that is not a
                    // number counts as 0, so "abc" gives 0 and 0.
                    val display = Build.DISPLAY
                    val major = display.substringBefore('.').toIntOrNull() ?: 0
                    val minor = display.split(*charArrayOf('.')).getOrNull(1)?.toIntOrNull() ?: 0
                    findMatchingProfile(major, minor, json)
                }.getOrNull()
                result = if (builtIn != null) {
                    Pair(builtIn, ProfileSource.BuiltIn)
                } else {
                    // Nothing matched, so the result is an empty profile with every flag false and
                    // a boot value of 0, tagged ProfileSource.None.
                    Pair(
                        DeviceProfile(emptySet(), emptyMap(), emptyMap(), emptyMap(), false, 0, false, false, false),
                        ProfileSource.None
                    )
                }
            }
            DeviceProfile.cached = result
            return result
        }

        @JvmStatic
        fun getPictureManager(context: Context): Any? {
            return runCatching {
                // Loads a vendor picture-manager class by name and calls its static getInstance
                // with the application context. A missing class or any reflective failure gives
                // null. Nothing is cached, so each caller repeats the lookup.
                Class.forName("com.tcl.tvmanager.TTvPictureManager")
                    .getMethod("getInstance", Context::class.java)
                    .invoke(null, context.applicationContext)
            }.getOrNull()
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun findMatchingProfile(major: Int, minor: Int, json: String): DeviceProfile? {
            // Profiles are checked in array order, and the first that passes every filter is
            // parsed and returned; null when none passes. A profile must list Build.MODEL exactly
            // in "models".
            val model = Build.MODEL
            val profiles = JSONObject(json).getJSONArray("profiles")
            for (index in 0 until profiles.length()) {
                val profile = profiles.getJSONObject(index)
                val models = profile.getJSONArray("models")
                if (!(0 until models.length()).any { models.getString(it) == model }) {
                    continue
                }
                // buildMajorBelow is an exclusive upper bound: with 13, major 12 passes and major
                // 13 is skipped.
                if (profile.has("buildMajorBelow") && major >= profile.getInt("buildMajorBelow")) {
                    continue
                }
                // buildAtLeast is inclusive. "12.3" becomes [12, 3, 0], so 12.3 and 13.0 pass
                // while 12.2 is skipped; "12" becomes [12, 0]. A part that is not a number throws
                // NumberFormatException out of this function.
                if (profile.has("buildAtLeast")) {
                    // A missing minor part counts as 0
                    val parts = profile.getString("buildAtLeast").split(*charArrayOf('.')).map { it.toInt() } + listOf(0)
                    val minMajor = parts[0]
                    val minMinor = parts[1]
                    if (major < minMajor || major == minMajor && minor < minMinor) {
                        continue
                    }
                }
                return parseProfile(profile)
            }
            return null
        }

        @JvmStatic
        fun packFloatBits(value: Float, typeBits: Long): Long {
            return typeBits or (value.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseProfile(json: JSONObject): DeviceProfile {
            // Absent sections become empty collections, and absent flags become false. Keys of
            // "labels" and of the integer maps are trimmed and parsed as Int, so a key that is not
            // a number throws NumberFormatException rather than JSONException.
            val hiddenArray = json.optJSONArray("hidden")
            val hidden: Set<Int> = if (hiddenArray != null) {
                (0 until hiddenArray.length()).map { hiddenArray.getInt(it) }.toSet()
            } else {
                emptySet()
            }
            val labelsObject = json.optJSONObject("labels")
            val labels: Map<Int, String> = if (labelsObject != null) {
                val map = LinkedHashMap<Int, String>()
                for (key in labelsObject.keys().asSequence()) {
                    // Label text is cut to its first 24 characters. If two keys trim to the same
                    // number, the one met later in iteration replaces the earlier.
                    map[key.trim().toInt()] = labelsObject.getString(key).take(24)
                }
                map
            } else {
                emptyMap()
            }
            // Arguments follow the DeviceProfile constructor order. bootStockMs is clamped into
            // 0..45000, so 60000 becomes 45000 and -5 becomes 0.
            return DeviceProfile(
                hidden,
                labels,
                parseIntMap(json, ""),
                parseIntMap(json, "xiaomiFallbackSources"),
                json.optBoolean("ignoresPictureBacklight", false),
                json.optInt("bootStockMs", 0).coerceIn(0, 45000),
                json.optBoolean("ignoresScreenBrightness", false),
                json.optBoolean("filterHomeAlways", false),
                json.optBoolean("neverFilterKeys", false)
            )
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseIntMap(json: JSONObject, key: String): Map<Int, Int> {
            // A missing or non-object section gives an empty map. Values go through getInt, which
            // throws JSONException when a value cannot be read as a number. LinkedHashMap keeps
            // the section's key iteration order.
            val section = json.optJSONObject(key) ?: return emptyMap()
            val map = LinkedHashMap<Int, Int>()
            for (name in section.keys().asSequence()) {
                map[name.trim().toInt()] = section.getInt(name)
            }
            return map
        }

        @JvmStatic
        fun runLayoutLoop(writer: RuleListContentLambda, applier: ComposeHelpers, index: Int) {
            // Each pass skips the current group, calls applier.moveUp when the writer's new
            // current group is a node, and ends the enclosing group. The loop climbs outward until
            // index lies strictly inside the current group, or both index and the current group
            // are 0.
            while (true) {
                val current = writer.currentGroup
                if (index > current && index < writer.currentGroupEnd || current == 0 && index == 0) {
                    return
                }
                writer.skipGroup()
                if (writer.isNode(writer.currentGroup)) {
                    applier.moveUp()
                }
                writer.endGroup()
            }
        }

        @JvmStatic
        fun getSystemProperty(key: String): String? {
            // Calls SystemProperties.get(String) by reflection. Any failure, including the class
            // being absent, gives null.
            return runCatching {
                Class.forName("android.os.SystemProperties")
                    .getMethod("get", String::class.java)
                    .invoke(null, key) as String
            }.getOrNull()
        }

        @JvmStatic
        fun roundDoubleToInt(value: Double): Int {
            // NaN throws. Values beyond the Int range saturate, so 3e9 gives Int.MAX_VALUE. Inside
            // the range Math.round rounds halves upward: 2.5 gives 3 and -2.5 gives -2.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            if (value > 2.147483647E9) {
                return Int.MAX_VALUE
            }
            if (value < -2.147483648E9) {
                return Int.MIN_VALUE
            }
            return Math.round(value).toInt()
        }

        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            // Only NaN is rejected here, because Math.round(Float) already saturates out-of-range
            // values to Int.MIN_VALUE or Int.MAX_VALUE.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        @JvmStatic
        fun toIntRect(bounds: ViewportState): RectBounds {
            // Each edge is rounded on its own, so a left of 0.5 and a right of 10.4 become 1 and
            // 10, a width of 9.
            return RectBounds(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom))
        }

        @JvmStatic
        fun setBacklightLevel(application: Application, level: Int) {
            // The accessor path runs only when the picture manager gives no level in 1..100 and
            // DeviceStateHelper exposes a backlight service. Otherwise the picture manager's
            // setGraphicBacklight is used, and nothing happens when that manager is unavailable.
            val current = getGraphicBacklight(application)
            if (current == null && DeviceStateHelper.getBacklightService(application) != null) {
                // Both paths clamp the level into 1..100: 150 becomes 100 and 0 becomes 1.
                val clamped = level.coerceIn(1, 100)
                val accessor = DeviceStateHelper.getBacklightAccessor(application)
                if (accessor != null) {
                    // The write only counts when the value reads back unchanged
                    val applied = runCatching {
                        val target = accessor.target
                        var confirmed = false
                        // The setter must return true and the getter must then return the clamped
                        // value. A false return, a different read-back or any thrown exception all
                        // count as failure.
                        if (accessor.setter.invoke(target, accessor.leadingArg, clamped, accessor.trailingArg) == true) {
                            val readBack = accessor.getter.invoke(target) as Int
                            if (readBack == clamped) {
                                confirmed = true
                            }
                        }
                        confirmed
                    }.getOrDefault(false)
                    // A failed write sets DeviceStateHelper.backlightWriteFailed. This function
                    // sets that flag but never clears it.
                    if (!applied) {
                        DeviceStateHelper.backlightWriteFailed = true
                    }
                }
            } else {
                val pictureManager = getPictureManager(application)
                if (pictureManager != null) {
                    pictureManager.javaClass.getMethod("setGraphicBacklight", Int::class.javaPrimitiveType)
                        .invoke(pictureManager, level.coerceIn(1, 100))
                    return
                }
            }
        }

        @JvmStatic
        fun resolveSettingsIntent(context: Context, intent: Intent): Intent {
            // Walks the ContextWrapper chain through baseContext until it reaches an Activity or a
            // context that is not a wrapper. A wrapper whose base is itself ends the walk. A
            // context with no Activity in the chain gets the intent back unchanged.
            var current: Context = context
            while (true) {
                val isActivity = current is Activity
                if (isActivity || current !is ContextWrapper) {
                    if (isActivity) {
                        val info = runCatching {
                            context.packageManager.resolveActivity(intent, 0)?.activityInfo
                        }.getOrNull()
                        // The copy is made only when the intent resolves to
                        // com.android.tv.settings.MainSettings in package com.android.tv.settings,
                        // and that app has flag bit 1 (ApplicationInfo.FLAG_SYSTEM) set.
                        if (info != null && info.packageName == "com.android.tv.settings" &&
                            info.name == "com.android.tv.settings.MainSettings" &&
                            (info.applicationInfo.flags and 1) != 0
                        ) {
                            // Launch the system settings without FLAG_ACTIVITY_NEW_TASK
                            val copy = Intent(intent)
                            // 0xefffffff clears only bit 0x10000000. The caller's intent is left
                            // as it was, because only the copy is edited.
                            copy.flags = copy.flags and 0xefffffff.toInt()
                            return copy
                        }
                    }
                    return intent
                }
                val baseContext = current.baseContext
                if (baseContext === current) {
                    break
                }
                current = baseContext
            }
            return intent
        }

        @JvmStatic
        fun applyTypefaceStyle(flags: Int, typeface: Any?, font: FontDescriptor, weight: TextAlignment, style: Int): Any? {
            // A value that is not a Typeface is passed back unchanged.
            if (typeface !is Typeface) {
                return typeface
            }
            // Weight is synthesized only when all four hold: flag bit 1 is set, the requested
            // weight differs from the font's, the request is at or above SYNTHESIS_THRESHOLD, and
            // the font's own weight is below it. Style is synthesized when flag bit 2 is set and
            // style is not 0.
            val synthesizeWeight = (flags and 1) != 0 && font.weight != weight &&
                weight.compareTo(TextAlignment.SYNTHESIS_THRESHOLD) >= 0 &&
                font.weight.value < TextAlignment.SYNTHESIS_THRESHOLD.value
            val synthesizeStyle = (flags and 2) != 0 && style != 0
            if (!synthesizeStyle && !synthesizeWeight) {
                return typeface
            }
            // Before API 28 only the four Typeface style codes exist: bold with italic gives 3,
            // bold alone 1, italic alone 2. A synthesized style other than 1 counts as not italic,
            // so it can yield 0.
            if (Build.VERSION.SDK_INT < 28) {
                val italic = synthesizeStyle && style == 1
                val targetStyle = if (italic && synthesizeWeight) 3 else if (synthesizeWeight) 1 else if (italic) 2 else 0
                return Typeface.create(typeface, targetStyle)
            }
            // From API 28 an exact weight is passed: the requested weight when synthesizing,
            // otherwise the font's own. Italic is decided as above.
            val targetWeight = if (synthesizeWeight) weight.value else font.weight.value
            val italic = synthesizeStyle && style == 1
            return Typeface.create(typeface, targetWeight, italic)
        }

        @JvmStatic
        fun durationOf(value: Long, unit: DurationUnit): Long {
            // maxInUnit is the largest nanosecond count the encoding keeps, expressed in the
            // source unit. TimeUnit.convert truncates, so for DAYS it is 53375. For example, 5
            // SECONDS is in range, becomes 5000000000 ns, and is stored as 10000000000.
            val sourceUnit = unit.toTimeUnit()
            val nanosUnit = DurationUnit.NANOSECONDS.toTimeUnit()
            val maxInUnit = sourceUnit.convert(4611686018426999999L, nanosUnit)
            if (-maxInUnit <= value && value <= maxInUnit) {
                // Nanosecond precision: stored shifted left with the low bit clear
                return nanosUnit.convert(value, sourceUnit) shl 1
            }
            // Out of range, the value is kept in milliseconds instead, clamped to plus or minus
            // (2^62 - 1). For example, 100000 DAYS becomes 8640000000000 ms and encodes to
            // 17280000000001.
            return encodeDuration(
                DurationUnit.MILLISECONDS.toTimeUnit().convert(value, sourceUnit)
                    .coerceIn(-4611686018427387903L, 4611686018427387903L)
            )
        }

        @JvmStatic
        fun requireLineRange(maxLines: Int) {
            // Only a maxLines of 0 or below throws, with the first message. minLines is fixed at
            // 1, so any positive maxLines returns.
            if (maxLines <= 0) {
                throw IllegalArgumentException("both minLines 1 and maxLines " + maxLines + " must be greater than zero")
            }
            if (1 <= maxLines) {
                return
            }
            throw IllegalArgumentException("minLines 1 must be less than or equal to maxLines " + maxLines)
        }

        @JvmStatic
        fun createChannel(capacity: Int, defaults: Int, onBufferOverflow: BufferOverflow): FrameFlow {
            // Capacities -2, -1, 0 and Int.MAX_VALUE are the kotlinx.coroutines Channel constants
            // BUFFERED, CONFLATED, RENDEZVOUS and UNLIMITED; any other value is used as the buffer
            // size. Bit 2 of defaults forces SUSPEND, as when the overflow argument is left at its
            // default.
            val suspend = BufferOverflow.SUSPEND
            var overflow = onBufferOverflow
            if ((defaults and 2) != 0) {
                overflow = suspend
            }
            if (capacity != -2) {
                if (capacity != -1) {
                    if (capacity != 0) {
                        if (capacity != Int.MAX_VALUE) {
                            // A sized buffer with SUSPEND gives FrameFlow(capacity). Any other
                            // policy keeps both values: 8 with DROP_LATEST gives
                            // OverflowFrameFlow(8, DROP_LATEST).
                            return if (overflow == suspend) FrameFlow(capacity) else OverflowFrameFlow(capacity, overflow)
                        }
                        // UNLIMITED ignores the overflow policy.
                        return FrameFlow(Int.MAX_VALUE)
                    }
                    // RENDEZVOUS with a dropping policy becomes a one-slot OverflowFrameFlow.
                    return if (overflow == suspend) FrameFlow(0) else OverflowFrameFlow(1, overflow)
                }
                // CONFLATED accepts only SUSPEND and becomes a one-slot buffer that drops the
                // oldest element.
                if (overflow != suspend) {
                    throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                }
                return OverflowFrameFlow(1, BufferOverflow.DROP_OLDEST)
            }
            // BUFFERED uses ChannelDefaults.defaultCapacity when suspending, otherwise a one-slot
            // OverflowFrameFlow with the given policy.
            return if (overflow == suspend) FrameFlow(ChannelDefaults.defaultCapacity) else OverflowFrameFlow(1, overflow)
        }

        @JvmStatic
        fun createDensityScale(context: Context): DensityScale {
            // The converter comes from FontScaleConverters.forScale when that returns one for this
            // font scale. Otherwise FontScaleHolder wraps the raw scale.
            val fontScale = context.resources.configuration.fontScale
            return DensityScale(
                context.resources.displayMetrics.density,
                fontScale,
                FontScaleConverters.forScale(fontScale) ?: FontScaleHolder(fontScale)
            )
        }

        @JvmStatic
        fun defaultDensity(): Density {
            return Density(1.0f, 1.0f)
        }

        @JvmStatic
        fun renderPrimaryPanel(
            primary: ColorScheme,
            modifier: ModifierCompanion,
            horizontalAlignment: VerticalAlignment?,
            verticalArrangement: VerticalArrangement?,
            content: ScopeInvalidator,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Dirty bits follow the composer's convention. Each parameter has a three-bit slot
            // starting at bit 1 (primary 0x0e, modifier 0x70, horizontalAlignment 0x380,
            // verticalArrangement 0x1c00, content 0xe000), where 4 means changed and 2 means
            // unchanged. A slot already filled in changed is trusted and not compared again.
            composer.startRestartGroup(-740549293)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(primary)) 4 else 2) or changed else changed
            val modifierDefault = defaults and 2
            var actualModifier: ModifierCompanion
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                actualModifier = modifier
            } else if ((changed and 0x30) == 0) {
                actualModifier = modifier
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            } else {
                actualModifier = modifier
            }
            // 0xd80 sets the horizontalAlignment and verticalArrangement slots to 3, so they are
            // never compared. Both are replaced with fixed values whenever the body runs.
            val withDefaults = dirty or 0xd80
            val flags = if ((changed and 0x6000) == 0) {
                withDefaults or (if (composer.changedInstance(content)) 16384 else 8192)
            } else {
                withDefaults
            }
            val alignment: VerticalAlignment?
            val arrangement: VerticalArrangement?
            if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
                if (modifierDefault != 0) {
                    actualModifier = Modifiers.a
                }
                alignment = Alignments.u
                val top = Arrangements.c
                val empty = ComposerConstants.a
                // rememberedValue reads slots in call order, so these three remembered values (the
                // state, the StateGetter and the FocusStateUpdater) must be read in this order on
                // every pass. The empty sentinel marks a slot being filled for the first time.
                var stateValue = composer.rememberedValue()
                if (stateValue === empty) {
                    stateValue = Effects.v(false)
                    composer.updateRememberedValue(stateValue)
                }
                val focused = stateValue as MutableState<Any?>
                var isInside = composer.rememberedValue()
                if (isInside === empty) {
                    isInside = StateGetter(focused, 1)
                    composer.updateRememberedValue(isInside)
                }
                @Suppress("UNCHECKED_CAST")
                renderRequesterBounds(primary, 0L, isInside as () -> Boolean, composer, (flags and 0xe) or 0x180, 2)
                val focusable = androidx.compose.foundation.f(actualModifier)
                var onFocusChanged = composer.rememberedValue()
                if (onFocusChanged === empty) {
                    onFocusChanged = FocusStateUpdater(focused, 2)
                    composer.updateRememberedValue(onFocusChanged)
                }
                // The StateGetter passed above and the FocusStateUpdater used here hold the same
                // remembered state object.
                val columnModifier = androidx.compose.ui.focus.a.c(focusable, onFocusChanged as Function1<*, *>)
                // Remaps slots for the column call: verticalArrangement (bits 10-12) moves to slot
                // 1, horizontalAlignment stays in slot 2, and content (bits 13-15) moves to slot
                // 3. The shr 3 below then shifts the first two into slots 0 and 1, matching the
                // order of top and alignment.
                val columnFlags = ((flags shr 6) and 0x70) or (flags and 0x380) or ((flags shr 3) and 0x1c00)
                val measurePolicy = ColumnLayout.a(top, alignment, composer, (columnFlags shr 3) and 0x7e)
                val keyHash = composer.compoundKeyHash
                // Folds the 64-bit key hash into an Int. For example, hash 0x100000002 xor 0x1
                // gives 0x100000003, which toInt turns into 3.
                val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composer.currentLocals()
                val materialized = LayoutModifiers.M(composer, columnModifier)
                val factory = NodeSetter.b
                // startNode must be paired with the end(true) below. A node is created only while
                // inserting; otherwise the existing one is reused.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Effects.C(composer, measurePolicy, NodeSetter.f)
                Effects.C(composer, locals, NodeSetter.e)
                val setKeyHash = NodeSetter.g
                // The key hash is reapplied on first insertion or when the stored value differs.
                // This comparison also reads a remembered slot, so it must keep its position on
                // every pass.
                if (composer.inserting || composer.rememberedValue() != compoundKey) {
                    NodeApplier.applyKeyHash(compoundKey, composer, compoundKey, setKeyHash)
                }
                Effects.C(composer, materialized, NodeSetter.d)
                // Moves the content slot into slot 1, its position after the scope argument, and
                // sets slot 0 to 3.
                val contentFlags: Int = ((columnFlags shr 6) and 0x70) or 6
                content.e(ColumnScopeImpl.a, composer, contentFlags)
                composer.end(true)
                // The values actually used, not the arguments, are what the restart lambda
                // captures.
                arrangement = top
            } else {
                composer.skipToGroupEnd()
                arrangement = verticalArrangement
                alignment = horizontalAlignment
            }
            // A non-null scope receives a lambda that calls this function again with the recorded
            // arguments and the original changed and defaults masks.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PrimaryPanelRestart(primary, actualModifier, alignment, arrangement, content, changed, defaults)
            }
        }

        @JvmStatic
        fun renderOpenStatusDialog(onOpenStatus: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1611014479)
            // The changed mask is not consulted here: both lambdas are always compared by
            // instance, giving 4 or 32 for a new instance and 2 or 16 for the same one.
            val dirty = (if (composer.changedInstance(onOpenStatus)) 4 else 2) or changed or
                (if (composer.changedInstance(onDismiss)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val empty = ComposerConstants.a
                // Two fresh ColorScheme objects are remembered in this order, before the effect.
                // Swapping these reads would hand each slot the other's object on the next pass.
                val first = composer.rememberedValue()
                val otherRequester = (if (first === empty) ColorScheme().also(composer::updateRememberedValue) else first) as ColorScheme
                val second = composer.rememberedValue()
                val initialRequester = (if (second === empty) ColorScheme().also(composer::updateRememberedValue) else second) as ColorScheme
                var effect = composer.rememberedValue()
                if (effect === empty) {
                    // Built once with the second remembered object, then reused from its slot on
                    // later passes.
                    effect = FocusRequestEffect(initialRequester, null, 2)
                    composer.updateRememberedValue(effect)
                }
                Effects.f(composer, Unit, effect as Function2<*, *, *>)
                // (dirty shr 3) and 0xe moves onDismiss's slot into slot 0, because onDismiss is
                // this call's first argument. 0x1b0 sets the next two slots to 3.
                LayoutModifiers.dialog(
                    onDismiss,
                    DialogOptions(3),
                    ComposableLambdas.e(
                        -539482630,
                        OpenStatusDialogContent(2, initialRequester, otherRequester, onDismiss, onOpenStatus),
                        composer
                    ),
                    composer,
                    ((dirty shr 3) and 0xe) or 0x1b0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = OpenStatusDialogRestart(onOpenStatus, onDismiss, changed, 0)
            }
        }

        @JvmStatic
        fun renderRequesterBounds(requester: ColorScheme, interval: Long, isInside: () -> Boolean, composer: Composer, changed: Int, defaults: Int) {
            var delay = interval
            composer.startRestartGroup(-514677050)
            // Slots are requester 0x0e, interval 0x70 and isInside 0x380. Bit 2 of defaults means
            // the interval was left at its default: its slot becomes 3 and the body uses 120 ms.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(requester)) 4 else 2) or changed else changed
            val intervalDefault = defaults and 2
            if (intervalDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedLong(delay)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(isInside)) 256 else 128)
            }
            val usedDelay: Long
            // Skips only when bit 0 is clear and all three slots report unchanged, which gives a
            // masked value of 146.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                if (intervalDefault != 0) {
                    delay = 120L
                }
                // invalid is true when any slot holds its changed value (4, 32 or 256). In that
                // case, or on the first pass, a new FocusWatchEffect is built from the current
                // isInside, delay and requester and replaces the remembered one.
                val invalid = (dirty and 0xe) == 4 || (dirty and 0x380) == 256 || (dirty and 0x70) == 32
                val remembered = composer.rememberedValue()
                val effect: Any?
                if (!invalid && remembered !== ComposerConstants.a) {
                    effect = remembered
                    usedDelay = delay
                } else {
                    usedDelay = delay
                    effect = FocusWatchEffect(isInside, usedDelay, requester, null, 0)
                    composer.updateRememberedValue(effect)
                }
                Effects.f(composer, requester, effect as Function2<*, *, *>)
            } else {
                composer.skipToGroupEnd()
                usedDelay = delay
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // usedDelay goes to the restart lambda together with the original defaults. A
                // defaulted call therefore restarts with the interval reset to 120 again.
                scope.block = FocusWatchRestart(requester, usedDelay, isInside, changed, defaults)
            }
        }

        @JvmStatic
        fun renderPermissionGuide(changed: Int, composer: Composer, onOpenSettings: () -> Unit, onSkip: () -> Unit, hasAccessPage: Boolean) {
            composer.startRestartGroup(-166487489)
            // The slot order differs from the parameter order: slot 0 is onOpenSettings, slot 1
            // onSkip, slot 2 hasAccessPage. All three are compared on every call, ignoring what
            // changed already holds.
            val dirty = changed or (if (composer.changedInstance(onOpenSettings)) 4 else 2) or
                (if (composer.changedInstance(onSkip)) 32 else 16) or
                (if (composer.changedBoolean(hasAccessPage)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val empty = ComposerConstants.a
                val remembered = composer.rememberedValue()
                // This remembered object goes to FocusRequestEffect and later to the first button,
                // so the effect and that button share it.
                val requester = (if (remembered === empty) ColorScheme().also(composer::updateRememberedValue) else remembered) as ColorScheme
                var effect = composer.rememberedValue()
                if (effect === empty) {
                    effect = FocusRequestEffect(requester, null, 4)
                    composer.updateRememberedValue(effect)
                }
                Effects.f(composer, Unit, effect as Function2<*, *, *>)
                // skipFlags keeps onSkip's slot at bits 4-6, the slot onSkip occupies in both
                // handleBack and the second button. The 6 sets handleBack's leading true to 3.
                val skipFlags = dirty and 0x70
                ResultUtils.handleBack(true, onSkip, composer, skipFlags or 6, 0)
                val background = AppColors.background
                val rectangle = Shapes.a
                val rootModifier = androidx.compose.foundation.g(
                    androidx.compose.foundation.b(androidx.compose.foundation.layout.c, background, rectangle),
                    false,
                    3
                )
                // Three layout nodes nest here: a box, a column inside it, and a row inside the
                // column. Each repeats the startNode, setter and key-hash sequence, and the three
                // end(true) calls at the bottom close them innermost first.
                val boxPolicy = BoxLayout.d(Alignments.l)
                val rootHash = composer.compoundKeyHash
                val rootKey = (rootHash xor (rootHash ushr 32)).toInt()
                val rootLocals = composer.currentLocals()
                val rootMaterialized = LayoutModifiers.M(composer, rootModifier)
                val factory = NodeSetter.b
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetter.f
                Effects.C(composer, boxPolicy, setMeasurePolicy)
                val setLocals = NodeSetter.e
                Effects.C(composer, rootLocals, setLocals)
                val setKeyHash = NodeSetter.g
                if (composer.inserting || composer.rememberedValue() != rootKey) {
                    NodeApplier.applyKeyHash(rootKey, composer, rootKey, setKeyHash)
                }
                val setModifier = NodeSetter.d
                Effects.C(composer, rootMaterialized, setModifier)

                val alignment = Alignments.u
                val center = Arrangements.d
                val emptyModifier = Modifiers.a
                val columnModifier = androidx.compose.foundation.layout.w(
                    androidx.compose.foundation.layout.o(emptyModifier, 64f, 0.0f, 2),
                    0.0f,
                    900f,
                    1
                )
                val columnPolicy = ColumnLayout.a(center, alignment, composer, 54)
                val columnHash = composer.compoundKeyHash
                val columnKey = (columnHash xor (columnHash ushr 32)).toInt()
                val columnLocals = composer.currentLocals()
                val columnMaterialized = LayoutModifiers.M(composer, columnModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Effects.C(composer, columnPolicy, setMeasurePolicy)
                Effects.C(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    NodeApplier.applyKeyHash(columnKey, composer, columnKey, setKeyHash)
                }
                Effects.C(composer, columnMaterialized, setModifier)
                DeviceStateHelper.text(
                    "", null,
                    TextStyle.a(Typography.icon, AppColors.accent, 0L, null, 0L, null, 0, 0L, 16777214),
                    0, false, 0, 0, composer, 6, 1018
                )
                LayoutHelpers.e(composer, androidx.compose.foundation.layout.f(emptyModifier, 12f))
                DeviceStateHelper.text(
                    "\u8fd8\u5dee\u4e00\u6b65\uff1a\u5f00\u542f\u901a\u77e5\u4f7f\u7528\u6743", null,
                    TextStyle.a(Typography.headline, AppColors.title, 0L, null, 0L, null, 0, 0L, 16777214),
                    0, false, 0, 0, composer, 6, 1018
                )
                LayoutHelpers.e(composer, androidx.compose.foundation.layout.f(emptyModifier, 24f))
                val bodyStyle = TextStyle.a(Typography.body, AppColors.body, 0L, null, 0L, null, 3, 0L, 16744446)
                DeviceStateHelper.text(
                    "\u5f00\u542f\u540e\uff0c\u7535\u89c6\u80fd\u51c6\u786e\u5224\u65ad\u5b69\u5b50\u6b63\u5728\u770b\u54ea\u4e2a\u5e94\u7528\uff0c\n\u770b\u89c6\u9891\u65f6\u4e0d\u4f1a\u56e0\u4e3a\u957f\u65f6\u95f4\u4e0d\u6309\u9065\u63a7\u5668\u800c\u6f0f\u8bb0\u65f6\u957f\u3002",
                    androidx.compose.foundation.layout.d(emptyModifier, 1.0f), bodyStyle,
                    0, false, 0, 0, composer, 48, 1016
                )
                LayoutHelpers.e(composer, androidx.compose.foundation.layout.f(emptyModifier, 16f))
                // hasAccessPage picks this hint text, and it also picks the first button's action
                // below.
                val hint = if (hasAccessPage) {
                    "\u70b9\u300c\u53bb\u5f00\u542f\u300d\u540e\uff0c\u5728\u5217\u8868\u91cc\u627e\u5230\u300c\u5c4f\u4f34\u6709\u5ea6\u300d\u5e76\u6253\u5f00\u5f00\u5173\u3002"
                } else {
                    "\u8fd9\u53f0\u7535\u89c6\u6ca1\u6709\u901a\u77e5\u4f7f\u7528\u6743\u9875\u9762\uff0c\u53ef\u5728\u7cfb\u7edf\u8bbe\u7f6e \u2192 \u5e94\u7528 \u2192 \u7279\u6b8a\u6743\u9650\u91cc\u6253\u5f00\u3002"
                }
                val hintStyle = TextStyle.a(Typography.caption, AppColors.hint, 0L, null, 0L, null, 3, 0L, 16744446)
                DeviceStateHelper.text(
                    hint, androidx.compose.foundation.layout.d(emptyModifier, 1.0f), hintStyle,
                    0, false, 0, 0, composer, 48, 1016
                )
                LayoutHelpers.e(composer, androidx.compose.foundation.layout.f(emptyModifier, 40f))

                val rowPolicy = RowLayout.a(Arrangements.g(20f), Alignments.r, composer, 6)
                val rowHash = composer.compoundKeyHash
                val rowKey = (rowHash xor (rowHash ushr 32)).toInt()
                val rowLocals = composer.currentLocals()
                val rowMaterialized = LayoutModifiers.M(composer, emptyModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Effects.C(composer, rowPolicy, setMeasurePolicy)
                Effects.C(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    NodeApplier.applyKeyHash(rowKey, composer, rowKey, setKeyHash)
                }
                Effects.C(composer, rowMaterialized, setModifier)
                val primaryLabel = if (hasAccessPage) "" else ""
                // With an access page the first button runs onOpenSettings. Without one, both
                // buttons run onSkip.
                val primaryAction = if (hasAccessPage) onOpenSettings else onSkip
                val buttonStyle = Typography.button
                // The first button receives the object shared with the focus effect, while the
                // second passes null in that position. Both build their TextStyle from
                // Typography.button, with packSpValue(18) as the third argument.
                ButtonComposable.ButtonContent(
                    primaryLabel, primaryAction, DpValue(260f), null, requester, false, false, false, 0.0f,
                    TextStyle.a(buttonStyle, 0L, packSpValue(18), null, 0L, null, 0, 0L, 16777213),
                    null, null, composer, 24960, 0, 7656
                )
                ButtonComposable.ButtonContent(
                    "", onSkip, DpValue(220f), null, null, false, false, false, 0.0f,
                    TextStyle.a(buttonStyle, 0L, packSpValue(18), null, 0L, null, 0, 0L, 16777213),
                    null, null, composer, skipFlags or 0x186, 0, 7672
                )
                // Closes the row, then the column, then the box.
                composer.end(true)
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PermissionGuideRestart(onOpenSettings, onSkip, hasAccessPage, changed)
            }
        }

        @JvmStatic
        fun findMatch(matcher: Matcher, from: Int, input: CharSequence): RegexMatch? {
            // The Matcher only checks for a hit from offset from. The returned match is found
            // again by a Kotlin Regex built from the same pattern over input, so the matcher and
            // input must hold the same text.
            if (!matcher.find(from)) {
                return null
            }
            return RegexMatch(matcher.pattern().toRegex().find(input, from)!!)
        }

        @JvmStatic
        fun insertPair(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
            // Returns a new array two elements longer, with first and second at index and index +
            // 1 and the rest shifted right. For example, [a, b] with x, y at 1 gives [a, x, y, b].
            // An index outside 0..size throws.
            val result = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = first
            result[index + 1] = second
            return result
        }

        @JvmStatic
        fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            // The input array is not modified. For example, [a, x, y, b] at 1 gives [a, b]; index
            // + 2 must not exceed the size.
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        @JvmStatic
        fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
            // For example, [a, b, c] at 1 gives [a, c]. The input array is left as it was.
            val result = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        @JvmStatic
        fun checkSpecified(packed: Long) {
            // Bits 32-39 carry the tag set by packFloatBits, and all-zero bits there mean
            // unspecified. Results of packSpValue and packDpValue pass, since they set bit 32 or
            // bit 33.
            if ((packed and 0xff00000000L) == 0L) {
                throw IllegalStateException("Cannot perform operation for Unspecified type.")
            }
        }

        @JvmStatic
        fun getDeviceProfile(context: Context): DeviceProfile {
            // Shares loadDeviceProfile's cache and drops the source from the pair.
            return loadDeviceProfile(context).first
        }

        @JvmStatic
        fun withTestTag(modifier: ModifierCompanion, tag: String): ModifierCompanion {
            return modifier.testTag(tag)
        }

        @JvmStatic
        fun encodeDuration(value: Long): Long {
            // Millisecond precision: low bit set
            return (value shl 1) + 1L
        }

        @JvmStatic
        fun isLensDispEnabled(): Boolean? {
            // Returns true or false for mode 1 or 0. It returns null when enabled is false, no
            // manager is available, the reflective call fails, or any other mode comes back.
            if (enabled) {
                val manager = LensDisplay.getManager()
                if (manager != null) {
                    return runCatching {
                        val mode = (manager.javaClass.getMethod("getLensDispMode").invoke(manager) as Number).toInt()
                        when (mode) {
                            0 -> false
                            1 -> true
                            else -> null
                        }
                    }.getOrNull()
                }
            }
            return null
        }

        @JvmStatic
        fun constrainSize(constraints: Long, softWrap: Boolean, overflow: Int, width: Float): Long {
            // Width stays at Int.MAX_VALUE when text neither wraps nor uses overflow 2, 4 or 5, or
            // when the constraints have no bounded width. Otherwise the bound comes from DpSize.h.
            val maxWidth = if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !DpSize.hasBoundedWidth(constraints)) {
                Int.MAX_VALUE
            } else {
                DpSize.h(constraints)
            }
            // When min and max differ, the width is rounded by floatToInt and clamped between
            // them: min 0, max 300 and width 420.6 give 300. Equal bounds use the max directly.
            val targetWidth = if (DpSize.minWidth(constraints) != maxWidth) {
                DeviceStateHelper.floatToInt(width).coerceIn(DpSize.minWidth(constraints), maxWidth)
            } else {
                maxWidth
            }
            // The new constraints get 0 as the first and third arguments and targetWidth as the
            // second.
            return DeviceStateHelper.createConstraints(0, targetWidth, 0, DpSize.g(constraints))
        }

        @JvmStatic
        fun resolveFontStyle(weight: TextAlignment, style: Int): Int {
            // Uses the same style codes as the pre-28 branch of applyTypefaceStyle, decided from
            // weight and style alone. A weight at or above SYNTHESIS_THRESHOLD with style 1 gives
            // 3.
            val bold = weight.compareTo(TextAlignment.SYNTHESIS_THRESHOLD) >= 0
            val italic = style == 1
            if (italic && bold) {
                return 3
            }
            if (bold) {
                return 1
            }
            if (italic) {
                return 2
            }
            return 0
        }

        @JvmStatic
        fun computeLeftEllipsisOffset(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            // Applies only to an ellipsized left-to-right line (direction 1) whose left edge is
            // below 0. Every other line gives 0.
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                // The span from the line's left edge to the ellipsis start, plus the measured
                // paint text, is the visible width. Centered lines move by half the leftover
                // space, other alignments by all of it, and the overhang |lineLeft| is added back.
                val ellipsisWidth = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                val textWidth = paint.measureText("") + ellipsisWidth
                val offset: Float
                val shift: Float
                if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                    offset = Math.abs(lineLeft)
                    shift = (layout.width - textWidth) / 2.0f
                } else {
                    offset = Math.abs(lineLeft)
                    shift = layout.width - textWidth
                }
                return shift + offset
            }
            return 0.0f
        }

        @JvmStatic
        fun computeRightEllipsisOffset(layout: Layout, line: Int, paint: Paint): Float {
            if (layout.getEllipsisCount(line) > 0) {
                // Mirror of the left case, for an ellipsized right-to-left line (direction -1)
                // whose right edge is past the layout width. The overhang there is negative, and
                // the alignment shift is subtracted from it. Other lines give 0.
                if (layout.getParagraphDirection(line) == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    val ellipsisWidth = layout.getLineRight(line) - primaryHorizontal
                    val textWidth = paint.measureText("") + ellipsisWidth
                    val overhang: Float
                    val shift: Float
                    if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                        overhang = layout.width - layout.getLineRight(line)
                        shift = (layout.width - textWidth) / 2.0f
                    } else {
                        overhang = layout.width - layout.getLineRight(line)
                        shift = layout.width - textWidth
                    }
                    return overhang - shift
                }
            }
            return 0.0f
        }

        @JvmStatic
        fun packDpValue(value: Double): Long {
            // Tags with bit 33. The double is narrowed to Float first, so any precision beyond
            // Float is lost.
            return packFloatBits(value.toFloat(), 8589934592L)
        }

        @JvmStatic
        fun packSpValue(value: Int): Long {
            // Tags with bit 32. For example, 18 packs to 0x141900000, since 18f has raw bits
            // 0x41900000.
            return packFloatBits(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun getGraphicBacklight(context: Context): Int? {
            // Null when the picture manager is unavailable, the reflective call fails, or the
            // value lies outside 1..100; both 0 and 101 give null.
            val pictureManager = getPictureManager(context) ?: return null
            val backlight = runCatching {
                pictureManager.javaClass.getMethod("getGraphicBacklight").invoke(pictureManager) as Int
            }.getOrNull()
            if (backlight != null) {
                if (1 <= backlight && backlight < 101) {
                    return backlight
                }
            }
            return null
        }

        @JvmStatic
        fun extractMaskBits(value: Int, shift: Int): Int {
            // Reads a 5-bit field starting at bit shift. For example, 864 (0b1101100000) with
            // shift 5 gives 27.
            return (value shr shift) and 0x1f
        }

        @JvmStatic
        fun extractMaskBitsAlt(value: Int, shift: Int): Int {
            // Same computation as extractMaskBits, so both return equal results for equal inputs.
            return (value shr shift) and 0x1f
        }
    }

    abstract fun onValue(value: Int)

    abstract fun onItems(items: ArrayList<*>)

    abstract fun onIndex(index: Int)
}
