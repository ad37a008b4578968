/*
 * The pieces HomeScreenKt.ShelfContent composes (Java calls them with the composer and its
 * changed flags; the stand-in composes through the current composer):
 * - ShelfWidgets: the clock's ticking state, the clock (inline, or as a header with the date), the
 *   status pill (time once the grid scrolled, the network state; OK opens the control centre),
 *   the backdrop behind the grid and the frost/veil above it.
 * - TileKeyHandler.tile: one app tile: takes focus through its handle, reports focus, OK (key up)
 *   clicks it, MENU or a held OK long-clicks it (the tile's menu).
 * - SettingsPanels: the tile menu (settingsSheet), the source picker, the settings panel (the TV
 *   wallpaper and the layout switches) and the notice banner.
 * - DevicePanels: the stream panel and the kids lock over the grid.
 * - PinDialog: the parent's PIN; a correct PIN confirms, BACK closes.
 * - AerialControls / CoverControls: what the moving backdrop shows over the grid.
 * - FolderWidgets: the family settings screen (WebSource) and the bottom bar of a picked tile.
 * Rows of the panels take focus and answer OK; test tags name them (no text of their own). Each
 * overlay composes in a group of its own, as a composable function's body does, so one shown where
 * another was (the PIN dialog, then the panel it opens) gets its own nodes, state and effects.
 */
package app.wallpaper

import android.content.Intent
import android.provider.Settings
import android.text.format.DateFormat
import android.view.KeyEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import app.apps.AppEntry
import app.coroutines.TaskScope
import app.family.AccessMode
import app.family.FamilyBindingContent
import app.family.ScreenContentLambda
import app.focus.FocusHandle
import app.function.Callback0
import app.function.Callback1
import app.function.Callback2
import app.quiz.GatewayClient
import app.settings.AppSettings
import app.settings.ClockSetting
import app.settings.EffectsMode
import app.settings.FocusStyle
import app.settings.DeviceState
import app.settings.LockReason
import app.testing.Tags
import app.ui.graphics.Bitmap2
import app.wallpaper.media.Quality
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** The clocks' hours and minutes by the stored choice (AppSettings.clockHours; System: the system's setting). */
internal val HOURS: DateTimeFormatter
    get() = DateTimeFormatter.ofPattern(when (AppSettings.clockHours.value) {
        ClockSetting.H24 -> "HH:mm"
        ClockSetting.H12 -> "h:mm a"
        else -> if (DateFormat.is24HourFormat(LocalContext.current)) "HH:mm" else "h:mm a"
    })
private val DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd EEE")

internal fun isOk(code: Int): Boolean =
    code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER

/** A focusable row answering OK (on key up) with onOk; BACK with onBack when given. */
internal fun actionRow(tag: String, text: String?, requester: FocusRequester?, onOk: () -> Unit, onBack: (() -> Unit)? = null) {
    var modifier = Tags.testTag(P.j_2.a, tag)
    if (requester != null) modifier = modifier.focusRequester(requester)
    modifier = modifier.onKeyEvent { event ->
        val e = event.a
        when {
            isOk(e.keyCode) -> { if (e.action == KeyEvent.ACTION_UP) onOk(); true }
            e.keyCode == KeyEvent.KEYCODE_BACK && onBack != null -> { if (e.action == KeyEvent.ACTION_UP) onBack(); true }
            else -> false
        }
    }
    modifier = androidx.compose.foundation.g(modifier, true, 0).a(o.z_2(true) { onOk(); Unit })
    Box(modifier) { if (text != null) panelText(text) }
}

/** Focus on requester once the panel is shown. */
internal fun focusOnShow(requester: FocusRequester) {
    LaunchedEffect(Unit) { runCatching { requester.requestFocus() } }
}

object ShelfWidgets {
    const val BACKDROP_PAD_X = 10f
    const val BACKDROP_PAD_Y = 10f

    /** The time of day, updated at each new minute while composed. */
    @JvmStatic
    fun rememberClockTime(composer: Composer): MutableState<LocalDateTime> {
        val time = remember { mutableStateOf(LocalDateTime.now()) }
        LaunchedEffect(Unit) {
            while (true) {
                val now = LocalDateTime.now()
                time.value = now
                delay(60_000L - now.second * 1000L - now.nano / 1_000_000)
            }
        }
        return time
    }

