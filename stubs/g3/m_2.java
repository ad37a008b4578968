/*
 * Stand-in for kotlin.collections.ArrayDeque under R8's name g3.m_2 (the type of the app logger's
 * line buffer). The real ArrayDeque is final, so this list forwards to one.
 */
package g3;

import kotlin.collections.ArrayDeque;

public final class m_2 extends kotlin.collections.AbstractMutableList<Object> implements logging.Logger {
    private final ArrayDeque<Object> deque = new ArrayDeque<>();

    @Override
    public int getSize() {
        return deque.size();
    }

    @Override
    public Object get(int index) {
        return deque.get(index);
    }

    @Override
    public Object set(int index, Object element) {
        return deque.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        deque.add(index, element);
    }

    @Override
    public Object removeAt(int index) {
        return deque.removeAt(index);
    }

    public void addLast(Object element) {
        deque.addLast(element);
    }

    public Object removeFirst() {
        return deque.removeFirst();
    }
}
