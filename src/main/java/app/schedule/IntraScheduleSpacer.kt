/*
 * The receiver of a schedule's numbers (GuardFlowCollector kind 2 hands it each value of the flow
 * it collects, with the context to act in). Only this entry point is known from the callers; the
 * classes that collect with it supply what it does.
 */
package app.schedule

import android.content.Context

fun interface IntraScheduleSpacer {
    fun execute(context: Context, value: Int)
}
