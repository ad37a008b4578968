/*
 * The callbacks and small state holders HomeScreenKt builds and remembers (Java calls their
 * constructors with the values each one captures; a trailing null is an unused continuation):
 * - LayoutMetrics: where the grid sits for a screen size and the layout switches (dp).
 * - BackAction: BACK on the plain grid: a scrolled shelf scrolls home, a tile past the first row
 *   brings focus to the first tile, else the screensaver starts while the settings' switch
 *   back_starts_screensaver is on.
 * - KeyHandler: the screen's key preview: a key wakes the idle grid, SETTINGS opens the control
 *   centre, the D-pad moves a picked tile; vertical moves unlock the page (MENU is the tile's).
 * - TileAction / TileClick / TileLongClick: a tile took focus, was clicked (launch, open a folder,
 *   or drop a picked tile) or long-clicked (its menu).
 * - PillKeyHandler: DOWN from the status pill goes to the first tile.
 * - ScrolledPastHeader / HeaderFadeBlock / ScrollOffsetBlock / StateReader / ScopedLambdaAction:
 *   readings of the scroll and fades as the modifiers and readers want them.
 * - BackdropDraw / ImageDraw: draw blocks (the stand-in draws nothing: they record what to draw).
 * - SettingsCallbackAction / SettingsMoveAction / ScreensaverAction / ViewModelCallback: the tile
 *   menu's app-info, uninstall and move rows, the screensaver, and the panels' item actions.
 * - ToggleState / WallpaperCoverState / CoverSource / FilmSource: the moving wallpaper's sources.
 */
package app.wallpaper

import android.content.Intent
import android.media.tv.TvContract
import android.view.KeyEvent
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.apps.AppEntry
import app.focus.FocusHandle
import app.function.Callback0
import app.function.Callback1
import app.function.Callback2
import app.home.AppMenuItem
import app.home.ChannelSource
import app.home.ControlCenterItem
import app.home.FolderItem
import app.home.HomeViewModel
import app.home.NoChannel
import app.policy2.DpSize
import app.settings.AppSettings
import app.settings.LockReason
import app.wallpaper.media.PhotoEntry

@Suppress("UNCHECKED_CAST")
private fun floatOf(value: Any?): Float = (value as m.c_2<Float, Any?>).currentValue()

class LayoutMetrics(
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val columns: Int,
    @JvmField val singlePage: Boolean,
    @JvmField val blurShelf: Boolean,
    @JvmField val expandAll: Boolean,
    @JvmField val shelfBackdrop: Boolean,
    @JvmField val clockAbove: Boolean,
    @JvmField val clockAtEnd: Boolean
) {
    @JvmField val startPadding: Float = 50f
    @JvmField val tileWidth: Float = ((width - 2 * startPadding - (columns - 1) * GAP) / columns).coerceAtLeast(1f)
    @JvmField val tileHeight: Float = tileWidth * 9f / 16f
    /** Rows shown under the header before the shelf scrolls. */
    @JvmField val visibleRows: Int = if (singlePage && !expandAll) 1 else 2
    /** The first row's top: the rows sit at the bottom of the screen, below the header at least. */
    @JvmField val topPadding: Float =
        maxOf(headerHeight() + GAP, height - BOTTOM - visibleRows * tileHeight - (visibleRows - 1) * GAP)

    fun headerHeight(): Float = if (clockAbove) 120f else 80f
    fun columnStride(): Float = tileWidth + GAP
    fun rowSpacing(): Float = GAP
    fun rowHeight(): Float = tileHeight
    fun rowLift(): Float = tileHeight + GAP
    fun clockTopPadding(): Float = 28f
    fun folderSpacing(): Float = 24f

    /** The scroll that brings row to the first row's place (negative rows give negative offsets). */
    fun rowOffset(row: Int, pageCount: Int): Float = row * (tileHeight + GAP)

    /** The tile's place (x, y as DpSize); rows below the visible ones follow on. */
    fun tilePosition(index: Int, firstRows: Boolean): app.lang.ValuePair {
        val column = index % columns
        val row = index / columns
        return app.lang.ValuePair(DpSize(startPadding + column * columnStride()), DpSize(topPadding + row * (tileHeight + GAP)))
    }

    companion object {
        const val GAP = 30f
        const val BOTTOM = 56f
    }
}

