/*
 * MainActivity's content: the home screen (HomeScreenKt.HomeScreen) on the activity's view model,
 * with what the screen asks the activity to do: open a tile's app (or a TV input's picture), open
 * an intent, show an app's info or uninstall it, and start the idle wallpaper (the screensaver of
 * the home screen). BACK on the plain grid is the screen's own (null). Under the grid, the
 * activation's status line (MainActivity.statusText) when there is one; OK on it, while the device
 * is not activated, imports a licence file (MainActivity.importLicence).
 * MainActivity.onCreate sets it as its content after making the view model. While the parental
 * rules lock the TV (the guard and ScreenBlocker bring this activity forward as the lock screen),
 * it shows app.ui.PolicyLockScreen instead, until the parent PIN is typed. While the parent centre
 * is open (the control centre opens it), it shows that (app.ui.PolicyParentCenter) first.
 */
package app.orchard.tv;

import android.content.Intent;
import android.media.tv.TvContract;
import android.net.Uri;
import android.provider.Settings;

import app.apps.AppEntry;
import app.function.Callback0;
import app.function.Callback1;
import app.function.Callback2;
import app.home.HomeViewModel;
import app.wallpaper.HomeScreenKt;

public final class HomeScreenContent implements Callback2 {
    private final MainActivity activity;

    public HomeScreenContent(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // While open, the parent centre; while the rules lock the TV, the lock screen; else the grid.
        if (app.ui.ParentCenterScreen.showsParentCenter((androidx.compose.runtime.Composer) composer)
                || app.ui.PolicyLockScreenKt.showsLockScreen((androidx.compose.runtime.Composer) composer)) {
            return kotlin.Unit.INSTANCE;
        }
        HomeViewModel vm = activity.getViewModel();
        Callback2 onLaunch = (entry, index) -> {
            activity.openIntent(launchIntent((AppEntry) entry));
            return kotlin.Unit.INSTANCE;
        };
        Callback1 onOpen = intent -> {
            activity.openIntent((Intent) intent);
            return kotlin.Unit.INSTANCE;
        };
        Callback1 onAppInfo = entry -> {
            activity.openIntent(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri((AppEntry) entry)));
            return kotlin.Unit.INSTANCE;
        };
        Callback1 onUninstall = entry -> {
            activity.openIntent(new Intent(Intent.ACTION_DELETE, packageUri((AppEntry) entry)));
            return kotlin.Unit.INSTANCE;
        };
        Callback0 onStartScreensaver = () -> {
            vm.idleState.setValue(true);
            return kotlin.Unit.INSTANCE;
        };
        HomeScreenKt.HomeScreen(vm, onLaunch, onOpen, onAppInfo, onUninstall, onStartScreensaver, null,
                (androidx.compose.runtime.Composer) composer, 0);
        // The activation / licence outcome the home package writes (statusText), a line under the
        // grid; while the device is not activated (launchPackageDirect), OK on it imports a licence.
        String status = activity.statusText.getValue();
        ((androidx.compose.runtime.Composer) composer).startReplaceGroup(status == null ? 0 : 1);
        if (status != null) {
            app.wallpaper.HomeWidgetsKt.actionRow("home:status", status, null, () -> {
                if (!activity.launchPackageDirect.getValue()) {
                    activity.importLicence();
                }
                return kotlin.Unit.INSTANCE;
            }, null);
        }
        ((androidx.compose.runtime.Composer) composer).endReplaceGroup();
        // The storage permission came for an import (keepAwake): the picker opens.
        app.compose.state.ComposeHelpers.launchedEffect((androidx.compose.runtime.Composer) composer,
                activity.keepAwake.getValue(), (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
                    if (activity.keepAwake.getValue()) {
                        activity.keepAwake.setValue(false);
                        activity.launch(activity.licencePicker);
                    }
                    return kotlin.Unit.INSTANCE;
                });
        return kotlin.Unit.INSTANCE;
    }

    /** A tile's app (its activity), or for a TV input's tile the input's picture. */
    static Intent launchIntent(AppEntry entry) {
        if (entry.channel != null) {
            return new Intent(Intent.ACTION_VIEW, TvContract.buildChannelUriForPassthroughInput(entry.channel.id));
        }
        return new Intent(Intent.ACTION_MAIN).addCategory(entry.leanback ? Intent.CATEGORY_LEANBACK_LAUNCHER
                : Intent.CATEGORY_LAUNCHER).setComponent(entry.component);
    }

    private static Uri packageUri(AppEntry entry) {
        return Uri.fromParts("package", entry.packageName, null);
    }
}
