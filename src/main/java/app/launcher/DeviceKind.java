/*
 * What is plugged into a TV input, as the user names it from the phone: the key stored in the
 * source override and the label shown for it.
 */
package app.launcher;

import app.orchard.tv.R;

public enum DeviceKind {
    Box("box", R.string.device_kind_box),
    Console("console", R.string.device_kind_console),
    Player("player", R.string.device_kind_player),
    Computer("computer", R.string.device_kind_computer),
    Camera("camera", R.string.device_kind_camera),
    Other("other", R.string.device_kind_other);

    public static final n3.b_2 entries = new n3.b_2(values());

    public final String key;
    public final int labelRes;

    DeviceKind(String key, int labelRes) {
        this.key = key;
        this.labelRes = labelRes;
    }

    /** The kind stored under key, or null. */
    public static DeviceKind fromKey(String key) {
        for (DeviceKind kind : values()) {
            if (kind.key.equals(key)) return kind;
        }
        return null;
    }
}