class BackAction(
    private val onBack: Callback0?,
    private val shelfScroll: Any?,
    private val page: Int,
    private val focusedIndex: Int,
    private val columns: Int,
    private val onStartScreensaver: Callback0,
    private val shelfExpanded: MutableState<Any?>,
    private val apps: List<*>,
    private val tileFocus: java.util.HashMap<*, *>
) : Callback0 {
    override fun invoke(): Any? {
        when {
            shelfExpanded.value == true || floatOf(shelfScroll) > 0f || page > 0 || focusedIndex >= columns -> {
                shelfExpanded.value = false
                (apps.firstOrNull() as AppEntry?)?.let { focusTile(tileFocus, it.key) }
            }
            onBack != null -> onBack.invoke()
            AppSettings.`backStartsScreensaver$delegate`.value == true -> onStartScreensaver.invoke()
        }
        return Unit
    }
}

class KeyHandler(
    private val selectedId: String?,
    private val vm: HomeViewModel,
    private val columns: Int,
    private val device: LockReason?,
    private val overlay: ChannelSource,
    private val focusedIndex: Int,
    private val hasControlCenter: Boolean,
    private val shelfExpanded: MutableState<Any?>,
    private val pageLocked: MutableState<Any?>,
    private val context: android.content.Context,
    private val onOpen: Callback1
) : Callback1 {
    override fun invoke(event: Any?): Any? {
        val e = (event as g0.b_2).a
        // The kids lock takes every key but BACK away from the grid.
        if (device != null) return overlay == NoChannel && e.keyCode != KeyEvent.KEYCODE_BACK && !isOk(e.keyCode)
        val down = e.action == KeyEvent.ACTION_DOWN
        // Any key wakes the idle grid on its key-up (and does nothing else).
        if (vm.isIdle()) {
            if (!down) vm.idleState.value = false
            return true
        }
        if (selectedId != null && overlay == NoChannel) {
            val delta = when (e.keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> -1
                KeyEvent.KEYCODE_DPAD_RIGHT -> 1
                KeyEvent.KEYCODE_DPAD_UP -> -columns
                KeyEvent.KEYCODE_DPAD_DOWN -> columns
                else -> 0
            }
            if (delta != 0) {
                if (down) vm.moveApp(selectedId, delta)
                return true
            }
            if (e.keyCode == KeyEvent.KEYCODE_BACK) {
                if (!down) vm.selectedAppId.value = null
                return true
            }
            return false
        }
        when (e.keyCode) {
            KeyEvent.KEYCODE_SETTINGS -> {
                if (overlay != NoChannel) return false
                if (!down) {
                    if (hasControlCenter) onOpen.invoke(Intent(android.provider.Settings.ACTION_SETTINGS))
                    else vm.openOverlay(ControlCenterItem())
                }
                return true
            }
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (down && overlay == NoChannel) pageLocked.value = false
                return false
            }
        }
        return false
    }
}

class TileAction(
    private val entry: AppEntry,
    private val index: Int,
    private val focusedAppId: MutableState<Any?>,
    private val focusedColumn: MutableState<Any?>,
    private val pageLocked: MutableState<Any?>
) : Callback0 {
    override fun invoke(): Any? {
        focusedAppId.value = entry.key
        focusedColumn.value = index
        return Unit
    }
}

