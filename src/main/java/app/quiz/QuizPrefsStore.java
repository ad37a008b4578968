/*
 * The learner profile the quiz runs with: grade, semester and subject, the textbook chosen for each
 * subject and, per subject, the last unit already taught (unitLimits), which bounds the questions a
 * round may ask. The gateway's /v1/learner/profile answer is stored raw under "quiz.learnerProfile"
 * (see TvTaskLambda) and parsed here; learnerProfile keeps the parsed copy in memory.
 *
 * Stored form: {"grade":3,"semester":1,"subject":"MATH","textbooks":{"MATH":"RJ"},"unitLimits":{"MATH":4}}.
 * grade 1-9, semester 1-2 and the subject are required; subject, textbook codes and unit-limit keys
 * are upper-cased with Locale.ROOT; unit limits outside 1-99 are dropped.
 */
package app.quiz;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.policy3.TvStore;

public final class QuizPrefsStore {
    /** The parsed profile; null until one is loaded or fetched. */
    public static volatile StudyProfile learnerProfile;

    /**
     * The subscription's active flag from the last GET /v1/subscription/status
     * (GatewayClient.fetchSubscriptionStatus) and when it was read, in elapsedRealtime ms (0: never).
     * QuizCoroutine label 1 trusts the flag for 60 s: an active subscription with an empty bank
     * is told new questions are coming rather than that the unit is used up.
     */
    public static volatile boolean cachedActive;
    public static volatile long lastFetchTime;

    private QuizPrefsStore() {
    }

    /** The profile in memory, else the stored one (kept in memory once read); null when there is none. */
    public static StudyProfile loadLearnerProfile() {
        StudyProfile profile = learnerProfile;
        if (profile != null) {
            return profile;
        }
        String raw = TvStore.decodeString("quiz.learnerProfile", null);
        profile = raw != null ? parseLearnerProfile(raw) : null;
        if (profile != null) {
            learnerProfile = profile;
        }
        return profile;
    }

