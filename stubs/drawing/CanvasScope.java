/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under the readable name
 * drawing.CanvasScope: a Y.d_2 (the stand-in's DrawScope) with size() for its packed size (b).
 */
package drawing;

public interface CanvasScope extends Y.d_2 {
    default long size() {
        return b();
    }
}
