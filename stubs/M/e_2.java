/*
 * Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (and its implementation)
 * under R8's name M.e_2 (Kotlin: SaveableStateRegistry). Keeps the values restored for each key
 * and the providers registered to save them: c(value) = canBeSaved, d() = performSave.
 */
package M;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class e_2 {
    private final Map<String, List<Object>> restored;
    private final kotlin.jvm.functions.Function1<Object, Boolean> canBeSaved;
    private final Map<String, List<kotlin.jvm.functions.Function0<?>>> providers = new LinkedHashMap<>();

    public e_2(Map<String, ? extends List<?>> restored, kotlin.jvm.functions.Function1<Object, Boolean> canBeSaved) {
        this.restored = new HashMap<>();
        if (restored != null) {
            for (Map.Entry<String, ? extends List<?>> entry : restored.entrySet()) {
                this.restored.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
        this.canBeSaved = canBeSaved;
    }

    public boolean c(Object value) {
        return canBeSaved == null || Boolean.TRUE.equals(canBeSaved.invoke(value));
    }

    public boolean canBeSaved(Object value) {
        return c(value);
    }

    /** consumeRestored: the first value restored for key, removed from the list. */
    public Object consumeRestored(String key) {
        List<Object> values = restored.get(key);
        if (values == null || values.isEmpty()) {
            return null;
        }
        Object value = values.remove(0);
        if (values.isEmpty()) {
            restored.remove(key);
        }
        return value;
    }

    public d_2 registerProvider(String key, kotlin.jvm.functions.Function0<?> valueProvider) {
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(valueProvider);
        return () -> {
            List<kotlin.jvm.functions.Function0<?>> list = providers.get(key);
            if (list != null) {
                list.remove(valueProvider);
                if (list.isEmpty()) {
                    providers.remove(key);
                }
            }
        };
    }

    /** performSave: the restored values still unconsumed plus every provider's current value. */
    public Map<String, List<Object>> d() {
        Map<String, List<Object>> out = new HashMap<>();
        for (Map.Entry<String, List<Object>> entry : restored.entrySet()) {
            out.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        for (Map.Entry<String, List<kotlin.jvm.functions.Function0<?>>> entry : providers.entrySet()) {
            List<Object> values = new ArrayList<>();
            for (kotlin.jvm.functions.Function0<?> provider : entry.getValue()) {
                Object value = provider.invoke();
                if (value != null && !c(value)) {
                    throw new IllegalArgumentException("item can't be saved");
                }
                values.add(value);
            }
            out.put(entry.getKey(), values);
        }
        return out;
    }

    public Map<String, List<Object>> performSave() {
        return d();
    }
}
