/*
 * Stand-in for androidx.compose.ui.node.NodeCoordinator (the LayoutCoordinates of a layout node)
 * under R8's name o0.e0_2, a LayoutCoordinates (m0.u_2). Nothing is measured or placed, so every
 * node sits at the root's origin with size zero: c(offset) gives the offset itself.
 */
package o0;

public final class e0_2 extends m0.u_2 {
    public final D_2 layoutNode;

    public e0_2(D_2 layoutNode) {
        this.layoutNode = layoutNode;
    }

    public long c(long relativeToLocal) {
        return relativeToLocal;
    }

    @Override
    public boolean isAttached() {
        return layoutNode.attached;
    }
}
