/*
 * Forwards its stored time, source, action and position, together with the given composer, to
 * AerialScreenKt.screensaverContent, and always returns unit; both kind branches do the same.
 */
package app.wallpaper;

import java.time.LocalDateTime;

public final class ScheduledTimeAction implements u3.e_2 {
	public final int kind;
	public final LocalDateTime time;
	public final app.frames.FrameSource source;
	public final u3.a action;
	public final f3.g_2 position;

	public ScheduledTimeAction(LocalDateTime time, app.frames.FrameSource source, u3.a action, f3.g_2 position, int flags, int kind) {
		this.kind = kind;
		this.time = time;
		this.source = source;
		this.action = action;
		this.position = position;
	}

	@Override
	public final Object f(Object obj, Object obj2) {
		switch (this.kind) {
			case 0: {
				D.u_2 composer = (D.u_2) obj;
				// The changed flags are a fixed value from D.b_2.F(3457), not derived from the
				// caller's.
				int changed = D.b_2.F(3457);
				AerialScreenKt.screensaverContent(this.time, this.source, this.action, this.position, composer, changed);
				break;
			}
			default: {
				D.u_2 composer = (D.u_2) obj;
				int changed = D.b_2.F(3457);
				AerialScreenKt.screensaverContent(this.time, this.source, this.action, this.position, composer, changed);
				break;
			}
		}
		return f3.n_2.a;
	}
}
