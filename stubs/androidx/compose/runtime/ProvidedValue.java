/*
 * Stand-in for androidx.compose.runtime.ProvidedValue: a composition local paired with the value
 * CompositionLocalProvider gives it.
 */
package androidx.compose.runtime;

public final class ProvidedValue<T> {
    private final D.E_2<T> compositionLocal;
    private final T value;

    public ProvidedValue(D.E_2<T> compositionLocal, T value) {
        this.compositionLocal = compositionLocal;
        this.value = value;
    }

    public D.E_2<T> getCompositionLocal() {
        return compositionLocal;
    }

    public T getValue() {
        return value;
    }
}
