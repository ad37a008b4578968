/*
 * Stand-in for androidx.compose.ui.focus.FocusRequester (R8's U.t_2) under the readable name
 * theme.ThemeColors, as app.theme.ColorScheme is: the screens' "colour scheme" slot holds the
 * focus requester of a settings row (DispatchingLambda kind 0).
 */
package theme;

public class ThemeColors extends U.t_2 {
}
