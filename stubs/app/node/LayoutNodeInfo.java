/*
 * The part of Compose's LayoutNode the modifier nodes read: its view configuration (the platform's
 * android.view.ViewConfiguration).
 */
package app.node;

public final class LayoutNodeInfo {
    public final ViewConfigurationInfo viewConfiguration;

    public LayoutNodeInfo(android.content.Context context) {
        this.viewConfiguration = new ViewConfigurationInfo(android.view.ViewConfiguration.get(context));
    }

    /** androidx.compose.ui.platform.ViewConfiguration over the platform's one. */
    public static final class ViewConfigurationInfo {
        private final android.view.ViewConfiguration platform;

        public ViewConfigurationInfo(android.view.ViewConfiguration platform) {
            this.platform = platform;
        }

        public float maximumFlingVelocity() {
            return platform.getScaledMaximumFlingVelocity();
        }
    }
}
