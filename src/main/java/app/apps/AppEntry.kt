/*
 * One launchable app on the home screen: the activity the launcher intent resolves to and the
 * label shown on its tile. The key ("package/class") identifies a tile across reloads; the
 * AppListRefreshLoop compares lists by it.
 */
package app.apps

data class AppEntry(
    @JvmField val key: String,
    @JvmField val packageName: String,
    @JvmField val className: String,
    @JvmField val label: String,
    /** Listed by LEANBACK_LAUNCHER (made for the TV) rather than only by LAUNCHER. */
    @JvmField val leanback: Boolean
) {
    val id: String get() = key
}
