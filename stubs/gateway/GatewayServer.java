/*
 * Stand-in for the gateway server the app's GatewayClient talks to (its licence / device
 * activation service). It runs on loopback; the app finds it through the system property
 * gateway.base (GatewayClient.defaultGatewayUrl), which whoever starts it sets to url().
 *
 * It answers in the gateway's envelope {"code":..,"message":..,"data":..} (code 0 = success):
 * - GET  /healthz                      200, code 0 (the channel probe sees a healthy gateway);
 * - POST /v1/device/device-no/check    {deviceNo} -> data {exists:false}: no device is registered here;
 * - POST /v1/device/activate           ALWAYS REFUSED: with licenseCode+signature (licence) 403 code
 *                                       20001, without them (free registration) 403 code 20002, a
 *                                       body that is not a JSON object 400 code 40000;
 * - every other /v1/* path             401 code 40100: no device token is ever issued, so none is valid.
 * No key is made and nothing passes the licence check.
 */
package gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class GatewayServer {
    private final HttpServer server;
    /** "METHOD path code" of each request answered, oldest first. */
    public final List<String> log = new CopyOnWriteArrayList<>();

    /** Binds to loopback on [port] (0 = any free port); call start(). */
    public GatewayServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public GatewayServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to put into gateway.base. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        int status;
        JSONObject reply;
        if (path.equals("/healthz")) {
            status = 200;
            reply = envelope(0, "ok", null);
        } else if (path.equals("/v1/device/device-no/check") && method.equals("POST")) {
            JSONObject request = parse(body);
            if (request == null || request.optString("deviceNo").isBlank()) {
                status = 400;
                reply = envelope(40000, "deviceNo required", null);
            } else {
                status = 200;
                reply = envelope(0, "ok", envelopeData("exists", false));
            }
        } else if (path.equals("/v1/device/activate") && method.equals("POST")) {
            JSONObject request = parse(body);
            if (request == null) {
                status = 400;
                reply = envelope(40000, "request body is not JSON", null);
            } else if (!request.optString("licenseCode").isBlank() && !request.optString("signature").isBlank()) {
                status = 403;
                reply = envelope(20001, "licence " + request.optString("licenseCode") + " not accepted", null);
            } else {
                status = 403;
                reply = envelope(20002, "free registration refused for device " + request.optString("deviceNo"), null);
            }
        } else if (path.startsWith("/v1/")) {
            status = 401;
            reply = envelope(40100, "device not activated", null);
        } else {
            status = 404;
            reply = envelope(40400, "no such path", null);
        }
        log.add(method + " " + path + " " + reply.optInt("code"));
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject parse(String body) {
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            return null;
        }
    }

    private static JSONObject envelope(int code, String message, JSONObject data) {
        try {
            JSONObject json = new JSONObject().put("code", code).put("message", message);
            return data != null ? json.put("data", data) : json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject envelopeData(String key, boolean value) {
        try {
            return new JSONObject().put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the stand-in alone: java gateway.GatewayServer [port]; prints the URL for gateway.base. */
    public static void main(String[] args) throws IOException {
        GatewayServer gateway = new GatewayServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("gateway.base=" + gateway.url());
    }
}
