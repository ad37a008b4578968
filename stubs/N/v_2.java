/*
 * Stand-in for androidx.compose.runtime.snapshots.StateListIterator under R8's name N.v_2: the
 * list iterator of a SnapshotStateList (N.r_2), whose changes go through the list.
 */
package N;

import java.util.ListIterator;

public final class v_2<T> implements ListIterator<T> {
    private final r_2<T> list;
    private int next;
    private int last = -1;

    public v_2(r_2<T> list, int start) {
        this.list = list;
        this.next = start;
    }

    @Override
    public boolean hasNext() {
        return next < list.size();
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        last = next;
        return list.get(next++);
    }

    @Override
    public boolean hasPrevious() {
        return next > 0;
    }

    @Override
    public T previous() {
        if (!hasPrevious()) {
            throw new java.util.NoSuchElementException();
        }
        last = --next;
        return list.get(next);
    }

    @Override
    public int nextIndex() {
        return next;
    }

    @Override
    public int previousIndex() {
        return next - 1;
    }

    @Override
    public void remove() {
        list.remove(last);
        next = last;
        last = -1;
    }

    @Override
    public void set(T element) {
        list.set(last, element);
    }

    @Override
    public void add(T element) {
        list.add(next++, element);
        last = -1;
    }
}
