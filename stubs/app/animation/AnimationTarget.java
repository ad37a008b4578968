/*
 * Stand-in for Compose foundation's ScrollableNode under the readable name
 * app.animation.AnimationTarget, as its drag-stop launch reads it: driver is the node's scrolling
 * logic, and driver.run(velocity) is its onDragStopped, the fling after a drag (the Velocity packed
 * in a long). The stand-in lays nothing out, so a fling has no distance to travel.
 */
package app.animation;

public class AnimationTarget {
    public final Driver driver;

    public AnimationTarget(Driver driver) {
        this.driver = driver;
    }

    /** The scrolling logic as the launch calls it. */
    public interface Driver {
        void run(long velocity);
    }
}
