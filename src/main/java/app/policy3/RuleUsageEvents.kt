/*
 * The JSON form of a RuleUsageEvent, as the usage queue keeps it under rule_usage_queue_v1 and as
 * the TV API receives a batch: one object per event with the event's field names, the enums by
 * name, endedAtEpochMs and endReason only on END events. fromJson reads it back and gives null for
 * an object that is not a valid event.
 */
@file:JvmName("RuleUsageEvents")

package app.policy3

import org.json.JSONArray
import org.json.JSONObject

fun RuleUsageEvent.toJson(): JSONObject {
    val json = JSONObject()
        .put("sessionId", sessionId)
        .put("type", type.name)
        .put("usageDate", usageDate)
        .put("startedAtEpochMs", startedAtEpochMs)
        .put("plannedSeconds", plannedSeconds)
        .put("sessionUsedSeconds", sessionUsedSeconds)
        .put("usedSecondsToday", usedSecondsToday)
        .put("templateVersion", templateVersion)
        .put("accessMode", accessMode.name)
        .put("appScopeHash", appScopeHash)
        .put("seq", seq)
    endedAtEpochMs?.let { json.put("endedAtEpochMs", it) }
    endReason?.let { json.put("endReason", it.name) }
    return json
}

fun List<RuleUsageEvent>.toJsonArray(): JSONArray {
    val array = JSONArray()
    for (event in this) array.put(event.toJson())
    return array
}

/** The event of a queue or batch entry, or null when a field is missing or the event invalid. */
fun ruleUsageEventFromJson(json: JSONObject): RuleUsageEvent? = try {
    RuleUsageEvent(
        json.getString("sessionId"),
        EventType.valueOf(json.getString("type")),
        json.getString("usageDate"),
        json.getLong("startedAtEpochMs"),
        if (json.has("endedAtEpochMs")) json.getLong("endedAtEpochMs") else null,
        json.getLong("plannedSeconds"),
        json.getLong("sessionUsedSeconds"),
        json.getLong("usedSecondsToday"),
        if (json.has("endReason")) Schedule.valueOf(json.getString("endReason")) else null,
        json.getLong("templateVersion"),
        AppScopeKind.valueOf(json.getString("accessMode")),
        json.getString("appScopeHash"),
        json.getLong("seq"),
    )
} catch (e: Exception) {
    // JSONException for a missing field, IllegalArgumentException for a bad enum name or an
    // event the constructor refuses.
    null
}
