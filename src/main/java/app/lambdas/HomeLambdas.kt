/*
 * Small remembered callbacks of the home screen (HomeScreenKt), R8's lambda groups picked by kind:
 * - KeyedDisposable: kind 10 the film player is released and kind 11 the cover is dropped when
 *   the screen leaves; kind 12 the top row's layer, hidden while anything is shown over the grid.
 * - PairLambda: kind 14 a tile's offset (its animated place, lifted with the shelf), kind 15 the
 *   control centre opening something (then it closes), kind 16 the grid's layer under the frost.
 * - ScrollLambda: a scroll of the shelf by hand (kind 6).
 * - StateLambda / TripleLambda / ConstantLambda / KeyedAction: set a flag, leave the tile menu,
 *   the kids lock's dismiss (it cannot be dismissed), and a PIN dialog's confirmed action.
 */
package app.lambdas

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.function.Callback0
import app.function.Callback1
import app.home.AppMenuItem
import app.home.FolderItem
import app.home.HomeViewModel
import app.home.NoChannel
import app.home.PinItem
import app.wallpaper.PlayerManager
import app.wallpaper.WallpaperCoverState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KeyedDisposable(private val kind: Int, private val subject: Any?) : Callback1 {
    override fun invoke(scope: Any?): Any? = when (kind) {
        10 -> object : DisposableEffectResult {
            override fun dispose() = (subject as PlayerManager).releasePlayer()
        }
        11 -> object : DisposableEffectResult {
            override fun dispose() = (subject as WallpaperCoverState).dispose()
        }
        else -> {
            (scope as W.O_2).alpha = if (subject == NoChannel) 1f else 0f
            Unit
        }
    }
}

class PairLambda(private val first: Any?, private val kind: Int, private val second: Any?) : Callback1 {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            14 -> {
                val packed = (first as State<*>).value as Long
                val lift = ((second as State<*>).value as Float).toInt()
                val x = (packed shr 32).toInt()
                val y = packed.toInt() - lift
                return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
            }
            15 -> {
                (second as Callback1).invoke(arg)
                (first as HomeViewModel).closeOverlay()
            }
            else -> {
                val frost = (first as State<*>).value as Float
                (arg as W.O_2).alpha = if ((second as State<*>).value != null) 0f else 1f - frost
            }
        }
        return Unit
    }
}

class ScrollLambda(
    private val scope: CoroutineScope,
    private val shelfExpanded: MutableState<Any?>,
    private val shelfScroll: Any?,
    private val kind: Int
) : Callback1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(delta: Any?): Any? {
        val scroll = shelfScroll as m.c_2<Float, Any?>
        val d = (delta as Number).toFloat()
        val next = (scroll.currentValue() - d).coerceAtLeast(0f)
        val used = scroll.currentValue() - next
        shelfExpanded.value = true
        scope.launch { scroll.snapTo(next) }
        return used
    }
}

class StateLambda(private val state: MutableState<Any?>, private val kind: Int) : Callback1 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

class TripleLambda(private val vm: HomeViewModel, private val kind: Int, private val item: AppMenuItem?) : Callback0 {
    override fun invoke(): Any? {
        vm.unlockState.value = item?.inFolder?.let { FolderItem(it) } ?: NoChannel
        return Unit
    }
}

class ConstantLambda(private val kind: Int) : Callback0 {
    override fun invoke(): Any? = Unit
}

class KeyedAction(private val kind: Int, private val item: PinItem?) : Callback0 {
    override fun invoke(): Any? {
        item?.onDone?.invoke()
        return Unit
    }
}
