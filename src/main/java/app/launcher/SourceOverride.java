/*
 * What the user said about one TV input from the phone: a name for its tile and the kind of device
 * plugged into it. Either may be null (not given).
 */
package app.launcher;

import java.util.Objects;

public final class SourceOverride {
    public final String name;
    public final DeviceKind device;

    public SourceOverride(String name, DeviceKind device) {
        this.name = name;
        this.device = device;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SourceOverride && Objects.equals(((SourceOverride) other).name, name)
                && ((SourceOverride) other).device == device;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, device);
    }
}
