/*
 * Holds one shared CueLane built by FlowBuilders.createLane(8, 1) and a CueLaneDispatcher over it,
 * and dispatchCue submits each PolicyCue to that lane.
 */
package app.policy3;

import app.flow.CueLane;
import app.flow.CueLaneDispatcher;
import app.flow.FlowBuilders;
import v3.Intrinsics;

public abstract class PolicyCueDispatcher {
    public static final CueLane executor = FlowBuilders.createLane(8, 1);
    public static final CueLaneDispatcher dispatcher = new CueLaneDispatcher(executor);

    public static void dispatchCue(PolicyCue cue) {
        Intrinsics.e("cue", cue);
        executor.submit(cue);
    }
}
