/*
 * Readable alias of androidx.compose.ui.layout.MeasureResult (app.layout.MeasureResult): the size a
 * measure policy chose, with the block that would place the children.
 */
package app.layout;

public interface MeasureResult {
    int getWidth();

    int getHeight();
}
