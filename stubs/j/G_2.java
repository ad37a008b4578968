/*
 * Stand-in for androidx.collection.MutableScatterSet under R8's name j.G_2: wraps the real
 * androidx.collection.MutableScatterSet (a final class) and mirrors its storage in the fields the
 * decompiled Java walks: b = elements, a_2 = metadata (one control byte per slot, eight per long).
 * a(element) = add, b() = clear, c(element) = contains, l(element) = remove.
 */
package j;

import androidx.collection.MutableScatterSet;

public final class G_2 {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>();
    public Object[] b;
    public long[] a_2;

    public G_2() {
        sync();
    }

    /** add(element): true when it was not in the set. */
    public boolean a(Object element) {
        boolean added = set.add(element);
        sync();
        return added;
    }

    /** contains(element). */
    public boolean c(Object element) {
        return set.contains(element);
    }

    /** remove(element): true when it was in the set. */
    public boolean l(Object element) {
        boolean removed = set.remove(element);
        sync();
        return removed;
    }

    /** clear(). */
    public void b() {
        set.clear();
        sync();
    }

    private void sync() {
        b = set.elements;
        a_2 = set.metadata;
    }
}