    @JvmStatic
    fun clock(time: LocalDateTime, modifier: P.m_2, alpha: Callback0, idle: Boolean, composer: Composer, changed: Int) {
        Box(modifier) { panelText(time.format(HOURS)) }
    }

    @JvmStatic
    fun clockHeader(time: LocalDateTime, modifier: P.m_2, atEnd: Boolean, alpha: Callback0, idle: Boolean,
                    showWallpaper: Boolean, composer: Composer, changed: Int, mask: Int) {
        Box(modifier) {
            panelText(time.format(HOURS))
            panelText(time.format(DAY))
        }
    }

    @JvmStatic
    fun statusPill(time: LocalDateTime, status: app.device.StatusInfo?, showTime: Boolean, interactive: Boolean,
                   rootFocus: FocusHandle, onKey: Callback1, onClick: Callback0, modifier: P.m_2,
                   composer: Composer, changed: Int) {
        var pill = modifier.focusRequester(rootFocus).onKeyEvent { event ->
            if (!interactive) return@onKeyEvent false
            if (onKey.invoke(event) == true) return@onKeyEvent true
            val e = event.a
            if (isOk(e.keyCode)) {
                if (e.action == KeyEvent.ACTION_UP) onClick.invoke()
                true
            } else false
        }
        pill = androidx.compose.foundation.g(pill, interactive, 0).a(o.z_2(interactive) { onClick.invoke(); Unit })
        Box(pill) {
            if (showTime) panelText(time.format(HOURS))
            Box(Tags.testTag(P.j_2.a, when {
                status == null -> "status:unknown"
                !status.online -> "status:offline"
                status.wifi -> "status:wifi"
                else -> "status:wired"
            }))
        }
    }

    /** The backdrop behind the grid: the images are the layer's content; no drawing here. */
    @JvmStatic
    fun backdropLayer(image: W.h_2?, frost: W.h_2?, bounds: V.c_2?, scroll: Callback0, headerPx: Float,
                      cover: Callback0, hasLabel: Boolean, filmStopped: Callback0, contentAlpha: Callback0,
                      blend: W.h_2?, aerial: W.h_2?, aerialFade: Callback0, aerialLift: Callback0, shelfLift: Callback0,
                      backdropId: String, waitingForFilm: Boolean, filmFrame: W.h_2?, composer: Composer, changed: Int) {
        Box(Tags.testTag(androidx.compose.foundation.layout.c(P.j_2.a), "backdrop:" + backdropId))
    }

    @JvmStatic
    fun overlayBackdrop(image: W.h_2?, frost: Callback0, veil: Callback0, composer: Composer, changed: Int) {
        Box(Tags.testTag(androidx.compose.foundation.layout.c(P.j_2.a), "frost"))
    }
}

object TileKeyHandler {
    @JvmStatic
    fun tile(entry: AppEntry, width: Float, height: Float, focus: FocusRequester, homeIdle: Boolean, selected: Boolean,
             alpha: Callback0, onFocused: Callback0, onClick: Callback1, onLongClick: Callback1, modifier: P.m_2,
             rowEnd: Boolean, plain: Boolean, overBackdrop: Boolean, composer: Composer, changed: Int, mask: Int) {
        val held = remember { mutableStateOf(false) }
        val bounds = V.c_2(0f, 0f, width, height)
        var tile = androidx.compose.foundation.layout.v(modifier, width, height)
            .focusRequester(focus)
            .onFocusChanged { if (it.isFocused) onFocused.invoke() }
            .onKeyEvent { event ->
                val e = event.a
                when {
                    !homeIdle && !selected -> false
                    isOk(e.keyCode) && e.action == KeyEvent.ACTION_DOWN -> {
                        // A held OK repeats: its first repeat is the long press, whose menu opens on
                        // the release (as MENU's does), so the release does not reach the menu's row.
                        if (e.repeatCount == 1 && !held.value) {
                            held.value = true
                        }
                        true
                    }
                    isOk(e.keyCode) && e.action == KeyEvent.ACTION_UP -> {
                        if (held.value) { held.value = false; onLongClick.invoke(bounds) } else onClick.invoke(bounds)
                        true
                    }
                    e.keyCode == KeyEvent.KEYCODE_MENU -> {
                        if (e.action == KeyEvent.ACTION_UP) onLongClick.invoke(bounds)
                        true
                    }
                    else -> false
                }
            }
        tile = androidx.compose.foundation.g(tile, true, 0).a(o.z_2(true) { onClick.invoke(bounds); Unit })
        if (selected) tile = Tags.testTag(tile, "selected")
        // The picture and name the phone gave the app (IconStore, else its library pick; version is bumped
        // on each change; CustomLabels), else its own icon and label: what renderTile shows the phone.
        val custom = remember(entry.key, app.launcher.IconStore.version.h()) {
            if (AppSettings.appContext == null) null else app.launcher.IconStore.load(entry.key)
                ?: if (app.apps.AppRegistry.usesLibrary(entry.key)) android.graphics.BitmapFactory.decodeFile(app.launcher.LibraryStore.file(entry.key, null)?.path) else null
        }
        val picture = custom ?: entry.icon.image
        Box(tile) {
            if (picture != null) app.policy3.TvUtils.bitmapImage(W.h_2(picture), null, P.j_2.a, m0.h_2.b, currentComposer as D.u_2, 0, 0x10)
            panelText(app.launcher.CustomLabels.labels.value[entry.key] ?: entry.label)
        }
    }
}

