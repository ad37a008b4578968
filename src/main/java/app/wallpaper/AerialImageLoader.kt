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

    /**
     * The picture the screensaver leaves for the wallpaper to come back onto, taken (and cleared)
     * by the first wallpaper start that finds it (screensaverReturn, VideoWallpaperResumeTask).
     */
    @JvmField
    @Volatile
    var lastResult: PreparedFilm? = null
}
