/*
 * Stand-in for androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat under R8's name
 * r0.a: the platform content-capture session of a view, with the view it belongs to.
 */
package r0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class a {
    public final ContentCaptureSession session;
    public final View view;

    public a(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
