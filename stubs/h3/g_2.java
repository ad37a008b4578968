/*
 * Stand-in for kotlin.collections.builders.SetBuilder under R8's name h3.g_2 (buildSet's builder).
 * It forwards to a real SetBuilder; build() freezes it and, as the real one does, gives back the
 * builder itself as the read-only set.
 */
package h3;

import java.util.Iterator;

import kotlin.collections.builders.SetBuilder;

public final class g_2 extends kotlin.collections.AbstractMutableSet<Object> {
    private final SetBuilder<Object> builder = new SetBuilder<>();

    @Override
    public int getSize() {
        return builder.size();
    }

    @Override
    public boolean add(Object element) {
        return builder.add(element);
    }

    @Override
    public Iterator<Object> iterator() {
        return builder.iterator();
    }

    public g_2 build() {
        builder.build();
        return this;
    }
}
