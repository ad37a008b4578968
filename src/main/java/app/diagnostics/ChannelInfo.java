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

    /** Kind of input, read from the port label: HDMI ports first when inputs are ordered. */
    public enum Type {
        HDMI,
        OTHER
    }

    public Type getType() {
        return port != null && port.regionMatches(true, 0, "HDMI", 0, 4) ? Type.HDMI : Type.OTHER;
    }

    /** The port number in the label ("HDMI 2" gives 2); 0 when the label has none. */
    public int getNumber() {
        String digits = port == null ? "" : port.replaceAll("\\D+", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** What the tile shows: the connected device's name, else the port label. */
    public String getName() {
        return deviceName != null && !deviceName.isEmpty() ? deviceName : port;
    }
}
