/*
 * Readable name of androidx.compose.ui.input.pointer.PointerInputChange as the velocity code reads
 * it: the uptime (ms) and the position (an Offset packed as two floats).
 */
package app.node;

public final class PointerInputChange {
    public final long uptimeMillis;
    public final long position;

    public PointerInputChange(long uptimeMillis, long position) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
    }
}
