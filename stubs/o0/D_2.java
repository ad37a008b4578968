/*
 * Stand-in for androidx.compose.ui.node.LayoutNode under R8's name o0.D_2 (Kotlin: LayoutNode).
 * The composer (D.u_2) builds a tree of these: createNode makes one, the o0.f_2 setters fill in
 * its modifier chain, measure policy, composition locals and key hash, and the composer sets its
 * children from the group tree at the end of each node group. Nothing is measured or drawn.
 *
 * For helpers writing layouts on this tree:
 *  - Text: set the node's text with D.b_2.C(composer, text, o0.D_2.SetText) inside the node group
 *    (or assign the field `text`); findByText and dump read it.
 *  - AndroidView: store the created android View in `view` (o0.D_2.SetView).
 *  - Anything else a layout wants to keep goes in its modifier chain or measurePolicy.
 */
package o0;

import java.util.ArrayList;
import java.util.List;

public class D_2 implements g_2 {
    /** Sets the node's text (Text / BasicText). */
    public static final d_2 SetText = new d_2(5);
    /** Sets the android View an AndroidView node shows. */
    public static final d_2 SetView = new d_2(6);

    public D_2 parent;

    /** forceRemeasure (Remeasurement.k): nothing is measured here. */
    public void k() {
    }
    public final ArrayList<D_2> children = new ArrayList<>();
    public P.m_2 modifier = P.j_2.a;
    public Object measurePolicy;
    public D.t0_2 locals;
    public int compositeKeyHash;
    public String text;
    public android.view.View view;
    /** False once the node has left the composition. */
    public boolean attached = true;
    /** The Modifier.Node objects of the chain (NodeChain), kept by setModifier. */
    public final b0_2 L = new b0_2();
    private java.util.List<P.l_2> nodes = new ArrayList<>();

    /** The parent layout node (getParent). */
    public D_2 v() {
        return parent;
    }

    /** Sets the modifier chain: nodes that leave it are detached, new ones attached. */
    public void setModifier(P.m_2 value) {
        modifier = value == null ? P.j_2.a : value;
        List<P.l_2> now = new ArrayList<>();
        for (P.m_2.Element element : elements()) {
            if (element instanceof P.l_2) {
                now.add((P.l_2) element);
            } else if (element instanceof P.h_2) {
                now.add(((P.h_2) element).a);
            }
        }
        for (P.l_2 old : nodes) {
            if (!now.contains(old)) {
                detach(old);
            }
        }
        for (P.l_2 node : now) {
            if (!node.u_3 && attached) {
                node.layoutNode = this;
                node.u_3 = true;
                node.onAttach();
            }
        }
        nodes = now;
        L.link(now);
    }

    /** Marks this node gone from the composition and detaches its chain's nodes. */
    public void detach() {
        attached = false;
        for (P.l_2 node : nodes) {
            detach(node);
        }
    }

    private static void detach(P.l_2 node) {
        if (node.u_3) {
            node.u_3 = false;
            node.onDetach();
        }
    }

    /** The elements of this node's modifier chain, outermost first. */
    public List<P.m_2.Element> elements() {
        return P.ModifierChains.elements(modifier);
    }

    /** This node and all nodes below it, depth first. */
    public List<D_2> allNodes() {
        List<D_2> out = new ArrayList<>();
        collect(this, out);
        return out;
    }

    private static void collect(D_2 node, List<D_2> out) {
        out.add(node);
        for (D_2 child : node.children) {
            collect(child, out);
        }
    }

    /** The first node (depth first) whose text equals text, or null. */
    public D_2 findByText(String text) {
        for (D_2 node : allNodes()) {
            if (text.equals(node.text)) {
                return node;
            }
        }
        return null;
    }

    /** All texts of this subtree, depth first, one per line, indented by depth. */
    public String dump() {
        StringBuilder sb = new StringBuilder();
        dump(this, 0, sb);
        return sb.toString();
    }

    private static void dump(D_2 node, int depth, StringBuilder sb) {
        if (node.text != null) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append(node.text).append('\n');
        }
        for (D_2 child : node.children) {
            dump(child, node.text != null ? depth + 1 : depth, sb);
        }
    }

    /** Replaces the children (called by the composer at the end of this node's group). */
    public void setChildren(List<D_2> nodes) {
        for (D_2 old : children) {
            if (!nodes.contains(old) && old.parent == this) {
                old.parent = null;
            }
        }
        children.clear();
        children.addAll(nodes);
        for (D_2 child : nodes) {
            child.parent = this;
        }
    }

    @Override
    public String toString() {
        return "LayoutNode(" + (text != null ? "\"" + text + "\" " : "") + modifier + ")";
    }
}