object SettingsPanels {
    /** The tile's menu: each row runs its action on the tile's key; BACK dismisses. */
    @JvmStatic
    fun settingsSheet(entry: AppEntry?, anchor: V.c_2?, inFolder: Boolean, folders: java.util.ArrayList<*>,
                      focus: Callback1, hide: Callback1, appInfo: Callback1, uninstall: Callback1, unpin: Callback1,
                      bind: Callback1, bootTarget: Callback1, moveInto: Callback2, rename: Callback2,
                      moveToTop: Callback1, moveOut: Callback2, deleteFolder: Callback1, dismiss: Callback0,
                      composer: Composer, changed: Int) {
        if (entry == null) {
            // The menu's app is gone (uninstalled while the menu was open): the menu leaves.
            if (anchor != null) LaunchedEffect(anchor) { dismiss.invoke() }
            return
        }
        currentComposer.startReplaceGroup("menu".hashCode())
        val key = entry.key
        val first = remember { FocusRequester() }
        val back = { dismiss.invoke(); Unit }
        Box(Tags.testTag(P.j_2.a, "menu")) {
            panelText(entry.label)
            if (entry.folder != null) {
                actionRow("menu:ungroup", null, first, { deleteFolder.invoke(key) }, back)
                // The folder's name, typed with the TV's keyboard (the system's text field in a dialog).
                val context = LocalContext.current
                actionRow("menu:rename", null, null, {
                    val field = android.widget.EditText(context).apply { setText(entry.label) }
                    android.app.AlertDialog.Builder(context).setView(field)
                        .setPositiveButton(android.R.string.ok) { _, _ -> rename.invoke(key, field.text.toString().trim()) }
                        .show()
                }, back)
            } else {
                actionRow("menu:top", null, first, { moveToTop.invoke(key) }, back)
                actionRow("menu:hide", null, null, { hide.invoke(key) }, back)
                actionRow("menu:boot", null, null, { bootTarget.invoke(key) }, back)
                if (entry.channel != null) {
                    actionRow("menu:unpin", null, null, { unpin.invoke(key) }, back)
                    actionRow("menu:bind", null, null, { bind.invoke(key) }, back)
                } else {
                    actionRow("menu:info", null, null, { appInfo.invoke(key) }, back)
                    actionRow("menu:uninstall", null, null, { uninstall.invoke(key) }, back)
                }
                if (inFolder) {
                    actionRow("menu:out", null, null, { moveOut.invoke(key, null) }, back)
                } else {
                    actionRow("menu:folder:new", null, null, { moveInto.invoke(key, null) }, back)
                    for (folder in folders) {
                        val tile = folder as AppEntry
                        actionRow("menu:folder:" + tile.key, tile.label, null, { moveInto.invoke(key, tile.key) }, back)
                    }
                }
                actionRow("menu:focus", null, null, { focus.invoke(key) }, back)
            }
        }
        focusOnShow(first)
        currentComposer.endReplaceGroup()
    }

