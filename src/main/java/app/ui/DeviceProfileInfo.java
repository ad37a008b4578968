/*
 * The notice of an armed refresh (PolicyNotice.Idle): InitAction's first press shows it, its second
 * press while it is shown reads the installed apps and the policy state again.
 */
package app.ui;

public final class DeviceProfileInfo implements PolicyNotice {
    public static final DeviceProfileInfo INSTANCE = new DeviceProfileInfo();

    private DeviceProfileInfo() {
    }

    @Override
    public String toString() {
        return "DeviceProfileInfo";
    }
}
