/*
 * QuizCoroutine label 22 runs at the start (MainActivity): the questions a round of the previous
 * process had reserved, whose session is gone, are free again.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import app.orchard.tv.MainActivity;
import app.policy3.TvStore;
import app.quiz.QuizCacheDbHelper;
import app.quiz.QuizQuestionCache;
import keystore.DeviceKeystore;
import app.quiz.QuizChallenge;
import app.quiz.QuizStateHolder;
import app.quiz.UiState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QuizCoroutineTest {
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
