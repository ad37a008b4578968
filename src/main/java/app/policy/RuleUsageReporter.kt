/*
 * Sends the queued rule usage events as one batch through DeviceLinkApi.reportInstalledApps. On
 * success, it drops the events that were acknowledged and saves the rest in TvStore under a fixed
 * key. The queue and its key are guarded by the object's monitor, and an AtomicBoolean stops flush
 * calls from overlapping. clear resets the queue and deletes the stored copy, while stop detaches
 * the LocalPolicy callback and cancels the held job.
 */
package app.policy

import android.util.Log
import app.policy3.TvStore
import app.policy3.toJsonArray
import app.settings.AppSettings
import app.usage.RuleUsageQueue as UsageQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 规则用量上报：把队列中的用量事件批量上报，确认后移除对应事件并持久化剩余队列。
 */
object RuleUsageReporter {
    private const val TAG = "RuleUsageReporter"
    private const val USAGE_QUEUE_KEY = "rule_usage_queue_v1"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val flushing = AtomicBoolean(false)
    private var job: Job? = null

    /**
     * 取当前批次上报；只有发送成功时才移除 seq 未变的事件，
     * 失败时队列原样保留以便重试。
     */
    @JvmStatic
    suspend fun flush() {
        // A second caller returns immediately instead of waiting, so at most one batch is in
        // flight.
        if (!flushing.compareAndSet(false, true)) return
        try {
            // The snapshot is taken under the lock, so events added during the network call are
            // left out of this batch.
            val (key, batch) = synchronized(this) {
                queueKey to queue.snapshot()
            }
            // A blank key or an empty batch sends nothing; the finally block still resets the
            // flag.
            if (key.isBlank() || batch.isEmpty()) {
                return
            }

            DeviceLinkApi.reportInstalledApps(batch).onSuccess {
                synchronized(this) {
                    // An event is removed only if its seq still matches the sent one, so an event
                    // updated while the request was in flight stays queued for the next flush.
                    batch.forEach { event ->
                        queue.events[event.sessionId]
                            ?.takeIf { it.seq == event.seq }
                            ?.let { queue.events.remove(event.sessionId) }
                    }
                    // The queue is persisted only when TvStore is initialized; otherwise the
                    // changes stay in memory.
                    if (TvStore.initialized) {
                        val remaining = queue.snapshot()
                        if (remaining.isEmpty()) {
                            TvStore.remove(USAGE_QUEUE_KEY)
                        } else {
                            TvStore.encodeString(
                                USAGE_QUEUE_KEY,
                                remaining.toJsonArray().toString(),
                            )
                        }
                        TvStore.flush()
                    }
                }
            }.onFailure {
                Log.w(TAG, "rule usage report failed; will retry", it)
            }
        } finally {
            // Because this runs in finally, the flag is reset even on an exception or
            // cancellation, so later flushes are not blocked.
            flushing.set(false)
        }
    }

    /** 清空队列并删除持久化的队列。 */
    @Synchronized
    fun clear() {
        // The queue is replaced with an empty one built the same way as the field's initial value.
        queue = UsageQueue(emptyMap(), 1L)
        dirty = true
        if (TvStore.initialized) {
            val mmkv = TvStore.mmkv
            if (mmkv != null) {
                // MMKV is used when present, otherwise the prefs entry is removed with an
                // asynchronous apply.
                mmkv.removeValueForKey(USAGE_QUEUE_KEY)
            } else {
                TvStore.preferences?.edit()?.remove(USAGE_QUEUE_KEY)?.apply()
            }
            TvStore.mmkv?.q()
        }
    }

    /**
     * Starts reporting, the counterpart of stop (PolicyMode.startEngines calls it once LocalPolicy
     * runs): takes up the queue kept in TvStore, sends it, and registers the usage sink.
     */
    fun start() {
        synchronized(this) {
            queueKey = DeviceLinkApi.readDeviceCredential()
            queue = app.policy3.TvUtils.loadRuleUsageQueue()
            if (job?.isActive != true) job = scope.launch { flush() }
        }
        LocalPolicy.INSTANCE.setUsageSink(settings)
    }

    /** 停止上报：解除回调并取消任务。 */
    fun stop() {
        LocalPolicy.INSTANCE.setUsageSink(null)
        // The job is cancelled and cleared under the same monitor that guards the queue.
        synchronized(this) {
            job?.cancel()
            job = null
        }
    }

    private var queueKey = ""
    private var queue = UsageQueue(emptyMap(), 1L)
    private var dirty = false
    // The usage sink LocalPolicy calls with each rule usage event (R8 kind 6, not the settings): the
    // event is queued under the device credential and the queue kept in TvStore, then a flush is
    // started unless one is still running.
    private val settings = u3.c_2 { event ->
        synchronized(this) {
            queueKey = DeviceLinkApi.readDeviceCredential()
            queue.add(event as app.policy3.RuleUsageEvent)
            dirty = true
            if (TvStore.initialized) {
                TvStore.encodeString(USAGE_QUEUE_KEY, queue.snapshot().toJsonArray().toString())
                TvStore.flush()
            }
            if (job?.isActive != true) job = scope.launch { flush() }
        }
        Unit
    }
}
