/*
 * Stand-in for the app's update source (UpdateManager.versionSources / notesSources and the APK
 * download). It runs on loopback; the app finds it through the system property update.base,
 * which whoever starts it sets to url().
 *
 * It announces one release and serves its APK:
 * - GET /version              the version as text ("1.0.040"), what the version check reads;
 * - GET /releases.json        {"releases":[{"v":version,"force":false,"zh":[..],"en":[..]}]};
 * - GET /apk/<version>.apk    the APK of that version (404 for any other version).
 * The APK is either given (a file) or built here: Debian's aapt packs a manifest of package
 * app.orchard.tv with the version code and name, and the JDK's jarsigner signs it with a key made
 * by keytool in the work folder; certificate() is that key's certificate (the "official" signer).
 */
package updates;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateServer {
    private static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
    private static final String STORE_PASS = "update-standin";

    private final HttpServer server;
    private final String version;
    private final File workDir;
    private final File built;
    private volatile File apk;
    /** "METHOD path code" of each request answered, oldest first. */
    public final List<String> log = new CopyOnWriteArrayList<>();

    /**
     * Binds to loopback on [port] (0 = any free port) and announces [version] ([versionCode]);
     * the APK is built in [workDir] unless given with serveApk. Call start().
     */
    public UpdateServer(int port, String version, long versionCode, File workDir) throws IOException, InterruptedException {
        this.version = version;
        this.workDir = workDir;
        workDir.mkdirs();
        this.built = buildApk(version, versionCode);
        this.apk = built;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public UpdateServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to put into update.base. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** The APK built for the announced version. */
    public File apk() {
        return built;
    }

    /** Serves [file] as the announced version's APK from now on. */
    public void serveApk(File file) {
        apk = file;
    }

    /** The DER certificate of the key the built APK is signed with. */
    public byte[] certificate() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(new File(workDir, "release.p12"))) {
            store.load(in, STORE_PASS.toCharArray());
        }
        return store.getCertificate("release").getEncoded();
    }

    private File buildApk(String versionName, long versionCode) throws IOException, InterruptedException {
        File manifest = new File(workDir, "AndroidManifest.xml");
        Files.writeString(manifest.toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                + " package=\"app.orchard.tv\"><application /></manifest>\n");
        File out = new File(workDir, "app-" + versionName + ".apk");
        run("aapt", "package", "-f", "-M", manifest.getPath(), "-I", FRAMEWORK_RES,
                "--version-code", String.valueOf(versionCode), "--version-name", versionName, "-F", out.getPath());
        File store = new File(workDir, "release.p12");
        if (!store.isFile()) {
            run("keytool", "-genkeypair", "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", STORE_PASS,
                    "-keypass", STORE_PASS, "-alias", "release", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=update stand-in", "-noprompt");
        }
        run("jarsigner", "-keystore", store.getPath(), "-storepass", STORE_PASS, "-sigalg", "SHA256withRSA",
                "-digestalg", "SHA-256", out.getPath(), "release");
        return out;
    }

    private static void run(String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException(command[0] + " failed: " + output);
        }
    }

    /** The release file: one release, the announced version, not forced, a note in each language. */
    private String releases() throws IOException {
        try {
            JSONObject release = new JSONObject().put("v", version).put("force", false)
                    .put("zh", new JSONArray().put("版本 " + version)).put("en", new JSONArray().put("Version " + version));
            return new JSONObject().put("releases", new JSONArray().put(release)).toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int code = 200;
        byte[] body;
        String type = "text/plain; charset=utf-8";
        if (!"GET".equals(exchange.getRequestMethod())) {
            code = 405;
            body = new byte[0];
        } else if (path.equals("/version")) {
            body = (version + "\n").getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/releases.json")) {
            body = releases().getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        } else if (path.equals("/apk/" + version + ".apk") && apk.isFile()) {
            body = Files.readAllBytes(apk.toPath());
            type = "application/vnd.android.package-archive";
        } else {
            code = 404;
            body = new byte[0];
        }
        log.add(exchange.getRequestMethod() + " " + path + " " + code);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
