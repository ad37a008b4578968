/*
 * Stand-in for androidx.compose.ui.graphics.rememberGraphicsLayer under the readable name
 * app.graphics.GraphicsLayers: one layer per place in the composition.
 */
package app.graphics;

import app.graphics.layer.GraphicsLayer;

public final class GraphicsLayers {
    private GraphicsLayers() {
    }

    public static GraphicsLayer rememberLayer(androidx.compose.runtime.Composer composer) {
        Object value = composer.rememberedValue();
        if (value == D.n_2.a) {
            value = new GraphicsLayer();
            composer.updateRememberedValue(value);
        }
        return (GraphicsLayer) value;
    }
}
