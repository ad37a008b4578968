/*
 * Rewrites the secure enabled_accessibility_services setting so that a given component is listed
 * in it, and runs on whatever executes this Runnable. Kind 0 builds the new list from the current
 * setting; any other kind takes it from RevivalState.readServices. Both branches catch every
 * Throwable, so a failed write does not escape run.
 */
package app.guard;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.provider.Settings;
import android.util.Log;

import app.policy3.Y_2;

import g3.o_2;

import v3.Intrinsics;

import java.util.ArrayList;

public final class AccessibilityServicesUpdater implements Runnable {
    public final int kind;
    public final ContentResolver resolver;
    public final String componentName;

    public AccessibilityServicesUpdater(RevivalState revivalState, ContentResolver contentResolver, String str, int i) {
        this.kind = i;
        this.resolver = contentResolver;
        this.componentName = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        String str3 = this.componentName;
        ContentResolver contentResolver = this.resolver;
        switch (i) {
            case 0:
                // Drops blank entries and earlier copies of the component, then appends it once.
                try {
                    String string = Settings.Secure.getString(contentResolver, "enabled_accessibility_services");
                    // A missing setting is treated as an empty string rather than null.
                    Iterable splitOn = D3.i_2.k1(string != null ? string : "", new char[]{':'});
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : splitOn) {
                        String str4 = (String) obj;
                        if (!D3.i_2.d1(str4)) {
                            // Entries are compared in flattened form, so pkg/.G and pkg/pkg.G
                            // count as the same component. An entry that does not unflatten yields
                            // null, never matches, and is kept.
                            ComponentName unflattenFromString = ComponentName.unflattenFromString(str4);
                            String str2;
                            if (unflattenFromString != null) {
                                str2 = unflattenFromString.flattenToString();
                            } else {
                                str2 = null;
                            }
                            if (!Intrinsics.areEqual(str2, str3)) {
                                arrayList.add(obj);
                            }
                        }
                    }
                    // Writes the kept entries together with the component, combined through B0 and
                    // v0 with ':'.
                    Settings.Secure.putString(contentResolver, "enabled_accessibility_services", o_2.v0(o_2.B0(arrayList, str3), ":", null, null, null, 62));
                    return;
                } catch (Throwable th) {
                    Y_2.o(th);
                    return;
                }
            default:
                Object failure;
                try {
                    failure = Boolean.valueOf(Settings.Secure.putString(contentResolver, "enabled_accessibility_services", o_2.v0(o_2.B0(RevivalState.readServices(contentResolver, str3), str3), ":", null, null, null, 62)));
                } catch (Throwable th2) {
                    failure = Y_2.o(th2);
                }
                // f3.j_2.a hands back the Throwable held in failure, if any. Only a thrown failure
                // is logged; a false result from putString is not.
                Throwable errorOf = f3.j_2.a(failure);
                if (errorOf != null) {
                    Log.w("AerialGuard", "could not put Home Guard back", errorOf);
                    return;
                }
                return;
        }
    }
}
