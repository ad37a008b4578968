/*
 * The app's self-update panel from the home screen: MainActivity (HOME), control centre, OK on its
 * update row opens the Update page (the update panel, DownloadPanelContent 0). Its main button has
 * the first focus; on an online TV OK on it asks for the install permission (UpdatePermissionAction
 * 0): UpdateManager moves to PermissionState and the system's "install unknown apps" page for this
 * app opens. Back from that page (the panel's resume check, UpdateLifecycleObserver 0 registered
 * by ScopedLambdaAction 1), with the permission now granted, the staged APK is installed: here it is
 * not a package, so the update ends Blocked for its download; BACK leaves the page for the centre's
 * first page. The check at the start (no update source here: the running version) offers nothing on
 * the update row.
 * With the update source (stubs/updates) announcing a newer version, the home screen's check
 * (ScreenRefreshEffect, FlagToggleLambda 0) finds it at the start: the centre's update row offers it,
 * and the panel's button downloads it, vets it and hands it to the system package installer.
 */
package app.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AbstractComposeView;

import app.home.ControlCenterItem;
import app.home.Page;
import app.orchard.tv.MainActivity;
import app.update.BlockReason;
import app.update.BlockedState;
import app.update.PermissionState;
import app.update.UpdateManager;
import app.update.UpdateState;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPackageManager;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.Signature;

import app.update.ParseResult;
import updates.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateInstallFlowTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void newerVersionFoundAtStartIsOfferedAndInstalled() throws Exception {
        UpdateServer server = new UpdateServer(0, "1.0.040", 131040L, folder.newFolder("server")).start();
        System.setProperty("update.base", server.url());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The running app and the served APK are the official build (same release key); what
            // the APK parser would read from the downloaded file is registered for its path.
            byte[] releaseKey = server.certificate();
            ShadowPackageManager pm = shadowOf(app.getPackageManager());
            pm.getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {new Signature(releaseKey)};
            pm.setCanRequestPackageInstalls(true);
            PackageInfo info = new PackageInfo();
            info.packageName = app.getPackageName();
            info.versionName = "1.0.040";
            info.setLongVersionCode(131040L);
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.signatures = new Signature[] {new Signature(releaseKey)};
            pm.setPackageArchiveInfo(new File(new File(app.getCacheDir(), "updates"), "update.apk").getPath(), info);

            MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
            // The check at the start finds 1.0.040; the auto-update being on, it is fetched too (into
            // the cache of the application the manager was opened with, once per process).
            await(() -> "1.0.040".equals(UpdateManager.getLatestVersion())
                    && ("1.0.040".equals(UpdateManager.autoReadyVersion.getValue()) || UpdateManager.appContext != app) && !UpdateManager.updateStarted);
            activity.getViewModel().unlockState.setValue(new ControlCenterItem(Page.Main));
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            AbstractComposeView view = AbstractComposeView.find(activity.getWindow().getDecorView());
            assertTrue(view.dump(), AbstractComposeView.click(view.findByTag("cc:update:available")));
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
            await(() -> UpdateManager.getState() == ParseResult.INSTANCE && !UpdateManager.updateStarted
                    && !app.getPackageManager().getPackageInstaller().getAllSessions().isEmpty());
            PackageInstaller.SessionInfo session = app.getPackageManager().getPackageInstaller().getAllSessions().get(0);
            assertEquals(app.getPackageName(), session.getAppPackageName());
            assertTrue(server.log.contains("GET /apk/1.0.040.apk 200"));
        } finally {
            System.clearProperty("update.base");
            server.stop();
            // The manager is one per process: later tests start with no newer version known.
            UpdateManager.latestVersion.setValue(null);
        }
    }

    private static void await(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("state " + UpdateManager.getState(), condition.getAsBoolean());
    }

    @Test
    public void updatePageAsksForTheInstallPermissionAndInstallsOnReturn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName page = new ComponentName("com.android.settings", "com.android.settings.UnknownSources");
        pm.addActivityIfNotPresent(page);
        IntentFilter filter = new IntentFilter(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        filter.addDataScheme("package");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(page, filter);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        UpdateState before = UpdateManager.getState();
        // The check at the start finds only the running version (no update source here): not offered.
        await(() -> UpdateManager.getLatestVersion() == null && UpdateManager.getLastCheck() != null && !UpdateManager.getLastCheck().running);
        activity.getViewModel().unlockState.setValue(new ControlCenterItem(Page.Main));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        AbstractComposeView view = AbstractComposeView.find(activity.getWindow().getDecorView());
        assertTrue(view.dump(), AbstractComposeView.click(view.findByTag("cc:update")));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(new ControlCenterItem(Page.Update), activity.getViewModel().unlockState.getValue());

        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        ShadowLooper.idleMainLooper();
        assertEquals("was " + before + "\n" + view.dump(), PermissionState.INSTANCE, UpdateManager.getState());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, opened.getAction());
        assertEquals("package:" + app.getPackageName(), opened.getDataString());

        // The parent grants the permission and comes back: the staged APK is installed.
        pm.setCanRequestPackageInstalls(true);
        File staged = UpdateManager.getStagedApkFile(app);
        try (FileOutputStream out = new FileOutputStream(staged)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        controller.pause().resume();
        long until = System.currentTimeMillis() + 5_000L;
        while (!(UpdateManager.getState() instanceof BlockedState) && System.currentTimeMillis() < until) {
            Thread.sleep(20L);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(BlockReason.Download, ((BlockedState) UpdateManager.getState()).reason);

        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(view.dump(), new ControlCenterItem(Page.Main), activity.getViewModel().unlockState.getValue());
    }
}
