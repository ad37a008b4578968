/*
 * Stand-in for the suspending job R8 named B0.d_2 (a font load): a(continuation) runs it; the
 * stand-in has nothing to load, so it completes at once.
 */
package B0

import kotlin.coroutines.Continuation

open class d_2 {
    open fun a(continuation: Continuation<Any?>): Any? = Unit
}
