/*
 * Runs one of several background jobs chosen by the int given at construction, all through the
 * same run method posted to handlers or threads. The jobs poll shortcuts, increment a shared
 * counter flow, pick and monitor a network gateway, check whether the wallpaper copy is broken,
 * start dex compilation, install a ready update on its own, and re-apply a layout bounds setting
 * to compose views. Most read and write static state on other singletons, so they assume those
 * were set up first; the gateway job starts a daemon thread that runs job 4 until interrupted.
 */
package app.guard;

import app.policy.AppRuntime;

import app.quiz.GatewayClient;

import app.settings.DeviceState;

import app.diagnostics.AppLogger;

import app.update.BlockedState;
import app.update.InstallSession;
import app.update.OdexState;
import app.update.ParseResult;
import app.update.UpdateManager;
import app.update.UpdateState;

import app.wallpaper.WallpaperFilm;
import app.wallpaper.WallpaperSupport;

import app.wallpaper.media.AerialBackdrop;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.io.File;

public final class BackgroundTask implements java.lang.Runnable {
    /**
     * Chooses the job; values 0 to 7 have a case, and anything else runs the layout bounds
     * refresh.
     */
    public final int kind;

    public BackgroundTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                // Refreshes once, then either stops polling and clears the last state when the
                // device is not active, or schedules the poll task again.
                ShortcutSource.refreshShortcuts();
                if (!DeviceState.isActive()) {
                    ShortcutSource.polling = false;
                    DeviceState.lastState.setValue(null);
                } else {
                    ShortcutSource.polling = true;
                    final Handler handler = ShortcutSource.handler;
                    final java.lang.Runnable runnable = ShortcutSource.pollTask;
                    // Removing pending callbacks first keeps at most one poll queued, even if this
                    // job is run from outside the handler.
                    handler.removeCallbacks(runnable);
                    // Fast mode repeats after 2000 ms, otherwise after 10000 ms.
                    handler.postDelayed(runnable, ShortcutSource.isFastPoll() ? 2000L : 10_000L);
                }
                return;
            case 1:
                // A single refresh that leaves the polling schedule alone.
                ShortcutSource.refreshShortcuts();
                return;
            case 2:
                {
                    final I3.H_2 flow = AppRuntime.dispatcher;
                    // Writes the current int plus one through j, so a value of 4 becomes 5.
                    flow.j(null, ((java.lang.Number) flow.getValue()).intValue() + 1);
                    return;
                }
            case 3:
                {
                    GatewayClient gateway = GatewayClient.INSTANCE;
                    // Resolves and applies the gateway once, logs the chosen channel and URL, then
                    // hands ongoing checks to a daemon thread running job 4, which does not keep
                    // the process alive.
                    f3.g_2 resolved = f3.Pair.of(GatewayClient.resolveGateway());
                    gateway.applyGateway((kotlin.Pair) resolved.toPair());
                    Object channel = resolved.i;
                    Object url = resolved.h;
                    Log.i("KidsPalGateway", "网关通道就绪：" + channel + " (" + url + ')');
                    Thread thread = new Thread(new BackgroundTask(4), "kptv-gateway-monitor");
                    thread.setDaemon(true);
                    thread.start();
                    return;
                }
            case 4:
                // Sleeps 120000 ms per round; an interrupt ends the thread, while any other
                // throwable is logged and the loop continues.
                while (true) {
                    try {
                        Thread.sleep(120000L);
                        GatewayClient gateway = GatewayClient.INSTANCE;
                        String defaultGatewayUrl = GatewayClient.defaultGatewayUrl();
                        String ipFallbackUrl = GatewayClient.ipFallbackUrl();
                        // There is nothing to switch between when either URL is blank as judged by
                        // d1 or both are the same, so the round is skipped.
                        if (D3.i_2.d1(defaultGatewayUrl) || D3.i_2.d1(ipFallbackUrl) || ipFallbackUrl.equals(defaultGatewayUrl)) {
                            continue;
                        }
                        String channel = GatewayClient.lockedChannel;
                        // On the ip fallback, switch back to the domain as soon as the default URL
                        // checks healthy again.
                        if (v3.j_2.a(channel, "ip")) {
                            if (GatewayClient.isHealthy(defaultGatewayUrl)) {
                                gateway.applyGateway(new kotlin.Pair<>(defaultGatewayUrl, "domain"));
                                Log.i("KidsPalGateway", "域名通道已恢复，自动切回：" + defaultGatewayUrl);
                            }
                        } else if (v3.j_2.a(channel, "domain")) {
                            if (!GatewayClient.isHealthy(defaultGatewayUrl) && GatewayClient.isHealthy(ipFallbackUrl)) {
                                gateway.applyGateway(new kotlin.Pair<>(ipFallbackUrl, "ip"));
                                Log.w("KidsPalGateway", "域名通道不可用，自动降级到兜底：" + ipFallbackUrl);
                            }
                        } else {
                            // Any other locked channel value is replaced by a fresh resolution.
                            gateway.applyGateway(GatewayClient.resolveGateway());
                        }
                    } catch (java.lang.InterruptedException unused) {
                        return;
                    } catch (java.lang.Throwable th) {
                        Log.w("KidsPalGateway", "网关通道巡检异常：" + th.getClass().getSimpleName() + ' ' + th.getMessage());
                    }
                }
            case 5:
                {
                    // Without an app context nothing is checked; otherwise the offline flow is set
                    // to whether the wallpaper copy is broken.
                    final Context context = WallpaperSupport.appContext;
                    if (context != null) {
                        final AerialBackdrop aerialBackdrop = AerialBackdrop.INSTANCE;
                        boolean copyBroken = WallpaperFilm.INSTANCE.isCopyBroken(context);
                        AerialBackdrop.INSTANCE.getCopyBrokenState().setValue(copyBroken);
                    }
                    return;
                }
            case 6:
                {
                    final Context context = OdexState.context;
                    if (context != null) {
                        // Compilation is tried only when nothing is compiled yet and no update is
                        // started, pending, or has a committed install session.
                        if (!OdexState.compiled) {
                            if (!UpdateManager.updateStarted) {
                                if (UpdateManager.pendingVersion == null) {
                                    final InstallSession installSession = UpdateManager.pendingSession;
                                    if (installSession == null || !installSession.committed) {
                                        // Below SDK 31 a separate thread runs ContextTask kind 3
                                        // when self-compile is needed; on 31 and up compileDex is
                                        // called on this thread.
                                        if (Build.VERSION.SDK_INT < 31) {
                                            if (OdexState.needsSelfCompile(context)) {
                                                new Thread(new ContextTask(context, 3), "self-compile").start();
                                            }
                                        } else if (OdexState.needsDexOpt(context)) {
                                            OdexState.compileDex(context, true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            case 7:
                {
                    // Install a downloaded update on its own while Home is not in front
                    final UpdateManager updateManager = UpdateManager.INSTANCE;
                    // Requires SDK 28 or later, an initialized manager and auto updates turned on;
                    // otherwise the pending version is left untouched.
                    if (Build.VERSION.SDK_INT >= 28 && UpdateManager.initialized && UpdateManager.isAutoEnabled()) {
                        final String version = UpdateManager.pendingVersion;
                        if (version != null) {
                            // The pending version is cleared before the remaining checks, so a
                            // version that fails any of them is not tried again by this job until
                            // it is set again.
                            UpdateManager.pendingVersion = null;
                            // Goes on only when no countdown runs and the version matches both the
                            // auto-ready version and the latest known version.
                            if (!UpdateManager.countdownRunning && version.equals((String) UpdateManager.autoReadyVersion.getValue()) && version.equals(UpdateManager.getLatestVersion())) {
                                SharedPreferences prefs = UpdateManager.prefs;
                                // auto_tried holds the last version attempted, so each version is
                                // installed by this job at most once.
                                if (!version.equals(prefs.getString("auto_tried", null)) && UpdateManager.pendingSession == null) {
                                    final UpdateState state = UpdateManager.getState();
                                    ParseResult idle = ParseResult.INSTANCE;
                                    // The state must be the ParseResult instance or a
                                    // BlockedState; any other state leaves the update alone.
                                    if (v3.j_2.a(state, idle) || state instanceof BlockedState) {
                                        Context applicationContext = UpdateManager.appContext.getApplicationContext();
                                        if (UpdateManager.isOfficialBuild(applicationContext)) {
                                            Context ownContext = applicationContext.getApplicationContext();
                                            if (UpdateManager.installedBySelf(ownContext)) {
                                                final File file = UpdateManager.apkCacheFile(applicationContext);
                                                // A missing cached APK clears the stored auto_ready
                                                // entry and the auto-ready version instead of
                                                // installing.
                                                if (!file.isFile()) {
                                                    final SharedPreferences.Editor sharedPreferencesEditor = UpdateManager.prefs.edit();
                                                    sharedPreferencesEditor.remove("auto_ready");
                                                    sharedPreferencesEditor.apply();
                                                    UpdateManager.setAutoReadyVersion(null);
                                                } else {
                                                    final SharedPreferences.Editor sharedPreferencesEditor2 = UpdateManager.prefs.edit();
                                                    // The version is marked as tried before the install
                                                    // call, so a refused or interrupted install of it is
                                                    // not repeated here.
                                                    sharedPreferencesEditor2.putString("auto_tried", version);
                                                    sharedPreferencesEditor2.apply();
                                                    g3.m_2 logLines = AppLogger.logger;
                                                    AppLogger.log("auto update: installing " + version + " while Home is away");
                                                    // On refusal the state is reset to the ParseResult
                                                    // instance and the version is kept auto-ready.
                                                    if (!updateManager.installApk(applicationContext, file, true, true)) {
                                                        Log.w("PlanYourTVUpdates", "auto update: the system would not take the update");
                                                        AppLogger.log("auto update: the system would not take the update");
                                                        UpdateManager.setState(idle);
                                                        UpdateManager.setAutoReadyVersion(version);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Re-apply the layout bounds debug setting to every compose view
                    final j.B_2 views = p0.s_2.S0;
                    // Holds the views lock while walking the first b entries of a_2.
                    synchronized (views) {
                        // Below SDK 30 each view re-reads the setting from p0.G_2.k() and its root
                        // goes to q only when the flag changed; on 30 and up every root goes to q
                        // unconditionally.
                        if (Build.VERSION.SDK_INT < 30) {
                            Object[] arr = views.a_2;
                            int n = 0;
                            int b = views.b;
                            while (n < b) {
                                final p0.s_2 view = (p0.s_2) arr[n];
                                boolean showLayoutBounds = view.getShowLayoutBounds();
                                final Class propertiesClass = p0.s_2.P0;
                                view.setShowLayoutBounds(p0.G_2.k());
                                if (showLayoutBounds != view.getShowLayoutBounds()) {
                                    p0.s_2.q(view.getRoot());
                                }
                                n++;
                            }
                        } else {
                            Object[] arr2 = views.a_2;
                            int n = 0;
                            int b = views.b;
                            while (n < b) {
                                p0.s_2.q(((p0.s_2) arr2[n]).getRoot());
                                n++;
                            }
                        }
                    }
                    return;
                }
        }
    }
}
