/*
 * Home screen callbacks that act on the view model (HomeScreenKt builds them with a kind):
 * - ViewModelAction: the panels' close and open actions (kinds 12 to 22).
 * - ViewModelFunctionRef: the recent panel's refresh (a reference to HomeViewModel.refreshPackageChanges).
 * - PillClick: OK on the status pill opens the control centre on its first page.
 * - OverlayEditAction: the tile menu's rename of a folder (key, new name).
 * - PointerHandler: a tap on the grid while a tile is picked drops the pick.
 * - AerialFadeEffect: the idle grid's aerial photo: its picture is made, then it fades and lifts in.
 */
package app.home.ui

import androidx.compose.runtime.MutableState
import app.function.Callback0
import app.function.Callback2
import app.home.AppMenuItem
import app.home.ControlCenterItem
import app.home.HomeViewModel
import app.home.RecentItem
import app.home.SourceWithPath
import app.wallpaper.EffectTask
import app.wallpaper.ToggleState
import app.wallpaper.media.AerialBackdrop
import app.wallpaper.media.PhotoEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewModelAction(private val vm: HomeViewModel, private val kind: Int) : Callback0 {
    override fun invoke(): Any? {
        when (kind) {
            // The aerial film cannot play here: the grid wakes from idle and shows its still.
            12 -> vm.idleState.value = false
            // The stream panel's "more": the TV inputs.
            15 -> {
                vm.refreshPicker()
                vm.openOverlay(SourceWithPath)
            }
            18 -> vm.openOverlay(RecentItem)
            20 -> vm.streamItems.value = emptyList()
            // 13 control centre, 14 folder, 16 stream, 17 picker, 19 recent, 21 web, 22 PIN: close.
            else -> vm.closeOverlay()
        }
        return Unit
    }
}

class ViewModelFunctionRef(vm: HomeViewModel, private val kind: Int) :
    app.jvm.FunctionRef(vm, "refreshPackageChanges"), Callback0 {
    override fun invoke(): Any? {
        (receiver as HomeViewModel).refreshPackageChanges()
        return Unit
    }
}

class PillClick(private val vm: HomeViewModel, private val pageLocked: MutableState<Any?>, private val kind: Int) : Callback0 {
    override fun invoke(): Any? {
        pageLocked.value = true
        vm.openOverlay(ControlCenterItem())
        return Unit
    }
}

class OverlayEditAction(
    private val vm: HomeViewModel,
    private val item: AppMenuItem?,
    private val pendingTarget: MutableState<Any?>,
    private val kind: Int
) : Callback2 {
    override fun invoke(key: Any?, name: Any?): Any? {
        pendingTarget.value = key
        vm.renameFolder(key as String, name as String)
        vm.closeOverlay()
        return Unit
    }
}

class PointerHandler(
    private val vm: HomeViewModel,
    private val selected: androidx.compose.runtime.State<*>,
    private val kind: Int
) : androidx.compose.ui.input.pointer.PointerInputEventHandler {
    override suspend fun invoke(scope: i0.PointerInputScope): Any? {
        // No pointer reaches the grid on a TV: a tap would drop the picked tile.
        if (selected.value != null) vm.selectedAppId.value = null
        return Unit
    }
}

class AerialFadeEffect(
    private val item: PhotoEntry?,
    private val lift: Any?,
    private val frame: MutableState<Any?>,
    private val reduceMotion: Boolean,
    private val fade: Any?,
    private val toggle: ToggleState?,
    continuation: Any?
) : EffectTask(), Callback2 {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) {
        val fadeAnim = fade as m.c_2<Float, Any?>
        val liftAnim = lift as m.c_2<Float, Any?>
        if (item == null) {
            fadeAnim.snapTo(0f)
            liftAnim.snapTo(0f)
            frame.value = null
            return
        }
        val bitmap = withContext(Dispatchers.IO) {
            AerialBackdrop.render(item, AerialBackdrop.screenWidth, AerialBackdrop.screenHeight)
        } ?: return
        frame.value = W.h_2(bitmap)
        toggle?.ready?.value = true
        if (reduceMotion) {
            fadeAnim.snapTo(1f)
            liftAnim.snapTo(1f)
        } else {
            fadeAnim.animateTo(1f)
            liftAnim.animateTo(1f)
        }
    }
}
