/*
 * Stand-in for kotlin.collections.builders.ListBuilder under R8's name h3.b_2 (buildList's builder).
 * It forwards to a real ListBuilder; build() freezes it and, as the real one does, gives back the
 * builder itself as the read-only list. It extends app.collections.IdList, the decompiler's readable
 * alias of the same class.
 */
package h3;

import kotlin.collections.builders.ListBuilder;

public final class b_2 extends app.collections.IdList {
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

    public b_2 build() {
        builder.build();
        return this;
    }
}
