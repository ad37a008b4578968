/*
 * Stand-in for androidx.compose.ui.graphics.Shape under R8's name W.S_2 (Kotlin:
 * androidx.compose.ui.graphics.Shape). a = createOutline(size, layoutDirection, density).
 */
package W;

public interface S_2 {
    r_2 a(long size, J0.l_2 layoutDirection, J0.c_2 density);
}
