/*
 * The app's Comparator bodies that R8 grouped under KeyComparator (constructor: the kind, then what
 * the body captures). Kind 1 orders by a Function2 that returns the comparison as an Int: the media
 * cache evictor (SizeCacheEvictor) orders its spans this way, least recently touched first.
 */
package app.update;

import java.util.Comparator;

public final class KeyComparator implements Comparator<Object> {
    public final int kind;
    public final u3.e_2 order;

    public KeyComparator(int kind, u3.e_2 order) {
        this.kind = kind;
        this.order = order;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 1) {
            throw new IllegalStateException("KeyComparator kind " + kind);
        }
        return ((Number) order.f(first, second)).intValue();
    }
}
