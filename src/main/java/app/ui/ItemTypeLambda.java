/*
 * The content-type lambda of a lazy list's items(list): kind 1 is the default, no content type
 * (null) for every index of the list.
 */
package app.ui;

import java.util.List;

public final class ItemTypeLambda implements u3.c_2 {
    public final int kind;
    public final List list;

    public ItemTypeLambda(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object a(Object index) {
        list.get(((Number) index).intValue());
        return null;
    }
}
