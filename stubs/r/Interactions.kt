/*
 * Stand-in for androidx.compose.foundation.interaction under R8's names (package r): f_2 =
 * Interaction; the start interactions b_2 = HoverInteraction.Enter, d_2 = FocusInteraction.Focus,
 * i_2 = PressInteraction.Press (with its press position); their ends c_2 = HoverInteraction.Exit,
 * e_2 = FocusInteraction.Unfocus, j_2 = PressInteraction.Release, h_2 = PressInteraction.Cancel
 * (a = the start they end); g_2 = MutableInteractionSource (a = emit, interactions = the flow).
 */
package r

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface f_2

class b_2 : f_2
class c_2(@JvmField val a: b_2) : f_2
class d_2 : f_2
class e_2(@JvmField val a: d_2) : f_2
class i_2(@JvmField val pressPosition: Long) : f_2
class j_2(@JvmField val a: i_2) : f_2
class h_2(@JvmField val a: i_2) : f_2

class g_2 {
    private val flow = MutableSharedFlow<f_2>(extraBufferCapacity = 16)

    val interactions: Flow<f_2> get() = flow

    /** interactions as R8 names the field the indication nodes collect. */
    val a_2: Flow<f_2> get() = flow

    /** emit. */
    suspend fun a(interaction: f_2) = flow.emit(interaction)

    /** emit under its readable name (interaction.InteractionEvents). */
    suspend fun emit(interaction: f_2) = flow.emit(interaction)

    /** tryEmit. */
    fun b(interaction: f_2): Boolean = flow.tryEmit(interaction)
}
