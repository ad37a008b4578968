/*
 * Stand-in for MouseWheelScrollingLogic under R8's name p.S_2 (androidx.compose.foundation.gestures):
 * b = the scrolling logic, e = the density, f = the channel of wheel events, g = the job that
 * receives them. a(logic, scrolling, event, threshold px, speed px) dispatches one wheel scroll; no
 * mouse wheel reaches the stand-in, so the dispatch is left to the implementation.
 */
package p;

public abstract class S_2 {
    public Object b;
    public Object e;
    public Object f;
    public Object g;

    public abstract void dispatch(r0_2 scrolling, M_2 event, float thresholdPx, float speedPx);

    public static void a(S_2 logic, r0_2 scrolling, M_2 event, float thresholdPx, float speedPx) {
        logic.dispatch(scrolling, event, thresholdPx, speedPx);
    }
}
