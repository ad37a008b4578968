/*
 * Stand-in for androidx.compose.ui.graphics.ColorFilter under R8's name W.x_2: a wrapper around a
 * real android ColorFilter (field a).
 */
package W;

public class x_2 {
    public final android.graphics.ColorFilter a;

    public x_2(android.graphics.ColorFilter filter) {
        this.a = filter;
    }
}
