/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle under R8's name Y.c_2.
 */
package Y;

public abstract class c_2 {
}
