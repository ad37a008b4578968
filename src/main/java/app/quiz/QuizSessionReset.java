/*
 * Resets quiz state after a change of cloud scope. It drops the pending outbox entry for a cloud
 * session, moves or clears cached cloud questions, clears the cloud session, releases orphaned
 * cache rows and rebuilds the UI state. str is the new cloud scope id; when it is null or blank,
 * every cloud scope is cleared instead.
 */
package app.quiz;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import app.audio.StringCheck;
import app.audio.StringUtils;
import app.core.FailureResult;
import app.core.FailureUtil;
import app.policy3.ResultUtils;
import app.quiz.catalog.QuizSession;
import app.sync.ResourceLoader;

public abstract class QuizSessionReset {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new ResourceLoader();
    }

    public static void resetSession(String str) {
        Object obj3 = QuizStore.lock;
        QuizSession quizSession = QuizStore.loadSession().session;
        String noSessionId = null;
        // 只处理来自云端的会话
        if (quizSession == null || !quizSession.source.equals("cloud")) {
            quizSession = null;
        }
        if (quizSession != null) {
            CloudOutbox outbox = CloudOutbox.INSTANCE;
            String sessionId = quizSession.id;
            String recordId;
            // A session id of sess_abc yields record id abc; an id without the sess_ prefix, or
            // with only blanks after it, removes no outbox record here.
            if (!StringCheck.startsWith(sessionId, "sess_") || StringUtils.isBlank(recordId = StringUtils.removePrefix("sess_", sessionId))) {
                recordId = null;
            }
            if (recordId != null) {
                CloudOutbox.removeRecord(recordId);
            }
        }
        CloudOutbox outbox = CloudOutbox.INSTANCE;
        // removeRecord is also called with null on every reset, whether or not a cloud session was
        // found.
        CloudOutbox.removeRecord(null);
        if (str != null && !StringUtils.isBlank(str)) {
            // The rename runs under QuizQuestionCache.lock, and it is skipped when no dbHelper
            // exists.
            synchronized (QuizQuestionCache.lock) {
                SQLiteOpenHelper qQuestionDatabase = QuizQuestionCache.dbHelper;
                SQLiteDatabase writableDatabase;
                if (qQuestionDatabase != null) {
                    writableDatabase = qQuestionDatabase.getWritableDatabase();
                } else {
                    writableDatabase = null;
                }
                if (writableDatabase != null) {
                    // 把旧的 cloud:legacy 缓存迁移到当前云端作用域
                    Object ret;
                    try {
                        ContentValues cv = new ContentValues();
                        cv.put("scope_key", "cloud:".concat(str));
                        writableDatabase.update("quiz_question_cache", cv, "scope_key = ? AND source_kind = ?",
                                new String[]{"cloud:legacy", "CLOUD"});
                        ret = Boolean.TRUE;
                    } catch (Throwable th) {
                        ret = ResultUtils.createFailure(th);
                    }
                    // A failed update is only logged; the reset carries on to clearBank either
                    // way.
                    Throwable th2 = FailureUtil.exceptionOrNull(ret);
                    if (th2 != null) {
                        Log.e("QuizQuestionCache", "migrate cloud scope failed", th2);
                    }
                    Boolean fallback = Boolean.FALSE;
                    Boolean bool = (Boolean) (ret instanceof FailureResult ? fallback : ret);
                }
            }
            // Because clearing comes after the rename, rows that were under cloud:legacy are
            // included in the cleared cloud:str scope.
            QuizQuestionCache.clearBank("cloud:".concat(str));
        } else {
            QuizQuestionCache.clearCloudScopes();
        }
        if (quizSession != null) {
            Object obj8 = QuizStore.lock;
            QuizStore.clearSession();
        }
        Object obj8 = QuizStore.lock;
        // The session is read again after clearSession, so releaseOrphans gets null when the cloud
        // session was cleared, and otherwise the id of the remaining non-cloud session.
        QuizSession current = QuizStore.loadSession().session;
        QuizQuestionCache.releaseOrphanedReservations(current != null ? current.id : noSessionId);
        QbClient.INSTANCE.clearSession();
        QuizStateHolder.instance.buildState();
    }
}
