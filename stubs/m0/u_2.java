/*
 * Stand-in for androidx.compose.ui.layout.LayoutCoordinates under R8's name m0.u_2 (Kotlin:
 * androidx.compose.ui.layout.LayoutCoordinates): I() = size (packed IntSize), K(offset) =
 * localToRoot (packed Offset), localPositionOf, m() = parentLayoutCoordinates (the coordinates set
 * as parent, null at the root). Nothing is laid out, so a node's coordinates are
 * what was set (size zero at the root's origin unless given).
 */
package m0;

public class u_2 {
    public long size;
    public long positionInRoot;
    public u_2 parent;

    public u_2 m() {
        return parent;
    }

    public long I() {
        return size;
    }

    public long K(long relativeToLocal) {
        return V.b_2.f(positionInRoot, relativeToLocal);
    }

    public long getSize() {
        return I();
    }

    public boolean isAttached() {
        return true;
    }

    /** localPositionOf(source, offset): the offset in source mapped into these coordinates. */
    public V.b_2 localPositionOf(u_2 source, V.b_2 relativeToSource) {
        return new V.b_2(V.b_2.e(source.K(relativeToSource.a), K(0L)));
    }
}
