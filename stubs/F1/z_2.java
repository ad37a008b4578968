/*
 * Stand-in for R8's androidx.core ViewCompat holder F1.z_2: h marks the view important for content
 * capture (setImportantForContentCapture(IMPORTANT_FOR_CONTENT_CAPTURE_YES), API 30 path).
 */
package F1;

import android.view.View;

public final class z_2 {
    private z_2() {
    }

    public static void h(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
