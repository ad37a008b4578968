/*
 * Serves the phone-side control pages and JSON API under one base path. Each request goes into
 * serve, which tests the path and method in a fixed order and hands the first match to a page
 * loader, image renderer, upload handler or settings endpoint. Almost every API branch ends by
 * rebuilding the whole state object in buildState, sometimes adding a result flag such as saved,
 * added, found or removed, and returns it through jsonResponse, so the page always redraws from
 * one snapshot. Changes are not made in place: they are wrapped in action objects and handed to
 * postAction or F3.E_2.u. A PIN check in checkPin, with a five-strike, one-minute lockout kept in
 * two shared fields, gates writes while the kids lock is active.
 */
package app.wallpaper.media;

import app.common.EnumLookup;
import app.diagnostics.ChannelInfo;
import app.diagnostics.DiagnosticsReport;
import app.effects.ResultSupplier;
import app.effects.SyncCoroutine;
import app.guard.GuardStatus;
import app.home.ServerResponse;
import app.apps.AppEntry;
import app.apps.AppRegistry;
import app.launcher.CustomLabels;
import app.launcher.DeviceKind;
import app.launcher.FolderEntry;
import app.launcher.IconCacheEntry;
import app.launcher.IconOverride;
import app.launcher.IconOverrides;
import app.launcher.IconPickKind;
import app.launcher.IconRenderer;
import app.launcher.IconSpec;
import app.launcher.IconStore;
import app.launcher.LibraryChoice;
import app.launcher.LibraryStore;
import app.launcher.SourceOverride;
import app.launcher.SourceOverrides;
import app.layout.LayoutState;
import app.policy.BackgroundTask;
import app.policy.DeviceBindCoroutine;
import app.policy.SessionSyncTask;
import app.settings.AppSettings;
import app.settings.DeviceState;
import app.settings.FocusStyle;
import app.settings.KidsMode;
import app.settings.KidsSchedule;
import app.settings.LockBreak;
import app.settings.LockDay;
import app.settings.LockLate;
import app.settings.LockReason;
import app.wallpaper.BooleanSettingAction;
import app.wallpaper.DefaultValueSupplier;
import app.weather.WeatherNow;
import app.weather.WeatherService;
import ui.pointer.ScreensaverAction;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoHTTPD.ResponseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The phone-facing web server: the setup pages, the state JSON and the
 * settings API, all under the base path.
 */
public final class ControlServer extends NanoHTTPD {
    /** The shared server instance. */
    public static volatile ControlServer instance;

    public static final FilmList companion = FilmList.INSTANCE;

    /** The same companion under the name the film callers use. */
    public static final FilmList filmList = FilmList.INSTANCE;

    /** The phone-control address (AppLoadContinuation kinds 2 to 5 read it under this name). */
    public static final ControlAddress screensaverModes = new ControlAddress();

    /** A QR code of text, scale pixels per module (the pairing picture of GatewayClient). */
    public static Bitmap encodeQr(String text, int scale) {
        return FilmList.render(scale, text);
    }

    /** Wrong-PIN guesses since the last success. After five, PIN checks are
     *  refused for a minute.
    */
    public volatile int pinFailures;
    /**
     * Elapsed-realtime millisecond mark before which checkPin refuses every PIN, even the right
     * one. It is set to the time of the fifth failing attempt plus 60000. Because it uses
     * SystemClock.elapsedRealtime and not the wall clock, changing the device time neither
     * shortens nor extends the lockout.
     */
    public volatile long pinLockoutUntil;

    /**
     * Supplies the assets for both pages, string resources for device labels, the package manager
     * for fresh icons and the directories used by the video store.
     */
    public final Context context;
    /**
     * Kept without a leading slash: serve prefixes one before testing each request URI against it.
     */
    public final String basePath;

    /**
     * The port goes straight to the superclass. No request handling starts here.
     */
    public ControlServer(Context ctx, String base, int port) {
        super(port);
        this.context = ctx;
        this.basePath = base;
    }

    /**
     * Starts the shared server once per process for the home screen (StartupTaskCoroutine calls it
     * through instance, so it is static). Port and base path are settings (prefs "settings":
     * phone_port, default 8765, 0 = any free port; phone_base, a random path made on first use);
     * the stores the pages read (settings, kids lock, weather, backdrop, icons, apps and layout) are loaded first.
     */
    public static synchronized void attach(android.app.Activity activity) {
        if (instance != null) return;
        Context app = activity.getApplicationContext();
        AppSettings.load(app);
        DeviceState.load(app);
        WeatherService.init(app);
        AerialBackdrop.INSTANCE.init(app);
        LibraryStore.reloadCredits();
        AppRegistry.refresh(app);
        android.content.SharedPreferences prefs = AppSettings.prefs();
        String base = prefs.getString("phone_base", null);
        if (base == null) {
            base = UUID.randomUUID().toString().replace("-", "").substring(0, 8);
            prefs.edit().putString("phone_base", base).apply();
        }
        ControlServer server = new ControlServer(app, base, prefs.getInt("phone_port", 8765));
        try {
            server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
            instance = server;
            Log.i("AerialPhone", "phone control on port " + server.getListeningPort() + " under /" + base);
        } catch (IOException e) {
            Log.w("AerialPhone", "phone control not started", e);
        }
    }

