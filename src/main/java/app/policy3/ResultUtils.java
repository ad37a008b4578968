/*
 * Static helpers that R8 merged into one holder. Most are the Kotlin library's (Result failures,
 * listOf/setOf, compareValues, lastIndex, indices) and forward to it; parseWindows and
 * windowsToJson are the rules' own: a time window list is a JSON array of
 * {"startMinute": m, "endMinute": m} objects, the names MinuteRange has. keyEventType is
 * Compose's KeyEvent.type on the Android event: 2 KeyDown, 1 KeyUp, 0 Unknown. parseSourceConfig
 * reads back what QuizSourceConfig.toJson wrote.
 */
package app.policy3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResultUtils {
    private ResultUtils() {
    }

    // ---- kotlin.Result: a failed result is an f3.i_2 holding the exception ----

    /** Throws the exception of a failed result (either form, see f3.Failure); other values pass. */
    public static void throwOnFailure(Object result) {
        if (result instanceof f3.Failure) {
            sneakyThrow(((f3.Failure) result).h);
        }
        if (result instanceof kotlin.Result.Failure) {
            sneakyThrow(((kotlin.Result.Failure) result).exception);
        }
    }

    /** The failed result of exception (kotlin.ResultKt.createFailure). */
    public static Object createFailure(Throwable exception) {
        return new f3.i_2(exception);
    }

    public static Object toFailure(Throwable exception) {
        return createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return createFailure(exception);
    }

    public static Object wrapFailure(Throwable exception) {
        return createFailure(exception);
    }

    public static Object failureOf(Throwable exception) {
        return createFailure(exception);
    }

    /** runCatching whose result is dropped: the exception is kept as a failure and goes no further. */
    public static Object report(Throwable exception) {
        return createFailure(exception);
    }

    public static Object logError(Throwable exception) {
        return createFailure(exception);
    }

    // ---- kotlin.collections / kotlin.comparisons ----

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List singletonListOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** A one-message error list (listOf). */
    public static List errorsOf(String message) {
        return CollectionsKt.listOf(message);
    }

    public static List listOfNotNull(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }

    /** The element alone, or an empty list for null. */
    public static List listOfNotNull(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }

    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** Orders by each selector's value in turn (kotlin.comparisons.compareBy). */
    public static Comparator compareBy(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static A3.d_2 indices(Collection collection) {
        return new A3.d_2(0, collection.size() - 1, 1);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // ---- androidx.compose.ui.input.key: KeyEvent.type ----

    public static int keyEventType(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static int getKeyType(android.view.KeyEvent event) {
        return keyEventType(event);
    }

    public static int getKeyEventType(android.view.KeyEvent event) {
        return keyEventType(event);
    }

    // ---- time windows of the rules ----

    /**
     * The windows of a JSON array, in order, or null when the array is missing or an entry is not
     * an object with integer startMinute and endMinute (ranges are LocalRules.validate's job).
     */
    public static List parseWindows(JSONArray array) {
        if (array == null) {
            return null;
        }
        List windows = new ArrayList(array.length());
        for (int index = 0; index < array.length(); index++) {
            JSONObject item = array.optJSONObject(index);
            if (item == null || !(item.opt("startMinute") instanceof Number) || !(item.opt("endMinute") instanceof Number)) {
                return null;
            }
            windows.add(new MinuteRange(item.optInt("startMinute"), item.optInt("endMinute")));
        }
        return windows;
    }

    /** The JSON array parseWindows reads back. */
    public static JSONArray windowsToJson(List windows) {
        JSONArray array = new JSONArray();
        try {
            for (Object item : windows) {
                MinuteRange window = (MinuteRange) item;
                array.put(new JSONObject().put("startMinute", window.startMinute).put("endMinute", window.endMinute));
            }
        } catch (JSONException error) {
            sneakyThrow(error);
        }
        return array;
    }

    // ---- quiz source config ----

    /**
     * The QuizSourceConfig that QuizSourceConfig.toJson wrote (source in lower case), or null for
     * a missing, blank or unreadable value or an unknown source.
     */
    public static app.quiz.catalog.QuizSourceConfig parseSourceConfig(String raw) {
        if (raw == null || raw.trim().isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(raw);
            app.quiz.catalog.SourceKind source = app.quiz.catalog.SourceKind.valueOf(
                    json.optString("source", "local").toUpperCase(java.util.Locale.ROOT));
            return new app.quiz.catalog.QuizSourceConfig(json.optBoolean("enabled", true), source,
                    json.optLong("configVersion", 0L), json.optLong("localVersion", 0L), json.optLong("updatedAt", 0L));
        } catch (JSONException | IllegalArgumentException error) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
