/*
 * Stand-in for androidx.compose.runtime.saveable.SaveableHolder (rememberSaveable's remembered
 * object) under R8's name M.a: h = saver, i = registry, j = key, k = value, l = inputs, m = the
 * registry entry. a() registers the value provider with the registry (replacing the old entry);
 * update(...) takes new values and registers again when the registry or key changed. It is the
 * SaverScope the saver runs in. The project's ui.saveable code calls it SaveableHolder.
 */
package M;

import androidx.compose.runtime.saveable.SaverScope;

public final class a<T> implements SaverScope, androidx.compose.runtime.RememberObserver {
    public i_2 h;
    public e_2 i;
    public String j;
    public Object k;
    public Object[] l;
    public d_2 m;

    public a(i_2 saver, e_2 registry, String key, T value, Object[] inputs) {
        this.h = saver;
        this.i = registry;
        this.j = key;
        this.k = value;
        this.l = inputs;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return i == null || i.c(value);
    }

    @SuppressWarnings("unchecked")
    public void a() {
        if (m != null) {
            m.unregister();
            m = null;
        }
        if (i != null) {
            m = i.registerProvider(j, () -> h.f(this, k));
        }
    }

    /** The value held (SaveableHolder.value). */
    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) k;
    }

    /** The inputs the value was made for (SaveableHolder.inputs). */
    public Object[] getInputs() {
        return l;
    }

    /**
     * SaveableHolder.update: takes the newest saver, registry, key, value and inputs; when the
     * registry or key changed, the provider is registered again under them.
     */
    public void update(i_2 saver, e_2 registry, String key, T value, Object[] inputs) {
        boolean changed = false;
        if (i != registry) {
            i = registry;
            changed = true;
        }
        if (!java.util.Objects.equals(j, key)) {
            j = key;
            changed = true;
        }
        h = saver;
        k = value;
        l = inputs;
        if (changed || m == null) {
            a();
        }
    }

    @Override
    public void onRemembered() {
        a();
    }

    @Override
    public void onForgotten() {
        if (m != null) {
            m.unregister();
            m = null;
        }
    }
}
