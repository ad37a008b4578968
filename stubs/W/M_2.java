/*
 * Stand-in for androidx.compose.ui.graphics.Path (the interface) under R8's name W.M_2.
 */
package W;

public interface M_2 {
}
