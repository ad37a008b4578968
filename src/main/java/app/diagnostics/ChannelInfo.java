/*
 * One TV input (an HDMI port or another source the TV offers): its input id, the port label the
 * system gives it ("HDMI 1") and the name the connected device reports (null when it reports none).
 * The home screen shows each input as a source tile; the phone page lists them for naming.
 */
package app.diagnostics;

public final class ChannelInfo {
    public final String id;
    public final String port;
    public final String deviceName;

    public ChannelInfo(String id, String port, String deviceName) {
        this.id = id;
        this.port = port;
        this.deviceName = deviceName;
    }
}
