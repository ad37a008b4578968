/*
 * Stand-in for androidx.compose.ui.graphics.Brush under R8's name W.G_2. a sets up an android Paint
 * to paint with this brush at the given size and alpha.
 */
package W;

public abstract class G_2 {
    public abstract void a(long size, android.graphics.Paint paint, float alpha);
}
