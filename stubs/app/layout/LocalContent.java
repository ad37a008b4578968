/*
 * Readable alias of androidx.compose.ui.layout.MeasurePolicy under the name the decompiled code
 * imports (app.layout.LocalContent): measure(scope, measurables, constraints) and the four intrinsic
 * size queries (whose defaults are NodeApplier's static helpers).
 */
package app.layout;

import java.util.List;

public interface LocalContent {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height);

    int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width);
}
