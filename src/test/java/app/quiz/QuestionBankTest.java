/*
 * The local question bank. The seed shipped in assets/quiz/seed_bank.json is imported once
 * into quiz_question_cache; a second import and re-appended questions are recognised as
 * duplicates; the local scope stops at 6000 rows; a round reserves questions, its answered rows
 * leave the bank and the rest return to the pool when it settles or when the app restarts without
 * the round's session; the counts follow each step.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.policy3.TvStore;
import app.quiz.catalog.QuizItem;

@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {
    private Context context;

    @Before
    public void openBank() {
        // A fresh install: storage set up anew, no seed imported yet, an empty bank.
        context = RuntimeEnvironment.getApplication();
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        assertTrue(TvStore.INSTANCE.init(context));
        TvStore.remove("quiz.seedBankVersion");
        context.deleteDatabase(QuizCacheDbHelper.DATABASE_NAME);
        QuizQuestionCache.dbHelper = new QuizCacheDbHelper(context);
    }

    @Test
    public void seedImportDedupAndCap() throws Exception {
        assertEquals(12, QuizQuestionCache.instance.importSeedBankFromAssets(context));
        assertEquals(12, QuizQuestionCache.getBankCounts().cacheAvailable);
        // The imported version is remembered, so the seed is not read again.
        assertEquals(0, QuizQuestionCache.instance.importSeedBankFromAssets(context));

        // The same questions appended by a local round are all duplicates (same fingerprint).
        List<QuizItem> seed = new ArrayList<>();
        for (Object row : QuizQuestionCache.reserve(12, "probe", "local", System.currentTimeMillis(), null, null,
                0, 0, 0, Collections.emptyMap(), 0)) {
            seed.add(((CachedQuestion) row).item);
        }
        QuizQuestionCache.releaseReservation("probe");
        SQLiteDatabase db = QuizQuestionCache.writableDatabase();
        AppendResult again = QuizQuestionCache.appendQuestions(db, "round-2", seed, 5L, null, 240);
        assertEquals(0, again.appended);
        assertEquals(12, again.duplicates);

        // Fill the local scope up to 5998 rows; of four new questions two fit and two are turned away.
        db.execSQL("WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 5986) "
                + "INSERT INTO quiz_question_cache (cache_id, question_json, question_id, source_kind, scope_key, "
                + "fingerprint, state, received_at) SELECT 'fill-' || i, '{}', 'fill' || i, 'LOCAL', 'local', "
                + "'fp' || i, 'CONSUMED', 1 FROM n");
        List<QuizItem> fresh = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            fresh.add(QuizItem.copy$default(seed.get(i), new ArrayList<>(List.of("甲" + i, "乙" + i, "丙" + i)),
                    i % 3, 0, 0, "", "", "", Collections.emptyList(), 0x7FFFFF & ~(4 | 8)));
        }
        AppendResult capped = QuizQuestionCache.appendQuestions(db, "round-3", fresh, 6L, null, 240);
        assertEquals(2, capped.appended);
        assertEquals(2, capped.rejected);
        assertTrue(capped.capacityReached);
        assertEquals(6000, QuizQuestionCache.getBankCounts().total);
    }

    @Test
    public void seedUpgradeKeepsAnsweredRows() {
        // A bank left by seed 15 keeps a wrongly answered question of a local round.
        TvStore.encodeInt(15, "quiz.seedBankVersion");
        QuizQuestionCache.writableDatabase().execSQL("INSERT INTO quiz_question_cache (cache_id, question_json, "
                + "question_id, source_kind, source_ref, scope_key, fingerprint, state, received_at, last_result) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] {"kept", "{}", "q-kept", "LOCAL",
                "local:round-7:q-kept", "local", "fp-kept", "CONSUMED", 1, "WRONG"});
        assertEquals(12, QuizQuestionCache.instance.importSeedBankFromAssets(context));
        assertEquals(13, QuizQuestionCache.getBankCounts().total);
    }

    @Test
    public void roundReservesAnswersAndSettles() throws Exception {
        assertEquals(12, QuizQuestionCache.instance.importSeedBankFromAssets(context));
        long now = System.currentTimeMillis();
        List picked = QuizQuestionCache.reserve(5, "round-1", "local", now, null, null, 0, 0, 0,
                Collections.emptyMap(), 0);
        assertEquals(5, picked.size());
        QuizCounts counts = QuizQuestionCache.getCounts(now, "local");
        assertEquals(7, counts.available);
        assertEquals(5, counts.reserved);

        CachedQuestion first = (CachedQuestion) picked.get(0);
        CachedQuestion second = (CachedQuestion) picked.get(1);
        CachedQuestion third = (CachedQuestion) picked.get(2);
        // An answer written during the round takes its row out of the bank at once.
        QuizQuestionCache.writeAnswers("round-1", "local",
                List.of(new AnswerWrite(first.cacheId, first.item.questionId, 0, true, false, now)));
        assertEquals(4, QuizQuestionCache.getCounts(now, "local").reserved);
        // Settling removes the other answered rows (found by question id too) and frees the rest.
        assertTrue(QuizQuestionCache.settleRound("round-1", "local", List.of(
                new AnswerWrite(second.cacheId, second.item.questionId, 1, false, false, now),
                new AnswerWrite("", third.item.questionId, null, false, true, now))));
        BankCounts bank = QuizQuestionCache.getBankCounts();
        assertEquals(9, bank.total);
        assertEquals(9, bank.cacheAvailable);
        assertEquals(0, bank.reserved);

        // After a restart with no stored session, no round owns reservations any more.
        assertEquals(4, QuizQuestionCache.reserve(4, "round-2", "local", now, null, null, 0, 0, 0,
                Collections.emptyMap(), 0).size());
        QuizQuestionCache.recoverAfterRestart();
        assertEquals(9, QuizQuestionCache.getCounts(now, "local").available);
    }
}
