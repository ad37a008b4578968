/*
 * Keeps a persisted, ordered list of per-attempt records and replays them to the quiz-bank service
 * through QbClient. Each record holds a start flag, pending answers and a close request. Every
 * change is a full load-modify-save of one JSON array, kept in MMKV or, without MMKV, in
 * preferences, done under the shared monitor. A flush walks the records in order, sending start,
 * then answers, then the close call, and deletes a record once it is closed or rejected.
 */
package app.quiz

import android.util.Log
import app.policy3.TvStore
import app.quiz.catalog.QuizSubmission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Local outbox of cloud quiz attempts.
 *
 * The outbox is local safety state, never a score source. It drains serially by attemptUid, and only
 * rejected business facts (404/409) may remove a record before it is closed. Transport failures retain
 * the whole ordered record for a later retry.
 */
internal object CloudOutbox {
    private const val TAG = "QuizCloudOutbox"
    private const val KEY = "quiz.cloudOutbox.v1"

    /**
     * Guards each load-modify-save of the stored array. The network calls in syncAttempt run
     * outside it, so answers can be recorded while a call is in flight.
     */
    @JvmField val lock = Any()
    /**
     * Held for a whole flush pass, so two passes never send the same record at once.
     */
    private val mutex = Mutex()
    /**
     * After the first startDrain sets it, later calls return at once.
     */
    private val drainStarted = AtomicBoolean(false)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun recordAnswer(attemptUid: String, answer: QuizSubmission) = synchronized(lock) {
        // Replaces any stored answer with the same questionId, then sorts by questionId as
        // strings. Stored q1 and q3 plus a new q2 give q1, q2, q3, and a second q1 replaces the
        // first. With no record for attemptUid, nothing is stored.
        updateRecord(attemptUid) { record ->
            record.answers.removeAll { it.questionId == answer.questionId }
            record.answers.add(answer)
            record.answers.sortBy { it.questionId }
        }
    }

    fun requestSubmit(attemptUid: String) = synchronized(lock) {
        // The first close request wins: after SUBMIT, a later requestAbandon leaves close
        // unchanged, and the reverse also holds.
        updateRecord(attemptUid) { record ->
            if (record.close.isEmpty()) record.close = "SUBMIT"
        }
    }

    fun requestAbandon(attemptUid: String) = synchronized(lock) {
        updateRecord(attemptUid) { record ->
            if (record.close.isEmpty()) record.close = "ABANDON"
        }
    }

    fun hasPending(): Boolean = synchronized(lock) { loadRecords().isNotEmpty() }

    fun startDrain() {
        if (!drainStarted.compareAndSet(false, true)) return
        scope.launch {
            // An exception escaping flush is logged as a transport failure. In every case the
            // remaining records stay for a later flush.
            val message = runCatching { flush() }.fold({ "ok=$it" }, { "transport=${it.message}" })
            Log.i("Quiz", "Certification outbox drain $message")
        }
    }

    /** One serial pass. Returns false only when a transport/availability failure should be retried. */
    suspend fun flush(): Boolean = mutex.withLock {
        // Records come from one snapshot taken when the pass starts, so a record added during the
        // pass waits for the next one. The first false result ends the pass, so no later attempt
        // is sent ahead of an earlier one that failed.
        withContext(Dispatchers.IO) {
            loadRecords().forEach { record ->
                if (!syncAttempt(record)) return@withContext false
            }
            true
        }
    }

    /**
     * Each phase rereads the stored record instead of using the snapshot, so answers or a close
     * request added while earlier calls ran are still sent. After a 404/409 rejection,
     * runCloudCall has already deleted the record. The later rereads then find no answers and an
     * empty close, and the method returns true.
     */
    @JvmStatic fun syncAttempt(snapshot: AttemptRecord): Boolean {
        val uid = snapshot.attemptUid
        if (!snapshot.started) {
            // started is saved only after start succeeds, so a transport failure resends start on
            // the next pass.
            if (!runCloudCall(attemptCall("startAttempt", 6), uid, "start")) return false
            markStarted(uid)
        }

        val answers = synchronized(lock) {
            loadRecords().firstOrNull { it.attemptUid == uid }?.answers?.toList().orEmpty()
        }
        if (answers.isNotEmpty()) {
            if (!runCloudCall({ id -> QbClient.submitAnswers(id, answers) }, uid, "answers")) return false
            // Only the questionIds in the sent copy are removed. Answers for other questions
            // recorded during the call stay for the next pass.
            val sent = answers.map(QuizSubmission::questionId).toSet()
            synchronized(lock) {
                updateRecord(uid) { record ->
                    record.answers.removeAll { it.questionId in sent }
                }
            }
        }

        val close = synchronized(lock) {
            // close is read after the answers are sent, so the submit or abandon call always
            // follows them. With an empty close, the record stays with started set.
            loadRecords().firstOrNull { it.attemptUid == uid }?.close ?: ""
        }
        when (close) {
            "SUBMIT" -> {
                // The record is deleted only after success or rejection. A transport failure keeps
                // it, with close set, for a retry.
                if (!runCloudCall(app.policy.DispatchLambda(uid, 2) as (String) -> Unit, uid, "submit")) return false
                removeRecord(uid)
            }
            "ABANDON" -> {
                if (!runCloudCall(attemptCall("abandonAttempt", 7), uid, "abandon")) return false
                removeRecord(uid)
            }
        }
        return true
    }

