/*
 * Runs one small action on two state holders, chosen by kind. Kinds 0 to 2 return whether both
 * boolean states are true; 3 and 4 reset both states; 5 edits a string state; any other kind sets
 * the second flag when the first is false.
 */
package app.wallpaper;

public final class FlagCombiner implements u3.a {
	public final int kind;
	public final D.f0_2 firstState;
	public final D.f0_2 secondState;

	public FlagCombiner(D.f0_2 firstState, D.f0_2 secondState, int kind) {
		this.kind = kind;
		this.firstState = firstState;
		this.secondState = secondState;
	}

	@Override
	public final Object b() {
		boolean both = true;
		f3.n_2 unit = f3.n_2.a;
		D.f0_2 secondState = this.secondState;
		D.f0_2 firstState = this.firstState;
		switch (this.kind) {
			case 0:
				// The check short-circuits: when the first state is false, the second is never
				// read.
				if (!((Boolean) firstState.getValue()).booleanValue() || !((Boolean) secondState.getValue()).booleanValue()) {
					both = false;
				}
				return Boolean.valueOf(both);
			case 1:
				if (!((Boolean) firstState.getValue()).booleanValue() || !((Boolean) secondState.getValue()).booleanValue()) {
					both = false;
				}
				return Boolean.valueOf(both);
			case 2:
				if (!((Boolean) firstState.getValue()).booleanValue() || !((Boolean) secondState.getValue()).booleanValue()) {
					both = false;
				}
				return Boolean.valueOf(both);
			case 3:
				firstState.setValue(Boolean.FALSE);
				secondState.setValue("");
				return unit;
			case 4:
				firstState.setValue(Boolean.FALSE);
				secondState.setValue(null);
				return unit;
			case 5:
				// An empty string is left alone and second keeps its value. Otherwise the string
				// is replaced by D3.i_2.V0(1, ...) and second is cleared.
				if (((String) firstState.getValue()).length() > 0) {
					firstState.setValue(D3.i_2.V0(1, (String) firstState.getValue()));
					secondState.setValue(null);
				}
				return unit;
			default:
				if (!((Boolean) firstState.getValue()).booleanValue()) {
					secondState.setValue(Boolean.TRUE);
				}
				return unit;
		}
	}
}
