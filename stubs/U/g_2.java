/*
 * Stand-in for androidx.compose.ui.focus.FocusInvalidationManager under R8's name U.g_2: a = the
 * focus owner, c = focus targets and d = focus-event nodes waiting to be told their state, e = an
 * invalidation is scheduled. The stand-in's owner tells every node after each pass itself, so
 * nothing fills the sets here.
 */
package U;

public final class g_2 {
    public final m_2 a;
    public final j.G_2 c = new j.G_2();
    public final j.G_2 d = new j.G_2();
    public boolean e;

    public g_2(m_2 owner) {
        this.a = owner;
    }
}
