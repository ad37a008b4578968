/*
 * fetchRemoteBinding, read from its only caller, app.ui.PinRequestCoroutine: off the main thread it
 * settles the TV's binding with the parent app, and on success the caller hands the rules to the
 * local engine (BindingMode.LOCAL, no PIN). The plainest reading of that flow is leaving the cloud:
 * the TV API ends the binding (ApiClient.unpairDevice; label = the device number, description = the
 * reason sent with it) and the device number comes back; null when the TV API refused or could not
 * be reached, and then nothing changes.
 */
package app.policy

suspend fun fetchRemoteBinding(label: String, description: String): String? =
    ApiClient.unpairDevice(label, description).map {
        // The TV is no longer bound; the next checkCloudState keeps this in step with the TV API.
        PolicyMode.cloudBound = false
        label
    }.getOrNull()
