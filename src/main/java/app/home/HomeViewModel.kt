/*
 * State of the home screen: the launchable apps (from AppRegistry), what is shown over the grid
 * (unlockState), the guard-health prompt and its recheck animation, search and edit modes.
 * MainActivity makes one per instance, calls prepare() from its lifecycle scope and clears it
 * in onDestroy. Loading work runs off the main thread; results are published to Compose state.
 */
package app.home

import android.app.AppOpsManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.apps.AppEntry
import app.apps.AppRegistry
import app.diagnostics.AppLogger
import app.guard.GuardHealth
import app.guard.RevivalState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import profile.ProfileType

class HomeViewModel(app: Application) : AndroidViewModel(app) {
    /** AppRegistry's home list, which the phone's layout edits rebuild (AppRegistry.applyLayout). */
    private val appList: MutableState<List<AppEntry>> = AppRegistry.tiles

    /** The tiles, in AppRegistry's order; writes recompose the grid. */
    var apps: List<AppEntry>
        get() = appList.value
        set(value) { appList.value = value }

    /**
     * True once the first app list is in. The callers name it getLoading / isLoading and do their
     * state updates and folder rebuilds only while it is true, i.e. once the list is there.
     */
    private val loadingState: MutableState<Boolean> = mutableStateOf(false)

    /** What is shown over the grid; NoChannel is the plain grid. */
    @JvmField val unlockState: MutableState<ChannelSource> = mutableStateOf(NoChannel)
    /** The key of the focused tile; cleared when its app goes away. */
    @JvmField val focusedKey: MutableState<String?> = mutableStateOf(null)
    /** The control centre's reading of the TV (audio: AppScanner, picture: PanelState); null before the first. */
    @JvmField val selection: MutableState<Any?> = mutableStateOf(null)
    @JvmField val searching: MutableState<Boolean> = mutableStateOf(false)
    /** True while a refresh of the screen is under way (RemoteKidsModeSync's refresh loop clears it). */
    @JvmField val refreshing: MutableState<Boolean> = mutableStateOf(false)

    fun setRefreshing(on: Boolean) {
        refreshing.value = on
    }
    @JvmField val editMode: MutableState<Boolean> = mutableStateOf(false)
    /** The hidden status prompt is revealed (LicenseTask, when the guard still has issues). */
    @JvmField val showHidden: MutableState<Boolean> = mutableStateOf(false)
    /** The status panel is rechecking (StatusPollLoop) and takes no input. */
    @JvmField val dismissed: MutableState<Boolean> = mutableStateOf(false)
    /** The row of the status panel highlighted while rechecking; -1 for none. */
    @JvmField val activeIndex: MutableState<Int> = mutableStateOf(-1)
    /** The last guard-health reading; null while a recheck runs. */
    @JvmField val lastUpdateResult: MutableState<GuardHealth?> = mutableStateOf(null)
    /** The wall clock the screens read (HomeStateAction 12). */
    @JvmField val clock: Clock = Clock

    object Clock {
        fun now(): java.time.LocalDateTime = java.time.LocalDateTime.now()
    }

    /** The picture scale the control centre shows (backlight / panel level as 0..1); null unknown. */
    @JvmField val scale: MutableState<Float?> = mutableStateOf(null)

    /*
     * The picture step (GuardAction kind 9). lazyLoader: the level is kept here and handed to
     * levelUpdates (tenths) for a writer, instead of the step writing the hardware itself; off
     * until such a writer runs. refreshChannel: TRUE while that writer is busy (null: none ran);
     * a step up waits for it. lastLevelChange: elapsedRealtime of the last step kept here.
     */
    @JvmField val lazyLoader: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val refreshChannel: MutableState<Boolean?> = mutableStateOf(null)
    @JvmField val levelUpdates: H3.i_2 = H3.OverflowFrameFlow(1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)
    @JvmField var lastLevelChange: Long = 0L
    /** The notice shown on the home screen and the profile it speaks for; null for none. */
    @JvmField val notice: MutableState<Pair<ProfileType, String>?> = mutableStateOf(null)
    /**
     * The key of the tile picked for its menu or a move (HomeScreenKt: the bottom bar shows and the
     * cover, aerial and pill stay off while it is set); null for none.
     */
    @JvmField val selectedAppId: MutableState<String?> = mutableStateOf(null)
    /** The tile being edited inside an open folder (HomeScreenKt passes the selected key on then). */
    @JvmField val editingTarget: MutableState<String?> = mutableStateOf(null)
    /** The home screen sits idle: the cover, the aerial film and the idle clock take over. */
    @JvmField val idleState: MutableState<Boolean> = mutableStateOf(false)
    /** The TV's network as the settings menu shows it; MainActivity's network callback renews it. */
    @JvmField val networkStatus: MutableState<F2.NetworkStatus> = mutableStateOf(F2.NetworkStatus.read(app))
    /** Wall-clock time of the last finished recheck. */
    var lastRefreshTime: Long = 0L