    /** The TV inputs to switch to; BACK closes. */
    @JvmStatic
    fun pickerSheet(visible: Boolean, items: List<*>, onPick: Callback1, onClose: Callback0, composer: Composer, changed: Int) {
        if (!visible) return
        currentComposer.startReplaceGroup("picker".hashCode())
        val first = remember { FocusRequester() }
        var box = Tags.testTag(P.j_2.a, "picker").onKeyEvent { event ->
            val e = event.a
            if (e.keyCode != KeyEvent.KEYCODE_BACK) return@onKeyEvent false
            if (e.action == KeyEvent.ACTION_UP) onClose.invoke()
            true
        }
        // With no inputs the sheet itself holds the focus, so BACK still reaches it.
        if (items.isEmpty()) box = androidx.compose.foundation.g(box.focusRequester(first), true, 0)
        Box(box) {
            items.forEachIndexed { index, item ->
                val entry = item as AppEntry
                actionRow("picker:" + entry.key, entry.label, if (index == 0) first else null, { onPick.invoke(entry) })
            }
        }
        focusOnShow(first)
        currentComposer.endReplaceGroup()
    }

    /**
     * The settings panel (SettingsSource, the control centre's settings row): the TV wallpaper row
     * (app.effects.ScopedLambdaAction kind 10 over AerialBackdrop's entries; its first tile takes the
     * focus, OK picks one), then the layout switches and choices AppSettings keeps, each written
     * through its GuardAction reference (OK flips a switch or takes a choice), the grid's columns
     * among them (4 or 6, the counts ThumbnailLoadCoroutine spaces). BACK closes wherever the focus
     * is (a back handler, as the control centre's).
     */
    @JvmStatic
    fun settingsPanel(visible: Boolean, onClose: Callback0, composer: Composer, changed: Int) {
        if (!visible) return
        currentComposer.startReplaceGroup("settings".hashCode())
        val first = remember { app.theme.ColorScheme() }
        val chosen = remember { mutableStateOf<Any?>(null) }
        val set = { kind: Int, value: Any -> app.guard.GuardAction(1, AppSettings.INSTANCE, AppSettings::class.java, "", "", 0, 0, kind).invoke(value); Unit }
        app.policy3.ResultUtils.BackHandler(true, onClose, composer, 0, 0)
        Box(Tags.testTag(P.j_2.a, "settings")) {
            val row = app.lazy.LazyListScope()
            app.effects.ScopedLambdaAction(app.wallpaper.media.AerialBackdrop.items(), first, chosen, 10).invoke(row)
            for ((interval, size) in row.intervals.intervals.zip(row.intervals.sizes)) {
                for (index in 0 until size) (interval.item as androidx.compose.runtime.internal.ComposableLambda).g(row, index, composer, 0)
            }
            for ((key, kind, state) in listOf(Triple("clock_at_end", 0, AppSettings.clockAtEnd), Triple("shelf_backdrop", 1, AppSettings.shelfBackdrop),
                    Triple("paging_disabled", 2, AppSettings.pagingDisabled), Triple("expand_all_rows", 3, AppSettings.expandAllRows),
                    Triple("clock_above_shelf", 4, AppSettings.clockAboveShelf), Triple("keep_caption_opaque", 5, AppSettings.keepCaptionOpaque),
                    Triple("one_row", 14, AppSettings.oneRow), Triple("peek", 15, AppSettings.peek),
                    Triple("back_starts_screensaver", 25, AppSettings.`backStartsScreensaver$delegate`))) {
                val on = state.value == true
                actionRow("settings:" + key + if (on) ":on" else "", null, null, { set(kind, !on) })
            }
            val choices = ClockSetting.values().map { Triple("clock:" + it.key, 13, it) to (it == AppSettings.clockHours.value) } +
                FocusStyle.values().map { Triple("focus:" + it.key, 16, it) to (it == AppSettings.focusStyle()) } +
                EffectsMode.values().map { Triple("effects:" + it.key, 17, it) to (it == AppSettings.effectsMode.value) } +
                Quality.values().map { Triple("quality:" + it.key, 23, it) to (it == AppSettings.filmQuality()) } +
                listOf(4, 6).map { Triple("columns:$it", 20, it) to (it == AppSettings.columns()) }
            for ((choice, current) in choices) {
                actionRow("settings:" + choice.first + if (current) ":on" else "", null, null, { set(choice.second, choice.third) })
            }
        }
        focusOnShow(first)
        currentComposer.endReplaceGroup()
    }

