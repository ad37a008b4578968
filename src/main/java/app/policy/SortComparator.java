/*
 * Comparator with two orderings chosen by kind. Kind 0 hands the start fields of two MinuteRange
 * values to Y_2.l, and any other kind hands it the two InstalledApp labels.
 */
package app.policy;

import app.policy3.MinuteRange;

import java.util.Comparator;
import java.util.Locale;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return app.policy3.Y_2.l(((MinuteRange) obj).startMinute, ((MinuteRange) obj2).startMinute);
            default:
                String str = ((InstalledApp) obj).label;
                // Lowercasing with Locale.ROOT keeps letter case and the device locale from
                // affecting the order.
                Locale locale = Locale.ROOT;
                String lowerCase = str.toLowerCase(locale);
                v3.j_2.d("toLowerCase(...)", lowerCase);
                String lowerCase2 = ((InstalledApp) obj2).label.toLowerCase(locale);
                v3.j_2.d("toLowerCase(...)", lowerCase2);
                return app.policy3.Y_2.l(lowerCase, lowerCase2);
        }
    }
}
