/*
 * Whether an app is being launched from the home screen right now. While it is, the film wallpaper
 * that stops does not snap its cover or leave a frame on screen: the launched app covers it anyway.
 */
package app.wallpaper

object ShortcutSource {
    @JvmField
    @Volatile
    var launched = false
}
