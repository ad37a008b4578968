/*
 * Captures all fifteen arguments of a DetailComponents.ButtonContent call and replays it with the
 * composer passed to invoke. Nothing is computed besides the two flag words, so changing
 * ButtonContent's parameters means changing the constructor, fields and call together.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.state.ComposeHelpers;
import kotlin.Unit;
import app.policy2.DpSize;

public final class ScaffoldLambda implements app.function.Function2 {
    public final String title;
    public final app.function.ActionCallback onClick;
    public final DpSize leadingIcon;
    public final app.modifier.Modifier contentPadding;
    /**
     * Types go by position, not by name: textStyle holds a ColorScheme and colors holds a
     * TextStyle. Each is passed in the slot that its position gives.
     */
    public final app.theme.ColorScheme textStyle;
    public final boolean enabled;
    public final boolean selected;
    public final boolean isLoading;
    public final float elevation;
    public final app.text.TextStyle colors;
    public final app.function.Function1 leadingContent;
    public final app.function.Function1 trailingContent;
    public final int changedBits;
    public final int defaultsBits;
    public final int maxLines;

    public ScaffoldLambda(
            String title, app.function.ActionCallback onClick, DpSize leadingIcon,
            app.modifier.Modifier contentPadding, app.theme.ColorScheme textStyle,
            boolean enabled, boolean selected, boolean isLoading,
            float elevation, app.text.TextStyle colors,
            app.function.Function1 leadingContent, app.function.Function1 trailingContent,
            int changedBits, int defaultsBits, int maxLines) {
        this.title = title;
        this.onClick = onClick;
        this.leadingIcon = leadingIcon;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.selected = selected;
        this.isLoading = isLoading;
        this.elevation = elevation;
        this.colors = colors;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changedBits = changedBits;
        this.defaultsBits = defaultsBits;
        this.maxLines = maxLines;
    }

    /**
     * changedBits gets bit 0 set before updateChangedFlags, while defaultsBits is passed through
     * it unmodified. maxLines goes in last, after the composer and both flag words.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int newFlags = ComposeHelpers.updateChangedFlags(this.changedBits | 1);
        int defaults = ComposeHelpers.updateChangedFlags(this.defaultsBits);
        DetailComponents.ButtonContent(title, onClick, leadingIcon, contentPadding, textStyle, enabled, selected, isLoading, elevation, colors, leadingContent, trailingContent, composer, newFlags, defaults, maxLines);
        return Unit.INSTANCE;
    }
}
