/*
 * Actions that R8 grouped under one class (an action plus the kind). Only kind 4 is built:
 * DetailComponents.ActionPanel's back-press handler, which runs the panel's dismiss action.
 */
package app.ui;

public final class SupplierAdapter implements u3.a, app.functions.ActionCallback {
    public final kotlin.jvm.functions.Function0 action;
    public final int kind;

    public SupplierAdapter(kotlin.jvm.functions.Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind == 4) {
            action.invoke();
            return f3.n_2.a;
        }
        throw new IllegalStateException("SupplierAdapter kind " + kind);
    }
}
