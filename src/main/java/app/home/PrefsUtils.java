/*
 * Static helpers: one opens the named SharedPreferences and returns an editor for them; the other
 * appends four strings to a builder in argument order.
 */
package app.home;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PrefsUtils {
    public static final SharedPreferences.Editor openPrefsEditor(Context context, String name, int mode, String componentName) {
        SharedPreferences prefs = context.getSharedPreferences(name, mode);
        v3.j_2.d(componentName, prefs);
        return prefs.edit();
    }

    public static final void appendAll(StringBuilder builder, String value, String str, String str2, String str3) {
        builder.append(value);
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
    }
}
