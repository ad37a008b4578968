/*
 * Readable names of androidx.compose.foundation.interaction that app.liquidglass uses:
 * InteractionEvents = MutableInteractionSource (r.g_2), PressStart() = a PressInteraction.Press
 * (r.i_2) at offset zero (a key press has no position), PressEnd(press) = its
 * PressInteraction.Release (r.j_2).
 */
package interaction

typealias InteractionEvents = r.g_2

fun PressStart(): r.i_2 = r.i_2(0L)

fun PressEnd(press: r.i_2): r.j_2 = r.j_2(press)
