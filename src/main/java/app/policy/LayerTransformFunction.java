/*
 * Function object with two modes over one long. Variant 0 is a range test on a Long. Any other
 * variant shifts a graphics layer by offsets that CircleMath reads out of that long, scaled by the
 * layer size.
 */
package app.policy;

import app.policy2.CircleMath;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import v3.Intrinsics;
import app.graphics.GraphicsLayerScope;

/**
 * Variant 0 tests whether a Long lies in (0, value]; any other variant moves a graphics
 * layer by the offset packed into value.
 */
public final class LayerTransformFunction implements Function1 {
    public final int variant;
    public final long value;

    public LayerTransformFunction(long value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                long longValue = ((Long) obj).longValue();
                // Example with value 10: 10 gives true, while 0 and 11 give false.
                return longValue > 0 && longValue <= this.value;
            default:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter("$this$graphicsLayer", graphicsLayerScope);
                long offset = this.value;
                float xOffset = CircleMath.xOffset(offset);
                graphicsLayerScope.setTranslationX(graphicsLayerScope.size.get() * xOffset);
                float yOffset = CircleMath.yOffset(offset);
                // Negated so that a positive y offset moves the layer up, since screen y grows
                // downward.
                graphicsLayerScope.setTranslationY(-(graphicsLayerScope.size.get() * yOffset));
                return Unit.INSTANCE;
        }
    }
}
