/*
 * Stand-in for androidx.compose.ui.platform.AndroidComposeView under R8's name p0.s_2, as far as
 * the layout-bounds refresh (guard BackgroundTask's last kind) reaches it: S0 = the compose views
 * alive (none register here: the stand-in hosts are AbstractComposeView), P0 = the
 * SystemProperties class, showLayoutBounds, getRoot() = the view's root, q(root) =
 * invalidateDescendants (invalidates every view under it).
 */
package p0;

public abstract class s_2 {
    public static final j.B_2 S0 = new j.B_2();
    public static Class P0;

    private boolean showLayoutBounds;

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    public void setShowLayoutBounds(boolean show) {
        showLayoutBounds = show;
    }

    public abstract android.view.View getRoot();

    public static void q(android.view.View view) {
        view.invalidate();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                q(group.getChildAt(i));
            }
        }
    }
}
