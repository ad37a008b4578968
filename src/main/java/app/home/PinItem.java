/*
 * A value that pairs a lock-dialog mode with a callback to run when the dialog is done.
 */
package app.home;

import app.wallpaper.LockDialogState;

import kotlin.jvm.functions.Function0;

public final class PinItem implements ChannelSource {
    public final LockDialogState mode;
    public final LockDialogState getMode() {
        return this.mode;
    }

    /**
     * This is part of equality and is dereferenced in hashCode, so it must not be null. Two items
     * with the same mode still differ when their callbacks are not equal.
     */
    public final Function0 onDone;

    public PinItem(LockDialogState mode, Function0 onDone) {
        this.mode = mode;
        this.onDone = onDone;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PinItem) && this.mode == ((PinItem) other).mode && v3.j_2.a(this.onDone, ((PinItem) other).onDone);
    }

    public int hashCode() {
        return (this.mode.hashCode() * 31) + this.onDone.hashCode();
    }

    public String toString() {
        return "Pin(mode=" + this.mode + ", onDone=" + this.onDone + ")";
    }
}
