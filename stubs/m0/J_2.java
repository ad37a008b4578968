/*
 * Stand-in for androidx.compose.ui.layout.PinnableContainer.PinnedHandle under R8's name m0.J_2
 * (o = release).
 */
package m0;

public interface J_2 {
    void o();
}
