/*
 * One TV input as the home screen shows it (a source tile), for the diagnostics report: the tile's
 * input id and label, the input's kind, whether a device is connected to it now, and the intent the
 * tile starts (the input's passthrough channel).
 */
package app.diagnostics;

import android.content.Intent;

public final class ShownInput {
    public final String id;
    public final String label;
    public final ChannelInfo.Type kind;
    public final boolean connected;
    public final Intent intent;
    private final int number;

    public ShownInput(String id, String label, ChannelInfo.Type kind, int number, boolean connected, Intent intent) {
        this.id = id;
        this.label = label;
        this.kind = kind;
        this.number = number;
        this.connected = connected;
        this.intent = intent;
    }

    /** The port number in the input's label ("HDMI 2" gives 2); null when the label has none. */
    public Integer inputNumber() {
        return number > 0 ? number : null;
    }
}
