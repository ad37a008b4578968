/*
 * The bottom bar's slide (HomeScreenKt): kind 10 it comes in from below its height, kind 11 it
 * leaves the same way.
 */
package app.coroutines

import app.function.Callback1

class SlideOffsetFn(private val kind: Int) : Callback1 {
    override fun invoke(fullHeight: Any?): Any? = (fullHeight as Int)
}
