/*
 * Stand-in for R8's androidx.core holder L0.a (ContextCompat and ViewCompat helpers): s is
 * ContextCompat.getSystemService, b ContextCompat.checkSelfPermission, m the view's
 * ContentCaptureSession (API 29+).
 */
package L0;

import android.content.Context;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.core.content.ContextCompat;

public final class a {
    private a() {
    }

    public static <T> T s(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    public static int b(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static ContentCaptureSession m(View view) {
        return view.getContentCaptureSession();
    }
}
