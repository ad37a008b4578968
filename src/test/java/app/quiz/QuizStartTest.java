/*
 * The quiz from the program's start: the home screen (MainActivity, HOME intent) opens the question
 * cache with the shipped seed bank and runs the entitlement check, which, with the quiz enabled,
 * switches the saved question source to the cloud and rebuilds the quiz state (QuizCatalog.reload).
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.orchard.tv.MainActivity;
import app.policy.PolicyCloudInit;
import app.policy3.TvStore;
import app.quiz.catalog.SourceKind;

@RunWith(RobolectricTestRunner.class)
public class QuizStartTest {
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    @Test
    public void homeStartOpensTheBankAndPicksTheCloudSource() {
        // A new process: nothing opened yet.
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        PolicyCloudInit.initialized.setValue(false);
        QuizQuestionCache.dbHelper = null;
        // A fresh install: no question source chosen, no seed imported, no question database.
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        assertTrue(TvStore.INSTANCE.init(context));
        TvStore.remove("quiz.sourceConfig");
        TvStore.remove("quiz.seedBankVersion");
        context.deleteDatabase(QuizCacheDbHelper.DATABASE_NAME);
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, home).setup();

        await(() -> QuizStore.loadSourceConfig().source == SourceKind.CLOUD
                && ((UiState) QuizStateHolder.getState().getValue()).sourceConfig.source == SourceKind.CLOUD);
        assertEquals(12, QuizQuestionCache.getBankCounts().cacheAvailable);
        UiState state = (UiState) QuizStateHolder.getState().getValue();
        assertTrue(state.loaded);
        assertFalse(state.localBankActive);
        assertEquals(12, state.cacheAvailable);
        controller.pause().stop().destroy();
    }
}
