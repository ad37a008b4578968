/*
 * Stand-in for androidx.compose.ui.unit.FontScaling under R8's name J0.e_2 (Density's font side):
 * only passed along, the font-variation mapper ignores it.
 */
package J0;

public interface e_2 {
}
