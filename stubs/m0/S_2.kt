/*
 * Stand-in for androidx.compose.ui.layout's LocalPinnableContainer under R8's name m0.S_2 (a = the
 * local; nothing is pinned by default).
 */
package m0

import androidx.compose.runtime.compositionLocalOf

object S_2 {
    @JvmField val a = compositionLocalOf<Any?> { null }
}