class TileClick(
    private val selectedId: String?,
    private val entry: AppEntry,
    private val onLaunch: Callback2,
    private val index: Int,
    private val vm: HomeViewModel,
    private val apps: List<*>,
    private val pendingTarget: MutableState<Any?>,
    private val clickedIndex: MutableState<Any?>,
    private val tileFocus: java.util.HashMap<*, *>
) : Callback1 {
    override fun invoke(bounds: Any?): Any? {
        clickedIndex.value = index
        when {
            // A picked tile is dropped where it is now.
            selectedId != null -> {
                vm.selectedAppId.value = null
                pendingTarget.value = selectedId
                focusTile(tileFocus, selectedId)
            }
            entry.folder != null -> vm.openOverlay(FolderItem(entry.key))
            else -> {
                vm.noteLaunched(entry)
                onLaunch.invoke(entry, index)
            }
        }
        return Unit
    }
}

class TileLongClick(
    private val selectedId: String?,
    private val vm: HomeViewModel,
    private val entry: AppEntry,
    private val index: Int,
    private val pendingTarget: MutableState<Any?>,
    private val clickedIndex: MutableState<Any?>
) : Callback1 {
    override fun invoke(bounds: Any?): Any? {
        if (selectedId != null) return Unit
        clickedIndex.value = index
        pendingTarget.value = entry.key
        vm.openOverlay(AppMenuItem(entry.key, bounds as? V.c_2 ?: V.c_2(0f, 0f, 0f, 0f), null))
        return Unit
    }
}

class PillKeyHandler(
    private val apps: List<*>,
    private val focusedAppId: MutableState<Any?>,
    private val tileFocus: java.util.HashMap<*, *>,
    private val pageLocked: MutableState<Any?>
) : Callback1 {
    override fun invoke(event: Any?): Any? {
        val e = (event as g0.b_2).a
        if (e.keyCode != KeyEvent.KEYCODE_DPAD_DOWN) return false
        if (e.action == KeyEvent.ACTION_DOWN) {
            val key = (focusedAppId.value as String?)?.takeIf { k -> apps.any { (it as AppEntry).key == k } }
                ?: (apps.firstOrNull() as AppEntry?)?.key ?: return false
            pageLocked.value = false
            focusTile(tileFocus, key)
        }
        return true
    }
}

/** derivedStateOf: the shelf scrolled past the header. */
class ScrolledPastHeader(private val shelfScroll: Any?, private val headerPx: Float) : Callback0 {
    override fun invoke(): Any? = floatOf(shelfScroll) > headerPx
}

/** graphicsLayer: the header (clock, later rows) fades out as the shelf scrolls over it. */
class HeaderFadeBlock(private val shelfScroll: Any?, private val headerPx: Float, private val kind: Int) : Callback1 {
    override fun invoke(scope: Any?): Any? {
        val fraction = if (headerPx <= 0f) 1f else (floatOf(shelfScroll) / headerPx).coerceIn(0f, 1f)
        (scope as W.O_2).alpha = 1f - fraction
        return Unit
    }
}

/** kind 1: offset { the content moves up by the scroll }; kind 0: graphicsLayer { fades as the wallpaper shows }. */
class ScrollOffsetBlock(private val value: Any?, private val kind: Int) : Callback1 {
    override fun invoke(scope: Any?): Any? {
        if (kind == 0) {
            (scope as W.O_2).alpha = 1f - floatOf(value)
            return Unit
        }
        return packOffset(0, -Math.round(floatOf(value)))
    }
}