    /** The bound references to QbClient's attempt calls (GuardAction 6: start, 7: abandon). */
    @Suppress("UNCHECKED_CAST")
    private fun attemptCall(name: String, kind: Int) = app.guard.GuardAction(1, QbClient, QbClient::class.java, name,
        "$name(Ljava/lang/String;)V", 0, 0, kind) as (String) -> Unit

    /**
     * Success returns true. An ApiException with 404 or 409 as its HTTP code or body code deletes
     * the whole record and also returns true. Any other failure returns false and keeps the
     * record. For example, an HTTP 200 reply whose body code is 409 counts as a rejection.
     */
    private fun runCloudCall(
        action: (String) -> Unit,
        attemptUid: String,
        phase: String,
    ): Boolean = try {
        action(attemptUid)
        true
    } catch (e: ApiException) {
        if (e.code == 404 || e.subCode == 404 || e.code == 409 || e.subCode == 409) {
            Log.w(TAG, "cloud attempt $attemptUid rejected at $phase: ${e.message}")
            removeRecord(attemptUid)
            true
        } else {
            Log.w(TAG, "cloud attempt $attemptUid will retry at $phase: ${e.message}")
            false
        }
    } catch (t: Exception) {
        Log.w(TAG, "cloud attempt $attemptUid transport failure at $phase: ${t.message}")
        false
    }

    private fun markStarted(attemptUid: String) = synchronized(lock) {
        updateRecord(attemptUid) { record -> record.started = true }
    }

    /** Applies [transform] to the stored record in place and saves; the caller holds [lock]. */
    private fun updateRecord(
        attemptUid: String,
        transform: (AttemptRecord) -> Unit,
    ) {
        val records = loadRecords()
        // With no matching uid this only logs and returns before saving.
        val current = records.firstOrNull { it.attemptUid == attemptUid } ?: run {
            Log.w(TAG, "no outbox record for attempt $attemptUid")
            return
        }
        transform(current)
        saveRecords(records)
    }

    /** Removes one attempt's record, or the whole outbox when [attemptUid] is null. */
    @JvmStatic fun removeRecord(attemptUid: String?) = synchronized(lock) {
        // Takes the lock itself, so runCloudCall can call it without holding lock.
        if (attemptUid != null) {
            saveRecords(loadRecords().filterNot { it.attemptUid == attemptUid })
        } else {
            saveRecords(emptyList())
        }
    }

    @JvmStatic fun loadRecords(): MutableList<AttemptRecord> {
        // MMKV is read first. If MMKV is absent or has no value, the preferences copy is used, and
        // with neither the outbox is empty.
        val raw = TvStore.mmkv?.decodeString(KEY, null)
            ?: TvStore.preferences?.getString(KEY, null)
            ?: return mutableListOf()
        return try {
            val array = JSONArray(raw)
            buildList {
                for (index in 0 until array.length()) {
                    // Entries that are not objects or lack an attemptUid are skipped, and answers
                    // without a questionId are dropped. A partly damaged array therefore still
                    // yields its valid records.
                    val item = array.optJSONObject(index) ?: continue
                    val attemptUid = item.optString("attemptUid", "").trim()
                    if (attemptUid.isEmpty()) continue
                    val answersJson = item.optJSONArray("answers") ?: JSONArray()
                    val answers = buildList {
                        for (answerIndex in 0 until answersJson.length()) {
                            val answer = answersJson.optJSONObject(answerIndex) ?: continue
                            val questionId = answer.optString("questionId", "").trim()
                            if (questionId.isEmpty()) continue
                            // A JSON null selectedIndex reads back as null, matching the
                            // JSONObject.NULL that saveRecords writes.
                            add(
                                QuizSubmission(
                                    questionId,
                                    if (answer.isNull("selectedIndex")) null else answer.optInt("selectedIndex"),
                                    answer.optBoolean("correct", false),
                                    answer.optBoolean("timedOut", false),
                                    answer.optLong("answeredAt", 0L),
                                ),
                            )
                        }
                    }.toCollection(ArrayList())
                    add(
                        AttemptRecord(
                            attemptUid,
                            item.optBoolean("started", false),
                            answers,
                            item.optString("close", ""),
                        ),
                    )
                }
            }.toMutableList()
        } catch (e: Exception) {
            // An unparsable array reads as empty, and the next save overwrites the stored text.
            Log.e(TAG, "cloud outbox is corrupt; discarding it", e)
            mutableListOf()
        }
    }

    private fun saveRecords(records: List<AttemptRecord>) {
        val array = JSONArray()
        records.forEach { record ->
            val answers = JSONArray()
            record.answers.forEach { answer ->
                answers.put(
                    JSONObject()
                        .put("questionId", answer.questionId)
                        .put("selectedIndex", answer.selectedIndex ?: JSONObject.NULL)
                        .put("correct", answer.correct)
                        .put("timedOut", answer.timedOut)
                        .put("answeredAt", answer.answeredAt),
                )
            }
            array.put(
                JSONObject()
                    .put("attemptUid", record.attemptUid)
                    .put("started", record.started)
                    .put("answers", answers)
                    .put("close", record.close),
            )
        }
        val text = array.toString()
        val mmkv = TvStore.mmkv
        // When MMKV exists it is the only target: a failed encode is logged, and nothing is
        // written to preferences. Without MMKV, commit writes preferences synchronously.
        if (mmkv != null) {
            if (mmkv.encode(KEY, text)) {
                mmkv.q()
                return
            }
            Log.w("TvStore", "encode failed: $KEY")
            return
        }
        TvStore.preferences?.edit()?.putString(KEY, text)?.commit()
    }
}
