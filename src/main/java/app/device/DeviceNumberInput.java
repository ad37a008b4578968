/*
 * What the cloud binding guide shows (DeviceRuleScreens.rememberDeviceState gives it to DeviceRow):
 * the link status, the QR bitmap of the bind address, the pair code it encodes, and the retry
 * action that restarts the polling.
 */
package app.device;

import app.ui.ConnectionStatus;

public final class DeviceNumberInput {
    public final ConnectionStatus status;
    public final W.h_2 qrCode;
    public final String pairCode;
    public final app.functions.ActionCallback retry;

    public DeviceNumberInput(ConnectionStatus status, W.h_2 qrCode, String pairCode, app.functions.ActionCallback retry) {
        this.status = status;
        this.qrCode = qrCode;
        this.pairCode = pairCode;
        this.retry = retry;
    }
}
