/*
 * What the parent-binding panel shows: the bind QR code, the short device code (only once the
 * device is activated), the device number (shown when there is no device code) and the pairing
 * code. The panel's host fills it from GatewayClient: getBindQrBitmap(), getShortCode(),
 * getOrCreateDeviceNo() and getPairCode().
 */
package app.family;

import android.graphics.Bitmap;

public final class AccessMode {
    /** The QR code the parent scans; null when none could be fetched (no image is drawn). */
    public final Bitmap qrBitmap;
    /** The 8-character device code; null before activation. */
    public final String deviceCode;
    /** The device number, shown instead of the device code while that is null. */
    public final String deviceNumber;
    /** The 6-digit pairing code; null before activation. */
    public final String pairingCode;

    public AccessMode(Bitmap qrBitmap, String deviceCode, String deviceNumber, String pairingCode) {
        this.qrBitmap = qrBitmap;
        this.deviceCode = deviceCode;
        this.deviceNumber = deviceNumber;
        this.pairingCode = pairingCode;
    }
}
