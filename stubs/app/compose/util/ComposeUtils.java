/*
 * Stand-in for Compose outlines under the readable name app.compose.util.ComposeUtils: forwards to
 * the stand-in. rememberFocusRequester / rememberFocusHandle = remember { FocusRequester() } (a new
 * U.t_2 / app.focus.FocusHandle stored in the composer's current slot); compositeHash = the Int
 * hash of the Long currentCompositeKeyHash (Long.hashCode); isValidApplier = the applier is the
 * UI applier; spacerThenString / spacerThenValue = Spacer(modifier.height(gap)) (q1.d_2.e with
 * androidx.compose.foundation.layout.a.f), then stringResource(id) (q1.d_2.A) or state.value.
 */
package app.compose.util;

import androidx.compose.runtime.Composer;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static U.t_2 rememberFocusRequester(Composer composer) {
        U.t_2 requester = new U.t_2();
        composer.updateRememberedValue(requester);
        return requester;
    }

    public static app.focus.FocusHandle rememberFocusHandle(Composer composer) {
        app.focus.FocusHandle handle = new app.focus.FocusHandle();
        composer.updateRememberedValue(handle);
        return handle;
    }

    public static int compositeHash(long keyHash) {
        return Long.hashCode(keyHash);
    }

    public static boolean isValidApplier(Object applier) {
        return applier instanceof androidx.compose.ui.node.UiApplier;
    }

    public static String spacerThenString(P.m_2 modifier, float gap, Composer composer, int id, Composer sameComposer) {
        q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifier, gap));
        return q1.d_2.A(id, sameComposer);
    }

    public static Object spacerThenValue(P.m_2 modifier, float gap, Composer composer, androidx.compose.runtime.State state) {
        q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifier, gap));
        return state.getValue();
    }
}
