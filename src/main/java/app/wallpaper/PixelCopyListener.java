/*
 * Passes the integer result code of a finished PixelCopy request straight to resultSink.m and does
 * nothing else with it.
 */
package app.wallpaper;

import android.view.PixelCopy;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final F3.l_2 resultSink;

    public PixelCopyListener(F3.l_2 resultSink) {
        this.resultSink = resultSink;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int i) {
        this.resultSink.m(i);
    }
}
