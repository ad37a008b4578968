/*
 * Stand-in for kotlinx.coroutines.channels.SendChannel under R8's name H3.u_2: v(element) is trySend
 * (its ChannelResult comes back boxed, see H3.l_2). Written in Kotlin because the real trySend has a
 * mangled JVM name that Java cannot call.
 */
package H3

import kotlinx.coroutines.channels.SendChannel

interface u_2 : SendChannel<Any?> {
    fun v(element: Any?): Any? = trySend(element)
}
