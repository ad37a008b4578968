/*
 * Stand-in for kotlinx.coroutines.channels.Channel under R8's name H3.e_2 (type only; H3.i_2 is the
 * implementation).
 */
package H3

import kotlinx.coroutines.channels.Channel

interface e_2 : Channel<Any?>, u_2
