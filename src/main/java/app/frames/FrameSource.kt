/*
 * The skip steps a screensaver or film wallpaper is asked to take: +1 for the next film or photo,
 * -1 for the previous one. Whoever hears the remote calls step(n); the playing screen collects
 * steps and moves its playlist on. Steps sent while nobody collects are kept (up to 16).
 */
package app.frames

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class FrameSource private constructor(private val flow: MutableSharedFlow<Int>) {
    constructor() : this(MutableSharedFlow<Int>(replay = 0, extraBufferCapacity = 16))

    /**
     * The steps of a flow another holder emits into (CanvasWrapper.scope, the flow the home
     * wallpaper layer's variants collect; ComposeLambda kind 2 hands it on as I3.x_2).
     */
    @Suppress("UNCHECKED_CAST")
    constructor(shared: I3.x_2) : this(shared.real as MutableSharedFlow<Int>)

    /** Two views of one flow are the same source (effects keyed on it are not restarted). */
    override fun equals(other: Any?): Boolean = other is FrameSource && other.flow === flow

    override fun hashCode(): Int = System.identityHashCode(flow)

    /** The steps asked for, in order. */
    val steps: SharedFlow<Int> get() = flow

    /** Asks for [n] films or photos forward (negative: back). False when the buffer is full. */
    fun step(n: Int): Boolean = flow.tryEmit(n)
}