    /** Null for text that is not a profile object or misses a required field. */
    public static StudyProfile parseLearnerProfile(String json) {
        try {
            JSONObject o = new JSONObject(json);
            int grade = o.optInt("grade", 0);
            int semester = o.optInt("semester", 0);
            String subject = o.optString("subject", "").trim().toUpperCase(Locale.ROOT);
            if (grade < 1 || grade > 9 || semester < 1 || semester > 2 || subject.isEmpty()) {
                return null;
            }
            LinkedHashMap<String, String> textbooks = new LinkedHashMap<>();
            JSONObject textbooksJson = o.optJSONObject("textbooks");
            if (textbooksJson != null) {
                Iterator<String> keys = textbooksJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String code = textbooksJson.optString(key, "").trim().toUpperCase(Locale.ROOT);
                    if (!code.isEmpty()) {
                        textbooks.put(key.trim().toUpperCase(Locale.ROOT), code);
                    }
                }
            }
            LinkedHashMap<String, Integer> unitLimits = new LinkedHashMap<>();
            JSONObject limitsJson = o.optJSONObject("unitLimits");
            if (limitsJson != null) {
                Iterator<String> keys = limitsJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    int unit = limitsJson.optInt(key, 0);
                    if (unit >= 1 && unit < 100) {
                        unitLimits.put(key.trim().toUpperCase(Locale.ROOT), unit);
                    }
                }
            }
            return new StudyProfile(grade, semester, subject, textbooks, new JSONObject(textbooks).toString(), unitLimits);
        } catch (Exception e) {
            return null;
        }
    }

    /** Subject -> last unit taught, from the learner profile; empty without one. */
    @SuppressWarnings("unchecked")
    public static Map<String, Integer> getCurrentUnits() {
        StudyProfile profile = loadLearnerProfile();
        return profile != null ? (Map<String, Integer>) profile.unitLimits : new LinkedHashMap<>();
    }

    /** Subject -> chosen textbook code, from the learner profile; empty without one. */
    public static Map getTextbookMap() {
        StudyProfile profile = loadLearnerProfile();
        return profile != null ? profile.textbooks : new LinkedHashMap();
    }

    /**
     * The answer levels the parent chose, as QuizStore.saveAnswerScopes stored them under
     * "quiz.answerScopes" (parsed by TvUtils.parseLevels); empty when none are stored or the list is
     * unreadable.
     */
    public static java.util.List<app.quiz.catalog.QuizLevel> loadAnswerLevels() {
        java.util.ArrayList levels = null;
        String raw = TvStore.decodeString("quiz.answerScopes", null);
        if (raw != null) {
            try {
                levels = app.policy3.TvUtils.parseLevels(new org.json.JSONArray(raw));
            } catch (org.json.JSONException e) {
                levels = null;
            }
        }
        return levels != null ? levels : new java.util.ArrayList<>();
    }

    /**
     * The answer level a local round starts from, as QuizChallenge.startQuiz picks it when no
     * level is named: the first stored level; with needQuestions, the first one that still has
     * questions available in the local cache.
     */
    public static LocalStartQuiz loadLocalStartQuiz(boolean needQuestions) {
        for (app.quiz.catalog.QuizLevel level : loadAnswerLevels()) {
            if (!needQuestions || QuizQuestionCache.countAvailable(null, 0L, level.scope, getCurrentUnits(), 3) > 0) {
                return new LocalStartQuiz(level);
            }
        }
        return new LocalStartQuiz(null);
    }

    /**
     * The parent's question collections stored under "quiz.collections" as [{id, name, createdAt}];
     * entries whose id fails QuizCollection.idPattern are skipped.
     */
    public static java.util.List<app.quiz.catalog.QuizCollection> loadCollections() {
        java.util.ArrayList<app.quiz.catalog.QuizCollection> out = new java.util.ArrayList<>();
        for (JSONObject o : storedObjects("quiz.collections")) {
            String id = o.optString("id", "");
            if (app.quiz.catalog.QuizCollection.idPattern.c(id)) {
                out.add(new app.quiz.catalog.QuizCollection(o.optLong("createdAt", 0L), id, o.optString("name", "")));
            }
        }
        return out;
    }

    /**
     * The custom levels stored under "quiz.customLevels" as [{id, name, collectionId}]; entries whose
     * ids fail QuizCollectionLevel's patterns are skipped.
     */
    public static java.util.List<app.quiz.catalog.QuizCollectionLevel> loadCustomLevels() {
        java.util.ArrayList<app.quiz.catalog.QuizCollectionLevel> out = new java.util.ArrayList<>();
        for (JSONObject o : storedObjects("quiz.customLevels")) {
            String id = o.optString("id", "");
            String collectionId = o.optString("collectionId", "");
            if (app.quiz.catalog.QuizCollectionLevel.idPattern.c(id)
                    && app.quiz.catalog.QuizCollectionLevel.collectionIdPattern.c(collectionId)) {
                out.add(new app.quiz.catalog.QuizCollectionLevel(id, o.optString("name", ""), collectionId));
            }
        }
        return out;
    }

    /** The objects of the JSON array stored under key; empty when missing or unreadable. */
    private static java.util.List<JSONObject> storedObjects(String key) {
        java.util.ArrayList<JSONObject> out = new java.util.ArrayList<>();
        String raw = TvStore.decodeString(key, null);
        if (raw == null) {
            return out;
        }
        try {
            org.json.JSONArray array = new org.json.JSONArray(raw);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                if (o != null) {
                    out.add(o);
                }
            }
        } catch (org.json.JSONException e) {
            out.clear();
        }
        return out;
    }

    /** Writes a usage value under key in the app's store (UsageTracker's day counters). */
    public static void storeString(String key, String value) {
        TvStore.encodeString(key, value);
    }

    /** Writes a long usage value under key in the app's store. */
    public static void storeLong(long value, String key) {
        TvStore.encodeLong(value, key);
    }

    /**
     * The day's per-app usage for the heartbeat (MonitorTask): {date, apps:[{package, label,
     * watch_minutes, study_minutes}]}, read from UsageTracker's kptv.usage.apps map (milliseconds
     * under w and s). The list is empty when the stored usage belongs to another day than date.
     */
    public static JSONObject buildAppUsage(android.content.Context context, String date) {
        org.json.JSONArray apps = new org.json.JSONArray();
        JSONObject out = new JSONObject();
        try {
            out.put("date", date);
            out.put("apps", apps);
            if (!date.equals(TvStore.decodeString("kptv.usage.day", ""))) {
                return out;
            }
            JSONObject root = new JSONObject(TvStore.decodeString("kptv.usage.apps", "{}"));
            android.content.pm.PackageManager pm = context.getPackageManager();
            Iterator<String> keys = root.keys();
            while (keys.hasNext()) {
                String pkg = keys.next();
                JSONObject entry = root.optJSONObject(pkg);
                if (entry == null) {
                    continue;
                }
                String label = pkg;
                try {
                    label = pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString();
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    // An uninstalled app keeps its package name as the label.
                }
                apps.put(new JSONObject()
                        .put("package", pkg)
                        .put("label", label)
                        .put("watch_minutes", entry.optLong("w", 0L) / 60_000L)
                        .put("study_minutes", entry.optLong("s", 0L) / 60_000L));
            }
        } catch (org.json.JSONException e) {
            // An unreadable map reports no apps.
        }
        return out;
    }

    /**
     * The fallback when the heartbeat was not taken (MonitorTask): today's per-app usage to the TV
     * API (POST /devices/report/app-usage {usage}, the request of ApiClient.uploadAppUsage). Throws
     * when the request fails.
     */
    public static void uploadUsageReport(android.content.Context context) throws java.io.IOException {
        String today = QuizStore.formatDate(System.currentTimeMillis());
        org.json.JSONArray usage = buildAppUsage(context, today).optJSONArray("apps");
        try {
            app.policy.ApiClient.requestJson("POST", "/devices/report/app-usage",
                    app.policy.ApiClient.authToken(), new JSONObject().put("usage", usage), 48);
        } catch (org.json.JSONException e) {
            throw new java.io.IOException(e);
        }
    }
}
