/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (R8's Y.d_2) under the readable
 * name app.draw.DrawScope: Y.d_2 with its drawContext as app.support.DeviceNumberInput.
 * CanvasDrawScope (Y.b_2) implements it.
 */
package app.draw;

public interface DrawScope extends Y.d_2 {
    default app.support.DeviceNumberInput getDrawContext() {
        return new app.support.DeviceNumberInput(A());
    }
}
