/*
 * Stand-in for androidx.compose.ui.platform.MotionDurationScaleImpl under R8's name p0.r0_2: h is its
 * scale factor (a MutableFloatState, set with i); the window's animation-scale StateFlow is collected
 * into it (ContinuationTask kind 26 through ContinuationDispatcher's default kind).
 */
package p0;

public class r0_2 {
    public final app.compose.state.AspectRatio h = new app.compose.state.AspectRatio(1.0f);
}