    /** The notice of the profile (e.g. the guard's), when there is one. */
    @JvmStatic
    fun statusBanner(profile: profile.ProfileType?, modifier: P.m_2, text: String?, composer: Composer, changed: Int) {
        if (text == null) return
        Box(Tags.testTag(modifier, "banner:" + (profile?.name ?: ""))) { panelText(text) }
    }
}

object DevicePanels {
    @JvmStatic
    fun streamPanel(visible: Boolean, items: List<*>, onMore: Callback0, onClose: Callback0, composer: Composer, changed: Int) {
        if (!visible) return
        currentComposer.startReplaceGroup("stream".hashCode())
        val first = remember { FocusRequester() }
        val back = { onClose.invoke(); Unit }
        Box(Tags.testTag(P.j_2.a, "stream")) {
            for (item in items) panelText((item as AppEntry).label)
            actionRow("stream:more", null, first, { onMore.invoke() }, back)
        }
        focusOnShow(first)
        currentComposer.endReplaceGroup()
    }

    /**
     * The kids lock over the grid: the lock overlay (app.family.ComposeLambda kind 1) while there is a
     * lock; its shield button hands onAction the action that shows the extra-time row (behind the PIN),
     * its request button runs onDismiss; it takes focus while no PIN dialog is shown.
     */
    @JvmStatic
    fun devicePanel(lock: LockReason?, pinShown: Boolean, onAction: Callback1, onDismiss: Callback0, composer: Composer, changed: Int) {
        // A state of this pass's lock: the content is rebuilt with it on every pass (LockBreak has no equals).
        val reason = D.b_2.v(lock)
        val hasMinutes = remember { D.b_2.v(false) }
        androidx.compose.animation.b_2.c(lock != null, null, null, null, "kids-lock",
            androidx.compose.runtime.internal.ComposableLambda(-1738662000, app.family.ComposeLambda(!pinShown, reason,
                hasMinutes, u3.c_2 { onAction.invoke(it) }, u3.a { onDismiss.invoke() }, 1), true), composer, 196608, 16)
    }
}

object PinDialog {
    /**
     * The kids-lock PIN (AppSettings) by the number keys; OK checks it (a correct one confirms), BACK closes.
     * In Create mode the first entry is kept and OK on a repeat of it saves the PIN and confirms.
     */
    @JvmStatic
    fun pinDialog(visible: Boolean, mode: LockDialogState?, onConfirm: Callback0, onClose: Callback0, composer: Composer, changed: Int) {
        if (!visible) return
        currentComposer.startReplaceGroup("pin".hashCode())
        val digits = remember { mutableStateOf("") }
        val wrong = remember { mutableStateOf(false) }
        val first = remember { mutableStateOf<String?>(null) }
        val requester = remember { FocusRequester() }
        val modifier = Tags.testTag(P.j_2.a, "pin:" + digits.value.length + if (wrong.value) ":wrong" else "")
            .focusRequester(requester)
            .onKeyEvent { event ->
                val e = event.a
                if (e.action != KeyEvent.ACTION_UP) return@onKeyEvent true
                when {
                    e.keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> {
                        wrong.value = false
                        digits.value = digits.value + (e.keyCode - KeyEvent.KEYCODE_0)
                    }
                    e.keyCode == KeyEvent.KEYCODE_DEL -> digits.value = digits.value.dropLast(1)
                    isOk(e.keyCode) -> {
                        val entered = digits.value
                        digits.value = ""
                        val ok = ErrorContent.acceptPin(mode, entered, first) ?: return@onKeyEvent true
                        wrong.value = !ok
                        if (ok) {
                            // closed first: the action may open the next overlay (the gate's settings panel)
                            onClose.invoke()
                            onConfirm.invoke()
                        }
                    }
                    e.keyCode == KeyEvent.KEYCODE_BACK -> onClose.invoke()
                    else -> return@onKeyEvent false
                }
                true
            }
        Box(androidx.compose.foundation.g(modifier, true, 0)) { panelText("\u2022".repeat(digits.value.length)) }
        focusOnShow(requester)
        currentComposer.endReplaceGroup()
    }
}

