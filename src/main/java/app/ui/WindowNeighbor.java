/*
 * Hands one row key of the rule editor to a callback. nextWindowRef builds kind 3 (the row after)
 * and previousWindowRef kind 2 (the row before) around the focus-row callback, so running it moves
 * focus there; buildTimeSlots builds kind 0 (a window's start row) and kind 1 (its end row) around
 * the edit callback, so running it starts editing that row.
 */
package app.ui;

public final class WindowNeighbor implements u3.a {
    public final u3.c_2 onFocusKey;
    public final String key;
    public final int kind;

    public WindowNeighbor(u3.c_2 onFocusKey, String key, int kind) {
        this.onFocusKey = onFocusKey;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object b() {
        onFocusKey.a(key);
        return kotlin.Unit.INSTANCE;
    }
}
