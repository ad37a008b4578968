/*
 * Stand-in for androidx.compose.ui.layout.Placeable under R8's name m0.U_2: a measured child with its
 * width a and height b, and where it was last placed (x, y).
 */
package m0;

public class U_2 {
    public int a;
    public int b;
    public int x;
    public int y;
}
