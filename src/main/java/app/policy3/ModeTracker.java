/*
 * The parent-unlock window of PolicyMode: once the parent's PIN is verified (or changed), parent
 * mode is on for ten minutes. It keeps the deadline on the given clock, hands it to the scheduler
 * that ends the window, and raises flag, the state the screens watch. lastSession is the session
 * that was interrupted, dropped when a new window opens.
 */
package app.policy3;

import app.state.MutableStateFlowImpl;

public final class ModeTracker {
    /** How long a parent-unlock window lasts. */
    public static final long WINDOW_MS = 600000L;

    public Object lastSession;
    public long deadlineMs;
    /** Gives the current time in ms, as a Number. */
    public final kotlin.jvm.functions.Function0<?> clock;
    public final Scheduler scheduler;
    /** True while the window is open. */
    public final MutableStateFlowImpl flag;
    /**
     * The PIN the window was last opened with (onPinVerified); while the window is open,
     * BackdropBakeJob kind 3 hands it to the PIN field it opens.
     */
    public String text;

    /** Ends the window at the deadline given. */
    public interface Scheduler {
        void schedule(long deadlineMs);
    }

    public ModeTracker(kotlin.jvm.functions.Function0<?> clock, Scheduler scheduler, MutableStateFlowImpl flag) {
        this.clock = clock;
        this.scheduler = scheduler;
        this.flag = flag;
    }

    /** Opens (or extends) the window after the parent's PIN was accepted. */
    public final void onPinVerified(String pin) {
        lastSession = null;
        text = pin;
        deadlineMs = ((Number) clock.invoke()).longValue() + WINDOW_MS;
        scheduler.schedule(deadlineMs);
        flag.updateState(null, Boolean.TRUE);
    }

    /** The same after the PIN was changed with the old one. */
    public final void c(String pin) {
        onPinVerified(pin);
    }
}
