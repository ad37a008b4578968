/*
 * The quiz state the screens read (QuizStateHolder.buildState) after the program's start opened
 * the store and the policy engines: the seed bank fills the question cache, a custom level of a
 * stored collection becomes a scope option counted against the cache, the sync state written by the toggle
 * path reads back, and turning the quiz off shows the bank as disabled. With no session stored,
 * reconciling leaves the state at "setup".
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.policy.PolicyCloudInit;
import app.policy3.TvStore;
import app.quiz.catalog.BindingState;
import app.quiz.catalog.QuizSyncState;

@RunWith(RobolectricTestRunner.class)
public class QuizStateTest {
    @Test
    public void stateFollowsBankLevelsAndFlag() {
        Context context = RuntimeEnvironment.getApplication();
        // A new process: nothing opened yet.
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        PolicyCloudInit.initialized.setValue(false);
        QuizQuestionCache.dbHelper = null;
        PolicyCloudInit.start(context);
        context.deleteDatabase(QuizCacheDbHelper.DATABASE_NAME);
        TvStore.remove("quiz.seedBankVersion");
        QuizQuestionCache.dbHelper = new QuizCacheDbHelper(context);
        assertEquals(12, QuizQuestionCache.instance.importSeedBankFromAssets(context));

        TvStore.encodeString("quiz.collections", "[{\"id\":\"col-fav\",\"name\":\"Fav\",\"createdAt\":5}]");
        TvStore.encodeString("quiz.customLevels", "[{\"id\":\"c1\",\"name\":\"Mine\",\"collectionId\":\"col-fav\"},"
                + "{\"id\":\"bad id\",\"name\":\"x\",\"collectionId\":\"col-fav\"}]");

        UiState state = QuizStateHolder.instance.buildState();
        assertTrue(state.loaded);
        assertEquals(12, state.bankCounts.cacheAvailable);
        // The custom level with a valid id is offered under its collection's name; seed questions
        // belong to no collection, so it counts none.
        assertEquals(1, state.answerLevels.size());
        ScopeOption custom = (ScopeOption) state.answerLevels.get(0);
        assertEquals("c1", custom.id);
        assertEquals("Fav", custom.collectionName);
        assertEquals(Integer.valueOf(0), custom.count);
        assertEquals("empty", state.bankState);
        assertEquals("setup", state.status());

        QuizStore.saveSyncState(QuizSyncState.create(true, false, BindingState.EDIT, "", 42L));
        assertEquals(QuizSyncState.create(true, false, BindingState.EDIT, "", 42L), QuizStore.loadSyncState());

        QuizStore.setEnabled(false);
        assertEquals("disabled", QuizChallenge.reconcileSession().bankState);
        assertEquals("setup", ((UiState) QuizStateHolder.getState().getValue()).status());
    }
}
