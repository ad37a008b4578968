/*
 * Stand-in for SuspendingPointerInputModifierNodeImpl under R8's name i0.D_2: the pointer input
 * node, itself the PointerInputScope its handler x runs in.
 */
package i0

abstract class D_2(@JvmField val x: androidx.compose.ui.input.pointer.PointerInputEventHandler) : PointerInputScope
