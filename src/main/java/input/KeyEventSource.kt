/*
 * A source of key codes, one per key press, that stays open while keys may come (ContinuationTask's
 * last kind counts each code for the diagnostics until the source closes).
 */
package input

import kotlinx.coroutines.channels.ReceiveChannel

interface KeyEventSource {
    val events: ReceiveChannel<Int>
}
