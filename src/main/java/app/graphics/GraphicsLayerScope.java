/*
 * The receiver of a graphics-layer block as LayerTransformFunction uses it: the layer's size (one
 * side, in pixels) and the translation it sets.
 */
package app.graphics;

import java.util.concurrent.atomic.AtomicReference;

public class GraphicsLayerScope {
    public final AtomicReference<Float> size = new AtomicReference<>(0f);
    private float translationX;
    private float translationY;

    public void setTranslationX(float value) {
        translationX = value;
    }

    public void setTranslationY(float value) {
        translationY = value;
    }

    public float getTranslationX() {
        return translationX;
    }

    public float getTranslationY() {
        return translationY;
    }
}
