/*
 * Persists quiz state as strings under "quiz.*" keys. It reads and writes through TvStore.mmkv
 * when that exists and falls back to TvStore.preferences otherwise. The session is stored
 * encrypted through SessionCodec and QuizCrypto, while the source config, sync state and challenge
 * config are stored as plain JSON. Two one-time migrations, one for the challenge config and one
 * for the session, each rewrite stored data on first load and set their own "…Migrated.v1" flag
 * only after the rewrite is saved. Most load and save methods hold the shared lock so that a read
 * followed by a write on these keys is not interleaved with another caller.
 */
package app.quiz;

import android.content.SharedPreferences;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.policy3.ResultUtils;
import app.policy3.TvStore;
import app.policy3.TvUtils;
import app.quiz.catalog.BindingState;
import app.quiz.catalog.ParsedSession;
import app.quiz.catalog.QuizAnswerScope;
import app.quiz.catalog.QuizConfig;
import app.quiz.catalog.QuizLevel;
import app.quiz.catalog.QuizSession;
import app.quiz.catalog.QuizSourceConfig;
import app.quiz.catalog.QuizSyncState;
import app.quiz.catalog.SessionCodec;

public final class QuizStore {

    /**
     * Monitor taken by the load/save methods here and by callers such as QuizSyncManager's flow.
     * The mark methods, setEnabled, isEnabled, markRewardOwnedLocally and
     * migrateSessionAnswerDisplay take no lock themselves; when reached through loadSession or a
     * save method, they run under it.
     */
    public static final Object lock;

    /** The object instance callers name (QuizCoroutine reads it before the static calls). */
    public static final QuizStore INSTANCE = new QuizStore();

    static {
        v3.j_2.d("compile(...)", Pattern.compile("[0-9a-f]{64}"));
        lock = new Object();
    }

    /**
     * Readies the stored quiz data before a new batch is prepared (QuizCoroutine label 1): loading
     * the challenge config and the session runs their one-time answer-display migrations, so the
     * batch is built on current data. Both results are dropped.
     */
    public static void prepare() {
        loadChallengeConfig();
        loadSession();
    }

    /**
     * Returns true both when no value is stored and when neither store is available.
     */
    public static boolean isEnabled() {
        MMKV kv = TvStore.mmkv;
        if (kv != null) return kv.a("quiz.enabled", true);
        SharedPreferences prefs = TvStore.preferences;
        return prefs != null ? prefs.getBoolean("quiz.enabled", true) : true;
    }

    /**
     * The two flags passed to SessionInspection show how far the read got. Both are false when
     * nothing is stored, the first is true once stored text exists, and the second is true once
     * that text decrypted. MMKV is read first and preferences only when MMKV yields null, so a
     * preferences value is ignored whenever MMKV holds one.
     */
    public static SessionInspection loadSession() {
        synchronized (lock) {
            MMKV kv = TvStore.mmkv;
            String raw = kv != null ? kv.d("quiz.session", null) : null;
            if (raw == null) {
                SharedPreferences prefs = TvStore.preferences;
                raw = prefs != null ? prefs.getString("quiz.session", null) : null;
            }
            if (raw == null) {
                // With no stored session there is nothing to migrate, so the session migration
                // flag is set. The TvStore.initialized check keeps an empty read from a store that
                // isn't ready from setting the flag for good.
                if (TvStore.initialized) markSessionAnswerDisplayMigrated();
                return new SessionInspection(null, false, false, g3.v_2.h);
            }
            String json = QuizCrypto.decrypt(raw);
            // Text that won't decrypt yields no session but is still reported as present, which
            // lets callers tell it apart from empty storage. The stored value is left in place.
            if (json == null) return new SessionInspection(null, true, false, g3.v_2.h);
            ParsedSession parsed = SessionCodec.parseSession(json);
            if (parsed instanceof ParsedSession.Valid) {
                // A valid session goes through the one-time migration, which may rewrite storage
                // before it returns.
                return new SessionInspection(migrateSessionAnswerDisplay(((ParsedSession.Valid) parsed).session), true, true, g3.v_2.h);
            }
            if (parsed instanceof ParsedSession.Invalid) {
                return new SessionInspection(null, true, true, ((ParsedSession.Invalid) parsed).errors);
            }
            // Reached only if SessionCodec returns a ParsedSession of some other subtype.
            throw new F3.t_2(0);
        }
    }

