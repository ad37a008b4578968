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
    public final kotlin.jvm.functions.Function0 onClick;
    public final J0.f_2 leadingIcon;
    public final P.m_2 contentPadding;
    /**
     * Types go by position, not by name: textStyle holds a ColorScheme and colors holds a
     * TextStyle. Each is passed in the slot that its position gives.
     */
    public final U.t_2 textStyle;
    public final boolean enabled;
    public final boolean selected;
    public final boolean isLoading;
    public final float elevation;
    public final y0.K_2 colors;
    public final u3.c_2 leadingContent;
    public final u3.c_2 trailingContent;
    public final int changedBits;
    public final int defaultsBits;
    public final int maxLines;

    public ScaffoldLambda(
            String title, kotlin.jvm.functions.Function0 onClick, J0.f_2 leadingIcon,
            P.m_2 contentPadding, U.t_2 textStyle,
            boolean enabled, boolean selected, boolean isLoading,
            float elevation, y0.K_2 colors,
            u3.c_2 leadingContent, u3.c_2 trailingContent,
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
        DetailComponents.ButtonContent(title, onClick, leadingIcon, contentPadding, textStyle, enabled, selected, isLoading, elevation, colors, leadingContent, trailingContent, (D.u_2) composer, newFlags, defaults, maxLines);
        return Unit.INSTANCE;
    }
}
