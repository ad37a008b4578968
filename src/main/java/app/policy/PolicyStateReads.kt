/*
 * Readings of the policy UI state that MappingCollector hands on (kinds 1 and 3): whether study
 * mode is in effect, and whether the local engine (or a configured local rule) is what governs the
 * TV. Kind 5 reads GuardBanner.toGuardState.
 */
package app.policy

import app.policy3.BindingMode
import app.policy3.EnforcementMode
import app.policy3.PolicyUiState

/** Study mode counts when the guard runs in it, or when it is offered and switched on. */
fun resolveStudyMode(state: PolicyUiState): Boolean =
    state.guardState == EnforcementMode.STUDY_MODE || (state.studyModeAvailable && state.studyModeActive)

/** The local engine is in charge, or, with no engine chosen yet, local rules are already set up. */
fun isActiveLocalOrRule(state: PolicyUiState): Boolean =
    state.mode == BindingMode.LOCAL || (state.mode == BindingMode.NONE && state.localRulesConfigured)
