/*
 * On every draw pass of the observed view tree, posts a task to the activity's main handler, so
 * the follow-up work runs after the draw callback instead of inside it.
 */
package app.home;

import android.view.ViewTreeObserver;

import app.orchard.tv.MainActivity;

import common.IndexedRunnable;

public final class DrawPoster implements ViewTreeObserver.OnDrawListener {
    public final MainActivity activity;

    public DrawPoster(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        MainActivity mainActivity = this.activity;
        mainActivity.mainHandler.post(new IndexedRunnable(mainActivity, 25, this));
    }
}
