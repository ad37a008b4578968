/*
 * Immutable value that pairs a requested mode and config version with the mode and version last
 * applied, plus capability flags, an activation kind and rule sets. All fields are public and
 * final and are set once by the constructor with no checks. hasUnappliedChange compares the
 * requested pair with the applied pair. equals, hashCode and toString cover all eleven fields.
 */
package app.policy3;

import v3.j_2;

public final class RemotePolicy {
    public final PolicyMode mode;
    public final HandoffState handoffState;
    public final long configVersion;
    public final long appliedVersion;
    public final PolicyMode appliedMode;
    public final boolean supportsUnifiedPolicy;
    public final LocalRules rules;

    public final ActivationKind activation;
    public final boolean supportsQuizConfig;
    public final boolean supportsCloudQuiz;
    public final LocalRuleSets ruleSets;

    public RemotePolicy(
            PolicyMode mode,
            HandoffState handoffState,
            long configVersion,
            long appliedVersion,
            PolicyMode appliedMode,
            boolean supportsUnifiedPolicy,
            LocalRules rules,

            ActivationKind activation,
            boolean supportsQuizConfig,
            boolean supportsCloudQuiz,
            LocalRuleSets ruleSets) {
        this.mode = mode;
        this.handoffState = handoffState;
        this.configVersion = configVersion;
        this.appliedVersion = appliedVersion;
        this.appliedMode = appliedMode;
        this.supportsUnifiedPolicy = supportsUnifiedPolicy;
        this.rules = rules;

        this.activation = activation;
        this.supportsQuizConfig = supportsQuizConfig;
        this.supportsCloudQuiz = supportsCloudQuiz;
        this.ruleSets = ruleSets;
    }

    public HandoffState getHandoffState() {
        return handoffState;
    }

    /**
     * True when either the mode or the version differs from what was applied. For example, mode
     * RULE with configVersion 7 against appliedMode RULE with appliedVersion 6 gives true. Modes
     * are enum constants compared by identity, so a null appliedMode always counts as a change
     * against a non-null mode.
     */
    public boolean hasUnappliedChange() {
        return appliedMode != mode || appliedVersion != configVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemotePolicy)) {
            return false;
        }
        RemotePolicy remote = (RemotePolicy) other;
        // Enums, longs and booleans compare with ==, while rules and ruleSets go through j_2.a.
        // Any single differing field makes the two values unequal, the applied pair included.
        return mode == remote.mode
                && handoffState == remote.handoffState
                && configVersion == remote.configVersion
                && appliedVersion == remote.appliedVersion
                && appliedMode == remote.appliedMode
                && supportsUnifiedPolicy == remote.supportsUnifiedPolicy
                && j_2.a(rules, remote.rules)
                && activation == remote.activation
                && supportsQuizConfig == remote.supportsQuizConfig
                && supportsCloudQuiz == remote.supportsCloudQuiz
                && j_2.a(ruleSets, remote.ruleSets);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold in the same field order as equals. appliedMode and
        // ruleSets contribute 0 when null, so those two may be absent without changing how the
        // fold runs.
        int result = mode.hashCode();
        result = 31 * result + handoffState.hashCode();
        result = 31 * result + Long.hashCode(configVersion);
        result = 31 * result + Long.hashCode(appliedVersion);
        result = 31 * result + (appliedMode == null ? 0 : appliedMode.hashCode());
        result = 31 * result + Boolean.hashCode(supportsUnifiedPolicy);
        result = 31 * result + rules.hashCode();
        result = 31 * result + activation.hashCode();
        result = 31 * result + Boolean.hashCode(supportsQuizConfig);
        result = 31 * result + Boolean.hashCode(supportsCloudQuiz);
        result = 31 * result + (ruleSets != null ? ruleSets.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RemotePolicy(mode=" + mode + ", handoffState=" + handoffState + ", configVersion=" + configVersion + ", appliedVersion=" + appliedVersion + ", appliedMode=" + appliedMode + ", supportsUnifiedPolicy=" + supportsUnifiedPolicy + ", rules=" + rules + ", activation=" + activation + ", supportsQuizConfig=" + supportsQuizConfig + ", supportsCloudQuiz=" + supportsCloudQuiz + ", ruleSets=" + ruleSets + ")";
    }
}
