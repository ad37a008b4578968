/*
 * Click actions that R8 grouped under one class (a callback, an int, the kind). Only kind 4 is
 * built: an option of DetailComponents.TimeOptionsDialog hands its minute count to the dialog's
 * onSelect.
 */
package app.wallpaper;

public final class DelayedAction implements u3.a, app.functions.ActionCallback {
    public final kotlin.jvm.functions.Function1<Object, Object> callback;
    public final int value;
    public final int kind;

    public DelayedAction(kotlin.jvm.functions.Function1<Object, Object> callback, int value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind == 4) {
            callback.invoke(value);
            return f3.n_2.a;
        }
        throw new IllegalStateException("DelayedAction kind " + kind);
    }
}
