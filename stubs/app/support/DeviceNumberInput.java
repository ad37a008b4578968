/*
 * Readable name of Compose's DrawContext (R8's A1.c_2) as the decompiled Java reads it: size,
 * canvas and the transform over it (app.graphics.CanvasWrapper).
 */
package app.support;

public final class DeviceNumberInput {
    public final A1.c_2 context;
    public final app.graphics.CanvasWrapper transform;

    public DeviceNumberInput(A1.c_2 context) {
        this.context = context;
        this.transform = new app.graphics.CanvasWrapper(this);
    }

    public long getSize() {
        return context.C();
    }

    public void setSize(long size) {
        context.P(size);
    }

    public W.t_2 getCanvas() {
        return context.w();
    }
}
