/*
 * Immutable value describing a quiz source: whether it is enabled, which ActionHint it uses, two
 * version counters and an update time. copy builds a new instance from an existing one, with a bit
 * mask choosing which fields to keep. toJson writes all five fields and lowercases the hint name.
 * equals, hashCode and toString cover every field in declaration order.
 */
package app.quiz.catalog;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import common.HashUtils;
import runtime.Checks;

public final class QuizSourceConfig {
    public final boolean enabled;
    public final SourceKind source;
    public final long configVersion;
    public final long localVersion;
    public final long updatedAt;

    /**
     * The defaults are enabled, ActionHint.LOCAL, and zero for both versions and for updatedAt.
     */
    public QuizSourceConfig() {
        this(true, SourceKind.LOCAL, 0L, 0L, 0L);
    }

    // Set bits in mask keep the original's source (2), configVersion (4) and localVersion (8).
    public static QuizSourceConfig copy(QuizSourceConfig original, boolean enabled, SourceKind source, long localVersion, long updatedAt, int mask) {
        // Bit 2 set means the source argument is ignored and the original's source is used.
        if ((mask & 2) != 0) {
            source = original.source;
        }
        // configVersion has no parameter, so a cleared bit 4 resets it to 0 instead of keeping the
        // original value. Example: mask 2|8 = 10 keeps source and localVersion, takes the given
        // enabled and updatedAt, and gives configVersion 0.
        long configVersion = (mask & 4) != 0 ? original.configVersion : 0L;
        if ((mask & 8) != 0) {
            localVersion = original.localVersion;
        }
        // The null check runs after the mask is applied. A null source argument therefore passes
        // only when bit 2 replaces it with the original's source.
        Checks.checkNotNullParameter("source", source);
        return new QuizSourceConfig(enabled, source, configVersion, localVersion, updatedAt);
    }

    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject().put("enabled", this.enabled);
            SourceKind actionHint = this.source;
            // Locale.ROOT makes the lowercased name the same on every device locale. Example:
            // LOCAL is written as "local".
            String lowerCase = actionHint.name().toLowerCase(Locale.ROOT);
            Checks.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
            JSONObject result = json.put("source", lowerCase).put("configVersion", this.configVersion).put("localVersion", this.localVersion).put("updatedAt", this.updatedAt);
            Checks.checkNotNullExpressionValue("put(...)", result);
            return result;
        } catch (JSONException e) {
            // JSONException is checked; sneakyThrow rethrows it unchanged so toJson needs no
            // throws clause. Writing the call as a throw statement means no return value is needed
            // after it.
            throw sneakyThrow(e);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizSourceConfig)) {
            return false;
        }
        QuizSourceConfig quizSourceConfig = (QuizSourceConfig) obj;
        if (this.enabled != quizSourceConfig.enabled) {
            return false;
        }
        if (this.source != quizSourceConfig.source) {
            return false;
        }
        if (this.configVersion != quizSourceConfig.configVersion) {
            return false;
        }
        if (this.localVersion != quizSourceConfig.localVersion) {
            return false;
        }
        return this.updatedAt == quizSourceConfig.updatedAt;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each field is
        // folded in with multiplier 31, in the same order that equals compares them.
        int hashCode = (this.source.hashCode() + ((this.enabled ? 1231 : 1237) * 31)) * 31;
        long config = this.configVersion;
        // A long is folded to an int by XOR-ing its upper and lower 32 bits, as Long.hashCode
        // does.
        int withConfig = (hashCode + ((int) (config ^ (config >>> 32)))) * 31;
        long local = this.localVersion;
        int withLocal = (withConfig + ((int) (local ^ (local >>> 32)))) * 31;
        long updated = this.updatedAt;
        return withLocal + ((int) (updated ^ (updated >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QuizSourceConfig(enabled=");
        sb.append(this.enabled);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", configVersion=");
        sb.append(this.configVersion);
        sb.append(", localVersion=");
        sb.append(this.localVersion);
        sb.append(", updatedAt=");
        return HashUtils.appendLongAndFinish(sb, this.updatedAt, ")");
    }

    /**
     * Only source is checked; the version and time fields accept any long, including negative
     * values.
     */
    public QuizSourceConfig(boolean enabled, SourceKind source, long configVersion, long localVersion, long updatedAt) {
        Checks.checkNotNullParameter("source", source);
        this.enabled = enabled;
        this.source = source;
        this.configVersion = configVersion;
        this.localVersion = localVersion;
        this.updatedAt = updatedAt;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original Throwable is thrown as is, even
        // when it is a checked exception.
        throw (T) thrown;
    }
}
