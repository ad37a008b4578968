/*
 * Stand-in for the TV API's device link (the parent app's backend that ApiClient talks to), served
 * by QuizBankServer under /api/v1 beside the ticket desk, with the parent app's side as two plain
 * routes. A TV is named by the deviceNo of the query or the JSON body (the app sends no device
 * credential: no code of it stores one); a call that names none is refused 401. Each TV's state is
 * kept from the requests: its pair code (6 digits, 300 s, renewed when spent), whether a parent
 * bound it, the parent's policy (its configVersion counted here) and quiz config. Answers carry
 * the TV's link state under "result": {active (the TV reported or registered itself), bound,
 * pairCode and pairCodeExpiresIn while not bound}.
 * TV side:
 * - GET  /devices/current/policy?deviceNo=   the link state, with the parent's policy once bound;
 * - POST /devices/report/info {deviceNo, …}  marks the TV active, answers the link state;
 * - POST /devices/pair-session {deviceNo, previousPairCode}  a new pair code (not the previous);
 * - POST /devices/register {deviceNo, deviceName, replace}   409 when registered and not replace;
 * - POST /devices/current/unbind {deviceNo, reason}          unbinds, drops the parent's settings;
 * - GET  /devices/current/quiz-config?deviceNo=              the parent's quiz config, 404 without;
 * - POST /devices/report/policy-mode {policyMode, …}         taken for the TV it names.
 * Parent side:
 * - POST /parent/bind {pairCode, policy?, quizConfig?}  binds the TV showing that live code and
 *   sets what is given; 404 for an unknown or spent code;
 * - POST /parent/policy {deviceNo, policy?, quizConfig?} sets them for a bound TV (409 unbound).
 */
package quizbank;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

final class DeviceLink {
    private static final long PAIR_CODE_MS = 300_000L;

    /** One TV as the TV API keeps it. */
    static final class Device {
        String pairCode;
        long pairCodeExpiresAt;
        boolean bound;
        boolean active;
        boolean registered;
        JSONObject policy;
        long configVersion;
        JSONObject quizConfig;
        long quizVersion;
    }

    final Map<String, Device> devices = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** The answer {status, envelope} to a call under /api/v1 (path without it), or null if not ours. */
    synchronized Object[] handle(String method, String path, String query, JSONObject body) throws JSONException {
        if (path.startsWith("/parent/")) {
            return parent(method, path, body);
        }
        if (!path.startsWith("/devices/")) {
            return null;
        }
        String deviceNo = param(query, "deviceNo");
        if (deviceNo == null && body != null) {
            deviceNo = body.optString("deviceNo", "");
        }
        if (deviceNo == null || deviceNo.isEmpty()) {
            return answer(401, "no device named", null);
        }
        Device device = devices.computeIfAbsent(deviceNo, no -> new Device());
        String route = method + " " + path;
        switch (route) {
            case "GET /devices/current/policy": {
                JSONObject result = linkState(device);
                if (device.bound && device.policy != null) {
                    for (java.util.Iterator<String> keys = device.policy.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        result.put(key, device.policy.get(key));
                    }
                    result.put("configVersion", device.configVersion);
                }
                return answer(200, "ok", result);
            }
            case "POST /devices/report/info":
                device.active = true;
                return answer(200, "ok", linkState(device));
            case "POST /devices/pair-session":
                if (!device.bound) {
                    String previous = body.optString("previousPairCode", "");
                    do {
                        newPairCode(device);
                    } while (device.pairCode.equals(previous));
                }
                return answer(200, "ok", linkState(device));
            case "POST /devices/register":
                if (device.registered && !body.optBoolean("replace", false)) {
                    return answer(409, "device registered", null);
                }
                device.registered = true;
                device.active = true;
                return answer(200, "ok", linkState(device));
            case "POST /devices/current/unbind":
                device.bound = false;
                device.policy = null;
                device.quizConfig = null;
                return answer(200, "ok", new JSONObject());
            case "GET /devices/current/quiz-config":
                if (!device.bound || device.quizConfig == null) {
                    return answer(404, "no quiz config", null);
                }
                return answer(200, "ok", new JSONObject(device.quizConfig.toString())
                        .put("deviceNo", deviceNo).put("version", device.quizVersion));
            case "POST /devices/report/policy-mode":
                return answer(200, "ok", new JSONObject());
            default:
                return answer(404, "no such path", null);
        }
    }

    private Object[] parent(String method, String path, JSONObject body) throws JSONException {
        if (!method.equals("POST") || body == null) {
            return answer(400, "POST a JSON body", null);
        }
        Device device = null;
        if (path.equals("/parent/bind")) {
            String code = body.optString("pairCode", "");
            for (Device candidate : devices.values()) {
                if (!candidate.bound && code.equals(candidate.pairCode)
                        && candidate.pairCodeExpiresAt > System.currentTimeMillis()) {
                    device = candidate;
                }
            }
            if (device == null) {
                return answer(404, "no TV shows this pair code", null);
            }
            device.bound = true;
            device.pairCode = null;
        } else if (path.equals("/parent/policy")) {
            device = devices.get(body.optString("deviceNo", ""));
            if (device == null || !device.bound) {
                return answer(409, "TV not bound", null);
            }
        } else {
            return answer(404, "no such path", null);
        }
        if (body.optJSONObject("policy") != null) {
            device.policy = body.getJSONObject("policy");
            device.configVersion++;
        }
        if (body.optJSONObject("quizConfig") != null) {
            device.quizConfig = body.getJSONObject("quizConfig");
            device.quizVersion++;
        }
        return answer(200, "ok", new JSONObject().put("bound", true));
    }

    /** The link state; a TV not bound gets a live pair code. */
    private JSONObject linkState(Device device) throws JSONException {
        JSONObject state = new JSONObject().put("active", device.active).put("bound", device.bound);
        if (!device.bound) {
            if (device.pairCode == null || device.pairCodeExpiresAt <= System.currentTimeMillis()) {
                newPairCode(device);
            }
            state.put("pairCode", device.pairCode)
                    .put("pairCodeExpiresIn", (device.pairCodeExpiresAt - System.currentTimeMillis()) / 1000L);
        }
        return state;
    }

    /** A 6-digit code no other TV shows. */
    private void newPairCode(Device device) {
        String code;
        do {
            code = String.format("%06d", random.nextInt(1_000_000));
        } while (inUse(code));
        device.pairCode = code;
        device.pairCodeExpiresAt = System.currentTimeMillis() + PAIR_CODE_MS;
    }

    private boolean inUse(String code) {
        for (Device device : devices.values()) {
            if (code.equals(device.pairCode)) {
                return true;
            }
        }
        return false;
    }

    private static String param(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return java.net.URLDecoder.decode(pair.substring(name.length() + 1), java.nio.charset.StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static Object[] answer(int code, String message, JSONObject result) throws JSONException {
        JSONObject json = new JSONObject().put("code", code).put("message", message);
        return new Object[] {code, result != null ? json.put("result", result) : json};
    }
}
