/*
 * Stand-in for Compose's LazyListInterval under a readable name: the key, content type and item
 * content lambdas of a run of items.
 */
package app.lazy;

public final class LazyInterval {
    public final Object key;
    public final Object type;
    public final Object item;

    public LazyInterval(Object key, Object type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
