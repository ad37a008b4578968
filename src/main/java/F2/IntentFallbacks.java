/*
 * The settings intents left to try after the first one of a settings menu action
 * (NetworkSettingsAction) and when that attempt started. When the first cannot be opened,
 * MainActivity.openIntent takes the next one, for an attempt of the last few seconds only.
 */
package F2;

import android.content.Intent;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IntentFallbacks {
    /** How long after the attempt started its fallbacks still apply. */
    public static final long WINDOW_MS = 10_000L;

    public static volatile List remaining = Collections.emptyList();
    public static volatile long startedAt;

    private IntentFallbacks() {
    }

    /** The next fallback of the attempt just made, taken off the list; null when none is left. */
    public static synchronized Intent next() {
        List left = remaining;
        if (left.isEmpty() || SystemClock.uptimeMillis() - startedAt > WINDOW_MS) {
            return null;
        }
        remaining = new ArrayList(left.subList(1, left.size()));
        return (Intent) left.get(0);
    }
}
