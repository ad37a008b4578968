/*
 * Static helpers that read and write app state through TvStore, which tries its MMKV store first
 * and then SharedPreferences. They cover a six-digit PIN kept as two salted hash records (pin_*
 * and local_pin_*), the rule-usage event queue, and quiz levels and answer scopes parsed from JSON
 * and checked against the curriculum and the cached catalog. They also plan screen-time sessions
 * from window and limit rules, and hold Compose, layout, accessibility, bit-reader and emoji-font
 * helpers. Most store readers return empty or false until TvStore.initialized is true, so TvStore
 * must be set up before they mean anything.
 */
package app.policy3;

import D.t0_2;
import D.z0_2;

import J2.v3_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.orchard.tv.MainActivity;

import app.quiz.catalog.BindingState;
import app.quiz.catalog.Catalog;
import app.quiz.catalog.CurriculumStore;
import app.quiz.catalog.CatalogParser;
import app.quiz.catalog.Curriculum;
import app.quiz.catalog.NodeApplier;
import app.quiz.catalog.QuizAnswerScope;
import app.quiz.catalog.QuizLevel;
import app.quiz.catalog.QuizSyncState;
import app.quiz.catalog.Subject;
import app.quiz.catalog.Textbook;

import app.usage.RuleUsageQueue;

import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Abstract only so that subclasses can supply the three MainActivity hooks at the bottom; every
 * other member is static and needs no instance.
 */
public abstract class TvUtils {

    /**
     * Accepts exactly six characters, each in the ASCII range '0'..'9'. For example, "012345"
     * passes, while "12a456", "12345" and null fail, and full-width digits fail too because only
     * the ASCII range is checked.
     */
    public static boolean isSixDigits(String str) {
        if (str == null || str.length() != 6) {
            return false;
        }
        for (int index = 0; index < str.length(); index++) {
            char ch = str.charAt(index);
            // ':' is the character right after '9', so this rejects anything below '0' or from ':'
            // upward.
            if ('0' > ch || ch >= ':') {
                return false;
            }
        }
        return true;
    }

    /**
     * Fills the new f3.o_2 by setting its h and i fields directly instead of going through a
     * constructor.
     */
    public static f3.d_2 createCollector(u3.a initializer) {
        f3.o_2 lazy = new f3.o_2();
        lazy.h = initializer;
        lazy.i = f3.m_2.a;
        return lazy;
    }

    /**
     * Unlike createCollector, this passes the initializer through v3.j_2.e and then into the
     * f3.k_2 constructor.
     */
    public static f3.k_2 createLazy(u3.a initializer) {
        v3.j_2.e("initializer", initializer);
        return new f3.k_2(initializer);
    }

    /**
     * Rebuilds the queue from the JSON array stored under rule_usage_queue_v1 and picks the next
     * sequence number as one past the largest stored seq.
     */
    public static RuleUsageQueue loadRuleUsageQueue() {
        List events = g3.v_2.h;
        Object result = events;
        // Before TvStore is set up, there is nothing to read, so the queue starts from the default
        // list g3.v_2.h with next sequence 1.
        if (!TvStore.initialized) {
            return new RuleUsageQueue(events, 1L);
        }
        MMKV mmkv = TvStore.mmkv;
        Long maxSeq = null;
        String json;
        // MMKV is read first. SharedPreferences is tried only when MMKV is absent or has no value
        // for the key, so a value in MMKV always wins.
        if (mmkv == null || (json = mmkv.decodeString("rule_usage_queue_v1", null)) == null) {
            SharedPreferences preferences = TvStore.preferences;
            json = preferences != null ? preferences.getString("rule_usage_queue_v1", null) : null;
            if (json == null) {
                json = null;
            }
        }
        // Parsing is skipped when D3.i_2.d1 accepts the stored text, which leaves the default list
        // in place.
        if (json != null && !D3.i_2.d1(json)) {
            Object parsed;
            try {
                JSONArray array = new JSONArray(json);
                h3.b_2 builder = FailureUtils.newListBuilder();
                int length = array.length();
                for (int index = 0; index < length; index++) {
                    JSONObject object = array.optJSONObject(index);
                    // Entries that are not JSON objects, and objects that
                    // FailureUtils.parseRuleUsageEvent turns into null, are dropped one by one
                    // instead of failing the whole array.
                    if (object != null) {
                        RuleUsageEvent event = FailureUtils.parseRuleUsageEvent(object);
                        if (event != null) {
                            builder.add(event);
                        }
                    }
                }
                parsed = FailureUtils.buildList(builder);
            } catch (Throwable error) {
                parsed = FailureUtils.createFailure(error);
            }
            // If parsing threw, parsed holds the f3.i_2 value built in the catch. In that case
            // result stays the default list, so one bad stored string yields an empty queue rather
            // than an exception.
            if (!(parsed instanceof f3.i_2)) {
                result = parsed;
            }
            events = (List) result;
        }
        v3.j_2.e("events", events);
        // This scans for the largest seq. For example, events with seq 3, 7 and 5 give maxSeq 7.
        Iterator iterator = events.iterator();
        if (iterator.hasNext()) {
            maxSeq = ((RuleUsageEvent) iterator.next()).seq;
            while (iterator.hasNext()) {
                Long seq = ((RuleUsageEvent) iterator.next()).seq;
                if (((Comparable) maxSeq).compareTo((Object) seq) < 0) {
                    maxSeq = seq;
                }
            }
        }
        // With maxSeq 7, the queue's next sequence is 8. An empty list gives 0 + 1 = 1, which
        // matches the uninitialized case.
        long lastSeq = maxSeq != null ? maxSeq.longValue() : 0L;
        return new RuleUsageQueue(events, lastSeq + 1L);
    }

