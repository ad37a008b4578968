/*
 * A lane of voice cues (PolicyCueDispatcher.executor): submit() hands a cue to whoever collects the
 * lane, without waiting; when more cues than the lane holds are waiting, the policy chosen at
 * creation decides which are dropped. Collecting the lane (as an I3.d_2 flow) receives the cues
 * submitted from then on.
 */
package app.flow;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class CueLane implements I3.d_2 {
    public final MutableSharedFlow<Object> flow;

    public CueLane(MutableSharedFlow<Object> flow) {
        this.flow = flow;
    }

    /** Hands [cue] to the collectors; false when it had to be dropped. */
    public boolean submit(Object cue) {
        return flow.tryEmit(cue);
    }

    @Override
    public Object a(I3.e_2 collector, k3.c_2 continuation) {
        return flow.collect(collector, k3.c_2.real(continuation));
    }
}
