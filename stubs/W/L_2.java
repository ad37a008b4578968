/*
 * Stand-in for androidx.compose.ui.graphics.Path.Direction under R8's name W.L_2.
 */
package W;

public enum L_2 {
    CounterClockwise,
    Clockwise
}
