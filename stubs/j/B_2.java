/*
 * Stand-in for androidx.collection.MutableObjectList under R8's name j.B_2: wraps the real
 * androidx.collection.MutableObjectList (a final class) and mirrors its storage in the fields the
 * decompiled Java reads: a_2 = content, b = size. a(element) = add, i(element) = remove.
 */
package j;

import androidx.collection.MutableObjectList;

public final class B_2 {
    private final MutableObjectList<Object> list = new MutableObjectList<>();
    public Object[] a_2;
    public int b;

    public B_2() {
        sync();
    }

    public boolean a(Object element) {
        boolean added = list.add(element);
        sync();
        return added;
    }

    public boolean i(Object element) {
        boolean removed = list.remove(element);
        sync();
        return removed;
    }

    private void sync() {
        a_2 = list.content;
        b = list._size;
    }
}
