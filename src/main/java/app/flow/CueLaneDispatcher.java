/*
 * Delivers the cues of one lane to a collector (ModeScreen.CUE plays them through VoiceCuePlayer):
 * attach() starts collecting in the given scope and returns the job; cancelling the job detaches.
 */
package app.flow;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class CueLaneDispatcher {
    public final CueLane lane;

    public CueLaneDispatcher(CueLane lane) {
        this.lane = lane;
    }

    public Job attach(CoroutineScope scope, FlowCollector<Object> collector) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (receiver, continuation) -> lane.flow.collect(collector, continuation));
    }
}
