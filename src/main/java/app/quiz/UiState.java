/*
 * Immutable snapshot of everything the quiz screen shows. QuizStateHolder.buildState builds it,
 * and QuizStateHolder's static block seeds one with loaded=false. The public fields hold raw
 * inputs, and the methods derive display values from them. sessionStateName turns the session into
 * a lowercase name, checking the unreadable flag, a missing session and expiry first, and status
 * folds that name into a smaller set of screen states. Equality and hashing cover every field, so
 * two snapshots that differ in a single flag or count are unequal.
 */
package app.quiz;

import app.quiz.catalog.QuizAnswerScope;
import app.quiz.catalog.QuizConfig;
import app.quiz.catalog.QuizSession;
import app.quiz.catalog.QuizSourceConfig;
import app.quiz.catalog.SessionState;
import java.util.List;
import java.util.Locale;

public final class UiState {
    public final BankCounts bankCounts;
    /**
     * Set by buildState to "disabled", "empty" or "ready"; the seeded state uses "empty".
     */
    public final String bankState;
    public final QuizAnswerScope answerScope;
    /**
     * Holds the ScopeOption entries that buildState makes from answer levels and custom collection
     * levels.
     */
    public final List answerLevels;
    public final List availableSubjects;
    /**
     * Questions available in activeScope, or 0 when activeScope is null; activeCount uses it as a
     * cap.
     */
    public final int activeScopeAvailable;
    /**
     * "local" for sessions from other sources, "cloud:" plus the device number for "cloud" and
     * "gateway-ai" sessions, and null when there is no session or the device number fails
     * buildState's check.
     */
    public final String activeScope;
    public final QuizConfig defaultChallengeConfig;
    public final boolean enabled;
    public final boolean loaded;
    /**
     * True whenever the loaded source config is not SourceType.CLOUD.
     */
    public final boolean localBankActive;
    public final QuizSession session;
    public final QuizSourceConfig sourceConfig;
    public final int cacheAvailable;
    public final boolean providerConfigured;
    public final boolean consentAccepted;
    /**
     * True when a session record is stored but no session could be loaded; it takes precedence
     * over session in sessionStateName.
     */
    public final boolean unreadable;

    /**
     * The parameter order differs from the field order, so positional callers must follow this
     * sequence. answerLevels and availableSubjects go through v3.j_2.e with their names before any
     * field is set.
     */
    public UiState(final boolean loaded, final boolean enabled, final QuizSession session, final boolean providerConfigured, final boolean consentAccepted, final boolean unreadable, final int cacheAvailable, final QuizSourceConfig sourceConfig, final BankCounts bankCounts, final String bankState, final boolean localBankActive, final QuizConfig defaultChallengeConfig, final List answerLevels, final QuizAnswerScope answerScope, final List availableSubjects, final String activeScope, final int activeScopeAvailable) {
        v3.j_2.e("answerLevels", answerLevels);
        v3.j_2.e("availableSubjects", availableSubjects);
        this.loaded = loaded;
        this.enabled = enabled;
        this.session = session;
        this.providerConfigured = providerConfigured;
        this.consentAccepted = consentAccepted;
        this.unreadable = unreadable;
        this.cacheAvailable = cacheAvailable;
        this.sourceConfig = sourceConfig;
        this.bankCounts = bankCounts;
        this.bankState = bankState;
        this.localBankActive = localBankActive;
        this.defaultChallengeConfig = defaultChallengeConfig;
        this.answerLevels = answerLevels;
        this.answerScope = answerScope;
        this.availableSubjects = availableSubjects;
        this.activeScope = activeScope;
        this.activeScopeAvailable = activeScopeAvailable;
    }

    /**
     * Maps sessionStateName onto screen statuses. The four pre-session names collapse to "setup",
     * six names pass through, and any name not listed becomes "blocked". For example, an expired
     * READY session yields "expired" and so "setup", not "ready".
     */
    public final String status() {
        switch (this.sessionStateName()) {
            case "expired":
            case "none":
            case "draft":
            case "unreadable":
                return "setup";
            case "start_failed":
                return "start_failed";
            case "ready":
                return "ready";
            case "starting":
                return "starting";
            case "settling":
                return "settling";
            case "running":
                return "running";
            default:
                return "blocked";
        }
    }

    /**
     * Counts every session item with no cap, unlike activeCount; returns 0 when there is no
     * session or its item list is null.
     */
    public final int bankCount() {
        final QuizSession session = this.session;
        if (session != null) {
            final List items = session.items;
            if (items != null) {
                return items.size();
            }
        }
        return 0;
    }

    // A ready session of schema 4 or later is capped by its pull count and the questions available in the active scope.
    public final int activeCount() {
        final QuizSession session = this.session;
        if (session == null) {
            return 0;
        }
        final List items = session.items;
        if (session.originSchemaVersion < 4 || session.status != SessionState.READY) {
            return items.size();
        }
        final int size = items.size();
        final int pullCount = session.config.pullCount;
        final int activeScopeAvailable = this.activeScopeAvailable;
        // limit is min(pullCount, activeScopeAvailable) and the result is min(size, limit).
        // Example: 15 items, pullCount 20 and 12 available give limit 12 and return 12; with 8
        // items the result is 8. A null activeScope leaves activeScopeAvailable at 0, so such a
        // session reports 0.
        int limit = pullCount;
        if (pullCount > activeScopeAvailable) {
            limit = activeScopeAvailable;
        }
        if (size > limit) {
            return limit;
        }
        return size;
    }

    public final QuizSession getSession() {
        return this.session;
    }

