/*
 * Stand-in for androidx.compose.foundation's clickable node (ClickableNode) under R8's name o.G_2:
 * the element Modifier.clickable adds. The stand-in clicks it (androidx.compose.ui.node.ClickableNode)
 * when Enter / D-pad centre reaches its focused node or a test clicks it.
 */
package o;

public class G_2 implements P.m_2.Element, androidx.compose.ui.node.ClickableNode {
    public final boolean enabled;
    public final String onClickLabel;
    public final u3.a onClick;

    public G_2(boolean enabled, String onClickLabel, u3.a onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
    }

    @Override
    public boolean isClickEnabled() {
        return enabled;
    }

    @Override
    public void performClick() {
        onClick.b();
    }
}
