/*
 * The back action of the device-detail screen (DeviceRuleScreens.DeviceDetailContent): its BACK key
 * and its Back button (device_detail_back) both call handle(), through DefaultValueSupplier kinds 5
 * and 6. Whatever shows the screen sets onBack while it is up, and handle() runs it to close the
 * screen; with nothing set, the key and the button change nothing.
 */
package actions;

public final class ActionHandler {
    public static final ActionHandler INSTANCE = new ActionHandler();

    /** Closes the device-detail screen; set by the screen's host. */
    public volatile Runnable onBack;

    private ActionHandler() {
    }

    public void handle() {
        Runnable back = onBack;
        if (back != null) {
            back.run();
        }
    }
}
