/*
 * Stand-in for androidx.activity.compose.BackHandler under the readable name
 * app.policy3.BackPressHandler: handle(enabled, onBack, composer, changed, defaults) forwards to the
 * stand-in BackHandler (bit 1 of defaults leaves enabled at its default, true).
 */
package app.policy3;

public final class BackPressHandler {
    private BackPressHandler() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void handle(boolean enabled, kotlin.jvm.functions.Function0 onBack,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler((defaults & 1) != 0 || enabled, onBack);
    }
}
