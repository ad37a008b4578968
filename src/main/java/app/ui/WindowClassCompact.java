/*
 * One of the parent centre's panes (a WindowClass): where the migration to remote rules goes (CloudConsentAction step 0, phase MIGRATION, mode REMOTE).
 */
package app.ui;

public final class WindowClassCompact implements ItemSelection {
    public static final WindowClassCompact INSTANCE = new WindowClassCompact();

    private WindowClassCompact() {
    }

    @Override
    public String toString() {
        return "WindowClassCompact";
    }
}
