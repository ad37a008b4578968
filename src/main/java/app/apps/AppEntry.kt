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

    /** The phone control's name for the key. */
    fun appId(): String = key

    /** The activity the tile starts (empty for folder and source tiles). */
    @JvmField val component: android.content.ComponentName = android.content.ComponentName(packageName, className)

    /** The TV input behind a source tile, or null. */
    @JvmField var channel: app.diagnostics.ChannelInfo? = null

    /** The folder behind a folder tile, or null. */
    @JvmField var folder: app.launcher.FolderEntry? = null

    /** How the tile's icon is drawn (AppRegistry resolves it; a plain tint until then). */
    @JvmField var icon: app.launcher.IconSpec = app.launcher.IconSpec(null, app.launcher.IconSpec.SHAPE_ICON, 0xFF37474F.toInt())

    /** Which picture loadIcon prefers: the banner (TV apps) or the icon. */
    @JvmField var iconHint: Int = if (leanback) AppRegistry.HINT_BANNER else AppRegistry.HINT_ICON
}
