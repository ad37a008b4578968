/*
 * Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker under R8's name N2.l_2: the
 * uptime of the last move (a) and the two one-axis trackers, b for x and c for y (j0.d_2).
 */
package N2;

public final class l_2 {
    public long a;
    public final j0.d_2 b = new j0.d_2();
    public final j0.d_2 c = new j0.d_2();
}
