/*
 * Immutable usage rules: weekday and weekend time windows in minutes of the day, daily, session,
 * rest and other minute limits, and allowed and study package sets. normalized makes values
 * canonical and validate checks them, and RuleCodec keeps only rules for which validate returns
 * NONE. The token "all_valid_app" in the allowed set stands for every app and overrides any other
 * entries. equals and hashCode cover all fourteen fields.
 */
package app.policy3;

import app.layout.LayoutModifiers;
import app.quiz.catalog.NodeApplier;
import app.util.ListUtils;
import app.util.Sets;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class LocalRules {
    /**
     * Mask 16383 has bits 32, 128 and 256 set, so the arguments are ignored and DEFAULTS gets
     * buffer 20, allowed packages {"all_valid_app"} and no study packages.
     */
    public static final LocalRules DEFAULTS = new LocalRules(0, null, null, 16383);
    public final List weekdayWindows;
    public final List weekendWindows;
    public final int autoDailyLimitMinutes;
    public final int sessionLimitMinutes;
    public final int restMinutes;
    public final int sessionScreenOffBufferMinutes;
    public final int schemaVersion;
    /**
     * May be empty. Below schema version 2 an empty set means all apps, as
     * allowedPackagesOrDefault shows.
     */
    public final Set allowedPackages;
    public final Set studyPackages;
    public final boolean restEnabled;
    public final int watchMinutes;
    public final boolean studyRestEnabled;
    public final int idleLockMinutes;
    public final int rewardMaxMinutes;

    public LocalRules(List weekdayWindows, List weekendWindows, int autoDailyLimitMinutes, int sessionLimitMinutes, int restMinutes, int sessionScreenOffBufferMinutes, int schemaVersion, Set allowedPackages, Set studyPackages, boolean restEnabled, int watchMinutes, boolean studyRestEnabled, int idleLockMinutes, int rewardMaxMinutes) {
        this.weekdayWindows = weekdayWindows;
        this.weekendWindows = weekendWindows;
        this.autoDailyLimitMinutes = autoDailyLimitMinutes;
        this.sessionLimitMinutes = sessionLimitMinutes;
        this.restMinutes = restMinutes;
        this.sessionScreenOffBufferMinutes = sessionScreenOffBufferMinutes;
        this.schemaVersion = schemaVersion;
        this.allowedPackages = allowedPackages;
        this.studyPackages = studyPackages;
        this.restEnabled = restEnabled;
        this.watchMinutes = watchMinutes;
        this.studyRestEnabled = studyRestEnabled;
        this.idleLockMinutes = idleLockMinutes;
        this.rewardMaxMinutes = rewardMaxMinutes;
    }

    /**
     * Builds default rules: one window from minute 1 to 1439 on both day types, daily limit 30,
     * session 20, rest 0, watch 30, idle lock 1, reward max 30, schema version 2. In i2, bit 32
     * picks buffer 20 over i, bit 128 picks {"all_valid_app"} over set, and bit 256 picks an empty
     * study set over set2.
     */
    public LocalRules(int i, Set set, Set set2, int i2) {
        this(ResultUtils.listOf(new MinuteRange(1, 1439)), ResultUtils.listOf(new MinuteRange(1, 1439)), 30, 20, 0, (i2 & 32) != 0 ? 20 : i, 2, (i2 & 128) != 0 ? ResultUtils.setOf("all_valid_app") : set, (i2 & 256) != 0 ? Sets.EMPTY : set2, false, 30, false, 1, 30);
    }

    // Each set bit of the mask keeps the value of the given rules instead of the argument
    public static LocalRules copy(LocalRules localRules, List list, List list2, int i, int i2, int i3, int i4, Set set, LinkedHashSet linkedHashSet, boolean z, int i5, boolean z2, int i6, int i7, int i8) {
        // Bit values follow the constructor's parameter order, from 1 for the weekday windows to
        // 8192 for rewardMaxMinutes.
        List list3 = (i8 & 1) != 0 ? localRules.weekdayWindows : list;
        List list4 = (i8 & 2) != 0 ? localRules.weekendWindows : list2;
        int i10 = (i8 & 4) != 0 ? localRules.autoDailyLimitMinutes : i;
        int i11 = (i8 & 8) != 0 ? localRules.sessionLimitMinutes : i2;
        int i12 = (i8 & 16) != 0 ? localRules.restMinutes : i3;
        int i13 = (i8 & 32) != 0 ? localRules.sessionScreenOffBufferMinutes : i4;
        // schemaVersion has no argument of its own, so a clear bit 64 always forces version 2.
        int i14 = (i8 & 64) != 0 ? localRules.schemaVersion : 2;
        Set set2 = (i8 & 128) != 0 ? localRules.allowedPackages : set;
        Set set3 = (i8 & 256) != 0 ? localRules.studyPackages : linkedHashSet;
        boolean z3 = (i8 & 512) != 0 ? localRules.restEnabled : z;
        int i15 = (i8 & 1024) != 0 ? localRules.watchMinutes : i5;
        boolean z4 = (i8 & 2048) != 0 ? localRules.studyRestEnabled : z2;
        int i16 = (i8 & 4096) != 0 ? localRules.idleLockMinutes : i6;
        int i17 = (i8 & 8192) != 0 ? localRules.rewardMaxMinutes : i7;
        return new LocalRules(list3, list4, i10, i11, i12, i13, i14, set2, set3, z3, i15, z4, i16, i17);
    }

    /**
     * Collapses any allowed set containing "all_valid_app" to that token alone, e.g.
     * {"all_valid_app", "com.a"} gives {"all_valid_app"}.
     */
    public final Set effectiveAllowedPackages() {
        if (allowedPackagesOrDefault().contains("all_valid_app")) {
            return ResultUtils.setOf("all_valid_app");
        }
        return allowedPackagesOrDefault();
    }

    /**
     * Only a rule below version 2 with an empty set is widened to all apps. From version 2 an
     * empty set stays empty.
     */
    public final Set allowedPackagesOrDefault() {
        return (this.schemaVersion >= 2 || !this.allowedPackages.isEmpty()) ? this.allowedPackages : ResultUtils.setOf("all_valid_app");
    }

    /**
     * True when neither the stored set nor the old-version fallback contains the all-apps token.
     */
    public final boolean hasAppRestriction() {
        return !allowedPackagesOrDefault().contains("all_valid_app");
    }

    /**
     * Requires at least one window on either day type in addition to passing validate.
     */
    public final boolean isUsable() {
        return (!this.weekdayWindows.isEmpty() || !this.weekendWindows.isEmpty()) && validate() == ValidationResult.NONE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalRules)) {
            return false;
        }
        LocalRules localRules = (LocalRules) obj;
        if (!Objects.equals(this.weekdayWindows, localRules.weekdayWindows) || !Objects.equals(this.weekendWindows, localRules.weekendWindows) || this.autoDailyLimitMinutes != localRules.autoDailyLimitMinutes || this.sessionLimitMinutes != localRules.sessionLimitMinutes || this.restMinutes != localRules.restMinutes || this.sessionScreenOffBufferMinutes != localRules.sessionScreenOffBufferMinutes || this.schemaVersion != localRules.schemaVersion || !Objects.equals(this.allowedPackages, localRules.allowedPackages) || !Objects.equals(this.studyPackages, localRules.studyPackages) || this.restEnabled != localRules.restEnabled || this.watchMinutes != localRules.watchMinutes || this.studyRestEnabled != localRules.studyRestEnabled || this.idleLockMinutes != localRules.idleLockMinutes || this.rewardMaxMinutes != localRules.rewardMaxMinutes) {
            return false;
        }
        return true;
    }

    /**
     * Returns this when the rule is already at version 2 with a canonical allowed set. Otherwise
     * it copies with mask 16191, which clears only bits 64 and 128, so schemaVersion becomes 2,
     * allowedPackages becomes the effective set, and every other field is kept. Example: version 1
     * with an empty set yields version 2 with {"all_valid_app"}.
     */
    public final LocalRules normalized() {
        Set packages;
        if (allowedPackagesOrDefault().contains("all_valid_app")) {
            packages = ResultUtils.setOf("all_valid_app");
        } else {
            packages = allowedPackagesOrDefault();
        }
        if (this.schemaVersion == 2 && Objects.equals(packages, this.allowedPackages)) {
            return this;
        }
        return copy(this, null, null, 0, 0, 0, 0, packages, null, false, 0, false, 0, 0, 16191);
    }

    /**
     * Checks run in a fixed order and the first failure is returned, so a rule with both too many
     * windows and a bad limit reports TOO_MANY_WINDOWS.
     */
    public final ValidationResult validate() {
        if (this.weekdayWindows.size() > 2 || this.weekendWindows.size() > 2) {
            return ValidationResult.TOO_MANY_WINDOWS;
        }
        List windows = ListUtils.plus(this.weekdayWindows, this.weekendWindows);
        int size = windows.size();
        for (int i = 0; i < size; i++) {
            MinuteRange minuteRange = (MinuteRange) windows.get(i);
            int start = minuteRange.startMinute;
            int end = minuteRange.endMinute;
            // Starts must lie in 0..1439 and ends in 1..1440, with the start before the end, so a
            // window cannot cross midnight; e.g. (1380, 60) fails.
            if (start < 0 || start >= 1440 || 1 > end || end >= 1441 || start >= end) {
                return ValidationResult.INVALID_WINDOW;
            }
        }
        // Overlap is checked within each list only, so a weekday window may overlap a weekend one.
        if (LayoutModifiers.hasOverlap(this.weekdayWindows) || LayoutModifiers.hasOverlap(this.weekendWindows)) {
            return ValidationResult.OVERLAPPING_WINDOWS;
        }
        // Accepted ranges: daily, session and watch 1..1440, rest 0..1440, buffer 5..60, idle lock
        // 1..60, reward max 1..180 minutes.
        int dailyLimit = this.autoDailyLimitMinutes;
        if (1 > dailyLimit || dailyLimit >= 1441) {
            return ValidationResult.INVALID_LIMITS;
        }
        int sessionLimit = this.sessionLimitMinutes;
        if (1 > sessionLimit || sessionLimit >= 1441) {
            return ValidationResult.INVALID_LIMITS;
        }
        int rest = this.restMinutes;
        if (rest < 0 || rest >= 1441) {
            return ValidationResult.INVALID_LIMITS;
        }
        int buffer = this.sessionScreenOffBufferMinutes;
        if (5 > buffer || buffer >= 61) {
            return ValidationResult.INVALID_LIMITS;
        }
        int watch = this.watchMinutes;
        if (1 > watch || watch >= 1441) {
            return ValidationResult.INVALID_LIMITS;
        }
        int idleLock = this.idleLockMinutes;
        if (1 > idleLock || idleLock >= 61) {
            return ValidationResult.INVALID_LIMITS;
        }
        int rewardMax = this.rewardMaxMinutes;
        if (1 > rewardMax || rewardMax >= 181) {
            return ValidationResult.INVALID_LIMITS;
        }
        // The check runs on the effective set, so names stored beside "all_valid_app" are never
        // size- or name-checked.
        Set allowed = effectiveAllowedPackages();
        if (allowed.size() > 500) {
            return ValidationResult.INVALID_ALLOWED_PACKAGES;
        }
        for (Object packageName : allowed) {
            if (LayoutModifiers.isInvalidPackageName((String) packageName)) {
                return ValidationResult.INVALID_ALLOWED_PACKAGES;
            }
        }
        // The all-apps token may not appear among the study packages.
        Set set = this.studyPackages;
        if (set.contains("all_valid_app") || set.size() > 500) {
            return ValidationResult.INVALID_STUDY_PACKAGES;
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            if (LayoutModifiers.isInvalidPackageName((String) it.next())) {
                return ValidationResult.INVALID_STUDY_PACKAGES;
            }
        }
        return ValidationResult.NONE;
    }

    // Days 1 to 5 use the weekday windows unless the day is marked as a non-workday
    public final List windowsFor(int i, boolean z) {
        // Any other day number, including values outside 1..7, gets the weekend windows.
        List weekend = this.weekendWindows;
        if (z) {
            return weekend;
        }
        if (1 <= i && i < 6) {
            return this.weekdayWindows;
        }
        return weekend;
    }

    /**
     * Combines the same fields equals compares, using multiplier 31. 1231 and 1237 are the values
     * Boolean.hashCode uses for true and false.
     */
    @Override
    public final int hashCode() {
        int result = this.weekdayWindows.hashCode() * 31;
        int result1 = ((((((this.weekendWindows.hashCode() + result) * 31 + this.autoDailyLimitMinutes) * 31 + this.sessionLimitMinutes) * 31 + this.restMinutes) * 31 + this.sessionScreenOffBufferMinutes) * 31 + this.schemaVersion) * 31;
        int result2 = (this.allowedPackages.hashCode() + result1) * 31;
        return (((((this.studyPackages.hashCode() + result2) * 31 + (this.restEnabled ? 1231 : 1237)) * 31 + this.watchMinutes) * 31 + (this.studyRestEnabled ? 1231 : 1237)) * 31 + this.idleLockMinutes) * 31
                + this.rewardMaxMinutes;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalRules(weekdayWindows=");
        sb.append(this.weekdayWindows);
        sb.append(", weekendWindows=");
        sb.append(this.weekendWindows);
        sb.append(", autoDailyLimitMinutes=");
        NodeApplier.appendFields(sb, this.autoDailyLimitMinutes, ", sessionLimitMinutes=", this.sessionLimitMinutes, ", restMinutes=");
        NodeApplier.appendFields(sb, this.restMinutes, ", sessionScreenOffBufferMinutes=", this.sessionScreenOffBufferMinutes, ", schemaVersion=");
        return sb.append(this.schemaVersion).append(", allowedPackages=").append(this.allowedPackages).append(", studyPackages=").append(this.studyPackages)
                .append(", restEnabled=").append(this.restEnabled).append(", watchMinutes=").append(this.watchMinutes).append(", studyRestEnabled=")
                .append(this.studyRestEnabled).append(", idleLockMinutes=").append(this.idleLockMinutes).append(", rewardMaxMinutes=").append(this.rewardMaxMinutes).append(")")
                .toString();
    }
}
