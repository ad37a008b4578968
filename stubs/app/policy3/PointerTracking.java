/*
 * Readable alias of VelocityTracker.addPointerInputChange(change, offset): adds the change's
 * position (plus the offset) to both axes at the change's time.
 */
package app.policy3;

public final class PointerTracking {
    private PointerTracking() {
    }

    public static void addPointerInput(app.measure.VelocityTracker tracker, app.node.PointerInputChange change, long offset) {
        float x = Float.intBitsToFloat((int) (change.position >> 32)) + Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) change.position) + Float.intBitsToFloat((int) offset);
        ((app.velocity.AxisVelocityTracker) tracker.xTracker).addDataPoint(change.uptimeMillis, x);
        ((app.velocity.AxisVelocityTracker) tracker.yTracker).addDataPoint(change.uptimeMillis, y);
        tracker.lastTime = change.uptimeMillis;
    }
}
