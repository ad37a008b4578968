/*
 * Stand-in for the index-based iterator of kotlin.collections.AbstractList (IteratorImpl) under R8's
 * name g3.c_2: "new g3.c_2(list)" walks the list from its first element.
 */
package g3;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class c_2 implements Iterator<Object> {
    private final List<?> list;
    private int index;

    public c_2(List<?> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
