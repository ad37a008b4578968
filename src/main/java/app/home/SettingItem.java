/*
 * A settings row that ScreenLambda kind 2 changes by key: customValue is the value the row shows
 * in place of the stored one (null for a row that shows what is stored).
 */
package app.home;

public final class SettingItem {
    public final String customValue;

    public SettingItem(String customValue) {
        this.customValue = customValue;
    }
}
