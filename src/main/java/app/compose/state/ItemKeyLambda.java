/*
 * The key lambda of a lazy list's items(list, key): kind 4 gives the key of the item at an index
 * (the key function applied to list[index]).
 */
package app.compose.state;

import java.util.List;

public final class ItemKeyLambda implements u3.c_2 {
    public final kotlin.jvm.functions.Function1 key;
    public final int kind;
    public final List list;

    public ItemKeyLambda(kotlin.jvm.functions.Function1 key, int kind, List list) {
        this.key = key;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object a(Object index) {
        return key.invoke(list.get(((Number) index).intValue()));
    }
}
