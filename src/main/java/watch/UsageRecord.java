/*
 * One resume seen in the usage events: the activity's package and class, when it resumed, and
 * whether a later pause of that same activity was seen. HomeGuardService.queryRecentActivity
 * builds it while walking the events, and a record that is paused means nothing resumed after it.
 */
package watch;

public final class UsageRecord {
    public final String packageName;
    public final String className;
    /** Wall-clock time of the resume, as the usage event gives it. */
    public final long time;
    public final boolean paused;

    public UsageRecord(String packageName, String className, long time, boolean paused) {
        this.packageName = packageName;
        this.className = className;
        this.time = time;
        this.paused = paused;
    }

    @Override
    public String toString() {
        return packageName + "/" + className + " at " + time + (paused ? " (paused)" : "");
    }
}
