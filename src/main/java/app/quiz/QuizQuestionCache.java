/*
 * Keeps a local SQLite question bank in the quiz_question_cache table and moves each row between
 * the states AVAILABLE, RESERVED, CONSUMED and EXPIRED. Questions enter through appendQuestions,
 * either from the bundled seed JSON or from a finished local session. reserve picks rows for a
 * round in the order BANK, CLOUD, previously wrong, then the rest, and marks them RESERVED;
 * settleRound or writeAnswers later delete answered rows, and the release methods return the rest
 * to AVAILABLE. Every entry point synchronizes on the static lock and reaches the database through
 * the static dbHelper, and multi-step writes share one transaction so a failure rolls back every
 * step. recoverAfterRestart reconciles the table with the session kept by QuizSessionStore, and
 * expireStale runs before most counts and picks so rows past expires_at are never offered.
 */
package app.quiz;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.audio.CharsetConstants;
import app.audio.StringCheck;
import app.audio.StringUtils;
import app.collections.ArrayUtils;
import app.collections.CollectionUtil;
import kotlin.collections.EmptyList;
import app.collections.ListUtils;
import app.common.ColorPair;
import app.compose.lambda.IllegalStatusException;
import app.effects.SwitchMapper;
import app.io.Streams;
import app.policy.PolicyMode;
import app.policy3.PolicyUiState;
import app.policy3.ResultUtils;
import app.policy3.TvStore;
import app.quiz.catalog.QuizAnswerScope;
import app.quiz.catalog.QuizItem;
import app.quiz.catalog.QuizLogText;
import app.quiz.catalog.QuizRun;
import app.quiz.catalog.QuizSession;
import app.quiz.catalog.QuizSubmission;
import app.quiz.catalog.SessionCodec;
import app.quiz.catalog.SessionState;
import app.strings.StringJoin;

/**
 * quiz_question_cache 表的本地题库：入库、预留、结算与计数。
 * 读写经 lock 串行化，并使用 SQLite 事务。
 */
public final class QuizQuestionCache {
    /**
     * Read only through writableDatabase. While it is null, the methods here return an empty list,
     * zero, false or an empty counts object, except reserve, which throws QuizException("cache not
     * initialized").
     */
    public static volatile QuizCacheDbHelper dbHelper;
    /**
     * Guards every read and write of the table. recoverAfterRestart and finishSession first take
     * the monitor of instance and then call methods that take this lock, so the order is always
     * instance first, lock second.
     */
    public static final Object lock = new Object();
    /**
     * recoverAfterRestart synchronizes on this object, and finishSession is synchronized on the
     * instance it runs on, so the two are serialized when called on instance.
     */
    public static final QuizQuestionCache instance = new QuizQuestionCache();
    public static final QuizQuestionCache otherInstance = new QuizQuestionCache();

    /**
     * Column positions must match the SELECT list that every query helper here uses: 0 cache_id, 1
     * question_json, 2 source_kind, 3 source_ref, 4 scope_key, 5 collection_id, 6 received_at, 7
     * expires_at, 8 state. Columns 9 to 13 are selected but not read. One row that fails to parse
     * throws and aborts the whole query.
     */
    public static CachedQuestion readRow(Cursor cursor) throws QuizException {
        String questionJson = cursor.getString(1);
        // A NULL question_json throws NullPointerException before any parsing happens. Inside
        // reserve that error becomes QuizException("reserve failed").
        Objects.requireNonNull(questionJson);
        QuizItem item = SessionCodec.parseItem(questionJson);
        Long noExpiry = null;
        if (item == null) {
            throw new QuizException("corrupt cached question", null);
        }
        String cacheId = cursor.getString(0);
        String sourceKindValue = cursor.getString(2);
        // A NULL source_kind becomes an empty string, and at 89 a NULL state becomes AVAILABLE, so
        // CachedQuestion never holds null for these two fields.
        String sourceKind = sourceKindValue == null ? "" : sourceKindValue;
        String sourceRef = cursor.isNull(3) ? null : cursor.getString(3);
        String scopeKey = cursor.getString(4);
        String collectionId = cursor.isNull(5) ? null : cursor.getString(5);
        long receivedAt = cursor.getLong(6);
        // A NULL expires_at stays null rather than becoming 0. This matches the SQL tests
        // "expires_at IS NULL" (never expires) used by the pickers and counters.
        Long expiresAt = !cursor.isNull(7) ? Long.valueOf(cursor.getLong(7)) : noExpiry;
        String stateValue = cursor.getString(8);
        String state = stateValue == null ? "AVAILABLE" : stateValue;
        return new CachedQuestion(cacheId, item, sourceKind, sourceRef, scopeKey, collectionId, receivedAt,
                expiresAt, state);
    }

    /**
     * Adds "wrong_count > 0" to the caller's filter and orders by wrong_count descending, then
     * newest received first. For example, rows with wrong_count 3, 1 and 1 come back as the 3
     * first, then the newer of the two 1s. A limit of zero or less returns at once, which matters
     * because reserve can pass a negative remainder.
     */
    public static List queryWrongQuestions(SQLiteDatabase db, String where, String[] args, int limit)
            throws QuizException, IOException {
        if (limit <= 0) {
            return EmptyList.INSTANCE;
        }
        ArrayList<CachedQuestion> list = new ArrayList<>();
        // The where fragment is spliced in verbatim, so its placeholders must line up with args;
        // the limit is appended as the last bind argument to fill the trailing LIMIT ?.
        try (Cursor cursor = db.rawQuery(StringJoin.of("SELECT cache_id, question_json, source_kind, source_ref, scope_key, collection_id, received_at, expires_at, state, last_result, wrong_count, answered_at, last_timed_out, last_selected_index FROM quiz_question_cache WHERE ",
                where, " AND wrong_count > 0 ORDER BY wrong_count DESC, received_at DESC LIMIT ?"),
                (String[]) ArrayUtils.plusElement(args, String.valueOf(limit)))) {
            while (cursor.moveToNext()) {
                list.add(readRow(cursor));
            }
        }
        return list;
    }

    /** 启动时按已存会话的状态结算或释放预留题。 */
    public static void recoverAfterRestart() {
        QuizQuestionCache cache = QuizQuestionCache.instance;
        long nowMillis = System.currentTimeMillis();
        // The whole recovery runs under the instance monitor. For a status ordinal of 1,
        // cache.finishSession is synchronized on the same object, and Java monitors are reentrant,
        // so the call does not block.
        synchronized (cache) {
            Object sessionLock = QuizStore.lock;
            // The result carries either a session, or the flags unreadable and corrupt plus a list
            // of reasons when nothing could be decoded.
            SessionInspection loaded = QuizStore.loadSession();
            QuizSession session = loaded.session;
            if (session != null) {
                // Returns "local" for non-cloud sessions, and for cloud sessions returns "cloud:"
                // plus the device number, or null when that number is blank. A null key skips the
                // answer write below, but reservations are still released.
                String scopeKey = scopeKeyFor(session,
                        ((PolicyUiState) PolicyMode.state.getValue()).deviceNo);
                // Ordinals 0 to 5 are handled, and any other ordinal throws
                // IllegalStatusException. For ordinal 0, the stored session is cleared and every
                // reservation is released, its own included, before listeners are told.
                switch (session.status.ordinal()) {
                    case 0:
                        QuizStore.clearSession();
                        releaseOrphanedReservations(null);
                        QuizSessionEvents.INSTANCE.notifyChanged();
                        break;
                    // finishSession acts only when the status is SessionState.READY and the source
                    // is local; otherwise it returns false and this branch changes nothing. Cloud
                    // and gateway-ai sessions keep their own round's reservations, and only other
                    // rounds' rows are freed.
                    case 1:
                        if (!session.source.equals("cloud") && !session.source.equals("gateway-ai")) {
                            cache.finishSession(nowMillis);
                        } else {
                            releaseOrphanedReservations(session.id);
                        }
                        break;
                    // Answered rows are cleaned up, but the round's own RESERVED rows stay
                    // reserved, because releaseOrphanedReservations is given this sessionId to
                    // retain.
                    case 2:
                        if (scopeKey != null) {
                            writeAnswers(session.id, scopeKey, toAnswerRecords(session));
                        }
                        releaseOrphanedReservations(session.id);
                        break;
                    // For ordinals 3 to 5, settleRound deletes the answered rows and releases what
                    // is left of this round. The following call then frees reservations held by
                    // any other round.
                    case 3:
                    case 4:
                    case 5:
                        if (scopeKey != null) {
                            settleRound(session.id, scopeKey, toAnswerRecords(session));
                        }
                        releaseOrphanedReservations(session.id);
                        break;
                    default:
                        throw new IllegalStatusException(0);
                }
                // Returning here skips the unconditional release at the end, which is meant only
                // for the case with no decodable session.
                return;
            }
            // With no session, a corrupt record is quarantined and listeners are notified. A
            // record that is only undecryptable is left in place. In every case, including an
            // empty store, all reservations are released, since no live round can own them.
            if (loaded.hasRecord) {
                if (loaded.decrypted) {
                    // An empty reason list is logged as "unknown" rather than as an empty string.
                    String reasons = ListUtils.joinToString(loaded.errors, ",", null, null, null, 62);
                    Log.w("QuizRecovery",
                            "unreadable quiz session quarantined: "
                                    + String.valueOf(reasons.length() == 0 ? "unknown" : reasons));
                    if (!QuizStore.discardUnreadableSession()) {
                        Log.w("QuizRecovery", "could not quarantine unreadable quiz session");
                    }
                    QuizSessionEvents.INSTANCE.notifyChanged();
                } else {
                    Log.w("QuizRecovery", "quiz session decryption failed; keeping the record");
                }
            }
            releaseOrphanedReservations(null);
        }
    }

