/*
 * Immutable snapshot of nine guard and permission flags, with value equality and hashing over all
 * of them. The nullable Boolean fields keep a third, null state, and equals, hashCode and toString
 * all carry it through. activeCount reduces the snapshot to a number from 0 to 2.
 */
package app.guard;

import app.policy3.Y_2;

import g3.n_2;

import java.util.List;

import v3.Intrinsics;

public final class GuardHealth {
    public final Boolean homeDefault;
    public final boolean accessibilityOn;
    public final boolean guardListed;
    public final boolean guardRunning;
    public final boolean selfHeal;
    public final Boolean revival;
    public final Boolean usageAccess;
    public final Boolean overlay;
    public final boolean accessibilitySupported;

    public GuardHealth(Boolean bool, boolean z, boolean z2, boolean z3, boolean z4, Boolean bool2, Boolean bool3, Boolean bool4, boolean z5) {
        this.homeDefault = bool;
        this.accessibilityOn = z;
        this.guardListed = z2;
        this.guardRunning = z3;
        this.selfHeal = z4;
        this.revival = bool2;
        this.usageAccess = bool3;
        this.overlay = bool4;
        this.accessibilitySupported = z5;
    }

    /**
     * Counts how many of two checks fail. The first passes when homeDefault is TRUE or the guard
     * is running; the second passes only when the guard is running. Example: homeDefault null and
     * not running gives 2, homeDefault TRUE and not running gives 1, and running gives 0. With a
     * fixed two-element list, the empty and negative-count branches cannot trigger.
     */
    public final int activeCount() {
        boolean z2 = Intrinsics.areEqual(this.homeDefault, Boolean.TRUE) || this.guardRunning;
        boolean z3 = this.guardRunning;
        List asList = n_2.Y(new Boolean[]{Boolean.valueOf(!z2), Boolean.valueOf(!z3)});
        if (asList.isEmpty()) {
            return 0;
        }
        int i = 0;
        for (Object value : asList) {
            if (((Boolean) value).booleanValue() && (i = i + 1) < 0) {
                Y_2.W();
                throw null;
            }
        }
        return i;
    }

    /**
     * Nullable fields compare through Intrinsics.areEqual, so two nulls count as equal; the
     * primitive fields compare with !=.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuardHealth)) {
            return false;
        }
        GuardHealth guardHealth = (GuardHealth) other;
        if (!Intrinsics.areEqual(this.homeDefault, guardHealth.homeDefault)) {
            return false;
        }
        if (this.accessibilityOn != guardHealth.accessibilityOn) {
            return false;
        }
        if (this.guardListed != guardHealth.guardListed) {
            return false;
        }
        if (this.guardRunning != guardHealth.guardRunning) {
            return false;
        }
        if (this.selfHeal != guardHealth.selfHeal) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revival, guardHealth.revival)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usageAccess, guardHealth.usageAccess)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overlay, guardHealth.overlay)) {
            return false;
        }
        return this.accessibilitySupported == guardHealth.accessibilitySupported;
    }

    /**
     * Uses a 31-multiplier scheme over the same fields equals compares, with true as 1231, false
     * as 1237 and null as 0, so equal snapshots always hash equal.
     */
    public final int hashCode() {
        Boolean bool = this.homeDefault;
        int hashCode = (((((((((bool == null ? 0 : bool.hashCode()) * 31) + (this.accessibilityOn ? 1231 : 1237)) * 31) + (this.guardListed ? 1231 : 1237)) * 31) + (this.guardRunning ? 1231 : 1237)) * 31) + (this.selfHeal ? 1231 : 1237)) * 31;
        Boolean bool2 = this.revival;
        int hashCode2 = (hashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.usageAccess;
        int hashCode3 = (hashCode2 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.overlay;
        return ((hashCode3 + (bool4 != null ? bool4.hashCode() : 0)) * 31) + (this.accessibilitySupported ? 1231 : 1237);
    }

    public final String toString() {
        return "GuardHealth(homeDefault=" + this.homeDefault + ", accessibilityOn=" + this.accessibilityOn + ", guardListed=" + this.guardListed + ", guardRunning=" + this.guardRunning + ", selfHeal=" + this.selfHeal + ", revival=" + this.revival + ", usageAccess=" + this.usageAccess + ", overlay=" + this.overlay + ", accessibilitySupported=" + this.accessibilitySupported + ")";
    }
}
