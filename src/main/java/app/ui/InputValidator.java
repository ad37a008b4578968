/*
 * One of the parent centre's panes (a WindowClass): the remote-rules pane a configured centre moves to from WindowClassMedium, and the fallback of REMOTE mode (PolicyStateUpdater).
 */
package app.ui;

public final class InputValidator implements ItemSelection {
    public static final InputValidator INSTANCE = new InputValidator();

    private InputValidator() {
    }

    @Override
    public String toString() {
        return "InputValidator";
    }
}