    /**
     * Frees only rows that are RESERVED by this roundId, in any scope_key, which differs from
     * settleRound. It returns quietly when there is no database, and SQL errors are logged, not
     * thrown.
     */
    public static void releaseReservation(String roundId) {
        synchronized (lock) {
            SQLiteDatabase db = writableDatabase();
            if (db == null) {
                return;
            }
            try {
                ContentValues values = new ContentValues();
                values.put("state", "AVAILABLE");
                values.putNull("reserved_by");
                values.putNull("reserved_at");
                db.update("quiz_question_cache", values,
                        "state = ? AND reserved_by = ?", new String[]{"RESERVED", roundId});
            } catch (Throwable releaseErr) {
                Log.e("QuizQuestionCache", "release failed", releaseErr);
            }
        }
    }

    /** 释放所有 RESERVED 行；给出 retainedRoundId 时保留该轮的预留。 */
    public static void releaseOrphanedReservations(String retainedRoundId) {
        synchronized (lock) {
            SQLiteDatabase db = writableDatabase();
            if (db == null) {
                return;
            }
            try {
                ContentValues release = new ContentValues();
                release.put("state", "AVAILABLE");
                release.putNull("reserved_by");
                release.putNull("reserved_at");
                if (retainedRoundId == null) {
                    db.update("quiz_question_cache", release, "state = ?", new String[]{"RESERVED"});
                } else {
                    db.update("quiz_question_cache", release,
                            "state = ? AND (reserved_by IS NULL OR reserved_by != ?)",
                            new String[]{"RESERVED", retainedRoundId});
                }
            } catch (Throwable releaseErr) {
                Log.e("QuizQuestionCache", "release orphans failed", releaseErr);
            }
        }
    }

