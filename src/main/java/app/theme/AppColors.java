/*
 * The app's colour palette (dark TV theme), as the composables of app.ui and app.family read it:
 * packed Compose colours (W.r_2.e of an ARGB value). Several names are the same colour under the
 * name each screen uses for it (textPrimary = primaryText = text ...). app.theme.ThemeColors and the
 * callers of app.ui.theme.AppColors / K2.AppColors read this one palette.
 */
package app.theme;

public class AppColors {
    public static final long background = W.r_2.e(0xFF0E1320L);
    public static final long surface = W.r_2.e(0xFF1C2333L);
    public static final long surfaceHighlight = W.r_2.e(0xFF2C3650L);
    public static final long accent = W.r_2.e(0xFF4C8DFFL);
    public static final long onAccent = W.r_2.e(0xFFFFFFFFL);
    public static final long textPrimary = W.r_2.e(0xFFF2F4F8L);
    public static final long textSecondary = W.r_2.e(0xFFA3ABBDL);
    public static final long muted = W.r_2.e(0xFF6F788CL);
    public static final long error = W.r_2.e(0xFFFF6B6BL);
    public static final long warning = W.r_2.e(0xFFFFB347L);
    public static final long success = W.r_2.e(0xFF4CD38AL);
    public static final long outline = W.r_2.e(0x33FFFFFFL);

    public static final long Background = background, cardBackground = surface, trackBackground = surfaceHighlight;
    public static final long surfaceHighlighted = surfaceHighlight, surfaceFocused = accent,
            surfaceActive = surfaceHighlight;
    public static final long Accent = accent, accentColor = accent, primary = accent, focus = accent, active = accent;
    public static final long highlight = accent, selectedTint = accent, textAccent = accent;
    public static final long onSurface = textPrimary, primaryText = textPrimary, text = textPrimary,
            title = textPrimary;
    public static final long body = textPrimary, bodyColor = textPrimary, content = textPrimary,
            iconColor = textPrimary;
    public static final long onFocus = onAccent, focusedContent = onAccent, textOnActive = onAccent;
    public static final long secondaryText = textSecondary, secondaryColor = textSecondary, secondary = textSecondary;
    public static final long secondaryContent = textSecondary, explanationText = textSecondary,
            subtleText = textSecondary, hint = textSecondary;
    public static final long Muted = muted, idleTint = muted, textDisabled = muted, dim = muted, divider = outline;
    public static final long danger = error, red = error, alertColor = error, orange = warning, green = success;
    public static final long iconTint = textPrimary, powerIconColor = error;
    /** Fill of a glass panel that has no backdrop to refract (surface at 55 %). */
    public static final long glassTint = W.r_2.e(0x8C1C2333L);

    /** Open to the readable aliases of the same palette (ThemeColors). */
    protected AppColors() {
    }
}
