/*
 * Stand-in for the DelegatableNode helpers R8 merged into o0.k_2, for a Modifier.Node (P.l_2) in a
 * layout node's chain: h(node, local) = currentValueOf (the local's value at the layout node),
 * v(node) = requireLayoutNode, u(node) = requireLayoutCoordinates; n, m and l =
 * invalidateSemantics, invalidateMeasurement and invalidateDraw, which have nothing to redo here
 * (no semantics tree, measuring or drawing).
 */
package o0;

public final class k_2 {
    public static Object h(Object node, D.E_2<?> local) {
        D_2 layoutNode = ((P.l_2) node).layoutNode;
        if (layoutNode == null || layoutNode.locals == null) {
            return local.defaultValue();
        }
        return layoutNode.locals.read(local);
    }

    public static D_2 v(Object node) {
        D_2 layoutNode = ((P.l_2) node).layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    public static e0_2 u(Object node) {
        return new e0_2(v(node));
    }

    public static void n(Object node) {
    }

    public static void m(Object node) {
    }

    public static void l(Object node) {
    }
}