    /** Rows of the status panel the recheck steps through: default Home, guard service, usage access, overlay. */
    val gridSpan: Int = HEALTH_ROWS

    fun getApp(): Application = getApplication()

    fun getLoading(): Boolean = loadingState.value

    fun isLoading(): Boolean = loadingState.value

    /** The app list has been loaded at least once (the home list can restore its focus). */
    fun isReady(): Boolean = loadingState.value

    fun isEditMode(): Boolean = editMode.value

    fun getUnlockState(): ChannelSource = unlockState.value

    fun setSearching(on: Boolean) {
        searching.value = on
    }

    /** First load: the tiles (the user's layout), then the guard health. */
    suspend fun prepare() {
        val loaded = withContext(Dispatchers.Default) { loadTiles() }
        apps = loaded
        onAppsUpdated()
        lastUpdateResult.value = withContext(Dispatchers.IO) { loadHealth() }
        AppLogger.log("home: ${loaded.size} apps")
    }

    /** After the list changed: the list counts as loaded and a focus on a removed tile is dropped. */
    fun onAppsUpdated() {
        loadingState.value = true
        val focused = focusedKey.value
        if (focused != null && apps.none { it.key == focused }) {
            focusedKey.value = null
        }
    }

    /** A package was added, removed or changed: read the list again. */
    fun refreshPackageChanges() {
        refreshApps(false)
    }

    /** Reads the list again; publishes it when it changed, or always when [force]. */
    fun refreshApps(force: Boolean) {
        viewModelScope.launch {
            val loaded = withContext(Dispatchers.Default) { loadTiles() }
            if (force || loaded != apps) {
                apps = loaded
                onAppsUpdated()
            }
        }
    }

    /** A setting the tiles follow changed (ResultHandler): read the list again, publish on change. */
    fun updateState() {
        refreshApps(false)
    }

    /** The tile size changed (ResultHandler): lay the tiles and folders out again. */
    fun updateFolders() {
        refreshApps(true)
    }

    /** Stores a settings row's value under its key (the "settings" file) and returns what is stored. */
    fun updateSetting(key: String, value: String): String {
        app.settings.AppSettings.prefs().edit().putString(key, value).apply()
        return value
    }

    /** Everything again: the app list and the guard health. */
    fun refresh() {
        refreshApps(true)
        viewModelScope.launch {
            lastUpdateResult.value = withContext(Dispatchers.IO) { loadHealth() }
        }
    }

    fun showNotice(type: ProfileType, text: String) {
        notice.value = type to text
    }

    /** What is shown over the grid now. */
    fun currentItem(): ChannelSource = unlockState.value

    fun setScale(value: Float?) {
        scale.value = value
    }

    fun loadHealth(): GuardHealth = readHealth(getApp())

    fun reloadHealth(): GuardHealth = readHealth(getApp())

    fun recheckHealth(): GuardHealth = reloadHealth()

    fun isIdle(): Boolean = idleState.value

    /** The status banner over the grid (HomeScreenKt): the notice's profile and its text. */
    fun getBanner(): ProfileType? = notice.value?.first

    fun getBannerText(): String? = notice.value?.second

    /** Folder id -> its member tiles, in order (AppRegistry's layout). */
    fun getFolders(): Map<String, List<AppEntry>> = AppRegistry.folders

    /** The entries behind each overlay key: an app's own entry by its key, a folder's members by its id. */
    fun entriesByKey(): Map<String, List<AppEntry>> = apps.groupBy { it.key } + getFolders()

    fun findEntry(key: String): AppEntry? = apps.firstOrNull { it.key == key }

    fun findApp(key: String): AppEntry? = findEntry(key)

