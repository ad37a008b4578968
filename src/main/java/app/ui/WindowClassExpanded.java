/*
 * One of the parent centre's panes (a WindowClass): the main pane, where every screen falls back to (PolicyStateUpdater) and where the cloud-upload consent leads (CloudConsentAction step 1).
 */
package app.ui;

public final class WindowClassExpanded implements ItemSelection {
    public static final WindowClassExpanded INSTANCE = new WindowClassExpanded();

    private WindowClassExpanded() {
    }

    @Override
    public String toString() {
        return "WindowClassExpanded";
    }
}
