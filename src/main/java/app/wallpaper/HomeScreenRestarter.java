/*
 * Restart block of HomeScreenKt.HomeScreen: composes the screen again with the arguments it was
 * called with (the caller's changed flags, forced).
 * Goes to src/main/java/app/wallpaper/ with HomeScreenKt.
 */
package app.wallpaper;

import app.function.Callback0;
import app.function.Callback1;
import app.function.Callback2;
import app.home.HomeViewModel;

public final class HomeScreenRestarter implements Callback2 {
    private final HomeViewModel vm;
    private final Callback2 onLaunch;
    private final Callback1 onOpen;
    private final Callback1 onAppInfo;
    private final Callback1 onUninstall;
    private final Callback0 onStartScreensaver;
    private final Callback0 onBack;
    private final int changed;

    public HomeScreenRestarter(HomeViewModel vm, Callback2 onLaunch, Callback1 onOpen, Callback1 onAppInfo,
            Callback1 onUninstall, Callback0 onStartScreensaver, Callback0 onBack, int changed) {
        this.vm = vm;
        this.onLaunch = onLaunch;
        this.onOpen = onOpen;
        this.onAppInfo = onAppInfo;
        this.onUninstall = onUninstall;
        this.onStartScreensaver = onStartScreensaver;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        HomeScreenKt.HomeScreen(vm, onLaunch, onOpen, onAppInfo, onUninstall, onStartScreensaver, onBack,
                (androidx.compose.runtime.Composer) composer,
                app.compose.state.ComposeHelpers.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
