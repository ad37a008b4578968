/*
 * Stand-in for androidx.compose.foundation's ClickableNode under R8's name o.z_2 (Modifier.clickable).
 */
package o;

public final class z_2 extends g_2 {
    public z_2(boolean enabled, u3.a onClick) {
        super(enabled, onClick);
    }
}
