/*
 * The all-apps entry at the head of the app picker (DeviceRuleScreens.buildRuleItems, left out in
 * study mode); ChoiceItemRenderer shows it selected when the rules allow every app.
 */
package app.ui;

public final class AccessMode implements AppPackageFilter {
    public static final AccessMode INSTANCE = new AccessMode();

    private AccessMode() {
    }

    @Override
    public String toString() {
        return "AccessMode";
    }
}
