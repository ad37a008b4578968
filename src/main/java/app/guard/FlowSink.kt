/*
 * The flow collectors ContinuationTask hands its flows to, chosen by kind. They are the kinds of
 * ContinuationDispatcher (same numbers, same targets): kind 2 adds each emitted delta to an int
 * state (its Counter). Kinds 3 (step the film's player), 4 (step a player) and 7 (pass a float
 * level on) are written there; this stands in until ContinuationDispatcher compiles (it waits for
 * app.wallpaper.FilmState and its guard-state holders), then ContinuationTask should name it.
 */
package app.guard

import kotlinx.coroutines.flow.FlowCollector

class FlowSink(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        check(kind == 2) { "FlowSink kind $kind: see ContinuationDispatcher" }
        val counter = target as D.k0_2
        counter.i(counter.h() + (value as Number).toInt())
    }
}
