/*
 * Checks LocalRules.validate makes on the parts of a rule: whether a day's time windows overlap,
 * and whether an allowed or study package name is malformed. app.ui also calls this holder for
 * Compose's materializeModifier (materialize).
 */
package app.layout;

import app.policy3.MinuteRange;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

public final class LayoutModifiers {
    /**
     * Dot-separated segments, each a letter followed by letters, digits or underscores. One
     * segment is enough, so the all-apps token "all_valid_app" passes as well.
     */
    private static final Pattern PACKAGE_NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)*");

    private LayoutModifiers() {
    }

    /** True when two windows of the list share a minute; touching ends (540-600, 600-660) do not. */
    public static boolean hasOverlap(List windows) {
        List<MinuteRange> sorted = new ArrayList<>(windows);
        sorted.sort(Comparator.comparingInt(window -> window.startMinute));
        for (int index = 1; index < sorted.size(); index++) {
            if (sorted.get(index).startMinute < sorted.get(index - 1).endMinute) {
                return true;
            }
        }
        return false;
    }

    public static boolean isInvalidPackageName(String name) {
        return name == null || name.length() > 255 || !PACKAGE_NAME.matcher(name).matches();
    }

    /** Compose's materializeModifier (K.c_2.M), as app.ui's DetailComponents calls it here. */
    public static P.m_2 materialize(androidx.compose.runtime.Composer composer, P.m_2 modifier) {
        return K.c_2.M(composer, modifier);
    }
}
