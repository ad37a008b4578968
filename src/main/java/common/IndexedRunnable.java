/*
 * Work the home screen posts to its main handler, chosen by kind. Only kind 25 is built: after a
 * draw pass (DrawPoster), the draw listener is taken off the view tree so it fires once, and the
 * activity reports itself fully drawn.
 */
package common;

import android.view.View;
import android.view.ViewTreeObserver;

import app.orchard.tv.MainActivity;

public final class IndexedRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;
    public final Object argument;

    public IndexedRunnable(MainActivity activity, int kind, Object argument) {
        this.activity = activity;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.getWindow() == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        ViewTreeObserver observer = decor.getViewTreeObserver();
        if (argument instanceof ViewTreeObserver.OnDrawListener && observer.isAlive()) {
            observer.removeOnDrawListener((ViewTreeObserver.OnDrawListener) argument);
        }
        try {
            activity.reportFullyDrawn();
        } catch (SecurityException e) {
            // reportFullyDrawn needs UPDATE_DEVICE_STATS on some old releases
        }
    }
}
