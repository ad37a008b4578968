/*
 * Holds the suspension state for AerialBackdrop.importPhoto. Across suspensions it keeps the open
 * FileInputStream, the O3.a value, the state and the result. On resume it calls importPhoto again
 * with itself.
 */
package app.wallpaper.media;

import java.io.FileInputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileReadContinuation extends ContinuationImpl {
    public FileInputStream file;
    public O3.a mutex;
    public int state;
    public Object result;
    public int pending;
    public final AerialBackdrop owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of pending lets importPhoto tell a resumption from a fresh call and
        // reuse this object.
        this.pending |= Integer.MIN_VALUE;
        return this.owner.importPhoto(null, this);
    }

    public FileReadContinuation(AerialBackdrop backdrop, ContinuationImpl continuation) {
        super(continuation);
        this.owner = backdrop;
    }
}
