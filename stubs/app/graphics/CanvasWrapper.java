/*
 * Readable name of Compose's DrawTransform over a DrawContext: translate and scale(pivot) on the
 * context's canvas.
 */
package app.graphics;

public final class CanvasWrapper {
    public final Object drawContext;

    public CanvasWrapper(Object drawContext) {
        this.drawContext = drawContext;
    }

    private android.graphics.Canvas nativeCanvas() {
        W.t_2 canvas = ((app.support.DeviceNumberInput) drawContext).getCanvas();
        return canvas instanceof W.c_2 ? ((W.c_2) canvas).a : null;
    }

    public void translate(float left, float top) {
        android.graphics.Canvas canvas = nativeCanvas();
        if (canvas != null) {
            canvas.translate(left, top);
        }
    }

    /** scale(scaleX, scaleY, pivot), the pivot an Offset packed as two floats. */
    public void scale(float scaleX, float scaleY, long pivot) {
        android.graphics.Canvas canvas = nativeCanvas();
        if (canvas != null) {
            canvas.scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
        }
    }
}
