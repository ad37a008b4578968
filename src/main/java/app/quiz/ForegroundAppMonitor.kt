/*
 * Which app the child last brought to the front, and how long a parent's unlock lasts on this
 * launcher before the rules apply again. Read from its callers: MonitorTask.watchIdleDesktop asks
 * queryForegroundApp for (package, time it came to the front) and ends the parent override once
 * this app has sat in front for idleThresholdMillis; PollingLoop's unlock watcher sets that span
 * from the parent's unlock request (its idle minutes, "空闲 N 分钟后恢复"). Before any request the
 * span is the ten minutes of a PIN-opened parent override (PolicyMode.modeTracker).
 */
package app.quiz

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context

object ForegroundAppMonitor {
    /** How far back the usage events are read for the last app brought to the front. */
    private const val LOOKBACK_MS = 24 * 60 * 60 * 1000L

    /** How long this launcher may sit in front during a parent override before it ends. */
    @JvmStatic
    @Volatile
    var idleThresholdMillis: Long = 10 * 60 * 1000L
        private set

    /** The parent's unlock request gives the idle span in minutes; 0 or less keeps the current one. */
    @JvmStatic
    fun setPollIntervalMinutes(minutes: Int) {
        if (minutes > 0) idleThresholdMillis = minutes * 60_000L
    }

    /**
     * The package of the last activity brought to the front (usage events, the last day) and the
     * wall-clock time it came to the front; null without usage access or events.
     */
    @JvmStatic
    fun queryForegroundApp(context: Context): Pair<String, Long>? = runCatching {
        val manager = context.getSystemService(UsageStatsManager::class.java) ?: return null
        val now = System.currentTimeMillis()
        val events = manager.queryEvents(now - LOOKBACK_MS, now) ?: return null
        val event = UsageEvents.Event()
        var last: Pair<String, Long>? = null
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND && event.packageName != null) {
                last = Pair(event.packageName, event.timeStamp)
            }
        }
        last
    }.getOrNull()
}
