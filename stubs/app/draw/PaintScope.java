/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (R8's Y.d_2) under the readable
 * name app.draw.PaintScope: the supertype of Y.d_2 with its size, centre (packed) and Dp.toPx.
 */
package app.draw;

public interface PaintScope {
    long getSize();

    long getCenter();

    float toPx(float dp);
}
