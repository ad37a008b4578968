/*
 * Static helpers that R8 merged into one holder under the short name Y_2. Most are the Kotlin
 * library's and forward to it (Y throwOnFailure, o createFailure, l compareValues, A/B/C/V
 * list and set builders, p/h/i the buildList/buildSet builders, W/X the overflow throws) or
 * Compose's (x KeyEvent.type, R rememberScrollState, b0 verticalScroll, a BackHandler,
 * b Canvas); a0 is the app's own: rule usage events as the JSON array that the usage queue keeps
 * and the TV API receives.
 */
package app.policy3;

import java.util.List;
import java.util.Set;

import org.json.JSONArray;

public final class Y_2 {
    private Y_2() {
    }

    public static void Y(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    /** Canvas(modifier, onDraw). */
    public static void b(P.m_2 modifier, kotlin.jvm.functions.Function1 onDraw,
            androidx.compose.runtime.Composer composer, int changed) {
        ResultUtils.Canvas(modifier, onDraw, composer, changed);
    }

    public static Object o(Throwable exception) {
        return ResultUtils.createFailure(exception);
    }

    public static int l(Comparable a, Comparable b) {
        return ResultUtils.compareValues(a, b);
    }

    /** listOf(element). */
    public static List A(Object element) {
        return ResultUtils.listOf(element);
    }

    /** listOf(vararg elements). */
    public static List B(Object[] elements) {
        return ResultUtils.listOf(elements);
    }

    /** listOfNotNull(vararg elements): the intents that could be made, in order. */
    public static List C(Object[] elements) {
        return ResultUtils.listOfNotNull(elements);
    }

    /** setOf(element). */
    public static Set V(Object element) {
        return ResultUtils.setOf(element);
    }

    /** The builder of buildList. */
    public static h3.b_2 p() {
        return new h3.b_2();
    }

    /** buildList's result: the builder, frozen. */
    public static List h(h3.b_2 builder) {
        return builder.build();
    }

    /** buildSet's result: the builder, frozen. */
    public static Set i(h3.g_2 builder) {
        return builder.build();
    }

    /** A counted value went past Int.MAX_VALUE (count { }). */
    public static void W() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** An index went past Int.MAX_VALUE (forEachIndexed). */
    public static void X() {
        ResultUtils.throwIndexOverflow();
    }

    /** Compose's KeyEvent.type: 2 KeyDown, 1 KeyUp, 0 Unknown. */
    public static int x(android.view.KeyEvent event) {
        return ResultUtils.keyEventType(event);
    }

    /** The events as a JSON array, one object per event (RuleUsageEvents.toJson). */
    /** activity-compose's BackHandler(enabled, onBack); defaults bit 1 leaves enabled at true. */
    @SuppressWarnings("unchecked")
    public static void a(boolean enabled, u3.a onBack, D.u_2 composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler((defaults & 1) != 0 || enabled,
                (kotlin.jvm.functions.Function0<kotlin.Unit>) (kotlin.jvm.functions.Function0<?>) onBack);
    }

    /** Compose foundation's rememberScrollState(0). */
    public static o.d0_2 R(androidx.compose.runtime.Composer composer) {
        return o.VerticalScrollElement.rememberScrollState(composer);
    }

    /** Compose foundation's Modifier.verticalScroll(state). */
    public static P.m_2 b0(P.m_2 modifier, o.d0_2 state) {
        return o.VerticalScrollElement.verticalScroll(modifier, state);
    }

    public static JSONArray a0(List events) {
        return RuleUsageEvents.toJsonArray(events);
    }
}
