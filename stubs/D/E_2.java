/*
 * Stand-in for androidx.compose.runtime.CompositionLocal under R8's name D.E_2 (Kotlin:
 * CompositionLocal). A key into the composition-local map (D.t0_2); its default comes from the
 * factory given at creation. getCurrent() is CompositionLocal.current, read through the composer
 * that is composing (Kotlin callers, compiled without the Compose plugin, have no composer).
 */
package D;

public class E_2<T> {
    private final kotlin.jvm.functions.Function0<? extends T> defaultFactory;

    public E_2(kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value used where nothing was provided. */
    public T defaultValue() {
        return defaultFactory.invoke();
    }

    @SuppressWarnings("unchecked")
    public T getCurrent() {
        return (T) E0_2.requireComposer().k(this);
    }
}
