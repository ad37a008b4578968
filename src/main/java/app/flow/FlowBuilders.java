/*
 * Builds cue lanes: createLane(capacity, overflow) is a shared flow without replay that buffers up
 * to capacity cues for slow collectors; overflow picks what happens when the buffer is full
 * (0 suspend, 1 drop the oldest, 2 drop the newest, as kotlinx BufferOverflow orders them).
 */
package app.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class FlowBuilders {
    private FlowBuilders() {
    }

    public static CueLane createLane(int capacity, int overflow) {
        BufferOverflow policy = BufferOverflow.values()[overflow];
        return new CueLane(SharedFlowKt.MutableSharedFlow(0, capacity, policy));
    }
}
