/*
 * Stand-in for androidx.compose.foundation.relocation's BringIntoViewRequesterKt under R8's name
 * androidx.compose.foundation.relocation.a: a(modifier, requester) = Modifier.bringIntoViewRequester.
 */
package androidx.compose.foundation.relocation;

public final class a {
    private a() {
    }

    /** The element: the requester on the chain. */
    public static final class BringIntoViewRequesterElement implements P.m_2.Element {
        public final y.b_2 requester;

        public BringIntoViewRequesterElement(y.b_2 requester) {
            this.requester = requester;
        }
    }

    /** bringIntoViewRequester on the empty chain (R8 dropped the Modifier receiver). */
    public static P.m_2 a(y.b_2 requester) {
        return a(P.j_2.a, requester);
    }

    public static P.m_2 a(P.m_2 modifier, y.b_2 requester) {
        return modifier.a(new BringIntoViewRequesterElement(requester));
    }
}
