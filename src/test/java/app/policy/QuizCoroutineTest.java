/*
 * QuizCoroutine's local bodies after the program's start: label 21 counts the pending cached
 * questions once a learner profile gives a review scope (none without one); label 1 (a gateway
 * batch) stops at the activation check, which the licence server refuses; label 9 bumps the
 * thumbnail-grid counter and returns its old value.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.policy3.TvStore;
import app.quiz.QuizCacheDbHelper;
import app.quiz.QuizPrefsStore;
import app.quiz.QuizQuestionCache;
import app.quiz.TestKeystoreProvider;
import app.quiz.Unavailable;
import app.wallpaper.PageLoadHelper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizCoroutineTest {
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object run(int label) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new QuizCoroutine(2, null, label));
    }

    @Test
    public void localBodiesRunAndTheBatchStopsAtActivation() throws Exception {
        TestKeystoreProvider.install();
        Context context = RuntimeEnvironment.getApplication();
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        PolicyCloudInit.initialized.setValue(false);
        PolicyCloudInit.start(context);
        TvStore.remove("quiz.seedBankVersion");
        TvStore.remove("quiz.session");
        TvStore.remove("quiz.learnerProfile");
        QuizPrefsStore.learnerProfile = null;
        context.deleteDatabase(QuizCacheDbHelper.DATABASE_NAME);
        QuizQuestionCache.dbHelper = null;
        QuizCacheDbHelper.openCache(context);

        // No learner profile: no review scope, nothing counted.
        assertEquals(0, run(21));
        TvStore.encodeString("quiz.learnerProfile", "{\"grade\":3,\"semester\":1,\"subject\":\"MATH\"}");
        assertEquals(12, run(21));

        // The batch needs an activated TV; the licence server refuses activation.
        assertTrue(run(1) instanceof Unavailable);

        int before = PageLoadHelper.counter.get();
        assertEquals(before, run(9));
        assertEquals(before + 1, PageLoadHelper.counter.get());
    }
}
