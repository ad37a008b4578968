/*
 * Stand-in for kotlinx.coroutines.channels.BufferedChannel under R8's name H3.i_2: a real Channel of the
 * library (Channel(capacity)); u() is tryReceive (its ChannelResult comes back boxed, see H3.l_2).
 * DeviceHelper.kt names the same class FrameFlow, and its conflated form (ConflatedBufferedChannel)
 * OverflowFrameFlow; ChannelDefaults.defaultCapacity is Channel.BUFFERED's capacity.
 */
package H3

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

open class i_2(private val real: Channel<Any?>) : e_2, Channel<Any?> by real {
    constructor(capacity: Int) : this(Channel(capacity))

    fun u(): Any? = real.tryReceive()

    override fun v(element: Any?): Any? = real.trySend(element)
}

/** Readable name of H3.i_2 used by DeviceHelper.kt. */
typealias FrameFlow = i_2

/** kotlinx.coroutines.channels.ConflatedBufferedChannel: a channel that drops on overflow. */
class OverflowFrameFlow(capacity: Int, overflow: BufferOverflow) : i_2(Channel(capacity, overflow))

/** Channel.CHANNEL_DEFAULT_CAPACITY: the capacity of Channel(Channel.BUFFERED), 64 unless the property says otherwise. */
object ChannelDefaults {
    @JvmField
    val defaultCapacity: Int = System.getProperty("kotlinx.coroutines.channels.defaultBuffer")?.toIntOrNull() ?: 64
}
