/*
 * QuizCoroutine's local bodies after the program's start: label 21 counts the pending cached
 * questions once a learner profile gives a review scope (none without one); label 9 bumps the
 * thumbnail-grid counter and returns its old value. Label 22 runs at the start (MainActivity): the
 * questions a round of the previous process had reserved, whose session is gone, are free again.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import app.orchard.tv.MainActivity;
import app.policy3.TvStore;
import app.quiz.QuizCacheDbHelper;
import app.quiz.QuizPrefsStore;
import app.quiz.QuizQuestionCache;
import keystore.DeviceKeystore;
import app.quiz.QuizChallenge;
import app.quiz.QuizStateHolder;
import app.quiz.UiState;
import app.wallpaper.PageLoadHelper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QuizCoroutineTest {
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object run(int label) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new QuizCoroutine(2, null, label));
    }

    @Test
    public void localBodiesRun() throws Exception {
        DeviceKeystore.install();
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

        int before = PageLoadHelper.counter.get();
        assertEquals(before, run(9));
        assertEquals(before + 1, PageLoadHelper.counter.get());
    }

    @Test
    public void theStartRecoversTheRoundThePreviousProcessLeft() throws Exception {
        DeviceKeystore.install();
        Context context = RuntimeEnvironment.getApplication();
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        PolicyCloudInit.initialized.setValue(false);
        PolicyCloudInit.start(context);
        TvStore.remove("quiz.seedBankVersion");
        context.deleteDatabase(QuizCacheDbHelper.DATABASE_NAME);
        QuizQuestionCache.dbHelper = null;
        QuizCacheDbHelper.openCache(context);
        int all = QuizStateHolder.instance.buildState().cacheAvailable;
        // The previous process drew a round and lost its session.
        QuizChallenge.startQuiz(0, null);
        TvStore.remove("quiz.session");
        assertTrue(QuizStateHolder.instance.buildState().cacheAvailable < all);
        QuizQuestionCache.dbHelper = null;

        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        long end = System.currentTimeMillis() + 10_000;
        while (((UiState) QuizStateHolder.state.getValue()).cacheAvailable < all && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(all, ((UiState) QuizStateHolder.state.getValue()).cacheAvailable);
    }
}
