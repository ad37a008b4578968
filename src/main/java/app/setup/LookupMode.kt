/*
 * What ActivationRegistry.find looks a code up as; ACTIVATION: the code the device was activated
 * with (BackgroundTask.isActivationKnown).
 */
package app.setup

enum class LookupMode {
    ACTIVATION,
}
