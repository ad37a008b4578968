/*
 * Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under R8's name m0.T_2:
 * k(scope, placeable, x, y) = place (records the position on the placeable).
 */
package m0;

public class T_2 {
    public static void k(T_2 scope, U_2 placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