    /**
     * Routes one request. The order is: base check, retired quiz paths, PIN gate, then a chain of
     * path tests where the first match wins. Any Throwable from a handler, including JSON, IO and
     * action failures, is logged and turned into a 500 with the body "error", so a failing action
     * still gets an answer.
     */
    @Override
    public final Response serve(IHTTPSession session) {
        String base = "/" + basePath;
        String rawUri = session.getUri();
        // A URI that fails the base test gets 404 before any other work, including the PIN check.
        if (!D3.p_2.O0(rawUri, base)) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain; charset=utf-8", "Not found");
        }
        // An empty remainder, for instance when the URI is exactly the base, is treated as "/" and
        // so serves the index page.
        String path = D3.i_2.h1(base, rawUri);
        if (path.length() == 0) path = "/";
        // The quiz pages are retired: they answer 410 Gone with a stable error code.
        if (v3.j_2.a(path, "/quiz") || v3.j_2.a(path, "/quiz/")
                || v3.j_2.a(path, "/quiz.js") || v3.j_2.a(path, "/quiz.css")
                || D3.p_2.O0(path, "/api/quiz/")) {
            // This sits before the try block and the PIN gate, so retired paths answer the same
            // way whether or not the lock is on.
            return newFixedLengthResponse(Response.Status.GONE, "text/plain; charset=utf-8", "QUIZ_WEB_RETIRED");
        }
        try {
            // Posts need the PIN while the kids lock is active, and always under
            // /api/kids/, except unlock and start.
            if (session.getMethod() == Method.POST
                    && !v3.j_2.a(path, "/api/kids/unlock")
                    && (DeviceState.isActive() || D3.p_2.O0(path, "/api/kids/"))
                    && !v3.j_2.a(path, "/api/kids/start")
                    && !checkPin(session.getHeaders().get("x-aerial-pin"))) {
                // A refused write is not an HTTP error: it returns the normal state with saved
                // false and kidsLocked true, so the page can ask for the PIN. A missing PIN header
                // reaches checkPin as null, which is refused without counting as a failure. Unlock
                // and start are exempt so that PIN entry and lock start can get through.
                JSONObject payload = buildState().put("saved", false).put("kidsLocked", true);
                return jsonResponse(payload);
            }
            // Both pages are read from the assets on every request. Nothing is cached here.
            if (v3.j_2.a(path, "/")) {
                return newFixedLengthResponse(Response.Status.OK, "text/html; charset=utf-8", loadIndexHtml());
            }
            if (v3.j_2.a(path, "/setup")) {
                return newFixedLengthResponse(
                        Response.Status.OK, "text/html; charset=utf-8", loadSetupHtml());
            }
            // Unlock reports the PIN result as both saved and pinRight. A wrong guess counts
            // toward the lockout, and during a lockout even the right PIN reports false.
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/kids/unlock")) {
                LinkedHashMap<String, String> form = parseParameters(session);
                boolean right = checkPin(form.get("pin"));
                JSONObject payload = buildState().put("saved", right).put("pinRight", right);
                return jsonResponse(payload);
            }
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/kids/allow")) {
                LinkedHashMap<String, String> form = parseParameters(session);
                String raw = form.get("minutes");
                // minutes stays null when the field is absent. Otherwise it is whatever D3.p_2.Q0
                // yields for the text, which may itself be null. ResultSupplier receives the value
                // as it is.
                Integer minutes = (raw != null) ? D3.p_2.Q0(raw) : null;
                postAction(new ResultSupplier(20, minutes));
                JSONObject payload = buildState().put("saved", true);
                return jsonResponse(payload);
            }
            // saveKidsConfig does its own validation and decides saved itself.
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/kids/config")) {
                return saveKidsConfig(parseParameters(session));
            }
            // Leave always posts its refresh and reports saved true. It has no precondition of its
            // own beyond the PIN gate above.
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/kids/leave")) {
                postAction(new DefaultValueSupplier(25));
                JSONObject payload = buildState().put("saved", true);
                return jsonResponse(payload);
            }
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/kids/start")) {
                // Starting needs the lock switched on and at least one allowed app. Otherwise
                // nothing is posted and saved is false, so the lock is never started with nothing
                // allowed.
                boolean locked = DeviceState.isEnabled() && !DeviceState.allowedApps().isEmpty();
                if (locked) postAction(new DefaultValueSupplier(26));
                JSONObject payload = buildState().put("saved", locked);
                return jsonResponse(payload);
            }
            // State, diagnostics, thumbnails, tiles and library images do not check the method
            // code, so they answer any request method.
            if (v3.j_2.a(path, "/api/state")) {
                return jsonResponse(buildState());
            }
            if (v3.j_2.a(path, "/api/diagnostics")) {
                return newFixedLengthResponse(
                        Response.Status.OK,
                        "text/plain; charset=utf-8",
                        DiagnosticsReport.INSTANCE.buildReport(context));
            }
            if (D3.p_2.O0(path, "/thumb/")) {
                return serveThumbnail(D3.i_2.h1("/thumb/", path));
            }
            // A missing id becomes an empty string, so ActionSkip always gets a non-null id.
            // /api/delete posts the same class with 0 in place of 1.
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/wallpaper")) {
                LinkedHashMap<String, String> form = parseParameters(session);
                String id = form.get("id");
                if (id == null) id = "";
                postAction(new CacheTask(id, 1));
                return jsonResponse(buildState());
            }
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/screensaver")) {
                // The mode key may be null when the field is absent. FilmList.modeFromKey maps it
                // before the action is posted.
                AerialMode mode = FilmList.modeFromKey(parseParameters(session).get("mode"));
                postAction(new ScreensaverAction(mode, 1));
                return jsonResponse(buildState());
            }
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/setting")) {
                LinkedHashMap<String, String> form = parseParameters(session);
                // Only the exact value "1" turns a setting on. Any other value, or a missing on
                // field, turns it off.
                boolean on = v3.j_2.a(form.get("on"), "1");
                boolean known = true;
                // Each known key maps to its own numbered BooleanSettingAction. An unknown or
                // missing key posts nothing and reports saved false.
                String key = form.get("key");
                if (key != null) {
                    switch (key) {
                        case "wallpaperAlwaysMoves":
                            postAction(new BooleanSettingAction(4, on));
                            break;
                        case "screensaverClock":
                            postAction(new BooleanSettingAction(3, on));
                            break;
                        case "showWeather":
                            postAction(new BooleanSettingAction(2, on));
                            break;
                        default:
                            known = false;
                            break;
                    }
                } else {
                    known = false;
                }
                JSONObject payload = buildState().put("saved", known);
                return jsonResponse(payload);
            }
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/focus")) {
                // The style text goes through EnumLookup.focusStyle. The response carries no saved
                // flag, so the page reads the result from focusStyle in the state.
                FocusStyle style = EnumLookup.focusStyle(parseParameters(session).get("style"));
                postAction(new ResultSupplier(19, style));
                return jsonResponse(buildState());
            }
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/delete")) {
                String id = parseParameters(session).get("id");
                if (id == null) id = "";
                postAction(new CacheTask(id, 0));
                return jsonResponse(buildState());
            }
            // Size limits and temp-file handling for uploads live in importFiles.
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/upload")) {
                return importFiles(session);
            }
            // receiveVideo reads the request body itself, so it must run before anything else here
            // consumes the input stream.
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/videos/send")) {
                return receiveVideo(session);
            }
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/videos/delete")) {
                String id = parseParameters(session).get("id");
                // An absent id becomes empty. The refresh is posted only when the store reports a
                // removal, and the outcome comes back as removed, not saved.
                boolean removed = VideoStore.INSTANCE.delete(context, id != null ? id : "");
                if (removed) postAction(new DefaultValueSupplier(22));
                JSONObject payload = buildState().put("removed", removed);
                return jsonResponse(payload);
            }
            // Tile keys arrive URL-encoded in the path. The art query parameter, when it equals
            // "own", makes renderTile skip custom and library pictures.
            if (D3.p_2.O0(path, "/tile/")) {
                // URLDecoder turns "+" into a space, so a key containing "+" must be sent as %2B.
                String key = URLDecoder.decode(D3.i_2.h1("/tile/", path), "UTF-8");
                List art = session.getParameters().get("art");
                String raw = (art != null) ? (String) g3.o_2.r0(art) : null;
                return renderTile(key, v3.j_2.a(raw, "own"));
            }
            if (D3.p_2.O0(path, "/library/")) {
                String key = URLDecoder.decode(D3.i_2.h1("/library/", path), "UTF-8");
                // The choice id in parameter c is null when absent and is passed on unchanged.
                // LibraryStore.file then decides which file, if any, answers.
                List choice = session.getParameters().get("c");
                String raw = (choice != null) ? (String) g3.o_2.r0(choice) : null;
                return serveLibraryImage(key, raw);
            }
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/icon")) {
                return handleIcon(session);
            }
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/source/name")) {
                LinkedHashMap<String, String> form = parseParameters(session);
                // Linear search for the source whose appId equals the app field. The do-while
                // leaves found null when the list runs out, including when it is empty; otherwise
                // found holds the first match.
                Iterator<AppEntry> it = ((Iterable<AppEntry>) AppRegistry.sources()).iterator();
                AppEntry found;
                do {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                } while (!v3.j_2.a(found.appId(), form.get("app")));
                ChannelInfo channel = (found != null) ? found.channel : null;
                if (channel != null) {
                    // An unknown app posts nothing. The reply is still the plain state, with no
                    // saved flag.
                    F3.E_2.u(F3.N_2.a(), new LayoutMode(channel, form, null, 1));
                }
                return jsonResponse(buildState());
            }
            // Sources are searched first. Only when no source matches is the list from
            // AppRegistry.apps searched, and a key known to neither reports saved false. The empty
            // default never starts a task unless an entry has an empty appId.
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/app/name")) {
                LinkedHashMap<String, String> form = parseParameters(session);
                String key = form.get("app");
                if (key == null) key = "";
                boolean known = true;
                Iterator<AppEntry> it = ((Iterable<AppEntry>) AppRegistry.sources()).iterator();
                AppEntry found;
                do {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                } while (!v3.j_2.a(found.appId(), key));
                ChannelInfo channel = (found != null) ? found.channel : null;
                if (channel != null) {
                    F3.E_2.u(F3.N_2.a(), new LayoutMode(channel, form, null, 2));
                } else {
                    Iterator<AppEntry> it2 = ((Iterable<AppEntry>) AppRegistry.apps()).iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            known = false;
                            break;
                        }
                        if (v3.j_2.a(it2.next().appId(), key)) {
                            // Installed apps are renamed through a BackgroundTask built with the
                            // key and the whole form, not through LayoutMode.
                            F3.E_2.u(F3.N_2.a(), new BackgroundTask(key, form, null, 12));
                            break;
                        }
                    }
                }
                JSONObject payload = buildState().put("saved", known);
                return jsonResponse(payload);
            }
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/layout")) {
                return applyLayout(parseParameters(session));
            }
            // Same search as for source names. Here saved reports whether a source with a channel
            // was found, so the page learns whether the device choice was taken.
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/source/device")) {
                LinkedHashMap<String, String> form = parseParameters(session);
                Iterator<AppEntry> it = ((Iterable<AppEntry>) AppRegistry.sources()).iterator();
                AppEntry found;
                do {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                } while (!v3.j_2.a(found.appId(), form.get("app")));
                ChannelInfo channel = (found != null) ? found.channel : null;
                if (channel != null) {
                    F3.E_2.u(F3.N_2.a(), new LayoutMode(channel, form, null, 0));
                }
                JSONObject payload = buildState().put("saved", channel != null);
                return jsonResponse(payload);
            }
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/source/pin")) {
                LinkedHashMap<String, String> form = parseParameters(session);
                String id = form.get("id");
                if (id == null) id = "";
                // The pinner can be null. saved is true only when the id names a known channel and
                // a pinner exists, and the task runs only under the same condition.
                u3.e_2 pinner = AppRegistry.sourcePinner();
                // Ids are checked against AppRegistry.channels, not the source entries, so any
                // listed channel id qualifies.
                Iterator<ChannelInfo> it = ((Iterable<ChannelInfo>) AppRegistry.channels()).iterator();
                boolean known = false;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (v3.j_2.a(it.next().id, id)) {
                        known = true;
                        break;
                    }
                }
                if (known && pinner != null) {
                    F3.E_2.u(F3.N_2.a(), new SessionSyncTask(pinner, id, form, null, 5));
                }
                JSONObject payload = buildState().put("saved", known && pinner != null);
                return jsonResponse(payload);
            }
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/folder/name")) {
                LinkedHashMap<String, String> form = parseParameters(session);
                String folderId = form.get("id");
                if (folderId == null) folderId = "";
                String nameRaw = form.get("name");
                // A missing name becomes empty before D3.i_2.t1 and D3.i_2.s1 with 24 are applied.
                // An empty result blocks the rename and reports saved false.
                String name = D3.i_2.s1(24, D3.i_2.t1(nameRaw != null ? nameRaw : "").toString());
                u3.e_2 renamer = AppRegistry.folderRenamer();
                // Entries without a folder give null for the comparison. Only entries whose folder
                // id equals the requested id mark it known.
                Iterator<AppEntry> it3 = ((Iterable<AppEntry>) AppRegistry.folderList()).iterator();
                boolean known = false;
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    FolderEntry folder = it3.next().folder;
                    if (v3.j_2.a(folder != null ? folder.id : null, folderId)) {
                        known = true;
                        break;
                    }
                }
                if (known && name.length() > 0 && renamer != null) {
                    F3.E_2.u(F3.N_2.a(), new SessionSyncTask(renamer, folderId, name, null, 6));
                }
                JSONObject payload = buildState().put("saved", known && name.length() > 0 && renamer != null);
                return jsonResponse(payload);
            }
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/icon/pick")) {
                LinkedHashMap<String, String> form = parseParameters(session);
                String key = form.get("app");
                if (key == null) key = "";
                String pick = form.get("pick");
                // Only "library" and "own" are accepted. Any other pick leaves kind null, and the
                // request then fails with saved false.
                IconPickKind kind;
                if (v3.j_2.a(pick, "library")) {
                    kind = IconPickKind.Library;
                } else if (v3.j_2.a(pick, "own")) {
                    kind = IconPickKind.Own;
                } else {
                    kind = null;
                }
                String choiceId = form.get("choice");
                // An empty choice field counts the same as no choice at all.
                if (choiceId == null || choiceId.length() <= 0) choiceId = null;
                boolean ok;
                // For example, pick=library with an empty choice succeeds when
                // LibraryStore.choices(key) yields any entry, and fails when it yields none.
                // pick=own needs only a known key.
                if (!isKnownPackage(key) || kind == null) {
                    ok = false;
                } else if (kind == IconPickKind.Library) {
                    // A library pick needs a matching choice; without a named one any choice does.
                    ok = false;
                    for (LibraryChoice choice : (Iterable<LibraryChoice>) LibraryStore.choices(key)) {
                        if (choiceId == null || v3.j_2.a(choice.choiceId(), choiceId)) {
                            ok = true;
                            break;
                        }
                    }
                } else {
                    ok = true;
                }
                if (ok) {
                    // Any custom icon file for the key is deleted before the pick is recorded,
                    // because renderTile tries IconStore.load ahead of any library picture.
                    IconStore.file(key).delete();
                    LibraryStore.pick(key, kind, choiceId);
                    F3.E_2.u(F3.N_2.a(), new ServerResponse());
                }
                JSONObject payload = buildState().put("saved", ok);
                return jsonResponse(payload);
            }
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/icon/reset")) {
                String key = parseParameters(session).get("app");
                if (key == null) key = "";
                // An unknown key changes nothing and posts nothing, yet still gets the normal
                // state back.
                if (isKnownPackage(key)) {
                    IconStore.file(key).delete();
                    postAction(new DefaultValueSupplier(23));
                }
                return jsonResponse(buildState());
            }
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/weather/city")) {
                String raw = parseParameters(session).get("name");
                if (raw == null) raw = "";
                // When D3.i_2.d1 holds for the name, the coroutine never starts and found is
                // false. Otherwise found is the Boolean the coroutine returns; the cast assumes it
                // is not null.
                String name = raw;
                boolean found = !D3.i_2.d1(name)
                        && ((Boolean) F3.E_2.u(F3.N_2.a(), new DeviceBindCoroutine(name, null, 5)))
                                .booleanValue();
                JSONObject payload = buildState().put("found", found);
                return jsonResponse(payload);
            }
            if (session.getMethod() == Method.POST && v3.j_2.a(path, "/api/weather/auto")) {
                // Automatic weather place takes no parameters; the refresh action does the work.
                postAction(new DefaultValueSupplier(24));
                return jsonResponse(buildState());
            }
            // Reached also by known paths sent with the wrong method code, such as a read of
            // /api/layout.
            return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain; charset=utf-8", "Not found");
        } catch (Throwable t) {
            // The cause is logged, while the client only ever sees "error".
            Log.w("AerialPhone", "request failed", t);
            return newFixedLengthResponse(
                    Response.Status.INTERNAL_ERROR, "text/plain; charset=utf-8", "error");
        }
    }

    /** A custom icon upload for one app. */
    public final Response handleIcon(IHTTPSession session) throws ResponseException, IOException, JSONException {
        // Only the declared content length is checked, before the body is parsed. A missing or
        // unreadable header therefore passes.
        if (isTooLarge(session))
            return newFixedLengthResponse(
                    Response.Status.BAD_REQUEST, "text/plain; charset=utf-8", "too large");
        HashMap<String, String> files = new HashMap<>();
        // session.parseBody fills files; its values are then used as file paths on disk.
        session.parseBody(files);
        List app = session.getParameters().get("app");
        // The app parameter is read after the body has been parsed. A missing one becomes empty,
        // which isKnownPackage always rejects.
        String packageName = (app != null) ? (String) g3.o_2.r0(app) : null;
        String key = (packageName != null) ? packageName : "";
        if (!isKnownPackage(key))
            return newFixedLengthResponse(
                    Response.Status.BAD_REQUEST, "text/plain; charset=utf-8", "unknown app");
        // The bytes landed in temp files; the first one with content is the picture.
        Collection<String> values = files.values();
        // Capacity is only a size hint; each temp path becomes a File in the next loop.
        ArrayList<File> uploads = new ArrayList<>(g3.p_2.e0(values, 10));
        for (String tempPath : values) {
            uploads.add(new File(tempPath));
        }
        File picture = null;
        // HashMap order is unspecified, so with several non-empty uploads it is not defined which
        // one becomes the icon.
        for (File file : uploads) {
            if (file.exists() && file.length() > 0L) {
                picture = file;
                break;
            }
        }
        if (picture == null)
            return newFixedLengthResponse(
                    Response.Status.BAD_REQUEST, "text/plain; charset=utf-8", "no picture");
        // On failure the catch passes the stream and the error to q1.d_2.k and rethrows, so serve
        // answers 500. On success the stream is closed explicitly before the refresh.
        InputStream pictureStream = new FileInputStream(picture);
        boolean ok;
        try {
            ok = IconStore.save(key, pictureStream, context.getCacheDir());
        } catch (Throwable th) {
            q1.d_2.k(pictureStream, th);
            throw th;
        }
        pictureStream.close();
        // The refresh is posted only when IconStore.save reports success. A failed save still
        // answers with saved false, not an error status.
        if (ok) {
            postAction(new DefaultValueSupplier(21));
        }
        JSONObject put = buildState().put("saved", ok);
        return jsonResponse(put);
    }

    /** Saves the kids-lock schedule, allowed apps, switch and mode. */
    public final Response saveKidsConfig(LinkedHashMap<String, String> form) throws JSONException {
        // Every field falls back to the current schedule. A form carrying only weekday=90 changes
        // the weekday limit and keeps start, end, weekend and both break values.
        KidsSchedule current = DeviceState.schedule();
        // A half-sent form must not snap a limit back to its default.
        KidsSchedule config = new KidsSchedule(
                readIntParam(current.weekdayMinutes, "weekday", form),
                readIntParam(current.weekendMinutes, "weekend", form),
                readIntParam(current.startMinute, "start", form),
                readIntParam(current.endMinute, "end", form),
                readIntParam(current.breakEvery, "breakEvery", form),
                readIntParam(current.breakMinutes, "breakMinutes", form));
        // Only candidates may be allowed.
        HashSet<String> known = new HashSet<>();
        // Only keys of AppRegistry.kidsCandidates may end up allowed. The same list feeds
        // candidates in buildState, so the page offers exactly what is accepted here.
        for (AppEntry entry : (Iterable<AppEntry>) AppRegistry.kidsCandidates) {
            known.add(entry.key);
        }
        String allowed = form.get("allowed");
        List allowedPkgs;
        // A missing allowed field keeps the current list, while a present one replaces it
        // entirely.
        if (allowed != null) {
            // The allowed field holds entries separated by newline characters. Each piece goes
            // through D3.i_2.t1 and is kept only when it equals a candidate key. With candidates a
            // and b, the text "a\nzzz\nb" keeps a then b.
            Iterable lines = (Iterable) D3.i_2.k1(allowed, new char[]{'\n'});
            ArrayList<String> trimmed = new ArrayList<>(g3.p_2.e0(lines, 10));
            for (Object line : lines) {
                trimmed.add(D3.i_2.t1((String) line).toString());
            }
            ArrayList<String> kept = new ArrayList<>();
            for (String pkg : trimmed) {
                if (known.contains(pkg)) {
                    kept.add(pkg);
                }
            }
            allowedPkgs = g3.o_2.l0(kept);
        } else {
            allowedPkgs = DeviceState.allowedApps();
        }
        // Only the exact text "1" switches the lock on. Any other value present switches it off,
        // and a missing field keeps the current switch.
        String enabledRaw = form.get("enabled");
        boolean z = enabledRaw != null ? enabledRaw.equals("1") : DeviceState.isEnabled();
        String kindRaw = form.get("kind");
        // An absent kind keeps the current mode; a present one is mapped through
        // EnumLookup.kidsMode.
        KidsMode kidsKind = kindRaw != null
                ? EnumLookup.kidsMode(kindRaw)
                : DeviceState.mode();
        // The form is refused when the schedule is invalid, or when the lock would be on with no
        // allowed apps. Nothing is posted then, so a rejected form leaves every setting as it was.
        if (!config.isValid()
                || (z ? allowedPkgs.isEmpty() : false)) {
            JSONObject put_0 = buildState().put("saved", false);
            return jsonResponse(put_0);
        }
        // Schedule, allowed list, switch and mode are applied together by one action, together
        // with the raw form.
        postAction(new KidsConfigAction(kidsKind, form, config, allowedPkgs, z));
        JSONObject put_1 = buildState().put("saved", true);
        return jsonResponse(put_1);
    }

    /** One layout edit from the phone; only keys the layout knows are accepted. */
    public final Response applyLayout(LinkedHashMap<String, String> form) throws JSONException {
        // Without a built layout no key can be checked, so every edit reports saved false.
        LayoutState l = AppRegistry.layout;
        if (l == null) {
            JSONObject put = buildState().put("saved", false);
            return jsonResponse(put);
        }
        String str = form.get("key");
        String key = str != null ? str : "";
        String str2 = form.get("target");
        String target = str2 != null ? str2 : "";
        String str3 = form.get("folder");
        String folder = str3 != null ? str3 : "";
        // keys gathers the key of every entry on the home screen, in the folder member lists and
        // among the hidden entries. Most operations require their key, and for moves their target,
        // to be in it, which rejects stale or invented keys.
        ArrayList all = g3.o_2.A0(
                g3.o_2.A0(
                        (Collection) AppRegistry.home,
                        g3.p_2.f0((Iterable) ((Map) AppRegistry.folders).values())),
                (Iterable) AppRegistry.hidden);
        ArrayList<String> allKeys = new ArrayList<>(g3.p_2.e0(all, 10));
        for (Object entry : all) {
            allKeys.add(((AppEntry) entry).key);
        }
        Set keys = g3.o_2.M0(allKeys);
        final String str4 = form.get("op");
        u3.a a = null;
        if (str4 != null) {
            // Each case compares the op's hashCode and then confirms with equals, since different
            // strings may share a hash. An unmatched or missing op leaves the action null, which
            // means saved false.
            switch (str4.hashCode()) {
                case -1268966290:
                    if (str4.equals("folder")) {
                        // The folder operation refuses keys that pass the "folder:" test, even
                        // when they appear in keys.
                        if (keys.contains(key)
                                && !D3.p_2.O0(key, "folder:")) {
                            a = new LayoutMoveAction(l, key, folder, 2);
                        }
                    }
                    break;
                case -1068263242:
                    if (str4.equals("movein")) {
                        if (keys.contains(key) && keys.contains(target)) {
                            a = new LayoutMoveAction(l, key, target, 1);
                        }
                    }
                    break;
                case -840566949:
                    if (str4.equals("unhide")) {
                        // Unhide is refused while the layout is locked; hide, move and the folder
                        // operations are not.
                        if (keys.contains(key) && !AppSettings.isLayoutLocked()) {
                            a = new LayoutKeyAction(l, key, 1);
                        }
                    }
                    break;
                case -382462905:
                    if (str4.equals("unfolder")) {
                        if (keys.contains(key)) {
                            a = new LayoutKeyAction(l, key, 2);
                        }
                    }
                    break;
                case -288415866:
                    if (str4.equals("ungroup")) {
                        // Ungroup checks the folder field against the folder map's keys, not the
                        // key field against keys.
                        if (((Map) AppRegistry.folders).containsKey(folder)) {
                            a = new LayoutKeyAction(l, folder, 3);
                        }
                    }
                    break;
                case 3202370:
                    if (str4.equals("hide")) {
                        if (keys.contains(key)) {
                            a = new LayoutKeyAction(l, key, 0);
                        }
                    }
                    break;
                case 3357649:
                    if (str4.equals("move")) {
                        if (keys.contains(key) && keys.contains(target)) {
                            a = new LayoutMoveAction(l, key, target, 0);
                        }
                    }
                    break;
            }
        }
        if (a != null) {
            // Layout actions go through MainThreadTask with 0, while postAction uses 1. The
            // response is built only after this call returns.
            F3.E_2.u(K3.o_2.a, new MainThreadTask(a, null, 0));
        }
        JSONObject put_0 = buildState().put("saved", a != null);
        return jsonResponse(put_0);
    }

    /**
     * Reads the bundled index page on every call. The only change made is filling the {{DEVICE}}
     * placeholder from Build.MODEL, with the model's underscores passed through D3.p_2.M0 against
     * a space first.
     */
    public final String loadIndexHtml() throws IOException {
        InputStream assetStream = context.getAssets().open("web/index.html");
        BufferedReader reader =
                new BufferedReader(new InputStreamReader(assetStream, D3.a.a), 8192);
        String page;
        // If reading fails, the reader and the error go to q1.d_2.k and the error is rethrown. On
        // success the reader is closed explicitly before the page is used.
        try {
            page = q1.d_2.z(reader);
        } catch (Throwable th) {
            q1.d_2.k(reader, th);
            throw th;
        }
        reader.close();
        String model = Build.MODEL;
        return D3.p_2.M0(page, "{{DEVICE}}", D3.p_2.M0(model, "_", " "));
    }

    /**
     * Same reading and closing steps as loadIndexHtml, but the setup page is returned with no
     * substitution.
     */
    public final String loadSetupHtml() throws IOException {
        InputStream assetStream = context.getAssets().open("web/setup.html");
        BufferedReader reader =
                new BufferedReader(new InputStreamReader(assetStream, D3.a.a), 8192);
        String page;
        try {
            page = q1.d_2.z(reader);
        } catch (Throwable th) {
            q1.d_2.k(reader, th);
            throw th;
        }
        reader.close();
        return page;
    }

    /** Everything the phone pages show, as one JSON object. */
    public final JSONObject buildState() throws JSONException {
        // Built fresh on every call from the stores and settings, with no caching, so each reply
        // reflects the state after the action that came before it. Sections are chained onto one
        // object in this order: wallpapers and screensaver, videos, kids, toggles, apps, layout,
        // device kinds, inputs, folders and weather.
        JSONArray wallpapersArray = new JSONArray();
        String now = AerialBackdrop.INSTANCE.getScreensaverId();
        for (PhotoEntry wp : (Iterable<PhotoEntry>) AerialBackdrop.INSTANCE.items()) {
            wallpapersArray.put(new JSONObject()
                    .put("id", wp.id)
                    .put("kind", wp.kind.name().toLowerCase(Locale.ROOT))
                    .put("title", wp.title)
                    .put("caption", (wp.caption != null) ? wp.caption : ""));
        }
        // latestDaily and rotatePhotos are fixed ids the page can select like any wallpaper.
        // screensaverFollows is true when no screensaver choice is stored.
        JSONObject state = new JSONObject()
                .put("selected", now)
                .put("latestDaily", "daily:latest")
                .put("rotatePhotos", "photos:rotate")
                .put("screensaver", AerialBackdrop.INSTANCE.getMode().key)
                .put("screensaverFollows", (AerialMode) AerialBackdrop.INSTANCE.getScreensaverChoice().getValue() == null)
                .put("aerial", FilmList.aerial.describe(context));
        JSONArray videosArray = new JSONArray();
        for (VideoEntry video : (Iterable<VideoEntry>) VideoStore.INSTANCE.list(context)) {
            videosArray.put(new JSONObject()
                    .put("id", video.id)
                    .put("name", video.name));
        }
        JSONObject screenState = state.put("videos", videosArray)
                .put("videoRoom", VideoStore.INSTANCE.room(context, 0L))
                .put("focusStyle", AppSettings.focusStyle().key);
        // One timestamp serves both the limit lookup and the allowance test, so both describe the
        // same instant.
        long kidsNow = System.currentTimeMillis();
        JSONObject kidsState = new JSONObject()
                .put("enabled", DeviceState.isEnabled())
                .put("active", DeviceState.isActive())
                .put("kind", DeviceState.mode().key)
                .put("pinSet", AppSettings.isPinSet())
                .put("pinArrows", ((Boolean) AppSettings.pinArrows.getValue()).booleanValue())
                .put("usedMin", DeviceState.usage().usedMillis / 60000L)
                .put("limitMin", DeviceState.limitMinutes(kidsNow));
        long allowUntil = DeviceState.usage().allowUntil;
        // An allowance that has already run out is reported as 0 rather than as a past time.
        kidsState.put("allowUntil", allowUntil > kidsNow ? allowUntil : 0L);
        // The lock reason maps to "break", "day", "late", or "" when there is none. Any other
        // reason type throws, which serve turns into a 500.
        LockReason lockReason = DeviceState.lockReason();
        String str;
        if (lockReason instanceof LockBreak) {
            str = "break";
        } else if (v3.j_2.a(lockReason, LockDay.INSTANCE)) {
            str = "day";
        } else if (v3.j_2.a(lockReason, LockLate.INSTANCE)) {
            str = "late";
        } else {
            if (lockReason != null) {
                throw new F3.t_2(0);
            }
            str = "";
        }
        kidsState.put("lock", str)
                .put("startMinute", DeviceState.schedule().startMinute)
                .put("endMinute", DeviceState.schedule().endMinute)
                .put("blockOthers", DeviceState.blocksOthers())
                .put("guard", GuardStatus.state())
                .put("weekdayMinutes", DeviceState.schedule().weekdayMinutes)
                .put("weekendMinutes", DeviceState.schedule().weekendMinutes)
                .put("breakEvery", DeviceState.schedule().breakEvery)
                .put("breakMinutes", DeviceState.schedule().breakMinutes)
                // The apps the child may open.
                .put("allowed", new JSONArray((Collection) DeviceState.allowedApps()));
        // Each candidate carries source true when it has a channel, so the page can tell inputs
        // from apps.
        JSONArray candidates = new JSONArray();
        for (AppEntry entry : (Iterable<AppEntry>) AppRegistry.kidsCandidates) {
            candidates.put(new JSONObject()
                    .put("key", entry.key)
                    .put("label", entry.label)
                    .put("source", entry.channel != null));
        }
        kidsState.put("candidates", candidates);
        JSONObject settingsState = screenState.put("kids", kidsState)
                .put("wallpaperAlwaysMoves", ((Boolean) AppSettings.wallpaperAlwaysMoves.getValue()).booleanValue())
                .put("showWeather", AppSettings.showWeather())
                .put("screensaverClock", ((Boolean) AppSettings.screensaverClock.getValue()).booleanValue())
                .put("wallpapers", wallpapersArray);
        JSONArray appsArray = new JSONArray();
        // Installed apps with the label the user gave them, sorted for display.
        ArrayList<f3.g_2> labelled = new ArrayList<>(g3.p_2.e0((Iterable) AppRegistry.installedApps, 10));
        for (AppEntry entry : (Iterable<AppEntry>) AppRegistry.installedApps) {
            String label = (String) ((Map) CustomLabels.labels.getValue()).get(entry.key);
            if (label == null) {
                label = entry.label;
            }
            labelled.add(new f3.g_2(entry, label));
        }
        // The pairs are ordered by the Failure(0) comparator before they are written.
        List sorted = g3.o_2.E0(labelled, new Failure(0));
        // Sources come first.
        for (AppEntry entry : (Iterable<AppEntry>) AppRegistry.sourceApps) {
            ChannelInfo c = entry.channel;
            if (c != null) {
                SourceOverride override = SourceOverrides.get(c.id);
                String label;
                if (override != null) {
                    label = override.name;
                    if (label == null) {
                        DeviceKind deviceKind = override.device;
                        label = deviceKind != null ? context.getString(deviceKind.labelRes) : null;
                    }
                    if (label == null) {
                        label = c.port;
                    }
                } else {
                    label = c.port;
                }
                // name and device are empty without an override. look is the override's hashCode,
                // or 0 without one, so any override change alters it.
                String name = (override != null && override.name != null) ? override.name : "";
                DeviceKind deviceKind_0 = override != null ? override.device : null;
                String device = (deviceKind_0 != null && deviceKind_0.key != null) ? deviceKind_0.key : "";
                appsArray.put(new JSONObject()
                        .put("key", entry.key)
                        .put("label", label)
                        .put("default", c.port)
                        .put("custom", IconStore.hasCustom(entry.key))
                        .put("stamp", IconStore.stamp(entry.key))
                        .put("source", true)
                        .put("port", c.port)
                        .put("name", name)
                        .put("device", device)
                        .put("look", (override != null) ? override.hashCode() : 0));
            }
        }
        for (Object item : sorted) {
            f3.g_2 pair = (f3.g_2) item;
            AppEntry entry = (AppEntry) pair.h;
            String androidLabel = (String) pair.i;
            String icon;
            // The icon state is custom when a custom picture exists. Otherwise it is library when
            // a pick exists and AppRegistry.usesLibrary agrees, and own in every other case.
            if (IconStore.hasCustom(entry.key)) {
                icon = "custom";
            } else if (LibraryStore.picked(entry.key) != null) {
                icon = AppRegistry.usesLibrary(entry.key) ? "library" : "own";
            } else {
                icon = "own";
            }
            String customName = (String) ((Map) CustomLabels.labels.getValue()).get(entry.key);
            JSONObject appJson = new JSONObject()
                    .put("key", entry.key)
                    .put("label", androidLabel)
                    .put("default", entry.label)
                    .put("name", customName != null ? customName : "")
                    .put("custom", IconStore.hasCustom(entry.key))
                    .put("library", LibraryStore.picked(entry.key) != null)
                    .put("icon", icon);
            // A choice is marked on only when the library icon is actually shown and its id equals
            // the picked one.
            boolean libraryShown = icon.equals("library");
            JSONArray choices = new JSONArray();
            LibraryChoice picked = LibraryStore.picked(entry.key);
            String current = picked != null ? picked.id : null;
            for (LibraryChoice choice : (Iterable<LibraryChoice>) LibraryStore.choices(entry.key)) {
                // A choice with no credit entry gets an empty object, so by is never null.
                JSONObject credit = LibraryStore.credits.optJSONObject(choice.creditKey);
                if (credit == null) {
                    credit = new JSONObject();
                }
                choices.put(new JSONObject()
                        .put("id", choice.id)
                        .put("by", credit)
                        .put("on", libraryShown && choice.id.equals(current)));
            }
            long iconStamp = IconStore.stamp(entry.key);
            appsArray.put(appJson
                    .put("choices", choices)
                    .put("stamp", LibraryStore.stamp(entry.key) + iconStamp + icon.hashCode()));
        }
        JSONObject layout = settingsState.put("apps", appsArray);
        JSONObject folderGroups = new JSONObject();
        // Each folder key maps to an array of its members in entryToJson form.
        for (Map.Entry mapEntry : (Set<Map.Entry>) ((Map) AppRegistry.folders).entrySet()) {
            String key = (String) mapEntry.getKey();
            JSONArray members = new JSONArray();
            for (AppEntry member : (Iterable<AppEntry>) mapEntry.getValue()) {
                members.put(entryToJson(member));
            }
            folderGroups.put(key, members);
        }
        boolean locked = AppSettings.isLayoutLocked();
        JSONArray homeArray = new JSONArray();
        for (AppEntry entry : (Iterable<AppEntry>) AppRegistry.home) {
            homeArray.put(entryToJson(entry));
        }
        JSONObject layoutTree = new JSONObject()
                .put("home", homeArray)
                .put("folders", folderGroups);
        JSONArray hiddenArray = new JSONArray();
        // Hidden entries are left out while the layout is locked, but hiddenCount still reports
        // the real number.
        if (!locked) {
            for (AppEntry entry : (Iterable<AppEntry>) AppRegistry.hidden) {
                hiddenArray.put(entryToJson(entry));
            }
        }
        JSONObject treeState = layoutTree
                .put("hidden", hiddenArray)
                .put("hiddenCount", ((List) AppRegistry.hidden).size())
                .put("columns", AppSettings.columns())
                .put("locked", locked)
                .put("ready", AppRegistry.layout != null);
        JSONObject withLayout = layout.put("layout", treeState);
        JSONArray deviceKinds = new JSONArray();
        // Every device kind is listed with its localized label, so the page's device menu follows
        // the enum.
        n3.b_2 kinds = DeviceKind.entries;
        g3.c_2 kindIterator = new g3.c_2(kinds);
        while (kindIterator.hasNext()) {
            DeviceKind deviceKind = (DeviceKind) kindIterator.next();
            deviceKinds.put(new JSONObject()
                    .put("key", deviceKind.key)
                    .put("label", context.getString(deviceKind.labelRes)));
        }
        JSONObject devices = withLayout.put("devices", deviceKinds);
        JSONArray inputsArray = new JSONArray();
        // An input's name falls back from the override name to the device kind's label to "".
        // pinned is true when the input id is in the pinned set.
        for (ChannelInfo input : (Iterable<ChannelInfo>) AppRegistry.inputs) {
            SourceOverride so = SourceOverrides.get(input.id);
            String name;
            if (so != null) {
                name = so.name;
                if (name == null) {
                    name = so.device != null ? context.getString(so.device.labelRes) : null;
                }
                if (name == null) {
                    name = "";
                }
            } else {
                name = "";
            }
            inputsArray.put(new JSONObject()
                    .put("id", input.id)
                    .put("port", input.port)
                    .put("device", input.deviceName != null ? input.deviceName : "")
                    .put("name", name)
                    .put("pinned", AppSettings.pinnedInputs().contains(input.id)));
        }
        JSONObject devicesWithInputs = devices.put("inputs", inputsArray);
        JSONArray foldersList = new JSONArray();
        // Entries without folder data are skipped. The stamp is the folder icon's hashCode, so it
        // changes when the member icons do.
        for (AppEntry entry : (Iterable<AppEntry>) AppRegistry.folderEntries) {
            FolderEntry folderEntry = entry.folder;
            if (folderEntry == null) {
                continue;
            }
            foldersList.put(new JSONObject()
                    .put("id", folderEntry.id)
                    .put("key", entry.key)
                    .put("name", folderEntry.name)
                    .put("count", folderEntry.members.size())
                    .put("stamp", entry.icon.hashCode()));
        }
        JSONObject weatherState = devicesWithInputs.put("folders", foldersList);
        JSONObject weatherBlock = new JSONObject();
        // An unset place becomes "". Temperature, kind and day are added only when current
        // conditions exist, so the page must handle their absence.
        String place = (String) WeatherService.place.getValue();
        weatherBlock.put("place", place != null ? place : "");
        weatherBlock.put("chosen", ((Boolean) WeatherService.chosen.getValue()).booleanValue());
        WeatherNow now_0 = (WeatherNow) WeatherService.current.getValue();
        if (now_0 != null) {
            weatherBlock.put("celsius", now_0.celsius);
            weatherBlock.put("kind", now_0.kind.name().toLowerCase(Locale.ROOT));
            weatherBlock.put("day", now_0.day);
        }
        return weatherState.put("weather", weatherBlock);
    }

    /** A tile icon as JPEG. With own set, custom and library pictures are skipped. */
    public final Response renderTile(String app, boolean own) {
        // Candidates are searched in the order sources, installed apps, folders, and the first key
        // match wins.
        ArrayList all = g3.o_2.A0(
                g3.o_2.A0((Collection) AppRegistry.sourceApps, (Iterable) AppRegistry.installedApps),
                (Iterable) AppRegistry.folderEntries);
        AppEntry entry = null;
        for (Object candidate : all) {
            if (v3.j_2.a(((AppEntry) candidate).key, app)) {
                entry = (AppEntry) candidate;
                break;
            }
        }
        if (entry == null) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain; charset=utf-8", "");
        }
        // Only plain apps, with neither channel nor folder, can use custom or library pictures.
        // Sources and folders always render their stored icon.
        boolean plain = entry.channel == null && entry.folder == null;
        boolean askedLibrary = plain && !own && LibraryStore.picked(app) != null;
        Bitmap bitmap = null;
        // A custom picture is tried first. The library file is tried only when a pick exists,
        // nothing custom loaded and AppRegistry.usesLibrary agrees.
        if (!own && plain) {
            bitmap = IconStore.load(app);
            if (bitmap == null && askedLibrary && AppRegistry.usesLibrary(app)) {
                File file0 = LibraryStore.hasFile(app) ? LibraryStore.file(app, null) : null;
                if (file0 != null) {
                    bitmap = BitmapFactory.decodeFile(file0.getPath());
                }
            }
        }
        if (bitmap == null) {
            IconSpec spec;
            // For own or library requests the app's icon is rebuilt from the icon cache, or
            // resolved through the package manager. Any failure there falls back to the stored
            // icon rather than failing the tile.
            if (plain && (own || askedLibrary)) {
                // The app's own icon, freshly resolved; the stored one if that fails.
                try {
                    IconCacheEntry cached = (IconCacheEntry) AppRegistry.iconCache.get(entry.key);
                    if (cached != null) {
                        spec = (IconSpec) IconRenderer.fromCache(cached.image, cached.shape, cached.tint);
                    } else {
                        PackageManager packageManager = context.getPackageManager();
                        ActivityInfo activityInfo = packageManager.getActivityInfo(entry.component, 0);
                        Drawable drawable = AppRegistry.loadIcon(packageManager, activityInfo, entry.iconHint);
                        spec = (IconSpec) AppRegistry.iconSpec(packageManager, activityInfo, drawable,
                                (IconOverride) ((Map) IconOverrides.byPackage).get(entry.key));
                    }
                } catch (Throwable t) {
                    spec = null;
                }
                if (spec == null) {
                    spec = entry.icon;
                }
            } else {
                spec = entry.icon;
            }
            bitmap = IconRenderer.render(spec);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Encoded as JPEG at quality 85, then recycled because the bitmap is not used again.
        // no-store makes a new pick or upload show on the next request.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
        bitmap.recycle();
        byte[] bytes = stream.toByteArray();
        Response response = newFixedLengthResponse(
                Response.Status.OK, "image/jpeg",
                new ByteArrayInputStream(bytes),
                bytes.length);
        response.addHeader("Cache-Control", "no-store");
        return response;
    }

    public final boolean checkPin(String pin) {
        // elapsedRealtime keeps the lockout steady across wall-clock changes.
        long now_1 = SystemClock.elapsedRealtime();
        // A null or empty PIN, or any attempt during lockout, returns false without counting. For
        // example, after a fifth failure at time t, every attempt before t + 60000 is refused
        // uncounted.
        if (pin == null || pin.length() == 0 || now_1 < pinLockoutUntil) {
            return false;
        }
        // Unset means unset, not a wildcard.
        String stored = AppSettings.pinHash;
        // With no stored hash every attempt fails and counts toward the lockout.
        if (stored != null) {
            if (v3.j_2.a(AppSettings.hashPin(pin), stored)) {
                pinFailures = 0;
                return true;
            }
        }
        pinFailures++;
        // The counter resets when the lockout starts, so after it ends the next five wrong guesses
        // are needed to lock again.
        if (pinFailures >= 5) {
            pinFailures = 0;
            pinLockoutUntil = now_1 + 60000L;
        }
        return false;
    }

    public static Response serveThumbnail(String id) throws UnsupportedEncodingException {
        // The id is URL-decoded here, not in serve. A missing thumbnail is a 404 with an empty body.
        String decoded = URLDecoder.decode(id, "UTF-8");
        Bitmap bitmap = AerialBackdrop.INSTANCE.thumbnail(decoded);
        if (bitmap == null) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain; charset=utf-8", "");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 82. max-age=600 lets the phone keep a thumbnail for ten minutes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 82, out);
        byte[] bytes = out.toByteArray();
        InputStream in = new ByteArrayInputStream(bytes);
        Response response = newFixedLengthResponse(Response.Status.OK, "image/jpeg", in, bytes.length);
        response.addHeader("Cache-Control", "max-age=600");
        return response;
    }

    /** A library picture file, or 404. */
    public static Response serveLibraryImage(String pkg, String choiceId)
            throws FileNotFoundException {
        // A null file from LibraryStore answers 404.
        File file = LibraryStore.file(pkg, choiceId);
        if (file == null) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain; charset=utf-8", "");
        }
        // The type is PNG when the file name passes the ".png" test, and JPEG otherwise.
        String mime =
                D3.p_2.J0(file.getName(), ".png", false)
                        ? "image/png"
                        : "image/jpeg";
        // The open stream and the file length go to the response, which reads the file as it
        // sends.
        InputStream in = new FileInputStream(file);
        Response res = newFixedLengthResponse(Response.Status.OK, mime, in, file.length());
        res.addHeader("Cache-Control", "max-age=600");
        return res;
    }

    /** A layout entry as JSON. Folders and sources are stamped by their icon,
     *  plain apps by their custom and library pictures. */
    public static final JSONObject entryToJson(AppEntry e) throws JSONException {
        // A folder is reported as folder even when a channel is also set. The source kind needs a
        // channel and no folder.
        ChannelInfo channel = e.channel;
        FolderEntry folder = e.folder;
        JSONObject o = new JSONObject()
                .put("key", e.key).put("label", e.label)
                .put("kind", folder != null ? "folder" : (channel != null ? "source" : "app"));
        long stamp;
        // Plain apps are stamped from their library and custom pictures, which can change without
        // the entry changing. Folders and sources use their icon's hashCode.
        if (folder == null && channel == null) {
            long iconStamp = IconStore.stamp(e.key);
            stamp = LibraryStore.stamp(e.key) + iconStamp;
        } else {
            stamp = e.icon.hashCode();
        }
        o.put("stamp", stamp);
        if (folder != null) {
            o.put("id", folder.id);
        }
        if (channel != null) {
            o.put("port", channel.port);
        }
        return o;
    }

    /** Runs the action on the main dispatcher and waits for it. */
    public static void postAction(u3.a action) {
        // Unlike applyLayout, which builds MainThreadTask with 0, this always uses 1.
        F3.E_2.u(K3.o_2.a, new MainThreadTask(action, null, 1));
    }

    public static boolean isTooLarge(IHTTPSession session) {
        // The limit is 209715200 bytes, which is 200 MiB, taken from the declared length only. A
        // missing or unreadable header counts as 0 and passes.
        String lengthValue = session.getHeaders().get("content-length");
        long length = 0L;
        if (lengthValue != null) {
            Long parsedLength = D3.p_2.R0(lengthValue);
            if (parsedLength != null) {
                length = parsedLength.longValue();
            }
        }
        return length > 209715200L;
    }

    /** Streams an uploaded screensaver video into the video store. */
    public final Response receiveVideo(IHTTPSession session) throws JSONException {
        // The declared content length is taken as the exact number of body bytes to read. A
        // missing or unreadable header gives 0, which refuses the upload.
        long length = 0L;
        String lengthValue = session.getHeaders().get("content-length");
        if (lengthValue != null) {
            Long parsedLength = D3.p_2.R0(lengthValue);
            if (parsedLength != null) length = parsedLength.longValue();
        }
        List name_ = session.getParameters().get("name");
        String name = name_ != null ? (String) g3.o_2.r0(name_) : null;
        if (name == null) name = "";
        VideoStore store = VideoStore.INSTANCE;
        InputStream input = session.getInputStream();
        Context context = this.context;
        VideoEntry saved = null;
        // An upload is accepted only with a positive length that fits the store's room and a name
        // that VideoStore.typeOf recognises. Otherwise nothing is read and saved is false.
        if (length > 0L && length <= store.room(context, 0L) && VideoStore.typeOf(name) != null) {
            File parent = VideoStore.directory(context);
            String str = UUID.randomUUID().toString();
            // A random UUID with its dashes passed through D3.p_2.M0 names the partial file, so
            // parallel uploads do not collide in the video directory.
            File part = new File(parent, "import-" + D3.p_2.M0(str, "-", "") + ".part");
            try {
                OutputStream out = new FileOutputStream(part);
                try {
                    byte[] buffer = new byte[262144];
                    // Each read asks for at most 262144 bytes or what remains, whichever is
                    // smaller. For example, 600000 bytes arrive as reads of up to 262144, 262144
                    // and 75712. Reading stops early if the stream ends.
                    while (length > 0L) {
                        int read = input.read(buffer, 0, (int) Math.min(262144, length));
                        if (read < 0) break;
                        out.write(buffer, 0, read);
                        length -= read;
                    }
                } catch (Throwable th) {
                    // On a write failure the stream and error go to q1.d_2.k and the error is
                    // rethrown. An IOException is then logged below and the partial file is still
                    // removed.
                    q1.d_2.k(out, th);
                    throw th;
                }
                out.close();
                // A body that ended early is not imported.
                if (length <= 0L) {
                    saved = store.importVideo(context, part, name);
                }
            } catch (IOException e) {
                Log.w("AerialVideos", "screensaver video upload broke off", e);
            } finally {
                // The partial file is deleted in every case, so importVideo must be done with it
                // before returning.
                part.delete();
            }
        }
        if (saved != null) {
            postAction(new DefaultValueSupplier(20));
        }
        JSONObject state = buildState().put("saved", saved != null);
        Response response = jsonResponse(state);
        // The body may not have been drained.
        if (saved == null) response.addHeader("connection", "close");
        return response;
    }

    /** The trimmed integer parameter, or the fallback. */
    public static final int readIntParam(int fallback, String key, LinkedHashMap<String, String> form) {
        // For example, weekday=" 45 " gives 45 when D3.p_2.Q0 yields it. An absent field or a null
        // from Q0 returns the fallback, so "abc" keeps the current value.
        String raw = form.get(key);
        if (raw != null) {
            Integer n = D3.p_2.Q0(D3.i_2.t1(raw).toString());
            if (n != null) {
                return n.intValue();
            }
        }
        return fallback;
    }

    /** Whether the key names an installed app or a source. */
    public static boolean isKnownPackage(String pkg) {
        // An empty key is never known, which also covers the empty defaults callers substitute for
        // missing fields.
        if (pkg.length() > 0) {
            for (AppEntry entry : (Iterable<AppEntry>) AppRegistry.installedApps) {
                if (v3.j_2.a(entry.key, pkg)) {
                    return true;
                }
            }
            for (AppEntry entry : (Iterable<AppEntry>) AppRegistry.sourceApps) {
                if (v3.j_2.a(entry.key, pkg)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Always status 200. Handlers report failure through flags inside the JSON, not through the
     * status.
     */
    public static Response jsonResponse(JSONObject json) {
        return newFixedLengthResponse(
                Response.Status.OK, "application/json; charset=utf-8", json.toString());
    }

    /** The form fields, each with its first value ("" when it has none). */
    public static LinkedHashMap<String, String> parseParameters(IHTTPSession session) throws ResponseException, IOException {
        // session.parseBody is given a fresh map that is then discarded; the parameters are read
        // from session.getParameters() afterwards. Callers that need the uploaded files pass their
        // own map instead.
        session.parseBody(new HashMap<>());
        Map<String, List<String>> parameters = session.getParameters();
        // A LinkedHashMap keeps the parameters in the order session.getParameters() yields them.
        LinkedHashMap<String, String> form = new LinkedHashMap<>(g3.A_2.Z(parameters.size()));
        for (Map.Entry<String, List<String>> entry : parameters.entrySet()) {
            String first = (String) g3.o_2.r0(entry.getValue());
            form.put(entry.getKey(), first != null ? first : "");
        }
        return form;
    }

    /** Imports every uploaded picture and answers with how many were added. */
    public final Response importFiles(IHTTPSession session) throws ResponseException, IOException, JSONException {
        // The size limit is checked before the body is parsed, so an oversized upload is refused
        // without writing temp files.
        if (isTooLarge(session)) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/plain; charset=utf-8", "too large");
        }
        HashMap<String, String> files = new HashMap<>();
        session.parseBody(files);
        int added = 0;
        // Empty or missing temp files are skipped. Each remaining file is imported through
        // SyncCoroutine in turn, and added counts the non-null results. A throw partway stops the
        // request with a 500, but imports already done stay in place.
        for (String tempPath : files.values()) {
            File temp = new File(tempPath);
            if (!temp.exists() || temp.length() <= 0L) continue;
            InputStream fileStream = new FileInputStream(temp);
            String path;
            try {
                path = (String) F3.E_2.u(K3.o_2.a, new SyncCoroutine(fileStream, null, 8));
            } catch (Throwable th) {
                q1.d_2.k(fileStream, th);
                throw th;
            }
            fileStream.close();
            if (path != null) added++;
        }
        JSONObject state = buildState().put("added", added);
        return jsonResponse(state);
    }
}
