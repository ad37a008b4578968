/*
 * Stand-in for androidx.compose.ui.semantics.SemanticsNode under R8's name v0.o_2: one node of the
 * semantics tree with its configuration (k()), parent (l()), children (static j(flags, node), the
 * library's getChildren$default whose flag bits pick the defaults), its layout node (field c, whose
 * w() is the placeOrder) and its bounds in the root (g(), whose a() is the packed centre offset).
 */
package v0;

import java.util.ArrayList;
import java.util.List;

public final class o_2 {
    /** The layout node under the semantics node: w() = placeOrder. */
    public static final class LayoutNode {
        private final int placeOrder;

        public LayoutNode(int placeOrder) {
            this.placeOrder = placeOrder;
        }

        public int w() {
            return placeOrder;
        }
    }

    /** A rect in root coordinates: a() = center as a packed Offset (x bits high, y bits low). */
    public static final class Bounds {
        public final V.c_2 rect;

        public Bounds(V.c_2 rect) {
            this.rect = rect;
        }

        public long a() {
            float x = (rect.a + rect.c) / 2f;
            float y = (rect.b + rect.d) / 2f;
            return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        }
    }

    public final LayoutNode c;
    private final j_2 config;
    private final Bounds bounds;
    private final List<o_2> children = new ArrayList<>();
    private o_2 parent;

    public o_2(LayoutNode layoutNode, j_2 config, V.c_2 boundsInRoot) {
        this.c = layoutNode;
        this.config = config;
        this.bounds = new Bounds(boundsInRoot);
    }

    /** Adds a child node (what the owner does when the tree is built). */
    public o_2 add(o_2 child) {
        child.parent = this;
        children.add(child);
        return child;
    }

    /** config. */
    public j_2 k() {
        return config;
    }

    /** parent, or null at the root. */
    public o_2 l() {
        return parent;
    }

    /** boundsInRoot. */
    public Bounds g() {
        return bounds;
    }

    /** getChildren$default(node, flags): the children in order (this tree has no replaced or fake nodes). */
    public static List j(int flags, o_2 node) {
        return new ArrayList<>(node.children);
    }
}
