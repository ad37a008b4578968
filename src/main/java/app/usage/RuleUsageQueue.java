/*
 * The queue of rule usage events waiting to go to the TV API (rule_usage_queue_v1). It keeps the
 * latest event of each session, keyed by sessionId in arrival order: a session's END replaces its
 * START or PROGRESS event. Each added event is stamped with the next sequence number, so a sender
 * can tell whether the event it sent is still the one queued (RuleUsageReporter.flush). Built from
 * the stored list (TvUtils.loadRuleUsageQueue) or from a map (RuleUsageReporter, as UsageQueue).
 */
package app.usage;

import app.policy3.RuleUsageEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RuleUsageQueue {
    public final LinkedHashMap<String, RuleUsageEvent> events = new LinkedHashMap<>();
    public long nextSeq;

    public RuleUsageQueue(List<?> events, long nextSeq) {
        for (Object item : events) {
            RuleUsageEvent event = (RuleUsageEvent) item;
            this.events.put(event.sessionId, event);
        }
        this.nextSeq = Math.max(1L, nextSeq);
    }

    public RuleUsageQueue(Map<String, RuleUsageEvent> events, long nextSeq) {
        this.events.putAll(events);
        this.nextSeq = Math.max(1L, nextSeq);
    }

    /** Queues [event] with the next sequence number, replacing an earlier event of its session. */
    public synchronized RuleUsageEvent add(RuleUsageEvent event) {
        RuleUsageEvent stamped = new RuleUsageEvent(event.sessionId, event.type, event.usageDate,
                event.startedAtEpochMs, event.endedAtEpochMs, event.plannedSeconds, event.sessionUsedSeconds,
                event.usedSecondsToday, event.endReason, event.templateVersion, event.accessMode,
                event.appScopeHash, nextSeq++);
        events.remove(stamped.sessionId);
        events.put(stamped.sessionId, stamped);
        return stamped;
    }

    /** The queued events in arrival order. */
    public synchronized List<RuleUsageEvent> snapshot() {
        return new ArrayList<>(events.values());
    }
}
