/*
 * Converts quiz sessions between JSON text and QuizSession objects and decides whether a stored
 * session may be used. parseSession reads the root, config, items and optional run into one shared
 * error list through the readX helpers, parseConfig and parseItems. Only when that list stays
 * empty does it run a second consistency pass over the built objects, and that pass's messages
 * alone decide between ParsedSession.Valid and ParsedSession.Invalid. toJson, configToJson and
 * itemToJson write the same keys back, and parseItem reuses parseItems for a single standalone
 * item. All shared state is static and constant.
 */
package app.quiz.catalog;

import app.audio.RangeFactory;
import app.audio.RegexPattern;
import app.audio.StringCheck;
import app.audio.StringUtils;
import app.compose.lambda.IllegalStatusException;
import app.policy3.QuizSupport;
import app.policy3.ResultUtils;
import collections.CollectionUtil;
import collections.IntIteratorBase;
import collections.ListUtils;
import collections.SetFactory;
import results.FailureUtil;
import util.FormatUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static; being abstract, the class cannot be constructed with new, so everything
 * is reached through the class name.
 */
public abstract class SessionCodec {

    /**
     * Shared by parseConfig for defaultTimeLimitSec and by parseItems for timeLimitSec and
     * recommendedTimeSec, so changing it moves all three first-pass limits together; the second
     * pass in parseSession uses its own literal bounds of 15 and 1800 and would not follow.
     */
    public static final A3.d_2 timeLimitRange = new A3.d_2(15, 1800, 1);
    /**
     * Allowed non-empty difficulty values; the raw string is compared, so Easy is rejected while
     * an absent or empty difficulty is accepted.
     */
    public static final Set difficulties = SetFactory.setOf(new String[]{"easy", "medium", "hard"});
    // Statuses that require a run; all other statuses must not carry one.
    public static final Set activeStatuses = SetFactory.setOf(new SessionState[]{SessionState.RUNNING,
            SessionState.SETTLING, SessionState.STARTING, SessionState.START_FAILED});
    /**
     * Pattern text: the prefix sess_ followed by 8 to 64 letters, digits, underscores or hyphens,
     * so sess_abcd1234 fits and sess_abc does not.
     */
    public static final RegexPattern sessionIdPattern = new RegexPattern("sess_[A-Za-z0-9_-]{8,64}");
    /**
     * A letter followed by 7 to 63 letters, digits, underscores or hyphens, giving ids of 8 to 64
     * characters; q1234567 fits, 1q234567 does not.
     */
    public static final RegexPattern questionIdPattern = new RegexPattern("[A-Za-z][A-Za-z0-9_-]{7,63}");
    /**
     * A lowercase letter followed by up to 23 lowercase letters, digits, underscores or hyphens,
     * so a source is 1 to 24 characters.
     */
    public static final RegexPattern sourcePattern = new RegexPattern("[a-z][a-z0-9_-]{0,23}");
    /**
     * Two or three lowercase letters with an optional hyphen and 2 to 8 letters after it, so en
     * and zh-Hans both fit.
     */
    public static final RegexPattern languagePattern = new RegexPattern("[a-z]{2,3}(-[A-Za-z]{2,8})?");
    /**
     * Checks only the digit layout of four digits, hyphen, two digits, hyphen, two digits; month
     * and day values are not checked against a calendar.
     */
    public static final RegexPattern datePattern = new RegexPattern("\\d{4}-\\d{2}-\\d{2}");

