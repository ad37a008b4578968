/*
 * Stand-in for Guava's ImmutableList under R8's name Q2.Y_2 (l = the empty list, RegularImmutableList
 * .EMPTY). A read-only List view of a real com.google.common.collect.ImmutableList.
 */
package Q2;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

public final class Y_2<E> extends AbstractList<E> {
    public static final Y_2 l = new Y_2<>(ImmutableList.of());

    public final ImmutableList<E> list;

    public Y_2(ImmutableList<E> list) {
        this.list = list;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