    /**
     * Returns false without writing when encryption yields null. On a successful write the session
     * migration flag is set, since the stored session was just produced from the current model.
     */
    public static boolean saveSession(QuizSession session) {
        synchronized (lock) {
            // The copy receives the larger of updatedAt and createdAt, e.g. createdAt 5000 and
            // updatedAt 4000 gives 5000, so the timestamp saved never falls below the creation
            // time.
            QuizSession copy = QuizSession.copy$default(session, Math.max(session.updatedAt, session.createdAt),
                    null, null, null, null, 4063);
            String encrypted = QuizCrypto.encrypt(SessionCodec.toJson(copy));
            if (encrypted == null) return false;
            MMKV kv = TvStore.mmkv;
            boolean ok = false;
            if (kv != null) {
                if (kv.j("quiz.session", encrypted)) {
                    kv.q();
                    ok = true;
                } else {
                    Log.w("TvStore", "encode failed: quiz.session");
                }
            } else {
                SharedPreferences prefs = TvStore.preferences;
                if (prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit();
                    SharedPreferences.Editor updated = editor != null ? editor.putString("quiz.session", encrypted) : null;
                    ok = updated != null && updated.commit();
                }
            }
            if (ok) markSessionAnswerDisplayMigrated();
            return ok;
        }
    }