    // ---- home screen (HomeScreenKt) --------------------------------------------------------

    /** Flips each time the home screen comes back to the front; the screen's effects are keyed on it. */
    private val resumeState: MutableState<Boolean> = mutableStateOf(false)

    fun resumeKey(): Boolean = resumeState.value

    /** MainActivity.onResume. */
    fun onResumed() {
        resumeState.value = !resumeState.value
        statusInfo.value = app.device.StatusInfo.read(getApp())
    }

    /** The TV inputs the source picker lists (SourceWithPath overlay); pick one to switch to it. */
    @JvmField val pickerItems: D.f0_2<List<AppEntry>> = D.n0_2(emptyList())

    /** The stream panel's entries (StreamSource overlay): the apps used last, newest first. */
    @JvmField val streamItems: D.f0_2<List<AppEntry>> = D.n0_2(emptyList())

    /** What the status pill shows: time comes from the clock, the rest from here. */
    @JvmField val statusInfo: D.f0_2<app.device.StatusInfo?> = D.n0_2(null)

    /** The backdrop's cover (my videos): whether it plays over the idle home screen. */
    @JvmField val coverSettings: CoverSettings = CoverSettings

    /** The folder the focused tile sits in (null on the home grid). */
    @JvmField val focusedFolder: MutableState<String?> = mutableStateOf(null)

    /** The wallpaper behind the grid moves (film or photos) rather than standing still. */
    fun isWallpaperEnabled(): Boolean = app.wallpaper.media.AerialBackdrop.isEnabled()

    /** The moving wallpaper holds still while the grid is in use, unless it always moves. */
    fun isWallpaperPaused(): Boolean = !isIdle() && !app.settings.AppSettings.wallpaperAlwaysMoves.value

    /** The backdrop's label (the TV input's picture) shows while no search or edit is under way. */
    fun isLabelVisible(): Boolean = !searching.value && !editMode.value

    /** Where a tile may be moved from its menu: the folders. */
    fun getPickerOptions(): ArrayList<AppEntry> = ArrayList(AppRegistry.folderList())

    /** Reads the source picker's entries again (TV inputs, from AppRegistry). */
    fun refreshPicker() {
        pickerItems.value = AppRegistry.sources()
    }

    /** A tile was launched: it moves to the front of the stream panel's entries. */
    fun noteLaunched(entry: AppEntry) {
        streamItems.value = listOf(entry) + streamItems.value.filter { it.key != entry.key }.take(MAX_STREAM - 1)
    }

    /** Closes whatever is shown over the grid. */
    fun closeOverlay() {
        unlockState.value = NoChannel
    }

    fun openOverlay(item: ChannelSource) {
        unlockState.value = item
    }

    // ---- the user's layout (the tile menu and moving a picked tile) ------------------------

    /** The tiles: the user's layout (order, folders, hidden) as saved; the apps by label before any edit. */
    private fun loadTiles(): List<AppEntry> {
        AppRegistry.refresh(getApp())
        return AppRegistry.home
    }

    /** Applies an edit to the layout (saved with it) and shows the grid in the layout's order. */
    private fun editLayout(edit: (app.layout.LayoutState) -> Unit) {
        if (AppRegistry.layout == null) AppRegistry.refresh(getApp())
        val state = AppRegistry.layout ?: return
        state.place(apps.filter { it.folder == null }.map { it.key })
        edit(state)
        AppRegistry.applyLayout()
        apps = AppRegistry.home
        onAppsUpdated()
    }

    /** Moves a picked tile by delta places (the D-pad while it is picked). */
    fun moveApp(key: String, delta: Int) {
        val from = apps.indexOfFirst { it.key == key }
        if (from < 0) return
        val to = (from + delta).coerceIn(0, apps.size - 1)
        if (to == from) return
        editLayout { state ->
            // Before the tile now at to when moving back; after it (before the next) when moving on.
            val target = if (to < from) apps[to].key else apps.getOrNull(to + 1)?.key
            if (target != null) state.move(key, target) else {
                state.order.remove(key)
                state.order.add(key)
                state.save()
            }
        }
    }

    fun moveItemToTop(key: String) = editLayout { state ->
        state.order.firstOrNull()?.let { state.move(key, it) }
    }

    fun deleteFolder(id: String) = editLayout { it.ungroup(id) }

