/*
 * Stand-in for androidx.compose.ui.platform.testTag (TestTagKt) under the readable name
 * app.testing.Tags: forwards to TestTagKt.testTag (testTag = Modifier.testTag).
 */
package app.testing;

public final class Tags {
    private Tags() {
    }

    public static P.m_2 testTag(P.m_2 modifier, String tag) {
        return androidx.compose.ui.platform.TestTagKt.testTag(modifier, tag);
    }
}
