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

    /** BackHandler(enabled, onBack) of activity-compose, as the Compose compiler calls it. */
    public static void handleBack(boolean enabled, kotlin.jvm.functions.Function0<?> onBack,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler((defaults & 1) != 0 || enabled, () -> {
            onBack.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** remember { BringIntoViewRequester() }. */
    public static app.relocation.BringIntoViewRequester rememberBringIntoView(androidx.compose.runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == app.compose.state.ComposerCompanion.empty) {
            remembered = new app.relocation.BringIntoViewRequester();
            composer.updateRememberedValue(remembered);
        }
        return (app.relocation.BringIntoViewRequester) remembered;
    }

    /** rememberScrollState(0): one ScrollState kept in the caller's slot. */
    public static app.ui.scroll.ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == app.compose.state.ComposerCompanion.empty) {
            remembered = new app.ui.scroll.ScrollState(0);
            composer.updateRememberedValue(remembered);
        }
        return (app.ui.scroll.ScrollState) remembered;
    }

    /** Modifier.verticalScroll(state). */
    public static P.m_2 verticalScroll(P.m_2 modifier, o.d0_2 state) {
        return o.VerticalScrollElement.verticalScroll(modifier, state);
    }

    /** Modifier.bringIntoViewRequester(requester). */
    public static P.m_2 bringIntoView(P.m_2 modifier, y.b_2 requester) {
        return androidx.compose.foundation.relocation.a.a(modifier, requester);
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

    /**
     * The quiz config the TV API returns (UpdateQuizConfig: result of POST
     * /devices/current/quiz-config), read by the RemoteQuizConfig field names; missing numbers take
     * QuizConfig's defaults. Null for no object or an unknown source.
     */
    public static app.quiz.catalog.RemoteQuizConfig parseQuizConfig(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            app.quiz.catalog.SourceKind source = app.quiz.catalog.SourceKind.valueOf(
                    json.optString("source", "local").toUpperCase(java.util.Locale.ROOT));
            JSONObject scopeJson = json.optJSONObject("scope");
            app.quiz.catalog.QuizConfig defaults = new app.quiz.catalog.QuizConfig();
            Long familyId = json.has("familyId") && !json.isNull("familyId") ? json.optLong("familyId") : null;
            return new app.quiz.catalog.RemoteQuizConfig(json.optString("deviceNo", ""), familyId,
                    json.optBoolean("enabled", true), source, json.optInt("pullCount", defaults.pullCount),
                    json.optInt("minutesPerQuestion", defaults.minutesPerQuestion),
                    json.optInt("defaultTimeLimitSec", defaults.defaultTimeLimitSec),
                    json.optInt("answerDisplaySec", defaults.answerDisplaySec),
                    json.optBoolean("shuffleOptions", defaults.shuffleOptions),
                    json.optInt("maxEarnedMinutes", defaults.maxEarnedMinutes),
                    TvUtils.parseRuleScope(scopeJson), scopeJson != null, json.optJSONObject("sessionConfig"),
                    json.optLong("version", 0L), json.optLong("appliedVersion", 0L), json.optLong("localVersion", 0L),
                    json.optBoolean("localUploaded", false), json.optString("reportSource", ""));
        } catch (IllegalArgumentException error) {
            return null;
        }
    }

    // ---- Compose helpers R8 put in this holder ----

    /** The sp extension on an Int: a packed TextUnit (x3.a.w). */
    public static long sp(int value) {
        return x3.a.w(value);
    }

    /** The em extension on a Double: a packed TextUnit of unit type 2 (Em). */
    public static long em(double value) {
        return (2L << 32) | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    /** Canvas(modifier, onDraw): a layout node whose modifier draws onDraw. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Canvas(P.m_2 modifier, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.a.Canvas(modifier, (kotlin.jvm.functions.Function1) onDraw);
    }

    /** BackHandler(enabled, onBack); bit 1 of defaults leaves enabled at its default, true. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void BackHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler((defaults & 1) != 0 || enabled, onBack);
    }

    /** Focus the requester when shown (FocusOnStart); bit 2 of defaults leaves the delay at 0. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void onStart(androidx.compose.ui.focus.FocusRequester requester, long delayMillis,
            kotlin.jvm.functions.Function0 onFocused, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        FocusOnStart.focusOnStart(requester, (defaults & 2) != 0 ? 0L : delayMillis, onFocused);
    }

    /**
     * A box that holds focus through requester (the focus restorer of a screen: focus moved to the
     * requester lands in the box), its content composed in it with the box scope. Bits 1-3 of
     * defaults leave modifier, alignment and the last argument at their defaults (none, top start).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void container(androidx.compose.ui.focus.FocusRequester requester, P.m_2 modifier, P.e_2 alignment,
            Object unused, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        P.m_2 base = (defaults & 2) != 0 || modifier == null ? P.j_2.a : modifier;
        P.e_2 align = (defaults & 4) != 0 || alignment == null ? P.e_2.TopStart : alignment;
        t.i_2.startLayout(composer, androidx.compose.ui.focus.a.b(base, requester), t.i_2.d(align));
        content.invoke(androidx.compose.foundation.layout.b_2.a, composer, (changed >> 9) & 112 | 6);
        t.i_2.endLayout(composer);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

    /** Kotlin's buildList builder (ListBuilder, R8's h3.b_2), as the rule screens start their lists. */
    public static h3.b_2 newList() {
        return new h3.b_2();
    }

    /** buildList's result: the builder itself, frozen (ListBuilder.build). */
    public static h3.b_2 build(app.collections.IdList builder) {
        ((h3.b_2) builder).build();
        return (h3.b_2) builder;
    }
}
