/*
 * Stand-in for the daily-photo host (the picture archive at https://cn.bing.com that
 * app.policy.TvTaskLambda kind 15 reads through AerialBackdrop.download). It serves, from a folder it
 * fills itself:
 *   GET /HPImageArchive.aspx?format=js&idx=I&n=N&mkt=M  ->  {"images":[{startdate,url,urlbase,title,copyright}]}
 *       for the N days ending I days before today (Asia/Shanghai date), newest first, read from
 *       the folder's index.json;
 *   GET /th?id=<name>.jpg  ->  that JPEG (404 when the folder has none).
 * launch(dir, days) writes index.json and one generated 1920x1080 picture per day (a two-colour sky
 * that depends on the date, with the date written on it) plus its 3840x2160 "_UHD" twin. Point the
 * app at it with app.settings.Hosts.set(ctx, "https://cn.bing.com", host.baseUrl()).
 */
package hosts;

import fi.iki.elonen.NanoHTTPD;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class DailyPhotoHost extends NanoHTTPD {
    private final File dir;

    private DailyPhotoHost(File dir) {
        super("127.0.0.1", 0);
        this.dir = dir;
    }

    /** Fills dir with days pictures and its index, then listens on a free loopback port. */
    public static DailyPhotoHost launch(File dir, int days) throws IOException {
        dir.mkdirs();
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Shanghai"));
        JSONArray index = new JSONArray();
        try {
            for (int i = 0; i < days; i++) {
                String date = today.minusDays(i).format(DateTimeFormatter.BASIC_ISO_DATE);
                String name = "OHR.Day" + date;
                paint(new File(dir, name + "_1920x1080.jpg"), date, 1920, 1080);
                paint(new File(dir, name + "_UHD.jpg"), date, 3840, 2160);
                index.put(new JSONObject().put("date", date).put("name", name)
                        .put("title", "Day " + date).put("copyright", "Sky of " + date + " (© stand-in)"));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        Files.write(new File(dir, "index.json").toPath(), index.toString().getBytes(StandardCharsets.UTF_8));
        DailyPhotoHost host = new DailyPhotoHost(dir);
        host.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return host;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getListeningPort();
    }

    private static void paint(File file, String date, int width, int height) throws IOException {
        if (file.exists()) return;
        int seed = date.hashCode();
        Color top = new Color(Color.HSBtoRGB((seed & 0xff) / 255f, 0.55f, 0.45f));
        Color bottom = new Color(Color.HSBtoRGB(((seed >> 8) & 0xff) / 255f, 0.45f, 0.85f));
        ImageIO.setUseCache(false);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setPaint(new GradientPaint(0, 0, top, 0, height, bottom));
        g.fillRect(0, 0, width, height);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, height / 10));
        g.drawString(date, width / 12, height - height / 8);
        g.dispose();
        ImageIO.write(image, "jpg", file);
    }

    @Override
    public Response serve(IHTTPSession session) {
        Map<String, List<String>> params = session.getParameters();
        try {
            if ("/HPImageArchive.aspx".equals(session.getUri())) {
                int idx = Integer.parseInt(first(params, "idx", "0"));
                int n = Integer.parseInt(first(params, "n", "1"));
                JSONArray index = new JSONArray(new String(
                        Files.readAllBytes(new File(dir, "index.json").toPath()), StandardCharsets.UTF_8));
                JSONArray images = new JSONArray();
                for (int i = idx; i < Math.min(index.length(), idx + n); i++) {
                    JSONObject day = index.getJSONObject(i);
                    String base = "/th?id=" + day.getString("name");
                    images.put(new JSONObject()
                            .put("startdate", day.getString("date"))
                            .put("url", base + "_1920x1080.jpg")
                            .put("urlbase", base)
                            .put("title", day.getString("title"))
                            .put("copyright", day.getString("copyright")));
                }
                return newFixedLengthResponse(Response.Status.OK, "application/json",
                        new JSONObject().put("images", images).toString());
            }
            if ("/th".equals(session.getUri())) {
                String id = first(params, "id", "");
                File file = new File(dir, id);
                if (id.contains("/") || !id.endsWith(".jpg") || !file.isFile()) {
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "");
                }
                return newFixedLengthResponse(Response.Status.OK, "image/jpeg", new FileInputStream(file), file.length());
            }
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
        } catch (IOException | JSONException | NumberFormatException e) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, e.toString());
        }
    }

    private static String first(Map<String, List<String>> params, String key, String fallback) {
        List<String> values = params.get(key);
        return values == null || values.isEmpty() ? fallback : values.get(0);
    }
}
