/*
 * The gateway's answer to the parent-unlock poll (GatewayClient.requestUnlock): how many idle
 * minutes the parent granted, the parent's rules version (a newer one starts a rule sync), and
 * whether the parent asked to unlock now. PollingLoop reads these every ten seconds.
 */
package app.quiz;

public final class UnlockResult {
    private final int idleMinutes;
    private final long rulesVersion;
    private final boolean unlock;

    public UnlockResult(int idleMinutes, long rulesVersion, boolean unlock) {
        this.idleMinutes = idleMinutes;
        this.rulesVersion = rulesVersion;
        this.unlock = unlock;
    }

    public int getIdleMinutes() {
        return idleMinutes;
    }

    public long getRulesVersion() {
        return rulesVersion;
    }

    /** The parent asked to unlock (PollingLoop reads it as wantsUnlock). */
    public boolean getWantsUnlock() {
        return unlock;
    }

    @Override
    public String toString() {
        return "UnlockResult(idleMinutes=" + idleMinutes + ", rulesVersion=" + rulesVersion + ", unlock=" + unlock + ")";
    }
}
