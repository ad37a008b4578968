/*
 * Whether the screensaver's film player is attached and loading its playlist: set when
 * ReceiverRegistrationLambda attaches the film listener, cleared when its DisposableTask detaches
 * it again.
 */
package app.wallpaper

object AerialImageLoader {
    @JvmField
    @Volatile
    var loading = false
}
