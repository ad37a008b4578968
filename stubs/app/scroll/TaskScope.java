/*
 * Readable name of the scrollable node's animate-scroll scope (ScrollableNode's
 * ScrollDraggableState): whether the direction is reversed and its ScrollingLogic.
 */
package app.scroll;

public final class TaskScope {
    public final boolean reverseDirection;
    public final JobRunner scrollLogic;

    public TaskScope(boolean reverseDirection, JobRunner scrollLogic) {
        this.reverseDirection = reverseDirection;
        this.scrollLogic = scrollLogic;
    }
}
