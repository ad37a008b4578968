/*
 * Stand-in for androidx.compose.foundation's composition locals under R8's names: o.Z_2.a =
 * LocalOverscrollConfiguration (default: none), o.S_2.a = LocalIndication (default o.B_2.a,
 * DefaultDebugIndication), and m0.S_2.a (ui.layout's LocalPinnableContainer, default none) beside
 * them.
 */
package o

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

object B_2 {
    /** DefaultDebugIndication. */
    @JvmField val a: Any = B_2
}

object S_2 {
    @JvmField val a = staticCompositionLocalOf<Any?> { B_2.a }
}

object Z_2 {
    @JvmField val a = compositionLocalOf<l_2?> { null }
}
