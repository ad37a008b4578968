/*
 * A comparator (R8 kind 0, the only one built): orders (entry, label) pairs by their label as the
 * device language sorts it, so the phone page lists installed apps alphabetically.
 */
package app.wallpaper.media;

import java.text.Collator;
import java.util.Comparator;

public final class Failure implements Comparator<Object> {
    public final int kind;
    private final Collator collator = Collator.getInstance();

    public Failure(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        String left = String.valueOf(((f3.g_2) a).i);
        String right = String.valueOf(((f3.g_2) b).i);
        return collator.compare(left, right);
    }
}
