/*
 * Runs off-thread bitmap work for the wallpaper; the constructor's argument order fixes which job
 * it is. Kind 0 returns a blurred "glass" bitmap for a clip. It decodes the glass from its cache
 * file when one exists; otherwise it computes it, logs how long that took and saves it as PNG.
 * Kind 1 saves a frame as JPEG and returns the frame paired with a blurred copy. Save failures are
 * only logged, so a computed bitmap is still returned. invoke goes through create, which copies
 * the captured values, and then runs invokeSuspend.
 */
package app.wallpaper.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import app.diagnostics.AppLogger;
import app.policy3.ResultUtils;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BitmapSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $bitmap;
    public final File $file;
    /**
     * Set by which constructor is used, (file, bitmap) for 0 and (bitmap, file) for 1, so swapping
     * argument order silently changes the job.
     */
    public final int kind;
    /**
     * The scope passed to create; invokeSuspend reads it back but does not use it.
     */
    public Object receiver;

    public BitmapSaveJob(File file, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.$file = file;
        this.$bitmap = bitmap;
    }

    public BitmapSaveJob(Bitmap bitmap, File file, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.$bitmap = bitmap;
        this.$file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F3.B_2 scope = (F3.B_2) obj;
        Continuation completion = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                // Each invoke makes a fresh copy through create and runs it with Unit, so this
                // instance can be invoked more than once.
                return ((BitmapSaveJob) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BitmapSaveJob) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Each branch must call the constructor that matches its kind, or the copy would
                // run the other job.
                BitmapSaveJob job = new BitmapSaveJob(this.$file, this.$bitmap, continuation);
                job.receiver = obj;
                return job;
            default:
                BitmapSaveJob job2 = new BitmapSaveJob(this.$bitmap, this.$file, continuation);
                job2.receiver = obj;
                return job2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                F3.B_2 scope = (F3.B_2) this.receiver;
                // There is no suspension point after this, so each body runs to completion in one
                // call.
                ResultUtils.throwOnFailure(obj);
                File cacheFile = this.$file;
                Bitmap glass;
                // An existing cache file is trusted as is. BitmapFactory.decodeFile returns null
                // when it cannot decode the file, and that null is returned.
                if (cacheFile.exists()) {
                    glass = BitmapFactory.decodeFile(cacheFile.getPath());
                } else {
                    long startedAt = System.nanoTime();
                    float[] matrix = BitmapFilters.shadeAlphas;
                    glass = BitmapFilters.makeBlurredThumb(this.$bitmap);
                    g3.m_2 buffer = AppLogger.logger;
                    // Integer division truncates to whole milliseconds; for example, 12,400,000 ns
                    // is logged as 12 ms.
                    AppLogger.log("clip glass made in " + ((System.nanoTime() - startedAt) / 1000000) + " ms");
                    Object saved;
                    try {
                        // Any throw while opening, compressing or closing becomes a failure value,
                        // so a failed save still returns the freshly made glass.
                        FileOutputStream stream = new FileOutputStream(cacheFile);
                        boolean compressed;
                        try {
                            // PNG is lossless, so Android ignores the quality argument of 100.
                            compressed = glass.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        } catch (Throwable th) {
                            q1.d_2.k(stream, th);
                            throw th;
                        }
                        stream.close();
                        // A compress call that returns false is stored as a value, not a failure,
                        // so it is not logged.
                        saved = Boolean.valueOf(compressed);
                    } catch (Throwable th2) {
                        saved = ResultUtils.failure(th2);
                    }
                    Throwable failure = f3.j_2.a(saved);
                    if (failure != null) {
                        Log.w("AerialWallpaper", "could not keep the clip's glass", failure);
                    }
                }
                return glass;
            }
            default: {
                F3.B_2 scope = (F3.B_2) this.receiver;
                ResultUtils.throwOnFailure(obj);
                Object saved;
                try {
                    FileOutputStream stream = new FileOutputStream(this.$file);
                    boolean compressed;
                    try {
                        // Lossy JPEG at quality 90; unlike kind 0, this branch never reads the
                        // file back.
                        compressed = this.$bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                    } catch (Throwable th3) {
                        q1.d_2.k(stream, th3);
                        throw th3;
                    }
                    stream.close();
                    saved = Boolean.valueOf(compressed);
                } catch (Throwable th4) {
                    saved = ResultUtils.failure(th4);
                }
                Throwable failure = f3.j_2.a(saved);
                if (failure != null) {
                    Log.w("AerialWallpaper", "could not keep the film's frame", failure);
                }
                // The blur is made after the save attempt and whatever its outcome; the pair holds
                // the original first and the blurred copy second.
                Bitmap blurred = BitmapFilters.makeBlurredThumb(this.$bitmap);
                return new f3.g_2(this.$bitmap, blurred);
            }
        }
    }
}
