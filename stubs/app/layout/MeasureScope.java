/*
 * Readable alias of androidx.compose.ui.layout.MeasureScope (app.layout.MeasureScope): layout(width,
 * height, alignment lines, placement block) makes the result. The stand-in places nothing, so the
 * block is kept on the result and not run.
 */
package app.layout;

import java.util.Map;

public interface MeasureScope extends IntrinsicMeasureScope {
    default MeasureResult layout(int width, int height, Map alignmentLines, kotlin.jvm.functions.Function1 placementBlock) {
        return new MeasureResult() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }
        };
    }
}
