/*
 * An entry of the rule screens' app picker (DeviceRuleScreens.buildRuleItems): the all-apps entry
 * (AccessMode.INSTANCE) or one app (AppInfo). DeviceRuleScreens.StateBadge draws either.
 */
package app.ui;

public interface AppPackageFilter {
}
