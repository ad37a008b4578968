/*
 * Stand-in for kotlinx.coroutines.channels.ChannelResult under R8's name H3.l_2: a(result) is
 * getOrNull on a result boxed by H3.i_2.u or H3.u_2.v.
 */
package H3

import kotlinx.coroutines.channels.ChannelResult

object l_2 {
    @JvmStatic
    fun a(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
}
