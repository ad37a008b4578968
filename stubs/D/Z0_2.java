/*
 * Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under R8's name D.Z0_2 (Kotlin:
 * ProvidableCompositionLocal; compositionLocalOf and staticCompositionLocalOf make one). provides
 * pairs it with a value for CompositionLocalProvider.
 */
package D;

import androidx.compose.runtime.ProvidedValue;

public class Z0_2<T> extends E_2<T> {
    public Z0_2(kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    public ProvidedValue<T> provides(T value) {
        return new ProvidedValue<>(this, value);
    }

    public ProvidedValue<T> providesDefault(T value) {
        return new ProvidedValue<>(this, value);
    }
}
