/*
 * Stand-in for androidx.compose.ui.layout.LayoutCoordinates under R8's name m0.u_2 (Kotlin:
 * androidx.compose.ui.layout.LayoutCoordinates): I() = size (packed IntSize), K(offset) =
 * localToRoot (packed Offset). Nothing is laid out, so a node's coordinates are what was set.
 */
package m0;

public class u_2 {
    public long size;
    public long positionInRoot;

    public long I() {
        return size;
    }

    public long K(long relativeToLocal) {
        return V.b_2.f(positionInRoot, relativeToLocal);
    }

    public long getSize() {
        return size;
    }

    public boolean isAttached() {
        return true;
    }
}
