/*
 * Stand-in for androidx.compose.ui.platform's debug-inspector flags under R8's name p0.G_2:
 * k() = isDebugInspectorInfoEnabled / show layout bounds (off).
 */
package p0;

public final class G_2 {
    private G_2() {
    }

    public static boolean k() {
        return false;
    }
}
