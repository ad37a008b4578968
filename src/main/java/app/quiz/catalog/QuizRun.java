/*
 * Immutable snapshot of one quiz run: start time and date, current question index, running
 * correct, point and minute totals, deadline and saved-timer values, a feedback flag with its
 * remaining time, a start error code and message, the config version and the submissions. The
 * five-argument constructor creates a fresh run with every counter at zero and no error.
 * copy$default produces each later state by replacing progress, deadline, feedback, error and
 * submission values, while startedAt, startedDate, savedRemainingMs, savedAt and configVersion
 * always carry over. equals, hashCode and toString cover all fifteen fields in constructor order.
 */
package app.quiz.catalog;

import hash.HashUtils;
import java.util.ArrayList;
import java.util.List;
import text.StringBuilderUtils;
import v3.j_2;

public final class QuizRun {
    public final String startErrorCode;
    public final String startedDate;
    /**
     * savedRemainingMs and savedAt are set only through the full constructor. copy$default always
     * carries them over, and the short constructor sets both to 0.
     */
    public final long savedAt;
    public final long savedRemainingMs;
    public final long startedAt;
    public final List submissions;
    public final String startErrorMessage;
    public final long feedbackRemainingMs;
    public final long deadlineAt;
    public final long configVersion;
    public final boolean feedbackOpen;
    public final int earnedPoints;
    public final int earnedMinutes;
    public final int correctCount;
    public final int index;

    /**
     * Unlike copy$default, this constructor makes no j_2.e calls, and every argument is stored as
     * given.
     */
    public QuizRun(long startedAt, String startedDate, int index, int correctCount, int earnedPoints, int earnedMinutes, long deadlineAt, long savedRemainingMs, long savedAt, boolean feedbackOpen, long feedbackRemainingMs, String startErrorCode, String startErrorMessage, long configVersion, List submissions) {
        this.startedAt = startedAt;
        this.startedDate = startedDate;
        this.index = index;
        this.correctCount = correctCount;
        this.earnedPoints = earnedPoints;
        this.earnedMinutes = earnedMinutes;
        this.deadlineAt = deadlineAt;
        this.savedRemainingMs = savedRemainingMs;
        this.savedAt = savedAt;
        this.feedbackOpen = feedbackOpen;
        this.feedbackRemainingMs = feedbackRemainingMs;
        this.startErrorCode = startErrorCode;
        this.startErrorMessage = startErrorMessage;
        this.configVersion = configVersion;
        this.submissions = submissions;
    }

    // A bit set in mask keeps the run's current value; without bit 0x800 the start error code becomes "SERVER_REJECTED".
    public static QuizRun copy$default(QuizRun quizRun, int index, int correctCount, int earnedPoints, int earnedMinutes, long deadlineAt, boolean feedbackOpen, long feedbackRemainingMs, String startErrorMessage, ArrayList submissions, int mask) {
        // Bits follow constructor parameter positions counted from zero. index is parameter 2, so
        // 4; deadlineAt is 6, so 64; feedbackOpen is 9, so 512; submissions is 14, so 16384. Bits
        // 1, 2, 128, 256 and 8192 have no effect here because those fields always come from
        // quizRun.
        long startedAt = quizRun.startedAt;
        String startedDate = quizRun.startedDate;
        int newIndex = (mask & 4) != 0 ? quizRun.index : index;
        int newCorrectCount = (mask & 8) != 0 ? quizRun.correctCount : correctCount;
        int newEarnedPoints = (mask & 16) != 0 ? quizRun.earnedPoints : earnedPoints;
        int newEarnedMinutes = (mask & 32) != 0 ? quizRun.earnedMinutes : earnedMinutes;
        long newDeadlineAt = (mask & 64) != 0 ? quizRun.deadlineAt : deadlineAt;
        long savedRemainingMs = quizRun.savedRemainingMs;
        long savedAt = quizRun.savedAt;
        boolean newFeedbackOpen = (mask & 512) != 0 ? quizRun.feedbackOpen : feedbackOpen;
        long newFeedbackRemainingMs = (mask & 1024) != 0 ? quizRun.feedbackRemainingMs : feedbackRemainingMs;
        // Example: mask 0 sets startErrorCode to "SERVER_REJECTED" even when quizRun had no code.
        // A caller that advances a run without touching its error must set bit 2048 to keep the
        // existing code.
        String startErrorCode = (mask & 2048) != 0 ? quizRun.startErrorCode : "SERVER_REJECTED";
        String newStartErrorMessage = (mask & 4096) != 0 ? quizRun.startErrorMessage : startErrorMessage;
        long configVersion = quizRun.configVersion;
        List newSubmissions = (mask & 16384) != 0 ? quizRun.submissions : submissions;
        quizRun.getClass();
        // j_2.e receives the chosen submissions list, not the raw argument, so with bit 16384 set
        // a null submissions argument never reaches it.
        j_2.e("startedDate", startedDate);
        j_2.e("submissions", newSubmissions);
        return new QuizRun(startedAt, startedDate, newIndex, newCorrectCount, newEarnedPoints, newEarnedMinutes, newDeadlineAt, savedRemainingMs, savedAt, newFeedbackOpen, newFeedbackRemainingMs, startErrorCode, newStartErrorMessage, configVersion, newSubmissions);
    }

