/*
 * One suspend-lambda class covering many background jobs, chosen by variant. The jobs include
 * building quiz state, advancing or starting a quiz, fetching update data, loading icons, deleting
 * stale cached uploads, booting the backdrop, looking up a Choreographer, and loading the start
 * quiz from prefs. invoke asks create for a fresh copy bound to the completion and runs its
 * invokeSuspend at once. Every body first passes the resume value to app.policy3.Y_2.Y.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.Choreographer;
import kotlinx.coroutines.CoroutineScope;
import app.quiz.QuizChallenge;
import app.quiz.QuizPrefsStore;
import app.quiz.QuizStateHolder;
import app.launcher.IconStore;
import app.launcher.LibraryStore;
import app.update.UpdateManager;
import app.wallpaper.media.AerialBackdrop;
import app.wallpaper.media.StaleTempFileFilter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import v3.Intrinsics;

import java.io.File;

public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public BackgroundTask() {
        // This no-argument constructor creates variant 9 with no completion.
        super(2, null); this.variant = 9;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Variants 2 and 9 to 12 run the body but always return Unit. Every other variant returns
        // whatever the body returns. Variant 12 casts its first argument to p.a0_2 rather than
        // CoroutineScope.
        switch (this.variant) {
            case 2:
            case 9:
            case 10:
            case 11: {
                BackgroundTask task = (BackgroundTask) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                BackgroundTask task = (BackgroundTask) create((p.a0_2) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Variants 0 to 13 are copied as they are. Any other value becomes 14, which reaches the
        // default branch of invokeSuspend.
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                return new BackgroundTask(2, completion, this.variant);
            default:
                return new BackgroundTask(2, completion, 14);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: app.policy3.Y_2.Y(result);
                return QuizStateHolder.INSTANCE.buildState();
            case 1: app.policy3.Y_2.Y(result);
                return QuizStateHolder.INSTANCE.buildState();
            case 2: app.policy3.Y_2.Y(result);
                // Unlike variants 0, 1 and 6, the built state is discarded and Unit is returned.
                QuizStateHolder.INSTANCE.buildState();
                return Unit.INSTANCE;
            case 3: app.policy3.Y_2.Y(result);
                return QuizChallenge.advanceSession();
            case 4: app.policy3.Y_2.Y(result);
                return QuizChallenge.startQuiz(3, null);
            case 5: app.policy3.Y_2.Y(result);
                return QuizChallenge.advanceSession();
            case 6: app.policy3.Y_2.Y(result);
                return QuizStateHolder.INSTANCE.buildState();
            case 7: app.policy3.Y_2.Y(result);
                // Variants 7 and 8 differ only in the source list handed to fetchFirstAvailable.
                return UpdateManager.fetchFirstAvailable(UpdateManager.getVersionSources());
            case 8: app.policy3.Y_2.Y(result);
                return UpdateManager.fetchFirstAvailable(UpdateManager.getNotesSources());
            case 9: app.policy3.Y_2.Y(result);
                IconStore.ensureLoaded();
                D.k0_2 counter = LibraryStore.counter;
                // The counter is bumped by one only after ensureLoaded returns, so anything
                // observing it sees the change after icons are loaded.
                LibraryStore.counter.i(LibraryStore.counter.h() + 1);
                return Unit.INSTANCE;
            case 10: {
                app.policy3.Y_2.Y(result);
                AerialBackdrop backdrop = AerialBackdrop.INSTANCE;
                // cached uploads older than an hour are removed
                long staleCutoff = System.currentTimeMillis() - 3600000L;
                Context anon = AerialBackdrop.app;
                // When appContext was never set, the branch stops: Intrinsics.j is called with
                // "app" and a null is thrown, so no files are touched.
                if (anon == null) {
                    Intrinsics.j("app");
                    throw null;
                }
                // listFiles returns null when the cache directory cannot be listed. Only files
                // accepted by StaleTempFileFilter with the cutoff are returned.
                File[] files = anon.getCacheDir().listFiles(new StaleTempFileFilter(staleCutoff));
                if (files != null) {
                    for (File file2 : files) {
                        // The size is read before deleting, since a deleted file reports length 0.
                        // Integer division rounds down, so 1500 bytes logs 1 KB.
                        long sizeKb = file2.length() / 1024;
                        // A file is logged only when delete succeeds; failed deletions are skipped
                        // silently.
                        if (file2.delete()) {
                            Log.i("AerialWallpaper", "removed a stale upload, " + sizeKb + " KB");
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: app.policy3.Y_2.Y(result);
                AerialBackdrop.INSTANCE.keepBootBackdrop();
                return Unit.INSTANCE;
            case 12: app.policy3.Y_2.Y(result);
                return Unit.INSTANCE;
            case 13: app.policy3.Y_2.Y(result);
                // Returns the Choreographer of the thread running this body.
                return Choreographer.getInstance();
            default:
                app.policy3.Y_2.Y(result);
                return QuizPrefsStore.loadLocalStartQuiz(true).result;
        }
    }

    /**
     * This constructor is used by create to bind a completion while keeping the variant.
     */
    public BackgroundTask(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }
}
