/*
 * Coroutine body with seven behaviours selected by kind. f builds a fresh instance through i and
 * runs l with f3.n_2.a, and l does the work. Kind 0 lists apps and attaches icons, kind 1
 * refreshes OdexState, and kinds 2 and 5 return the current screensaver mode. Kinds 3 and 4 return
 * that mode with quiz appended, and any other kind deletes a stale cached APK. Each branch of l
 * first passes its incoming result to Y_2.Y.
 */
package app.policy;

import android.content.Context;
import android.graphics.Bitmap;
import app.listing.AppListing;
import app.packages.InstalledAppsReader;
import app.policy3.Y_2;
import app.update.OdexState;
import app.update.UpdateManager;
import app.wallpaper.media.ControlServer;

import java.io.File;
import java.util.ArrayList;

public final class AppLoadContinuation extends m3.i_2 implements u3.e_2 {
    public final Context context;
    /**
     * Values 0 to 5 pick their own branch. i turns any other value into 6, which takes the default
     * branch.
     */
    public final int kind;

    public AppLoadContinuation(Context context, k3.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F3.B_2 coroutineScope = (F3.B_2) obj;
        k3.c_2 continuation = (k3.c_2) obj2;
        switch (this.kind) {
            case 0:
                return ((AppLoadContinuation) i(coroutineScope, continuation)).l(f3.n_2.a);
            // Kind 1 and the default kind ignore what l returns and always yield f3.n_2.a.
            case 1: {
                AppLoadContinuation next = (AppLoadContinuation) i(coroutineScope, continuation);
                f3.n_2 unit = f3.n_2.a;
                next.l(unit);
                return unit;
            }
            case 2:
                return ((AppLoadContinuation) i(coroutineScope, continuation)).l(f3.n_2.a);
            case 3:
                return ((AppLoadContinuation) i(coroutineScope, continuation)).l(f3.n_2.a);
            case 4:
                return ((AppLoadContinuation) i(coroutineScope, continuation)).l(f3.n_2.a);
            case 5:
                return ((AppLoadContinuation) i(coroutineScope, continuation)).l(f3.n_2.a);
            default: {
                AppLoadContinuation next = (AppLoadContinuation) i(coroutineScope, continuation);
                f3.n_2 unit = f3.n_2.a;
                next.l(unit);
                return unit;
            }
        }
    }

    @Override
    public final k3.c_2 i(Object obj, k3.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new AppLoadContinuation(this.context, continuation, 0);
            case 1:
                return new AppLoadContinuation(this.context, continuation, 1);
            case 2:
                return new AppLoadContinuation(this.context, continuation, 2);
            case 3:
                return new AppLoadContinuation(this.context, continuation, 3);
            case 4:
                return new AppLoadContinuation(this.context, continuation, 4);
            case 5:
                return new AppLoadContinuation(this.context, continuation, 5);
            default:
                return new AppLoadContinuation(this.context, continuation, 6);
        }
    }

    @Override
    public final Object l(Object result) {
        f3.n_2 unit = f3.n_2.a;
        Context context = this.context;
        switch (this.kind) {
            case 0: {
                app.policy3.Y_2.Y(result);
                ArrayList apps = InstalledAppsReader.listApps(context);
                ArrayList withIcons = new ArrayList<>(g3.p_2.e0(apps, 10));
                int size = apps.size();
                int index = 0;
                while (index < size) {
                    Object item = apps.get(index);
                    index++;
                    InstalledApp app = (InstalledApp) item;
                    Object iconResult;
                    // A null bitmap gives a null icon, and a Throwable from loadIcon is caught
                    // here. One failing icon therefore never drops its app or ends the loop.
                    try {
                        Bitmap bitmap = AppListing.loadIcon(context, app.packageName);
                        if (bitmap != null) {
                            iconResult = new W.h_2(bitmap);
                        } else {
                            iconResult = null;
                        }
                    } catch (Throwable th) {
                        iconResult = Y_2.o(th);
                    }
                    if (iconResult instanceof f3.i_2) {
                        iconResult = null;
                    }
                    W.h_2 icon = (W.h_2) iconResult;
                    // Each entry is rebuilt with the same package, label and stamp plus the icon,
                    // keeping the order of listApps.
                    withIcons.add(new InstalledApp(app.packageName, app.label, app.stamp, icon));
                }
                return withIcons;
            }
            case 1: {
                app.policy3.Y_2.Y(result);
                D.n0_2 odexState = OdexState.state;
                OdexState.refresh(context);
                return unit;
            }
            case 2:
                app.policy3.Y_2.Y(result);
                // The mode is returned as is, null included.
                return ControlServer.screensaverModes.getScreensaverMode(context);
            case 3: {
                app.policy3.Y_2.Y(result);
                String mode = ControlServer.screensaverModes.getScreensaverMode(context);
                // Null stays null; otherwise the literal quiz is appended, so m becomes mquiz.
                return mode != null ? mode.concat("quiz") : null;
            }
            case 4: {
                app.policy3.Y_2.Y(result);
                String mode = ControlServer.screensaverModes.getScreensaverMode(context);
                // Same behaviour as kind 3.
                return mode != null ? mode.concat("quiz") : null;
            }
            case 5:
                app.policy3.Y_2.Y(result);
                return ControlServer.screensaverModes.getScreensaverMode(context);
            default: {
                app.policy3.Y_2.Y(result);
                UpdateManager updateManager = UpdateManager.INSTANCE;
                File cacheFile = UpdateManager.apkCacheFile(context);
                File staleFile = null;
                // The cached file is removed once it is older than an hour.
                if (System.currentTimeMillis() - cacheFile.lastModified() > 3600000L) {
                    staleFile = cacheFile;
                }
                // A missing cache file reports lastModified 0, so it always counts as stale and
                // delete simply returns false. The result of delete is not checked either way.
                if (staleFile != null) {
                    staleFile.delete();
                }
                return unit;
            }
        }
    }
}
