/*
 * Reads the launchable apps from the package manager: every activity that answers MAIN with
 * LEANBACK_LAUNCHER or LAUNCHER, one tile per activity, the app itself left out. The list is
 * sorted by label so that a reload of an unchanged system gives the same order.
 * It also holds what the home screen shows, as the phone control reads and edits it: the installed
 * apps, the TV inputs as source tiles, and the user's layout (LayoutState) turned into the home
 * order, the folders and the hidden tiles (refresh, then applyLayout after each edit).
 */
package app.apps

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.media.tv.TvInputManager
import app.diagnostics.ChannelInfo
import app.launcher.CustomLabels
import app.launcher.FolderEntry
import app.launcher.IconCacheEntry
import app.launcher.IconOverride
import app.launcher.IconOverrides
import app.launcher.IconSpec
import app.launcher.LibraryStore
import app.launcher.SourceOverrides
import app.layout.LayoutState
import app.settings.AppSettings

object AppRegistry {
    @JvmStatic
    fun loadAll(context: Context): List<AppEntry> {
        val pm = context.packageManager
        val found = LinkedHashMap<String, AppEntry>()
        // TV apps first, so an activity listed under both categories keeps leanback=true.
        for (category in listOf(Intent.CATEGORY_LEANBACK_LAUNCHER, Intent.CATEGORY_LAUNCHER)) {
            val query = Intent(Intent.ACTION_MAIN).addCategory(category)
            val infos: List<ResolveInfo> = pm.queryIntentActivities(query, 0)
            for (info in infos) {
                val activity = info.activityInfo ?: continue
                if (activity.packageName == context.packageName) continue
                val key = activity.packageName + "/" + activity.name
                if (found.containsKey(key)) continue
                val label = info.loadLabel(pm)?.toString()?.trim().orEmpty().ifEmpty { activity.packageName }
                found[key] = AppEntry(key, activity.packageName, activity.name, label,
                    category == Intent.CATEGORY_LEANBACK_LAUNCHER).apply { icon = ownIcon(pm, activity, this) }
            }
        }
        return found.values.sortedBy { it.label.lowercase() }
    }

    /** AppEntry.iconHint: prefer the banner (TV apps) or the icon. */
    const val HINT_BANNER = 0
    const val HINT_ICON = 1

    @JvmField @Volatile var installedApps: List<AppEntry> = emptyList()
    /** One tile per TV input (AppEntry.channel set), key "source:<input id>". */
    @JvmField @Volatile var sourceApps: List<AppEntry> = emptyList()
    @JvmField @Volatile var inputs: List<ChannelInfo> = emptyList()
    @JvmField @Volatile var home: List<AppEntry> = emptyList()
    /** The home list as Compose state: the grid's tiles (HomeViewModel.apps), so a phone's layout edit shows at once. */
    @JvmField val tiles = androidx.compose.runtime.mutableStateOf<List<AppEntry>>(emptyList())
    /** Folder id to its members. */
    @JvmField @Volatile var folders: Map<String, List<AppEntry>> = emptyMap()
    @JvmField @Volatile var hidden: List<AppEntry> = emptyList()
    /** The folder tiles (AppEntry.folder set). */
    @JvmField @Volatile var folderEntries: List<AppEntry> = emptyList()
    /** What the kids lock may allow: every app and source. */
    @JvmField @Volatile var kidsCandidates: List<AppEntry> = emptyList()
    @JvmField @Volatile var layout: LayoutState? = null
    /** Icons already resolved, by tile key. */
    @JvmField val iconCache: MutableMap<String, IconCacheEntry> = HashMap()

    /** Reads the apps, inputs, names and layout again and rebuilds the home lists. */
    @JvmStatic
    fun refresh(context: Context) {
        val app = context.applicationContext
        CustomLabels.load(app)
        SourceOverrides.load(app)
        if (layout == null) layout = LayoutState.load(app)
        installedApps = loadAll(app)
        inputs = readInputs(app)
        applyLayout()
    }

    /** The TV's passthrough inputs (HDMI and the like); none where the TV input service is absent. */
    private fun readInputs(context: Context): List<ChannelInfo> = runCatching {
        val manager = context.getSystemService(Context.TV_INPUT_SERVICE) as? TvInputManager
        manager?.tvInputList.orEmpty().filter { it.isPassthroughInput }.map {
            ChannelInfo(it.id, it.loadLabel(context).toString(), it.loadCustomLabel(context)?.toString())
        }
    }.getOrDefault(emptyList())

