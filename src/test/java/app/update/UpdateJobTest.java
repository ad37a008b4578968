/*
 * Update: the home screen starts the update manager; the version check reads the update
 * stand-in (update.base); the update page's install downloads the APK, vets it (a tampered or
 * foreign-signed APK is blocked) and hands a good one to the system package installer
 * (Robolectric's ShadowPackageInstaller), whose answer ends the update. With the auto update on,
 * its download is the only one while it runs and hands the version to the guard's install.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.Signature;

import app.diagnostics.AppLogger;
import app.orchard.tv.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import updates.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private UpdateServer server;

    @Before
    public void startUpdateSource() throws Exception {
        server = new UpdateServer(0, "1.0.040", 131040L, folder.newFolder("server")).start();
        System.setProperty("update.base", server.url());
    }

    @After
    public void stopUpdateSource() {
        System.clearProperty("update.base");
        server.stop();
        // The manager is one per process: later tests start with no newer version known.
        UpdateManager.latestVersion.setValue(null);
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not reached, state " + UpdateManager.getState() + " " + AppLogger.logger, condition.getAsBoolean());
    }

    /**
     * What the system's APK parser reads from the downloaded file (Robolectric's framework parser
     * cannot read APK files): this package at the served version, signed with [certificate].
     */
    private static void apkHolds(File apk, byte[] certificate) {
        PackageInfo info = new PackageInfo();
        info.packageName = "app.orchard.tv";
        info.versionName = "1.0.040";
        info.setLongVersionCode(131040L);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.signatures = new Signature[] {new Signature(certificate)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackageArchiveInfo(apk.getPath(), info);
    }

    @Test
    public void checkDownloadVetAndInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The running app is the official build: signed with the release key the APK is signed with.
        byte[] releaseKey = server.certificate();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(releaseKey)};
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);

        Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        assertTrue(UpdateManager.initialized);
        // Automatic updates off (the setting), so that the steps below run one at a time.
        UpdateManager.prefs.edit().putBoolean("auto_enabled", false).commit();

        // Version check against the stand-in: 1.0.040 is newer than the running 1.0.032.
        UpdateManager.checkNow(5);
        await(() -> "1.0.040".equals(UpdateManager.getLatestVersion()) && !UpdateManager.getChecker().running);
        assertEquals("success version=1.0.040", UpdateManager.getChecker().lastResult);
        assertTrue(UpdateManager.prefs.getLong("checked_at", 0L) > 0L);

        File staged = UpdateManager.getStagedApkFile(app);
        apkHolds(staged, releaseKey);

        // A tampered APK (its bytes cut short) is blocked as corrupt and not installed.
        byte[] good = Files.readAllBytes(server.apk().toPath());
        File tampered = folder.newFile("tampered.apk");
        Files.write(tampered.toPath(), Arrays.copyOf(good, good.length / 2));
        server.serveApk(tampered);
        UpdateManager.startFullInstall(app);
        await(() -> UpdateManager.getState() instanceof BlockedState && !UpdateManager.updateStarted);
        assertEquals(BlockReason.Corrupt, ((BlockedState) UpdateManager.getState()).reason);

        // An APK signed with another key is not an official build.
        server.serveApk(server.apk());
        apkHolds(staged, Arrays.copyOf(releaseKey, releaseKey.length - 1));
        UpdateManager.startFullInstall(app);
        await(() -> UpdateManager.getState() instanceof BlockedState && !UpdateManager.updateStarted);
        assertEquals(BlockReason.NotOfficial, ((BlockedState) UpdateManager.getState()).reason);
        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        assertTrue(installer.getAllSessions().isEmpty());

        // The intact, official, newer APK goes into an installer session; the installer takes
        // it (Robolectric's installer answers the commit at once) and the update is over.
        apkHolds(staged, releaseKey);
        UpdateManager.startFullInstall(app);
        await(() -> UpdateManager.getState() == ParseResult.INSTANCE && !UpdateManager.updateStarted);
        List<PackageInstaller.SessionInfo> sessions = installer.getAllSessions();
        assertEquals(1, sessions.size());
        assertEquals(app.getPackageName(), sessions.get(0).getAppPackageName());
        assertTrue(AppLogger.logger.toString().contains("session " + sessions.get(0).getSessionId() + " installed"));
        assertNull(UpdateManager.pendingSession);
        assertTrue(server.log.contains("GET /apk/1.0.040.apk 200"));

        // The page's install pressed while the auto-update downloads the same version waits for it:
        // one download, not two into the same file.
        UpdateManager.setAutoReadyVersion(null);
        server.log.clear();
        UpdateManager.prefs.edit().putBoolean("auto_enabled", true).commit();
        UpdateManager.maybeAutoUpdate();
        UpdateManager.startFullInstall(app);
        await(() -> "1.0.040".equals(UpdateManager.autoReadyVersion.getValue()) && !UpdateManager.updateStarted);
        UpdateManager.prefs.edit().putBoolean("auto_enabled", false).commit();
        assertEquals(1, server.log.stream().filter("GET /apk/1.0.040.apk 200"::equals).count());
        assertEquals("1.0.040", UpdateManager.pendingVersion); // handed to the guard's install
        UpdateManager.pendingVersion = null;
    }
}