    /**
     * Checks run in priority order: the unreadable flag wins even when a session is set, then a
     * missing session, then expiry. Only statuses in QuizStateHolder.expirableStates (DRAFT,
     * READY) expire, and an expiresAt equal to the current millisecond already counts as expired.
     */
    public final String sessionStateName() {
        if (this.unreadable) {
            return "unreadable";
        }
        final QuizSession session;
        if ((session = this.session) == null) {
            return "none";
        }
        if (QuizStateHolder.expirableStates.contains(session.status) && session.expiresAt <= System.currentTimeMillis()) {
            return "expired";
        }
        // Locale.ROOT keeps the lowercase form independent of the device locale, so START_FAILED
        // always becomes "start_failed" and matches the literal in status.
        final String lowerCase = session.status.name().toLowerCase(Locale.ROOT);
        v3.j_2.d("toLowerCase(...)", lowerCase);
        return lowerCase;
    }

    @Override
    public final boolean equals(final Object o) {
        // Compares all seventeen fields. sourceConfig, bankCounts, bankState and
        // defaultChallengeConfig are called directly, so they must be non-null, as buildState and
        // the seeded state supply them.
        if (this != o) {
            if (o instanceof UiState) {
                final UiState uiState = (UiState)o;
                if (this.loaded != uiState.loaded || this.enabled != uiState.enabled || !v3.j_2.a(this.session, uiState.session) || this.providerConfigured != uiState.providerConfigured || this.consentAccepted != uiState.consentAccepted || this.unreadable != uiState.unreadable || this.cacheAvailable != uiState.cacheAvailable || !this.sourceConfig.equals(uiState.sourceConfig) || !this.bankCounts.equals(uiState.bankCounts) || !this.bankState.equals(uiState.bankState) || this.localBankActive != uiState.localBankActive || !this.defaultChallengeConfig.equals(uiState.defaultChallengeConfig) || !v3.j_2.a(this.answerLevels, uiState.answerLevels) || !v3.j_2.a(this.answerScope, uiState.answerScope) || !v3.j_2.a(this.availableSubjects, uiState.availableSubjects) || !v3.j_2.a(this.activeScope, uiState.activeScope) || this.activeScopeAvailable != uiState.activeScopeAvailable) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order equals checks them. Booleans count as
        // 1231 for true and 1237 for false, and a null session, answerScope or activeScope counts
        // as 0, so equal snapshots hash alike.
        final int loaded = this.loaded ? 1231 : 1237;
        final int enabled = this.enabled ? 1231 : 1237;
        final QuizSession session = this.session;
        int answerScopeHash = 0;
        int sessionHash;
        if (session == null) {
            sessionHash = 0;
        }
        else {
            sessionHash = session.hashCode();
        }
        final int providerConfigured = this.providerConfigured ? 1231 : 1237;
        final int consentAccepted = this.consentAccepted ? 1231 : 1237;
        final int unreadable = this.unreadable ? 1231 : 1237;
        final int cacheAvailable = this.cacheAvailable;
        final int sourceConfigHash = this.sourceConfig.hashCode();
        final int bankCountsHash = this.bankCounts.hashCode();
        final String bankState = this.bankState;
        final int localBankActive = this.localBankActive ? 1231 : 1237;
        final int challengeConfigHash = this.defaultChallengeConfig.hashCode();
        final List answerLevels = this.answerLevels;
        final QuizAnswerScope answerScope = this.answerScope;
        if (answerScope != null) {
            answerScopeHash = answerScope.hashCode();
        }
        int result = (((((loaded * 31 + enabled) * 31 + sessionHash) * 31 + providerConfigured) * 31 + consentAccepted) * 31 + unreadable) * 31 + cacheAvailable;
        result = (sourceConfigHash + result * 31) * 31;
        result = (A1.t_2.s((bankCountsHash + result) * 31, 31, bankState) + localBankActive) * 31;
        result = (challengeConfigHash + result) * 31;
        result = (answerLevels.hashCode() + result) * 31;
        result = (result + answerScopeHash) * 31;
        result = (this.availableSubjects.hashCode() + result) * 31;
        final String activeScope = this.activeScope;
        return (result + (activeScope != null ? activeScope.hashCode() : 0)) * 31 + this.activeScopeAvailable;
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order.
        final StringBuilder sb = new StringBuilder("UiState(loaded=");
        sb.append(this.loaded);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", session=");
        sb.append(this.session);
        sb.append(", providerConfigured=");
        sb.append(this.providerConfigured);
        sb.append(", consentAccepted=");
        sb.append(this.consentAccepted);
        sb.append(", unreadable=");
        sb.append(this.unreadable);
        sb.append(", cacheAvailable=");
        sb.append(this.cacheAvailable);
        sb.append(", sourceConfig=");
        sb.append(this.sourceConfig);
        sb.append(", bankCounts=");
        sb.append(this.bankCounts);
        sb.append(", bankState=");
        sb.append(this.bankState);
        sb.append(", localBankActive=");
        sb.append(this.localBankActive);
        sb.append(", defaultChallengeConfig=");
        sb.append(this.defaultChallengeConfig);
        sb.append(", answerLevels=");
        sb.append(this.answerLevels);
        sb.append(", answerScope=");
        sb.append(this.answerScope);
        sb.append(", availableSubjects=");
        sb.append(this.availableSubjects);
        sb.append(", activeScope=");
        sb.append(this.activeScope);
        sb.append(", activeScopeAvailable=");
        sb.append(this.activeScopeAvailable);
        sb.append(')');
        return sb.toString();
    }
}
