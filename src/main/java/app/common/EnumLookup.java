/*
 * Turns the keys the phone page sends back into settings values: a focus style key (/api/focus
 * style=) and a kids-lock kind (/api/kids/config kind=). Unknown or missing keys give the default.
 */
package app.common;

import app.settings.FocusStyle;
import app.settings.KidsMode;

public final class EnumLookup {
    private EnumLookup() {
    }

    public static FocusStyle focusStyle(String key) {
        return FocusStyle.fromKey(key);
    }

    public static KidsMode kidsMode(String key) {
        return KidsMode.fromKey(key);
    }
}
