/*
 * Looks up a remote binding off the main thread and reports the outcome through onResult. On
 * failure nothing else changes. On success the label becomes the name, the error flag and the
 * dialog are cleared, and a local binding starts with the full set of UI states.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.policy.fetchRemoteBinding
import app.policy3.BindingMode
import app.policy3.RemotePolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PinRequestCoroutine(
    onResult: (Boolean) -> Unit,
    label: String,
    description: String,
    name: MutableState<String>,
    nameState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    dialogVisible: MutableState<Boolean>,
    scope: CoroutineScope,
    statusState: MutableState<Boolean>,
    progressState: MutableState<Boolean>,
    messageState: MutableState<Boolean>,
    confirmState: MutableState<Boolean>,
    mode: RemotePolicy,
    expiryState: MutableState<Boolean>,
    durationState: MutableState<Boolean>,
    startState: MutableState<Boolean>,
    allowList: MutableState<Boolean>,
    denyList: MutableState<Boolean>,
    acceptedState: MutableState<Boolean>,
    declinedState: MutableState<Boolean>,
    syncState: MutableState<Boolean>,
    policyMap: Map<String, Any?>,
    focusRequester: FocusRequester,
) {
  val result: String? = withContext(Dispatchers.IO) { fetchRemoteBinding(label, description) }
  // A missing result means the lookup failed.
  if (result == null) {
    // No state is changed here, so the dialog and its error flag keep their current values.
    onResult(false)
  } else {
    // The callback runs before the state updates below.
    onResult(true)
    name.value = label
    nameState.value = true
    errorState.value = false
    dialogVisible.value = false
    // This runs only after the dialog is hidden, and it passes errorState, nameState and name
    // again together with BindingMode.LOCAL.
    PolicyParentCenterKt.startValidation(
      scope, statusState, progressState, messageState, confirmState, mode, expiryState, durationState,
      startState, allowList, denyList, acceptedState, declinedState, syncState, policyMap, focusRequester,
      errorState, nameState, name, BindingMode.LOCAL, "",
    )
  }
}