object AerialControls {
    /** The live film's controls over the grid; an unplayable film reports onUnavailable once. */
    @JvmStatic
    fun aerialControls(atRest: Boolean, visible: Boolean, coverProgress: Any?, coverActive: Boolean, dimmed: Boolean,
                       hasOverlay: Boolean, unsupported: Boolean, onUnavailable: Callback0, player: PlayerManager,
                       composer: Composer, changed: Int) {
        LaunchedEffect(unsupported) { if (unsupported) onUnavailable.invoke() }
        if (!visible) return
        Box(Tags.testTag(P.j_2.a, "aerial" + (if (coverActive) ":cover" else "") + (if (dimmed) ":dim" else "")))
    }
}

object CoverControls {
    @JvmStatic
    fun coverControls(atRest: Boolean, visible: Boolean, coverActive: Boolean, cover: WallpaperCoverState, dimmed: Boolean,
                      enabled: Boolean, coverProgress: Any?, composer: Composer, changed: Int) {
        cover.active = coverActive && enabled
        if (!visible) return
        Box(Tags.testTag(P.j_2.a, "cover" + (if (cover.active) ":on" else "") + (if (dimmed) ":dim" else "")))
    }
}

object FolderWidgets {
    /** The bottom bar while a tile is picked (moving it: the D-pad moves, OK drops). */
    @JvmField
    val BOTTOM_BAR_CONTENT = androidx.compose.runtime.internal.ComposableLambda(0, object : app.function.Callback3 {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            Box(Tags.testTag(P.j_2.a, "moving"))
            return Unit
        }
    }, false)

    /**
     * The family settings screen (FamilyBindingContent branch 3 over whether a parent is bound): its
     * rows, and beside them the bind QR code and pairing code that GatewayClient holds (fetched off
     * the main thread). The device-share row opens the parent-binding panel (ScreenContentLambda
     * branch 0 with those codes), the system row Android's settings. BACK closes the binding panel
     * when it is open, else this screen.
     */
    @JvmStatic
    fun webPanel(visible: Boolean, onClose: Callback0, composer: Composer, changed: Int) {
        if (!visible) return
        currentComposer.startReplaceGroup("web".hashCode())
        val context = LocalContext.current
        val scope = rememberCoroutineScope() as TaskScope
        val status = remember { mutableStateOf<Any?>(null) }
        val qr = remember { mutableStateOf<Any?>(null) }
        val codes = remember { mutableStateOf<AccessMode?>(null) }
        val binding = remember { mutableStateOf<Any?>(false) }
        val first = remember { FocusRequester() }
        val refresh = remember { U.t_2() }
        val close = remember { U.t_2() }
        // Read again every 2 s while the binding panel is open: its refresh button asks for a new code.
        // The screen takes the focus when shown and again once the panel closes (its close button too).
        LaunchedEffect(binding.value) {
            if (binding.value != true) runCatching { first.requestFocus() }
            while (true) {
                val access = withContext(Dispatchers.IO) {
                    AccessMode(GatewayClient.getBindQrBitmap(), GatewayClient.getShortCode(),
                        GatewayClient.getOrCreateDeviceNo(), GatewayClient.getPairCode())
                }
                codes.value = access
                qr.value = access.qrBitmap?.let { Bitmap2(it) }
                status.value = access.pairingCode
                if (binding.value != true) break
                delay(2000)
            }
        }
        val share = app.functions.ActionCallback { binding.value = true; Unit }
        val settings = app.functions.ActionCallback {
            context.startActivity(Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); Unit
        }
        val modifier = Tags.testTag(P.j_2.a, "web").focusRequester(first).onKeyEvent { event ->
            val e = event.a
            if (e.keyCode != KeyEvent.KEYCODE_BACK) return@onKeyEvent false
            if (e.action == KeyEvent.ACTION_UP) { if (binding.value == true) binding.value = false else onClose.invoke() }
            true
        }
        Box(androidx.compose.foundation.g(modifier, true, 0)) {
            FamilyBindingContent(context, share, settings, status, qr).invoke(DeviceState.isBound(), composer, 0)
            val access = codes.value
            if (binding.value == true && access != null) {
                ScreenContentLambda(binding, scope, access, refresh, close).invoke(composer, 0)
            }
        }
        currentComposer.endReplaceGroup()
    }
}