    /**
     * Every malformed field becomes a path-qualified message such as
     * run.submissions[2].questionId: missing, and the result is Valid only if both the parsing
     * pass and the consistency pass record none. Blank text and text over 524288 characters are
     * rejected before parsing with a single message each. The one exception path is a SessionState
     * whose position is past 5, which throws IllegalStatusException instead of producing a
     * message.
     */
    public static ParsedSession parseSession(String blob) {
        if (StringUtils.isBlank(blob)) {
            return new ParsedSession.Invalid(ResultUtils.errorsOf("session: empty"));
        }
        // The limit counts the string's characters, not encoded bytes; a 524289-character blob is
        // rejected before any JSON parsing is attempted.
        if (blob.length() > 524288) {
            return new ParsedSession.Invalid(ResultUtils.errorsOf("session: too large"));
        }
        Object parsed;
        // Any throwable from the JSONObject constructor, including text whose top level is an
        // array rather than an object, is captured through ResultUtils.createFailure and reported
        // below as invalid json instead of propagating.
        try {
            parsed = new JSONObject(blob);
        } catch (Throwable e) {
            parsed = ResultUtils.createFailure(e);
        }
        if (FailureUtil.exceptionOrNull(parsed) != null) {
            return new ParsedSession.Invalid(ResultUtils.errorsOf("session: invalid json"));
        }
        JSONObject root = (JSONObject) parsed;
        // One list collects every first-pass message; the readX helpers, parseConfig and
        // parseItems all append to it, and parseItems also reads it to decide its own result, so
        // the order of the calls below matters.
        ArrayList errors = new ArrayList<>();
        // Each reader records a missing or wrongly typed field and returns null, so parsing
        // continues past a bad field and all problems are reported at once instead of only the
        // first.
        Integer schemaVersion = readInt(root, "schemaVersion", "session", errors);
        String id = readString(root, "id", "session", errors);
        String source = readString(root, "source", "session", errors);
        Long createdAt = readLong(root, "createdAt", "session", errors);
        Long updatedAt = readLong(root, "updatedAt", "session", errors);
        Long expiresAt = readLong(root, "expiresAt", "session", errors);
        String statusName = readString(root, "status", "session", errors);
        String language = readString(root, "language", "session", errors);

        // readObject always prefixes its messages with session., which matches here because both
        // config and run are looked up on the root object.
        JSONObject configJson = readObject(root, "config", errors);
        JSONArray itemsJson = readArray(root, "items", "session", errors);
        QuizConfig quizConfig = configJson != null ? parseConfig(configJson, errors) : null;
        // parseItems returns null whenever the shared list already holds any message, including
        // ones from the root readers or parseConfig above, so a single bad root field also leaves
        // items null and keeps quizSession from being built.
        ArrayList items = itemsJson != null ? parseItems(itemsJson, errors) : null;
        QuizRun quizRun = null;
        // The run is optional at this stage: an absent key and an explicit JSON null both skip it,
        // and whether the status demands one is decided after the status is parsed.
        if (root.has("run") && !root.isNull("run")) {
            JSONObject runJson = readObject(root, "run", errors);
            if (runJson != null) {
                Long startedAt = readLong(runJson, "startedAt", "run", errors);
                String startedDate = readString(runJson, "startedDate", "run", errors);
                Integer index = readInt(runJson, "index", "run", errors);
                Integer correctCount = readInt(runJson, "correctCount", "run", errors);
                Integer earnedPoints = readInt(runJson, "earnedPoints", "run", errors);
                Integer earnedMinutes = readInt(runJson, "earnedMinutes", "run", errors);
                Long deadlineAt = readLong(runJson, "deadlineAt", "run", errors);

                // The saved and feedback timers are optional and default to zero without a
                // message; negative values are reported only once the required run fields have all
                // been read.
                long savedRemainingMs = runJson.optLong("savedRemainingMs", 0L);

                long savedAt = runJson.optLong("savedAt", 0L);

                boolean feedbackOpen = runJson.optBoolean("feedbackOpen", false);

                long feedbackRemainingMs = runJson.optLong("feedbackRemainingMs", 0L);

                // optString falls back to the empty string, and blank results become null so an
                // absent code and an empty one are stored the same way.
                String startErrorCode = runJson.optString("startErrorCode", "");
                if (StringUtils.isBlank(startErrorCode)) {
                    startErrorCode = null;
                }
                String startErrorMessage = runJson.optString("startErrorMessage", "");
                if (StringUtils.isBlank(startErrorMessage)) {
                    startErrorMessage = null;
                }
                // Optional; an absent value gives 0, and a negative value is clamped to 0 further
                // down rather than reported.
                long configVersion = runJson.optLong("configVersion", 0L);

                // Absent or null submissions leave an empty list, which is accepted unless
                // feedbackOpen is true.
                ArrayList submissions = new ArrayList<>();
                JSONArray submissionsJson = null;
                if (runJson.has("submissions") && !runJson.isNull("submissions")) {
                    Object opt = runJson.opt("submissions");
                    if (opt instanceof JSONArray) {
                        submissionsJson = (JSONArray) opt;
                    } else {
                        errors.add("run.submissions: not an array");
                    }
                }
                if (submissionsJson != null) {
                    int length = submissionsJson.length();
                    for (int i = 0; i < length; i++) {
                        // optJSONObject yields null for an element that is not an object, such as
                        // a number or string, which is reported by index and skipped.
                        JSONObject submissionJson = submissionsJson.optJSONObject(i);
                        if (submissionJson == null) {
                            errors.add("run.submissions[" + i + "]: not an object");
                        } else {
                            String path = FormatUtils.bracketed(i, "run.submissions[", "]");
                            String questionId = readString(submissionJson, "questionId", path, errors);
                            // isNull is true both for an absent key and an explicit JSON null, so
                            // either gives a null selectedIndex with no message; only a present
                            // value that is not a whole number is reported.
                            Integer selectedIndex = submissionJson.isNull("selectedIndex") ? null
                                    : readInt(submissionJson, "selectedIndex", path, errors);
                            Boolean correct = readBoolean(submissionJson, "correct", path, errors);
                            Boolean timedOut = readBoolean(submissionJson, "timedOut", path, errors);
                            Long answeredAt = readLong(submissionJson, "answeredAt", path, errors);
                            // A submission with any required field unreadable is dropped; its
                            // messages are already recorded, so the session cannot come back Valid
                            // anyway.
                            if (questionId != null && correct != null && timedOut != null && answeredAt != null) {
                                submissions.add(new QuizSubmission(questionId, selectedIndex, correct.booleanValue(),
                                        timedOut.booleanValue(), answeredAt.longValue()));
                            }
                        }
                    }
                }
                // The run is built only when all seven required fields were read; otherwise the
                // reader messages stand and quizRun stays null, which for a status in
                // activeStatuses also adds the required for status message further down.
                if (startedAt != null && startedDate != null && index != null && correctCount != null
                        && earnedPoints != null && earnedMinutes != null && deadlineAt != null) {
                    // startedDate must fit datePattern; like the checks after it, this runs only
                    // when every required run field was read.
                    if (!datePattern.matches(startedDate)) {
                        errors.add("run.startedDate: invalid");
                    }
                    // Both times must be positive and the deadline may not precede the start;
                    // startedAt 1000 with deadlineAt 900 fails, while equal values pass.
                    if (startedAt <= 0L || deadlineAt <= 0L || deadlineAt < startedAt) {
                        errors.add("run.deadlineAt: invalid");
                    }
                    if (!new A3.d_2(0, 50, 1).a(index)) {
                        errors.add("run.index: out of range");
                    }
                    if (!new A3.d_2(0, 50, 1).a(correctCount) || !new A3.d_2(0, 250, 1).a(earnedPoints)) {
                        errors.add("run.score: out of range");
                    }
                    if (!new A3.d_2(0, 180, 1).a(earnedMinutes)) {
                        errors.add("run.earnedMinutes: out of range");
                    }
                    if (savedRemainingMs < 0L || savedAt < 0L) {
                        errors.add("run.saved: invalid");
                    }
                    if (feedbackRemainingMs < 0L) {
                        errors.add("run.feedbackRemainingMs: invalid");
                    }
                    // An open feedback state needs at least one recorded submission; feedbackOpen
                    // true with an empty list is rejected.
                    if (feedbackOpen && submissions.isEmpty()) {
                        errors.add("run.feedbackOpen: missing submission");
                    }
                    String errorCode = startErrorCode != null ? StringUtils.take(32, startErrorCode) : null;
                    String errorMessage = startErrorMessage != null ? StringUtils.take(160, startErrorMessage) : null;
                    // Example: a stored configVersion of -3 is kept as 0 with no message.
                    long version = configVersion < 0L ? 0L : configVersion;
                    quizRun = new QuizRun(startedAt.longValue(), startedDate, index.intValue(), correctCount.intValue(),
                            earnedPoints.intValue(), earnedMinutes.intValue(), deadlineAt.longValue(), savedRemainingMs,
                            savedAt, feedbackOpen, feedbackRemainingMs, errorCode, errorMessage, version, submissions);
                }
            }
        }
        // SessionState.valueOf matches the constant name exactly and case-sensitively, so RUNNING
        // parses while running or Running is reported as session.status: invalid; its exception is
        // captured the same way as the JSON parse.
        SessionState sessionState = null;
        if (statusName != null) {
            Object statusValue;
            try {
                statusValue = SessionState.valueOf(statusName);
            } catch (Throwable e) {
                statusValue = ResultUtils.createFailure(e);
            }
            if (FailureUtil.exceptionOrNull(statusValue) != null) {
                errors.add("session.status: invalid");
                statusValue = null;
            }
            sessionState = (SessionState) statusValue;
        }
        // A missing schemaVersion also lands here, so it gets both the reader's missing message
        // and this unsupported one.
        if (schemaVersion == null || !new A3.d_2(2, 5, 1).a(schemaVersion)) {
            errors.add("session.schemaVersion: unsupported");
        }
        // A missing id, source or language likewise gets a second, invalid message on top of the
        // reader's missing message.
        if (id == null || !sessionIdPattern.matches(id)) {
            errors.add("session.id: invalid");
        }
        if (source == null || !sourcePattern.matches(source)) {
            errors.add("session.source: invalid");
        }
        if (language == null || !languagePattern.matches(language)) {
            errors.add("session.language: invalid");
        }
        // Timestamps must be positive; zero, negative and missing values each add their own
        // message, for example createdAt 0 gives session.createdAt: invalid.
        if (createdAt == null || createdAt <= 0L) {
            errors.add("session.createdAt: invalid");
        }
        if (updatedAt == null || updatedAt <= 0L) {
            errors.add("session.updatedAt: invalid");
        }
        if (expiresAt == null || expiresAt <= 0L) {
            errors.add("session.expiresAt: invalid");
        }
        // Compared only when both values were read; equal values pass, so a session never updated
        // since creation is accepted, while createdAt 1000 with updatedAt 999 fails.
        if (createdAt != null && updatedAt != null && updatedAt < createdAt) {
            errors.add("session.updatedAt: before createdAt");
        }
        // QuizSession is built only when every required piece parsed; it can still be built while
        // errors is non-empty, in which case it is discarded and the collected messages are
        // returned.
        QuizSession quizSession = null;
        if (quizConfig != null && items != null && sessionState != null && id != null && source != null
                && language != null && createdAt != null && updatedAt != null && expiresAt != null) {
            // The run must agree with the status: it is allowed only for the statuses in
            // activeStatuses and required for each of them.
            if (quizRun != null && !activeStatuses.contains(sessionState)) {
                errors.add("session.run: not allowed for status");
            }
            if (quizRun == null && activeStatuses.contains(sessionState)) {
                errors.add("session.run: required for status");
            }
            // A null schemaVersion has already added unsupported above, so the fallback of 5 only
            // ever occurs on a path whose result is Invalid.
            int originSchemaVersion = schemaVersion != null ? schemaVersion.intValue() : 5;
            quizSession = new QuizSession(originSchemaVersion, id, source, createdAt.longValue(),
                    updatedAt.longValue(), expiresAt.longValue(), sessionState, language, quizConfig, items, quizRun);
        }
        // The second pass runs only after a clean first pass and checks the built objects rather
        // than the JSON. Its own list alone decides the result, so it also covers values that
        // arrived through defaults or sanitizing, such as answerDisplaySec, which parseConfig
        // never range-checks.
        if (errors.isEmpty() && quizSession != null) {
            List sessionItems = quizSession.items;
            QuizConfig sessionConfig = quizSession.config;
            int minCorrectCount = sessionConfig.minCorrectCount;
            long sessionCreatedAt = quizSession.createdAt;
            int origin = quizSession.originSchemaVersion;
            ArrayList problems = new ArrayList<>();
            // Accepts origins 2 through 5; 1 and 6 both fail.
            if (2 > origin || origin >= 6) {
                problems.add("session.originSchemaVersion: unsupported");
            }
            // These checks use the SessionRules patterns, not this class's constants, so a value
            // accepted in the first pass still fails here unless the SessionRules pattern also
            // accepts it.
            if (!SessionRules.sessionIdPattern.matches(quizSession.id)) {
                problems.add("session.id: invalid");
            }
            if (!SessionRules.sourcePattern.matches(quizSession.source)) {
                problems.add("session.source: invalid");
            }
            if (!SessionRules.languagePattern.matches(quizSession.language)) {
                problems.add("session.language: invalid");
            }
            if (sessionCreatedAt <= 0L) {
                problems.add("session.createdAt: invalid");
            }
            if (quizSession.updatedAt < sessionCreatedAt) {
                problems.add("session.updatedAt: before createdAt");
            }
            if (quizSession.expiresAt <= 0L) {
                problems.add("session.expiresAt: invalid");
            }
            int defaultTimeLimitSec = sessionConfig.defaultTimeLimitSec;
            int maxEarnedMinutes = sessionConfig.maxEarnedMinutes;
            // Upper bounds are written as exclusive limits: 1801 means 1800 is the largest
            // accepted value, so 1800 passes and 1801 fails. The other config checks below use the
            // same form.
            if (15 > defaultTimeLimitSec || defaultTimeLimitSec >= 1801) {
                problems.add("config.defaultTimeLimitSec: out of range");
            }
            int minutesPerPoint = sessionConfig.minutesPerPoint;
            if (1 > minutesPerPoint || minutesPerPoint >= 31) {
                problems.add("config.minutesPerPoint: out of range");
            }
            if (1 > minCorrectCount || minCorrectCount >= 51) {
                problems.add("config.minCorrectCount: out of range");
            }
            if (1 > maxEarnedMinutes || maxEarnedMinutes >= 181) {
                problems.add("config.maxEarnedMinutes: out of range");
            }
            int answerDisplaySec = sessionConfig.answerDisplaySec;
            if (1 > answerDisplaySec || answerDisplaySec >= 31) {
                problems.add("config.answerDisplaySec: out of range");
            }
            int pullCount = sessionConfig.pullCount;
            if (5 > pullCount || pullCount >= 51) {
                problems.add("config.pullCount: out of range");
            }
            int minutesPerQuestion = sessionConfig.minutesPerQuestion;
            if (1 > minutesPerQuestion || minutesPerQuestion >= 31) {
                problems.add("config.minutesPerQuestion: out of range");
            }
            if (sessionConfig.pointsPerQuestion != 1) {
                problems.add("config.pointsPerQuestion: must be 1");
            }
            // maxReward is read from the range object's i field and bounds all six reward and
            // penalty values, which must also be non-negative; minUnlockMinutes below uses its own
            // limit of 0 to 180.
            A3.b_2 rewardRange = new A3.d_2(0, 30, 1);
            int maxReward = rewardRange.i;
            int easyRewardMinutes = sessionConfig.easyRewardMinutes;
            if (easyRewardMinutes < 0 || easyRewardMinutes > maxReward) {
                problems.add("config.easyRewardMinutes: out of range");
            }
            int mediumRewardMinutes = sessionConfig.mediumRewardMinutes;
            if (mediumRewardMinutes < 0 || mediumRewardMinutes > maxReward) {
                problems.add("config.mediumRewardMinutes: out of range");
            }
            int hardRewardMinutes = sessionConfig.hardRewardMinutes;
            if (hardRewardMinutes < 0 || hardRewardMinutes > maxReward) {
                problems.add("config.hardRewardMinutes: out of range");
            }
            int easyPenaltyMinutes = sessionConfig.easyPenaltyMinutes;
            if (easyPenaltyMinutes < 0 || easyPenaltyMinutes > maxReward) {
                problems.add("config.easyPenaltyMinutes: out of range");
            }
            int mediumPenaltyMinutes = sessionConfig.mediumPenaltyMinutes;
            if (mediumPenaltyMinutes < 0 || mediumPenaltyMinutes > maxReward) {
                problems.add("config.mediumPenaltyMinutes: out of range");
            }
            int hardPenaltyMinutes = sessionConfig.hardPenaltyMinutes;
            if (hardPenaltyMinutes < 0 || hardPenaltyMinutes > maxReward) {
                problems.add("config.hardPenaltyMinutes: out of range");
            }
            int minUnlockMinutes = sessionConfig.minUnlockMinutes;
            if (minUnlockMinutes < 0 || minUnlockMinutes >= 181) {
                problems.add("config.minUnlockMinutes: out of range");
            }
            // Items are rechecked only when there are 1 to 50 of them; otherwise the per-item
            // checks are skipped and a single count message is recorded.
            int itemCount = sessionItems.size();
            if (1 <= itemCount && itemCount < 51) {
                // Insertion-ordered set used only to spot a repeated questionId: the second and
                // later occurrences get the duplicate message, the first does not.
                Set questionIds = new LinkedHashSet<>();
                Iterator itemIterator = sessionItems.iterator();
                int itemIndex = 0;
                while (itemIterator.hasNext()) {
                    QuizItem item = (QuizItem) itemIterator.next();
                    String path = FormatUtils.bracketed(itemIndex, "items[", "]");
                    String difficulty = item.difficulty;
                    String prompt = item.prompt;
                    List options = item.options;
                    if (!SessionRules.questionIdPattern.matches(item.questionId)) {
                        ValidationErrors.add(path, ".questionId: invalid", problems);
                    }
                    if (!questionIds.add(item.questionId)) {
                        ValidationErrors.add(path, ".questionId: duplicate", problems);
                    }
                    // A prompt must be non-blank by StringUtils.isBlank and at most 200 characters
                    // long.
                    if (StringUtils.isBlank(prompt) || prompt.length() > 200) {
                        ValidationErrors.add(path, ".prompt: invalid", problems);
                    }
                    int optionCount = options.size();
                    if (2 > optionCount || optionCount >= 7) {
                        ValidationErrors.add(path, ".options: count out of range", problems);
                    }
                    // Stops at the first bad option, so an item with several blank or
                    // over-60-character options reports invalid text only once.
                    if (!options.isEmpty()) {
                        for (String option : (List<String>) options) {
                            if (!StringUtils.isBlank(option) && option.length() <= 60) {
                                continue;
                            }
                            ValidationErrors.add(path, ".options: invalid text", problems);
                            break;
                        }
                    }
                    // Duplicates are compared on lower-cased forms in Locale.ROOT, so Yes and yes
                    // count as the same option: two such options give a normalized set of size 1,
                    // which differs from 2 and adds the duplicate message.
                    ArrayList normalizedOptions = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(options, 10));
                    Iterator optionIterator = options.iterator();
                    while (optionIterator.hasNext()) {
                        String normalized = StringUtils.trim((String) optionIterator.next()).toString()
                                .toLowerCase(Locale.ROOT);
                        normalizedOptions.add(normalized);
                    }
                    if (ListUtils.toSet(normalizedOptions).size() != options.size()) {
                        ValidationErrors.add(path, ".options: duplicate", problems);
                    }
                    int answerIndex = item.answerIndex;
                    // answerIndex must point into the options list; with three options, 0 to 2
                    // pass while -1 and 3 fail.
                    if (answerIndex < 0 || answerIndex >= options.size()) {
                        ValidationErrors.add(path, ".answerIndex: out of range", problems);
                    }
                    // The second pass checks only the lengths of these text fields; the imageUrl
                    // length and https rules are applied only in parseItems.
                    if (item.explanation.length() > 600) {
                        ValidationErrors.add(path, ".explanation: too long", problems);
                    }
                    if (item.subject.length() > 32 || item.grade.length() > 32) {
                        ValidationErrors.add(path, ".metadata: too long", problems);
                    }
                    // An empty difficulty is allowed; any other value must be in
                    // SessionRules.difficulties.
                    if (difficulty.length() > 0 && !SessionRules.difficulties.contains(difficulty)) {
                        ValidationErrors.add(path, ".difficulty: invalid", problems);
                    }
                    int points = item.points;
                    if (1 > points || points >= 6) {
                        ValidationErrors.add(path, ".points: out of range", problems);
                    }
                    int timeLimitSec = item.timeLimitSec;
                    if (15 > timeLimitSec || timeLimitSec >= 1801) {
                        ValidationErrors.add(path, ".timeLimitSec: out of range", problems);
                    }
                    int recommendedTimeSec = item.recommendedTimeSec;
                    if (15 > recommendedTimeSec || recommendedTimeSec >= 1801) {
                        ValidationErrors.add(path, ".recommendedTimeSec: out of range", problems);
                    }
                    if (item.cacheId.length() > 64) {
                        ValidationErrors.add(path, ".cacheId: too long", problems);
                    }
                    if (item.sourceKind.length() > 32) {
                        ValidationErrors.add(path, ".sourceKind: too long", problems);
                    }
                    if (item.sourceRef.length() > 128) {
                        ValidationErrors.add(path, ".sourceRef: too long", problems);
                    }
                    itemIndex++;
                }
            } else {
                problems.add("items: count out of range");
            }
            // Only sessions whose origin is below 5 need at least minCorrectCount items; origin 4
            // with minCorrectCount 10 and 8 items adds this message, while origin 5 with the same
            // values does not.
            if (origin < 5 && minCorrectCount > sessionItems.size()) {
                problems.add("config.minCorrectCount: greater than item count");
            }
            QuizRun sessionRun = quizSession.run;
            // Branches on the status's declaration position rather than its name: positions 0 and
            // 1 must have no run, 2 through 5 must have one, and any later position throws
            // IllegalStatusException. Reordering or adding SessionState constants therefore
            // changes what this check requires.
            int ordinal = quizSession.status.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 5) {
                    throw new IllegalStatusException(0);
                }
                if (sessionRun == null) {
                    problems.add("session.run: required for status");
                } else {
                    int runEarnedPoints = sessionRun.earnedPoints;
                    int runCorrectCount = sessionRun.correctCount;
                    long runStartedAt = sessionRun.startedAt;
                    int runIndex = sessionRun.index;
                    List runSubmissions = sessionRun.submissions;
                    long runFeedbackRemainingMs = sessionRun.feedbackRemainingMs;
                    // The run limits in this pass come from the session itself rather than fixed
                    // numbers, so they tighten the first-pass run checks to fit the actual items.
                    if (runStartedAt <= 0L) {
                        problems.add("run.startedAt: invalid");
                    }
                    if (!SessionRules.datePattern.matches(sessionRun.startedDate)) {
                        problems.add("run.startedDate: invalid");
                    }
                    if (sessionRun.deadlineAt < runStartedAt) {
                        problems.add("run.deadlineAt: invalid");
                    }
                    // index may equal the item count, which this code treats as past the last item
                    // in the feedback checks below; with 10 items, 0 to 10 pass and 11 fails.
                    if (runIndex < 0 || runIndex > sessionItems.size()) {
                        problems.add("run.index: out of range");
                    }
                    if (runCorrectCount < 0 || runCorrectCount > sessionItems.size()) {
                        problems.add("run.correctCount: out of range");
                    }
                    // Sum of every item's points; items worth 1, 2 and 3 give 6, so earnedPoints 7
                    // is out of range.
                    int totalPoints = 0;
                    Iterator pointsIterator = sessionItems.iterator();
                    while (pointsIterator.hasNext()) {
                        totalPoints += ((QuizItem) pointsIterator.next()).points;
                    }
                    if (runEarnedPoints < 0 || runEarnedPoints > totalPoints) {
                        problems.add("run.earnedPoints: out of range");
                    }
                    // From origin 4 on, the cap is also limited to 180; maxEarnedMinutes 200 gives
                    // a cap of 180 for origin 4 but 200 for origin 3, although the config check
                    // above already reports 200 as out of range.
                    int minutesCap = origin >= 4 ? Math.min(maxEarnedMinutes, 180) : maxEarnedMinutes;
                    int runEarnedMinutes = sessionRun.earnedMinutes;
                    if (runEarnedMinutes < 0 || runEarnedMinutes > minutesCap) {
                        problems.add("run.earnedMinutes: out of range");
                    }
                    // Saved timer values may be zero but not negative.
                    if (sessionRun.savedRemainingMs < 0L || sessionRun.savedAt < 0L) {
                        problems.add("run.saved: invalid");
                    }
                    if (runFeedbackRemainingMs < 0L) {
                        problems.add("run.feedbackRemainingMs: invalid");
                    }
                    // With feedback open, a positive remaining feedback time is required before
                    // the last item and exactly zero once index reaches the item count; with
                    // feedback closed it must be zero. With 10 items, index 4 and 0 ms gives the
                    // required message, and index 10 with 1500 ms gives the unexpected message.
                    if (sessionRun.feedbackOpen) {
                        if (runSubmissions.isEmpty()) {
                            problems.add("run.feedbackOpen: missing submission");
                        }
                        if (runIndex < sessionItems.size() && runFeedbackRemainingMs <= 0L) {
                            problems.add("run.feedbackRemainingMs: required while feedback is open");
                        }
                        if (runIndex >= sessionItems.size() && runFeedbackRemainingMs != 0L) {
                            problems.add("run.feedbackRemainingMs: unexpected after the last answer");
                        }
                    } else if (runFeedbackRemainingMs != 0L) {
                        problems.add("run.feedbackRemainingMs: only allowed while feedback is open");
                    }
                    ArrayList itemIds = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(sessionItems, 10));
                    Iterator idIterator = sessionItems.iterator();
                    while (idIterator.hasNext()) {
                        itemIds.add(((QuizItem) idIterator.next()).questionId);
                    }
                    ListUtils.toSet(itemIds);
                    // Each submission is matched to an item by questionId with a linear scan; an
                    // unknown id skips the selectedIndex range check, and a repeated id is flagged
                    // on its second and later occurrences.
                    Set answeredIds = new LinkedHashSet<>();
                    Iterator submissionIterator = runSubmissions.iterator();
                    int submissionIndex = 0;
                    while (submissionIterator.hasNext()) {
                        QuizSubmission submission = (QuizSubmission) submissionIterator.next();
                        QuizItem answeredItem = null;
                        Iterator candidates = sessionItems.iterator();
                        while (candidates.hasNext()) {
                            QuizItem candidate = (QuizItem) candidates.next();
                            if (candidate.questionId.equals(submission.questionId)) {
                                answeredItem = candidate;
                                break;
                            }
                        }
                        if (answeredItem == null) {
                            problems.add("run.submissions[" + submissionIndex + "].questionId: unknown");
                        } else if (submission.selectedIndex != null
                                && !ResultUtils.indices(answeredItem.options).a(submission.selectedIndex)) {
                            problems.add("run.submissions[" + submissionIndex + "].selectedIndex: out of range");
                        }
                        if (!answeredIds.add(submission.questionId)) {
                            problems.add("run.submissions[" + submissionIndex + "].questionId: duplicate");
                        }
                        // answeredAt must be positive.
                        if (submission.answeredAt <= 0L) {
                            problems.add("run.submissions[" + submissionIndex + "].answeredAt: invalid");
                        }
                        submissionIndex++;
                    }
                    // correctCount must equal the number of submissions marked correct; flags
                    // true, false, true require correctCount 2.
                    int correctAnswers = 0;
                    Iterator correctIterator = runSubmissions.iterator();
                    while (correctIterator.hasNext()) {
                        if (((QuizSubmission) correctIterator.next()).correct) {
                            correctAnswers++;
                        }
                    }
                    if (runCorrectCount != correctAnswers) {
                        problems.add("run.correctCount: inconsistent");
                    }
                    // earnedPoints must equal the summed points of the items answered correctly.
                    // With items q1, q2 and q3 worth 1, 2 and 3 and correct answers on q1 and q3,
                    // earnedPoints must be 4.
                    ArrayList correctSubmissions = new ArrayList<>();
                    Iterator filterIterator = runSubmissions.iterator();
                    while (filterIterator.hasNext()) {
                        Object element = filterIterator.next();
                        if (((QuizSubmission) element).correct) {
                            correctSubmissions.add(element);
                        }
                    }
                    int correctPoints = 0;
                    int correctSize = correctSubmissions.size();
                    for (int i = 0; i < correctSize; i++) {
                        QuizSubmission submission = (QuizSubmission) correctSubmissions.get(i);
                        QuizItem answeredItem = null;
                        Iterator candidates = sessionItems.iterator();
                        while (candidates.hasNext()) {
                            QuizItem candidate = (QuizItem) candidates.next();
                            if (candidate.questionId.equals(submission.questionId)) {
                                answeredItem = candidate;
                                break;
                            }
                        }
                        // A correct submission whose id matches no item adds 0 here; its unknown
                        // id has already been reported in the loop above.
                        correctPoints += answeredItem != null ? answeredItem.points : 0;
                    }
                    if (runEarnedPoints != correctPoints) {
                        problems.add("run.earnedPoints: inconsistent");
                    }
                }
            } else if (sessionRun != null) {
                // For status positions 0 and 1, any run is an error.
                problems.add("session.run: not allowed for status");
            }
            // Valid only when the consistency pass found nothing; the first-pass list was empty to
            // get here, so these messages are the only ones returned.
            return problems.isEmpty() ? new ParsedSession.Valid(quizSession) : new ParsedSession.Invalid(problems);
        }
        // Fallback for a first pass that failed to build a session without recording any message,
        // so an Invalid result always carries at least one entry.
        List invalidErrors = errors.isEmpty() ? ResultUtils.errorsOf("session: invalid") : errors;
        return new ParsedSession.Invalid(invalidErrors);
    }

    /**
     * Parses one item object by wrapping it in a one-element array and reusing parseItems, so
     * standalone items follow exactly the same rules as session items. Returns null for blank
     * text, text that is not a JSON object, or any validation message, and gives the caller no
     * reason for the rejection.
     */
    public static QuizItem parseItem(String blob) {
        QuizItem result = null;
        if (!StringUtils.isBlank(blob)) {
            Object parsed;
            try {
                parsed = new JSONArray().put(new JSONObject(blob));
            } catch (Throwable th) {
                parsed = ResultUtils.createFailure(th);
            }
            JSONArray jSONArray = (JSONArray) (parsed instanceof f3.i_2 ? null : parsed);
            if (jSONArray != null) {
                // A fresh list keeps the empty-list check inside parseItems limited to this one
                // item.
                ArrayList errors = new ArrayList<>();
                ArrayList items = parseItems(jSONArray, errors);
                if (items != null) {
                    QuizItem first = (QuizItem) ListUtils.firstOrNull(items);
                    if (first != null && errors.isEmpty()) {
                        result = first;
                    }
                }
                return result;
            }
        }
        return null;
    }

    /**
     * Serializes a session to the JSON text parseSession reads. schemaVersion is always written as
     * 5 and the session's originSchemaVersion goes to its own key, which parseSession does not
     * read, so a reparsed session takes 5 as its origin. A checked JSONException from put is
     * rethrown through sneakyThrow.
     */
    public static String toJson(QuizSession session) {
        try {
            JSONObject json = new JSONObject().put("schemaVersion", 5)
                    .put("originSchemaVersion", session.originSchemaVersion).put("id", session.id)
                    .put("source", session.source).put("createdAt", session.createdAt)
                    .put("updatedAt", session.updatedAt).put("expiresAt", session.expiresAt)
                    .put("status", session.status.name()).put("language", session.language)
                    .put("config", configToJson(session.config, true));
            JSONArray itemsJson = new JSONArray();
            Iterator iterator = session.items.iterator();
            while (iterator.hasNext()) {
                itemsJson.put(itemToJson((QuizItem) iterator.next()));
            }
            JSONObject withItems = json.put("items", itemsJson);
            QuizRun run = session.run;
            Object runJson;
            if (run != null) {
                JSONObject runObject = new JSONObject().put("startedAt", run.startedAt)
                        .put("startedDate", run.startedDate).put("index", run.index)
                        .put("correctCount", run.correctCount).put("earnedPoints", run.earnedPoints)
                        .put("earnedMinutes", run.earnedMinutes).put("deadlineAt", run.deadlineAt)
                        .put("savedRemainingMs", run.savedRemainingMs).put("savedAt", run.savedAt)
                        .put("feedbackOpen", run.feedbackOpen).put("feedbackRemainingMs", run.feedbackRemainingMs);
                // Null start error fields are written as JSON null, so both keys are always
                // present in a written run.
                Object startErrorCode = run.startErrorCode;
                JSONObject withCode = runObject.put("startErrorCode",
                        startErrorCode == null ? JSONObject.NULL : startErrorCode);
                Object startErrorMessage = run.startErrorMessage;
                JSONObject withMessage = withCode.put("startErrorMessage",
                        startErrorMessage == null ? JSONObject.NULL : startErrorMessage)
                        .put("configVersion", run.configVersion);
                JSONArray submissionsJson = new JSONArray();
                for (QuizSubmission submission : (List<QuizSubmission>) run.submissions) {
                    JSONObject submissionJson = new JSONObject().put("questionId", submission.questionId);
                    // A null selectedIndex is written as JSON null, which parseSession reads back
                    // as null without a message.
                    Object selectedIndex = submission.selectedIndex;
                    if (selectedIndex == null) {
                        selectedIndex = JSONObject.NULL;
                    }
                    submissionsJson.put(submissionJson.put("selectedIndex", selectedIndex)
                            .put("correct", submission.correct).put("timedOut", submission.timedOut)
                            .put("answeredAt", submission.answeredAt));
                }
                runJson = withMessage.put("submissions", submissionsJson);
            } else {
                runJson = JSONObject.NULL;
            }
            // A session without a run gets an explicit JSON null, which parseSession treats the
            // same as an absent run key.
            return withItems.put("run", runJson).toString();
        } catch (Throwable thrown) {
            // Rethrows whatever put threw, including the checked JSONException, unchanged and
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the config fields; withRewards adds the reward, penalty and minUnlockMinutes keys,
     * which parseConfig defaults to 1, 2, 5, 0, 0, 0 and 0 when absent. toJson always passes true,
     * so a written session keeps its own values.
     */
    public static JSONObject configToJson(QuizConfig config, boolean withRewards) {
        try {
            JSONObject json = new JSONObject().put("defaultTimeLimitSec", config.defaultTimeLimitSec)
                    .put("minutesPerPoint", config.minutesPerPoint).put("minCorrectCount", config.minCorrectCount)
                    .put("maxEarnedMinutes", config.maxEarnedMinutes).put("shuffleOptions", config.shuffleOptions)
                    .put("answerDisplaySec", config.answerDisplaySec).put("pullCount", config.pullCount)
                    .put("minutesPerQuestion", config.minutesPerQuestion)
                    .put("pointsPerQuestion", config.pointsPerQuestion);
            if (withRewards) {
                json.put("easyRewardMinutes", config.easyRewardMinutes);
                json.put("mediumRewardMinutes", config.mediumRewardMinutes);
                json.put("hardRewardMinutes", config.hardRewardMinutes);
                json.put("easyPenaltyMinutes", config.easyPenaltyMinutes);
                json.put("mediumPenaltyMinutes", config.mediumPenaltyMinutes);
                json.put("hardPenaltyMinutes", config.hardPenaltyMinutes);
                json.put("minUnlockMinutes", config.minUnlockMinutes);
            }
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes one item in the shape parseItems reads. Optional text is written only when non-empty,
     * optional integers only when non-null, isWrongRetry only when true and optionOrder only when
     * non-empty, so an omitted key reads back through the empty, null or false default that
     * parseItems applies. explanation, cacheId, sourceKind and sourceRef are always written, even
     * when empty.
     */
    public static JSONObject itemToJson(QuizItem item) throws JSONException {
        Collection optionOrder = item.optionOrder;
        String knowledgePoint = item.knowledgePoint;
        String kpCode = item.kpCode;
        String unitName = item.unitName;
        String unitCode = item.unitCode;
        String scopeType = item.scopeType;
        String scopeTextbook = item.scopeTextbook;
        String scopeSubject = item.scopeSubject;
        JSONObject json = new JSONObject().put("questionId", item.questionId).put("prompt", item.prompt)
                .put("options", new JSONArray(item.options)).put("answerIndex", item.answerIndex)
                .put("explanation", item.explanation);
        // An empty imageUrl is left out rather than written as an empty string.
        String imageUrl = item.imageUrl;
        if (imageUrl.length() > 0) {
            json.put("imageUrl", imageUrl);
        }
        JSONObject withMetadata = json.put("subject", item.subject).put("grade", item.grade)
                .put("difficulty", item.difficulty);
        Integer scopeGrade = item.scopeGrade;
        if (scopeGrade != null) {
            withMetadata.put("scopeGrade", scopeGrade.intValue());
        }
        Integer scopeSemester = item.scopeSemester;
        if (scopeSemester != null) {
            withMetadata.put("scopeSemester", scopeSemester.intValue());
        }
        if (scopeSubject.length() > 0) {
            withMetadata.put("scopeSubject", scopeSubject);
        }
        if (scopeTextbook.length() > 0) {
            withMetadata.put("scopeTextbook", scopeTextbook);
        }
        if (scopeType.length() > 0) {
            withMetadata.put("scopeType", scopeType);
        }
        Integer scopeUnitNo = item.scopeUnitNo;
        if (scopeUnitNo != null) {
            withMetadata.put("scopeUnitNo", scopeUnitNo.intValue());
        }
        if (unitCode.length() > 0) {
            withMetadata.put("unitCode", unitCode);
        }
        if (unitName.length() > 0) {
            withMetadata.put("unitName", unitName);
        }
        if (item.isWrongRetry) {
            withMetadata.put("isWrongRetry", true);
        }
        if (kpCode.length() > 0) {
            withMetadata.put("kpCode", kpCode);
        }
        if (knowledgePoint.length() > 0) {
            withMetadata.put("knowledgePoint", knowledgePoint);
        }
        JSONObject result = withMetadata.put("points", item.points).put("timeLimitSec", item.timeLimitSec)
                .put("recommendedTimeSec", item.recommendedTimeSec).put("cacheId", item.cacheId)
                .put("sourceKind", item.sourceKind).put("sourceRef", item.sourceRef);
        // An empty optionOrder is left out, and parseItems likewise ignores an empty optionOrder
        // array.
        if (!optionOrder.isEmpty()) {
            result.put("optionOrder", new JSONArray(optionOrder));
        }
        return result;
    }

    // Like readInt, but an absent or null value is not an error.
    public static Integer readOptionalInt(JSONObject object, String key, String path, ArrayList errors) {
        if (object.has(key) && !object.isNull(key)) {
            Object value = object.opt(key);
            // The whole-number test compares the double and long views of the value: 4.0 passes as
            // 4, 4.5 fails, and a non-number such as the string 4 is reported the same way.
            if (value instanceof Number) {
                Number number = (Number) value;
                if (number.doubleValue() == number.longValue()) {
                    return number.intValue();
                }
            }
            errors.add(path + "." + key + ": not an integer");
        }
        return null;
    }

    /**
     * Returns null when any of the five required fields is missing or wrongly typed, which stops
     * the session from being built. Range problems are recorded but a config is still returned,
     * leaving the shared list to reject the session.
     */
    public static QuizConfig parseConfig(JSONObject object, ArrayList errors) {
        Integer defaultTimeLimitSec = readInt(object, "defaultTimeLimitSec", "config", errors);
        Integer minutesPerPoint = readInt(object, "minutesPerPoint", "config", errors);
        Integer minCorrectCount = readInt(object, "minCorrectCount", "config", errors);
        Integer maxEarnedMinutes = readInt(object, "maxEarnedMinutes", "config", errors);
        Boolean shuffleOptions = readBoolean(object, "shuffleOptions", "config", errors);
        // Defaults to 3 and is passed through QuizSupport.sanitizeAnswerDisplaySec instead of
        // being range-checked here; the 1 to 30 check happens only in parseSession's second pass.
        int answerDisplaySec = QuizSupport.sanitizeAnswerDisplaySec(object.optInt("answerDisplaySec", 3));
        // pullCount and pointsPerQuestion fall back to 5 and 1; optInt also uses the fallback for
        // a value it cannot read as a number, so such values are replaced silently rather than
        // reported.
        int pullCount = object.optInt("pullCount", 5);
        // Inherits minutesPerPoint when absent, or 5 if that is missing too; minutesPerPoint 3
        // with no minutesPerQuestion gives 3.
        int minutesPerQuestion = object.optInt("minutesPerQuestion",
                minutesPerPoint != null ? minutesPerPoint.intValue() : 5);
        int pointsPerQuestion = object.optInt("pointsPerQuestion", 1);
        // Optional reward fields: absent or null gives the default on the next line with no
        // message, while a present value that is not a whole number adds a message and also falls
        // back to the default.
        Integer easyRewardValue = readOptionalInt(object, "easyRewardMinutes", "config", errors);
        int easyRewardMinutes = easyRewardValue != null ? easyRewardValue.intValue() : 1;
        Integer mediumRewardValue = readOptionalInt(object, "mediumRewardMinutes", "config", errors);
        int mediumRewardMinutes = mediumRewardValue != null ? mediumRewardValue.intValue() : 2;
        Integer hardRewardValue = readOptionalInt(object, "hardRewardMinutes", "config", errors);
        int hardRewardMinutes = hardRewardValue != null ? hardRewardValue.intValue() : 5;
        Integer easyPenaltyValue = readOptionalInt(object, "easyPenaltyMinutes", "config", errors);
        int easyPenaltyMinutes = easyPenaltyValue != null ? easyPenaltyValue.intValue() : 0;
        Integer mediumPenaltyValue = readOptionalInt(object, "mediumPenaltyMinutes", "config", errors);
        int mediumPenaltyMinutes = mediumPenaltyValue != null ? mediumPenaltyValue.intValue() : 0;
        Integer hardPenaltyValue = readOptionalInt(object, "hardPenaltyMinutes", "config", errors);
        int hardPenaltyMinutes = hardPenaltyValue != null ? hardPenaltyValue.intValue() : 0;
        Integer minUnlockValue = readOptionalInt(object, "minUnlockMinutes", "config", errors);
        int minUnlockMinutes = minUnlockValue != null ? minUnlockValue.intValue() : 0;
        if (defaultTimeLimitSec != null && minutesPerPoint != null && minCorrectCount != null
                && maxEarnedMinutes != null && shuffleOptions != null) {
            if (!timeLimitRange.a(defaultTimeLimitSec)) {
                errors.add("config.defaultTimeLimitSec: out of range");
            }
            if (!new A3.d_2(1, 30, 1).a(minutesPerPoint)) {
                errors.add("config.minutesPerPoint: out of range");
            }
            if (!new A3.d_2(1, 50, 1).a(minCorrectCount)) {
                errors.add("config.minCorrectCount: out of range");
            }
            if (!new A3.d_2(1, 180, 1).a(maxEarnedMinutes)) {
                errors.add("config.maxEarnedMinutes: out of range");
            }
            // pullCount accepts 5 to 50, so the default of 5 is the smallest legal value.
            if (5 > pullCount || pullCount >= 51) {
                errors.add("config.pullCount: out of range");
            }
            if (1 > minutesPerQuestion || minutesPerQuestion >= 31) {
                errors.add("config.minutesPerQuestion: out of range");
            }
            // Any pointsPerQuestion other than exactly 1 is rejected, including the explicit
            // values 0 and 2.
            if (pointsPerQuestion != 1) {
                errors.add("config.pointsPerQuestion: must be 1");
            }
            int maxReward = new A3.d_2(0, 30, 1).i;
            if (easyRewardMinutes > maxReward || easyRewardMinutes < 0) {
                errors.add("config.easyRewardMinutes: out of range");
            }
            if (mediumRewardMinutes > maxReward || mediumRewardMinutes < 0) {
                errors.add("config.mediumRewardMinutes: out of range");
            }
            if (hardRewardMinutes > maxReward || hardRewardMinutes < 0) {
                errors.add("config.hardRewardMinutes: out of range");
            }
            if (easyPenaltyMinutes > maxReward || easyPenaltyMinutes < 0) {
                errors.add("config.easyPenaltyMinutes: out of range");
            }
            if (mediumPenaltyMinutes > maxReward || mediumPenaltyMinutes < 0) {
                errors.add("config.mediumPenaltyMinutes: out of range");
            }
            if (hardPenaltyMinutes > maxReward || hardPenaltyMinutes < 0) {
                errors.add("config.hardPenaltyMinutes: out of range");
            }
            if (minUnlockMinutes < 0 || minUnlockMinutes >= 181) {
                errors.add("config.minUnlockMinutes: out of range");
            }
            return new QuizConfig(defaultTimeLimitSec.intValue(), minutesPerPoint.intValue(),
                    minCorrectCount.intValue(), maxEarnedMinutes.intValue(), shuffleOptions.booleanValue(),
                    answerDisplaySec, pullCount, minutesPerQuestion, pointsPerQuestion, easyRewardMinutes,
                    mediumRewardMinutes, hardRewardMinutes, easyPenaltyMinutes, mediumPenaltyMinutes,
                    hardPenaltyMinutes, minUnlockMinutes);
        }
        return null;
    }

    /**
     * Parses 1 to 50 items, appending messages to the shared list. Items with an unreadable
     * required field are skipped; the rest are checked and added. The list is returned only if the
     * shared list is empty at the end, so any message, including one recorded by the caller before
     * this call, yields null.
     */
    public static ArrayList parseItems(JSONArray array, ArrayList errors) {
        int length = array.length();
        if (1 <= length && length < 51) {
            ArrayList items = new ArrayList<>(array.length());
            // Tracks ids across the whole array so every later item reusing a questionId is
            // reported.
            Set questionIds = new LinkedHashSet<>();
            int count = array.length();
            for (int i = 0; i < count; i++) {
                JSONObject object = array.optJSONObject(i);
                if (object == null) {
                    errors.add("items[" + i + "]: not an object");
                } else {
                    String path = FormatUtils.bracketed(i, "items[", "]");
                    String questionId = readString(object, "questionId", path, errors);
                    String prompt = readString(object, "prompt", path, errors);
                    JSONArray optionsJson = readArray(object, "options", path, errors);
                    Integer answerIndex = readInt(object, "answerIndex", path, errors);
                    // Optional text defaults to empty; explanation, subject, grade and difficulty
                    // get length checks below, and difficulty is also checked against
                    // difficulties.
                    String explanation = object.optString("explanation", "");
                    String imageUrl = FormatUtils.optStringOrDefault(object, "imageUrl", "", "optString(...)");
                    String subject = object.optString("subject", "");
                    String grade = object.optString("grade", "");
                    String difficulty = object.optString("difficulty", "");
                    Integer scopeGrade = readOptionalInt(object, "scopeGrade", path, errors);
                    Integer scopeSemester = readOptionalInt(object, "scopeSemester", path, errors);
                    String scopeSubjectRaw = FormatUtils.optStringOrDefault(object, "scopeSubject", "",
                            "optString(...)");
                    Locale locale = Locale.ROOT;
                    // Scope subject, textbook and type are upper-cased in Locale.ROOT, with
                    // textbook and type also passed through StringUtils.trim first, so lower-case
                    // input is stored in upper case.
                    String scopeSubject = scopeSubjectRaw.toUpperCase(locale);
                    String scopeTextbookRaw = object.optString("scopeTextbook", "");
                    String scopeTextbook = StringUtils.trim(scopeTextbookRaw).toString().toUpperCase(locale);
                    String scopeTypeRaw = object.optString("scopeType", "");
                    String scopeType = StringUtils.trim(scopeTypeRaw).toString().toUpperCase(locale);
                    Integer scopeUnitNo = readOptionalInt(object, "scopeUnitNo", path, errors);
                    String unitCode = FormatUtils.optStringOrDefault(object, "unitCode", "", "optString(...)");
                    String unitName = FormatUtils.optStringOrDefault(object, "unitName", "", "optString(...)");
                    boolean isWrongRetry = object.optBoolean("isWrongRetry", false);
                    String kpCode = FormatUtils.optStringOrDefault(object, "kpCode", "", "optString(...)");
                    String knowledgePoint = FormatUtils.optStringOrDefault(object, "knowledgePoint", "",
                            "optString(...)");
                    Integer points = readInt(object, "points", path, errors);
                    Integer timeLimitSec = readInt(object, "timeLimitSec", path, errors);
                    // Defaults to timeLimitSec, or 60 if that is missing; an item with
                    // timeLimitSec 90 and no recommendation gets 90.
                    int recommendedTimeSec = object.optInt("recommendedTimeSec",
                            timeLimitSec != null ? timeLimitSec.intValue() : 60);
                    String cacheIdRaw = object.optString("cacheId", "");
                    // cacheId, sourceKind and sourceRef go through StringUtils.take with the same
                    // limits of 64, 32 and 128 that the second pass in parseSession checks.
                    String cacheId = StringUtils.take(64, cacheIdRaw);
                    String sourceKindRaw = object.optString("sourceKind", "");
                    String sourceKind = StringUtils.take(32, sourceKindRaw);
                    String sourceRefRaw = object.optString("sourceRef", "");
                    String sourceRef = StringUtils.take(128, sourceRefRaw);
                    // Only items with all six required fields are validated further and added; the
                    // others already have reader messages, which still makes the final check
                    // return null.
                    if (questionId != null && prompt != null && optionsJson != null && answerIndex != null
                            && points != null && timeLimitSec != null) {
                        // Non-string entries are reported by index and left out, so options may
                        // end up shorter than the JSON array, and the count, answerIndex and
                        // optionOrder checks then use the shortened list.
                        ArrayList options = new ArrayList<>(optionsJson.length());
                        int optionCount = optionsJson.length();
                        for (int j = 0; j < optionCount; j++) {
                            Object option = optionsJson.opt(j);
                            if (!(option instanceof String)) {
                                errors.add(path + ".options[" + j + "]: not a string");
                            } else {
                                options.add(option);
                            }
                        }
                        // The id is added to the set before its pattern check, so an invalid id
                        // that repeats is reported both as invalid and as duplicate.
                        if (!questionIds.add(questionId)) {
                            ValidationErrors.add(path, ".questionId: duplicate", errors);
                        }
                        if (!questionIdPattern.matches(questionId)) {
                            ValidationErrors.add(path, ".questionId: invalid", errors);
                        }
                        if (StringUtils.isBlank(prompt) || prompt.length() > 200) {
                            ValidationErrors.add(path, ".prompt: invalid", errors);
                        }
                        int size = options.size();
                        if (2 > size || size >= 7) {
                            ValidationErrors.add(path, ".options: count out of range", errors);
                        }
                        // Stops at the first bad option, so several blank or over-60-character
                        // options add invalid text only once.
                        if (!options.isEmpty()) {
                            int optionsSize = options.size();
                            for (int j = 0; j < optionsSize; j++) {
                                String option = (String) options.get(j);
                                if (StringUtils.isBlank(option) || option.length() > 60) {
                                    ValidationErrors.add(path, ".options: invalid text", errors);
                                    break;
                                }
                            }
                        }
                        // Same duplicate rule as the second pass: Yes and yes both lower-case to
                        // yes, so the set has fewer entries than options and the item is reported.
                        ArrayList normalizedOptions = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(options, 10));
                        int optionsSize = options.size();
                        for (int j = 0; j < optionsSize; j++) {
                            String normalized = StringUtils.trim((String) options.get(j)).toString()
                                    .toLowerCase(Locale.ROOT);
                            normalizedOptions.add(normalized);
                        }
                        if (ListUtils.toSet(normalizedOptions).size() != options.size()) {
                            ValidationErrors.add(path, ".options: duplicate", errors);
                        }
                        // answerIndex is checked against the indices of the list kept after
                        // non-string options were dropped.
                        if (!ResultUtils.indices(options).a(answerIndex)) {
                            ValidationErrors.add(path, ".answerIndex: out of range", errors);
                        }
                        if (explanation.length() > 600) {
                            ValidationErrors.add(path, ".explanation: too long", errors);
                        }
                        if (imageUrl.length() > 512) {
                            ValidationErrors.add(path, ".imageUrl: too long", errors);
                        }
                        if (imageUrl.length() > 0 && !StringCheck.startsWith(imageUrl, "https://")) {
                            ValidationErrors.add(path, ".imageUrl: must be https", errors);
                        }
                        // difficulty has a tighter 16-character limit than subject and grade at
                        // 32.
                        if (subject.length() > 32 || grade.length() > 32 || difficulty.length() > 16) {
                            ValidationErrors.add(path, ".metadata: too long", errors);
                        }
                        if (difficulty.length() > 0 && !difficulties.contains(difficulty)) {
                            ValidationErrors.add(path, ".difficulty: invalid", errors);
                        }
                        QuizAnswerScope scope;
                        // If any scope field is present, grade, semester, subject, textbook and
                        // type must all be present, while unitNo stays optional. Giving only
                        // scopeGrade adds .scope: incomplete and leaves scope null.
                        if (scopeGrade != null || scopeSemester != null || scopeSubject.length() > 0
                                || scopeTextbook.length() > 0 || scopeType.length() > 0 || scopeUnitNo != null) {
                            if (scopeGrade != null && scopeSemester != null && scopeSubject.length() != 0
                                    && scopeTextbook.length() != 0 && scopeType.length() != 0) {
                                scope = app.policy3.TvUtils.buildRuleScope(scopeGrade, scopeSemester, scopeSubject, scopeTextbook,
                                        scopeType, scopeUnitNo, null);
                                // QuizSupport.createScope can still reject a complete set of
                                // values; its null result adds .scope: invalid.
                                if (scope == null) {
                                    ValidationErrors.add(path, ".scope: invalid", errors);
                                }
                            } else {
                                ValidationErrors.add(path, ".scope: incomplete", errors);
                                scope = null;
                            }
                        } else {
                            scope = null;
                        }
                        if (!new A3.d_2(1, 5, 1).a(points)) {
                            ValidationErrors.add(path, ".points: out of range", errors);
                        }
                        // timeLimitSec is known to be non-null here, since the enclosing check
                        // required it.
                        int timeLimit = timeLimitSec;
                        A3.d_2 range = timeLimitRange;
                        if (!range.a(timeLimit)) {
                            ValidationErrors.add(path, ".timeLimitSec: out of range", errors);
                        }
                        int minTime = range.h;
                        if (recommendedTimeSec > range.i || minTime > recommendedTimeSec) {
                            ValidationErrors.add(path, ".recommendedTimeSec: out of range", errors);
                        }
                        // optionOrder is optional; each entry is read with optInt and a fallback
                        // of -1, so a non-numeric entry becomes -1 and cannot equal an option
                        // index.
                        JSONArray optionOrderJson = object.optJSONArray("optionOrder");
                        List optionOrder = g3.v_2.h;
                        if (optionOrderJson != null) {
                            A3.b_2 positions = RangeFactory.until(0, optionOrderJson.length());
                            ArrayList order = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(positions, 10));
                            Iterator iterator = positions.iterator();
                            while (((A3.c_2) iterator).j) {
                                order.add(Integer.valueOf(optionOrderJson.optInt(((IntIteratorBase) iterator).nextInt(), -1)));
                            }
                            // An empty array is ignored and keeps the initial value. Otherwise the
                            // order needs one entry per option and, as a set, must equal
                            // ResultUtils.indices(options); with three options a repeated entry
                            // such as [0, 0, 1] collapses to two distinct values and is rejected.
                            if (!order.isEmpty()) {
                                if (order.size() == options.size()
                                        && ListUtils.toSet(order).equals(ListUtils.toSet(ResultUtils.indices(options)))) {
                                    optionOrder = order;
                                } else {
                                    ValidationErrors.add(path, ".optionOrder: invalid", errors);
                                }
                            }
                        }
                        // When a scope was built, its values replace the raw ones; unitNo falls
                        // back to the raw scopeUnitNo whenever the scope has none.
                        Integer itemScopeGrade = scope != null ? Integer.valueOf(scope.grade) : scopeGrade;
                        if (scope != null) {
                            scopeSemester = scope.semester;
                        }
                        String itemScopeSubject = scope != null ? scope.subject : scopeSubject;
                        String itemScopeTextbook = scope != null ? scope.textbook : scopeTextbook;
                        String itemScopeType = scope != null ? scope.scopeType : scopeType;
                        Integer itemScopeUnitNo;
                        if (scope == null || (itemScopeUnitNo = scope.unitNo) == null) {
                            itemScopeUnitNo = scopeUnitNo;
                        }
                        items.add(new QuizItem(questionId, prompt, options, answerIndex.intValue(), explanation,
                                imageUrl, subject, grade, difficulty, itemScopeGrade, scopeSemester, itemScopeSubject,
                                itemScopeTextbook, itemScopeType, itemScopeUnitNo, unitCode, unitName, isWrongRetry,
                                kpCode, knowledgePoint, points.intValue(), timeLimitSec.intValue(), recommendedTimeSec,
                                cacheId, sourceKind, sourceRef, optionOrder));
                    }
                }
            }
            // Checks the whole shared list, not just the messages added by this call.
            if (errors.isEmpty()) {
                return items;
            }
            return null;
        }
        // An empty array or one with more than 50 entries gets one message and no per-item checks.
        errors.add("items: count out of range");
        return null;
    }

    /**
     * All readX helpers share one convention: an absent or JSON null key adds path.key: missing, a
     * wrong type adds a type message, and both cases return null, so callers need only a null
     * check before using the value.
     */
    public static JSONArray readArray(JSONObject entity, String key, String path, ArrayList errors) {
        if (entity.has(key) && !entity.isNull(key)) {
            Object opt = entity.opt(key);
            if (!(opt instanceof JSONArray)) {
                errors.add(path + "." + key + ": not an array");
                return null;
            }
            return (JSONArray) opt;
        }
        errors.add(path + "." + key + ": missing");
        return null;
    }

    /**
     * Only a real JSON boolean is accepted; the string true or the number 1 is reported as not a
     * boolean.
     */
    public static Boolean readBoolean(JSONObject entity, String key, String path, ArrayList errors) {
        if (entity.has(key) && !entity.isNull(key)) {
            Object opt = entity.opt(key);
            if (!(opt instanceof Boolean)) {
                errors.add(path + "." + key + ": not a boolean");
                return null;
            }
            return (Boolean) opt;
        }
        errors.add(path + "." + key + ": missing");
        return null;
    }

    /**
     * Accepts any whole-valued number, so 7 and 7.0 both return 7 while 7.5 is reported as not an
     * integer; a string such as 7 is rejected too.
     */
    public static Integer readInt(JSONObject entity, String key, String path, ArrayList errors) {
        if (entity.has(key) && !entity.isNull(key)) {
            Object value = entity.opt(key);
            if (value instanceof Number) {
                Number number = (Number) value;
                if (number.doubleValue() == number.longValue()) {
                    return number.intValue();
                }
            }
            errors.add(path + "." + key + ": not an integer");
            return null;
        }
        errors.add(path + "." + key + ": missing");
        return null;
    }

    /**
     * Same whole-number test as readInt, but the long value is returned, which is what the
     * timestamp and deadline fields are read with.
     */
    public static Long readLong(JSONObject entity, String key, String path, ArrayList errors) {
        if (entity.has(key) && !entity.isNull(key)) {
            Object value = entity.opt(key);
            if (value instanceof Number) {
                Number number = (Number) value;
                if (number.doubleValue() == number.longValue()) {
                    return number.longValue();
                }
            }
            errors.add(path + "." + key + ": not an integer");
            return null;
        }
        errors.add(path + "." + key + ": missing");
        return null;
    }

    /**
     * Unlike the other readers it takes no path and always prefixes its messages with session., so
     * its messages name the right place only for keys read from the root object.
     */
    public static JSONObject readObject(JSONObject entity, String key, ArrayList errors) {
        if (entity.has(key) && !entity.isNull(key)) {
            Object opt = entity.opt(key);
            if (!(opt instanceof JSONObject)) {
                errors.add("session." + key + ": not an object");
                return null;
            }
            return (JSONObject) opt;
        }
        errors.add("session." + key + ": missing");
        return null;
    }

    /**
     * Accepts only JSON strings; a number such as 42 under a string key is reported as not a
     * string rather than converted.
     */
    public static String readString(JSONObject entity, String key, String path, ArrayList errors) {
        if (entity.has(key) && !entity.isNull(key)) {
            Object opt = entity.opt(key);
            if (!(opt instanceof String)) {
                errors.add(path + "." + key + ": not a string");
                return null;
            }
            return (String) opt;
        }
        errors.add(path + "." + key + ": missing");
        return null;
    }

    // Rethrows any throwable (including checked JSONException) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable is thrown as it is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(thrown) and
        // keep the compiler's flow analysis satisfied.
        throw (T) thrown;
    }
}
