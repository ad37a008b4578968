/*
 * Maps a position to a label through a list of f3.g_2 pairs, where h holds a Number position and i
 * holds a String label. It also stores a key, a fallback label and three extra strings. labelAt
 * scans the list from its end.
 */
package app.wallpaper.media;

import java.util.ArrayList;
import java.util.ListIterator;

public final class FrameLabels {
    public final ArrayList entries;
    public final String extraA;
    public final String extraB;
    public final String extraC;
    public final String fallback;
    public final String key;

    public FrameLabels(String key, String fallback, String extra, String extraA, String extraB, String extraC, ArrayList entries) {
        this.key = key;
        this.fallback = fallback;
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraC = extraC;
        this.entries = entries;
    }

    // Label of the last entry starting at or before the position, else the fallback.
    public final String labelAt(int position) {
        ArrayList entries = this.entries;
        // Starts after the last element and walks backward, stopping at the first entry whose h is
        // not greater than position. This only means "last entry at or before" when entries are
        // sorted by h.
        ListIterator iterator = entries.listIterator(entries.size());
        Object entry;
        do {
            if (!iterator.hasPrevious()) {
                entry = null;
                break;
            }
            entry = iterator.previous();
        } while (((Number) ((f3.g_2) entry).h).intValue() > position);
        // Example with entries (0,"A"), (10,"B"), (20,null): position 15 skips 20 and returns "B";
        // position 25 matches 20, whose label is null, so it returns the fallback. Position -1, or
        // an empty list, also gives the fallback.
        f3.g_2 match = (f3.g_2) entry;
        if (match != null) {
            String label = (String) match.i;
            if (label != null) {
                return label;
            }
        }
        return this.fallback;
    }

    public final String getKey() {
        return this.key;
    }
}
