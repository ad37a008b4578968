/*
 * The app's own log. Each line goes to logcat under the guard's tag and into a short buffer of
 * recent lines, which the diagnostics report prints before the logcat dump. Callers read the
 * buffer field before logging (the compiled form of the object's instance read).
 */
package app.diagnostics;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class AppLogger {
    /** How many recent lines the buffer keeps. */
    private static final int MAX_LINES = 200;

    /** The recent lines, oldest first, each stamped with its wall-clock time. */
    public static final g3.m_2 logger = new g3.m_2();

    private AppLogger() {
    }

    /** Logs one line to logcat and to the buffer, dropping the oldest line past MAX_LINES. */
    public static void log(String message) {
        Log.i("AerialGuard", message);
        String stamp = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        synchronized (logger) {
            logger.addLast(stamp + " " + message);
            if (logger.size() > MAX_LINES) {
                logger.removeFirst();
            }
        }
    }

    /** The same as log; some callers use this name. */
    public static void info(String message) {
        log(message);
    }

    /** A copy of the recent lines, oldest first. */
    public static List<String> recentLines() {
        synchronized (logger) {
            List<String> lines = new ArrayList<>();
            for (Object line : logger) {
                lines.add((String) line);
            }
            return lines;
        }
    }
}
