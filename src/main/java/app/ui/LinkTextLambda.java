/*
 * Replays a PolicyParentCenterKt.ValueRow call with the stored text, url, colors and content
 * description, drawn through the composer given to invoke.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.state.ComposeHelpers;
import kotlin.Unit;

public final class LinkTextLambda implements app.function.Function2 {
    public final String text;
    public final String url;
    public final long textColor;
    public final String contentDescription;
    public final long backgroundColor;

    public LinkTextLambda(String text, String url, long textColor, String contentDescription, long backgroundColor, int _pad) {
        this.text = text;
        this.url = url;
        this.textColor = textColor;
        this.contentDescription = contentDescription;
        this.backgroundColor = backgroundColor;
    }

    /**
     * No captured flag word is kept in this class, so updateChangedFlags always receives just 1.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int newFlags = ComposeHelpers.updateChangedFlags(1);
        PolicyParentCenterKt.ValueRow(text, url, textColor, contentDescription, backgroundColor, composer, newFlags);
        return Unit.INSTANCE;
    }
}
