/*
 * The home screen's launched effects (HomeScreenKt.HomeScreen / ShelfContent), each a suspend body
 * keyed by the screen:
 * - CoverFadeEffect: the cover over the idle grid fades in while it should show and has not been
 *   dismissed, and out otherwise.
 * - ShowFadeEffect: kind 0 the grid's fade (contentAlpha), kind 1 the wallpaper's (wallpaperAlpha),
 *   towards 1 while the wallpaper shows; reduce-motion snaps.
 * - OverlayChangeEffect: back on the plain grid (after an overlay or a resume), focus returns to the
 *   tile asked for (pendingTarget), else the focused one, else the clicked index, else the screen.
 * - ListChangeEffect: when the list changes and no tile of it has focus (the first load, or the
 *   focused tile went away), focus goes to the tile at the focused column (the first at first).
 * - StateSyncEffect: (window focus, idle, resume) the shelf folds back and the focused tile takes
 *   focus again; or (control centre) the grid's picture is captured while the centre is open.
 * - ScrollLimitEffect / ShelfScrollEffect: the shelf scroll stays within its range and follows the
 *   focused row unless the user scrolled it.
 * - BackdropChangeEffect: a new backdrop starts with its cover hidden.
 * - ScreenRefreshEffect: each time the screen comes back, panels start closed, the source list
 *   is read again and, with the auto check on, the update check runs (FlagToggleLambda 0); the
 *   control centre's update row (hasUpdate) then follows the newer version it finds.
 * - ScrollFling: a drag that stops with a velocity carries the shelf on to where it decays.
 */
package app.wallpaper

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.animation.DecayAnim
import app.family.FlagToggleLambda
import app.update.UpdateManager
import app.apps.AppEntry
import app.focus.FocusHandle
import app.function.Callback2
import app.function.Callback3
import app.graphics.layer.GraphicsLayer
import app.home.HomeViewModel
import app.home.NoChannel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
private fun anim(value: Any?): m.c_2<Float, Any?> = value as m.c_2<Float, Any?>

/** The tile's focus handle, made on first use (as HomeScreenKt.tileStateFor). */
@Suppress("UNCHECKED_CAST")
internal fun tileFocusOf(tileFocus: java.util.HashMap<*, *>, key: String?): FocusHandle =
    (tileFocus as java.util.HashMap<String?, Any?>).getOrPut(key) { FocusHandle() } as FocusHandle

/** Focus on the tile of key; false when it cannot take focus (not composed). */
internal fun focusTile(tileFocus: java.util.HashMap<*, *>, key: String?): Boolean =
    runCatching { FocusHandle.request(tileFocusOf(tileFocus, key)) }.getOrDefault(false)

/** Moves an animatable to target: at once under reduce motion, else animated. */
internal suspend fun moveTo(value: Any?, target: Float, reduceMotion: Boolean) {
    if (reduceMotion) anim(value).snapTo(target) else anim(value).animateTo(target)
}

class CoverFadeEffect(
    private val showCover: Boolean,
    private val progress: Any?,
    private val dismissed: MutableState<*>,
    continuation: Any?,
    private val kind: Int
) : EffectTask(), Callback2 {
    override suspend fun run(receiver: Any?) {
        moveTo(progress, if (showCover && dismissed.value != true) 1f else 0f, false)
    }
}

class ShowFadeEffect(
    private val reduceMotion: Boolean,
    private val alpha: Any?,
    private val show: Boolean,
    continuation: Any?,
    private val kind: Int
) : EffectTask(), Callback2 {
    override suspend fun run(receiver: Any?) {
        moveTo(alpha, if (show) 1f else 0f, reduceMotion)
    }
}

class OverlayChangeEffect(
    private val vm: HomeViewModel,
    private val overlay: Any?,
    private val apps: List<*>,
    private val pendingTarget: MutableState<Any?>,
    private val focusedAppId: MutableState<Any?>,
    private val pageLocked: MutableState<Any?>,
    private val rootFocus: FocusHandle,
    private val clickedIndex: MutableState<Any?>,
    private val focusedColumn: MutableState<Any?>,
    private val tileFocus: java.util.HashMap<*, *>,
    continuation: Any?
) : EffectTask(), Callback2 {
    override suspend fun run(receiver: Any?) {
        if (overlay != NoChannel) return
        val keys = apps.map { (it as AppEntry).key }
        val pending = pendingTarget.value as String?
        pendingTarget.value = null
        val target = when {
            pending != null && pending in keys -> pending
            focusedAppId.value in keys -> focusedAppId.value as String
            else -> keys.getOrNull(((clickedIndex.value as Int?) ?: 0).coerceIn(0, maxOf(keys.size - 1, 0)))
        }
        if (target == null) {
            runCatching { FocusHandle.request(rootFocus) }
            return
        }
        if (pending != null) pageLocked.value = false
        if (focusTile(tileFocus, target)) {
            focusedAppId.value = target
            focusedColumn.value = keys.indexOf(target)
        }
    }
}

