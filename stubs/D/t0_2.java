/*
 * Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under R8's name D.t0_2
 * (Kotlin: CompositionLocalMap): the composition locals in force at a point of the composition,
 * an immutable map from local to value. composer.m() returns it; layout nodes keep it.
 */
package D;

import androidx.compose.runtime.ProvidedValue;
import java.util.HashMap;
import java.util.Map;

public final class t0_2 implements androidx.compose.runtime.CompositionLocalMap, runtime.LocalMap,
        app.compose.state.LocalValueMap {
    public static final t0_2 EMPTY = new t0_2(new HashMap<>());

    private final Map<E_2<?>, Object> values;

    private t0_2(Map<E_2<?>, Object> values) {
        this.values = values;
    }

    /** The value of local here: the provided one, else the local's default. */
    @Override
    public Object read(E_2<?> local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        return local.defaultValue();
    }

    public boolean contains(E_2<?> local) {
        return values.containsKey(local);
    }

    /** A new map with provided values over these. */
    public t0_2 plus(ProvidedValue<?>... provided) {
        Map<E_2<?>, Object> copy = new HashMap<>(values);
        for (ProvidedValue<?> value : provided) {
            copy.put(value.getCompositionLocal(), value.getValue());
        }
        return new t0_2(copy);
    }

    public <T> t0_2 with(E_2<T> local, T value) {
        Map<E_2<?>, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new t0_2(copy);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t0_2 && ((t0_2) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
