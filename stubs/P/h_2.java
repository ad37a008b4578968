/*
 * Stand-in for the modifier element R8 named P.h_2 that puts an existing Modifier.Node (P.l_2)
 * into a chain (modifier.a(new P.h_2(node))): the node is what the chain keeps.
 */
package P;

public final class h_2 implements m_2.Element {
    public final l_2 a;

    public h_2(l_2 node) {
        this.a = node;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && ((h_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(a);
    }
}
