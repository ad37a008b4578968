/*
 * One of the parent centre's panes (a WindowClass) that may stay only once the parent dismissed the remote prompt (PolicyStateUpdater moves it to InputValidator otherwise).
 */
package app.ui;

public final class WindowClassMedium implements ItemSelection {
    public static final WindowClassMedium INSTANCE = new WindowClassMedium();

    private WindowClassMedium() {
    }

    @Override
    public String toString() {
        return "WindowClassMedium";
    }
}
