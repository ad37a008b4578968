/*
 * Stand-in for kotlin.enums.EnumEntries under R8's name n3.b_2: an enum's "entries" list. The real
 * EnumEntries is a sealed Kotlin interface, so this list forwards to one made by
 * kotlin.enums.EnumEntriesKt.enumEntries(values); toKotlin() gives that real list.
 */
package n3;

import kotlin.enums.EnumEntries;

public final class b_2 extends kotlin.collections.AbstractList<Enum<?>> {
    private final EnumEntries entries;

    public b_2(Enum[] values) {
        this.entries = kotlin.enums.EnumEntriesKt.enumEntries(values);
    }

    public EnumEntries toKotlin() {
        return entries;
    }

    @Override
    public int getSize() {
        return entries.size();
    }

    @Override
    public Enum<?> get(int index) {
        return (Enum<?>) entries.get(index);
    }
}
