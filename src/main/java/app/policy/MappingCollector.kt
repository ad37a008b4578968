/*
 * Adapts policy state values for a downstream collector. emit transforms each value according to
 * caseIndex and passes the result to upstream, so this collector sits between a flow and its
 * consumer. The one-argument constructor defaults to index 0, the ball state mapping.
 */
package app.policy

import app.policy3.BindingMode
import app.policy3.EnforcementMode
import app.policy3.PolicyUiState
import app.ui.GuardBanner.toGuardState
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted value and hands the result on to the wrapped collector;
// the case index selects the mapping.
class MappingCollector(val upstream: FlowCollector<Any?>, val caseIndex: Int) : FlowCollector<Any?> {

    constructor(upstream: FlowCollector<Any?>) : this(upstream, 0)

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                upstream.emit(PolicyBall.ballStateFor(value as PolicyUiState))
            }
            1 -> {
                upstream.emit(resolveStudyMode(value as PolicyUiState))
            }
            2 -> {
                val cell = value as PolicyUiState
                // True only when the state is enabled, bound to some mode, and guarded by a parent
                // override.
                upstream.emit(
                    cell.loaded &&
                        cell.mode != BindingMode.NONE &&
                        cell.guardState == EnforcementMode.PARENT_OVERRIDE,
                )
            }
            3 -> {
                upstream.emit(isActiveLocalOrRule(value as PolicyUiState))
            }
            4 -> {
                // Drops null values.
                if (value != null) {
                    upstream.emit(value)
                }
            }
            else -> {
                // Every index above 4 maps the state to its guard state.
                upstream.emit(toGuardState(value as PolicyUiState))
            }
        }
    }
}