/** IntOffset(x, y) packed as Compose does: x in the high 32 bits, y in the low. */
internal fun packOffset(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

/** Reads a state's value for a draw or layer block (kinds name the readers; all read the same way). */
class StateReader(private val state: app.compose.state.ReadableState<*>, private val kind: Int) : Callback0 {
    override fun invoke(): Any? = state.value
}

/** kind 0: the tile's alpha from its row's hidden fraction. */
class ScopedLambdaAction(private val rowHidden: Callback0, private val kind: Int) : Callback0 {
    override fun invoke(): Any? = 1f - (rowHidden.invoke() as Float)
}

/** drawWithContent: the grid's picture goes into the layer while the control centre is open. */
class BackdropDraw(
    private val controlCenter: Boolean,
    private val layer: app.graphics.layer.GraphicsLayer,
    private val veilCaptured: MutableState<Any?>
) : Callback1 {
    override fun invoke(scope: Any?): Any? {
        if (controlCenter) veilCaptured.value = true
        return Unit
    }
}

/** Canvas: draws the captured picture (kind 1) over the whole canvas. */
class ImageDraw(@JvmField val image: W.h_2, private val kind: Int) : Callback1 {
    override fun invoke(scope: Any?): Any? = Unit
}

/** The tile menu's app-info (kind 0) and uninstall (kind 1) rows: back to the grid, then the callback with the app. */
class SettingsCallbackAction(
    private val callback: Callback1,
    private val vm: HomeViewModel,
    private val item: AppMenuItem?,
    private val kind: Int
) : Callback1 {
    override fun invoke(key: Any?): Any? {
        backFromMenu(vm, item)
        vm.findEntry(key as String)?.let { callback.invoke(it) }
        return Unit
    }
}

/** The tile menu's moves: kind 0 into a folder (null: a new one), kind 1 out of its folder. */
class SettingsMoveAction(private val vm: HomeViewModel, private val item: AppMenuItem?, private val kind: Int) : Callback2 {
    override fun invoke(key: Any?, folder: Any?): Any? {
        backFromMenu(vm, item)
        if (kind == 0) vm.moveIntoFolder(key as String, folder as String?) else vm.moveOutOfFolder(key as String)
        return Unit
    }
}

/** Leaving the tile menu: back to its folder, or to the grid (as HomeScreenKt.returnFromSettings). */
internal fun backFromMenu(vm: HomeViewModel, item: AppMenuItem?) {
    vm.unlockState.value = item?.inFolder?.let { FolderItem(it) } ?: NoChannel
}

class ScreensaverAction(private val vm: HomeViewModel, private val onStartScreensaver: Callback0, private val kind: Int) : Callback0 {
    override fun invoke(): Any? {
        vm.closeOverlay()
        onStartScreensaver.invoke()
        return Unit
    }
}

/**
 * The panels' item actions: kind 0 the kids lock asks for the parent's PIN, the action it is handed
 * running once the PIN is right (the lock overlay's StateChangeAction: its extra-time row), kind 1 a
 * TV input picked, kind 2 a recent app opened, kind 3 one dropped from the recent list.
 */
class ViewModelCallback(private val vm: HomeViewModel, private val kind: Int) : Callback1 {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> vm.requestUnlock(arg as () -> Any?)
            1 -> {
                val entry = arg as AppEntry
                vm.closeOverlay()
                val input = entry.channel ?: return Unit
                vm.getApp().startActivity(Intent(Intent.ACTION_VIEW, TvContract.buildChannelUriForPassthroughInput(input.id))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            2 -> {
                val entry = arg as AppEntry
                vm.closeOverlay()
                vm.noteLaunched(entry)
                vm.getApp().startActivity(Intent(Intent.ACTION_MAIN).setComponent(entry.component)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            else -> {
                val entry = arg as AppEntry
                vm.streamItems.value = vm.streamItems.value.filter { it.key != entry.key }
            }
        }
        return Unit
    }
}

/** The aerial photo the idle grid fades to; ready once its picture is made (ComposeLambda kind 2 calls it InputLabelContent). */
class ToggleState(@JvmField val item: PhotoEntry) : UiState() {
    @JvmField val ready: MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)
}

/** The cover (my videos) over the idle grid: on while the cover shows; forgotten with the screen. */
class WallpaperCoverState {
    @JvmField var active: Boolean = false
    @JvmField var disposed: Boolean = false

    fun dispose() {
        active = false
        disposed = true
    }
}

/** The wallpaper layer's source: the cover (my videos). */
class CoverSource(@JvmField val cover: WallpaperCoverState)

/** The wallpaper layer's source: the live film of the player. */
class FilmSource(@JvmField val player: PlayerManager) : FilmState(player)
