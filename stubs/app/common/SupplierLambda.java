/*
 * Stand-in for media3's supplier lambdas (R8 class group) under the readable name
 * app.common.SupplierLambda: kind 1 is Suppliers.ofInstance(value), get() gives value.
 */
package app.common;

public final class SupplierLambda implements com.google.common.base.Supplier<Object> {
    private final int kind;
    private final Object value;

    public SupplierLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
