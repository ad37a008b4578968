/*
 * Pairs a manual LocalRuleSet with a shared PackageSelection under a schema version. The
 * constructor resolves the pair and throws IllegalArgumentException unless validate passes the
 * result, so every instance, including one made by rebuild, has gone through that check. resolve
 * hands back normalized rules derived from both parts. rebuild goes the other way, splitting
 * edited LocalRules into a new manual set and selection.
 */
package app.policy3;

// 手动配置和共享配置的组合；解析结果每次都重新计算。
public final class LocalRuleSets {
    public final LocalRuleSet manual;
    public final PackageSelection shared;
    public final int schemaVersion;

    public LocalRuleSets(LocalRuleSet manual, PackageSelection shared, int schemaVersion) {
        super();
        this.manual = manual;
        this.shared = shared;
        this.schemaVersion = schemaVersion;
        if (shared.resolve(manual).validate() != ValidationResult.NONE) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final LocalRules resolve(ActivationKind activation) {
        return this.shared.resolve(this.manual).normalized();
    }

    public final LocalRuleSets rebuild(LocalRules rules, ActivationKind activation) {
        // Normalizing first means the stored manual set and selection hold normalized values
        // rather than the caller's raw input.
        LocalRules normalized = rules.normalized();
        LocalRuleSet manualSet = new LocalRuleSet(
            normalized.weekdayWindows,
            normalized.weekendWindows,
            normalized.autoDailyLimitMinutes,
            normalized.sessionLimitMinutes,
            normalized.restMinutes,
            normalized.sessionScreenOffBufferMinutes,
            normalized.restEnabled,
            normalized.watchMinutes,
            normalized.studyRestEnabled,
            normalized.idleLockMinutes,
            normalized.rewardMaxMinutes
        );
        // Package lists come from effectiveAllowedPackages and studyPackages. The buffer minutes
        // are copied into the selection as well as the manual set.
        PackageSelection selection = new PackageSelection(normalized.effectiveAllowedPackages(), normalized.studyPackages, normalized.sessionScreenOffBufferMinutes);
        // schemaVersion carries over unchanged, and construction re-runs validation on the new
        // pair.
        return new LocalRuleSets(manualSet, selection, this.schemaVersion);
    }


    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LocalRuleSets(manual=");
        builder.append(this.manual);
        builder.append(", shared=");
        builder.append(this.shared);
        builder.append(", schemaVersion=");
        builder.append(this.schemaVersion);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // A 31-chain over manual, shared and version, matching the fields compared in equals.
        return (this.manual.hashCode() * 31 + this.shared.hashCode()) * 31 + this.schemaVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocalRuleSets)) {
            return false;
        } else {
            LocalRuleSets sets = (LocalRuleSets) other;
            if (!v3.j_2.a(this.manual, sets.manual)) {
                return false;
            } else if (!v3.j_2.a(this.shared, sets.shared)) {
                return false;
            } else {
                return this.schemaVersion == sets.schemaVersion;
            }
        }
    }

}
