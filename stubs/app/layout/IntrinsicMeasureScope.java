/*
 * Readable alias of androidx.compose.ui.layout.IntrinsicMeasureScope under which the decompiled
 * code names the scope of intrinsic size queries (app.layout.IntrinsicMeasureScope).
 */
package app.layout;

public interface IntrinsicMeasureScope {
}
