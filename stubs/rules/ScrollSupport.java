/*
 * Stand-in for foundation's rememberScrollState / Modifier.verticalScroll under the readable name
 * rules.ScrollSupport: forwards to o.VerticalScrollElement.
 */
package rules;

public final class ScrollSupport {
    private ScrollSupport() {
    }

    public static o.d0_2 rememberScroll(androidx.compose.runtime.Composer composer) {
        return o.VerticalScrollElement.rememberScrollState(composer);
    }

    public static P.m_2 scrollable(P.m_2 modifier, o.d0_2 state) {
        return o.VerticalScrollElement.verticalScroll(modifier, state);
    }
}
