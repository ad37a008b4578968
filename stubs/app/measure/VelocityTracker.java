/*
 * Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker under a readable name: one
 * AxisVelocityTracker per axis and the time of the last change added.
 */
package app.measure;

public final class VelocityTracker {
    public final Object xTracker = new app.velocity.AxisVelocityTracker();
    public final Object yTracker = new app.velocity.AxisVelocityTracker();
    public long lastTime;
}
