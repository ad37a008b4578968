/*
 * Stand-in for the quiz bank the app's QbClient talks to, and for the TV API's ticket desk in
 * front of it, a JDK HTTP server on loopback. The app finds it through the setting tv.api.base
 * (ApiClient.apiBase): QbClient puts the quiz bank on port 8091 of the TV API's host when the
 * base names a port, so the stand-in listens on 127.0.0.1:8091 and tv.api.base is set to url().
 *
 * It answers in the quiz bank's envelope {"code":..,"message":..,"result":..} (code 200 = success):
 * - POST /api/v1/qb/device-tickets      Bearer <device credential>: only the credential the TV API
 *                                        issued at pairing (given to the constructor) gets a
 *                                        26-character ticket; anything else 401;
 * - POST /api/v1/auth/sessions           {ticket}: an unused ticket gives {token:"qbs_…",
 *                                        expiresIn:900}; the ticket is then spent; otherwise 401;
 * - POST /api/v1/quiz/attempts/<uid>/start     opens the attempt (409 if it exists);
 * - POST /api/v1/quiz/attempts/<uid>/answers   {answers:[{questionId, selectedIndex, correct,
 *                                        timedOut, answeredAt}]}: keeps one answer per question,
 *                                        the later one replacing the earlier (404 unknown attempt,
 *                                        409 closed);
 * - POST /api/v1/quiz/attempts/<uid>/submit    closes it as SUBMITTED and answers {correctCount};
 * - POST /api/v1/quiz/attempts/<uid>/abandon   closes it as ABANDONED;
 *   attempt calls need Bearer <a live session token>, else 401.
 * The TV API's device link and the parent app's side (/api/v1/devices/…, /api/v1/parent/…) are
 * DeviceLink's. The start (ProgramStart) starts it and sets tv.api.base; alone: java
 * quizbank.QuizBankServer [device credential].
 */
package quizbank;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QuizBankServer {
    /** The port QbClient derives from a TV API base that names a port. */
    public static final int PORT = 8091;

    /** One attempt as the bank keeps it. */
    public static final class Attempt {
        /** OPEN, SUBMITTED or ABANDONED. */
        public volatile String state = "OPEN";
        /** questionId -> the answer object last sent for it. */
        public final Map<String, JSONObject> answers = new TreeMap<>();
    }

    private final HttpServer server;
    private final String deviceCredential;
    private final SecureRandom random = new SecureRandom();
    private final Set<String> tickets = ConcurrentHashMap.newKeySet();
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    public final Map<String, Attempt> attempts = new ConcurrentHashMap<>();
    private final DeviceLink deviceLink = new DeviceLink();
    /** "METHOD path code" of each request answered, oldest first. */
    public final List<String> log = new CopyOnWriteArrayList<>();

    /** Binds to loopback on PORT; deviceCredential is the one the TV API issued to the device. */
    public QuizBankServer(String deviceCredential) throws IOException {
        this(deviceCredential, PORT);
    }

    /** Binds to loopback on port (0: a free one, for the TV API alone; the bank is reached on PORT). */
    public QuizBankServer(String deviceCredential, int port) throws IOException {
        this.deviceCredential = deviceCredential;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public QuizBankServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The value for tv.api.base. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        int status;
        JSONObject reply;
        try {
            Object[] linked = path.startsWith("/api/v1/") ? deviceLink.handle(exchange.getRequestMethod(),
                    path.substring("/api/v1".length()), exchange.getRequestURI().getRawQuery(), body.isEmpty() ? null : parse(body)) : null;
            if (linked != null) {
                status = (Integer) linked[0];
                reply = (JSONObject) linked[1];
            } else if (!exchange.getRequestMethod().equals("POST")) {
                status = 405;
                reply = envelope(405, "POST only", null);
            } else if (path.equals("/api/v1/qb/device-tickets")) {
                if (deviceCredential.equals(bearer)) {
                    String ticket = token(26);
                    tickets.add(ticket);
                    status = 200;
                    reply = envelope(200, "ok", new JSONObject().put("ticket", ticket));
                } else {
                    status = 401;
                    reply = envelope(401, "unknown device", null);
                }
            } else if (path.equals("/api/v1/auth/sessions")) {
                JSONObject request = parse(body);
                if (request != null && tickets.remove(request.optString("ticket"))) {
                    String session = "qbs_" + token(32);
                    sessions.add(session);
                    status = 200;
                    reply = envelope(200, "ok", new JSONObject().put("token", session).put("expiresIn", 900));
                } else {
                    status = 401;
                    reply = envelope(401, "ticket not valid", null);
                }
            } else if (path.startsWith("/api/v1/quiz/attempts/")) {
                if (bearer == null || !sessions.contains(bearer)) {
                    status = 401;
                    reply = envelope(401, "session not valid", null);
                } else {
                    String[] parts = path.substring("/api/v1/quiz/attempts/".length()).split("/");
                    reply = attemptCall(parts.length == 2 ? parts[0] : "", parts.length == 2 ? parts[1] : "", body);
                    status = reply.getInt("code");
                }
            } else {
                status = 404;
                reply = envelope(404, "no such path", null);
            }
        } catch (JSONException e) {
            status = 400;
            reply = envelope(400, "bad request", null);
        }
        log.add(exchange.getRequestMethod() + " " + path + " " + reply.optInt("code"));
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject attemptCall(String uid, String action, String body) throws JSONException {
        if (uid.isEmpty()) {
            return envelope(404, "no such attempt", null);
        }
        if (action.equals("start")) {
            if (attempts.putIfAbsent(uid, new Attempt()) != null) {
                return envelope(409, "attempt exists", null);
            }
            return envelope(200, "ok", new JSONObject().put("attemptUid", uid));
        }
        Attempt attempt = attempts.get(uid);
        if (attempt == null) {
            return envelope(404, "no such attempt", null);
        }
        synchronized (attempt) {
            if (!attempt.state.equals("OPEN")) {
                return envelope(409, "attempt closed", null);
            }
            switch (action) {
                case "answers": {
                    JSONObject request = parse(body);
                    JSONArray answers = request != null ? request.optJSONArray("answers") : null;
                    if (answers == null) {
                        return envelope(400, "answers required", null);
                    }
                    for (int i = 0; i < answers.length(); i++) {
                        JSONObject answer = answers.getJSONObject(i);
                        attempt.answers.put(answer.getString("questionId"), answer);
                    }
                    return envelope(200, "ok", new JSONObject().put("answered", attempt.answers.size()));
                }
                case "submit": {
                    attempt.state = "SUBMITTED";
                    int correct = 0;
                    for (JSONObject answer : attempt.answers.values()) {
                        if (answer.optBoolean("correct")) {
                            correct++;
                        }
                    }
                    return envelope(200, "ok", new JSONObject().put("correctCount", correct));
                }
                case "abandon":
                    attempt.state = "ABANDONED";
                    return envelope(200, "ok", new JSONObject());
                default:
                    return envelope(404, "no such action", null);
            }
        }
    }

    private String token(int length) {
        String alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        StringBuilder out = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            out.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return out.toString();
    }

    private static JSONObject parse(String body) {
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            return null;
        }
    }

    private static JSONObject envelope(int code, String message, JSONObject result) {
        try {
            JSONObject json = new JSONObject().put("code", code).put("message", message);
            return result != null ? json.put("result", result) : json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the stand-in alone: java quizbank.QuizBankServer <device credential>. */
    public static void main(String[] args) throws IOException {
        QuizBankServer bank = new QuizBankServer(args.length > 0 ? args[0] : "").start();
        System.out.println("tv.api.base=" + bank.url());
    }
}