    /** defaultsMask 的各位表示对应参数取默认值。 */
    public static List reserve(
            int wantCount,
            String round,
            String scopeKey,
            long nowMillis,
            QuizAnswerScope answerScope,
            String collectionId,
            int wrongRetryCap,
            int cloudCap,
            int bankCap,
            Map map,
            int defaultsMask) {
        // Everything thrown inside, including the checked QuizException, is rethrown unchanged
        // through sneakyThrow, so callers see the original exception type even though none is
        // declared.
        try {
            final QuizAnswerScope scope = (defaultsMask & 0x20) != 0 ? null : answerScope;
            final String collection = (defaultsMask & 0x40) != 0 ? null : collectionId;
            if ((defaultsMask & 0x80) != 0) {
                wrongRetryCap = 0;
            }
            if ((defaultsMask & 0x100) != 0) {
                cloudCap = 0;
            }
            if ((defaultsMask & 0x200) != 0) {
                bankCap = 0;
            }
            synchronized (lock) {
                // The zero check runs before the database is opened, so asking for nothing never
                // throws, even when dbHelper is still null.
                if (wantCount <= 0) {
                    return EmptyList.INSTANCE;
                }
                SQLiteDatabase db = writableDatabase();
                if (db == null) {
                    throw new QuizException("cache not initialized", null);
                }
                // Expiry, the four picks and the RESERVED updates form one transaction under lock.
                // Either the whole set of chosen rows becomes reserved, or none does.
                db.beginTransaction();
                try {
                    // Expiring first turns timed-out AVAILABLE rows into EXPIRED within the same
                    // commit, so none of the picks below can return them.
                    expireStale(db, scopeKey, nowMillis);
                    QuizPrefsStore.getCurrentUnits();
                    ColorPair scopeFilter = scopeFilter(scope);
                    String scopeWhere = (String) scopeFilter.first;
                    List scopeArgs = (List) scopeFilter.second;
                    String collectionWhere = collection != null ? " AND collection_id = ?" : "";
                    // Bind order must follow the placeholders in baseWhere: scopeKey, "AVAILABLE",
                    // now, then grade and semester when a scope is given, then the collection id
                    // when one is given. For example, a scope of grade 3 and semester 1 with no
                    // collection gives [scopeKey, AVAILABLE, now, "3", "1"].
                    String[] baseArgs = (String[]) ArrayUtils.plusAll(ArrayUtils.plusAll(
                            new String[]{scopeKey, "AVAILABLE", String.valueOf(nowMillis)}, scopeArgs),
                            ResultUtils.listOfNotNull(collection));
                    String baseWhere = "scope_key = ? AND state = ? AND (expires_at IS NULL OR expires_at > ?)"
                            + scopeWhere + collectionWhere;

                    // This count only decides whether any pick is worth running; the picks below
                    // re-query with their own limits.
                    int pendingAvailable;
                    try (Cursor countCursor = db.rawQuery(
                            "SELECT COUNT(*) FROM quiz_question_cache WHERE " + baseWhere, baseArgs)) {
                        pendingAvailable = countCursor.moveToFirst() ? countCursor.getInt(0) : 0;
                    }
                    if (pendingAvailable < 1) {
                        // Marked successful even on the empty path, so the expiry updates made
                        // above are committed rather than rolled back.
                        db.setTransactionSuccessful();
                        return EmptyList.INSTANCE;
                    }

                    // 依次取 BANK、CLOUD、错题，再取其余可用题
                    List bankPicked;
                    // BANK rows are used only when no collection is requested, oldest first, and
                    // at most min(bankCap, wantCount) of them.
                    if (bankCap > 0 && collection == null) {
                        bankPicked = queryBankAvailable(db, baseWhere, baseArgs, Math.min(bankCap, wantCount));
                    } else {
                        bankPicked = EmptyList.INSTANCE;
                    }
                    ArrayList<String> bankIds = new ArrayList<>(CollectionUtil.sizeOrDefault(bankPicked, 10));
                    for (Object picked : bankPicked) {
                        bankIds.add(((CachedQuestion) picked).cacheId);
                    }
                    // Rows already picked are excluded by id, so later picks cannot return the
                    // same row twice.
                    ColorPair exclBank = withExcludedIds(baseWhere, baseArgs, bankIds);
                    String cloudWhere = (String) exclBank.first;
                    String[] cloudArgs = (String[]) exclBank.second;
                    Iterable cloudPicked;
                    if (cloudCap > 0 && collection == null) {
                        // The cloud limit is what remains after the bank pick. For example, with
                        // wantCount 10, bankCap 4 and cloudCap 3, the bank takes up to 4 rows and
                        // the cloud pick up to min(3, 10 - 4) = 3.
                        cloudPicked = queryCloudAvailable(db, cloudWhere, cloudArgs,
                                Math.min(cloudCap, wantCount - bankPicked.size()));
                    } else {
                        cloudPicked = EmptyList.INSTANCE;
                    }
                    ArrayList<String> pickedIds = new ArrayList<>(CollectionUtil.sizeOrDefault(bankPicked, 10));
                    for (Object picked : bankPicked) {
                        pickedIds.add(((CachedQuestion) picked).cacheId);
                    }
                    ArrayList<String> cloudIds = new ArrayList<>(CollectionUtil.sizeOrDefault(cloudPicked, 10));
                    for (Object picked : cloudPicked) {
                        cloudIds.add(((CachedQuestion) picked).cacheId);
                    }
                    // excludedIds holds the bank and cloud ids together, and its size drives the
                    // wrong-retry limit at 308.
                    ArrayList excludedIds = ListUtils.plus(pickedIds, cloudIds);
                    ColorPair exclCloud = withExcludedIds(baseWhere, baseArgs, excludedIds);
                    String retryWhere = (String) exclCloud.first;
                    String[] retryArgs = (String[]) exclCloud.second;
                    Iterable retryPicked;
                    if (wrongRetryCap > 0 && collection == null) {
                        // The limit can reach zero or go negative once earlier picks fill the
                        // request; queryWrongQuestions then returns empty without querying.
                        retryPicked = queryWrongQuestions(db, retryWhere, retryArgs,
                                Math.min(wrongRetryCap, wantCount - excludedIds.size()));
                    } else {
                        retryPicked = EmptyList.INSTANCE;
                    }
                    ArrayList<String> retryIds = new ArrayList<>(CollectionUtil.sizeOrDefault(retryPicked, 10));
                    for (Object picked : retryPicked) {
                        retryIds.add(((CachedQuestion) picked).cacheId);
                    }
                    ArrayList allExcluded = ListUtils.plus(excludedIds, retryIds);
                    ColorPair exclRest = withExcludedIds(baseWhere, baseArgs, allExcluded);
                    String restWhere = (String) exclRest.first;
                    String[] restArgs = (String[]) exclRest.second;
                    // For example, with wantCount 10, four bank rows, three cloud rows and two
                    // wrong retries, restTake is 1. If the earlier picks already filled the
                    // request, restTake is zero or less and nothing more is fetched.
                    int restTake = wantCount - allExcluded.size();
                    Iterable rest;
                    if (restTake <= 0) {
                        rest = EmptyList.INSTANCE;
                    } else if (collection == null
                            && StringCheck.equalsIgnoreCase(scope != null ? scope.subject : null, "ALL")) {
                        rest = interleaveBySubject(db, restWhere, restArgs, restTake, round);
                    } else {
                        rest = queryAnyAvailable(db, restWhere, restArgs, restTake);
                    }
                    // The result order is bank, then cloud, then wrong retries, then the rest, and
                    // callers receive the rows in this order.
                    ArrayList chosen = ListUtils.plus(ListUtils.plus(ListUtils.plus(bankPicked, cloudPicked),
                            retryPicked), rest);
                    // Each chosen row is flipped to RESERVED under this round with the same
                    // timestamp. The "state = AVAILABLE" guard means a row is only claimed from
                    // AVAILABLE.
                    for (Object entry : chosen) {
                        CachedQuestion question = (CachedQuestion) entry;
                        ContentValues update = new ContentValues();
                        update.put("state", "RESERVED");
                        update.put("reserved_by", round);
                        update.put("reserved_at", Long.valueOf(nowMillis));
                        db.update("quiz_question_cache", update, "cache_id = ? AND state = ?",
                                new String[]{question.cacheId, "AVAILABLE"});
                    }
                    // The commit is marked before the copies are built, and the finally block's
                    // endTransaction applies it. Callers get copies made by CachedQuestion.copyOf
                    // rather than the list read from the cursor.
                    db.setTransactionSuccessful();
                    List<CachedQuestion> resultList = new ArrayList<>(CollectionUtil.sizeOrDefault(chosen, 10));
                    for (Object entry : chosen) {
                        resultList.add(CachedQuestion.copyOf((CachedQuestion) entry));
                    }
                    return resultList;
                } catch (QuizException e) {
                    throw e;
                } catch (Exception e) {
                    throw new QuizException("reserve failed", e);
                } finally {
                    db.endTransaction();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An empty id list returns the inputs unchanged. Otherwise a "cache_id NOT IN (...)" clause is
     * appended, and the ids are added as bind arguments after the existing ones, in list order.
     */
    public static final ColorPair withExcludedIds(String where, String[] args, ArrayList ids) {
        if (ids.isEmpty()) {
            return new ColorPair(where, args);
        }
        String excludedWhere = where + " AND cache_id NOT IN ("
                + ListUtils.joinToString(ids, ",", null, null, new SwitchMapper(16), 30) + ")";
        Object[] excludedArgs = ArrayUtils.plusArray(args, ids.toArray(new String[0]));
        return new ColorPair(excludedWhere, excludedArgs);
    }

    /**
     * Any source other than "cloud" or "gateway-ai" maps to "local". For a cloud source, deviceNo
     * "A1" gives "cloud:A1", while a blank deviceNo gives null so callers skip scoped writes.
     */
    public static String scopeKeyFor(QuizSession session, String deviceNo) {
        String source = session.source;
        if (!source.equals("cloud") && !source.equals("gateway-ai")) {
            return "local";
        }
        if (StringUtils.isBlank(deviceNo)) {
            return null;
        }
        return "cloud:".concat(deviceNo);
    }

    /** 清理已作答的行，然后释放本轮 RESERVED。 */
    public static boolean settleRound(String roundId, String scopeKey, List answers) {
        synchronized (lock) {
            SQLiteDatabase db = writableDatabase();
            if (db == null) {
                return false;
            }
            db.beginTransaction();
            boolean ok;
            try {
                // Deleting before releasing means rows answered in this round are gone before the
                // remaining RESERVED rows become AVAILABLE again, so an answered question never
                // returns to the pool.
                removeStaleRows(db, roundId, scopeKey, answers);
                ContentValues release = new ContentValues();
                release.put("state", "AVAILABLE");
                release.putNull("reserved_by");
                release.putNull("reserved_at");
                db.update("quiz_question_cache", release,
                        "scope_key = ? AND state = ? AND reserved_by = ?",
                        new String[]{scopeKey, "RESERVED", roundId});
                db.setTransactionSuccessful();
                ok = true;
            } catch (Exception e) {
                Log.e("QuizQuestionCache", "settle round failed", e);
                ok = false;
            } finally {
                db.endTransaction();
            }
            return ok;
        }
    }

    /**
     * For example, round "preset-v18" and question "q1" give "local:preset-v18:q1". That value
     * matches the "local:preset-v%" pattern that importSeedBank deletes before re-importing.
     */
    public static String generateLocalSourceRef(String roundId, String questionId) {
        return "local:" + roundId + ":" + questionId;
    }

    /** 与 {@link #settleRound} 相同的清理，但不释放 RESERVED。 */
    public static void writeAnswers(String roundId, String scopeKey, List answers) {
        synchronized (lock) {
            SQLiteDatabase db = writableDatabase();
            if (db == null) {
                return;
            }
            db.beginTransaction();
            try {
                removeStaleRows(db, roundId, scopeKey, answers);
                db.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e("QuizQuestionCache", "write answers failed", e);
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Only cacheId and questionId of each AnswerWrite are read. The row is looked up by cache_id
     * when one is given, otherwise by question_id, and at most one row per answer is considered
     * because of LIMIT 1. Answers with neither id, or with no matching row in scopeKey, are
     * skipped. The caller must hold lock and have an open transaction.
     */
    public static void removeStaleRows(SQLiteDatabase db, String roundId, String scopeKey, List answers)
            throws IOException {
        for (AnswerWrite answer : (List<AnswerWrite>) answers) {
            String cacheId = answer.cacheId;
            String questionId = answer.questionId;
            boolean noCacheId = StringUtils.isBlank(cacheId);
            String lastRoundId = null;
            AnswerRow row = null;
            lookup:
            {
                String[] args;
                String where;
                if (!noCacheId) {
                    args = new String[]{scopeKey, answer.cacheId};
                    where = "scope_key = ? AND cache_id = ?";
                } else {
                    if (StringUtils.isBlank(questionId)) {
                        break lookup;
                    }
                    args = new String[]{scopeKey, questionId};
                    where = "scope_key = ? AND question_id = ?";
                }
                try (Cursor cursor = db.rawQuery(StringJoin.of("SELECT cache_id, state, last_round_id, wrong_count FROM quiz_question_cache WHERE ",
                        where, " LIMIT 1"), args)) {
                    if (cursor.moveToFirst()) {
                        String rowId = cursor.getString(0);
                        String state = cursor.getString(1);
                        if (!cursor.isNull(2)) {
                            lastRoundId = cursor.getString(2);
                        }
                        int wrongCount = cursor.getInt(3);
                        row = new AnswerRow(rowId, state, lastRoundId, wrongCount);
                    }
                }
            }
            // Besides the cases in the rule below, AVAILABLE and EXPIRED rows are always kept. A
            // CONSUMED row whose last_round_id is set and non-blank is also kept, whichever round
            // it names.
            if (row == null) {
                continue;
            }
            String rowId = row.cacheId;
            String state = row.state;
            String rowRoundId = row.lastRoundId;
            // 删除 RESERVED 行，以及不属于本轮且无轮次记录的 CONSUMED 行
            if (state.equals("CONSUMED") && Objects.equals(rowRoundId, roundId)
                    || !state.equals("RESERVED")
                    && (!state.equals("CONSUMED") || rowRoundId != null && !StringUtils.isBlank(rowRoundId))) {
                continue;
            }
            db.delete("quiz_question_cache", "cache_id = ?", new String[]{rowId});
        }
    }

    /**
     * A null scope adds no SQL and no arguments. Otherwise only grade and semester are filtered,
     * passed as strings, so grade 5 and semester 2 bind "5" and "2"; subject, unit and type are
     * not narrowed here.
     */
    public static ColorPair scopeFilter(QuizAnswerScope scope) {
        if (scope == null) {
            return new ColorPair("", EmptyList.INSTANCE);
        }
        List args = ArrayUtils.asList(new String[]{String.valueOf(scope.grade), String.valueOf(scope.semester)});
        return new ColorPair(" AND scope_grade = ? AND scope_semester = ?", args);
    }

    /**
     * A session without a run yields an empty list. Submissions whose questionId matches no
     * session item are dropped. The item lookup is a linear scan of session.items for each
     * submission.
     */
    public static List toAnswerRecords(QuizSession session) {
        QuizRun run = session.run;
        if (run == null) {
            return EmptyList.INSTANCE;
        }
        Iterable submissions = run.submissions;
        List<AnswerWrite> answers = new ArrayList<>();
        for (QuizSubmission submission : (Iterable<QuizSubmission>) submissions) {
            QuizItem sessionItem = null;
            for (QuizItem item : (List<QuizItem>) session.items) {
                if (item.questionId.equals(submission.questionId)) {
                    sessionItem = item;
                    break;
                }
            }
            if (sessionItem == null) {
                continue;
            }
            List optionOrder = sessionItem.optionOrder;
            Number selectedIndex = submission.selectedIndex;
            Integer original = null;
            // The displayed index is mapped back through optionOrder, which holds the original
            // option index at each shown position. For example, with optionOrder [2, 0, 3, 1], a
            // selected index of 1 is recorded as 0. An empty optionOrder keeps the index as shown,
            // and a null selection stays null.
            if (selectedIndex != null) {
                int idx = selectedIndex.intValue();
                original = optionOrder.isEmpty()
                        ? Integer.valueOf(idx) : (Integer) ListUtils.getOrNull(idx, optionOrder);
            }
            answers.add(new AnswerWrite(
                    sessionItem.cacheId,
                    sessionItem.questionId,
                    original,
                    submission.correct,
                    submission.timedOut,
                    submission.answeredAt));
        }
        return answers;
    }

    /** defaultsMask 0x40：非题库来源；0x80：不写入作答范围。 */
    public static AppendResult appendQuestions(SQLiteDatabase db, String roundId, List items, long nowMillis,
                                               QuizAnswerScope answerScope, int defaultsMask)
            throws IOException, NoSuchAlgorithmException, JSONException {
        boolean isBanked = (defaultsMask & 0x40) == 0;
        final QuizAnswerScope stamp = (defaultsMask & 0x80) != 0 ? null : answerScope;
        String defaultSourceKind = isBanked ? "BANK" : "LOCAL";
        int total;
        try (Cursor cursor = db.rawQuery(
                "SELECT COUNT(*) FROM quiz_question_cache WHERE scope_key = ?",
                new String[]{"local"})) {
            total = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        // The local scope holds at most 6000 rows in total, counting every state. For example,
        // with 5998 rows present, two items are inserted, and each later insertable item counts as
        // rejected and sets capped.
        int room = 6000 - total;
        int remainingCache = room < 0 ? 0 : room;
        Set<String> batchFingerprints = new LinkedHashSet<>();
        List<CachedQuestion> appended = new ArrayList<>();
        int duplicates = 0;
        int rejected = 0;
        boolean capped = false;
        for (QuizItem item : (List<QuizItem>) items) {
            String sourceKind;
            // An "ai-" question id is stored as CLOUD only when the batch is banked. Unbanked
            // batches are always LOCAL.
            if (isBanked && StringCheck.startsWith(item.questionId, "ai-")) {
                sourceKind = "CLOUD";
            } else {
                sourceKind = defaultSourceKind;
            }
            // This normalized copy is what gets validated, fingerprinted and stored; the incoming
            // item itself is never written.
            QuizItem normalized = QuizItem.copy$default(item, null, 0, 0, 0, "", sourceKind, "", EmptyList.INSTANCE, 8388607);
            String questionId = normalized.questionId;
            boolean valid;
            try {
                // The item must survive a serialize-then-parse round trip, so every row written
                // here can be parsed again by readRow. A throw or a null parse counts the item as
                // rejected.
                String itemJson = SessionCodec.itemToJson(normalized).toString();
                valid = SessionCodec.parseItem(itemJson) != null;
            } catch (Throwable e) {
                valid = false;
            }
            if (!valid) {
                rejected++;
                continue;
            }
            // Wrong-retry items skip every duplicate check and are limited only by the row cap.
            // All other items are checked against the batch, against the table by fingerprint, and
            // against the table by source reference.
            if (!normalized.isWrongRetry) {
                String fingerprint = fingerprint(normalized);
                // LinkedHashSet.add returns false for a repeat, so the second identical question
                // within one batch counts as a duplicate before the database is asked.
                if (!batchFingerprints.add(fingerprint)) {
                    duplicates++;
                    continue;
                }
                boolean cached;
                try (Cursor cursor = db.rawQuery(StringJoin.of("SELECT 1 FROM quiz_question_cache WHERE ",
                        "scope_key = ? AND fingerprint = ? AND collection_id IS NULL", " LIMIT 1"),
                        new String[]{"local", fingerprint})) {
                    cached = cursor.moveToFirst();
                }
                if (cached) {
                    duplicates++;
                    continue;
                }
                if (remainingCache > 0) {
                    String sourceRef;
                    if (isBanked && sourceKind.equals("BANK")) {
                        sourceRef = "bank:" + roundId + ":" + questionId;
                    } else if (isBanked) {
                        sourceRef = "ai:" + roundId + ":" + questionId;
                    } else {
                        sourceRef = generateLocalSourceRef(roundId, questionId);
                    }
                    boolean sourceExists;
                    // This probe uses the same source_ref format that insertQuestion writes.
                    // Re-running a batch with the same roundId therefore finds each question
                    // already present and counts it as a duplicate instead of inserting it again.
                    try (Cursor cursor = db.rawQuery(
                            "SELECT 1 FROM quiz_question_cache WHERE source_kind = ? AND source_ref = ? LIMIT 1",
                            new String[]{sourceKind, sourceRef})) {
                        sourceExists = cursor.moveToFirst();
                    }
                    if (!sourceExists) {
                        appended.add(insertQuestion(db, roundId, normalized, fingerprint, nowMillis, isBanked, stamp));
                        remainingCache--;
                        continue;
                    }
                    duplicates++;
                    continue;
                }
                rejected++;
            } else {
                if (remainingCache > 0) {
                    appended.add(insertQuestion(db, roundId, normalized,
                            fingerprint(normalized), nowMillis, isBanked, stamp));
                    remainingCache--;
                    continue;
                }
                rejected++;
            }
            // Reached only when room ran out, so capped means at least one insertable item was
            // turned away because of the 6000-row limit.
            capped = true;
        }
        return new AppendResult(appended.size(), duplicates, rejected, capped, appended);
    }

    /** Cache rows visible to the local picker for one collection. */
    public static int collectionAvailableCount(long nowMillis, String collectionId, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            nowMillis = System.currentTimeMillis();
        }
        synchronized (lock) {
            if (!StringUtils.isBlank(collectionId)) {
                SQLiteDatabase db = writableDatabase();
                if (db == null) {
                    return 0;
                }
                try {
                    expireStale(db, "local", nowMillis);
                    try (Cursor cursor = db.rawQuery(
                            "SELECT COUNT(*) FROM quiz_question_cache WHERE scope_key = ? AND state = ? AND (expires_at IS NULL OR expires_at > ?) AND collection_id = ?",
                            new String[]{"local", "AVAILABLE", String.valueOf(nowMillis), collectionId})) {
                        return cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    }
                } catch (Throwable err) {
                    Log.e("QuizQuestionCache", "collection available count failed", err);
                    return 0;
                }
            }
        }
        return 0;
    }

    /** {@code answerScope} 非 null 时在 SQL 层收窄年级/学期。 */
    public static int countAvailableInScope(String scopeKey, long nowMillis, QuizAnswerScope answerScope,
                                            Map map) {
        synchronized (lock) {
            if (answerScope == null) {
                return getCounts(nowMillis, scopeKey).available;
            }
            SQLiteDatabase db = writableDatabase();
            if (db == null) {
                return 0;
            }
            try {
                expireStale(db, scopeKey, nowMillis);
                QuizPrefsStore.getCurrentUnits();
                ColorPair scopeFilter = scopeFilter(answerScope);
                String scopeWhere = (String) scopeFilter.first;
                List scopeArgs = (List) scopeFilter.second;
                try (Cursor cursor = db.rawQuery(
                        "SELECT COUNT(*) FROM quiz_question_cache WHERE scope_key = ? AND state = ? AND (expires_at IS NULL OR expires_at > ?)"
                                + scopeWhere,
                        (String[]) ArrayUtils.plusAll(
                                new String[]{scopeKey, "AVAILABLE", String.valueOf(nowMillis)}, scopeArgs))) {
                    return cursor.moveToFirst() ? cursor.getInt(0) : 0;
                }
            } catch (Throwable err) {
                Log.e("QuizQuestionCache", "scoped available count failed", err);
                return 0;
            }
        }
    }

    /**
     * The mask bits are 1 (force scope "local"), 2 (use the current time) and 4 (drop
     * answerScope). For example, mask 5 counts the whole local scope at the given nowMillis.
     */
    public static int countAvailable(String scopeKey, long nowMillis, QuizAnswerScope answerScope, Map map,
                                     int defaultsMask) {
        String effectiveScope = (defaultsMask & 1) != 0 ? "local" : scopeKey;
        long effectiveNow = (defaultsMask & 2) != 0 ? System.currentTimeMillis() : nowMillis;
        QuizAnswerScope scope = (defaultsMask & 4) != 0 ? null : answerScope;
        return countAvailableInScope(effectiveScope, effectiveNow, scope, map);
    }

    /**
     * Lists upper-cased subjects of available, unexpired local rows matching base's grade and
     * semester, sorted by SQL. Null, blank and "ALL" subjects are left out. No expiry update is
     * written here; the expires_at test alone hides stale rows. Failures return an empty list.
     */
    public static List listSubjectsWithAvailable(QuizAnswerScope base, Map map) {
        long nowMillis = System.currentTimeMillis();
        synchronized (lock) {
            SQLiteDatabase db = writableDatabase();
            if (db == null) {
                return EmptyList.INSTANCE;
            }
            QuizAnswerScope scope = QuizAnswerScope.copy(base, 0, 0, "ALL", 51);
            QuizPrefsStore.getCurrentUnits();
            ColorPair scopeFilter = scopeFilter(scope);
            String scopeWhere = (String) scopeFilter.first;
            List scopeArgs = (List) scopeFilter.second;
            try {
                List<String> subjects = new ArrayList<>();
                try (Cursor cursor = db.rawQuery(
                        "SELECT DISTINCT UPPER(scope_subject) FROM quiz_question_cache WHERE scope_key = ? AND state = ? AND (expires_at IS NULL OR expires_at > ?)"
                                + scopeWhere + " ORDER BY UPPER(scope_subject)",
                        (String[]) ArrayUtils.plusAll(
                                new String[]{"local", "AVAILABLE", String.valueOf(nowMillis)}, scopeArgs))) {
                    while (cursor.moveToNext()) {
                        String subject = cursor.getString(0);
                        subjects.add(subject == null ? "" : subject);
                    }
                }
                List<String> out = new ArrayList<>();
                for (String subject : subjects) {
                    if (!StringUtils.isBlank(subject) && !subject.equals("ALL")) {
                        out.add(subject);
                    }
                }
                return out;
            } catch (Throwable err) {
                Log.e("QuizQuestionCache", "available subjects failed", err);
                return EmptyList.INSTANCE;
            }
        }
    }

    /**
     * Covers only the local scope. total counts every row, including rows with a null or unknown
     * state. For example, the groups (CONSUMED, CORRECT, 4), (CONSUMED, null, 1) and (AVAILABLE,
     * null, 10) give total 15, consumedCorrect 4, consumedOther 1 and available 10.
     */
    public static BankCounts getBankCounts() {
        long nowMillis = System.currentTimeMillis();
        synchronized (lock) {
            SQLiteDatabase db = writableDatabase();
            if (db == null) {
                return new BankCounts();
            }
            try {
                expireStale(db, "local", nowMillis);
                int total = 0;
                int available = 0;
                int reserved = 0;
                int consumedCorrect = 0;
                int consumedWrong = 0;
                int consumedOther = 0;
                int expired = 0;
                try (Cursor cursor = db.rawQuery(
                        "SELECT state, last_result, COUNT(*) FROM quiz_question_cache WHERE scope_key = ? GROUP BY state, last_result",
                        new String[]{"local"})) {
                    while (cursor.moveToNext()) {
                        String state = cursor.getString(0);
                        String result = cursor.isNull(1) ? null : cursor.getString(1);
                        int count = cursor.getInt(2);
                        total += count;
                        if (state == null) {
                            continue;
                        }
                        switch (state) {
                            case "EXPIRED":
                                expired += count;
                                break;
                            case "CONSUMED":
                                if ("CORRECT".equals(result)) {
                                    consumedCorrect += count;
                                } else if ("WRONG".equals(result)) {
                                    consumedWrong += count;
                                } else {
                                    consumedOther += count;
                                }
                                break;
                            case "RESERVED":
                                reserved += count;
                                break;
                            case "AVAILABLE":
                                available += count;
                                break;
                            default:
                                break;
                        }
                    }
                }
                return new BankCounts(total, available, reserved,
                        consumedCorrect, consumedWrong, consumedOther, expired);
            } catch (Throwable err) {
                Log.e("QuizQuestionCache", "bank counts failed", err);
                return new BankCounts();
            }
        }
    }

    /**
     * The ordinal of kind chooses the extra filter: 0 deletes only rows without a collection, 1
     * only rows with one, 2 every row of scopeKey, and any other ordinal throws. Delete errors are
     * logged, not thrown.
     */
    public static void clearBank(String scopeKey) {
        QuizScope kind = QuizScope.COURSE_AI;
        synchronized (lock) {
            SQLiteDatabase db = writableDatabase();
            if (db == null) {
                return;
            }
            String[] extraArgs = new String[0];
            ColorPair scopeFilter;
            switch (kind.ordinal()) {
                case 0:
                    scopeFilter = new ColorPair(" AND collection_id IS NULL", new String[0]);
                    break;
                case 1:
                    scopeFilter = new ColorPair(" AND collection_id IS NOT NULL", new String[0]);
                    break;
                case 2:
                    scopeFilter = new ColorPair("", new String[0]);
                    break;
                default:
                    throw new IllegalStatusException(0);
            }
            String where = "scope_key = ?" + scopeFilter.first;
            String[] args = (String[]) ArrayUtils.plusArray(
                    ArrayUtils.plusArray(new String[]{scopeKey}, extraArgs), (String[]) scopeFilter.second);
            try {
                db.delete("quiz_question_cache", where, args);
            } catch (Throwable throwable) {
                Log.e("QuizQuestionCache", "clear bank failed", throwable);
            }
        }
    }

    /**
     * "cloud:%" is a prefix match, so it removes every device scope built by scopeKeyFor and
     * leaves "local" untouched.
     */
    public static void clearCloudScopes() {
        synchronized (lock) {
            SQLiteDatabase db = writableDatabase();
            if (db == null) {
                return;
            }
            try {
                db.delete("quiz_question_cache", "scope_key LIKE ?", new String[]{"cloud:%"});
            } catch (Throwable throwable) {
                Log.e("QuizQuestionCache", "clear cloud scopes failed", throwable);
            }
        }
    }

    /**
     * Deletes AVAILABLE and RESERVED rows, including rows reserved by a round still in progress,
     * and keeps CONSUMED and EXPIRED rows. In the local scope, rows belonging to a collection are
     * spared.
     */
    public static void clearUnconsumed(String scopeKey) {
        synchronized (lock) {
            SQLiteDatabase db = writableDatabase();
            if (db == null) {
                return;
            }
            String collectionWhere = scopeKey.equals("local") ? " AND collection_id IS NULL" : "";
            try {
                db.delete("quiz_question_cache", "scope_key = ? AND state IN (?, ?)".concat(collectionWhere),
                        new String[]{scopeKey, "AVAILABLE", "RESERVED"});
            } catch (Throwable throwable) {
                Log.e("QuizQuestionCache", "clear unconsumed failed", throwable);
            }
        }
    }

    /**
     * Expires stale rows first, so EXPIRED includes rows that just timed out. GROUP BY state gives
     * one row per state, which is why each slot is assigned rather than summed. States outside the
     * four are ignored, and errors return all zeros.
     */
    public static QuizCounts getCounts(long nowMillis, String scopeKey) {
        synchronized (lock) {
            SQLiteDatabase db = writableDatabase();
            if (db == null) {
                return new QuizCounts(0, 0, 0, 0);
            }
            try {
                expireStale(db, scopeKey, nowMillis);
                int[] counts = new int[4]; // available, reserved, consumed, expired
                try (Cursor cursor = db.rawQuery(
                        "SELECT state, COUNT(*) FROM quiz_question_cache WHERE scope_key = ? GROUP BY state",
                        new String[]{scopeKey})) {
                    while (cursor.moveToNext()) {
                        String state = cursor.getString(0);
                        int index = -1;
                        if ("AVAILABLE".equals(state)) index = 0;
                        else if ("RESERVED".equals(state)) index = 1;
                        else if ("CONSUMED".equals(state)) index = 2;
                        else if ("EXPIRED".equals(state)) index = 3;
                        if (index >= 0) counts[index] = cursor.getInt(1);
                    }
                }
                return new QuizCounts(counts[0], counts[1], counts[2], counts[3]);
            } catch (Throwable err) {
                Log.e("QuizQuestionCache", "counts failed", err);
                return new QuizCounts(0, 0, 0, 0);
            }
        }
    }

    /**
     * getWritableDatabase may create or upgrade the database on first use. An exception from
     * opening is not caught here; it reaches whichever caller made the call.
     */
    public static SQLiteDatabase writableDatabase() {
        SQLiteOpenHelper helper = QuizQuestionCache.dbHelper;
        if (helper != null) {
            return helper.getWritableDatabase();
        }
        return null;
    }

    /**
     * Only AVAILABLE rows of one scope are expired, and a row whose expires_at equals now already
     * counts as expired, matching the "expires_at > ?" availability tests. RESERVED rows are never
     * expired here. Rows written by insertQuestion have a NULL expires_at and are never expired by
     * this method.
     */
    public static void expireStale(SQLiteDatabase db, String scopeKey, long nowMillis) {
        ContentValues values = new ContentValues();
        values.put("state", "EXPIRED");
        db.update("quiz_question_cache", values,
                "scope_key = ? AND state = ? AND expires_at IS NOT NULL AND expires_at <= ?",
                new String[]{scopeKey, "AVAILABLE", String.valueOf(nowMillis)});
    }

    /** 题干、选项与答案的 SHA-256 十六进制摘要，用于去重。 */
    public static String fingerprint(QuizItem item) throws IOException, NoSuchAlgorithmException {
        // Locale.ROOT keeps the lower-casing the same on every device, whatever the user's
        // language setting.
        String normalizedStem = StringUtils.trim(item.prompt).toString().toLowerCase(Locale.ROOT);
        String digestInput = normalizedStem + " "
                + ListUtils.joinToString(item.options, " ", null, null, new SwitchMapper(15), 30)
                + " " + item.answerIndex;
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = digestInput.getBytes(CharsetConstants.UTF8);
        byte[] hash = digest.digest(bytes);
        StringBuilder builder = new StringBuilder();
        builder.append("");
        int count = 0;
        for (byte b : hash) {
            if (++count > 1) {
                builder.append("");
            }
            builder.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
        }
        builder.append("");
        return builder.toString();
    }

    /**
     * Runs only when TvStore is ready and dbHelper is set, and only while the stored seed version
     * is below 18. Elements that are not objects or fail to parse are counted as skipped. The
     * return value is the number of rows appended, which is 0 when everything was a duplicate even
     * though the version is still recorded.
     */
    public static int importSeedBank(QuizQuestionCache cache, String seedBankJson) {
        long nowMillis = System.currentTimeMillis();
        boolean storeReady = TvStore.initialized;
        int appendedCount = 0;
        if (storeReady && QuizQuestionCache.dbHelper != null) {
            MMKV mmkv = TvStore.mmkv;
            int seedVersion;
            if (mmkv != null) {
                seedVersion = mmkv.b(0, "quiz.seedBankVersion");
            } else {
                SharedPreferences prefs = TvStore.preferences;
                seedVersion = prefs != null ? prefs.getInt("quiz.seedBankVersion", 0) : 0;
            }
            if (seedVersion < 18) {
                JSONArray items;
                try {
                    items = new JSONObject(seedBankJson).optJSONArray("items");
                } catch (Throwable parseErr) {
                    items = null;
                }
                if (items == null) {
                    Log.e("QuizSeedBank", "seed bank v18 has no items array");
                } else {
                    List<QuizItem> parsed = new ArrayList<>(items.length());
                    int length = items.length();
                    int skipped = 0;
                    for (int index = 0; index < length; index++) {
                        JSONObject obj = items.optJSONObject(index);
                        String itemJson = obj != null ? obj.toString() : null;
                        QuizItem item = itemJson != null ? SessionCodec.parseItem(itemJson) : null;
                        if (item == null) {
                            skipped++;
                        } else {
                            parsed.add(item);
                        }
                    }
                    if (parsed.isEmpty()) {
                        Log.e("QuizSeedBank", "seed bank v18 has no valid items (" + skipped + " skipped)");
                    } else {
                        AppendResult result;
                        synchronized (lock) {
                            if (StringUtils.isBlank("preset-v18") || parsed.isEmpty()) {
                                result = new AppendResult(parsed.size());
                            } else {
                                SQLiteDatabase db = writableDatabase();
                                if (db == null) {
                                    result = new AppendResult(parsed.size());
                                } else {
                                    db.beginTransaction();
                                    try {
                                        // 替换 preset 来源行；RESERVED 不动，防正在答的一局被抽走。
                                        db.delete("quiz_question_cache",
                                                "scope_key = ? AND source_kind = ? AND source_ref LIKE ? AND state != ?",
                                                new String[]{"local", "LOCAL", "local:preset-v%", "RESERVED"});
                                        // Mask 240 stores the items as LOCAL with source_ref
                                        // "local:preset-v18:<questionId>", which the delete
                                        // pattern above will match on the next import.
                                        result = appendQuestions(db, "preset-v18", parsed, nowMillis, null, 240);
                                        db.setTransactionSuccessful();
                                    } catch (Exception e) {
                                        Log.e("QuizQuestionCache", "replace seed questions failed", e);
                                        result = new AppendResult(parsed.size());
                                    } finally {
                                        db.endTransaction();
                                    }
                                }
                            }
                        }
                        // The version is saved only when something was appended or found as a
                        // duplicate. An import where every item was rejected leaves the version
                        // unchanged, so it is tried again on the next call.
                        if (result.appended == 0 && result.duplicates == 0) {
                            Log.w("QuizSeedBank", "seed bank v18 imported nothing: rejected=" + result.rejected);
                        } else {
                            MMKV versionStore = TvStore.mmkv;
                            if (versionStore != null) {
                                if (!versionStore.h(18, "quiz.seedBankVersion")) {
                                    Log.w("TvStore", "encode failed: ".concat("quiz.seedBankVersion"));
                                }
                            } else {
                                SharedPreferences prefs = TvStore.preferences;
                                if (prefs != null) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    if (editor != null) {
                                        SharedPreferences.Editor updated = editor.putInt("quiz.seedBankVersion", 18);
                                        if (updated != null) {
                                            updated.apply();
                                        }
                                    }
                                }
                            }
                            MMKV syncStore = TvStore.mmkv;
                            if (syncStore != null) {
                                syncStore.q();
                            }
                            Log.i("QuizSeedBank",
                                    QuizLogText.countsLine(result.appended, "seed bank v18: appended=",
                                            result.duplicates, " duplicates=", " rejected=")
                                            .append(result.rejected)
                                            .append(" skipped=").append(skipped).toString());
                            appendedCount = result.appended;
                        }
                    }
                }
                return appendedCount;
            }
        }
        return 0;
    }

    /**
     * Only READY sessions whose source does not start with "cloud" are appended; a "gateway-ai"
     * source passes this check. Every skip or failure path returns the single-argument
     * AppendResult, and finishSession reads only its rejected field.
     */
    public static AppendResult appendLocalQuestions(QuizSession session, long nowMillis) {
        if (session.status != SessionState.READY) {
            return new AppendResult(session.items.size());
        }
        if (StringCheck.startsWith(session.source, "cloud")) {
            return new AppendResult(session.items.size());
        }
        String batchId = session.id;
        List items = session.items;
        synchronized (lock) {
            if (StringUtils.isBlank(batchId) || items.isEmpty()) {
                return new AppendResult(items.size());
            }
            SQLiteDatabase db = writableDatabase();
            if (db != null) {
                db.beginTransaction();
                AppendResult result;
                try {
                    // sessionId serves as the batch round, so source_ref becomes
                    // "local:<sessionId>:<questionId>". Appending the same session twice therefore
                    // meets the source_ref duplicate check.
                    result = appendQuestions(db, batchId, items, nowMillis, null, 240);
                    db.setTransactionSuccessful();
                } catch (Exception e) {
                    Log.e("QuizQuestionCache", "append local questions failed", e);
                    result = new AppendResult(items.size());
                } finally {
                    db.endTransaction();
                }
                return result;
            }
            return new AppendResult(items.size());
        }
    }

    /**
     * The caller must hold lock and an open transaction. The source kind is CLOUD when the item
     * says CLOUD, otherwise BANK for banked batches or LOCAL. The source reference uses the same
     * format that appendQuestions probed. Each row gets a fresh random UUID, scope "local", no
     * collection, no expiry, state AVAILABLE and wrong_count 0.
     */
    public static CachedQuestion insertQuestion(SQLiteDatabase db, String roundId, QuizItem item,
                                                String fingerprint, long now, boolean banked,
                                                QuizAnswerScope answerScope) throws JSONException {
        Integer zero = 0;
        String itemSourceKind = item.sourceKind;
        String questionId = item.questionId;
        String sourceKind = "CLOUD";
        if (!itemSourceKind.equals("CLOUD")) {
            if (banked) {
                sourceKind = "BANK";
            } else {
                sourceKind = "LOCAL";
            }
        }
        String sourceRefValue;
        if (banked && sourceKind.equals("BANK")) {
            sourceRefValue = "bank:" + roundId + ":" + questionId;
        } else if (banked) {
            sourceRefValue = "ai:" + roundId + ":" + questionId;
        } else {
            sourceRefValue = generateLocalSourceRef(roundId, questionId);
        }
        String cacheId = UUID.randomUUID().toString();
        ContentValues values = new ContentValues();
        values.put("cache_id", cacheId);
        values.put("question_json", SessionCodec.itemToJson(item).toString());
        values.put("question_id", questionId);
        values.put("source_kind", sourceKind);
        values.put("source_ref", sourceRefValue);
        values.put("scope_key", "local");
        values.putNull("collection_id");
        Integer grade = item.scopeGrade;
        if (grade == null) {
            values.putNull("scope_grade");
        } else {
            values.put("scope_grade", grade);
        }
        Integer semester = item.scopeSemester;
        if (semester == null) {
            values.putNull("scope_semester");
        } else {
            values.put("scope_semester", semester);
        }
        values.put("scope_subject", item.scopeSubject);
        values.put("scope_textbook", item.scopeTextbook);
        values.put("scope_type", item.scopeType);
        Integer scopeUnit = item.scopeUnitNo;
        if (scopeUnit == null) {
            values.putNull("scope_unit_no");
        } else {
            values.put("scope_unit_no", scopeUnit);
        }
        values.put("difficulty", item.difficulty);
        // For banked inserts with an answer scope, the scope's grade, semester, upper-cased type,
        // subject and unit replace the values taken from the item, so reserve's grade and semester
        // filter matches the scope the row was fetched for.
        if (banked && answerScope != null) {
            values.put("scope_grade", Integer.valueOf(answerScope.grade));
            values.put("scope_semester", Integer.valueOf(answerScope.semester));
            String normalizedScope = answerScope.scopeType.toUpperCase(Locale.ROOT);
            values.put("scope_type", normalizedScope);
            values.put("scope_subject", answerScope.subject);
            Integer answerUnit = answerScope.unitNo;
            if (answerUnit == null) {
                values.putNull("scope_unit_no");
            } else {
                values.put("scope_unit_no", answerUnit);
            }
        }
        values.put("fingerprint", fingerprint);
        values.put("state", "AVAILABLE");
        values.putNull("reserved_by");
        values.put("received_at", Long.valueOf(now));
        values.putNull("expires_at");
        values.putNull("reserved_at");
        values.putNull("consumed_at");
        values.put("last_result", (String) null);
        values.put("wrong_count", zero);
        values.put("answered_at", (Long) null);
        values.put("last_round_id", (String) null);
        values.put("last_timed_out", zero);
        values.put("last_selected_index", (Integer) null);
        // insertOrThrow throws on a constraint failure instead of returning -1, so the caller's
        // transaction rolls back rather than recording a row that was not written.
        db.insertOrThrow("quiz_question_cache", null, values);
        return new CachedQuestion(cacheId, item, sourceKind, sourceRefValue, "local",
                null, now, null, "AVAILABLE");
    }

    /**
     * Counts local rows that are AVAILABLE or RESERVED and not past expiry. A RESERVED row with a
     * past expires_at is left out by the SQL test, even though expireStale never changes its
     * state. map is not read, and errors return 0.
     */
    public static int getPendingCount(long nowMillis, Map map) {
        synchronized (lock) {
            SQLiteDatabase db = writableDatabase();
            if (db == null) {
                return 0;
            }
            try {
                expireStale(db, "local", nowMillis);
                int count;
                String sql = "SELECT COUNT(*) FROM quiz_question_cache"
                        + " WHERE scope_key = ? AND state IN (?, ?)"
                        + " AND (expires_at IS NULL OR expires_at > ?)";
                String[] args = new String[]{"local", "AVAILABLE", "RESERVED", String.valueOf(nowMillis)};
                try (Cursor cursor = db.rawQuery(sql, args)) {
                    count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                }
                return count;
            } catch (Throwable err) {
                Log.e("QuizQuestionCache", "pending count failed", err);
                return 0;
            }
        }
    }

    /**
     * Removes every row in every scope and state, reserved rows of a live round included.
     */
    public static void clearAll() {
        synchronized (lock) {
            SQLiteDatabase db = writableDatabase();
            if (db == null) {
                return;
            }
            try {
                db.delete("quiz_question_cache", null, null);
            } catch (Throwable ignored) {
                // 清表失败时静默忽略
            }
        }
    }

    /**
     * Adds source_kind = CLOUD to the caller's filter and takes the oldest rows first, with rowid
     * breaking ties so the same data always yields the same order. The bind arguments are the
     * caller's, then "CLOUD", then the limit.
     */
    public static List queryCloudAvailable(SQLiteDatabase db, String where, String[] args, int limit)
            throws QuizException, IOException {
        if (limit <= 0) {
            return EmptyList.INSTANCE;
        }
        ArrayList<CachedQuestion> list = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(StringJoin.of("SELECT cache_id, question_json, source_kind, source_ref, scope_key, collection_id, received_at, expires_at, state, last_result, wrong_count, answered_at, last_timed_out, last_selected_index FROM quiz_question_cache WHERE ",
                where, " AND source_kind = ? ORDER BY received_at ASC, rowid ASC LIMIT ?"),
                (String[]) ArrayUtils.plusArray(args, new String[]{"CLOUD", String.valueOf(limit)}))) {
            while (cursor.moveToNext()) {
                list.add(readRow(cursor));
            }
        }
        return list;
    }

    /** 按科目轮流取题，起始科目由 roundId 的哈希决定。 */
    public static ArrayList interleaveBySubject(SQLiteDatabase db, String where, String[] args, int limit,
                                                String roundId) throws QuizException, IOException {
        ArrayList<String> subjects = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(StringJoin.of("SELECT UPPER(scope_subject) FROM quiz_question_cache WHERE ", where,
                " GROUP BY UPPER(scope_subject)"), args)) {
            while (cursor.moveToNext()) {
                String subject = cursor.getString(0);
                if (subject == null) {
                    subject = "";
                }
                subjects.add(subject);
            }
        }
        if (subjects.size() <= 1) {
            return queryAnyAvailable(db, where, args, limit);
        }
        ArrayList<List> perSubject = new ArrayList<>(CollectionUtil.sizeOrDefault(subjects, 10));
        for (String subject : subjects) {
            ArrayList<CachedQuestion> rows = new ArrayList<>();
            try (Cursor cursor = db.rawQuery(StringJoin.of("SELECT cache_id, question_json, source_kind, source_ref, scope_key, collection_id, received_at, expires_at, state, last_result, wrong_count, answered_at, last_timed_out, last_selected_index FROM quiz_question_cache WHERE ",
                    where, " AND UPPER(scope_subject) = ? ORDER BY received_at ASC, rowid ASC LIMIT ?"),
                    (String[]) ArrayUtils.plusElement(ArrayUtils.plusElement(args, subject), String.valueOf(limit)))) {
                while (cursor.moveToNext()) {
                    rows.add(readRow(cursor));
                }
            }
            perSubject.add(rows);
        }
        ArrayList picked = new ArrayList<>();
        int[] nextIndex = new int[perSubject.size()];
        int hash = roundId.hashCode();
        int subjectCount = perSubject.size();
        // 取非负余数
        int start = hash % subjectCount;
        if (start == 0) {
            start = 0;
        } else if (((hash ^ subjectCount) >> 31 | 1) <= 0) {
            start += subjectCount;
        }
        // Each pass takes at most one row per subject, starting at start. For example, with
        // subjects [A, B, C], start 1 and limit 5, the order is B, C, A, B, C. The loop stops once
        // the limit is reached, or after a pass in which every subject list is used up.
        while (picked.size() < limit) {
            int size = perSubject.size();
            boolean took = false;
            for (int offset = 0; offset < size && picked.size() < limit; offset++) {
                int slot = (start + offset) % perSubject.size();
                List rows = perSubject.get(slot);
                int next = nextIndex[slot];
                if (next < rows.size()) {
                    picked.add(rows.get(next));
                    next++;
                    nextIndex[slot] = next;
                    took = true;
                }
            }
            if (!took) {
                break;
            }
        }
        return picked;
    }

    /**
     * Same as queryCloudAvailable but for BANK rows; reserve calls it first, so bank rows are
     * picked before any other kind.
     */
    public static List queryBankAvailable(SQLiteDatabase db, String where, String[] args, int limit)
            throws QuizException, IOException {
        if (limit <= 0) {
            return EmptyList.INSTANCE;
        }
        ArrayList<CachedQuestion> list = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(StringJoin.of("SELECT cache_id, question_json, source_kind, source_ref, scope_key, collection_id, received_at, expires_at, state, last_result, wrong_count, answered_at, last_timed_out, last_selected_index FROM quiz_question_cache WHERE ",
                where, " AND source_kind = ? ORDER BY received_at ASC, rowid ASC LIMIT ?"),
                (String[]) ArrayUtils.plusArray(args, new String[]{"BANK", String.valueOf(limit)}))) {
            while (cursor.moveToNext()) {
                list.add(readRow(cursor));
            }
        }
        return list;
    }

    /**
     * Unlike the other pickers it does not return early on a non-positive limit. reserve reaches
     * it, directly or through interleaveBySubject, only after checking that restTake is above
     * zero.
     */
    public static ArrayList queryAnyAvailable(SQLiteDatabase db, String where, String[] args, int limit)
            throws QuizException, IOException {
        ArrayList<CachedQuestion> list = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(StringJoin.of("SELECT cache_id, question_json, source_kind, source_ref, scope_key, collection_id, received_at, expires_at, state, last_result, wrong_count, answered_at, last_timed_out, last_selected_index FROM quiz_question_cache WHERE ",
                where, " ORDER BY received_at ASC, rowid ASC LIMIT ?"),
                (String[]) ArrayUtils.plusElement(args, String.valueOf(limit)))) {
            while (cursor.moveToNext()) {
                list.add(readRow(cursor));
            }
        }
        return list;
    }

    /**
     * Only a READY session from a local source is finished. Its items are appended to the bank,
     * and if any item is rejected, which includes items turned away by the 6000-row cap, the
     * session stays stored and false is returned. On success the session is cleared, all
     * reservations are released and listeners are notified.
     */
    public synchronized boolean finishSession(long nowMillis) {
        Object sessionLock = QuizStore.lock;
        QuizSession session = QuizStore.loadSession().session;
        if (session == null) {
            return false;
        }
        if (session.status == SessionState.READY && !session.source.equals("cloud")
                && !session.source.equals("gateway-ai")) {
            if (appendLocalQuestions(session, nowMillis).rejected > 0) {
                return false;
            }
            QuizStore.clearSession();
            releaseOrphanedReservations(null);
            QuizSessionEvents.INSTANCE.notifyChanged();
            return true;
        }
        return false;
    }

    /**
     * Returns 0 when the store is not ready, when dbHelper is null, or when the seed version is
     * already 18 or more. Otherwise the preset rows that no round holds are removed before the
     * asset is read, and the whole table, cloud scopes included, when the stored version is 13 or
     * less. A failed read returns 0 with those rows gone and the version unchanged, so the import
     * runs again next time.
     */
    public synchronized int importSeedBankFromAssets(Context context) {
        if (TvStore.initialized && (QuizQuestionCache.dbHelper != null ? 1 : 0) != 0) {
            MMKV mmkv = TvStore.mmkv;
            int seedVersion;
            if (mmkv != null) {
                seedVersion = mmkv.b(0, "quiz.seedBankVersion");
            } else {
                SharedPreferences prefs = TvStore.preferences;
                seedVersion = prefs != null ? prefs.getInt("quiz.seedBankVersion", 0) : 0;
            }
            if (seedVersion >= 18) {
                return 0;
            }
            synchronized (lock) {
                SQLiteDatabase db = writableDatabase();
                if (db != null) {
                    db.delete("quiz_question_cache",
                            "scope_key = ? AND source_kind = ? AND source_ref LIKE ? AND state != ?",
                            new String[]{"local", "LOCAL", "local:preset-v%", "RESERVED"});
                }
            }
            MMKV versionStore = TvStore.mmkv;
            int previousVersion;
            if (versionStore != null) {
                previousVersion = versionStore.b(0, "quiz.seedBankVersion");
            } else {
                SharedPreferences prefs = TvStore.preferences;
                previousVersion = prefs != null ? prefs.getInt("quiz.seedBankVersion", 0) : 0;
            }
            if (previousVersion <= 13) {
                clearAll();
            }
            String json;
            try {
                InputStream stream = context.getApplicationContext().getAssets().open("quiz/seed_bank.json");
                Charset utf8 = CharsetConstants.UTF8;
                // Closing the BufferedReader also closes the InputStreamReader and the asset
                // stream under it, so the stream opened just above is released even though it sits
                // outside the resource list.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, utf8), 8192)) {
                    json = Streams.readText(reader);
                }
            } catch (Throwable readErr) {
                Log.e("QuizSeedBank", "cannot read quiz/seed_bank.json", readErr);
                return 0;
            }
            return importSeedBank(this, json);
        }
        return 0;
    }

    /**
     * The cast to an erased type variable lets any Throwable, including a checked one, leave
     * without a throws clause. The method always throws; its RuntimeException return type only
     * lets callers write "throw sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
