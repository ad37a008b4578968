/*
 * Implements FlowCollector with one emit whose behaviour depends on kind, with owner and delegate
 * cast to different types in each branch. Kind 0 passes each interaction to a list and then pushes
 * a bit mask of the in-progress interaction types to a tracker. Kind 1 maps each policy UI state
 * to a Boolean that is true when enforcement should be running but neither the accessibility
 * setting nor recent foreground use shows the app active. Kind 2 hands each number to a schedule
 * spacer, kind 3 passes on only changed values, and kind 4 drops the first value. Any other kind
 * stops collection at the first value a predicate accepts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.effects

import android.app.usage.UsageStatsManager
import android.content.Context
import android.provider.Settings
import app.orchard.tv.MainActivity
import app.policy3.BindingMode
import app.policy3.EnforcementMode
import app.policy3.PolicyUiState
import app.policy3.SessionPhase
import app.schedule.IntraScheduleSpacer
import clock.GuardClock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL

class GuardFlowCollector(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val delegate: Any?,
) : FlowCollector<Any?> {

    /**
     * This constructor ignores upstream and builds the kind-3 collector, with the last-value
     * holder as owner and downstream as delegate.
     */
    constructor(upstream: Flow<*>, previous: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) :
        this(previous, 3, downstream)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Each branch casts value, owner and delegate to the types it needs, so a
                // collector built with the wrong objects for its kind fails with
                // ClassCastException on its first emit.
                val interaction = value as r.f_2
                val tracker = delegate as InteractionTracker
                val active = owner as j.B_2
                // Values of types d_2, b_2 and i_2 go whole to active.a. The four other listed
                // types hand their a field to active.i, and any other type does neither.
                if (interaction !is r.d_2 && interaction !is r.b_2 && interaction !is r.i_2) {
                    when (interaction) {
                        is r.e_2 -> active.i(interaction.a)
                        is r.c_2 -> active.i(interaction.a)
                        is r.j_2 -> active.i(interaction.a)
                        is r.h_2 -> active.i(interaction.a)
                    }
                } else {
                    active.a(interaction)
                }
                // Bit mask of the interactions still in progress
                val items = active.a_2
                val size = active.b
                var mask = 0
                // Only the first b entries of a_2 are scanned. For example, entries of types b_2
                // and i_2 give mask 1 or 4 = 5; with none of the three types present the mask is
                // 0.
                for (index in 0 until size) {
                    when (items[index] as r.f_2) {
                        is r.d_2 -> mask = mask or 2
                        is r.b_2 -> mask = mask or 1
                        is r.i_2 -> mask = mask or 4
                    }
                }
                // The mask is rebuilt from scratch on every emit and passed on even when it is 0.
                tracker.flags.i(mask)
            }
            1 -> {
                val downstream = owner as FlowCollector<Boolean>
                val state = value as PolicyUiState
                val context = delegate as Context
                // True when enforcement is on but neither the accessibility service
                // nor recent foreground use shows the app running
                var guardMissing = false
                // All six conditions must hold for any check to run; otherwise guardMissing stays
                // false.
                if (state.mode != BindingMode.NONE && !state.paused &&
                    state.guardState == EnforcementMode.ENFORCING &&
                    state.sessionState != SessionPhase.ACTIVE && GuardClock.snoozeUntil <= System.currentTimeMillis() &&
                    state.grantedUntilMs <= 0L
                ) {
                    val accessibilityOn = runCatching {
                        // The global accessibility switch is checked first, then this package name
                        // followed by '/' is looked for in the enabled-services list. A missing
                        // setting, a null list or any exception counts as off.
                        if (Settings.Secure.getInt(context.contentResolver, "accessibility_enabled", 0) != 1) {
                            return@runCatching false
                        }
                        val services = Settings.Secure.getString(
                            context.contentResolver, "enabled_accessibility_services"
                        ) ?: return@runCatching false
                        services.contains(context.packageName + "/", ignoreCase = false)
                    }.getOrDefault(false)
                    // The usage-stats query runs only when neither the accessibility service nor
                    // MainActivity.resumed shows the app.
                    if (!accessibilityOn && !MainActivity.resumed) {
                        val recentlyInFront = runCatching {
                            val manager = context.getSystemService("usagestats") as? UsageStatsManager
                                ?: return@runCatching false
                            val now = System.currentTimeMillis()
                            // Queries the last 60000 ms with interval argument 0 and keeps the
                            // most recently used entry. It counts only if that entry is this
                            // package and was used under a minute ago. A missing manager, a null
                            // or empty list, or an exception all give false, which sets
                            // guardMissing.
                            val stats = manager.queryUsageStats(0, now - 60000L, now)
                                ?: return@runCatching false
                            val latest = stats.maxByOrNull { it.lastTimeUsed } ?: return@runCatching false
                            now - latest.lastTimeUsed < 60000L && latest.packageName == context.packageName
                        }.getOrDefault(false)
                        if (!recentlyInFront) {
                            guardMissing = true
                        }
                    }
                }
                // One Boolean is emitted for every state received, even when it repeats the
                // previous result.
                downstream.emit(guardMissing)
            }
            2 -> (owner as IntraScheduleSpacer).execute(delegate as Context, (value as Number).toInt())
            3 -> {
                val previous = owner as Ref.ObjectRef<Any?>
                val old = previous.element
                // A holder still set to the NULL sentinel lets the first value through. Later
                // values pass only when they differ by equals, and the holder is updated before
                // the downstream emit.
                if (old === NULL || old != value) {
                    previous.element = value
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }
            4 -> {
                val skipped = owner as Ref.IntRef
                // With the counter starting at 0, the first value is dropped and only raises it to
                // 1; every later value is emitted.
                if (skipped.element >= 1) {
                    (delegate as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.element++
                }
            }
            else -> {
                // A true result saves the value in the holder and throws AbortFlowException
                // carrying this collector to end collection early. A false result drops the value
                // silently.
                if ((owner as suspend (Any?) -> Boolean)(value)) {
                    (delegate as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
        }
    }
}
