/*
 * The measure policy of DetailComponents.LabelRow, the row of mode, icon-size and remaining texts
 * (a stateless object, one instance). The Compose stand-in measures and places nothing, so the
 * policy carries no layout code; it marks the row's node as this row kind.
 */
package app.ui;

public final class PolicyRowLayout implements m0.I_2 {
    public static final PolicyRowLayout INSTANCE = new PolicyRowLayout();

    private PolicyRowLayout() {
    }
}
