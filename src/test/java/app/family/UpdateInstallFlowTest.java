/*
 * The app's self-update panel from the home screen: MainActivity (HOME), control centre, OK on its
 * update row opens the Update page (the update panel, DownloadPanelContent 0). Its main button has
 * the first focus; on an online TV OK on it asks for the install permission (UpdatePermissionAction
 * 0): UpdateManager moves to PermissionState and the system's "install unknown apps" page for this
 * app opens. Back from that page (the panel's resume check, UpdateLifecycleObserver 0 registered
 * by ScopedLambdaAction 1), with the permission now granted, the staged APK is installed: here it is
 * not a package, so the update ends Blocked for its download. BACK leaves the page for the centre's
 * first page.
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class UpdateInstallFlowTest {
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