    /** Builds source tiles, folders, home order and hidden tiles from the layout. */
    @JvmStatic
    fun applyLayout() {
        // Inputs hidden in the settings (hidden_sources) get no tile.
        val sources = inputs.filter { it.id !in AppSettings.hiddenSources() }.map { input ->
            val override = SourceOverrides.get(input.id)
            val label = override?.name ?: input.deviceName ?: input.port
            AppEntry("source:" + input.id, "", "", label, true).apply { channel = input }
        }
        sourceApps = sources
        kidsCandidates = installedApps + sources
        val state = layout ?: return
        val byKey = LinkedHashMap<String, AppEntry>()
        for (entry in kidsCandidates) byKey[entry.key] = entry
        state.place(byKey.keys.toList())
        val folderMap = LinkedHashMap<String, List<AppEntry>>()
        val folderTiles = LinkedHashMap<String, AppEntry>()
        for ((id, keys) in state.folders) {
            val members = keys.mapNotNull { byKey[it] }
            folderMap[id] = members
            val name = state.folderNames[id].orEmpty()
            folderTiles[id] = AppEntry(id, "", "", name, false).apply {
                folder = FolderEntry(id, name, members)
                icon = IconSpec(members.firstOrNull()?.icon?.image, IconSpec.SHAPE_ICON, 0xFF455A64.toInt())
            }
        }
        folders = folderMap
        folderEntries = folderTiles.values.toList()
        home = state.order.mapNotNull { folderTiles[it] ?: byKey[it] }
        hidden = state.hidden.mapNotNull { byKey[it] }
        tiles.value = home
    }

    @JvmStatic fun sources(): List<AppEntry> = sourceApps
    @JvmStatic fun apps(): List<AppEntry> = installedApps
    @JvmStatic fun channels(): List<ChannelInfo> = inputs
    @JvmStatic fun folderList(): List<AppEntry> = folderEntries

    /** Pins or unpins a TV input (id, pinned) in the settings. */
    @JvmStatic
    fun sourcePinner(): u3.e_2 = object : u3.e_2 {
        override fun f(p1: Any?, p2: Any?): Any? {
            val next = LinkedHashSet(AppSettings.pinnedInputs())
            if (p2 == true) next.add(p1 as String) else next.remove(p1 as String)
            AppSettings.pinnedInputsState.setValue(next)
            AppSettings.prefs().edit().putStringSet("pinned_inputs", next).apply()
            return Unit
        }
    }

    /** Renames a folder (id, name); null before the layout is read. */
    @JvmStatic
    fun folderRenamer(): u3.e_2? {
        val state = layout ?: return null
        return object : u3.e_2 {
            override fun f(p1: Any?, p2: Any?): Any? {
                state.rename(p1 as String, p2 as String)
                applyLayout()
                return Unit
            }
        }
    }

    /** Whether the app's tile shows its library picture: one is picked and its file is there. */
    @JvmStatic
    fun usesLibrary(key: String): Boolean = LibraryStore.picked(key) != null && LibraryStore.hasFile(key)

    /** The activity's banner (when the hint asks for it and it has one) or its icon. */
    @JvmStatic
    fun loadIcon(pm: PackageManager, info: ActivityInfo, hint: Int): Drawable? =
        (if (hint == HINT_BANNER) info.loadBanner(pm) else null) ?: info.loadIcon(pm)

    /** The app's own tile icon, resolved once per key and kept in iconCache (renderTile's "own" picture). */
    private fun ownIcon(pm: PackageManager, info: ActivityInfo, entry: AppEntry): IconSpec {
        val cached = synchronized(iconCache) {
            iconCache[entry.key] ?: runCatching { iconSpec(pm, info, loadIcon(pm, info, entry.iconHint), IconOverrides.byPackage[entry.key]) }
                .getOrNull()?.let { IconCacheEntry(it.image, it.shape, it.tint) }?.also { iconCache[entry.key] = it }
        } ?: return entry.icon
        return IconSpec(cached.image, cached.shape, cached.tint)
    }

    /** Draws the icon into a bitmap and picks the tile shape and tint (the override's, when given). */
    @JvmStatic
    fun iconSpec(pm: PackageManager, info: ActivityInfo, drawable: Drawable?, override: IconOverride?): IconSpec {
        val image = drawable?.let { d ->
            val w = if (d.intrinsicWidth > 0) d.intrinsicWidth else 160
            val h = if (d.intrinsicHeight > 0) d.intrinsicHeight else 90
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { bitmap ->
                d.setBounds(0, 0, w, h)
                d.draw(Canvas(bitmap))
            }
        }
        val wide = image != null && image.width > image.height * 13 / 10
        val shape = override?.shape ?: if (wide) IconSpec.SHAPE_BANNER else IconSpec.SHAPE_ICON
        val tint = override?.tint ?: 0xFF37474F.toInt()
        return IconSpec(image, shape, tint)
    }
}
