/*
 * Stand-in for R8's androidx.activity API 33 helper V0.a: c is the activity's
 * OnBackInvokedDispatcher.
 */
package V0;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class a {
    private a() {
    }

    public static OnBackInvokedDispatcher c(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
