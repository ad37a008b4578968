/*
 * The folder panel's pieces (WallpaperSupport.LauncherItem, the panel a folder tile opens):
 * - LauncherContent: the panel over a dimmed screen: the folder's title and its apps as tiles of
 *   tileWidth x tileHeight dp, columns per row, spacing dp apart. Each tile takes focus through
 *   the panel's requester of its key; OK opens the app (onLaunch(entry, index)) and marks the tile
 *   pressed, holding OK long asks for the app's folder actions (onLongPress(entry, index)). The
 *   focused tile shows the focus layer, the pressed one the press layer.
 * - LauncherStateEffect: a hidden or inactive panel forgets its pressed and held tiles, and the
 *   requesters of apps that left the folder.
 * - SupportLambdas / SupportContent: WallpaperSupport's composable singletons: kind 0 the
 *   dismiss label, kind 1 the focus layer; SupportContent kind 0 the press layer.
 */
package app.wallpaper

import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import app.apps.AppEntry
import app.audio.AudioScreenKt
import app.textstyle.TextStyles
import app.theme.AppColors
import app.theme.Typography

/** A label in the panel's text style. */
internal fun panelText(text: String, modifier: P.m_2 = P.j_2.a) {
    AudioScreenKt.SimpleText(text, modifier, TextStyles.create(Typography.label, AppColors.onSurface, 0L, null, 0L, null, 0, 0L,
        16777214), 0, false, 0, 0, currentComposer, 0, 1016)
}

/** The requester kept for key, made on first use (as WallpaperSupport.getOrCreateEntry). */
@Suppress("UNCHECKED_CAST")
internal fun requesterOf(requesters: java.util.HashMap<*, *>, key: String?): FocusRequester =
    (requesters as java.util.HashMap<String?, Any?>).getOrPut(key) { FocusRequester() } as FocusRequester

class LauncherContent(
    private val onDismiss: () -> Any?,
    private val title: String,
    private val entries: List<*>,
    private val columns: Int,
    private val spacing: Float,
    private val tileWidth: Float,
    private val tileHeight: Float,
    private val active: Boolean,
    private val focusKey: String?,
    private val launchState: MutableState<Any?>,
    private val onLaunch: (Any?, Any?) -> Any?,
    private val longPressState: MutableState<Any?>,
    private val onLongPress: (Any?, Any?) -> Any?,
    private val requesters: java.util.HashMap<*, *>,
) : u3.f_2 {
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any? {
        Box(P.j_2.a.fillMaxSize().background(W.v_2(AppColors.surface))) {
            Box(androidx.compose.foundation.layout.p(P.j_2.a, 48f, 48f, 48f, 48f)) {
                panelText(title)
                val perRow = maxOf(columns, 1)
                entries.forEachIndexed { index, item ->
                    val entry = item as AppEntry
                    val x = (index % perRow) * (tileWidth + spacing)
                    val y = 40f + (index / perRow) * (tileHeight + spacing)
                    tile(entry, index, androidx.compose.foundation.layout.j(P.j_2.a, x, y))
                }
            }
        }
        return Unit
    }

    private fun tile(entry: AppEntry, index: Int, placement: P.m_2) {
        currentComposer.a0(entry.key.hashCode(), entry.key)
        val focused = remember { mutableStateOf(false) }
        // Focusable as the grid's tiles are (TileKeyHandler.tile), after its requester and listeners.
        val modifier = androidx.compose.foundation.g(androidx.compose.foundation.layout.v(placement, tileWidth, tileHeight)
            .focusRequester(requesterOf(requesters, entry.key))
            .onFocusChanged { focused.value = it.isFocused }
            .onKeyEvent { event -> active && onTileKey(event.a, entry, index) }, true, 0)
        Box(modifier) {
            // Each layer sits in its own group, so the label keeps its place whichever shows.
            currentComposer.c0(if (focused.value) 1 else 0)
            if (focused.value) SupportLambdas(1).f(currentComposer, 0)
            currentComposer.q(false)
            currentComposer.c0(if (launchState.value == entry.key) 1 else 0)
            if (launchState.value == entry.key) SupportContent(0).f(currentComposer, 0)
            currentComposer.q(false)
            panelText(entry.label)
        }
        currentComposer.q(false)
    }

    private fun onTileKey(event: KeyEvent, entry: AppEntry, index: Int): Boolean {
        val code = event.keyCode
        if (code != KeyEvent.KEYCODE_DPAD_CENTER && code != KeyEvent.KEYCODE_ENTER && code != KeyEvent.KEYCODE_NUMPAD_ENTER) {
            return false
        }
        if (event.action == KeyEvent.ACTION_DOWN) {
            // A held OK repeats: its first repeat is the long press, whose menu opens on the
            // release, so the release does not reach the menu's first row.
            if (event.repeatCount == 1 || (event.isLongPress && longPressState.value != entry.key)) {
                longPressState.value = entry.key
            }
            return true
        }
        if (event.action == KeyEvent.ACTION_UP) {
            if (longPressState.value == entry.key) {
                longPressState.value = null
                onLongPress(entry, index)
            } else {
                launchState.value = entry.key
                onLaunch(entry, index)
            }
            return true
        }
        return false
    }
}

class LauncherStateEffect(
    private val visible: Boolean,
    private val active: Boolean,
    private val entries: List<*>,
    private val longPressState: MutableState<Any?>,
    private val launchState: MutableState<Any?>,
    private val requesters: java.util.HashMap<*, *>,
    continuation: Any?,
) : EffectTask() {
    override suspend fun run(receiver: Any?) {
        if (!visible || !active) {
            launchState.value = null
            longPressState.value = null
        }
        val keys = entries.map { (it as AppEntry).key }.toSet()
        requesters.keys.retainAll(keys)
        if (launchState.value != null && launchState.value !in keys) launchState.value = null
        if (longPressState.value != null && longPressState.value !in keys) longPressState.value = null
    }
}

class SupportLambdas(private val kind: Int) : u3.e_2 {
    override fun f(composer: Any?, changed: Any?): Any? {
        if (kind == 0) {
            panelText(q1.d_2.A(app.orchard.tv.R.string.notice_dismiss, composer as Composer))
        } else {
            Box(P.j_2.a.fillMaxSize().background(W.v_2(AppColors.highlight)))
        }
        return Unit
    }
}

class SupportContent(private val kind: Int) : u3.e_2 {
    override fun f(composer: Any?, changed: Any?): Any? {
        Box(P.j_2.a.fillMaxSize().background(W.v_2(AppColors.onSurface)))
        return Unit
    }
}
