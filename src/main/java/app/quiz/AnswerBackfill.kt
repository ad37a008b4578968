/*
 * Uploads the quiz answers still waiting in PendingUploadStore (MonitorTask runs it before each
 * heartbeat). The drain itself is TvTaskLambda kind 5: one attempt at a time to the gateway, the
 * first refused upload leaves it and the rest queued. True once the queue is empty.
 */
package app.quiz

import app.policy.TvTaskLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AnswerBackfill {
    suspend fun backfill(): Boolean =
        withContext(Dispatchers.IO, TvTaskLambda(2, null, 5) as suspend CoroutineScope.() -> Any?) as Boolean
}
