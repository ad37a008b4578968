/*
 * Runs one of six short startup steps on MainActivity, chosen by mode. Modes 0 to 3 only set
 * launchPackageDirect and currentVolume. Mode 4 runs a one-time check of OdexState and publishes
 * compiledState, and any other mode attaches the activity to the shared ControlServer. invoke
 * makes a fresh instance through create and runs invokeSuspend on it with Unit, so the original
 * object serves only as a template.
 */
package app.home;

import android.os.Build;

import app.diagnostics.AppLogger;
import app.orchard.tv.MainActivity;
import app.update.OdexState;
import app.wallpaper.media.ControlServer;

import kotlinx.coroutines.CoroutineScope;

import app.policy3.Y_2;

import f3.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class StartupTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Values above 4 behave like 5: create maps them to 5, and invokeSuspend sends them to the
     * default branch.
     */
    public final int mode;
    public final MainActivity activity;

    public StartupTaskCoroutine(MainActivity mainActivity, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.mode) {
            case 0:
                return ((StartupTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
            case 1:
                return ((StartupTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
            case 2:
                return ((StartupTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
            case 3:
                return ((StartupTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
            case 4:
                return ((StartupTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
            default:
                return ((StartupTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
        }
    }

    /**
     * The first argument is ignored; only the activity and the mode carry over to the new
     * instance.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new StartupTaskCoroutine(this.activity, continuation, 0);
            case 1:
                return new StartupTaskCoroutine(this.activity, continuation, 1);
            case 2:
                return new StartupTaskCoroutine(this.activity, continuation, 2);
            case 3:
                return new StartupTaskCoroutine(this.activity, continuation, 3);
            case 4:
                return new StartupTaskCoroutine(this.activity, continuation, 4);
            default:
                return new StartupTaskCoroutine(this.activity, continuation, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        MainActivity mainActivity = this.activity;
        Unit unit = Unit.a;
        switch (this.mode) {
            case 0:
                Y_2.Y(value);
                mainActivity.currentVolume.setValue(Boolean.TRUE);
                return unit;
            case 1:
                Y_2.Y(value);
                // Modes 1 and 2 have identical bodies. Mode 3 differs from them only by leaving
                // launchPackageDirect untouched.
                mainActivity.launchPackageDirect.setValue(Boolean.TRUE);
                mainActivity.currentVolume.setValue(Boolean.FALSE);
                return unit;
            case 2:
                Y_2.Y(value);
                mainActivity.launchPackageDirect.setValue(Boolean.TRUE);
                mainActivity.currentVolume.setValue(Boolean.FALSE);
                return unit;
            case 3:
                Y_2.Y(value);
                mainActivity.currentVolume.setValue(Boolean.FALSE);
                return unit;
            case 4:
                Y_2.Y(value);
                // checked is static and is set before any probe runs. The check therefore happens
                // at most once, even if this step starts again or a probe throws.
                if (!OdexState.checked) {
                    OdexState.checked = true;
                    OdexState.context = mainActivity.getApplicationContext();
                    boolean hasOdex = OdexState.hasOdex(mainActivity);
                    boolean hasProfile = OdexState.hasProfile(mainActivity);
                    // The log line is written when either file exists, although needsCompile also
                    // depends on the API level and on the profile.
                    if (hasOdex || hasProfile) {
                        StringBuilder sb = new StringBuilder("self compile: uncompiled (odex ");
                        Long odexSize = OdexState.odexSize(mainActivity);
                        // Integer division means a size of 5000 logs as 4 KB, and a null size
                        // appends the text null.
                        sb.append(odexSize != null ? Long.valueOf(odexSize.longValue() / 1024) : null);
                        sb.append(" KB)");
                        AppLogger.log(sb.toString());
                    }
                    boolean isApi31OrNewer = Build.VERSION.SDK_INT >= 31;
                    // compiledState becomes true only with an odex, no profile and an API level
                    // below 31. For example, API 30 with an odex and no profile gives true, while
                    // any device on API 31 or newer gives false.
                    boolean needsCompile = hasOdex && !isApi31OrNewer && !hasProfile;
                    OdexState.compiledState.setValue(needsCompile);
                }
                return unit;
            default:
                Y_2.Y(value);
                ControlServer.instance.attach(mainActivity);
                return unit;
        }
    }
}