    /**
     * The MMKV path returns true without checking the removal. False comes only from a missing
     * store or a failed preferences commit.
     */
    public static boolean clearSession() {
        synchronized (lock) {
            MMKV kv = TvStore.mmkv;
            if (kv != null) {
                kv.o("quiz.session");
                kv.q();
                return true;
            }
            SharedPreferences prefs = TvStore.preferences;
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                SharedPreferences.Editor updated = editor != null ? editor.remove("quiz.session") : null;
                return updated != null && updated.commit();
            }
            return false;
        }
    }

    /**
     * Copies the stored session text to "quiz.sessionUnreadable.v1" before deleting it, and
     * deletes only if that copy was written, so a failed backup leaves the original untouched.
     * Returns false when no session is stored.
     */
    public static boolean discardUnreadableSession() {
        synchronized (lock) {
            // Reads through TvStore.decodeString, not the inline MMKV-then-preferences lookup the
            // other methods use.
            String raw = TvStore.decodeString("quiz.session", null);
            if (raw == null) return false;
            if (!TvStore.commitString("quiz.sessionUnreadable.v1", raw)) return false;
            MMKV kv = TvStore.mmkv;
            if (kv != null) {
                kv.o("quiz.session");
                kv.q();
                return true;
            }
            SharedPreferences prefs = TvStore.preferences;
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                SharedPreferences.Editor updated = editor != null ? editor.remove("quiz.session") : null;
                return updated != null && updated.commit();
            }
            return false;
        }
    }

    /**
     * A missing or unparsable value yields a fresh default QuizSourceConfig, so callers never
     * receive null.
     */
    public static QuizSourceConfig loadSourceConfig() {
        synchronized (lock) {
            MMKV kv = TvStore.mmkv;
            String raw = kv != null ? kv.d("quiz.sourceConfig", null) : null;
            if (raw == null) {
                SharedPreferences prefs = TvStore.preferences;
                raw = prefs != null ? prefs.getString("quiz.sourceConfig", null) : null;
            }
            QuizSourceConfig parsed = ResultUtils.parseSourceConfig(raw);
            return parsed != null ? parsed : new QuizSourceConfig();
        }
    }

    /**
     * Returns false when the MMKV write reports failure, when the commit fails, or when no store
     * is available.
     */
    public static boolean saveSourceConfig(QuizSourceConfig config) {
        synchronized (lock) {
            String json = config.toJson().toString();
            v3.j_2.d("toString(...)", json);
            MMKV kv = TvStore.mmkv;
            if (kv != null) {
                if (kv.j("quiz.sourceConfig", json)) {
                    kv.q();
                    return true;
                }
                Log.w("TvStore", "encode failed: quiz.sourceConfig");
                return false;
            }
            SharedPreferences prefs = TvStore.preferences;
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                SharedPreferences.Editor updated = editor != null ? editor.putString("quiz.sourceConfig", json) : null;
                return updated != null && updated.commit();
            }
            return false;
        }
    }

    /**
     * Falls back to a sync state with both flags false, BindingState.NONE, an empty string and
     * time 0 when nothing usable is stored.
     */
    public static QuizSyncState loadSyncState() {
        synchronized (lock) {
            MMKV kv = TvStore.mmkv;
            String raw = kv != null ? kv.d("quiz.syncState", null) : null;
            if (raw == null) {
                SharedPreferences prefs = TvStore.preferences;
                raw = prefs != null ? prefs.getString("quiz.syncState", null) : null;
            }
            QuizSyncState parsed = TvUtils.parsePendingState(raw);
            return parsed != null ? parsed : new QuizSyncState(false, false, BindingState.NONE, "", 0L);
        }
    }

    /**
     * Write failures are only logged or ignored, and callers get no result to check.
     */
    public static void saveSyncState(QuizSyncState state) {
        synchronized (lock) {
            String json = state.toJson().toString();
            v3.j_2.d("toString(...)", json);
            MMKV kv = TvStore.mmkv;
            if (kv != null) {
                if (kv.j("quiz.syncState", json)) {
                    kv.q();
                } else {
                    Log.w("TvStore", "encode failed: quiz.syncState");
                }
            } else {
                SharedPreferences prefs = TvStore.preferences;
                if (prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit();
                    SharedPreferences.Editor updated = editor != null ? editor.putString("quiz.syncState", json) : null;
                    if (updated != null) updated.commit();
                }
            }
        }
    }

    /**
     * Saves the config JSON and, on success, sets the challenge config migration flag so
     * loadChallengeConfig treats the stored value as current.
     */
    public static boolean saveChallengeConfig(QuizConfig config) {
        synchronized (lock) {
            String json = SessionCodec.configToJson(config, true).toString();
            v3.j_2.d("toString(...)", json);
            boolean saved;
            MMKV kv = TvStore.mmkv;
            if (kv != null) {
                saved = kv.j("quiz.challengeConfig", json);
                if (saved) {
                    kv.q();
                } else {
                    Log.w("TvStore", "encode failed: quiz.challengeConfig");
                }
            } else {
                SharedPreferences prefs = TvStore.preferences;
                SharedPreferences.Editor editor = prefs != null ? prefs.edit() : null;
                SharedPreferences.Editor updated = editor != null ? editor.putString("quiz.challengeConfig", json) : null;
                saved = updated != null && updated.commit();
            }
            if (saved) markAnswerDisplayMigrated();
            return saved;
        }
    }

    /**
     * Chooses one of two paths by the "quiz.answerDisplayMigrated.v1" flag. On both paths a parse
     * that reports errors or throws yields null rather than a partly filled config.
     */
    public static QuizConfig loadChallengeConfig() {
        synchronized (lock) {
            MMKV kv = TvStore.mmkv;
            String raw = kv != null ? kv.d("quiz.challengeConfig", null) : null;
            if (raw == null) {
                SharedPreferences prefs = TvStore.preferences;
                raw = prefs != null ? prefs.getString("quiz.challengeConfig", null) : null;
            }
            MMKV migrationKv = TvStore.mmkv;
            String migrated = migrationKv != null ? migrationKv.d("quiz.answerDisplayMigrated.v1", null) : null;
            if (migrated == null) {
                SharedPreferences prefs = TvStore.preferences;
                migrated = prefs != null ? prefs.getString("quiz.answerDisplayMigrated.v1", null) : null;
            }
            // Already-migrated path: the stored JSON is parsed as is, and null is returned when
            // nothing is stored.
            if (v3.j_2.a(migrated, "1")) {
                Object parsedConfig;
                try {
                    if (raw == null) return null;
                    JSONObject json = new JSONObject(raw);
                    ArrayList errors = new ArrayList();
                    QuizConfig parsed = SessionCodec.parseConfig(json, errors);
                    parsedConfig = errors.isEmpty() ? parsed : null;
                } catch (Throwable th) {
                    parsedConfig = ResultUtils.wrapFailure(th);
                }
                return (QuizConfig) (parsedConfig instanceof f3.i_2 ? null : parsedConfig);
            }
            // Migration path with nothing stored: the flag is set, but only once TvStore is
            // initialized, so later loads skip migration.
            if (raw == null) {
                if (TvStore.initialized) markAnswerDisplayMigrated();
                return null;
            }
            Object jsonResult;
            try {
                jsonResult = new JSONObject(raw);
            } catch (Throwable th) {
                jsonResult = ResultUtils.wrapFailure(th);
            }
            JSONObject json = (JSONObject) (jsonResult instanceof f3.i_2 ? null : jsonResult);
            // Malformed JSON returns null and leaves the flag unset, so migration is tried again
            // on the next load.
            if (json == null) return null;
            try {
                // Overwrites any existing answerDisplaySec with 3 before the JSON is saved back.
                json.put("answerDisplaySec", 3);
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
            String migratedJson = json.toString();
            v3.j_2.d("toString(...)", migratedJson);
            boolean saved;
            MMKV kv2 = TvStore.mmkv;
            if (kv2 != null) {
                saved = kv2.j("quiz.challengeConfig", migratedJson);
                if (saved) {
                    kv2.q();
                } else {
                    Log.w("TvStore", "encode failed: quiz.challengeConfig");
                }
            } else {
                SharedPreferences prefs = TvStore.preferences;
                SharedPreferences.Editor editor = prefs != null ? prefs.edit() : null;
                SharedPreferences.Editor updated = editor != null ? editor.putString("quiz.challengeConfig", migratedJson) : null;
                saved = updated != null && updated.commit();
            }
            // The flag is set only when the rewritten JSON was saved. A failed save still returns
            // the migrated config, and the next load migrates again.
            if (saved) markAnswerDisplayMigrated();
            Object parsedConfig;
            try {
                ArrayList errors = new ArrayList();
                QuizConfig parsed = SessionCodec.parseConfig(json, errors);
                parsedConfig = errors.isEmpty() ? parsed : null;
            } catch (Throwable th) {
                parsedConfig = ResultUtils.wrapFailure(th);
            }
            return (QuizConfig) (parsedConfig instanceof f3.i_2 ? null : parsedConfig);
        }
    }

    /**
     * Writes "1", the value loadChallengeConfig compares the flag against. Failures are only
     * logged or ignored.
     */
    public static void markAnswerDisplayMigrated() {
        MMKV kv = TvStore.mmkv;
        if (kv != null) {
            if (kv.j("quiz.answerDisplayMigrated.v1", "1")) {
                kv.q();
            } else {
                Log.w("TvStore", "encode failed: quiz.answerDisplayMigrated.v1");
            }
            return;
        }
        SharedPreferences prefs = TvStore.preferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            SharedPreferences.Editor updated = editor != null ? editor.putString("quiz.answerDisplayMigrated.v1", "1") : null;
            if (updated != null) updated.commit();
        }
    }

    /**
     * Writes the flag that migrateSessionAnswerDisplay checks. Failures are only logged or
     * ignored.
     */
    public static void markSessionAnswerDisplayMigrated() {
        MMKV kv = TvStore.mmkv;
        if (kv != null) {
            if (kv.j("quiz.sessionAnswerDisplayMigrated.v1", "1")) {
                kv.q();
            } else {
                Log.w("TvStore", "encode failed: quiz.sessionAnswerDisplayMigrated.v1");
            }
            return;
        }
        SharedPreferences prefs = TvStore.preferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            SharedPreferences.Editor updated = editor != null ? editor.putString("quiz.sessionAnswerDisplayMigrated.v1", "1") : null;
            if (updated != null) updated.commit();
        }
    }

    /**
     * Returns the session unchanged once the flag is set. Otherwise it builds a copy with an
     * adjusted config, tries to encrypt and store it, and returns the copy whether or not storing
     * worked. The flag is set only after a successful store, so a failed write is retried on the
     * next loadSession.
     */
    public static QuizSession migrateSessionAnswerDisplay(QuizSession session) {
        MMKV kv = TvStore.mmkv;
        String flag = kv != null ? kv.d("quiz.sessionAnswerDisplayMigrated.v1", null) : null;
        if (flag == null) {
            SharedPreferences prefs = TvStore.preferences;
            flag = prefs != null ? prefs.getString("quiz.sessionAnswerDisplayMigrated.v1", null) : null;
        }
        if (v3.j_2.a(flag, "1")) return session;
        QuizConfig config = session.config;
        QuizSession migrated = QuizSession.copy$default(session, 0L, null,
                QuizConfig.copy(config, 0, 0, 0, 0, false, 3, 0, 0, 0, 0, 0, 65503),
                null, null, 3583);
        String encrypted = QuizCrypto.encrypt(SessionCodec.toJson(migrated));
        if (encrypted != null) {
            boolean saved;
            MMKV writeKv = TvStore.mmkv;
            if (writeKv != null) {
                saved = writeKv.j("quiz.session", encrypted);
                if (saved) {
                    writeKv.q();
                } else {
                    Log.w("TvStore", "encode failed: quiz.session");
                }
            } else {
                SharedPreferences prefs = TvStore.preferences;
                SharedPreferences.Editor editor = prefs != null ? prefs.edit() : null;
                SharedPreferences.Editor updated = editor != null ? editor.putString("quiz.session", encrypted) : null;
                saved = updated != null && updated.commit();
            }
            if (saved) markSessionAnswerDisplayMigrated();
        }
        return migrated;
    }

    /**
     * The preferences path uses apply, so the write happens asynchronously and a failure is not
     * reported. The MMKV path only logs a failed write.
     */
    public static void setEnabled(boolean enabled) {
        MMKV kv = TvStore.mmkv;
        if (kv != null) {
            if (!kv.l("quiz.enabled", enabled)) {
                Log.w("TvStore", "encode failed: quiz.enabled");
            }
        } else {
            SharedPreferences prefs = TvStore.preferences;
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                SharedPreferences.Editor updated = editor != null ? editor.putBoolean("quiz.enabled", enabled) : null;
                if (updated != null) updated.apply();
            }
        }
        MMKV flushKv = TvStore.mmkv;
        if (flushKv != null) flushKv.q();
    }

    /** Redeems a settled round's earned minutes into the reward pool (SyncCoroutine kind 7), as settleQuiz does. */
    public static void redeemCredits(int minutes) {
        QuizChallenge.grantReward(minutes);
    }

    /**
     * Always stores true; nothing in this class sets it back to false.
     */
    public static void markRewardOwnedLocally() {
        MMKV kv = TvStore.mmkv;
        if (kv != null) {
            if (!kv.l("quiz.rewardOwnedLocally", true)) {
                Log.w("TvStore", "encode failed: quiz.rewardOwnedLocally");
            }
        } else {
            SharedPreferences prefs = TvStore.preferences;
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                SharedPreferences.Editor updated = editor != null ? editor.putBoolean("quiz.rewardOwnedLocally", true) : null;
                if (updated != null) updated.apply();
            }
        }
        MMKV flushKv = TvStore.mmkv;
        if (flushKv != null) flushKv.q();
    }

    /**
     * More than six entries are rejected before anything is written. The list goes to
     * "quiz.answerScopes" and one element's scope goes to "quiz.answerScope". The second write
     * runs even if the first failed, so the two keys can disagree, and true requires both writes
     * to succeed.
     */
    public static boolean saveAnswerScopes(List scopes) {
        synchronized (lock) {
            if (scopes.size() > 6) return false;
            String json = TvUtils.toJsonArray(scopes).toString();
            v3.j_2.d("toString(...)", json);
            boolean scopesSaved = TvStore.commitString("quiz.answerScopes", json);
            QuizLevel first = (QuizLevel) g3.o_2.r0(scopes);
            QuizAnswerScope scope = first != null ? first.scope : null;
            // A missing element or scope is stored as the text "null" rather than removing the
            // key.
            String legacyJson = scope != null ? scope.toJson().toString() : "null";
            boolean legacySaved = TvStore.commitString("quiz.answerScope", legacyJson);
            return scopesSaved && legacySaved;
        }
    }

    /**
     * SimpleDateFormat uses the device's default time zone, so the same instant can give different
     * days on devices in different zones. Locale.US keeps the digits and pattern fixed whatever
     * the device language is.
     */
    public static String formatDate(long epochMillis) {
        String formatted = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(epochMillis));
        v3.j_2.d("format(...)", formatted);
        return formatted;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
