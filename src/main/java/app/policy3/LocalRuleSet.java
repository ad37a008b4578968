/*
 * Holds one hand-set rule configuration: weekday and weekend window lists, three required minute
 * limits, and several optional settings. The optional settings are kept as nullable wrappers so
 * that an unset value stays distinct from zero or false. Instances are built from normalized
 * LocalRules in LocalRuleSets.rebuild and paired there with a PackageSelection. equals and
 * hashCode cover every field, so identical settings compare equal whichever instance holds them.
 */
package app.policy3;

import java.util.List;

// 手动配置项。
public final class LocalRuleSet {
    /**
     * Raw List types with no declared element type. hashCode dereferences both lists directly, so
     * they must be non-null before hashing.
     */
    public final List weekdayWindows;
    public final List weekendWindows;
    /**
     * The three int limits below are always present; the boxed fields after them may be null,
     * meaning not set.
     */
    public final int autoDailyLimitMinutes;
    public final int sessionLimitMinutes;
    public final int restMinutes;
    /**
     * The same buffer value is also passed to PackageSelection in LocalRuleSets.rebuild, so it
     * appears in both halves of a rebuilt pair.
     */
    public final Integer sessionScreenOffBufferMinutes;
    public final Boolean restEnabled;
    public final Integer watchMinutes;
    public final Boolean studyRestEnabled;
    public final Integer idleLockMinutes;
    public final Integer rewardMaxMinutes;

    public LocalRuleSet(
        List weekdayWindows,
        List weekendWindows,
        int autoDailyLimitMinutes,
        int sessionLimitMinutes,
        int restMinutes,
        Integer sessionScreenOffBufferMinutes,
        Boolean restEnabled,
        Integer watchMinutes,
        Boolean studyRestEnabled,
        Integer idleLockMinutes,
        Integer rewardMaxMinutes
    ) {
        super();
        this.weekdayWindows = weekdayWindows;
        this.weekendWindows = weekendWindows;
        this.autoDailyLimitMinutes = autoDailyLimitMinutes;
        this.sessionLimitMinutes = sessionLimitMinutes;
        this.restMinutes = restMinutes;
        this.sessionScreenOffBufferMinutes = sessionScreenOffBufferMinutes;
        this.restEnabled = restEnabled;
        this.watchMinutes = watchMinutes;
        this.studyRestEnabled = studyRestEnabled;
        this.idleLockMinutes = idleLockMinutes;
        this.rewardMaxMinutes = rewardMaxMinutes;
    }


    /**
     * Prints every field by name. Boxed fields that are null print as the text null through the
     * Object overload of append.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LocalRuleSet(weekdayWindows=");
        builder.append((Object) this.weekdayWindows);
        builder.append(", weekendWindows=");
        builder.append((Object) this.weekendWindows);
        builder.append(", autoDailyLimitMinutes=");
        builder.append(this.autoDailyLimitMinutes);
        builder.append(", sessionLimitMinutes=");
        builder.append(this.sessionLimitMinutes);
        builder.append(", restMinutes=");
        builder.append(this.restMinutes);
        builder.append(", sessionScreenOffBufferMinutes=");
        builder.append((Object) this.sessionScreenOffBufferMinutes);
        builder.append(", restEnabled=");
        builder.append((Object) this.restEnabled);
        builder.append(", watchMinutes=");
        builder.append((Object) this.watchMinutes);
        builder.append(", studyRestEnabled=");
        builder.append((Object) this.studyRestEnabled);
        builder.append(", idleLockMinutes=");
        builder.append((Object) this.idleLockMinutes);
        builder.append(", rewardMaxMinutes=");
        builder.append((Object) this.rewardMaxMinutes);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with the 31-chain. A null boxed field contributes
        // 0, so an unset field and an Integer 0 add the same amount to the hash.
        int result = this.weekdayWindows.hashCode() * 31 + this.weekendWindows.hashCode();
        result = (result * 31 + this.autoDailyLimitMinutes) * 31 + this.sessionLimitMinutes;
        // The trailing * 31 opens the slot for the buffer field. Each boxed step below adds its
        // hash and then multiplies, and the last field is added without a multiply.
        result = (result * 31 + this.restMinutes) * 31;
        Integer bufferMinutes = this.sessionScreenOffBufferMinutes;
        result = (result + (bufferMinutes == null ? 0 : bufferMinutes.hashCode())) * 31;
        Boolean rest = this.restEnabled;
        result = (result + (rest == null ? 0 : rest.hashCode())) * 31;
        Integer watch = this.watchMinutes;
        result = (result + (watch == null ? 0 : watch.hashCode())) * 31;
        Boolean studyRest = this.studyRestEnabled;
        result = (result + (studyRest == null ? 0 : studyRest.hashCode())) * 31;
        Integer idleLock = this.idleLockMinutes;
        result = (result + (idleLock == null ? 0 : idleLock.hashCode())) * 31;
        Integer rewardMax = this.rewardMaxMinutes;
        return result + (rewardMax == null ? 0 : rewardMax.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocalRuleSet)) {
            return false;
        } else {
            LocalRuleSet ruleSet = (LocalRuleSet) other;
            // The lists and boxed fields go through v3.j_2.a, while the three int limits use ==.
            // All eleven fields must match.
            return v3.j_2.a(this.weekdayWindows, ruleSet.weekdayWindows)
                && v3.j_2.a(this.weekendWindows, ruleSet.weekendWindows)
                && this.autoDailyLimitMinutes == ruleSet.autoDailyLimitMinutes
                && this.sessionLimitMinutes == ruleSet.sessionLimitMinutes
                && this.restMinutes == ruleSet.restMinutes
                && v3.j_2.a(this.sessionScreenOffBufferMinutes, ruleSet.sessionScreenOffBufferMinutes)
                && v3.j_2.a(this.restEnabled, ruleSet.restEnabled)
                && v3.j_2.a(this.watchMinutes, ruleSet.watchMinutes)
                && v3.j_2.a(this.studyRestEnabled, ruleSet.studyRestEnabled)
                && v3.j_2.a(this.idleLockMinutes, ruleSet.idleLockMinutes)
                && v3.j_2.a(this.rewardMaxMinutes, ruleSet.rewardMaxMinutes);
        }
    }

}
