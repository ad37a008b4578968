/*
 * A value naming which Page a control-center entry shows, defaulting to Page.Main. Two items are
 * equal exactly when they hold the same enum constant, and the hash follows the page.
 */
package app.home;

public final class ControlCenterItem implements ChannelSource {
    public final Page page;
    public final Page getPage() {
        return this.page;
    }

    public ControlCenterItem(Page page) {
        this.page = page;
    }

    public ControlCenterItem() {
        this(Page.Main);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ControlCenterItem) && this.page == ((ControlCenterItem) other).page;
    }

    public int hashCode() {
        return this.page.hashCode();
    }

    public String toString() {
        return "ControlCenter(page=" + this.page + ")";
    }
}
