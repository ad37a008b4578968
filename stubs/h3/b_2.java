/*
 * Stand-in for kotlin.collections.builders.ListBuilder under R8's name h3.b_2 (buildList's builder).
 * It forwards to a real ListBuilder; build() freezes it and gives the read-only list.
 */
package h3;

import java.util.List;

import kotlin.collections.builders.ListBuilder;

public final class b_2 extends g3.h_2 {
    private final ListBuilder<Object> builder = new ListBuilder<>();

    @Override
    public int getSize() {
        return builder.size();
    }

    @Override
    public Object get(int index) {
        return builder.get(index);
    }

    @Override
    public Object set(int index, Object element) {
        return builder.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        builder.add(index, element);
    }

    @Override
    public Object removeAt(int index) {
        return builder.removeAt(index);
    }

    public List<Object> build() {
        return builder.build();
    }
}
