/*
 * Holds fields for a film load; when l receives a result, it re-enters SuspendHelper.loadFilm with
 * this object as the only non-null argument.
 */
package app.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;

public final class FilmLoadContinuation extends m3.c_2 {
    public Context context;
    public long elapsed;
    public m.c_2 scope;
    public t1.p_2 player;
    public int label;
    public long startedAt;
    public String title;
    public Bitmap thumbnail;
    public Object result_;
    public D.f0_2 state;

    public FilmLoadContinuation(k3.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object l(Object result) {
        this.result_ = result;
        // Sets the top bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.INSTANCE.leaveFrameOnFilm(null, null, null, null, null, null, this);
    }
}
