/*
 * Opens the app's question bank database and creates the quiz_question_cache table with the
 * columns QuizQuestionCache reads and writes: one row per cached question, its JSON, where it came
 * from (source_kind BANK, CLOUD or LOCAL and source_ref), the scope it belongs to (scope_key
 * "local" or "cloud:<deviceNo>", collection and grade/semester/subject/textbook/type/unit), the
 * dedup fingerprint, the row state (AVAILABLE, RESERVED, CONSUMED, EXPIRED) with the round holding
 * it, and the last answer. The indexes serve the pickers (scope, state), the dedup probes
 * (fingerprint, source) and the answer lookups (question id).
 */
package app.quiz;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class QuizCacheDbHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "quiz_cache.db";
    public static final int DATABASE_VERSION = 1;

    public QuizCacheDbHelper(Context context) {
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Opens the question cache once per process, from the home screen's start after the store
     * is open: QuizQuestionCache gets its helper and the shipped seed bank is imported (once per
     * seed version). The start then recovers what the previous process left (QuizCoroutine 22).
     */
    public static synchronized void openCache(Context context) {
        if (QuizQuestionCache.dbHelper != null) {
            return;
        }
        QuizQuestionCache.dbHelper = new QuizCacheDbHelper(context);
        QuizQuestionCache.instance.importSeedBankFromAssets(context.getApplicationContext());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE quiz_question_cache ("
                + "cache_id TEXT PRIMARY KEY NOT NULL, "
                + "question_json TEXT NOT NULL, "
                + "question_id TEXT NOT NULL, "
                + "source_kind TEXT NOT NULL, "
                + "source_ref TEXT, "
                + "scope_key TEXT NOT NULL, "
                + "collection_id TEXT, "
                + "scope_grade INTEGER, "
                + "scope_semester INTEGER, "
                + "scope_subject TEXT, "
                + "scope_textbook TEXT, "
                + "scope_type TEXT, "
                + "scope_unit_no INTEGER, "
                + "difficulty TEXT, "
                + "fingerprint TEXT NOT NULL, "
                + "state TEXT NOT NULL DEFAULT 'AVAILABLE', "
                + "reserved_by TEXT, "
                + "received_at INTEGER NOT NULL, "
                + "expires_at INTEGER, "
                + "reserved_at INTEGER, "
                + "consumed_at INTEGER, "
                + "last_result TEXT, "
                + "wrong_count INTEGER NOT NULL DEFAULT 0, "
                + "answered_at INTEGER, "
                + "last_round_id TEXT, "
                + "last_timed_out INTEGER NOT NULL DEFAULT 0, "
                + "last_selected_index INTEGER)");
        db.execSQL("CREATE INDEX quiz_question_cache_scope_state ON quiz_question_cache (scope_key, state, received_at)");
        db.execSQL("CREATE INDEX quiz_question_cache_fingerprint ON quiz_question_cache (scope_key, fingerprint)");
        db.execSQL("CREATE INDEX quiz_question_cache_source ON quiz_question_cache (source_kind, source_ref)");
        db.execSQL("CREATE INDEX quiz_question_cache_question ON quiz_question_cache (scope_key, question_id)");
    }

    /** There is one version so far; a later one rebuilds the cache, which is refilled from the seed and the server. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS quiz_question_cache");
        onCreate(db);
    }
}
