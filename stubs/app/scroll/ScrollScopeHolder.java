/*
 * Readable name of the scroll scope a running scroll holds: its ScrollingLogic.
 */
package app.scroll;

public final class ScrollScopeHolder {
    public final JobRunner logic;

    public ScrollScopeHolder(JobRunner logic) {
        this.logic = logic;
    }
}
