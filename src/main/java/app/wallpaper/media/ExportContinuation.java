/*
 * Holds the suspension state for AerialBackdrop.commitFilm. It keeps the tag, timestamp, key, mime,
 * provider, files and the three bitmaps across suspensions. On resume it stores the result, sets
 * the top bit of state and calls commitFilm again with placeholder arguments and itself.
 */
package app.wallpaper.media;

import android.graphics.Bitmap;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportContinuation extends ContinuationImpl {
    public String tag;
    public long timestamp;
    public Object result;
    public String key;
    public String mime;
    public int state;
    public kotlin.jvm.functions.Function0 provider;
    public File target;
    public File file;
    public Bitmap output;
    public Bitmap glass;
    public Bitmap image;
    public final AerialBackdrop owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.commitFilm(null, null, 0L, null, this);
    }

    public ExportContinuation(AerialBackdrop backdrop, ContinuationImpl continuation) {
        super(continuation);
        this.owner = backdrop;
    }
}
