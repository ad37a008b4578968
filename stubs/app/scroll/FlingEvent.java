/*
 * Stand-in for Compose's DragEvent.DragStopped under a readable name: the fling velocity (two
 * floats packed in a long).
 */
package app.scroll;

public final class FlingEvent {
    public final long velocity;

    public FlingEvent(long velocity) {
        this.velocity = velocity;
    }
}