class ListChangeEffect(
    private val apps: List<*>,
    private val overlay: Any?,
    private val selectedId: String?,
    private val focusedAppId: MutableState<Any?>,
    private val focusedColumn: MutableState<Any?>,
    private val tileFocus: java.util.HashMap<*, *>,
    continuation: Any?
) : EffectTask(), Callback2 {
    override suspend fun run(receiver: Any?) {
        if (overlay != NoChannel || selectedId != null || apps.isEmpty()) return
        val focused = focusedAppId.value as String?
        if (focused != null && apps.any { (it as AppEntry).key == focused }) return
        val index = ((focusedColumn.value as Int?) ?: 0).coerceIn(0, apps.size - 1)
        val key = (apps[index] as AppEntry).key
        if (focusTile(tileFocus, key)) focusedAppId.value = key
    }
}

class StateSyncEffect private constructor(
    private val windowFocused: Boolean,
    private val vm: HomeViewModel?,
    private val shelfExpanded: MutableState<Any?>?,
    private val apps: List<*>?,
    private val tileFocus: java.util.HashMap<*, *>?,
    private val capturedImage: MutableState<Any?>?,
    private val layer: GraphicsLayer?
) : EffectTask(), Callback2 {
    constructor(windowFocused: Boolean, vm: HomeViewModel, shelfExpanded: MutableState<Any?>, apps: List<*>,
                tileFocus: java.util.HashMap<*, *>, continuation: Any?) :
        this(windowFocused, vm, shelfExpanded, apps, tileFocus, null, null)

    constructor(controlCenter: Boolean, capturedImage: MutableState<Any?>, layer: GraphicsLayer, continuation: Any?) :
        this(controlCenter, null, null, null, null, capturedImage, layer)

    override suspend fun run(receiver: Any?) {
        if (layer != null) {
            // windowFocused holds "control centre open" here.
            capturedImage!!.value = if (windowFocused) layer.toImageBitmap() else null
            return
        }
        if (!windowFocused) return
        if (vm!!.isIdle()) {
            shelfExpanded!!.value = false
            return
        }
        val key = vm.focusedKey.value ?: (apps!!.firstOrNull() as AppEntry?)?.key ?: return
        focusTile(tileFocus!!, key)
    }
}

class ScrollLimitEffect(private val shelfScroll: Any?, private val maxScroll: Float, continuation: Any?) :
    EffectTask(), Callback2 {
    override suspend fun run(receiver: Any?) {
        val scroll = anim(shelfScroll)
        if (scroll.currentValue() > maxScroll) scroll.snapTo(maxScroll)
    }
}

class ShelfScrollEffect(
    private val reduceMotion: Boolean,
    private val shelfScroll: Any?,
    private val target: Float,
    private val shelfExpanded: MutableState<Any?>,
    continuation: Any?
) : EffectTask(), Callback2 {
    override suspend fun run(receiver: Any?) {
        // A shelf the user scrolled by hand stays where it is.
        if (shelfExpanded.value == true) return
        moveTo(shelfScroll, target, reduceMotion)
    }
}

class BackdropChangeEffect(private val coverProgress: Any?, continuation: Any?, private val kind: Int) :
    EffectTask(), Callback2 {
    override suspend fun run(receiver: Any?) {
        anim(coverProgress).snapTo(0f)
    }
}

class ScreenRefreshEffect(
    private val vm: HomeViewModel,
    private val hasUpdate: MutableState<Any?>,
    private val recentPending: MutableState<Any?>,
    continuation: Any?
) : EffectTask(), Callback2 {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) {
        recentPending.value = false
        vm.refreshPicker()
        coroutineScope(FlagToggleLambda(UpdateManager.initialized && UpdateManager.isAutoEnabled(), null, 0) as suspend CoroutineScope.() -> Any?)
        snapshotFlow { UpdateManager.latestVersion.value != null }.collect { hasUpdate.value = it }
    }
}

/** onDragStopped(scope, velocity): the shelf glides on to where the fling decays. */
class ScrollFling(
    private val reduceMotion: Boolean,
    private val shelfScroll: Any?,
    private val decay: DecayAnim,
    continuation: Any?
) : Callback3 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, velocity: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            val scroll = anim(shelfScroll)
            val target = decay.targetValue(scroll.currentValue(), (velocity as Number).toFloat()).coerceAtLeast(0f)
            moveTo(shelfScroll, target, reduceMotion)
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
