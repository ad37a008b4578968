/*
 * Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer under the readable name
 * app.graphics.layer.GraphicsLayer: the layer stand-in Z.d_2 (which records its content into a
 * bitmap), read back as an image.
 */
package app.graphics.layer;

public final class GraphicsLayer {
    public final Z.d_2 layer = new Z.d_2();

    /** toImageBitmap: the recorded picture (null while nothing was recorded). */
    public W.h_2 toImageBitmap() {
        return layer.recorded != null ? new W.h_2(layer.recorded) : null;
    }
}
