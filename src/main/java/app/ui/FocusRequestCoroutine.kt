/*
 * Moves keyboard focus one frame later to the first visible input, in a fixed order: pin, then
 * duration, then picker. If none of them is visible, the start control gets focus when creation UI
 * exists, otherwise the idle target does. The choice is logged with the session phase before focus
 * is requested.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import app.policy2.PolicyUtils
import app.policy3.PolicyUiState

suspend fun FocusRequestCoroutine(
    pinFocus: FocusRequester,
    durationState: FocusRequester,
    pickerFocus: FocusRequester,
    hasCreationUi: Boolean,
    startFocus: FocusRequester,
    idleFocus: FocusRequester,
    session: PolicyUiState,
    pinVisible: MutableState<Boolean>,
    durationVisible: MutableState<Boolean>,
    pickerVisible: MutableState<Boolean>,
) {
  // Wait for the next frame so the focus targets are attached.
  withFrameNanos { }
  // Failures while moving focus are ignored.
  runCatching {
    // Earlier branches win, so if the pin and the picker are both visible, the pin gets focus.
    val target = when {
      pinVisible.value -> pinFocus
      durationVisible.value -> durationState
      pickerVisible.value -> pickerFocus
      hasCreationUi -> startFocus
      else -> idleFocus
    }
    val reason = when {
      target == idleFocus -> "IDLE"
      target == startFocus -> "START"
      target == pinFocus -> "PIN"
      // This branch is reached only for the duration or picker target, so any target other than
      // the picker is labelled DURATION.
      target == durationState || target != pickerFocus -> "DURATION"
      else -> "PICKER"
    }
    PolicyUtils.logPolicyFields("focus.request", "target" to reason, "session" to session.sessionState)
    target.requestFocus()
  }
}