    fun moveIntoFolder(key: String, folder: String?) = editLayout { it.intoFolder(key, folder ?: "") }

    fun moveOutOfFolder(key: String) = editLayout { it.unfolder(key) }

    fun renameFolder(id: String, name: String) = editLayout { it.rename(id, name) }

    fun hideApp(key: String) = editLayout { it.hide(key) }

    /** The hidden tiles (TvInputActions: a key added, then saved with r()). */
    @JvmField val keyStore: Z.a = Z.a(this)

    /** Pins or unpins a TV input's tile. */
    fun setSourcePinned(input: app.diagnostics.ChannelInfo, pinned: Boolean) {
        AppRegistry.sourcePinner().f(input.id, pinned)
    }

    /** Reads the TV inputs again and shows the tiles without the hidden ones (AppSettings.hiddenSources). */
    fun refreshSources() {
        refreshApps(true)
    }

    /** Shows or hides a TV input's tile: hidden_sources in the settings, then the inputs again. */
    fun setSourceVisible(source: app.diagnostics.ChannelInfo, visible: Boolean) {
        app.family.HiddenSourcesAction(this, source, !visible, 0).b()
    }

    /** Asks for the parent PIN; action runs once it was entered (the PIN dialog's onDone). */
    fun requestUnlock(action: () -> Any?) {
        unlockState.value = PinItem(app.wallpaper.LockDialogState.Unlock, action)
    }

    /** Runs a settings action, behind the parent PIN when one is set. */
    fun runAction(action: () -> Any?) {
        if (app.settings.AppSettings.isConfigured()) requestUnlock(action) else action()
    }

    /** The app (key) or TV input (channelId) the TV starts into; null clears it. */
    fun setBootTarget(key: String?, channelId: String?) {
        app.settings.AppSettings.bootAppState.setValue(key)
        app.settings.AppSettings.bootInputState.setValue(channelId)
        app.settings.AppSettings.prefs().edit().putString("boot_app", key).putString("boot_input", channelId).apply()
    }

    override fun onCleared() {
        AppLogger.log("home: view model cleared")
    }

    companion object {
        /** setBootTarget with Kotlin's default-argument mask (bit 1: key, bit 2: channelId left null). */
        @JvmStatic
        fun `setBootTarget$default`(vm: HomeViewModel, key: String?, channelId: String?, mask: Int) {
            vm.setBootTarget(if (mask and 1 != 0) null else key, if (mask and 2 != 0) null else channelId)
        }

        /** The inputs' order or visibility changed (ResultHandler): the source tiles again. */
        @JvmStatic
        fun reorderSources(vm: HomeViewModel) {
            vm.refreshSources()
        }

        const val HEALTH_ROWS = 4
        const val MAX_STREAM = 8

        /** Reads the checks the status panel shows from the system's settings and services. */
        @JvmStatic
        fun readHealth(context: Context): GuardHealth {
            val pm = context.packageManager
            val home = pm.resolveActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY)
            val homeDefault: Boolean? = home?.activityInfo?.let { it.packageName == context.packageName }
            val resolver = context.contentResolver
            val accessibilityOn = Settings.Secure.getInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 1
            val listed = RevivalState.isListed(context)
            val running = RevivalState.isBound(context)
            val selfHeal = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_SECURE_SETTINGS") == PackageManager.PERMISSION_GRANTED
            val listeners = Settings.Secure.getString(resolver, "enabled_notification_listeners")
            val revival: Boolean? = listeners?.split(':')?.any { ComponentName.unflattenFromString(it)?.packageName == context.packageName }
            val ops = context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager
            val usage: Boolean? = ops?.let {
                (if (Build.VERSION.SDK_INT >= 29) it.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
                else @Suppress("DEPRECATION") it.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)) == AppOpsManager.MODE_ALLOWED
            }
            val overlay: Boolean? = if (Build.VERSION.SDK_INT >= 23) Settings.canDrawOverlays(context) else null
            val supported = pm.resolveActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), 0) != null
            return GuardHealth(homeDefault, accessibilityOn, listed, running, selfHeal, revival, usage, overlay, supported)
        }
    }
}

/** The cover setting of the home screen's backdrop: my videos play over the idle grid when wallpapers move. */
object CoverSettings {
    fun isEnabled(): Boolean = app.wallpaper.media.AerialBackdrop.isEnabled()
}
