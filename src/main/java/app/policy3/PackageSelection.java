/*
 * The package half of a LocalRuleSets pair: the allowed and study packages and the screen-off
 * buffer shared by every rule set. resolve joins it with a manual LocalRuleSet into LocalRules,
 * filling the set's unset optional values from LocalRules.DEFAULTS.
 */
package app.policy3;

import java.util.Objects;
import java.util.Set;

public final class PackageSelection {
    public final Set allowedPackages;
    public final Set studyPackages;
    public final int sessionScreenOffBufferMinutes;

    public PackageSelection(Set allowedPackages, Set studyPackages, int sessionScreenOffBufferMinutes) {
        this.allowedPackages = allowedPackages;
        this.studyPackages = studyPackages;
        this.sessionScreenOffBufferMinutes = sessionScreenOffBufferMinutes;
    }

    /** The rules in force for this selection and the given manual set, at schema version 2. */
    public final LocalRules resolve(LocalRuleSet manual) {
        LocalRules defaults = LocalRules.DEFAULTS;
        // The set's own buffer wins over the shared one when it carries one.
        int buffer = manual.sessionScreenOffBufferMinutes != null ? manual.sessionScreenOffBufferMinutes
                : sessionScreenOffBufferMinutes;
        return new LocalRules(manual.weekdayWindows, manual.weekendWindows, manual.autoDailyLimitMinutes,
                manual.sessionLimitMinutes, manual.restMinutes, buffer, 2, allowedPackages, studyPackages,
                manual.restEnabled != null ? manual.restEnabled : defaults.restEnabled,
                manual.watchMinutes != null ? manual.watchMinutes : defaults.watchMinutes,
                manual.studyRestEnabled != null ? manual.studyRestEnabled : defaults.studyRestEnabled,
                manual.idleLockMinutes != null ? manual.idleLockMinutes : defaults.idleLockMinutes,
                manual.rewardMaxMinutes != null ? manual.rewardMaxMinutes : defaults.rewardMaxMinutes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackageSelection)) {
            return false;
        }
        PackageSelection selection = (PackageSelection) other;
        return Objects.equals(allowedPackages, selection.allowedPackages) && Objects.equals(studyPackages, selection.studyPackages)
                && sessionScreenOffBufferMinutes == selection.sessionScreenOffBufferMinutes;
    }

    @Override
    public int hashCode() {
        return (allowedPackages.hashCode() * 31 + studyPackages.hashCode()) * 31 + sessionScreenOffBufferMinutes;
    }

    @Override
    public String toString() {
        return "PackageSelection(allowedPackages=" + allowedPackages + ", studyPackages=" + studyPackages
                + ", sessionScreenOffBufferMinutes=" + sessionScreenOffBufferMinutes + ")";
    }
}