    /**
     * Compares the fields in constructor order. longs, ints and the boolean use !=, the strings
     * and the list go through j_2.a, and the method returns false at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizRun)) {
            return false;
        }
        QuizRun quizRun = (QuizRun) obj;
        if (this.startedAt != quizRun.startedAt) {
            return false;
        }
        if (!j_2.a(this.startedDate, quizRun.startedDate)) {
            return false;
        }
        if (this.index != quizRun.index) {
            return false;
        }
        if (this.correctCount != quizRun.correctCount) {
            return false;
        }
        if (this.earnedPoints != quizRun.earnedPoints) {
            return false;
        }
        if (this.earnedMinutes != quizRun.earnedMinutes) {
            return false;
        }
        if (this.deadlineAt != quizRun.deadlineAt) {
            return false;
        }
        if (this.savedRemainingMs != quizRun.savedRemainingMs) {
            return false;
        }
        if (this.savedAt != quizRun.savedAt) {
            return false;
        }
        if (this.feedbackOpen != quizRun.feedbackOpen) {
            return false;
        }
        if (this.feedbackRemainingMs != quizRun.feedbackRemainingMs) {
            return false;
        }
        if (!j_2.a(this.startErrorCode, quizRun.startErrorCode)) {
            return false;
        }
        if (!j_2.a(this.startErrorMessage, quizRun.startErrorMessage)) {
            return false;
        }
        if (this.configVersion != quizRun.configVersion) {
            return false;
        }
        if (!j_2.a(this.submissions, quizRun.submissions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long startedAt = this.startedAt;
        // Each long is reduced as (int)(v ^ v >>> 32), the same fold Long.hashCode uses. For
        // example, startedAt = 4294967297 (2^32 + 1) folds to (int)(2^32), which is 0.
        int countsHash = ((((HashUtils.addHash((int) (startedAt ^ startedAt >>> 32) * 31, 31, this.startedDate) + this.index) * 31 + this.correctCount) * 31 + this.earnedPoints) * 31 + this.earnedMinutes) * 31;
        long deadlineAt = this.deadlineAt;
        long savedRemainingMs = this.savedRemainingMs;
        long savedAt = this.savedAt;
        int timingHash = ((((countsHash + (int) (deadlineAt ^ deadlineAt >>> 32)) * 31 + (int) (savedRemainingMs ^ savedRemainingMs >>> 32)) * 31 + (int) (savedAt ^ savedAt >>> 32)) * 31 + (this.feedbackOpen ? 1231 : 1237)) * 31;
        long feedbackRemainingMs = this.feedbackRemainingMs;
        String startErrorCode = this.startErrorCode;
        // startErrorCode and startErrorMessage are the nullable values here, and each contributes
        // 0 when null, which is their state in a run from the short constructor.
        int errorCodeHash = ((timingHash + (int) (feedbackRemainingMs ^ feedbackRemainingMs >>> 32)) * 31 + (startErrorCode == null ? 0 : startErrorCode.hashCode())) * 31;
        String startErrorMessage = this.startErrorMessage;
        int errorMessageHash = (errorCodeHash + (startErrorMessage != null ? startErrorMessage.hashCode() : 0)) * 31;
        long configVersion = this.configVersion;
        // submissions is dereferenced directly, so hashCode needs it non-null. It is added last,
        // with no multiply after it.
        return this.submissions.hashCode() + (errorMessageHash + (int) (configVersion ^ configVersion >>> 32)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuizRun(startedAt=");
        sb.append(this.startedAt);
        sb.append(", startedDate=");
        sb.append(this.startedDate);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", correctCount=");
        sb.append(this.correctCount);
        sb.append(", earnedPoints=");
        sb.append(this.earnedPoints);
        sb.append(", earnedMinutes=");
        sb.append(this.earnedMinutes);
        ActionNext.appendLong(sb, ", deadlineAt=", this.deadlineAt, ", savedRemainingMs=");
        sb.append(this.savedRemainingMs);
        ActionNext.appendLong(sb, ", savedAt=", this.savedAt, ", feedbackOpen=");
        sb.append(this.feedbackOpen);
        sb.append(", feedbackRemainingMs=");
        sb.append(this.feedbackRemainingMs);
        StringBuilderUtils.appendStrings(sb, ", startErrorCode=", this.startErrorCode, ", startErrorMessage=", this.startErrorMessage);
        ActionNext.appendLong(sb, ", configVersion=", this.configVersion, ", submissions=");
        return sb.append(this.submissions).append(")").toString();
    }

    // Bit 0x2000 of mask falls back to config version 0.
    public QuizRun(long startedAt, String startedDate, long deadlineAt, long configVersion, int mask) {
        // Starts at index 0 with zero correct count, points and minutes, savedRemainingMs and
        // savedAt at 0, feedback off, no error code or message, and g3.v_2.h as submissions.
        // Example: mask 8192 with configVersion 7 stores 0, while mask 0 keeps 7.
        this(startedAt, startedDate, 0, 0, 0, 0, deadlineAt, 0L, 0L, false, 0L, null, null, (mask & 8192) != 0 ? 0L : configVersion, g3.v_2.h);
    }

    public final int getIndex() {
        return this.index;
    }
}
