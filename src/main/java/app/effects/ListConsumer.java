/*
 * A selector over the items of a list it holds. Kind 1 (the weather's city lookup,
 * DeviceTaskCoroutine's default variant, last of its ranking selectors) gives an item's rank by
 * its place in the list: the earlier the item, the higher the value, so of two otherwise equal
 * geocoder results the one listed first ranks higher.
 */
package app.effects;

import java.util.List;

public final class ListConsumer implements u3.c_2 {
    public final int kind;
    public final List list;

    public ListConsumer(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object a(Object item) {
        return Integer.valueOf(-this.list.indexOf(item));
    }
}
