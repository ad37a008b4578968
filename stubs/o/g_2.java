/*
 * Stand-in for androidx.compose.foundation's AbstractClickableNode under R8's name o.g_2: the
 * element Modifier.clickable adds (z = enabled, A = onClick). The stand-in clicks it
 * (androidx.compose.ui.node.ClickableNode) when Enter / D-pad centre reaches its focused node or a
 * test clicks it.
 */
package o;

public abstract class g_2 implements P.m_2.Element, androidx.compose.ui.node.ClickableNode {
    public boolean z;
    public u3.a A;

    protected g_2(boolean enabled, u3.a onClick) {
        this.z = enabled;
        this.A = onClick;
    }

    @Override
    public boolean isClickEnabled() {
        return z;
    }

    @Override
    public void performClick() {
        if (z) {
            A.b();
        }
    }
}
