/*
 * A callback that toggles the mode in modeState between StateIdle and a running state. Both
 * branches first cancel the job in jobState through PolicyParentCenterKt.cancelJob. From idle it resets
 * LocalPolicy and starts a run named "rest" via PolicyParentCenterKt.startRun. Otherwise it forces idle
 * and stores a newly launched PreviewRefresher job in jobState, so the next toggle can cancel that
 * job.
 */
package app.ui;

import app.family.PreviewRefresher;
import app.policy.LocalPolicy;
import java.util.Map;

public final class InitQuizAction implements u3.a {

	public final D.f0_2 modeState;
	public final D.f0_2 jobState;
	public final F3.B_2 scope;
	public final D.f0_2 firstState;
	public final D.f0_2 secondState;
	public final D.f0_2 thirdState;
	public final D.f0_2 fourthState;
	public final D.f0_2 fifthState;
	public final Map extras;
	public final U.t_2 focusRequester;

	public InitQuizAction(D.f0_2 modeState, D.f0_2 jobState, D.f0_2 firstState, D.f0_2 secondState, D.f0_2 thirdState, D.f0_2 fourthState,
			D.f0_2 fifthState, F3.B_2 scope, U.t_2 focusRequester, Map extras) {
		super();
		this.modeState = modeState;
		this.jobState = jobState;
		this.scope = scope;
		this.firstState = firstState;
		this.secondState = secondState;
		this.thirdState = thirdState;
		this.fourthState = fourthState;
		this.fifthState = fifthState;
		this.extras = extras;
		this.focusRequester = focusRequester;
	}

	@Override
	public final Object b() {
		D.f0_2 mode = this.modeState;
		Object current = mode.getValue();
		StateIdle state = StateIdle.INSTANCE;
		// StateIdle is a single shared instance, so this checks whether the current mode is idle.
		if (v3.j_2.a(current, state)) {
			// Cancelling before starting stops a second job from being launched by this callback
			// while one is still held.
			PolicyParentCenterKt.cancelJob(this.jobState, mode);
			LocalPolicy.INSTANCE.clearParentOverride();
			LocalRow run = new LocalRow("rest");
			PolicyParentCenterKt.startRun(this.scope, this.jobState, mode, this.firstState, this.secondState, this.thirdState, this.fourthState,
					this.fifthState, this.extras, this.focusRequester, run);
		} else {
			PolicyParentCenterKt.cancelJob(this.jobState, mode);
			mode.setValue(state);
			// The job returned by F3.E_2.q replaces the cancelled one in jobState, and
			// PreviewRefresher is given the mode holder.
			this.jobState.setValue(F3.E_2.q(this.scope, null, new PreviewRefresher(mode, null, 5), 3));
		}
		return f3.n_2.a;
	}
}
