/*
 * The app's self-update install steps. The main button of the update row while the install
 * permission is missing (UpdatePermissionAction case 0, and ConfirmBlockAction, which runs it):
 * UpdateManager moves to PermissionState and the system's "install unknown apps" page for this app
 * opens; on a TV without that page the update is marked Blocked instead. Back from that page
 * (UpdateLifecycleObserver case 0, on resume), with the permission now granted, the staged APK is
 * installed: here it is not a package, so the update ends Blocked for its download.
 */
package app.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import app.update.BlockReason;
import app.update.BlockedState;
import app.update.PermissionState;
import app.update.UpdateManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class UpdateInstallFlowTest {
    @Test
    public void askingForTheInstallPermissionOpensTheSystemPageOrBlocksTheUpdate() {
        Application app = RuntimeEnvironment.getApplication();

        // No settings app answers: the update is blocked.
        new UpdatePermissionAction(false, true, app, 0).b();
        assertEquals(new BlockedState(BlockReason.Blocked), UpdateManager.getState());
        assertNull(shadowOf(app).getNextStartedActivity());

        // With the system page present, the same button (through ConfirmBlockAction) opens it.
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName page = new ComponentName("com.android.settings", "com.android.settings.UnknownSources");
        pm.addActivityIfNotPresent(page);
        IntentFilter filter = new IntentFilter(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        filter.addDataScheme("package");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(page, filter);

        new ConfirmBlockAction(null, app, true).b();
        assertEquals(PermissionState.INSTANCE, UpdateManager.getState());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, opened.getAction());
        assertEquals("package:" + app.getPackageName(), opened.getDataString());
    }

    @Test
    public void resumingWithThePermissionGrantedInstallsTheStagedApk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UpdateManager.setState(PermissionState.INSTANCE);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        File staged = UpdateManager.getStagedApkFile(app);
        try (FileOutputStream out = new FileOutputStream(staged)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        D.n0_2<Boolean> needsPermission = new D.n0_2<>(true);

        new UpdateLifecycleObserver(app, 0, needsPermission).d(null, androidx.lifecycle.n_2.ON_RESUME);

        assertEquals(Boolean.FALSE, needsPermission.getValue());
        long until = System.currentTimeMillis() + 5_000L;
        while (!(UpdateManager.getState() instanceof BlockedState) && System.currentTimeMillis() < until) {
            Thread.sleep(20L);
        }
        assertTrue(UpdateManager.getState() instanceof BlockedState);
        assertEquals(BlockReason.Download, ((BlockedState) UpdateManager.getState()).reason);
    }
}