    /**
     * Reports whether the local record exists. That needs a non-empty local_pin_salt and a
     * non-empty local_pin_hash, each read from MMKV first and then from SharedPreferences.
     */
    public static boolean hasLocalPin() {
        if (TvStore.initialized) {
            MMKV mmkv = TvStore.mmkv;
            String hash = null;
            String salt;
            if (mmkv == null || (salt = mmkv.decodeString("local_pin_salt", null)) == null) {
                SharedPreferences preferences = TvStore.preferences;
                salt = preferences != null ? preferences.getString("local_pin_salt", null) : null;
            }
            // An empty salt string counts as missing, so the hash is not even looked up.
            if (salt != null && salt.length() != 0) {
                MMKV hashStore = TvStore.mmkv;
                String storedHash;
                if (hashStore == null || (storedHash = hashStore.decodeString("local_pin_hash", null)) == null) {
                    SharedPreferences preferences = TvStore.preferences;
                    storedHash = preferences != null ? preferences.getString("local_pin_hash", null) : null;
                    if (storedHash != null) {
                        hash = storedHash;
                    }
                } else {
                    hash = storedHash;
                }
                if (hash != null && hash.length() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Makes the two PIN records agree when only one of them exists, by copying salt and hash
     * across. Nothing happens when TvStore is uninitialized.
     */
    public static void migratePinStore() {
        if (TvStore.initialized) {
            boolean hasCloud = hasCloudPin();
            boolean hasLocal = hasLocalPin();
            // If both records exist, or neither does, there is nothing to copy.
            if (hasCloud == hasLocal) {
                return;
            }
            if (hasCloud) {
                // A missing pin_iterations reads as the default 10000, so only a stored value
                // other than 10000 blocks the copy to the local keys.
                int iterations = TvStore.decodeInt("pin_iterations", 10000);
                if (iterations == 10000) {
                    String salt = TvStore.decodeString("pin_salt", null);
                    if (salt == null) {
                        return;
                    }
                    String hash = TvStore.decodeString("pin_hash", null);
                    if (hash == null) {
                        return;
                    }
                    TvStore.encodeString("local_pin_salt", salt);
                    TvStore.encodeString("local_pin_hash", hash);
                    // The copied record starts with zero failures and no lockout, so failure
                    // counts and lockouts never carry across.
                    TvStore.encodeInt(0, "local_pin_failed");
                    TvStore.encodeLong(0L, "local_pin_lockout_until");
                } else {
                    Log.i("TvPinStore", "skip legacy cloud PIN migration (iterations=" + iterations + ")");
                    return;
                }
            } else {
                // Only the local record exists here. It is copied to the pin_* keys and tagged
                // with 10000 iterations, which is the same count savePin uses.
                String salt = TvStore.decodeString("local_pin_salt", null);
                if (salt == null) {
                    return;
                }
                String hash = TvStore.decodeString("local_pin_hash", null);
                if (hash == null) {
                    return;
                }
                TvStore.encodeString("pin_salt", salt);
                TvStore.encodeString("pin_hash", hash);
                TvStore.encodeInt(10000, "pin_iterations");
                TvStore.encodeInt(0, "pin_failed");
                TvStore.encodeLong(0L, "pin_lockout_until");
            }
            // Reached only after one of the two copy branches has written keys; every early return
            // above skips both the flush and the log.
            TvStore.flush();
            Log.i("TvPinStore", "migrated PIN store cloud=" + hasCloud + " local=" + hasLocal);
        }
    }

    /**
     * Returns k3.i_2.h when the element's own key equals the given key, and otherwise the element
     * itself.
     */
    public static k3.h_2 minusKey(k3.f_2 element, k3.g_2 key) {
        v3.j_2.e("key", key);
        return v3.j_2.a(element.getKey(), key) ? k3.i_2.h : element;
    }

    /**
     * Keeps values from 1 through 30 unchanged and maps anything else to 3. For example, 15 gives
     * 15, while 0 and 31 both give 3.
     */
    public static final int sanitizeDayOfMonth(int value) {
        return (1 > value || value >= 31) ? 3 : value;
    }

    /**
     * Requires grade, semester, subject, textbook and scopeType. A missing or mistyped required
     * field returns null before buildRuleScope runs, and the final range and code checks happen
     * there.
     */
    public static QuizAnswerScope parseRuleScope(JSONObject json) {
        if (json == null) {
            return null;
        }
        Object gradeValue;
        Number gradeNumber;
        Integer grade;
        // A JSON number counts only if it has no fractional part. For example, 3 and 3.0 give
        // grade 3, while 3.5 and the string "3" give null.
        if (json.has("grade") && !json.isNull("grade") && (gradeValue = json.opt("grade")) instanceof Number
                && (gradeNumber = (Number) gradeValue).doubleValue() == gradeNumber.longValue()) {
            grade = gradeNumber.intValue();
        } else {
            grade = null;
        }
        if (grade == null) {
            return null;
        }
        Object semesterValue;
        Number semesterNumber;
        Integer semester;
        if (json.has("semester") && !json.isNull("semester")
                && (semesterValue = json.opt("semester")) instanceof Number
                && (semesterNumber = (Number) semesterValue).doubleValue() == semesterNumber.longValue()) {
            semester = semesterNumber.intValue();
        } else {
            semester = null;
        }
        if (semester == null) {
            return null;
        }
        String subject = optStringOrNull(json, "subject");
        if (subject == null) {
            return null;
        }
        String textbook = optStringOrNull(json, "textbook");
        if (textbook == null) {
            return null;
        }
        String scopeType = optStringOrNull(json, "scopeType");
        if (scopeType == null) {
            return null;
        }
        Integer unitNo = null;
        // unitNo is optional. A fractional or non-numeric value quietly becomes null here, and
        // buildRuleScope then decides whether a null unit is allowed.
        if (json.has("unitNo") && !json.isNull("unitNo")) {
            Object unitValue = json.opt("unitNo");
            if (unitValue instanceof Number) {
                Number unitNumber = (Number) unitValue;
                if (unitNumber.doubleValue() == unitNumber.longValue()) {
                    unitNo = unitNumber.intValue();
                }
            }
        }
        String difficulty = null;
        // Only a real JSON string is taken as difficulty; any other type leaves it null.
        if (json.has("difficulty") && !json.isNull("difficulty")) {
            Object difficultyValue = json.opt("difficulty");
            if (difficultyValue instanceof String) {
                difficulty = (String) difficultyValue;
            }
        }
        // grade and semester are unboxed here; both were confirmed non-null above.
        return buildRuleScope(grade, semester, subject, textbook, scopeType, unitNo, difficulty);
    }

    /**
     * Parses at most six levels. The whole list fails, returning null, if any entry is invalid or
     * repeats an earlier scope key or id, so callers get every level or none.
     */
    public static ArrayList parseLevels(JSONArray array) {
        // The length check comes first, so a seven-element array is rejected without parsing any
        // entry.
        if (array.length() > 6) {
            return null;
        }
        ArrayList levels = new ArrayList<>(array.length());
        HashSet scopeKeys = new HashSet<>(array.length());
        HashSet ids = new HashSet<>(array.length());
        int length = array.length();
        for (int index = 0; index < length; index++) {
            JSONObject object = array.optJSONObject(index);
            QuizLevel level;
            if (object != null) {
                Set scopeTypes = QuizAnswerScope.scopeTypes;
                QuizAnswerScope scope = parseRuleScope(object.optJSONObject("scope"));
                if (scope != null) {
                    String name = A1.t_2.J(object, "name", "", "optString(...)");
                    // Length is counted in code points, so a character outside the Basic
                    // Multilingual Plane counts once even though it takes two chars. Names over 10
                    // code points reject the level.
                    if (name.codePointCount(0, name.length()) > 10) {
                        name = null;
                    }
                    if (name != null) {
                        String id;
                        // A key that is absent or JSON null gives an empty id and falls through to
                        // a generated one.
                        if (object.has("id") && !object.isNull("id")) {
                            id = A1.t_2.J(object, "id", "", "optString(...)");
                        } else {
                            id = "";
                        }
                        // The generated id is "lvl-" followed by D3.i_2.s1(16, ...) applied to a
                        // random UUID string that has first gone through D3.p_2.M0 with "-".
                        if (id.length() == 0) {
                            D3.g_2 idPattern = QuizLevel.ID_PATTERN;
                            String uuid = UUID.randomUUID().toString();
                            v3.j_2.d("toString(...)", uuid);
                            id = "lvl-".concat(D3.i_2.s1(16, D3.p_2.M0(uuid, "-", "")));
                        }
                        // Both supplied and generated ids must pass QuizLevel.ID_PATTERN.c,
                        // otherwise the level, and so the list, is rejected.
                        if (QuizLevel.ID_PATTERN.c(id)) {
                            level = new QuizLevel(id, name, scope);
                        } else {
                            level = null;
                        }
                    } else {
                        level = null;
                    }
                } else {
                    level = null;
                }
            } else {
                level = null;
            }
            // HashSet.add returns false for a repeat, so a second level with the same scope key or
            // the same id makes the whole parse return null.
            if (level == null || !scopeKeys.add(level.scope.toKey()) || !ids.add(level.levelId)) {
                return null;
            }
            levels.add(level);
        }
        return levels;
    }

    /**
     * When context is k3.i_2.h, the element is returned on its own. Otherwise context.y folds the
     * element in with an F3.u_2(24).
     */
    public static k3.h_2 plusContext(k3.f_2 element, k3.h_2 context) {
        v3.j_2.e("context", context);
        if (context == k3.i_2.h) {
            return element;
        }
        return context.o(element);
    }

    /**
     * Fits a polynomial of up to degree two to the first sampleCount points by orthonormalising
     * the power rows x^0, x^1 and x^2 and then solving the resulting upper-triangular system.
     * coefficients[k] receives the weight of x^k, and coefficients must hold at least termCount
     * entries.
     */
    public static final void solveLeastSquares(float[] x, float[] y, int sampleCount, float[] coefficients) {
        if (sampleCount == 0) {
            // With zero samples, l0.a.a is called with a message before any array is built.
            W.F_2.a("At least one point must be provided");
        }
        // The degree is capped by the data. One sample gives 1 term (a constant), two samples give
        // 2 terms (a line), and three or more give 3 terms (a quadratic).
        int termCount = Math.min(2, sampleCount - 1) + 1;
        float[][] powers = new float[termCount][];
        for (int row = 0; row < termCount; row++) {
            powers[row] = new float[sampleCount];
        }
        // Row k holds x^k for each sample. For example, x = 2 fills the column with 1, 2 and 4.
        for (int sample = 0; sample < sampleCount; sample++) {
            powers[0][sample] = 1.0f;
            for (int term = 1; term < termCount; term++) {
                float[] current = powers[term];
                float[] previous = powers[term - 1];
                current[sample] = previous[sample] * x[sample];
            }
        }
        float[][] orthonormal = new float[termCount][];
        for (int row = 0; row < termCount; row++) {
            orthonormal[row] = new float[sampleCount];
        }
        float[][] upper = new float[termCount][];
        for (int row = 0; row < termCount; row++) {
            upper[row] = new float[termCount];
        }
        // Gram-Schmidt orthonormalisation of the power rows
        for (int row = 0; row < termCount; row++) {
            float[] basis = orthonormal[row];
            float[] source = powers[row];
            v3.j_2.e("<this>", source);
            v3.j_2.e("destination", basis);
            System.arraycopy(source, 0, basis, 0, sampleCount);
            for (int previous = 0; previous < row; previous++) {
                float projection = dot(basis, orthonormal[previous]);
                for (int sample = 0; sample < sampleCount; sample++) {
                    basis[sample] = basis[sample] - (orthonormal[previous][sample] * projection);
                }
            }
            float norm = (float) Math.sqrt(dot(basis, basis));
            // Rows that become nearly dependent, for example when every x is equal, shrink to
            // about zero length. The clamp stops the scale below from dividing by zero.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float scale = 1.0f / norm;
            for (int sample = 0; sample < sampleCount; sample++) {
                basis[sample] = basis[sample] * scale;
            }
            float[] upperRow = upper[row];
            int column = 0;
            while (column < termCount) {
                // Each row of upper holds the projections of the power rows onto the new basis
                // row. Entries left of the diagonal are zero, which makes the matrix upper
                // triangular.
                upperRow[column] = column < row ? 0.0f : dot(basis, powers[column]);
                column++;
            }
        }
        // back substitution
        for (int row = termCount - 1; -1 < row; row--) {
            // Each step starts from the projection of y onto basis row `row` and then subtracts
            // the terms for coefficients that were already solved further right.
            float value = dot(orthonormal[row], y);
            float[] upperRow = upper[row];
            for (int column = termCount - 1; column > row; column--) {
                value -= upperRow[column] * coefficients[column];
            }
            // For a one-sample fit, this is y[0] * b / (b * 1), where b = 1 / sqrt(1) = 1, so the
            // constant equals y[0].
            coefficients[row] = value / upperRow[row];
        }
    }

    /**
     * Reads a count in up to three fields of growing width, where a field full of ones means "add
     * the next field". For example, with widths 5, 8 and 16, a first value of 7 returns 7. A first
     * value of 31 followed by 10 returns 41, and 31 followed by 255 and then 4 returns 290.
     */
    public static int readVariableLength(H1.K_2 reader, int firstBits, int secondBits, int thirdBits) {
        n1.b_2.c(Math.max(Math.max(firstBits, secondBits), thirdBits) <= 31);
        // firstMax and secondMax are the all-ones values of their widths, for example 31 for 5
        // bits. Reading exactly that value is the signal to continue.
        int firstMax = (1 << firstBits) - 1;
        int secondMax = (1 << secondBits) - 1;
        K.c_2.s(K.c_2.s(firstMax, secondMax), 1 << thirdBits);
        // Each stage returns -1 as soon as reader.b() is smaller than the width it is about to
        // use. A caller that adds one to the result therefore gets 0.
        if (reader.b() < firstBits) {
            return -1;
        }
        int value = reader.i(firstBits);
        if (value != firstMax) {
            return value;
        }
        if (reader.b() < secondBits) {
            return -1;
        }
        int second = reader.i(secondBits);
        value += second;
        if (second != secondMax) {
            return value;
        }
        if (reader.b() < thirdBits) {
            return -1;
        }
        return reader.i(thirdBits) + value;
    }

    /**
     * Returns the value only when it is an actual JSON string. A missing key, JSON null, or a
     * number such as 5 all give null, and no conversion is attempted.
     */
    public static String optStringOrNull(JSONObject jsonObject, String key) {
        Object value;
        if (!jsonObject.has(key) || jsonObject.isNull(key) || !((value = jsonObject.opt(key)) instanceof String)) {
            value = null;
        }
        return (String) value;
    }

    /**
     * Sets slots from fromIndex inclusive to toIndex exclusive to null. When fromIndex is not
     * below toIndex, nothing is written.
     */
    public static final void fillWithNull(Object[] array, int fromIndex, int toIndex) {
        v3.j_2.e("<this>", array);
        while (fromIndex < toIndex) {
            array[fromIndex] = null;
            fromIndex++;
        }
    }

    /**
     * Writes the same six-digit PIN into both the pin_* and local_pin_* records. Each record gets
     * its own random 16-byte salt, a hash from J0.q.N with 10000, and a reset failure count and
     * lockout, so hasCloudPin and hasLocalPin both report true afterwards.
     */
    public static void savePin(String pin) {
        v3.j_2.e("pin", pin);
        // Validation runs before the initialization check. A malformed PIN therefore throws even
        // when nothing would be stored.
        if (!isSixDigits(pin)) {
            throw new IllegalArgumentException("PIN must be six digits");
        }
        if (!TvStore.initialized) {
            return;
        }
        // The two salts come from separate SecureRandom draws, so the two stored hashes of one PIN
        // differ.
        byte[] cloudSaltBytes = new byte[16];
        new SecureRandom().nextBytes(cloudSaltBytes);
        String cloudSalt = g3.n_2.m0(cloudSaltBytes, new v3_2(26));
        TvStore.encodeString("pin_salt", cloudSalt);
        TvStore.encodeString("pin_hash", app.policy2.PolicyUtils.hashPin(10000, pin, cloudSalt));
        // pin_iterations is set to 10000 to match the J0.q.N call above; migratePinStore copies
        // only records with this value.
        TvStore.encodeInt(10000, "pin_iterations");
        TvStore.encodeInt(0, "pin_failed");
        TvStore.encodeLong(0L, "pin_lockout_until");
        byte[] localSaltBytes = new byte[16];
        new SecureRandom().nextBytes(localSaltBytes);
        String localSalt = g3.n_2.m0(localSaltBytes, new v3_2(26));
        TvStore.encodeString("local_pin_salt", localSalt);
        TvStore.encodeString("local_pin_hash", app.policy2.PolicyUtils.hashPin(10000, pin, localSalt));
        TvStore.encodeInt(0, "local_pin_failed");
        TvStore.encodeLong(0L, "local_pin_lockout_until");
        // The flush runs once, after all ten keys are written.
        TvStore.flush();
    }

    /**
     * Gives an accessibility node its place in a list built from its parent's children that carry
     * v0.t_2.E. The position is the number of such siblings whose c.w() is below this node's.
     * hasOverlap decides whether that number becomes the row or the column index.
     */
    public static final void setCollectionItemInfo(v0.o_2 node, Z0.d_2 info) {
        v0.j_2 config = node.k();
        if (config.h.g(v0.t_2.g) != null) {
            throw new ClassCastException();
        }
        v0.o_2 parent = node.l();
        if (parent != null) {
            if (parent.k().h.g(v0.t_2.e) != null) {
                v0.b_2 parentInfo = (v0.b_2) parent.k().h.g(v0.t_2.f);
                // The item info is set only when the parent has no v0.b_2 under v0.t_2.f, or when
                // that entry has non-negative a and b.
                if (parentInfo == null || parentInfo.a >= 0 && parentInfo.b >= 0) {
                    if (node.k().h.c(v0.t_2.E)) {
                        ArrayList siblings = new ArrayList<>();
                        List children = v0.o_2.j(4, parent);
                        int size = children.size();
                        int indexBefore = 0;
                        for (int index = 0; index < size; index++) {
                            v0.o_2 child = (v0.o_2) children.get(index);
                            // Counting only siblings that carry v0.t_2.E keeps unmarked children
                            // from shifting the index. For example, with three marked siblings and
                            // this node third by c.w(), the index is 2.
                            if (child.k().h.c(v0.t_2.E)) {
                                siblings.add(child);
                                if (child.c.w() < node.c.w()) {
                                    indexBefore++;
                                }
                            }
                        }
                        if (!siblings.isEmpty()) {
                            boolean overlap = hasOverlap(siblings);
                            // When hasOverlap is true, the items are treated as one row, so the
                            // index goes to the column and the row is 0. Otherwise it is the other
                            // way round.
                            int rowIndex = overlap ? 0 : indexBefore;
                            int columnIndex = overlap ? indexBefore : 0;
                            Object selected = node.k().h.g(v0.t_2.E);
                            // A node with no value under v0.t_2.E reports not selected.
                            if (selected == null) {
                                selected = Boolean.FALSE;
                            }
                            // The arguments are row index, row span 1, column index, column span
                            // 1, not a heading, and the selected flag.
                            AccessibilityNodeInfo.CollectionItemInfo itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, 1, columnIndex, 1, false, ((Boolean) selected).booleanValue());
                            info.a_2.setCollectionItemInfo(itemInfo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Treats the long as two floats, one in the high 32 bits and one in the low 32 bits, takes
     * amount from each and floors the result at zero. For example, halves 10.0 and 4.0 with amount
     * 5 give 5.0 and 0.0.
     */
    public static final long subtractFromSize(float amount, long size) {
        float width = Math.max(0.0f, Float.intBitsToFloat((int) (size >> 32)) - amount);
        float height = Math.max(0.0f, Float.intBitsToFloat((int) (size & 4294967295L)) - amount);
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
    }

    /**
     * The order of reads matters. Both reader.h() flags are read before either optional field, so
     * the sequence is t(3), t(8), h, h, then t(5) if the first flag is set and t(6) if the second
     * is.
     */
    public static void skipFlaggedFields(H1.K_2 reader) {
        reader.t(3);
        reader.t(8);
        boolean firstFlag = reader.h();
        boolean secondFlag = reader.h();
        if (firstFlag) {
            reader.t(5);
        }
        if (secondFlag) {
            reader.t(6);
        }
    }

    public static void skipConfigBlock(H1.K_2 reader) {
        // A 2-bit type selects the layout: 0 is a fixed t(6), 1 is count entries of 7 each, and 2
        // is per-entry parsing. Type 3 reads nothing further.
        int type = reader.i(2);
        int valueBits = 5;
        int angleBits = 6;
        if (type == 0) {
            reader.t(6);
            return;
        }
        // When readVariableLength runs short and returns -1, count becomes 0 and no entries are
        // read.
        int count = readVariableLength(reader, 5, 8, 16) + 1;
        if (type == 1) {
            reader.t(count * 7);
            return;
        }
        if (type != 2) {
            return;
        }
        boolean highPrecision = reader.h();
        // The high-precision flag switches to wider fields (7 and 8 bits) with multiplier 1.
        // Otherwise the fields are 5 and 6 bits and the values are scaled by 5.
        int multiplier = highPrecision ? 1 : 5;
        if (highPrecision) {
            valueBits = 7;
        }
        if (highPrecision) {
            angleBits = 8;
        }
        for (int index = 0; index < count; index++) {
            boolean skipped = reader.h();
            int angle = 0;
            if (skipped) {
                reader.t(7);
            } else {
                if (reader.i(2) == 3 && reader.i(valueBits) * multiplier != 0) {
                    reader.t(1);
                }
                int value = reader.i(angleBits) * multiplier;
                // A scaled value of 0 or 180 skips the extra reader.s() call. For example, a raw
                // 36 at multiplier 5 gives 180 and takes no extra call.
                if (value != 0 && value != 180) {
                    reader.t(1);
                }
                angle = value;
                reader.t(1);
            }
            // For a parsed entry whose value is neither 0 nor 180, a true reader.h() advances
            // index once more, so that entry uses up two places in the count.
            if (angle != 0 && angle != 180 && reader.h()) {
                index++;
            }
        }
    }

    /**
     * Runs block on a new j3.a thread with the given name. Bit 0x10 in defaults leaves the
     * thread's priority untouched; otherwise the priority is set to 5. The name and priority are
     * applied before start.
     */
    public static void startThread(String name, u3.a block, int defaults) {
        int priority;
        if ((defaults & 0x10) != 0) {
            priority = -1;
        } else {
            priority = 5;
        }
        Thread thread = new Thread(block::invoke);
        if (priority > 0) {
            thread.setPriority(priority);
        }
        thread.setName(name);
        thread.start();
    }

    // Reads the bits as an unsigned value.
    public static final double unsignedLongToDouble(long value) {
        // The top 53 bits are shifted down unsigned, so they convert to double exactly, and are
        // then scaled back by 2048 before the low 11 bits are added. For example, -1L gives (2^53
        // - 1) * 2048 + 2047, which rounds to 2^64.
        return (double) (value >>> 11) * 2048 + (value & 0x7ffL);
    }

    /**
     * Starts a transition on targetState through m.i0_2.c and hands it to crossfadeContent. The
     * flags value passed on is built from whether composer.g reports targetState as changed, plus
     * the caller's bits.
     */
    public static final void crossfade(Object targetState, P.m_2 modifier, m.j0_2 animationSpec, String label, L.d_2 content, D.u_2 composer, int changed) {
        composer.d0(-513216493);
        int dirty = (composer.g(targetState) ? 4 : 2) | changed | 0x30;
        P.m_2 usedModifier;
        // When composer.T returns false, composer.W() runs instead of the body, and the caller's
        // modifier is the one stored for later.
        if (composer.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            m.f0_2 transition = m.i0_2.c(targetState, label, composer, dirty & 0xe | 0x30);
            P.j_2 defaultModifier = P.j_2.a;
            crossfadeContent(transition, defaultModifier, animationSpec, null, content, composer, 25008);
            usedModifier = defaultModifier;
        } else {
            composer.W();
            usedModifier = modifier;
        }
        // When composer.u() returns a scope, its d field gets an l.z_2 holding the same arguments,
        // with the modifier chosen above.
        z0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new l.z_2(targetState, usedModifier, animationSpec, label, content, changed);
        }
    }

    /**
     * Keeps a list of states that are shown together while the transition moves. Each state maps
     * to content built with l.B_2, and each is drawn inside its own keyed group under one layout
     * node. Entries are pruned once the transition settles on a single target.
     */
    public static final void crossfadeContent(m.f0_2 transition, P.m_2 modifier, m.j0_2 animationSpec, u3.c_2 contentKey, L.d_2 content, D.u_2 composer, int changed) {
        composer.d0(-1877370462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.i(animationSpec) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.i(content) ? 16384 : 8192;
        }
        u3.c_2 usedKey;
        if (composer.T(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            // Each remembered value (key function, state list, content map) is created only when
            // composer.Q() returns the D.n_2.a marker. It is then stored with composer.m0, so
            // later passes reuse the same objects in the same order.
            Object keyValue = composer.Q();
            D.b0_2 empty = D.n_2.a;
            if (keyValue == empty) {
                keyValue = l.c_2.n;
                composer.m0(keyValue);
            }
            usedKey = (u3.c_2) keyValue;
            Object statesValue = composer.Q();
            if (statesValue == empty) {
                N.r_2 stateList = new N.r_2();
                statesValue = stateList;
                stateList.add(transition.c());
                composer.m0(statesValue);
            }
            N.r_2 currentStates = (N.r_2) statesValue;
            Object mapValue = composer.Q();
            if (mapValue == empty) {
                long[] emptySlots = j.M_2.a;
                mapValue = new j.F_2();
                composer.m0(mapValue);
            }
            j.F_2 contentMap = (j.F_2) mapValue;
            Object currentState = transition.c();
            D.n0_2 targetState = transition.d;
            // When the current state equals the target, the list is left alone if it already holds
            // just that target. Otherwise it is filtered with M0.e_2 and the content map is
            // cleared so it can be rebuilt.
            if (v3.j_2.a(currentState, targetState.getValue())) {
                composer.c0(321189832);
                if (currentStates.size() == 1 && v3.j_2.a(currentStates.get(0), targetState.getValue())) {
                    composer.c0(321514464);
                    composer.q(false);
                } else {
                    composer.c0(321324186);
                    int transitionChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
                    Object filter = composer.Q();
                    // The filter is rebuilt when the transition bits show it changed, so it never
                    // holds an old transition.
                    if (transitionChanged != 0 || filter == empty) {
                        filter = new M0.e_2(9, transition);
                        composer.m0(filter);
                    }
                    g3.t_2.i0(currentStates, (u3.c_2) filter);
                    contentMap.a();
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.c0(321520416);
                composer.q(false);
            }
            // A target that has no content yet replaces the list entry whose usedKey matches it,
            // or is appended if none matches. Every map entry is then rebuilt from the list, so
            // map and list stay in step.
            if (!contentMap.b(targetState.getValue())) {
                composer.c0(321581083);
                ListIterator iterator = currentStates.listIterator();
                int foundIndex = 0;
                while (true) {
                    N.v_2 states = (N.v_2) iterator;
                    if (!states.hasNext()) {
                        foundIndex = -1;
                        break;
                    }
                    if (v3.j_2.a(usedKey.a(states.next()), usedKey.a(targetState.getValue()))) {
                        break;
                    }
                    foundIndex++;
                }
                if (foundIndex == -1) {
                    currentStates.add(targetState.getValue());
                } else {
                    currentStates.set(foundIndex, targetState.getValue());
                }
                contentMap.a();
                int size = currentStates.size();
                for (int index = 0; index < size; index++) {
                    Object state = currentStates.get(index);
                    contentMap.m(state, L.j_2.e(-934471669, new l.B_2(transition, animationSpec, state, content), composer));
                }
                composer.q(false);
            } else {
                composer.c0(322323936);
                composer.q(false);
            }
            m0.I_2 measurePolicy = t.i_2.d(P.b_2.h);
            long compositeKey = composer.T;
            // Folds the 64-bit composite key into an int by XOR-ing its two halves.
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            t0_2 locals = composer.m();
            P.m_2 materialized = K.c_2.M(composer, modifier);
            o0.e_2 nodeFactory = o0.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, measurePolicy, o0.f_2.f);
            D.b_2.C(composer, locals, o0.f_2.e);
            o0.d_2 keyHashSetter = o0.f_2.g;
            // The key hash is written on first creation, when composer.S is set, or when the
            // stored value differs.
            if (composer.S || !v3.j_2.a(composer.Q(), keyHash)) {
                NodeApplier.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            D.b_2.C(composer, materialized, o0.f_2.d);
            composer.c0(-1312707512);
            int size = currentStates.size();
            for (int index = 0; index < size; index++) {
                Object state = currentStates.get(index);
                // Each state's content sits in a group keyed by usedKey.a(state). A state whose
                // map entry is missing still opens and closes its groups, so the group structure
                // stays balanced.
                composer.a0(1171574969, usedKey.a(state));
                u3.e_2 stateContent = (u3.e_2) contentMap.g(state);
                if (stateContent == null) {
                    composer.c0(1959122128);
                } else {
                    composer.c0(1171576145);
                    stateContent.f(composer, 0);
                }
                composer.q(false);
                composer.q(false);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.W();
            usedKey = contentKey;
        }
        z0_2 scope = composer.u();
        if (scope != null) {
            // The l.C_2 stored in the scope keeps usedKey, which is the default from the
            // remembered slot when the body ran, or the caller's contentKey when it was skipped.
            scope.d = new l.C_2(transition, modifier, animationSpec, usedKey, content, changed);
        }
    }

    /**
     * Draws painter inside a layout node whose modifier adds semantics from contentDescription and
     * the painter from androidx.compose.ui.draw.a.d. Bits 8, 0x10, 0x20 and 0x40 in defaults pick
     * the built-in alignment, scale, alpha 1.0 and a null argument in place of the ones passed.
     */
    public static final void image(b0.b_2 painter, String contentDescription, P.m_2 modifier, P.e_2 alignment, m0.M_2 contentScale, float alpha, D.u_2 composer, int changed, int defaults) {
        composer.d0(1142754848);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        int alignmentDefault = defaults & 8;
        P.e_2 usedAlignment;
        // A defaulted parameter marks its dirty bits directly without asking the composer; the
        // real default is applied later, inside the body.
        if (alignmentDefault != 0) {
            dirty |= 0xc00;
            usedAlignment = alignment;
        } else if ((changed & 0xc00) == 0) {
            usedAlignment = alignment;
            dirty |= composer.g(alignment) ? 2048 : 1024;
        } else {
            usedAlignment = alignment;
        }
        int scaleDefault = defaults & 0x10;
        if (scaleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(contentScale) ? 16384 : 8192;
        }
        int alphaDefault = defaults & 0x20;
        if (alphaDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.d(alpha) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(null) ? 1048576 : 524288;
        }
        m0.M_2 usedScale;
        if (composer.T(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (alignmentDefault != 0) {
                usedAlignment = P.b_2.l;
            }
            if (scaleDefault != 0) {
                usedScale = m0.h_2.b;
            } else {
                usedScale = contentScale;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            D.b0_2 empty = D.n_2.a;
            P.m_2 semantics = P.j_2.a;
            // The semantics object is built only for a non-null description. It is rebuilt only
            // when the description bits show a change, or when the slot is still empty.
            if (contentDescription != null) {
                composer.c0(1899234820);
                int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object properties = composer.Q();
                if (descriptionChanged != 0 || properties == empty) {
                    properties = new C2.c_2(contentDescription, 6);
                    composer.m0(properties);
                }
                semantics = v0.l_2.a(semantics, (u3.c_2) properties);
                composer.q(false);
            } else {
                composer.c0(1899393602);
                composer.q(false);
            }
            P.m_2 painted = androidx.compose.ui.draw.a.d(J0.q.r(modifier.a(semantics)), painter, usedAlignment, usedScale, alpha, null);
            Object policy = composer.Q();
            if (policy == empty) {
                // The measure policy o.Q_2.a_2 is stored in a slot on first pass, so every later
                // pass reads the same object.
                policy = o.Q_2.a_2;
                composer.m0(policy);
            }
            m0.I_2 measurePolicy = (m0.I_2) policy;
            long compositeKey = composer.T;
            int keyHash = (int) (compositeKey >>> 32 ^ compositeKey);
            P.m_2 materialized = K.c_2.M(composer, painted);
            t0_2 locals = composer.m();
            o0.e_2 nodeFactory = o0.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, measurePolicy, o0.f_2.f);
            D.b_2.C(composer, locals, o0.f_2.e);
            D.b_2.C(composer, materialized, o0.f_2.d);
            o0.d_2 keyHashSetter = o0.f_2.g;
            if (composer.S || !v3.j_2.a(composer.Q(), keyHash)) {
                NodeApplier.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            composer.q(true);
        } else {
            composer.W();
            usedScale = contentScale;
        }
        z0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new o.P_2(painter, contentDescription, modifier, usedAlignment, usedScale, alpha, changed, defaults);
        }
    }

    /**
     * Wraps a bitmap in a b0.a painter sized from the bitmap's width and height and draws it
     * through image with a fixed alignment and alpha 1.0. Bit 0x10 of defaults picks m0.h_2.b as
     * the scale, and bit 0x80 sets field g of the painter to 1.
     */
    public static final void bitmapImage(W.h_2 bitmap, String contentDescription, P.m_2 modifier, m0.M_2 contentScale, D.u_2 composer, int changed, int defaults) {
        P.e_2 alignment = P.b_2.l;
        m0.M_2 usedScale = (defaults & 0x10) != 0 ? m0.h_2.b : contentScale;
        int filterQuality = (defaults & 0x80) != 0 ? 1 : 0;
        boolean bitmapChanged = composer.g(bitmap);
        Object painter = composer.Q();
        // The painter is rebuilt only when composer.g reports a new bitmap or the slot is empty.
        // Otherwise the remembered one is reused, together with its g setting.
        if (bitmapChanged || painter == D.n_2.a) {
            // Width goes in the high 32 bits and height in the low 32. For example, 640 by 480
            // packs as (640 << 32) | 480.
            long size = (long) bitmap.a.getWidth() << 32 | bitmap.a.getHeight() & 0xffffffffL;
            b0.a bitmapPainter = new b0.a(bitmap, size);
            painter = bitmapPainter;
            bitmapPainter.g = filterQuality;
            composer.m0(painter);
        }
        image((b0.a) painter, contentDescription, modifier, alignment, usedScale, 1.0F, composer, changed & 0x3ffff0, 0);
    }

    public static final long packSize(int value) {
        int ignored = g0.a.p;
        // The value goes in the high 32 bits and the low half is always zero.
        return (long) value << 32 | 0 & 0xffffffffL;
    }

    /**
     * Renders length elements starting at offset, in the form "[a, b]". An element that is the
     * collection itself prints as "(this Collection)", so a self-reference does not recurse into
     * toString. Zero length gives "[]".
     */
    public static final String subArrayToString(Object[] array, int offset, int length, g3.h_2 collection) {
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            Object element = array[offset + index];
            if (element == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(element);
            }
        }
        sb.append("]");
        String string = sb.toString();
        v3.j_2.d("toString(...)", string);
        return string;
    }

    /**
     * Removes spans of the same class that cover exactly start..end with flags 33, then sets the
     * new span with flags 33. Repeated calls therefore leave one span on that range instead of
     * piling up copies.
     */
    public static void replaceSpan(SpannableStringBuilder builder, Object span, int start, int end) {
        Object[] spans = builder.getSpans(start, end, span.getClass());
        int length = spans.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                builder.setSpan(span, start, end, 33);
                return;
            }
            Object existing = spans[index];
            if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end && builder.getSpanFlags(existing) == 33) {
                builder.removeSpan(existing);
            }
            index++;
        }
    }

    /**
     * Feeds a pointer change into two j0.d_2 sample buffers, with the high-half float going to
     * tracker.b and the low half to tracker.c. tracker.a holds the uptime of the last change and
     * is used to find long gaps.
     */
    public static final void updateLineBuffers(N2.l_2 tracker, i0.s_2 change, long offset) {
        j0.d_2 yTracker = (j0.d_2) tracker.c;
        j0.d_2 xTracker = (j0.d_2) tracker.b;
        boolean pressed = i0.r_2.a(change);
        long uptime = change.b;
        // When i0.r_2.a(change) is true, both buffers are passed to g3.n_2.h0 with null over their
        // full length and their counts reset, so samples from earlier changes are dropped.
        if (pressed) {
            j0.a[] xSamples = xTracker.d;
            g3.n_2.h0(0, xSamples.length, null, xSamples);
            xTracker.e = 0;
            j0.a[] ySamples = yTracker.d;
            g3.n_2.h0(0, ySamples.length, null, ySamples);
            yTracker.e = 0;
            tracker.a = 0L;
        }
        // Historical samples are added first, each with its own time, and the current position
        // last. Every position is first combined with offset through V.b_2.f.
        if (!i0.r_2.c(change)) {
            List history = change.k;
            if (history == null) {
                history = g3.v_2.h;
            }
            int size = history.size();
            for (int index = 0; index < size; index++) {
                i0.c_2 historical = (i0.c_2) history.get(index);
                long time = historical.a;
                long position = V.b_2.f(historical.c, offset);
                xTracker.a(Float.intBitsToFloat((int) (position >> 32)), time);
                yTracker.a(Float.intBitsToFloat((int) (position & 4294967295L)), time);
            }
            long position = V.b_2.f(change.l, offset);
            xTracker.a(Float.intBitsToFloat((int) (position >> 32)), uptime);
            yTracker.a(Float.intBitsToFloat((int) (position & 4294967295L)), uptime);
        }
        // When i0.r_2.c(change) holds and more than 40 has passed since the last recorded uptime,
        // both buffers are reset as above.
        if (i0.r_2.c(change) && uptime - tracker.a > 40L) {
            j0.a[] xSamples = xTracker.d;
            g3.n_2.h0(0, xSamples.length, null, xSamples);
            xTracker.e = 0;
            j0.a[] ySamples = yTracker.d;
            g3.n_2.h0(0, ySamples.length, null, ySamples);
            yTracker.e = 0;
            tracker.a = 0L;
        }
        // The uptime is recorded last, so the gap test above always compares against the previous
        // change.
        tracker.a = uptime;
    }

    public static final P.m_2 border(P.m_2 modifier, float width, long color, W.S_2 shape) {
        // The color is wrapped in a W.U_2 brush before the border element is appended to the
        // modifier chain.
        W.U_2 brush = new W.U_2(color);
        return modifier.a(new BorderModifierNodeElement(width, brush, shape));
    }

    /**
     * Each byte becomes two lowercase hex digits. A negative byte is formatted within 8 bits, so
     * {10, -1} gives "0aff", and an empty array gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            sb.append(String.format("%02x", Byte.valueOf(value)));
        }
        return sb.toString();
    }

    /**
     * With two or more nodes, the absolute position differences between neighbours are combined
     * with V.b_2.f into one packed total. The result is true only when the low-half total is
     * smaller than the high-half total; lists with fewer than two nodes give true.
     */
    public static final boolean hasOverlap(ArrayList nodes) {
        if (nodes.size() >= 2) {
            List deltas;
            if (nodes.size() <= 1) {
                deltas = g3.v_2.h;
            } else {
                ArrayList distances = new ArrayList<>();
                Object previous = nodes.get(0);
                int lastIndex = FailureUtils.lastIndex(nodes);
                int index = 0;
                while (index < lastIndex) {
                    index++;
                    Object current = nodes.get(index);
                    v0.o_2 currentNode = (v0.o_2) current;
                    v0.o_2 previousNode = (v0.o_2) previous;
                    float dx = Math.abs(Float.intBitsToFloat((int) (previousNode.g().a() >> 32))
                            - Float.intBitsToFloat((int) (currentNode.g().a() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (previousNode.g().a() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (currentNode.g().a() & 0xffffffffL)));
                    long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    distances.add(new V.b_2(packed));
                    previous = current;
                }
                deltas = distances;
            }
            long total;
            // A single difference is used as it is; longer lists are combined pairwise from the
            // first element onward.
            if (deltas.size() == 1) {
                total = ((V.b_2) g3.o_2.p0(deltas)).a;
            } else {
                if (deltas.isEmpty()) {
                    L0.b_2.b("Empty collection can't be reduced.");
                }
                Object sum = g3.o_2.p0(deltas);
                int lastIndex = FailureUtils.lastIndex(deltas);
                if (1 <= lastIndex) {
                    int index = 1;
                    while (true) {
                        long next = ((V.b_2) deltas.get(index)).a;
                        sum = new V.b_2(V.b_2.f(((V.b_2) sum).a, next));
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                total = ((V.b_2) sum).a;
            }
            float totalX = Float.intBitsToFloat((int) (total >> 32));
            if (!(Float.intBitsToFloat((int) (0xffffffffL & total)) < totalX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * When the axis being scrolled has an unbounded maximum, as read through J0.a.g for Vertical
     * and J0.a.h otherwise, s.a.c is called with the long explanation. Bounded constraints pass
     * without any call.
     */
    public static final void verifyScrollConstraints(long constraints, p.T_2 orientation) {
        if (orientation == p.T_2.Vertical) {
            if (J0.a.g(constraints) == Integer.MAX_VALUE) {
                W.n_2.c("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
                return;
            }
            return;
        }
        if (J0.a.h(constraints) == Integer.MAX_VALUE) {
            W.n_2.c("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
    }

    public static final void checkRangeArgs(int size, int step) {
        if (size <= 0 || step <= 0) {
            // When size equals step, the shorter message naming only size is used; otherwise both
            // values are named.
            throw new IllegalArgumentException((size != step ? A1.t_2.y(size, "Both size ", step, " and step ", " must be greater than zero.") : A1.t_2.z(size, "size ", " must be greater than zero.")).toString());
        }
    }

    /**
     * Same lookup as hasLocalPin but on pin_salt and pin_hash. Both must be non-empty, each read
     * from MMKV first and then from SharedPreferences.
     */
    public static boolean hasCloudPin() {
        if (TvStore.initialized) {
            MMKV mmkv = TvStore.mmkv;
            String hash = null;
            String salt;
            if (mmkv == null || (salt = mmkv.decodeString("pin_salt", null)) == null) {
                SharedPreferences preferences = TvStore.preferences;
                salt = preferences != null ? preferences.getString("pin_salt", null) : null;
            }
            if (salt != null && salt.length() != 0) {
                MMKV hashStore = TvStore.mmkv;
                String storedHash;
                if (hashStore == null || (storedHash = hashStore.decodeString("pin_hash", null)) == null) {
                    SharedPreferences preferences = TvStore.preferences;
                    storedHash = preferences != null ? preferences.getString("pin_hash", null) : null;
                    if (storedHash != null) {
                        hash = storedHash;
                    }
                } else {
                    hash = storedHash;
                }
                if (hash != null && hash.length() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An int[] is widened into a new long[]. A long[] is returned as the same array, and any other
     * type gives null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int index = 0; index < ints.length; index++) {
                longs[index] = ints[index];
            }
            return longs;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    public static final void checkToIndex(int toIndex, int size) {
        // toIndex equal to size is allowed, since it is an exclusive bound.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException(A1.t_2.y(toIndex, "toIndex (", size, ") is greater than size (", ")."));
        }
    }

    /**
     * Finds a content provider for the emoji-font action and builds a font request with its
     * authority, package and signing certificates. It returns null when there is no matching
     * provider or the package lookup fails.
     */
    public static c1.q findEmojiFontProvider(Context context) {
        // API level 28 and up use c1.c_2 to read signatures; older levels use c0.e_2.
        c0.e_2 signatureHelper = Build.VERSION.SDK_INT >= 28 ? new c1.c_2(1) : new c0.e_2(1);
        PackageManager packageManager = context.getPackageManager();
        K.c_2.o("Package manager required to locate emoji font provider", packageManager);
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
        ProviderInfo providerInfo;
        while (true) {
            if (!iterator.hasNext()) {
                providerInfo = null;
                break;
            }
            providerInfo = iterator.next().providerInfo;
            if (providerInfo == null) {
                continue;
            }
            ApplicationInfo applicationInfo = providerInfo.applicationInfo;
            // The first provider whose application flags have bit 1 set is taken. Providers
            // without ProviderInfo are skipped.
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        W0.e_2 fontRequest = null;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                Signature[] signatures = signatureHelper.m(packageManager, packageName);
                ArrayList certificates = new ArrayList<>();
                int length = signatures.length;
                for (int index = 0; index < length; index++) {
                    certificates.add(signatures[index].toByteArray());
                }
                // All certificate byte arrays go into one inner list, which is wrapped in a
                // single-element outer list.
                fontRequest = new W0.e_2(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(certificates));
            } catch (PackageManager.NameNotFoundException e) {
                // The exception is logged and the method returns null instead of failing.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                fontRequest = null;
            }
        }
        return fontRequest != null ? new c1.q(new c1.p_2(context, fontRequest)) : null;
    }

    /**
     * Normalises subject, textbook, scope type and difficulty with D3.i_2.t1 and upper-casing in
     * Locale.ROOT, then checks each against the curriculum. Any failed check, including a missing
     * curriculum, returns null.
     */
    public static QuizAnswerScope buildRuleScope(int grade, int semester, String subject, String textbook, String scopeType, Integer unitNo, String difficulty) {
        String trimmedSubject = D3.i_2.t1(subject).toString();
        Locale locale = Locale.ROOT;
        String subjects = A1.t_2.I(locale, "ROOT", trimmedSubject, locale, "toUpperCase(...)");
        String textbookCode = D3.i_2.t1(textbook).toString().toUpperCase(locale);
        v3.j_2.d("toUpperCase(...)", textbookCode);
        String scopeTypeCode = D3.i_2.t1(scopeType).toString().toUpperCase(locale);
        v3.j_2.d("toUpperCase(...)", scopeTypeCode);
        String trimmedDifficulty;
        String difficultyCode;
        if (difficulty != null && (trimmedDifficulty = D3.i_2.t1(difficulty).toString()) != null) {
            difficultyCode = trimmedDifficulty.toUpperCase(locale);
            v3.j_2.d("toUpperCase(...)", difficultyCode);
        } else {
            difficultyCode = null;
        }
        Curriculum curriculum = CurriculumStore.current();
        if (curriculum != null) {
            if (curriculum.findGrade(grade) == null) {
                return null;
            }
            // Only semesters 1 and 2 pass.
            if (1 <= semester && semester < 3) {
                // "ALL" skips the subject check. Otherwise every non-empty piece from D3.i_2.k1 on
                // ',' must be a curriculum subject code, and a list with no non-empty pieces is
                // rejected.
                if (!subjects.equals("ALL")) {
                    Iterable parts = D3.i_2.k1(subjects, new char[]{','});
                    ArrayList trimmedParts = new ArrayList<>(g3.p_2.e0(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        trimmedParts.add(D3.i_2.t1(part).toString());
                    }
                    ArrayList subjectCodes = new ArrayList<>();
                    Iterator partIterator = trimmedParts.iterator();
                    while (partIterator.hasNext()) {
                        String part = (String) partIterator.next();
                        if (part.length() > 0) {
                            subjectCodes.add(part);
                        }
                    }
                    if (subjectCodes.isEmpty()) {
                        return null;
                    }
                    ArrayList subjectList = curriculum.subjects;
                    LinkedHashSet knownSubjects = new LinkedHashSet<>();
                    Iterator subjectIterator = subjectList.iterator();
                    while (subjectIterator.hasNext()) {
                        knownSubjects.add(((Subject) subjectIterator.next()).id);
                    }
                    Iterator codeIterator = subjectCodes.iterator();
                    while (codeIterator.hasNext()) {
                        if (!knownSubjects.contains((String) codeIterator.next())) {
                            return null;
                        }
                    }
                }
                // "ALL" skips the textbook check; any other code must match a curriculum textbook.
                if (!textbookCode.equals("ALL")) {
                    ArrayList textbookList = curriculum.textbooks;
                    LinkedHashSet knownTextbooks = new LinkedHashSet<>();
                    Iterator textbookIterator = textbookList.iterator();
                    while (textbookIterator.hasNext()) {
                        knownTextbooks.add(((Textbook) textbookIterator.next()).id);
                    }
                    if (!knownTextbooks.contains(textbookCode)) {
                        return null;
                    }
                }
                if (QuizAnswerScope.scopeTypes.contains(scopeTypeCode)) {
                    if (scopeTypeCode.equals("UNIT")) {
                        // A UNIT scope needs a unit count for the grade. The catalog's count for
                        // the first subject piece, semester and textbook replaces it when the
                        // catalog has one.
                        Integer unitCount = curriculum.findUnitMax(grade);
                        if (unitCount == null) {
                            return null;
                        }
                        int maxUnit = unitCount;
                        String firstPart = (String) g3.o_2.r0(D3.i_2.k1(subjects, new char[]{','}));
                        String firstSubject;
                        if (firstPart != null) {
                            firstSubject = D3.i_2.t1(firstPart).toString();
                        } else {
                            firstSubject = null;
                        }
                        if (firstSubject == null) {
                            firstSubject = "";
                        }
                        Catalog catalog = (Catalog) CatalogParser.cache.getValue();
                        if (catalog != null) {
                            Integer catalogUnits = catalog.findMaxUnitNo(firstSubject, grade, semester, textbookCode);
                            if (catalogUnits != null) {
                                maxUnit = catalogUnits;
                            }
                        }
                        // unitNo must be present and pass A3.d_2(1, maxUnit, 1).a. For example,
                        // with maxUnit 8, a unit of 9 returns null.
                        if (unitNo == null || !new A3.d_2(1, maxUnit, 1).a(unitNo)) {
                            return null;
                        }
                    } else if (unitNo != null) {
                        return null;
                    }
                    if (difficultyCode == null || QuizAnswerScope.difficulties.contains(difficultyCode)) {
                        // The stored subjects string keeps its comma form rather than the split
                        // list.
                        return new QuizAnswerScope(grade, semester, subjects, textbookCode, scopeTypeCode, unitNo, difficultyCode);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Turns the rules, the current day and second of the day, used time and rest time into a
     * decision, in this order: rules disabled gives Unrestricted, rest pending gives a RESTING
     * lock, no daily time left gives TIME_UP, no window containing the second gives
     * OUTSIDE_WINDOW, and otherwise a SessionStart with a plan.
     */
    public static ScreenState planSession(int day, int secondOfDay, LocalRules rules, long startedAt, String sessionId, long usedSeconds, long restSeconds, Set targets) {
        Iterable weekendWindows = rules.weekendWindows;
        Iterable weekdayWindows = rules.weekdayWindows;
        v3.j_2.e("sessionId", sessionId);
        boolean enabled = rules.isUsable();
        LockReason outsideWindow = LockReason.OUTSIDE_WINDOW;
        long noBreak = 0L;
        Object state;
        if (!enabled) {
            state = RulesDisabled.INSTANCE;
        } else if (restSeconds > 0L) {
            f3.g_2 nextStart = RuleCodec.findNextAllowedSlot(day, secondOfDay, rules, null);
            // When MinuteCodec finds no next window start, the lock carries -1 for both day and
            // minute.
            int nextDay = nextStart != null ? ((Number) nextStart.h).intValue() : -1;
            int nextMinute = nextStart != null ? ((Number) nextStart.i).intValue() : -1;
            state = new Locked(LockReason.RESTING, nextDay, nextMinute, restSeconds);
        } else {
            // For example, a 60-minute daily limit with 2400 seconds used leaves 1200 seconds.
            // Usage above the limit is floored to zero, which leads to TIME_UP.
            long dailyRemaining = rules.autoDailyLimitMinutes * 60L - usedSeconds;
            if (dailyRemaining < 0L) {
                dailyRemaining = 0L;
            }
            if (dailyRemaining > 0L) {
                // Days 1 through 5 use the weekday windows, and every other day value uses the
                // weekend windows.
                Iterator iterator = (1 <= day && day < 6 ? weekdayWindows : weekendWindows).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!((MinuteRange) candidate).contains(secondOfDay));
                MinuteRange window = (MinuteRange) candidate;
                if (window == null) {
                    f3.g_2 nextStart = RuleCodec.findNextAllowedSlot(day, secondOfDay, rules, null);
                    int nextDay = nextStart != null ? ((Number) nextStart.h).intValue() : -1;
                    int nextMinute = nextStart != null ? ((Number) nextStart.i).intValue() : -1;
                    state = new Locked(outsideWindow, nextDay, nextMinute, 0L);
                } else {
                    int toWindowEnd = window.endMinute * 60 - secondOfDay;
                    // window.end times 60 minus the second of the day, floored at zero.
                    long windowRemaining = toWindowEnd < 0 ? 0 : toWindowEnd;
                    long sessionLimit = rules.sessionLimitMinutes * 60L;
                    long allowed = Math.min(Math.min(sessionLimit, dailyRemaining), windowRemaining);
                    // Ties go to the session limit. For example, a session limit of 1800 seconds
                    // and 1200 daily seconds left give 1200 allowed under DAILY_LIMIT.
                    LimitKind limitKind = allowed == sessionLimit ? LimitKind.SESSION_LIMIT
                            : allowed == dailyRemaining ? LimitKind.DAILY_LIMIT : LimitKind.WINDOW_END;
                    state = new ActiveState(allowed, limitKind, windowRemaining, dailyRemaining);
                }
            } else {
                f3.g_2 nextStart = RuleCodec.findNextAllowedSlot(day, secondOfDay, rules, null);
                int nextDay = nextStart != null ? ((Number) nextStart.h).intValue() : -1;
                int nextMinute = nextStart != null ? ((Number) nextStart.i).intValue() : -1;
                state = new Locked(LockReason.TIME_UP, nextDay, nextMinute, 0L);
            }
        }
        if (state instanceof RulesDisabled) {
            return SetupNeeded.INSTANCE;
        }
        if (state instanceof Locked) {
            Locked locked = (Locked) state;
            return new LockedState(locked.reason, locked.nextWindowDayOffset, locked.nextWindowMinuteOfDay, locked.breakRemainingSeconds);
        }
        if (!(state instanceof ActiveState)) {
            throw new F3.t_2(0);
        }
        // The window is looked up again here because the active state does not keep it, and the
        // SessionStart needs it.
        Iterator iterator = (1 <= day && day < 6 ? weekdayWindows : weekendWindows).iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((MinuteRange) candidate).contains(secondOfDay));
        MinuteRange window = (MinuteRange) candidate;
        if (window == null) {
            return new LockedState(outsideWindow, -1, -1, 0L);
        }
        // The session id is required only on this path; disabled and locked results are returned
        // before it is checked.
        if (D3.i_2.d1(sessionId)) {
            throw new IllegalArgumentException("rule plans need a session id");
        }
        ActiveState active = (ActiveState) state;
        int ordinal = active.endReason.ordinal();
        Schedule sessionLimit = Schedule.SESSION_LIMIT;
        Schedule endReason;
        // Ordinals 0, 1 and 2 of the limit kind map to SESSION_LIMIT, DAILY_LIMIT and WINDOW_END;
        // any other ordinal throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new F3.t_2(0);
                }
                endReason = Schedule.WINDOW_END;
            } else {
                endReason = Schedule.DAILY_LIMIT;
            }
        } else {
            endReason = sessionLimit;
        }
        // A rest period is attached only to plans ended by the session limit, as restMinutes times
        // 60. For example, 10 minutes gives 600 seconds.
        long breakSeconds = endReason == sessionLimit ? rules.restMinutes * 60L : noBreak;
        PlanSpec plan = new PlanSpec(sessionId, ActivationKind.CHILD, endReason, active.sessionSeconds, null, AccessScope.APPS, targets, breakSeconds, startedAt, sessionId);
        return new SessionStart(plan, window, active.windowRemainingSeconds, active.dailyRemainingSeconds);
    }

    /**
     * Reads the pending-sync record. A pendingKind of BINDING or EDIT maps to that state and
     * anything else maps to NONE. A negative updatedAt is floored to 0, and text that does not
     * parse gives null rather than an exception.
     */
    public static QuizSyncState parsePendingState(String str) {
        Object result;
        if (str == null || D3.i_2.d1(str)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(str);
            String pendingKind = jsonObject.optString("pendingKind", "");
            BindingState bindingState = v3.j_2.a(pendingKind, "BINDING") ? BindingState.BINDING : v3.j_2.a(pendingKind, "EDIT") ? BindingState.EDIT : BindingState.NONE;
            boolean pendingLocal = jsonObject.optBoolean("pendingLocal", false);
            boolean conflict = jsonObject.optBoolean("conflict", false);
            String lastError = jsonObject.optString("lastError", "");
            v3.j_2.d("optString(...)", lastError);
            long updatedAt = jsonObject.optLong("updatedAt", 0L);
            if (updatedAt < 0) {
                updatedAt = 0;
            }
            result = new QuizSyncState(pendingLocal, conflict, bindingState, lastError, updatedAt);
        } catch (Throwable th) {
            result = FailureUtils.createFailure(th);
        }
        return (QuizSyncState) ((result instanceof f3.i_2) ? null : result);
    }

    /**
     * Loops over first's length, so second must have at least that many entries.
     */
    public static final float dot(float[] first, float[] second) {
        float sum = 0.0f;
        for (int index = 0; index < first.length; index++) {
            sum += first[index] * second[index];
        }
        return sum;
    }

    /**
     * Writes each level as id, name and scope.toJson(), which is the same shape parseLevels reads
     * back. Checked JSON exceptions are rethrown unchanged through sneakyThrow.
     */
    public static JSONArray toJsonArray(List list) {
        try {
            JSONArray array = new JSONArray();
            for (QuizLevel level : (List<QuizLevel>) list) {
                JSONObject object = new JSONObject().put("id", level.levelId).put("name", level.levelName).put("scope", level.scope.toJson());
                v3.j_2.d("put(...)", object);
                array.put(object);
            }
            return array;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Returns the element when its key equals the given key, and otherwise null.
     */
    public static k3.f_2 getByKey(k3.f_2 element, k3.g_2 key) {
        v3.j_2.e("key", key);
        if (v3.j_2.a(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Calls android.text.EmojiConsistency.getEmojiConsistencySet by reflection. A missing class or
     * method, a null result, or any element that is not an int[] all give the empty set.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                if (!(it.next() instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable unused) {
            return Collections.EMPTY_SET;
        }
    }

    // Last element of the progression from start towards end with the given step.
    public static final int progressionLast(int start, int end, int step) {
        // Gives the last value reached from start in steps toward end without passing it, using
        // remainders brought into 0..step-1. For example, (0, 10, 3) gives 9; (1, 10, 3) gives 10;
        // (10, 0, -3) gives 1. An empty progression returns end, and a step of zero throws.
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                int positiveEnd = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int difference = (positiveEnd - (startMod < 0 ? startMod + step : startMod)) % step;
                return end - (difference < 0 ? difference + step : difference);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int negatedStep = -step;
                int startMod = start % negatedStep;
                int positiveStart = startMod < 0 ? startMod + negatedStep : startMod;
                int endMod = end % negatedStep;
                int difference = (positiveStart - (endMod < 0 ? endMod + negatedStep : endMod)) % negatedStep;
                return (difference < 0 ? difference + negatedStep : difference) + end;
            }
        }
        return end;
    }

    /**
     * Subclasses supply these MainActivity-bound hooks: createBridge returns a c0.e_2, buildIntent
     * builds an Intent, and parseResult turns a returned Intent and result code into a value.
     */
    public abstract c0.e_2 createBridge(MainActivity activity);

    public abstract Object parseResult(Intent intent, int resultCode);

    public abstract Intent buildIntent(MainActivity activity);

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared. The
     * method never returns normally; callers write "throw sneakyThrow(e)" so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Image(bitmap, contentDescription, modifier, contentScale) of Compose (b3.d0_2.d). */
    public static void DrawPainterWithSize(W.h_2 bitmap, String contentDescription, P.m_2 modifier, m0.M_2 contentScale,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        b3.d0_2.d(bitmap, contentDescription, modifier, contentScale, composer, changed, mask);
    }
}
