/*
 * Runs as an accessibility service on TVs and keeps the app's own Home activity in front. It
 * watches window changes, key presses and usage stats, decides when a stock launcher or a
 * disallowed app has come up, and brings the app's Home back through takeOverHome and
 * launchAerial. updateServiceFlags turns key filtering on or off from screen state, attached mice,
 * the default Home and the device profile, and onKeyEvent then handles Home, HDMI-source Home and
 * volume presses. reloadLaunchers builds homeActivities, which nearly every check consults, so it
 * must run before those checks mean anything. Most timing lives on one main-looper handler, and
 * many decisions differ in the first 180 seconds after boot, within 15 seconds of the screen
 * lighting, and while the user is still locked.
 */
package app.orchard.tv.guard;

import host.CanvasWrapper;

import watch.ActionBack;
import watch.ActionNext;
import watch.ActionPrevious;
import watch.ActionSettings;
import watch.ActionSkip;
import watch.ActionStart;
import watch.ButtonDefaults;
import watch.CecTarget;
import app.guard.ContinuationTask;
import watch.DeviceProfileInfo;
import watch.EnabledRule;
import app.guard.GuardStatus;
import watch.GuardTask;
import watch.PackagePolicy;
import app.guard.RevivalState;
import watch.RunState;
import app.guard.SettingsObserver;
import watch.ShortcutSource;
import watch.UsageRecord;

import app.policy.MutableStateHolder;
import app.policy.PolicyBall;
import app.policy.PolicyCloudInit;
import app.policy.PolicyMode;

import allowance.AllowanceState;

import D3.p_2;

import app.diagnostics.AppLogger;
import app.diagnostics.DeviceStateHelper;
import app.diagnostics.ScreenOffHelper;
import diagnostics.StartupCheck;

import app.settings.AppSettings;

import F3.E_2;
import F3.o0_2;
import F3.v0_2;
import F3.x0_2;

import K3.c_2;
import K3.o_2;

import androidx.core.content.ContextCompat;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.PendingIntent;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.hardware.input.InputManager;
import android.media.AudioManager;
import android.media.tv.TvInputManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.dreams.DreamService;
import android.util.Log;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import app.orchard.tv.MainActivity;
import app.orchard.tv.dream.AerialDream;

import app.policy3.Y_2;
import app.policy3.d0_2;

import app.policy3.LockReason;
import app.policy3.PolicyUiState;
import app.policy3.SessionController;

import common.DeviceNameMapper;
import common.FrontWatch;
import app.effects.SwitchProvider;

import app.device.DeviceHelper;

import f3.g_2;
import f3.i_2;
import f3.k_2;

import g3.A_2;
import g3.D_2;
import g3.n_2;
import g3.w_2;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import launch.StringResources;

import v3.j_2;

/**
 * One instance is bound per connection. onServiceConnected publishes it in activeService, and
 * onUnbind and onDestroy clear that field only if it still points here, so an older instance's
 * teardown never clears a newer one. Instance fields are read and written from the main looper,
 * where both the accessibility callbacks and the handler's posted tasks run, so none of them is
 * synchronized.
 */
public final class HomeGuardService extends AccessibilityService {
    public static volatile HomeGuardService activeService;
    /**
     * Uptime in milliseconds until which a stock launcher in front is tolerated.
     * onServiceConnected sets it to now plus max(20000, stockGraceMs) plus stockGraceMs, so a
     * profile value of 10000 gives now + 30000. It stays 0 when no grace was granted, and
     * onAccessibilityEvent and checkFront then read it as already passed.
     */
    public static volatile long stockGraceUntil;
    /**
     * Read in onAccessibilityEvent to limit "in front" notices to one per 2 seconds; this class
     * does not write it.
     */
    public static volatile long lastFrontNoticeAt;
    /**
     * Whether the app's own Home is showing. It is written outside this class and read here to
     * keep filtering off for that reason on the TV checked by isMiTv, to pick a front when no
     * window event named one, and to gate the usage-stats checks.
     */
    public static volatile boolean aerialVisible;
    public static volatile Boolean volumeFilterBroken;
    /**
     * Set to TRUE once a volume press that was passed on is never seen lifting. The same event is
     * persisted under guard_volume_lift_unseen together with the build fingerprint.
     */
    public static volatile Boolean volumeLeftToFirmware;
    public static volatile boolean wakePending;
    public static volatile boolean bootPending;
    public static volatile boolean accessibilityEventSeen;
    public static Set extraHomePackages;
    /**
     * Delays for scheduleBootChecks, which posts the same bootCheck runnable once for each, so
     * that it runs 30 and 45 seconds after the call.
     */
    public static final List bindRetryDelays = n_2.Y(new Long[]{30000L, 45000L});
    /**
     * Live-TV packages. If any of them is among the Home packages on this device, needsUsageWatch
     * keeps the usage-stats watch running.
     */
    public static final Set liveTvPackages = D_2.i0(new String[]{"com.jamdeo.tv.vod", "com.ktcp.launcher"});
    public static final List recentsActions = Y_2.A("com.dangbei.recentstask.action.SHOW_RECENTS_FOR_USER");
    /**
     * Key codes that go to the volume branch of onKeyEvent instead of the Home branch. Only 24 and
     * 25 count as a volume step there, so 164 is filtered and logged but is never stepped or
     * repeated.
     */
    public static final Set volumeKeyCodes = D_2.i0(new Integer[]{24, 25, 164});
    /**
     * Maps a key code to the event time of its last lift; every lift that reaches the volume
     * branch writes it.
     */
    public static final ConcurrentHashMap keyUpTimes = new ConcurrentHashMap<>();
    /**
     * Down time of the last first press seen in the volume branch; it stays Long.MIN_VALUE until
     * one is seen.
     */
    public static volatile long lastKeyDownTime = Long.MIN_VALUE;
    public static final List overlayHomePackages = n_2.Y(new String[]{"com.hisense.vidaaassistant", "com.jamdeo.tv.vod"});
    /**
     * reloadLaunchers drops these packages from homeActivities unless one of them is the current
     * default Home.
     */
    public static final Set blockedHomePackages = D_2.i0(new String[]{"com.tcl.tv", "com.xiaomi.mitv.tvplayer", "com.skyworth.tv",
            "com.hisilicon.tvui"});
    /**
     * reloadLaunchers always drops these packages from homeActivities, even when one of them is
     * the default Home.
     */
    public static final Set ignoredHomePackages = D_2.i0(new String[]{"com.stv.appdaemon", "com.letv.lekids"});
    /**
     * The kids check skips these packages. When one of them matches a stock-Home change, the
     * change is treated as an input switch and checked again later instead of being taken over.
     */
    public static final Set excludedFrontPackages = Y_2.V("com.tianci.tv");
    /**
     * An activity from these packages that comes up in the first 180 seconds after boot, before
     * any key has been pressed, is sent back to Home both by onAccessibilityEvent and by
     * checkFront.
     */
    public static final Set bootPlayerPackages = Y_2.V("com.yunos.tv.bluray");
    /**
     * Read by reloadLaunchers as package to list of class names. Each listed class that resolves
     * on the device is added to that package's set, but only when the package already declared a
     * Home activity.
     */
    public static final Object stockLaunchers;
    /**
     * Home activities that reloadLaunchers adds whether or not their package declares the HOME
     * category. It keeps only classes that resolve on this device, and only packages left with at
     * least one such class.
     */
    public static final Object homeActivitiesByPackage;
    /**
     * Pairs a package with one class. reloadLaunchers keeps that class even when its HOME priority
     * is negative, and leaves it out of fallbackHomes.
     */
    public static final Map homeAliases;
    /**
     * The finished map from the last reloadLaunchers, published statically. homeActivities is the
     * instance copy that this service reads.
     */
    public static volatile Map homeActivityMap;
    /**
     * Times at which the app's Home showed and was covered, written outside this class. checkFront
     * treats a cover less than 3 seconds after showing, while the Home is not resumed, as another
     * app taking over.
     */
    public static volatile long homeShownAt;
    public static volatile long homeCoveredAt;
    /**
     * Whether the boot activity named with com.mitv.tvhome resolves. onServiceConnected sets it
     * and uses it to record boundAt, and startUsageWatch uses it to keep watching during the wake
     * window.
     */
    public boolean hasMiBootActivity;
    /**
     * Volume and mute as read at the last key lift. The next volume press compares against this
     * value to see whether the firmware already moved the volume before the filter saw the key.
     */
    public g_2 lastVolumeState;
    public boolean guardReady;
    /**
     * True while the current volume press is being kept from the system. Every later event of that
     * press returns this value, and the lift clears it.
     */
    public boolean consumingVolume;
    /**
     * Captured with volumeDirection and volumeStepPending when a press is kept without the volume
     * having changed; volumeStepper is then posted 300 ms later.
     */
    public g_2 volumeAtPress;
    public int volumeDirection;
    public boolean volumeStepPending;
    /**
     * Set together with eventCountAtLeave and leaveUntil by checkFront when an app found only
     * through usage stats is left in front. leaveWatch is posted 2 seconds later, and leaveUntil
     * lies 120 seconds after that decision.
     */
    public String leftInFrontPackage;
    public boolean liftSeen;
    public long eventCountAtLeave;
    /**
     * Direction of the last volume press the firmware had already applied: +1 for up, -1 for down,
     * 0 otherwise. repeatUntil caps the self-driven repeat at 8 seconds after the press.
     */
    public int repeatDirection;
    public long leaveUntil;
    public long repeatUntil;
    public boolean eventSeen;
    /**
     * Set when a Home down completed a double press, so that the matching lift does not also take
     * over Home.
     */
    public boolean homeDoubleHandled;
    /**
     * True when the bind happened before the user unlocked. onUserUnlocked clears it first, so its
     * deferred setup runs only once.
     */
    public boolean deferredWhileLocked;
    public long lockedBindAt;
    /**
     * Screen state taken from the power manager at bind. While it is true, key filtering is
     * dropped and the fallback-Home, panel and boot-player takeovers are skipped.
     */
    public boolean screenOff;
    public TextView debugLabel;
    /**
     * Count of all accessibility events received; checkFront copies it into eventCountAtLeave.
     */
    public long eventCount;
    public long lastEventAt;
    public boolean cursorObserverRegistered;
    public long lastWakeAt;
    public String lastReason;
    public v0_2 eventsJob;
    public v0_2 stateJob;
    public boolean inputWatchRegistered;
    /**
     * Package and class of the last window-state event whose class resolves to an activity. Its h
     * is read as the package by the HDMI, CEC and foreign-front checks.
     */
    public g_2 frontComponent;
    /**
     * True when keys are filtered only for the HDMI Home handling. The volume branch of onKeyEvent
     * is then skipped, so volume keys go straight to the system.
     */
    public boolean hdmiOnlyFilter;
    /**
     * Set by any key event. Once it is set, the boot-player takeover is off, since that takeover
     * applies only while no key has been pressed since boot.
     */
    public boolean keyPressedSinceBoot;
    /**
     * Whether input devices yield a name through DeviceNameMapper. When they do, an unrecognised
     * app in front turns general key filtering off.
     */
    public boolean extraInputPresent;
    /**
     * Compared by checkFront: an unknown front within 180 seconds of this time gets the same
     * signal-source check as early boot, while 0 or an older time skips that check.
     */
    public long wokeAt;
    public String inputDeviceName;
    public boolean mouseAttached;
    /**
     * Force flag for the next frontCheck, kept with checkReason; each scheduleCheck overwrites
     * both.
     */
    public boolean checkForced;
    /**
     * Set by onCreate when its early check was made for the boot Home of that vendor package.
     * onServiceConnected then does not post its own bound-after-boot check, though it still posts
     * the boot checks.
     */
    public boolean bootCheckScheduled;
    /**
     * stockGraceActive marks a boot grace. graceEndScheduled makes sure the first stock Home page
     * seen during the grace reposts graceEnd only once.
     */
    public boolean stockGraceActive;
    public boolean graceEndScheduled;
    /**
     * State of an HDMI Home press. A down while the front package has a CEC target sets
     * hdmiHomeDown, the lift clears it, and hdmiSecondPress marks a down within 400 ms of the
     * previous HDMI lift.
     */
    public boolean hdmiHomeDown;
    public boolean hdmiSecondPress;
    public boolean hdmiLongPressed;
    public final CanvasWrapper host = new CanvasWrapper(this);
    public final c_2 scope;
    /**
     * Maps a package to its set of stock Home activity classes, rebuilt by reloadLaunchers. A
     * package key alone is enough for many checks to treat an app as a Home, while the class set
     * decides whether the exact activity is a launcher page.
     */
    public Map homeActivities;
    /**
     * Negative-priority HOME activities of other packages, as package and class pairs.
     * isFallbackHome and checkFront use it so that a .FallbackHome window is never taken as the
     * front.
     */
    public Set fallbackHomes;
    public long lastFrontCheckAt;
    /**
     * Main-looper handler. Each posted runnable is one reused instance, so removeCallbacks before
     * a repost always cancels the earlier post.
     */
    public final Handler handler;
    /**
     * Elapsed realtime at which the screen last lit. isWithinWakeWindow, canCheckByUsage and the
     * wake flag in onAccessibilityEvent compare against it.
     */
    public long screenOnAt;
    public String checkReason;
    public final GuardTask frontCheck;
    public final GuardTask graceEnd;
    public final GuardTask bootCheck;
    /**
     * Elapsed realtime at bind when the screen was lit outside the wake window. isWithinWakeWindow
     * allows 15 seconds from it.
     */
    public long boundAt;
    public final ActionNext usageWatch;
    public final k_2 workerThread;
    public final k_2 deviceQuirks;
    public boolean firstCheck;
    public final GuardTask screenOnCheck;
    public long lastHomeAt;
    public final ActionNext leaveWatch;
    public final k_2 dropDefaultFlag;
    public final GuardTask legacyCheck;
    public final ActionSkip unlockReceiver;
    public final ActionNext unlockPoll;
    public final ActionSkip screenReceiver;
    public final ActionSkip dialogReceiver;
    public final GuardTask resumeCheck;
    public long lastSourceOpenAt;
    public final GuardTask inputCheck;
    public final GuardTask screenCheck;
    public final k_2 cursorObserver;
    public long lastRecheckAt;
    public final ActionNext usagePoll;
    public final k_2 screensaverObserver;
    public final k_2 adbObserver;
    public final ActionBack inputObserver;
    public final RunState inputCallback;
    public final k_2 mouseFilterWanted;
    public final ActionPrevious deviceListener;
    public final k_2 neverFilterKeys;
    public final k_2 filterWhenDefaultHome;
    public final GuardTask hdmiLongPress;
    public long lastHdmiHomeUp;
    /**
     * Down time of the last volume press passed to the system, or Long.MAX_VALUE when none is
     * waiting for its lift. With MAX_VALUE, downTime minus this value is negative, so the
     * lost-lift test cannot fire.
     */
    public long volumePassedAt;
    public final GuardTask volumeStepper;
    public final ActionNext volumeRepeat;
    public final k_2 repeatVolume;
    public final k_2 closeDialogsOnHome;
    /**
     * lastHomeUp and homeDownAt drive double-press detection and the homeRelease timer. The large
     * negative value used as "unset" makes any difference with them far exceed the 400 ms and 10 s
     * thresholds.
     */
    public long lastHomeUp;
    public long homeDownAt;
    public final GuardTask homeRelease;
    public final GuardTask homeLongPress;
    /**
     * Stamped when the vendor history broadcast was sent from openRecentApps. A stock Home page
     * that comes up within 4 seconds of it is left in front.
     */
    public long recentsOpenedAt;
    public final GuardTask pendingFlush;
    /**
     * Caches whether a package-and-class pair exists, negative answers included. Only
     * onUserUnlocked clears it, so lookups made while the user was locked are done again after
     * unlock.
     */
    public final HashMap activityCache;
    public final GuardTask delayedTask;
    public final ActionSkip packageReceiver;
    /**
     * Uptime of the last launchAerial call. Window changes within 1 second of it are taken as
     * effects of that launch.
     */
    public long lastLaunchAt;
    public final GuardTask stockHomeRecheck;
    public final k_2 miTvCheck;
    public long lastScreenOffAt;
    public long lastScreenOnAt;
    public long lastUnlockAt;

    static {
        // stockLaunchers and homeActivitiesByPackage are read by reloadLaunchers as maps from
        // package to a list of class names. Entries whose classes do not resolve on the device are
        // skipped there, so listing absent packages costs nothing.
        List list = Y_2.A("com.stv.deskplatform.ui.activity.Launcher");
        g_2 pair = new g_2("com.stv.deskplatform", list);
        List list1 = Y_2.A("com.ktcp.launcher.activity.LauncherHomeSingleTaskActivity");
        g_2 pair1 = new g_2("com.ktcp.launcher", list1);
        List list2 = Y_2.A("com.dangbei.tvlauncher.IndexActivity");
        stockLaunchers = A_2.b0(pair, pair1, new g_2("com.cos.launcher", list2));
        List list3 = Y_2.A("com.skyworth.panasonichome.MainActivity");
        g_2 pair3 = new g_2("com.skyworth.panasonichome", list3);
        List list4 = Y_2.A("com.coocaa.aigc.home.home.rootpage.HomeActivity");
        g_2 pair4 = new g_2("com.coocaa.aigc.home", list4);
        List list5 = Y_2.A("com.coocaa.homepage.vast.HomePageActivity");
        g_2 pair5 = new g_2("com.tianci.movieplatform", list5);
        List list6 = Y_2.A("com.mylejia.launcher.activity.DesktopActivity");
        g_2 pair6 = new g_2("com.mylejia.launcher", list6);
        List list7 = Y_2.A("com.tcl.cyberui.MainActivity");
        g_2 pair7 = new g_2("com.tcl.cyberui", list7);
        List list8 = Y_2.A("com.ju.main.launcher.LauncherActivity");
        g_2 pair8 = new g_2("com.jamdeo.tv.vod", list8);
        List list9 = Y_2.A("com.xiaomi.eetv.litehome.Launcher");
        g_2 pair9 = new g_2("com.xiaomi.eetv.litehome", list9);
        List list10 = Y_2.A("com.mitv.tvhome.atv.app.PatchWallActivity");
        homeActivitiesByPackage = A_2.b0(pair3, pair4, pair5, pair6, pair7, pair8, pair9,
                new g_2("com.mitv.tvhome.atv", list10));
        // The one alias: this class survives the negative-priority filter and is left out of
        // fallbackHomes.
        homeAliases = A_2.a0(new g_2("com.keylab.speech.view.vidaa", "com.ju.secondscreen.HomeActivity"));
        homeActivityMap = w_2.h;
        homeShownAt = -4611686018427387904L;
        homeCoveredAt = -4611686018427387904L;
    }

    public HomeGuardService() {
        // scope is built once per instance from a fresh job. onServiceConnected launches eventsJob
        // and stateJob in it, and onDestroy cancels both.
        x0_2 job = E_2.b();
        scope = E_2.a(d0_2.M(job, o_2.a.m));
        homeActivities = w_2.h;
        fallbackHomes = g3.x_2.h;
        // -4611686018427387904L marks a time that has not happened yet
        lastFrontCheckAt = -4611686018427387904L;
        handler = new Handler(Looper.getMainLooper());
        screenOnAt = -4611686018427387904L;
        checkReason = "";
        // Every runnable, receiver and observer is created once and kept in a final field. Later
        // removeCallbacks, unregisterReceiver and unregisterContentObserver calls therefore refer
        // to the very object that was posted or registered.
        frontCheck = new GuardTask(this, 14);
        graceEnd = new GuardTask(this, 3);
        bootCheck = new GuardTask(this, 9);
        boundAt = -4611686018427387904L;
        usageWatch = new ActionNext(this, 0);
        workerThread = d0_2.D(new SwitchProvider(4));
        deviceQuirks = d0_2.D(new ButtonDefaults(this, 3));
        firstCheck = true;
        screenOnCheck = new GuardTask(this, 10);
        lastHomeAt = -4611686018427387904L;
        leaveWatch = new ActionNext(this, 3);
        dropDefaultFlag = d0_2.D(new ButtonDefaults(this, 4));
        legacyCheck = new GuardTask(this, 11);
        unlockReceiver = new ActionSkip(this, 3);
        unlockPoll = new ActionNext(this, 2);
        screenReceiver = new ActionSkip(this, 2);
        dialogReceiver = new ActionSkip(this, 0);
        resumeCheck = new GuardTask(this, 12);
        lastSourceOpenAt = -4611686018427387904L;
        inputCheck = new GuardTask(this, 13);
        screenCheck = new GuardTask(this, 15);
        cursorObserver = d0_2.D(new ButtonDefaults(this, 5));
        lastRecheckAt = -4611686018427387904L;
        usagePoll = new ActionNext(this, 1);
        screensaverObserver = d0_2.D(new ButtonDefaults(this, 6));
        adbObserver = d0_2.D(new ButtonDefaults(this, 7));
        inputObserver = new ActionBack(this, handler, 0);
        inputCallback = new RunState(this);
        mouseFilterWanted = d0_2.D(new ButtonDefaults(this, 8));
        deviceListener = new ActionPrevious(this);
        neverFilterKeys = d0_2.D(new ButtonDefaults(this, 9));
        filterWhenDefaultHome = d0_2.D(new ButtonDefaults(this, 10));
        hdmiLongPress = new GuardTask(this, 1);
        lastHdmiHomeUp = -4611686018427387904L;
        volumePassedAt = Long.MAX_VALUE;
        volumeStepper = new GuardTask(this, 2);
        volumeRepeat = new ActionNext(this, 4);
        repeatVolume = d0_2.D(new ButtonDefaults(this, 0));
        closeDialogsOnHome = d0_2.D(new ButtonDefaults(this, 1));
        lastHomeUp = -4611686018427387904L;
        homeDownAt = -4611686018427387904L;
        homeRelease = new GuardTask(this, 4);
        homeLongPress = new GuardTask(this, 5);
        recentsOpenedAt = -4611686018427387904L;
        pendingFlush = new GuardTask(this, 6);
        activityCache = new HashMap<>();
        delayedTask = new GuardTask(this, 7);
        packageReceiver = new ActionSkip(this, 1);
        this.lastLaunchAt = -4611686018427387904L;
        stockHomeRecheck = new GuardTask(this, 8);
        miTvCheck = d0_2.D(new ButtonDefaults(this, 2));
        lastScreenOffAt = -4611686018427387904L;
        lastScreenOnAt = -4611686018427387904L;
        lastUnlockAt = -4611686018427387904L;
    }

    /**
     * Returns true when getPackageInfo returns normally. A missing package throws, the throwable
     * goes through Y_2.o, and a result that is an i_2 makes the answer false.
     */
    public static final boolean isPackageInstalled(HomeGuardService service, String packageName) {
        Object packageInfo;
        try {
            packageInfo = service.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Throwable e1) {
            packageInfo = Y_2.o(e1);
        }
        return !(packageInfo instanceof i_2);
    }

    /**
     * flags is a bit set: bit 1 forces wokeUp to false, and bit 2 turns off reopenBoot, which is
     * otherwise true. So flags 3 launches with both false, flags 1 keeps reopenBoot true for the
     * stock-over-boot-source cases, and flags 2 keeps the caller's wokeUp with reopenBoot false.
     * Nothing happens while the user is locked, while the screen is off, or in quick standby. A
     * policy lock adds a media pause and delays the launch.
     */
    public static void takeOverHome(HomeGuardService service, boolean wokeUp, int flags) {
        if ((flags & 1) != 0) {
            wokeUp = false;
        }
        boolean reopenBoot;
        if ((flags & 2) != 0) {
            reopenBoot = false;
        } else {
            reopenBoot = true;
        }
        Handler handler = service.handler;
        if (RevivalState.isUnlocked(service)) {
            PowerManager manager = ContextCompat.getSystemService(service, PowerManager.class);
            if (manager != null && !manager.isInteractive()) {
                Log.i("AerialGuard", "screen off; leaving Home to the screen-on check");
                return;
            }
            // If reading tv_power_mode throws, the i_2 result becomes null, the comparison with
            // QUICK fails, and the launch goes ahead.
            Object string;
            try {
                string = Settings.Global.getString(service.getContentResolver(), "tv_power_mode");
            } catch (Throwable e1) {
                string = Y_2.o(e1);
            }
            if (j_2.a(string instanceof i_2 ? null : string, "QUICK")) {
                Log.i("AerialGuard", "quick standby; leaving Home alone");
            } else {
                Object o;
                // The policy lock reason is read from PolicyStore. A failure reads as not locked
                // and takes the direct launch.
                try {
                    o = ((PolicyUiState) PolicyMode.state.getValue()).lockReason == LockReason.NONE ? false : true;
                } catch (Throwable e1) {
                    o = Y_2.o(e1);
                }
                Boolean b = Boolean.FALSE;
                if (!(Boolean) (o instanceof i_2 ? b : o)) {
                    launchAerial(service, wokeUp, reopenBoot);
                } else {
                    // a policy lock is on: pause playback first, then bring Aerial up
                    service.pauseMedia();
                    // Order on the main handler: the pause key goes out now, GuardTask 0 runs at
                    // 600 ms and the launch at 850 ms. The copies exist because wokeUp and
                    // reopenBoot are reassigned above, and a lambda can capture only effectively
                    // final locals.
                    handler.postDelayed(new GuardTask(service, 0), 600L);
                    boolean wokeCopy = wokeUp;
                    boolean reopenCopy = reopenBoot;
                    handler.postDelayed(() -> launchAerial(service, wokeCopy, reopenCopy), 850L);
                }
            }
        }
    }

    /**
     * lastLaunchAt is stamped before anything can fail. The one-second windows in
     * onAccessibilityEvent and checkFront therefore treat the stock Home flicker after this call
     * as expected even when the launch fails. The labelled blocks send any throwable to one
     * warning at the end: failed collects it, and done skips straight past the fallback.
     */
    public static final void launchAerial(HomeGuardService service, boolean wokeUp, boolean reopenBoot) {
        service.lastLaunchAt = SystemClock.uptimeMillis();
        Object result;
        done: {
            Throwable e1;
            failed: {
                Intent intent;
                int sdkInt;
                try {
                    // The Home intent from StringResources carries whether the screen just woke
                    // and whether the boot source should be opened again.
                    intent = StringResources.homeIntent(service).putExtra("app.orchard.tv.WOKE", wokeUp)
                            .putExtra("app.orchard.tv.REOPEN_BOOT", reopenBoot);
                    sdkInt = Build.VERSION.SDK_INT;
                } catch (Throwable e2) {
                    e1 = e2;
                    break failed;
                }
                result = f3.n_2.a;
                int flags = 0;
                // up to API 27 a PendingIntent gets past background start limits; otherwise start directly
                if (sdkInt <= 27) {
                    // On API 23 to 27 the flag 67108864 is added to the PendingIntent flags, while
                    // API 22 and below use 0x10000000 alone. Request code 933 keeps this
                    // PendingIntent distinct.
                    if (sdkInt >= 23) {
                        flags = 67108864;
                    }
                    int pendingFlags = 0x10000000 | flags;
                    Object o;
                    try {
                        PendingIntent.getActivity(service, 933, intent, pendingFlags).send();
                        o = result;
                    } catch (Throwable e2) {
                        try {
                            o = Y_2.o(e2);
                        } catch (Throwable e3) {
                            e1 = e3;
                            break failed;
                        }
                    }
                    try {
                        Throwable e2 = f3.j_2.a(o);
                        if (e2 != null) {
                            Log.w("AerialGuard",
                                    "bringing Aerial back through a PendingIntent failed; starting it directly", e2);
                        }
                        // flags is reused here as a sent marker: 1 when send() returned normally,
                        // 0 when it threw. On API 26, for example, a failed send logs a warning
                        // and then falls through to startActivity. Above API 27 flags stays 0, so
                        // startActivity is the only path.
                        flags = !(o instanceof i_2) ? 1 : 0;
                    } catch (Throwable e2) {
                        e1 = e2;
                        break failed;
                    }
                }
                try {
                    if (flags == 0) {
                        service.startActivity(intent);
                    }
                    break done;
                } catch (Throwable e2) {
                    e1 = e2;
                }
            }
            // Reached only by breaking out of failed. result then holds Y_2.o of the throwable,
            // and f3.j_2.a gives back the Throwable that is logged below.
            result = Y_2.o(e1);
        }
        Throwable e1 = f3.j_2.a(result);
        if (e1 != null) {
            Log.w("AerialGuard", "could not bring Aerial Home to the front", e1);
        }
    }

    /**
     * Debounces the front check. Each call overwrites checkReason and checkForced, cancels the
     * pending frontCheck and reposts it 1.5 s later. Three calls 500 ms apart therefore produce
     * one check, 1.5 s after the last call, carrying the last reason and force.
     */
    public final void scheduleCheck(String reason, boolean force) {
        checkReason = reason;
        checkForced = force;
        Handler handler = this.handler;
        GuardTask check = this.frontCheck;
        handler.removeCallbacks(check);
        handler.postDelayed(check, 1500L);
    }

    /**
     * Recomputes whether this service asks for key events. It returns quietly when no service info
     * is available yet, and calls setServiceInfo only when the computed flags differ from the
     * current ones.
     */
    public final void updateServiceFlags() {
        AccessibilityServiceInfo serviceInfo = getServiceInfo();
        if (serviceInfo != null) {
            boolean visible = aerialVisible;
            // On the TV checked by isMiTv, the app's Home being shown is not by itself a reason to
            // filter.
            int aerialShown = visible && !isMiTv() ? 1 : 0;
            int profileFilter = RevivalState.isUnlocked(this) && DeviceHelper.loadDeviceProfile(this).getFirst().filterHomeAlways ? 1 : 0;
            boolean inputPresent = this.extraInputPresent;
            int foreignFront;
            // A foreign front is a package that is neither this app nor a Home package, found
            // while an extra input device is present and the app's Home is hidden. Its presence
            // turns general filtering off.
            if (inputPresent && !aerialVisible) {
                g_2 front = this.frontComponent;
                String packageName;
                if (front != null) {
                    packageName = (String) front.h;
                } else {
                    packageName = null;
                }
                if (packageName != null && !packageName.equals(getPackageName()) && !homeActivities.containsKey(packageName)) {
                    foreignFront = 1;
                } else {
                    foreignFront = 0;
                }
            } else {
                foreignFront = 0;
            }
            int mouseFilter;
            // With a physical mouse attached and either mouseFilterWanted or
            // GuardStatus.mouseFilterAllowed true, both general and HDMI filtering are turned off.
            if (mouseAttached && ((Boolean) mouseFilterWanted.getValue() || GuardStatus.mouseFilterAllowed(this))) {
                mouseFilter = 1;
            } else {
                mouseFilter = 0;
            }
            // The 10-second window after a Home down matches the homeRelease timer posted in
            // onKeyEvent.
            int homeJustPressed = SystemClock.uptimeMillis() - homeDownAt < 10000L ? 1 : 0;
            int filterAll;
            // General filtering needs all of the following: neverFilterKeys off, screen on, no
            // foreign front, no mouse case, at least one reason (API 30 or below, the app's Home
            // shown, profile filtering, or a Home press in the last 10 s), and either another
            // package as default Home or filterWhenDefaultHome. For example, on API 33 with the
            // Home hidden, no profile filter and no recent Home press, filterAll is 0.
            if (!(Boolean) neverFilterKeys.getValue() && !screenOff && foreignFront == 0 && mouseFilter == 0
                    && (Build.VERSION.SDK_INT <= 30 || aerialShown != 0 || profileFilter != 0 || homeJustPressed != 0)
                    && (!j_2.a(defaultHomePackage(), getPackageName()) || (Boolean) filterWhenDefaultHome.getValue())) {
                filterAll = 1;
            } else {
                filterAll = 0;
            }
            int filterHdmi;
            if (!screenOff && mouseFilter == 0) {
                g_2 front = this.frontComponent;
                // HDMI filtering is requested whenever the screen is on and the front package has
                // a CEC target, so HDMI Home presses can be caught even when general filtering is
                // off.
                if (DeviceProfileInfo.INSTANCE.cecTarget(this, front != null ? (String) front.h : null) != null) {
                    filterHdmi = 1;
                } else {
                    filterHdmi = 0;
                }
            } else {
                filterHdmi = 0;
            }
            // Tells onKeyEvent that keys arrive only for the HDMI case, so that method leaves
            // volume keys alone.
            hdmiOnlyFilter = filterHdmi != 0 && filterAll == 0;
            // 0x20 is FLAG_REQUEST_FILTER_KEY_EVENTS
            int flags;
            if (filterAll == 0 && filterHdmi == 0) {
                flags = serviceInfo.flags & ~0x20;
            } else {
                flags = serviceInfo.flags | 0x20;
            }
            // The profile's noKeyFilter overrides both decisions and clears the request after it
            // was computed; dropDefaultFlag likewise clears bit 1.
            if (RevivalState.isUnlocked(this) && DeviceHelper.loadDeviceProfile(this).getFirst().neverFilterKeys) {
                flags &= ~0x20;
            }
            if ((Boolean) dropDefaultFlag.getValue()) {
                flags &= ~1;
            }
            // Writing only on a change keeps the frequent callers, which include every window
            // change of a Home package, from reapplying identical info.
            if (flags != serviceInfo.flags) {
                serviceInfo.flags = flags;
                setServiceInfo(serviceInfo);
                Log.i("AerialGuard", (flags & 0x20) != 0 ? "filtering keys" : "stopped filtering keys");
                return;
            }
        }
    }

    /**
     * Walks usage events from now minus windowMs to now and returns the last resume as a
     * UsageRecord. paused is set when a later pause of the same package and class has a timestamp
     * at or after the resume. Events without a class are skipped. With resume A at 10 and pause A
     * at 12, the record is A at 10, paused; a later resume B at 15 replaces it with B, not paused.
     * The method returns null with no manager, no events, no resume in the window, or on any
     * failure.
     */
    public final UsageRecord queryRecentActivity(long windowMs) {
        Object o = null;
        Object result;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            UsageStatsManager manager = ContextCompat.getSystemService(this, UsageStatsManager.class);
            if (manager == null) {
                return null;
            }
            UsageEvents events = manager.queryEvents(currentTimeMillis - windowMs, currentTimeMillis);
            if (events == null) {
                return null;
            }
            UsageEvents.Event event = new UsageEvents.Event();
            UsageRecord record = null;
            result = null;
            while (events.hasNextEvent()) {
                events.getNextEvent(event);
                int eventType = event.getEventType();
                String packageName = event.getPackageName();
                String className = event.getClassName();
                long timeStamp = event.getTimeStamp();
                if (className == null) {
                    continue;
                }
                // 1 is a resume, 2 a pause of the last resumed activity
                if (eventType != 1) {
                    // A pause seen before any resume, or one for another activity than the last
                    // resume, is ignored. result and record always refer to the same object, so
                    // the null test on result also guards record.
                    if (eventType != 2 || result == null) {
                        continue;
                    }
                    String recordClass = record.className;
                    String recordPackage = record.packageName;
                    if (recordPackage.equals(packageName) && recordClass.equals(className)) {
                        long recordTime = record.time;
                        if (timeStamp >= recordTime) {
                            record = new UsageRecord(recordPackage, recordClass, recordTime, true);
                            result = record;
                        }
                    }
                    continue;
                }
                record = new UsageRecord(packageName, className, timeStamp, false);
                result = record;
            }
        } catch (Throwable e1) {
            result = Y_2.o(e1);
        }
        return (UsageRecord) (!(result instanceof i_2) ? result : o);
    }

    /**
     * Returns volume and mute of stream 3, with mute always false below API 23. It returns null
     * when the audio manager is missing or the read throws, and onKeyEvent compares two such
     * values with equals.
     */
    public final g_2 readVolumeState() {
        AudioManager manager = ContextCompat.getSystemService(this, AudioManager.class);
        g_2 state = null;
        Object o = null;
        if (manager != null) {
            Object result;
            try {
                Integer volume = manager.getStreamVolume(3);
                Boolean muted = Build.VERSION.SDK_INT >= 23 && manager.isStreamMute(3);
                result = new g_2(volume, muted);
            } catch (Throwable e1) {
                result = Y_2.o(e1);
            }
            if (!(result instanceof i_2)) {
                o = result;
            }
            state = (g_2) o;
        }
        return state;
    }

    /**
     * Registers the observer and TV input callback for the input setting the device profile names.
     * Any earlier registration is removed first, so calls from both onServiceConnected and
     * onUserUnlocked never register twice. With no setting key, nothing is registered and
     * inputWatchRegistered stays false.
     */
    public final void watchTvInput() {
        boolean registered = this.inputWatchRegistered;
        RunState callback = this.inputCallback;
        ActionBack observer = this.inputObserver;
        if (registered) {
            try {
                getContentResolver().unregisterContentObserver(observer);
            } catch (Throwable e1) {
                Y_2.o(e1);
            }
            try {
                TvInputManager manager = ContextCompat.getSystemService(this, TvInputManager.class);
                if (manager != null) {
                    manager.unregisterCallback(callback);
                }
            } catch (Throwable e1) {
                Y_2.o(e1);
            }
            this.inputWatchRegistered = false;
        }
        String settingKey = DeviceProfileInfo.inputSettingKey(this);
        if (settingKey != null) {
            Object result;
            try {
                // The same observer listens on both the System and the Global URI for the key, so
                // a change in either table reaches it.
                getContentResolver().registerContentObserver(Settings.System.getUriFor(settingKey), false, observer);
                getContentResolver().registerContentObserver(Settings.Global.getUriFor(settingKey), false, observer);
                TvInputManager manager = ContextCompat.getSystemService(this, TvInputManager.class);
                if (manager != null) {
                    manager.registerCallback(callback, handler);
                }
                this.inputWatchRegistered = true;
                result = f3.n_2.a;
            } catch (Throwable e1) {
                result = Y_2.o(e1);
            }
            Throwable e1 = f3.j_2.a(result);
            if (e1 != null) {
                Log.w("AerialGuard", "could not watch the current input", e1);
            }
        }
    }

    /**
     * True only when a startup input or app is set, at least 5 s have passed since
     * lastSourceOpenAt, no Home key was saved in the last 5 s of this boot, and the boot source
     * was saved as opened within the limit. The limit is 60 s during the first 3 minutes after
     * boot and 15 s after that. At elapsed 100 s with boot_open_elapsed 50 s in the same boot, 50
     * s is under 60 s, so the result is true; at elapsed 400 s the gap would have to be under 15
     * s.
     */
    public final boolean bootSourceOpenedRecently() {
        if (hasStartupSource() && SystemClock.uptimeMillis() - lastSourceOpenAt >= 5000L) {
            SharedPreferences sharedPreferences = getSharedPreferences("system", 0);
            long homeKeyAt = sharedPreferences.getLong("home_key_elapsed", -1L);
            if (homeKeyAt >= 0L) {
                long homeKeyBoot = sharedPreferences.getLong("home_key_boot", 0L);
                // A saved stamp counts only when ScreenOffHelper.isSameBoot accepts it for this
                // boot, given its boot id and boot base.
                if (ScreenOffHelper.isSameBoot(homeKeyAt, sharedPreferences.getString("home_key_boot_id", null), homeKeyBoot)
                        && SystemClock.elapsedRealtime() - homeKeyAt < 5000L) {
                    return false;
                }
            }
            long limit = SystemClock.elapsedRealtime() < 180000L ? 60000L : 15000L;
            SharedPreferences sharedPreferences1 = getSharedPreferences("system", 0);
            long openedAt = sharedPreferences1.getLong("boot_open_elapsed", -1L);
            if (openedAt >= 0L) {
                long openedBoot = sharedPreferences1.getLong("boot_open_boot", 0L);
                if (ScreenOffHelper.isSameBoot(openedAt, sharedPreferences1.getString("boot_open_boot_id", null), openedBoot)
                        && SystemClock.elapsedRealtime() - openedAt < limit) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Always true on API 23 and below. Above that, true when a live-TV package is a Home package
     * or when policy mode is active. The instanceof and isEmpty test only skips the loop for an
     * empty collection.
     */
    public final boolean needsUsageWatch() {
        if (Build.VERSION.SDK_INT > 23) {
            Iterable packages = (Iterable) HomeGuardService.liveTvPackages;
            if (!(packages instanceof Collection) || !((Collection) packages).isEmpty()) {
                Iterator iterator = packages.iterator();
                while (iterator.hasNext()) {
                    String packageName = (String) iterator.next();
                    if (homeActivities.containsKey(packageName)) {
                        return true;
                    }
                }
            }
            if (!PolicyMode.isActive()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the last resume in the window as a g_2 of a package-and-class g_2 and its timestamp.
     * Pauses are ignored, and the result is null when no resume was found or the query fails.
     */
    public final g_2 queryLastLaunchedActivity(long windowMs) {
        Object o = null;
        Object result;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            UsageStatsManager manager = ContextCompat.getSystemService(this, UsageStatsManager.class);
            if (manager == null) {
                return null;
            }
            UsageEvents events = manager.queryEvents(currentTimeMillis - windowMs, currentTimeMillis);
            if (events == null) {
                return null;
            }
            UsageEvents.Event event = new UsageEvents.Event();
            result = null;
            while (events.hasNextEvent()) {
                events.getNextEvent(event);
                if (event.getEventType() == 1 && event.getClassName() != null) {
                    String packageName = event.getPackageName();
                    String className = event.getClassName();
                    g_2 component = new g_2(packageName, className);
                    Long timeStamp = event.getTimeStamp();
                    result = new g_2(component, timeStamp);
                }
            }
        } catch (Throwable e1) {
            result = Y_2.o(e1);
        }
        return (g_2) (!(result instanceof i_2) ? result : o);
    }

    /**
     * The front app by usage stats over the last 6 hours: the last resumed activity, provided it
     * has not paused since and is not this package. The result is null without usage access.
     */
    public final g_2 currentFrontActivity() {
        if (GuardStatus.hasUsageAccess(this)) {
            UsageRecord record = queryRecentActivity(21600000L);
            if (record != null) {
                if (record.paused) {
                    record = null;
                }
                if (record != null) {
                    String packageName = record.packageName;
                    String className = record.className;
                    g_2 component = new g_2(packageName, className);
                    if (!packageName.equals(getPackageName())) {
                        return component;
                    }
                }
            }
        }
        return null;
    }

    public final boolean isMiTv() {
        return (Boolean) miTvCheck.getValue();
    }

    /**
     * True when AppSettings names a startup input or app; any exception while loading reads as
     * false.
     */
    public final boolean hasStartupSource() {
        Object o;
        try {
            AppSettings.load(this);
            o = AppSettings.bootInput() != null || AppSettings.bootApp() != null;
        } catch (Throwable e1) {
            o = Y_2.o(e1);
        }
        Boolean b = Boolean.FALSE;
        return (Boolean) (o instanceof i_2 ? b : o);
    }

    /**
     * Answers from activityCache, so each pair reaches the package manager at most once until the
     * cache is cleared. A lookup that throws is stored as false and stays false until
     * onUserUnlocked clears the cache.
     */
    public final boolean isLaunchableActivity(String packageName, String className) {
        g_2 key = new g_2(packageName, className);
        HashMap map = activityCache;
        Object o = map.get(key);
        if (o == null) {
            Object activityInfo;
            try {
                activityInfo = getPackageManager().getActivityInfo(new ComponentName(packageName, className), 0);
            } catch (Throwable e1) {
                activityInfo = Y_2.o(e1);
            }
            o = !(activityInfo instanceof i_2);
            map.put(key, o);
        }
        return (Boolean) o;
    }

    /**
     * True when the package has a leanback or a normal launch intent. The policy checks use it to
     * count a package as a real app.
     */
    public final boolean hasLaunchIntent(String packageName) {
        return getPackageManager().getLeanbackLaunchIntentForPackage(packageName) != null
                || getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    /**
     * A window counts as a fallback Home only when its class passes the .FallbackHome test, the
     * pair is in fallbackHomes, and the user is unlocked.
     */
    public final boolean isFallbackHome(String packageName, String className) {
        if (p_2.J0(className, ".FallbackHome", false) && fallbackHomes.contains(new g_2(packageName, className))) {
            if (RevivalState.isUnlocked(this)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True within 2 minutes of this package's last update. onServiceConnected uses it so that a
     * restart right after an update is read neither as a re-enable nor as an app left in front
     * after boot.
     */
    public final boolean wasRecentlyUpdated() {
        Object o;
        try {
            o = System.currentTimeMillis() - getPackageManager().getPackageInfo(getPackageName(), 0).lastUpdateTime
                    < 120000L;
        } catch (Throwable e1) {
            o = Y_2.o(e1);
        }
        Boolean b = Boolean.FALSE;
        return (Boolean) (o instanceof i_2 ? b : o);
    }

    /**
     * Re-scans input devices. A mouse is an external, non-virtual device with the mouse source,
     * looked for only on API 29 and above. inputDeviceName is the first name the DeviceNameMapper
     * sequence yields, and extraInputPresent is whether there was one. The filter flags are
     * recomputed afterwards, which reads homeActivities, so this must run after reloadLaunchers.
     */
    public final void refreshInputState() {
        boolean previousMouse = this.mouseAttached;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean mouse;
        if (sdkInt >= 29) {
            Object o;
            try {
                int[] deviceIds = InputDevice.getDeviceIds();
                int length = deviceIds.length;
                int index = 0;
                boolean found;
                while (true) {
                    if (index >= length) {
                        found = false;
                        break;
                    }
                    InputDevice device = InputDevice.getDevice(deviceIds[index]);
                    if (device != null) {
                        boolean external = device.isExternal();
                        boolean virtual = device.isVirtual();
                        // 8194 is SOURCE_MOUSE
                        boolean supportsSource = device.supportsSource(8194);
                        if (external && !virtual && supportsSource) {
                            found = true;
                            break;
                        }
                    }
                    index++;
                }
                o = found;
            } catch (Throwable e1) {
                o = Y_2.o(e1);
            }
            Boolean b = Boolean.FALSE;
            if ((Boolean) (o instanceof i_2 ? b : o)) {
                mouse = true;
            } else {
                mouse = false;
            }
        } else {
            mouse = false;
        }
        this.mouseAttached = mouse;
        Object o = null;
        Object result;
        try {
            int[] deviceIds = InputDevice.getDeviceIds();
            C3.e_2 names = C3.j_2.V(deviceIds.length == 0 ? C3.c_2.a : new C3.l_2(2, deviceIds), new DeviceNameMapper(3));
            C3.d_2 iterator = new C3.d_2(names);
            result = (String) (!iterator.hasNext() ? null : iterator.next());
        } catch (Throwable e1) {
            result = Y_2.o(e1);
        }
        extraInputPresent = (inputDeviceName = (String) (!(result instanceof i_2) ? result : o)) != null;
        updateServiceFlags();
        AccessibilityServiceInfo serviceInfo = getServiceInfo();
        int filteringKeys = ((serviceInfo != null ? serviceInfo.flags : 0) & 0x20) == 0 ? 0 : 1;
        // When a mouse has just been attached while keys are filtered and the mouse filter is not
        // already allowed, the time is saved with its boot base and PackagePolicy is posted 3
        // minutes later with those preferences and that time.
        if (this.mouseAttached && !previousMouse && filteringKeys != 0) {
            if (RevivalState.isUnlocked(this) && !GuardStatus.mouseFilterAllowed(this)) {
                SharedPreferences sharedPreferences = getSharedPreferences("system", 0);
                long currentTimeMillis = System.currentTimeMillis();
                sharedPreferences.edit().putLong("guard_mouse_filter_at", currentTimeMillis)
                        .putLong("guard_mouse_filter_boot", System.currentTimeMillis() - SystemClock.elapsedRealtime())
                        .commit();
                new Handler(Looper.getMainLooper())
                        .postDelayed(new PackagePolicy(sharedPreferences, currentTimeMillis), 180000L);
            }
        }
    }

    /**
     * True when the last resumed activity in the past 6 hours has since paused, so nothing resumed
     * after it. checkFront and onServiceConnected use it when the front is otherwise unknown.
     */
    public final boolean isStockHomeUsageRecent() {
        if (GuardStatus.hasUsageAccess(this)) {
            UsageRecord record = queryRecentActivity(21600000L);
            if (record != null && record.paused) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every event counts toward eventCount, but only window-state changes that carry a package and
     * a class go further. The checks run in a fixed order and the first one that fires takes over
     * Home and returns: policy lock, policy block, the kids keep-away, a fallback Home after
     * unlock, the old panel window, a boot player, then the stock-Home rules.
     */
    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        boolean woke = true;
        eventSeen = true;
        accessibilityEventSeen = true;
        eventCount += 1L;
        // 32 is TYPE_WINDOW_STATE_CHANGED
        if (event.getEventType() == 32) {
            CharSequence packageName = event.getPackageName();
            if (packageName != null) {
                String s1 = packageName.toString();
                if (s1 != null) {
                    CharSequence className = event.getClassName();
                    if (className != null) {
                        String s2 = className.toString();
                        if (s2 != null) {
                            g_2 front = this.frontComponent;
                            String previousPackage;
                            if (front != null) {
                                previousPackage = (String) front.h;
                            } else {
                                previousPackage = null;
                            }
                            // frontComponent moves only for classes that resolve to activities, so
                            // a panel or dialog whose class is a view keeps the previous front.
                            // previousPackage is read before this update.
                            if (isLaunchableActivity(s1, s2)) {
                                this.frontComponent = new g_2(s1, s2);
                                // Moving to a package without a CEC target cancels any HDMI
                                // long-press timer and forgets the last HDMI lift, so a later
                                // single press cannot pair with an old one.
                                if (DeviceProfileInfo.INSTANCE.cecTarget(this, s1) == null) {
                                    lastHdmiHomeUp = -4611686018427387904L;
                                    handler.removeCallbacks(hdmiLongPress);
                                }
                            }
                            // None of the takeover rules run while the user is locked.
                            if (RevivalState.isUnlocked(this)) {
                                // Under a policy lock, any other package that is not a Home
                                // package and is launchable or a user app is sent back unless its
                                // allowance holds.
                                if (PolicyMode.isLocked() && !s1.equals(getPackageName()) && !homeActivities.containsKey(s1)
                                        && (hasLaunchIntent(s1) || DeviceStateHelper.isUserApp(this, s1))
                                        && !isTemporarilyAllowed(s1)) {
                                    Log.i("AerialGuard",
                                            "policy: " + s1 + " is in front while locked; bringing Aerial back");
                                    takeOverHome(this, false, 3);
                                    return;
                                }
                                // Under active policy, Home packages are checked as well, so a
                                // blocked stock launcher is sent back too.
                                if (PolicyMode.isActive() && !s1.equals(getPackageName())
                                        && (hasLaunchIntent(s1) || homeActivities.containsKey(s1)
                                        || DeviceStateHelper.isUserApp(this, s1))
                                        && PolicyMode.isBlocked(this, s1) && !isTemporarilyAllowed(s1)) {
                                    Log.i("AerialGuard", "policy: " + s1 + " is not allowed; bringing Aerial back");
                                    takeOverHome(this, false, 3);
                                    return;
                                }
                                // The kids check skips the exact Home activities of a Home
                                // package, so a launcher page itself is never kept away here.
                                // ShortcutSource.noteKeptAway records the case before the
                                // takeover.
                                if (isLaunchableActivity(s1, s2) && !HomeGuardService.excludedFrontPackages.contains(s1)) {
                                    Set set = (Set) homeActivities.get(s1);
                                    if ((set == null || !set.contains(s2)) && ShortcutSource.isKeptAway(this, s1)
                                            && !isTemporarilyAllowed(s1)) {
                                        Log.i("AerialGuard", s1.concat(" kept away by Kids mode; bringing Aerial back"));
                                        ShortcutSource.noteKeptAway(this, s1);
                                        takeOverHome(this, false, 3);
                                        return;
                                    }
                                }
                                // A fallback Home within 1 second of our own launch is left alone
                                // as part of that launch. Later, with the screen on, it means the
                                // stock Home is in front after unlock.
                                if (isFallbackHome(s1, s2) && !screenOff) {
                                    if (SystemClock.uptimeMillis() - this.lastLaunchAt >= 1000L) {
                                        AppLogger.log("guard: " + s1 + "/" + s2
                                                + " in front after the unlock; bringing Aerial back");
                                        takeOverHome(this, false, 3);
                                        return;
                                    }
                                } else {
                                    // On API 22 and below, a RelativeLayout window of that
                                    // launcher package, when it is a Home package and the screen
                                    // is on, is closed with global action 1 before the takeover.
                                    if (Build.VERSION.SDK_INT <= 22 && s1.equals("com.jamdeo.launcher")
                                            && s2.equals("android.widget.RelativeLayout") && homeActivities.containsKey(s1)
                                            && !screenOff) {
                                        AppLogger.log("guard: Jamdeo's panel over "
                                                + (previousPackage == null ? "?" : previousPackage)
                                                + "; closing it and bringing Aerial back");
                                        performGlobalAction(1);
                                        takeOverHome(this, false, 3);
                                        return;
                                    }
                                    // Within 3 minutes of boot and before any key press, a
                                    // launchable boot-player activity is sent back. Any key press
                                    // since boot turns this rule off.
                                    if (bootPlayerPackages.contains(s1) && SystemClock.elapsedRealtime() < 180000L
                                            && !keyPressedSinceBoot && isLaunchableActivity(s1, s2) && !screenOff) {
                                        AppLogger.log("guard: " + s1 + "/" + s2
                                                + " came up at boot with no key pressed; bringing Aerial back");
                                        takeOverHome(this, false, 3);
                                        return;
                                    }
                                    int inGrace;
                                    // While stockGraceUntil lies ahead, stock Home pages are
                                    // tolerated and other apps only raise a notice.
                                    if (SystemClock.uptimeMillis() < stockGraceUntil) {
                                        inGrace = 1;
                                    } else {
                                        inGrace = 0;
                                    }
                                    // For a Home package the filter flags are recomputed first,
                                    // since they depend on the front. A non-launcher activity of
                                    // that package falls through to no action unless the
                                    // post-update rule fires.
                                    if (homeActivities.containsKey(s1)) {
                                        // Right after an update, any launchable activity of a Home
                                        // package is sent back unless the boot grace is running.
                                        if (inGrace == 0 && isLaunchableActivity(s1, s2) && RevivalState.justUpdated(this)) {
                                            Log.i("AerialGuard",
                                                    "stock launcher " + s1
                                                    + " in front after an update; bringing Aerial back");
                                            takeOverHome(this, false, 3);
                                            return;
                                        }
                                        updateServiceFlags();
                                        if (((Set) A_2.Y(s1, homeActivities)).contains(s2)) {
                                            // A launcher-page sighting is saved with its elapsed
                                            // time and boot base (wall clock minus elapsed), the
                                            // same pair the other saved stamps use to tell one
                                            // boot from another.
                                            getSharedPreferences("system", 0).edit()
                                                    .putLong("stock_home_at", SystemClock.elapsedRealtime())
                                                    .putLong("stock_home_boot",
                                                    System.currentTimeMillis() - SystemClock.elapsedRealtime()).apply();
                                        }
                                        // The first launcher page seen during a boot grace moves
                                        // graceEnd to stockGraceMs from now. graceEndScheduled
                                        // keeps later sightings from pushing it further.
                                        if (stockGraceActive && !graceEndScheduled
                                                && ((Set) A_2.Y(s1, homeActivities)).contains(s2)) {
                                            graceEndScheduled = true;
                                            handler.removeCallbacks(graceEnd);
                                            handler.postDelayed(graceEnd, DeviceHelper.loadDeviceProfile(this).getFirst().bootStockMs);
                                        }
                                        // A launcher page within 4 seconds of openRecentApps
                                        // sending the history broadcast is left in front.
                                        // Resetting recentsOpenedAt lets only one such page
                                        // through.
                                        if (inGrace == 0 && ((Set) A_2.Y(s1, homeActivities)).contains(s2)
                                                && SystemClock.uptimeMillis() - recentsOpenedAt < 4000L) {
                                            recentsOpenedAt = -4611686018427387904L;
                                            Log.i("AerialGuard",
                                                    s1.concat(" came up for its task manager after Home was held; leaving it in front"));
                                            GuardStatus.clearNotice();
                                            return;
                                        }
                                        // The boot activity that hasMiBootActivity looks for
                                        // counts as a launcher page only inside the wake window.
                                        int miBoot = j_2.a(s1, "com.mitv.tvhome")
                                                && j_2.a(s2, "com.mitv.tvhome.BootActivity") && isWithinWakeWindow() ? 1 : 0;
                                        if ((((Set) A_2.Y(s1, homeActivities)).contains(s2) || miBoot != 0) && inGrace == 0) {
                                            Set excluded = HomeGuardService.excludedFrontPackages;
                                            // When the excludedFrontPackages test matches the
                                            // previous package or this one, the change is taken as
                                            // an input switch and a non-forced check is scheduled
                                            // instead.
                                            if (!g3.o_2.k0((Iterable) excluded, previousPackage) && !excluded.contains(s1)) {
                                                long sinceLaunch = SystemClock.uptimeMillis() - this.lastLaunchAt;
                                                // Within 1 second of our own launch, the decision is
                                                // put off until 300 ms past that second. At 400 ms
                                                // since the launch, for example, the recheck is
                                                // posted 1000 - 400 + 300 = 900 ms later.
                                                if (sinceLaunch < 1000L) {
                                                    handler.removeCallbacks(stockHomeRecheck);
                                                    handler.postDelayed(stockHomeRecheck, 1000 - sinceLaunch + 300);
                                                    return;
                                                }
                                                // When the boot source was opened recently, the
                                                // stock Home has covered it, so flags 1 launches
                                                // with reopenBoot true.
                                                if (bootSourceOpenedRecently()) {
                                                    Log.i("AerialGuard",
                                                            "stock home " + s1
                                                            + " came to the front over what the TV starts on; opening that again");
                                                    AppLogger.log("guard: stock home " + s1 + "/" + s2
                                                            + " over what the TV starts on; opening that again");
                                                    takeOverHome(this, false, 1);
                                                    return;
                                                }
                                                Log.i("AerialGuard",
                                                        "stock home " + s1 + " came to the front; bringing Aerial back");
                                                // stockGraceUntil is nonzero only when a boot grace
                                                // was granted and has already passed, and the log
                                                // notes that.
                                                String allowance = stockGraceUntil != 0L ? " (allowance ran out)" : "";
                                                AppLogger.log("guard: stock home " + s1 + "/" + s2
                                                        + " in front, not opened on purpose" + allowance
                                                        + "; bringing PlanYourTV back");
                                                // woke is always true here, so the launch is flagged
                                                // as a wake only within 15 seconds of screenOnAt. At
                                                // 5 s after the screen lit it passes true; at 20 s
                                                // it passes false.
                                                takeOverHome(this, SystemClock.elapsedRealtime() - screenOnAt >= 15000L ? false : woke, 2);
                                                return;
                                            }
                                            Log.i("AerialGuard",
                                                    "stock home " + s1
                                                    + " came to the front during an input switch; looking again shortly");
                                            scheduleCheck("after an input switch", false);
                                            return;
                                        }
                                    } else {
                                        // Other apps during the grace only produce a notice,
                                        // limited by lastFrontNoticeAt to one every 2 seconds.
                                        updateServiceFlags();
                                        if (inGrace != 0 && !s1.equals(getPackageName()) && hasLaunchIntent(s1)
                                                && SystemClock.uptimeMillis() - lastFrontNoticeAt >= 2000L) {
                                            GuardStatus.notice(s1.concat(" in front"));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs before the system connects the service. Within 3 minutes of boot, unlocked and with the
     * screen on, it schedules a forced check when a startup source is set or when usage stats show
     * a Home activity of the vendor package in front. bootCheckScheduled records only that second
     * case, and onServiceConnected reads it to avoid posting its own bound-after-boot check.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        if (SystemClock.elapsedRealtime() < 180000L) {
            if (RevivalState.isUnlocked(this)) {
                PowerManager manager = ContextCompat.getSystemService(this, PowerManager.class);
                if (manager != null && manager.isInteractive()) {
                    boolean hasSource = hasStartupSource();
                    boolean miBootHome = false;
                    if (!hasSource) {
                        boolean contains;
                        if (GuardStatus.hasUsageAccess(this)) {
                            g_2 front = currentFrontActivity();
                            if (front != null) {
                                String frontPackage = (String) front.h;
                                String frontClass = (String) front.i;
                                if (j_2.a(frontPackage, "com.mitv.tvhome")) {
                                    // homeActivities has not been built yet at this point, so
                                    // reloadLaunchers runs first to learn that package's Home
                                    // classes.
                                    reloadLaunchers();
                                    Set set = (Set) homeActivities.get("com.mitv.tvhome");
                                    contains = (set == null ? g3.x_2.h : set).contains(frontClass);
                                } else {
                                    contains = false;
                                }
                            } else {
                                contains = false;
                            }
                        } else {
                            contains = false;
                        }
                        if (contains) {
                            miBootHome = true;
                        }
                    }
                    if (hasSource || miBootHome) {
                        Log.i("AerialGuard", "started shortly after boot; taking over before the service is connected");
                        scheduleCheck("started shortly after boot", true);
                        bootCheckScheduled = miBootHome;
                    }
                }
            }
        }
    }

    /**
     * Tears down in order: the coroutine jobs, the policy overlay, the worker thread, then pending
     * work. Each unregister has its own try because a receiver or observer may never have been
     * registered, for example when the service is destroyed before onServiceConnected runs.
     */
    @Override
    public final void onDestroy() {
        o0_2 job = this.eventsJob;
        if (job != null) {
            job.a(null);
        }
        this.eventsJob = null;
        o0_2 job1 = stateJob;
        if (job1 != null) {
            job1.a(null);
        }
        stateJob = null;
        PolicyBall.detach();
        if (workerThread.isInitialized()) {
            ((HandlerThread) workerThread.getValue()).quitSafely();
        }
        handler.removeCallbacks(delayedTask);
        handler.removeCallbacks(pendingFlush);
        // Its posts are removed and it runs once directly, so pending work happens now rather than
        // being dropped with the handler queue below.
        pendingFlush.run();
        try {
            unregisterReceiver(packageReceiver);
        } catch (Throwable e1) {
            Y_2.o(e1);
        }
        try {
            unregisterReceiver(screenReceiver);
        } catch (Throwable e1) {
            Y_2.o(e1);
        }
        try {
            unregisterReceiver(dialogReceiver);
        } catch (Throwable e1) {
            Y_2.o(e1);
        }
        if (cursorObserverRegistered) {
            cursorObserverRegistered = false;
            try {
                getContentResolver().unregisterContentObserver((SettingsObserver) cursorObserver.getValue());
            } catch (Throwable e1) {
                Y_2.o(e1);
            }
        }
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                unregisterReceiver(unlockReceiver);
            } catch (Throwable e1) {
                Y_2.o(e1);
            }
        }
        try {
            InputManager manager = ContextCompat.getSystemService(this, InputManager.class);
            if (manager != null) {
                manager.unregisterInputDeviceListener(deviceListener);
            }
        } catch (Throwable e1) {
            Y_2.o(e1);
        }
        try {
            getContentResolver().unregisterContentObserver((ActionSettings) adbObserver.getValue());
        } catch (Throwable e1) {
            Y_2.o(e1);
        }
        try {
            getContentResolver().unregisterContentObserver((ActionStart) screensaverObserver.getValue());
        } catch (Throwable e1) {
            Y_2.o(e1);
        }
        // The TV input watch is removed only if watchTvInput registered it.
        if (inputWatchRegistered) {
            try {
                getContentResolver().unregisterContentObserver(inputObserver);
            } catch (Throwable e1) {
                Y_2.o(e1);
            }
            try {
                TvInputManager manager = ContextCompat.getSystemService(this, TvInputManager.class);
                if (manager != null) {
                    manager.unregisterCallback(inputCallback);
                }
            } catch (Throwable e1) {
                Y_2.o(e1);
            }
        }
        handler.removeCallbacksAndMessages(null);
        // Clears every post still queued on the main handler, then drops activeService only when
        // it still points to this instance.
        if (activeService == this) {
            activeService = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onInterrupt() {}

    /**
     * Returns true to keep a key from the system. Apart from volume keys, only Home and Home-like
     * keys are handled: HDMI-source presses first, then ordinary Home presses with double-press
     * and long-press timers. A volume key is kept when the firmware already moved the volume or
     * when GuardStatus.keepsVolumeKeys holds, and its lift is always passed on. While the user is
     * locked, every key passes through.
     */
    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        keyPressedSinceBoot = true;
        if (RevivalState.isUnlocked(this)) {
            if (!volumeKeyCodes.contains(event.getKeyCode())) {
                // Every lift outside the volume branch refreshes lastVolumeState, the baseline the
                // next volume press compares against.
                if (event.getAction() == 1) {
                    lastVolumeState = readVolumeState();
                }
                int keyCode = event.getKeyCode();
                if (keyCode != 3) {
                    int homeLike;
                    // Key 122 counts as Home only with scan code 102 from a device that is not an
                    // alphabetic keyboard. Key 0 counts with scan code 102 or 172. So 122 with 102
                    // from a remote is Home, the same from a keyboard is not, and 0 with 172 is
                    // Home.
                    if (event.getKeyCode() != 122 && event.getKeyCode() != 0) {
                        homeLike = 0;
                    } else {
                        int keyCode1 = event.getKeyCode();
                        int scanCode = event.getScanCode();
                        InputDevice device = event.getDevice();
                        int alphabetic = device != null && device.getKeyboardType() == 2 ? 1 : 0;
                        // some remotes send Home as MOVE_HOME with scan code 102, or as an unknown key
                        if (keyCode1 != 0 ? keyCode1 != 122 || scanCode != 102 || alphabetic != 0
                                : scanCode != 102 && scanCode != 172) {
                            homeLike = 0;
                        } else {
                            homeLike = 1;
                        }
                        // Only the first down of a Home-like press is logged, with its scan code
                        // and device name.
                        if (homeLike != 0 && event.getAction() == 0 && event.getRepeatCount() == 0) {
                            String keyName = KeyEvent.keyCodeToString(event.getKeyCode());
                            int scanCode1 = event.getScanCode();
                            InputDevice device1 = event.getDevice();
                            AppLogger.log("guard: " + keyName + " (scan code " + scanCode1 + ") from "
                                    + (device1 != null ? device1.getName() : null) + " taken as Home");
                        }
                    }
                    if (homeLike == 0) {
                        return false;
                    }
                }
                GuardTask longPress = hdmiLongPress;
                Handler handler = this.handler;
                int action = event.getAction();
                long unset = -4611686018427387904L;
                int hdmiHandled;
                hdmi: {
                    // HDMI handling starts on a first down while the front package has a CEC
                    // target. A down within 400 ms of the previous HDMI lift is a second press and
                    // sends nothing. Otherwise the CEC Home code goes out on
                    // DeviceProfileInfo.executor, and hdmiLongPress is armed for the system
                    // long-press timeout.
                    if (action == 0 && event.getRepeatCount() == 0) {
                        DeviceProfileInfo deviceInfo = DeviceProfileInfo.INSTANCE;
                        g_2 front = this.frontComponent;
                        if (deviceInfo.cecTarget(this, front != null ? (String) front.h : null) == null) {
                            hdmiHandled = 0;
                            break hdmi;
                        }
                        hdmiHomeDown = true;
                        hdmiLongPressed = false;
                        long sinceLastUp = event.getEventTime() - lastHdmiHomeUp;
                        hdmiSecondPress = 0L <= sinceLastUp && sinceLastUp < 400L;
                        handler.removeCallbacks(longPress);
                        if (!hdmiSecondPress) {
                            Log.i("AerialGuard", "HDMI Home down; sending CEC Home");
                            g_2 front1 = this.frontComponent;
                            CecTarget target = deviceInfo.cecTarget(this, front1 != null ? (String) front1.h : null);
                            if (target != null) {
                                int code = target.code;
                                DeviceProfileInfo.executor.execute(new EnabledRule(code));
                            }
                            handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                        }
                    }
                    // While an HDMI press is open, every event of it is consumed, repeats and lift
                    // included. On a clean lift that was not a long press, a second press returns
                    // to the app's Home and resets lastHdmiHomeUp, while a first press only
                    // records its time.
                    if (!hdmiHomeDown) {
                        hdmiHandled = 0;
                    } else {
                        if (event.getAction() == 1) {
                            handler.removeCallbacks(longPress);
                            hdmiHomeDown = false;
                            if (!event.isCanceled() && !hdmiLongPressed) {
                                if (hdmiSecondPress) {
                                    lastHdmiHomeUp = -4611686018427387904L;
                                    Log.i("AerialGuard", "HDMI Home pressed twice; returning to Aerial");
                                    takeOverHome(this, false, 3);
                                } else {
                                    lastHdmiHomeUp = event.getEventTime();
                                }
                            }
                        }
                        hdmiHandled = 1;
                    }
                }
                if (hdmiHandled == 0) {
                    // With this app as default Home and filterWhenDefaultHome off, Home is passed
                    // to the system, which resolves Home to this package.
                    if (j_2.a(defaultHomePackage(), getPackageName()) && !(Boolean) filterWhenDefaultHome.getValue()) {
                        return false;
                    }
                    // A first down arms homeRelease for 10 seconds and homeLongPress for the
                    // long-press timeout. A down within 400 ms of the last lift is a double press:
                    // it opens recent apps and sets homeDoubleHandled so its lift does nothing
                    // more.
                    if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                        homeDoubleHandled = false;
                        homeDownAt = SystemClock.uptimeMillis();
                        this.handler.removeCallbacks(homeRelease);
                        this.handler.postDelayed(homeRelease, 10000L);
                        this.handler.removeCallbacks(homeLongPress);
                        if (event.getEventTime() - lastHomeUp < 400L) {
                            homeDoubleHandled = true;
                            lastHomeUp = -4611686018427387904L;
                            Log.i("AerialGuard", "Home pressed twice; opening recent apps");
                            openRecentApps();
                            return true;
                        }
                        this.handler.postDelayed(homeLongPress, ViewConfiguration.getLongPressTimeout());
                    }
                    if (event.getAction() == 1) {
                        this.handler.removeCallbacks(homeLongPress);
                        // On the lift, homeRelease runs at once instead of at 10 s, but only when
                        // a down was seen, since homeDownAt goes back to the unset value here.
                        if (homeDownAt > -4611686018427387904L) {
                            homeDownAt = -4611686018427387904L;
                            this.handler.removeCallbacks(homeRelease);
                            this.handler.post(homeRelease);
                        }
                        // A clean single press ends a running dream and takes over Home.
                        // lastHomeUp is kept only when no dream ended, so the press that closes a
                        // screensaver cannot start a double press.
                        if (!event.isCanceled() && !homeDoubleHandled) {
                            Log.i("AerialGuard", "Home key taken before the system saw it");
                            DreamService dream = AerialDream.current;
                            int dreamEnded;
                            if (dream == null) {
                                dreamEnded = 0;
                            } else {
                                AppLogger.log("dream ended by Home");
                                dream.finish();
                                dreamEnded = 1;
                            }
                            lastHomeUp = dreamEnded == 0 ? event.getEventTime() : unset;
                            takeOverHome(this, false, 3);
                            // Below API 31, when closeDialogsOnHome holds, system dialogs are also
                            // closed with the homekey reason; a failure only logs.
                            if (Build.VERSION.SDK_INT < 31 && (Boolean) closeDialogsOnHome.getValue()) {
                                Object result;
                                try {
                                    sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS")
                                            .putExtra("reason", "homekey"));
                                    result = f3.n_2.a;
                                } catch (Throwable e1) {
                                    result = Y_2.o(e1);
                                }
                                Throwable e1 = f3.j_2.a(result);
                                if (e1 != null) {
                                    Log.w("AerialGuard", "could not close the system dialogs", e1);
                                }
                            }
                        }
                    }
                }
                return true;
            }
            // The volume branch runs only when filtering is not HDMI-only, and not when this app
            // is the default Home with filterWhenDefaultHome set.
            if (!hdmiOnlyFilter && (!j_2.a(defaultHomePackage(), getPackageName()) || !(Boolean) filterWhenDefaultHome.getValue())) {
                int volumeKey;
                if (event.getKeyCode() != 24 && event.getKeyCode() != 25) {
                    volumeKey = 0;
                } else {
                    volumeKey = 1;
                }
                // On a first down, the self-driven repeat is cancelled and any queued step is
                // applied now, so quick presses do not lose steps.
                if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                    HomeGuardService.lastKeyDownTime = event.getDownTime();
                    this.handler.removeCallbacks(volumeRepeat);
                    if (volumeStepPending) {
                        volumeStepper.run();
                    }
                    this.handler.removeCallbacks(volumeStepper);
                    // A passed-on press normally has its lift reset volumePassedAt to MAX_VALUE. A
                    // new volume down at least 1 second after a passed-on press, with no lift
                    // between, means that lift never reached the filter: passed at 1000 and next
                    // down at 2500 gives 1500 ≥ 1000. volumeLeftToFirmware is then set and saved
                    // for this build.
                    if (volumeKey != 0 && event.getDownTime() - volumePassedAt >= 1000L && RevivalState.isUnlocked(this)
                            && !GuardStatus.keepsVolumeKeys(this)) {
                        volumeLeftToFirmware = Boolean.TRUE;
                        Log.i("AerialGuard",
                                "a volume press passed on never came up at the filter; no volume press is passed on from now on");
                        AppLogger.log("guard: a volume press passed on never came up here; volume presses stay with the firmware from now on");
                        getSharedPreferences("system", 0).edit()
                                .putString("guard_volume_lift_unseen", Build.FINGERPRINT).apply();
                    }
                    // changed is true when volume or mute differ from the state at the last lift,
                    // meaning the firmware applied this press before the filter saw it. The key is
                    // then consumed.
                    g_2 current = readVolumeState();
                    g_2 previous = lastVolumeState;
                    int changed;
                    if (current != null && previous != null && !current.equals(previous)) {
                        changed = 1;
                    } else {
                        changed = 0;
                    }
                    boolean consume;
                    // A press is kept from the system when the volume already changed, or when it
                    // is a volume up or down and GuardStatus.keepsVolumeKeys holds. In that second
                    // case, with no change yet, volumeStepper is posted for 300 ms later.
                    if (changed == 0 && (volumeKey == 0 || !GuardStatus.keepsVolumeKeys(this))) {
                        consume = false;
                    } else {
                        consume = true;
                    }
                    consumingVolume = consume;
                    if (consume && changed == 0) {
                        volumeAtPress = current;
                        volumeDirection = event.getKeyCode() == 24 ? 1 : -1;
                        volumeStepPending = true;
                        this.handler.postDelayed(volumeStepper, 300L);
                    }
                    // Records a passed-on volume press for the lost-lift test above, or clears the
                    // record.
                    volumePassedAt = volumeKey != 0 && !consumingVolume ? event.getDownTime() : Long.MAX_VALUE;
                    if (changed != 0) {
                        Log.i("AerialGuard", "volume already changed before the key filter; not passing the key on");
                        int keyCode = event.getKeyCode();
                        int direction;
                        if (keyCode != 24) {
                            if (keyCode != 25) {
                                direction = 0;
                            } else {
                                direction = -1;
                            }
                        } else {
                            direction = 1;
                        }
                        repeatDirection = direction;
                        // For a press the firmware already applied, volumeRepeat starts after the
                        // key repeat timeout and is capped at 8 seconds. It starts only when
                        // repeatVolume is set or a lift of a kept press has been seen before.
                        if (direction != 0 && ((Boolean) repeatVolume.getValue() || liftSeen)) {
                            repeatUntil = SystemClock.uptimeMillis() + 8000L;
                            this.handler.postDelayed(volumeRepeat, ViewConfiguration.getKeyRepeatTimeout());
                        }
                    }
                } else if (event.getAction() == 0) {
                    // Downs with a repeat count cancel the self-driven repeat.
                    this.handler.removeCallbacks(volumeRepeat);
                }
                boolean consumed = consumingVolume;
                if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                    AppLogger.log("guard: " + KeyEvent.keyCodeToString(event.getKeyCode()) + " down at " + event.getDownTime()
                            + (consumed ? ", not passed on" : ""));
                }
                if (event.getAction() == 1) {
                    // The first lift seen for a kept volume press sets liftSeen, which enables the
                    // self-driven repeat for later presses.
                    if (consumed && volumeKey != 0 && !liftSeen) {
                        liftSeen = true;
                        AppLogger.log("guard: the lift of a volume press not passed on reached the filter; held keys step the volume from now on");
                    }
                    // Lifts are always passed on. They clear the press state and take a new volume
                    // baseline.
                    volumePassedAt = Long.MAX_VALUE;
                    keyUpTimes.put(event.getKeyCode(), event.getEventTime());
                    AppLogger.log("guard: " + KeyEvent.keyCodeToString(event.getKeyCode()) + " up at " + event.getEventTime());
                    this.handler.removeCallbacks(volumeRepeat);
                    consumingVolume = false;
                    lastVolumeState = readVolumeState();
                    return false;
                }
                return consumed;
            }
        }
        return false;
    }

    /**
     * Runs each time the system binds the service. It publishes the instance, starts the policy
     * and overlay work, registers receivers and observers, and then decides whether to take over
     * Home. The decision weighs early boot, a boot grace from the device profile, whether an app
     * was left in front when the process died, a recent re-enable, a recent stop, and the wake
     * window. The registrations come first so that later callbacks find homeActivities and the
     * filter flags in place.
     */
    @Override
    public final void onServiceConnected() {
        activeService = this;
        PolicyCloudInit.start(this);
        // The TV API hears that the guard runs (TvTaskLambda 1: guard-status 1), off the main thread.
        E_2.q(this.scope, kotlinx.coroutines.Dispatchers.getIO(), new app.policy.TvTaskLambda(2, null, 1), 2);
        CanvasWrapper host = this.host;
        SessionController.INSTANCE.setSessionListener(host);
        boolean visible = aerialVisible;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean off = false;
        // The policy overlay is skipped below API 22. It is refreshed when it is already attached
        // to this service with a running job, and otherwise detached and attached again with fresh
        // window and power managers.
        if (sdkInt < 22) {
            Log.i("PolicyBall", "overlay not supported on API " + sdkInt);
        } else if (PolicyBall.service == this && PolicyBall.job != null) {
            PolicyBall.aerialVisible = visible;
            PolicyBall.refresh((PolicyUiState) PolicyMode.state.getValue());
        } else {
            Log.i("PolicyBall", "attach; aerialVisible=" + visible);
            PolicyBall.detach();
            PolicyBall.service = this;
            PolicyBall.aerialVisible = visible;
            Object systemService = getSystemService("window");
            PolicyBall.windowManager = systemService instanceof WindowManager ? (WindowManager) systemService : null;
            Object systemService1 = getSystemService("power");
            PowerManager manager;
            if (systemService1 instanceof PowerManager) {
                manager = (PowerManager) systemService1;
            } else {
                manager = null;
            }
            boolean interactive;
            if (manager != null) {
                interactive = manager.isInteractive();
            } else {
                // Without a power manager, the overlay assumes the screen is on.
                interactive = true;
            }
            PolicyBall.enabled = interactive;
            Log.i("PolicyBall", "windowManager=" + (PolicyBall.windowManager != null) + ", interactive=" + interactive);
            if (!PolicyBall.receiverRegistered) {
                try {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.intent.action.SCREEN_OFF");
                    filter.addAction("android.intent.action.SCREEN_ON");
                    ContextCompat.registerReceiver(this, PolicyBall.receiver, filter, 4);
                    PolicyBall.receiverRegistered = true;
                } catch (Throwable e1) {
                    Y_2.o(e1);
                }
            }
            PolicyBall.job = E_2.q(PolicyBall.scope, null, new MutableStateHolder(2, null, 1), 3);
            PolicyBall.refresh((PolicyUiState) PolicyMode.state.getValue());
        }
        // Each job is launched once per instance. onUnbind cancels only eventsJob, so a rebind
        // starts it again while stateJob keeps running.
        if (eventsJob == null) {
            eventsJob = E_2.q(this.scope, null, new FrontWatch(this, null, 2), 3);
        }
        if (stateJob == null) {
            stateJob = E_2.q(this.scope, null, new ContinuationTask(this, 0), 3);
        }
        // Records that the bind came before unlock, so onUserUnlocked knows it has setup to redo.
        deferredWhileLocked = !RevivalState.isUnlocked(this);
        if (RevivalState.isUnlocked(this)) {
            ShortcutSource.reload(this);
            PowerManager manager = ContextCompat.getSystemService(this, PowerManager.class);
            if (manager != null && !manager.isInteractive()) {
                ScreenOffHelper.onScreenOff(this);
            }
        }
        GuardStatus.refresh(this);
        // The cursor-animation observer is registered once, and only when that global setting
        // exists on the device.
        if (isMiTv() && !cursorObserverRegistered
                && Settings.Global.getString(getContentResolver(), "mitv_fast_cur_anim_scale") != null) {
            cursorObserverRegistered = true;
            getContentResolver()
                    .registerContentObserver(Settings.Global.getUriFor("mitv_fast_cur_anim_scale"), false,
                    (SettingsObserver) cursorObserver.getValue());
        }
        StartupCheck.run(this);
        // Within 3 minutes of boot and with a positive stockGraceMs, the stock launcher is left on
        // screen. graceEnd runs after max(20000, stockGraceMs), and stockGraceUntil adds
        // stockGraceMs more. For 30000, graceEnd fires at 30 s and the grace lasts until 60 s.
        if (SystemClock.elapsedRealtime() < 180000L && RevivalState.isUnlocked(this)
                && DeviceHelper.loadDeviceProfile(this).getFirst().bootStockMs > 0) {
            stockGraceActive = true;
            long max = Math.max(20000L, DeviceHelper.loadDeviceProfile(this).getFirst().bootStockMs);
            stockGraceUntil = SystemClock.uptimeMillis() + max + DeviceHelper.loadDeviceProfile(this).getFirst().bootStockMs;
            handler.postDelayed(graceEnd, max);
            AppLogger.log("guard: bound at boot; leaving the stock launcher on screen first (device profile)");
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 24) {
            registerReceiver(unlockReceiver, new IntentFilter("android.intent.action.USER_UNLOCKED"));
        }
        int leftAppInFront;
        // An app is taken as left in front when it is soon after boot and not right after an
        // update, the saved home_in_front is false and stamped in this boot (not after the current
        // elapsed time, with a boot base within 2 minutes), the app was not stopped, and on API 24
        // and above the process started under a minute ago. The last activity launched in the past
        // 10 s must also not belong to a Home package. Without usage access that launch is
        // unknown, and the app counts as left in front.
        if (RevivalState.isUnlocked(this) && SystemClock.elapsedRealtime() < 180000L && !wasRecentlyUpdated()) {
            SharedPreferences sharedPreferences = getSharedPreferences("system", 0);
            long savedAt = sharedPreferences.getLong("home_in_front_at", -1L);
            long savedBoot = sharedPreferences.getLong("home_in_front_boot", 0L);
            long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
            // the saved flag counts only when it was written during this boot
            if (j_2.a(0L <= savedAt && savedAt <= SystemClock.elapsedRealtime() && Math.abs(savedBoot - bootTime) <= 120000L
                    ? Boolean.valueOf(sharedPreferences.getBoolean("home_in_front", false)) : null, Boolean.FALSE)
                    && !RevivalState.wasStopped(this) && (sdk < 24
                    || SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime() < 60000L)) {
                boolean containsKey;
                g_2 launched;
                g_2 component;
                String launchedPackage;
                if (GuardStatus.hasUsageAccess(this) && (launched = queryLastLaunchedActivity(10000L)) != null
                        && (component = (g_2) launched.h) != null && (launchedPackage = (String) component.h) != null) {
                    if (homeActivities.isEmpty()) {
                        reloadLaunchers();
                    }
                    containsKey = homeActivities.containsKey(launchedPackage);
                } else {
                    containsKey = false;
                }
                if (!containsKey) {
                    leftAppInFront = 1;
                } else {
                    leftAppInFront = 0;
                }
            } else {
                leftAppInFront = 0;
            }
        } else {
            leftAppInFront = 0;
        }
        if (leftAppInFront != 0) {
            AppLogger.log("guard: bound again soon after boot with an app in front when PlanYourTV died; leaving it");
        }
        int bootInteractive;
        // True within 3 minutes of boot, unlocked, with the screen on and no app left in front. It
        // posts a forced check unless onCreate already did, plus the two later boot checks.
        if (leftAppInFront == 0 && RevivalState.isUnlocked(this) && SystemClock.elapsedRealtime() < 180000L) {
            PowerManager manager = ContextCompat.getSystemService(this, PowerManager.class);
            if (manager != null && manager.isInteractive()) {
                bootInteractive = 1;
            } else {
                bootInteractive = 0;
            }
        } else {
            bootInteractive = 0;
        }
        String reason = "bound shortly after boot";
        if (bootInteractive != 0) {
            if (!bootCheckScheduled) {
                scheduleCheck("bound shortly after boot", true);
            }
            scheduleBootChecks();
        }
        // Home packages are rebuilt before the package receiver is registered and before
        // refreshInputState, whose flag update reads homeActivities.
        reloadLaunchers();
        ActionSkip receiver = packageReceiver;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_REMOVED");
        filter.addAction("android.intent.action.PACKAGE_CHANGED");
        filter.addDataScheme("package");
        registerReceiver(receiver, filter);
        PowerManager manager = ContextCompat.getSystemService(this, PowerManager.class);
        screenOff = manager != null && !manager.isInteractive();
        try {
            InputManager inputManager = ContextCompat.getSystemService(this, InputManager.class);
            if (inputManager != null) {
                inputManager.registerInputDeviceListener(deviceListener, handler);
            }
        } catch (Throwable e1) {
            Y_2.o(e1);
        }
        refreshInputState();
        updateServiceFlags();
        watchTvInput();
        lastVolumeState = readVolumeState();
        ActionSkip screenReceiver = this.screenReceiver;
        IntentFilter filter1 = new IntentFilter("android.intent.action.SCREEN_ON");
        filter1.addAction("android.intent.action.SCREEN_OFF");
        registerReceiver(screenReceiver, filter1);
        ContextCompat.registerReceiver(this, dialogReceiver, new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"), 4);
        getContentResolver()
                .registerContentObserver(Settings.Global.getUriFor("adb_enabled"), false, (ActionSettings) adbObserver.getValue());
        getContentResolver()
                .registerContentObserver(Settings.Secure.getUriFor("screensaver_components"), false,
                (ActionStart) screensaverObserver.getValue());
        RevivalState.init(this);
        int currentSdk = Build.VERSION.SDK_INT;
        // On API 23 and below, legacyCheck runs once, 20 seconds after binding.
        if (currentSdk <= 23) {
            handler.postDelayed(legacyCheck, 20000L);
        }
        // boundAt is stamped only while the screen is on outside the wake window. Without the boot
        // activity, ScreenOffHelper.litRecently must also accept the saved stamps.
        // isWithinWakeWindow then allows 15 seconds from it.
        hasMiBootActivity = isLaunchableActivity("com.mitv.tvhome", "com.mitv.tvhome.BootActivity");
        if (!screenOff && !isWithinWakeWindow()) {
            if (!hasMiBootActivity) {
                SharedPreferences sharedPreferences = getSharedPreferences("system", 0);
                if (ScreenOffHelper.litRecently(sharedPreferences)) {
                    boundAt = SystemClock.elapsedRealtime();
                }
            } else {
                boundAt = SystemClock.elapsedRealtime();
            }
        }
        startUsageWatch();
        // If the user unlocked while this method was running, the deferred setup runs now.
        if (deferredWhileLocked && RevivalState.isUnlocked(this)) {
            onUserUnlocked("user unlocked while binding");
        }
        // Still locked: the rest waits, and unlockPoll checks again in 2 seconds.
        if (!RevivalState.isUnlocked(this)) {
            Log.i("AerialGuard", "bound while user locked; deferred takeover until unlock");
            lockedBindAt = SystemClock.elapsedRealtime();
            handler.postDelayed(unlockPoll, 2000L);
            return;
        }
        int reEnabled;
        // Counts as re-enabled when RevivalState.enabledAt is under a minute ago and it is not
        // right after an update.
        if (SystemClock.elapsedRealtime() - RevivalState.enabledAt < 60000L && !wasRecentlyUpdated()) {
            reEnabled = 1;
        } else {
            reEnabled = 0;
        }
        int diedInFront;
        // Counts as died in front when home_in_front was saved true and, on API 24 and above, the
        // process started under a minute ago.
        if (getSharedPreferences("system", 0).getBoolean("home_in_front", false)
                && (currentSdk < 24 || SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime() < 60000L)) {
            diedInFront = 1;
        } else {
            diedInFront = 0;
        }
        // A recent re-enable with home_in_front false, no stop, no front found through usage
        // stats, no paused last activity, outside early boot and without the boot case leaves the
        // screen alone and schedules nothing.
        if (reEnabled != 0 && diedInFront == 0 && !getSharedPreferences("system", 0).getBoolean("home_in_front", false)
                && !RevivalState.wasStopped(this) && currentFrontActivity() == null && !isStockHomeUsageRecent()
                && SystemClock.elapsedRealtime() >= 180000L && bootInteractive == 0) {
            AppLogger.log("guard: re-enabled after being switched off, with an app in front when PlanYourTV died; leaving it");
            return;
        }
        int stoppedOverStock;
        // Counts as stopped over the stock launcher after early boot on API 24 and above, when the
        // process started under a minute ago and RevivalState reports a stop in the last 2
        // minutes.
        if (currentSdk >= 24 && SystemClock.elapsedRealtime() >= 180000L
                && SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime() < 60000L
                && RevivalState.wasStopped(this) && RevivalState.stoppedWithin(this, 120000L)) {
            stoppedOverStock = 1;
        } else {
            stoppedOverStock = 0;
        }
        int boundAfterWake;
        if (boundAt > 0L && SystemClock.elapsedRealtime() >= 180000L && isWithinWakeWindow()) {
            boundAfterWake = 1;
        } else {
            boundAfterWake = 0;
        }
        // Otherwise a check is scheduled when the screen is on and one of the reasons applies; the
        // first matching reason names it. The check is forced unless it came from dying in front
        // or a stop, and a re-enable forces it anyway: diedInFront alone gives false, while
        // reEnabled together with diedInFront gives true.
        if (bootInteractive == 0 && leftAppInFront == 0 && (SystemClock.elapsedRealtime() < 180000L || reEnabled != 0
                || diedInFront != 0 || stoppedOverStock != 0 || boundAfterWake != 0)) {
            PowerManager manager1 = ContextCompat.getSystemService(this, PowerManager.class);
            if (manager1 != null && manager1.isInteractive()) {
                if (reEnabled != 0) {
                    reason = "re-enabled after being switched off";
                } else if (diedInFront != 0) {
                    reason = "back after PlanYourTV died in front";
                } else if (stoppedOverStock != 0) {
                    reason = "back after PlanYourTV was stopped over the stock launcher";
                } else if (boundAfterWake != 0) {
                    reason = "bound after the screen lit";
                }
                scheduleCheck(reason, diedInFront == 0 && stoppedOverStock == 0 || reEnabled != 0 ? true : off);
                if (SystemClock.elapsedRealtime() < 180000L) {
                    scheduleBootChecks();
                }
            }
        }
    }

    /**
     * Cancels eventsJob and detaches the overlay. It leaves stateJob, the receivers and the
     * handler posts for onDestroy.
     */
    @Override
    public final boolean onUnbind(Intent intent) {
        o0_2 job = this.eventsJob;
        if (job != null) {
            job.a(null);
        }
        this.eventsJob = null;
        PolicyBall.detach();
        if (activeService == this) {
            activeService = null;
        }
        return super.onUnbind(intent);
    }

    /**
     * Runs the setup put off while locked, once only. Clearing activityCache drops lookups made
     * before unlock; the launchers and shortcuts are then reloaded, the watches restarted and the
     * flags recomputed. A forced front check follows only when the screen is on.
     */
    public final void onUserUnlocked(String reason) {
        if (!deferredWhileLocked) {
            return;
        }
        deferredWhileLocked = false;
        handler.removeCallbacks(unlockPoll);
        activityCache.clear();
        reloadLaunchers();
        ShortcutSource.reload(this);
        GuardStatus.refresh(this);
        startUsageWatch();
        watchTvInput();
        updateServiceFlags();
        RevivalState.INSTANCE.resume(this);
        PowerManager manager = ContextCompat.getSystemService(this, PowerManager.class);
        String skipReason;
        if (manager != null && manager.isInteractive()) {
            skipReason = null;
        } else {
            skipReason = "screen off";
        }
        AppLogger.log("guard: " + reason + "; running what was put off while locked");
        if (skipReason == null) {
            scheduleCheck(reason, true);
            return;
        }
        Log.i("AerialGuard", reason + "; not taking over Home (" + skipReason + ")");
    }

    // tries Xiaomi's system UI, then TCL's history, then the recents actions, then the system recents
    public final void openRecentApps() {
        // The system-UI service is used only when it, its app and its export are all enabled and
        // its permission is empty or granted. A non-null result from startService counts as
        // success.
        ComponentName name = new ComponentName("com.xiaomi.mitv.systemui",
                "com.xiaomi.mitv.systemui.MiTVSystemUIService");
        Object serviceInfo;
        try {
            serviceInfo = getPackageManager().getServiceInfo(name, 0);
        } catch (Throwable e1) {
            serviceInfo = Y_2.o(e1);
        }
        boolean failed = serviceInfo instanceof i_2;
        Object o = null;
        ServiceInfo info = (ServiceInfo) (failed ? null : serviceInfo);
        if (info != null && info.enabled && info.applicationInfo.enabled && info.exported) {
            String permission = info.permission;
            if (permission == null || permission.length() == 0
                    || ContextCompat.checkSelfPermission(this, info.permission) == 0) {
                Object started;
                try {
                    started = startService(new Intent().setComponent(name).putExtra("recent_control", 2));
                } catch (Throwable e1) {
                    started = Y_2.o(e1);
                }
                if ((started instanceof i_2 ? null : started) != null) {
                    return;
                }
            }
        }
        ComponentName historyReceiver = new ComponentName("com.tcl.cyberui",
                "com.tcl.global.history.receiver.GlobalHistoryReceiver");
        Object receiverInfo;
        try {
            receiverInfo = getPackageManager().getReceiverInfo(historyReceiver, 0);
        } catch (Throwable e1) {
            receiverInfo = Y_2.o(e1);
        }
        ActivityInfo info1 = (ActivityInfo) (!(receiverInfo instanceof i_2) ? receiverInfo : o);
        f3.n_2 unit = f3.n_2.a;
        // The history receiver is used only when it requires no permission. A sent broadcast
        // stamps recentsOpenedAt, which lets the task manager page that follows stay in front for
        // 4 seconds.
        if (info1 != null && info1.enabled && info1.applicationInfo.enabled && info1.exported) {
            String permission = info1.permission;
            if (permission == null || permission.length() == 0) {
                Object sent;
                try {
                    sendBroadcast(new Intent("com.tcl.action.OPEN_GLOBAL_HISTORY").setComponent(historyReceiver).addFlags(32));
                    sent = unit;
                } catch (Throwable e1) {
                    sent = Y_2.o(e1);
                }
                if (!(sent instanceof i_2)) {
                    recentsOpenedAt = SystemClock.uptimeMillis();
                    return;
                }
            }
        }
        // The recents actions are tried in turn as activities until one startActivity returns
        // normally. Global action 3 runs only when none did.
        Iterator iterator = recentsActions.iterator();
        Object result;
        do {
            if (!iterator.hasNext()) {
                performGlobalAction(3);
                return;
            }
            String action = (String) iterator.next();
            Intent intent = new Intent(action).addCategory("android.intent.category.DEFAULT").addFlags(268435456);
            try {
                startActivity(intent);
                result = unit;
            } catch (Throwable e1) {
                result = Y_2.o(e1);
            }
        } while (result instanceof i_2);
    }

    /**
     * Sends a down and an up of the media pause key through the audio manager; a failure only
     * logs.
     */
    public final void pauseMedia() {
        Object result;
        try {
            Object systemService = getSystemService("audio");
            AudioManager manager;
            if (systemService instanceof AudioManager) {
                manager = (AudioManager) systemService;
            } else {
                manager = null;
            }
            if (manager != null) {
                // 127 is KEYCODE_MEDIA_PAUSE
                manager.dispatchMediaKeyEvent(new KeyEvent(0, 127));
                manager.dispatchMediaKeyEvent(new KeyEvent(1, 127));
            }
            result = f3.n_2.a;
        } catch (Throwable e1) {
            result = Y_2.o(e1);
        }
        Throwable e1 = f3.j_2.a(result);
        if (e1 != null) {
            Log.w("AerialGuard", "media pause before lock failed", e1);
        }
    }

    /**
     * True in the first 180 seconds after boot, or within 15 seconds after screenOnAt or boundAt.
     * The unset value gives a huge positive difference and a future stamp a negative one, and both
     * fall outside. At elapsed 500 s with screenOnAt 490 s the result is true; with screenOnAt 480
     * s and boundAt unset it is false.
     */
    public final boolean isWithinWakeWindow() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (elapsedRealtime >= 180000L) {
            long sinceScreenOn = elapsedRealtime - screenOnAt;
            if (0L > sinceScreenOn || sinceScreenOn >= 15000L) {
                long sinceBound = elapsedRealtime - boundAt;
                if (0L > sinceBound || sinceBound >= 15000L) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds homeActivities from HOME activities plus activities with vendor Home categories. It
     * removes this package, negative-priority entries other than the alias, blocked packages that
     * are not the default Home, ignored packages, and non-system apps that are not the default
     * Home. It then merges in the listed stock classes, the known vendor Home activities and the
     * profile's stock Home, and builds fallbackHomes along the way. Every class merged in must
     * resolve through isLaunchableActivity.
     */
    public final void reloadLaunchers() {
        Iterable emptyList = g3.v_2.h;
        Set emptySet = g3.x_2.h;
        List<ResolveInfo> homeList = getPackageManager()
                .queryIntentActivities(new Intent("android.intent.action.MAIN")
                .addCategory("android.intent.category.HOME"), 65536);
        int index = 0;
        Object o;
        try {
            // MAIN activities are queried with flag 64, and the filter of each ResolveInfo is read
            // for its categories. An entry is kept at its first category that passes the vendor
            // Home test.
            Iterable mainActivities = getPackageManager().queryIntentActivities(new Intent("android.intent.action.MAIN"), 64);
            ArrayList categoryHomes = new ArrayList<>();
            o = categoryHomes;
            for (Object item : mainActivities) {
                IntentFilter filter = ((ResolveInfo) item).filter;
                if (filter != null) {
                    Iterator categories = filter.categoriesIterator();
                    if (categories != null) {
                        for (Iterator iterator = ((C3.a) C3.j_2.U(categories)).iterator(); iterator.hasNext();) {
                            String category = (String) iterator.next();
                            // vendor Home categories, but not the secondary or "at home" ones
                            if (!p_2.O0(category, "android.intent.category.HOME.") && (!p_2.J0(category, "_HOME", false)
                                    || category.equals("android.intent.category.SECONDARY_HOME")
                                    || p_2.J0(category, "_AT_HOME", false))) {
                                continue;
                            }
                            categoryHomes.add(item);
                            break;
                        }
                    }
                }
            }
        } catch (Throwable e1) {
            o = Y_2.o(e1);
        }
        // A failed category query leaves no extra Homes instead of aborting the rebuild.
        List extraHomes = (List) (o instanceof i_2 ? emptyList : o);
        String defaultHome = defaultHomePackage();
        Object fallback;
        try {
            Iterable homeActivitiesAll = getPackageManager()
                    .queryIntentActivities(new Intent("android.intent.action.MAIN")
                    .addCategory("android.intent.category.HOME"), 0);
            ArrayList lowPriority = new ArrayList<>();
            for (Object item : homeActivitiesAll) {
                ResolveInfo info = (ResolveInfo) item;
                // fallbackHomes holds HOME activities of other packages with negative priority,
                // minus the alias class, as package and class pairs.
                if (info.priority < 0 && !j_2.a(info.activityInfo.packageName, getPackageName())) {
                    lowPriority.add(item);
                }
            }
            ArrayList unaliased = new ArrayList<>();
            int size = lowPriority.size();
            int position = 0;
            while (position < size) {
                Object item = lowPriority.get(position);
                position++;
                ActivityInfo activityInfo = ((ResolveInfo) item).activityInfo;
                if (!j_2.a(activityInfo.name, homeAliases.get(activityInfo.packageName))) {
                    unaliased.add(item);
                }
            }
            ArrayList components = new ArrayList<>(g3.p_2.e0(unaliased, 10));
            int size1 = unaliased.size();
            int position1 = 0;
            while (position1 < size1) {
                Object item = unaliased.get(position1);
                position1++;
                ActivityInfo activityInfo = ((ResolveInfo) item).activityInfo;
                String packageName = activityInfo.packageName;
                String name = activityInfo.name;
                components.add(new g_2(packageName, name));
            }
            fallback = g3.o_2.M0(components);
        } catch (Throwable e1) {
            fallback = Y_2.o(e1);
        }
        fallbackHomes = (Set) (fallback instanceof i_2 ? emptySet : fallback);
        ArrayList allHomes = g3.o_2.A0(homeList, extraHomes);
        ArrayList others = new ArrayList<>();
        int size = allHomes.size();
        int position = 0;
        while (position < size) {
            Object item = allHomes.get(position);
            position++;
            // The stages that follow filter in this order: this package, negative priority unless
            // it is the alias, blocked unless default Home, ignored, and non-system unless default
            // Home.
            if (!j_2.a(((ResolveInfo) item).activityInfo.packageName, getPackageName())) {
                others.add(item);
            }
        }
        ArrayList visible = new ArrayList<>();
        int size1 = others.size();
        int position1 = 0;
        while (position1 < size1) {
            Object item = others.get(position1);
            position1++;
            ResolveInfo info = (ResolveInfo) item;
            if (info.priority < 0) {
                ActivityInfo activityInfo = info.activityInfo;
                if (!j_2.a(activityInfo.name, homeAliases.get(activityInfo.packageName))) {
                    continue;
                }
            }
            visible.add(item);
        }
        ArrayList allowed = new ArrayList<>();
        int size2 = visible.size();
        int position2 = 0;
        while (position2 < size2) {
            Object item = visible.get(position2);
            position2++;
            ResolveInfo info = (ResolveInfo) item;
            if (blockedHomePackages.contains(info.activityInfo.packageName)
                    && !j_2.a(info.activityInfo.packageName, defaultHome)) {
                continue;
            }
            allowed.add(item);
        }
        ArrayList kept = new ArrayList<>();
        int size3 = allowed.size();
        int position3 = 0;
        while (position3 < size3) {
            Object item = allowed.get(position3);
            position3++;
            ResolveInfo info = (ResolveInfo) item;
            if (!ignoredHomePackages.contains(info.activityInfo.packageName)) {
                kept.add(item);
            }
        }
        ArrayList system = new ArrayList<>();
        int size4 = kept.size();
        int position4 = 0;
        while (position4 < size4) {
            Object item = kept.get(position4);
            position4++;
            ActivityInfo activityInfo = ((ResolveInfo) item).activityInfo;
            // only system apps, unless it is the default Home
            if ((activityInfo.applicationInfo.flags & 1) == 0 && !j_2.a(activityInfo.packageName, defaultHome)) {
                continue;
            }
            system.add(item);
        }
        // Groups the surviving class names by package; the LinkedHashMap keeps packages in the
        // order they were first seen.
        LinkedHashMap byPackage = new LinkedHashMap<>();
        int size5 = system.size();
        while (index < size5) {
            Object item = system.get(index);
            index++;
            ResolveInfo info = (ResolveInfo) item;
            String packageName = info.activityInfo.packageName;
            Object names = byPackage.get(packageName);
            if (names == null) {
                names = new ArrayList<>();
                byPackage.put(packageName, names);
            }
            ((List) names).add(info.activityInfo.name);
        }
        LinkedHashMap namesByPackage = new LinkedHashMap<>(A_2.Z(byPackage.size()));
        for (Map.Entry entry : (Set<Map.Entry>) byPackage.entrySet()) {
            namesByPackage.put(entry.getKey(), g3.o_2.M0((Iterable) entry.getValue()));
        }
        Map withStock = new LinkedHashMap<>(A_2.Z(namesByPackage.size()));
        for (Map.Entry entry : (Set<Map.Entry>) namesByPackage.entrySet()) {
            Object key = entry.getKey();
            String packageName = (String) entry.getKey();
            Set value = (Set) entry.getValue();
            // Adds the listed stockLaunchers classes that resolve, only for packages already
            // present.
            Iterable stock = (List) ((Map) stockLaunchers).get(packageName);
            if (stock == null) {
                stock = emptyList;
            }
            ArrayList launchable = new ArrayList<>();
            for (Object item : stock) {
                if (isLaunchableActivity(packageName, (String) item)) {
                    launchable.add(item);
                }
            }
            withStock.put(key, D_2.g0(value, launchable));
        }
        homeActivities = withStock;
        // homeActivitiesByPackage entries are added for packages with at least one resolving
        // class, even if those packages declared no HOME category. Packages already in
        // homeActivities keep their place first, and the class sets of both sources are combined.
        Object knownHomes = HomeGuardService.homeActivitiesByPackage;
        LinkedHashMap knownLaunchable = new LinkedHashMap<>(A_2.Z(((Map) knownHomes).size()));
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) knownHomes).entrySet()) {
            Object key = entry.getKey();
            String packageName = (String) entry.getKey();
            Iterable value = (List) entry.getValue();
            ArrayList launchable = new ArrayList<>();
            for (Object item : value) {
                if (isLaunchableActivity(packageName, (String) item)) {
                    launchable.add(item);
                }
            }
            knownLaunchable.put(key, g3.o_2.M0(launchable));
        }
        LinkedHashMap installedKnown = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) knownLaunchable.entrySet()) {
            if (!((Collection) (Set) entry.getValue()).isEmpty()) {
                installedKnown.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable packages = D_2.g0(homeActivities.keySet(), (Iterable) installedKnown.keySet());
        int capacity;
        Map merged = new LinkedHashMap<>((capacity = A_2.Z(g3.p_2.e0(packages, 10))) < 16 ? 16 : capacity);
        for (Object item : packages) {
            String packageName = (String) item;
            Set set = (Set) homeActivities.get(packageName);
            if (set == null) {
                set = emptySet;
            }
            Set set1 = (Set) installedKnown.get(packageName);
            if (set1 == null) {
                set1 = emptySet;
            }
            merged.put(item, D_2.g0(set, (Iterable) set1));
        }
        homeActivities = merged;
        // The device profile's stock Home is added last when its class resolves, combined with any
        // classes already known for that package.
        ComponentName name = DeviceHelper.findHomeComponent(this);
        if (name != null) {
            String packageName = name.getPackageName();
            String className = name.getClassName();
            if (!isLaunchableActivity(packageName, className)) {
                name = null;
            }
            if (name != null) {
                Map current = homeActivities;
                String stockPackage = name.getPackageName();
                Set set = Y_2.V(name.getClassName());
                Set set1 = (Set) homeActivities.get(name.getPackageName());
                LinkedHashSet set2 = D_2.g0(set, (Iterable) (set1 != null ? set1 : emptySet));
                homeActivities = A_2.c0(current, new g_2(stockPackage, set2));
            }
        }
        // Only the finished map is published statically, so static readers never see an
        // intermediate stage.
        homeActivityMap = homeActivities;
    }

    /**
     * Returns the package the system resolves HOME to with flag 65536, or null when nothing
     * resolves.
     */
    public final String defaultHomePackage() {
        ResolveInfo info = getPackageManager()
                .resolveActivity(new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME"),
                65536);
        if (info != null) {
            ActivityInfo activityInfo = info.activityInfo;
            if (activityInfo != null) {
                return activityInfo.packageName;
            }
        }
        return null;
    }

    /**
     * Restarts the usage-stats poll. The pending post is always removed, and a new one is made
     * only when needsUsageWatch holds or the boot activity exists inside the wake window, and only
     * with usage access.
     */
    public final void startUsageWatch() {
        Handler handler = this.handler;
        ActionNext watch = usageWatch;
        handler.removeCallbacks(watch);
        if (!needsUsageWatch() && (!hasMiBootActivity || !isWithinWakeWindow())) {
            return;
        }
        if (GuardStatus.hasUsageAccess(this)) {
            handler.post(watch);
            return;
        }
        Log.i("AerialGuard", "usage stats not allowed; not watching the front by them");
    }

    /**
     * Removing first and then posting once per delay leaves exactly two pending bootCheck runs, at
     * 30 and 45 seconds, however many times this is called.
     */
    public final void scheduleBootChecks() {
        Handler handler = this.handler;
        GuardTask check = bootCheck;
        handler.removeCallbacks(check);
        Iterator iterator = bindRetryDelays.iterator();
        while (iterator.hasNext()) {
            handler.postDelayed(check, ((Number) iterator.next()).longValue());
        }
    }

    /**
     * Allows nothing once AllowanceState.until has passed. Before that, pkg passes when D3.i_2.d1
     * rejects neither it nor the allowed name and the two match ignoring case, when D3.i_2.T0
     * accepts it against "setting", or when it is a user app.
     */
    public final boolean isTemporarilyAllowed(String pkg) {
        return (System.currentTimeMillis() < AllowanceState.until && !D3.i_2.d1(pkg)
                ? !D3.i_2.d1(AllowanceState.packageName) && pkg.equalsIgnoreCase(AllowanceState.packageName)
                ? true : D3.i_2.T0(pkg, "setting", true) : false)
                || System.currentTimeMillis() < AllowanceState.until && DeviceStateHelper.isUserApp(this, pkg);
    }

    /**
     * True only on the TV checked by isMiTv, with the app's Home hidden, no boot grace active or
     * pending, at least 1 second since our launch, past early boot, at least 15 seconds since the
     * screen lit, and usage access granted.
     */
    public final boolean canCheckByUsage() {
        if (isMiTv() && !aerialVisible && !stockGraceActive) {
            long uptimeMillis = SystemClock.uptimeMillis();
            if (uptimeMillis >= stockGraceUntil && uptimeMillis - lastLaunchAt >= 1000L) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime >= 180000L && elapsedRealtime - screenOnAt >= 15000L) {
                    return GuardStatus.hasUsageAccess(this);
                }
            }
        }
        return false;
    }

    /**
     * Decides whether to bring the app's Home back for a scheduled reason. The front comes from
     * frontComponent unless it is a fallback Home. With no tracked front, this app counts only
     * when it is showing; otherwise usage stats are asked. An unknown front is left alone when the
     * app keeps being stopped, or when early in boot or after waking the TV starts on a signal
     * source.
     */
    public final void checkFront(String reason, boolean wokeUp, boolean fromSignal) {
        RevivalState revivalState = RevivalState.INSTANCE;
        if (RevivalState.isUnlocked(this)) {
            g_2 front = this.frontComponent;
            tracked: {
                if (front != null) {
                    if (fallbackHomes.contains(front)) {
                        front = null;
                    }
                    if (front != null) {
                        g_2 usageFront;
                        // When the tracked front is this app but it is not showing and fromSignal
                        // is set, a usage-stats launch of an exact Home activity in the past 6
                        // hours replaces the front.
                        if (fromSignal && j_2.a(front.h, getPackageName()) && !aerialVisible && GuardStatus.hasUsageAccess(this)) {
                            g_2 launched = queryLastLaunchedActivity(21600000L);
                            if (launched != null) {
                                usageFront = (g_2) launched.h;
                                Set set = (Set) homeActivities.get(usageFront.h);
                                if ((set == null ? g3.x_2.h : set).contains(usageFront.i)) {
                                    Log.i("AerialGuard",
                                            "Aerial's Home is not resumed and usage stats say " + usageFront.h + " is in front");
                                } else {
                                    usageFront = null;
                                }
                            } else {
                                usageFront = null;
                            }
                        } else {
                            usageFront = null;
                        }
                        if (usageFront == null) {
                            break tracked;
                        }
                        front = usageFront;
                        break tracked;
                    }
                }
                if (aerialVisible) {
                    String packageName = getPackageName();
                    String name = MainActivity.class.getName();
                    front = new g_2(packageName, name);
                } else {
                    front = null;
                }
            }
            int wentBack;
            // With no tracked front and a paused last activity, nothing is taken to be in front.
            // Such a case brings the Home back once our last launch is 30 seconds old, and it
            // skips the repeated-stop guard.
            if (front == null && isStockHomeUsageRecent()) {
                wentBack = 1;
            } else {
                wentBack = 0;
            }
            if (wentBack != 0) {
                Log.i("AerialGuard", reason + "; usage stats say the app in front went to the back and nothing came up");
            }
            g_2 current;
            if (front == null) {
                if (wentBack == 0) {
                    current = currentFrontActivity();
                    if (current != null) {
                        Log.i("AerialGuard", reason + "; usage stats say " + current.h + " is in front");
                    } else {
                        current = null;
                    }
                } else {
                    current = null;
                }
            } else {
                current = front;
            }
            if (current == null && wentBack == 0) {
                AppLogger.log("guard: " + reason + "; front unknown ("
                        + (GuardStatus.hasUsageAccess(this) ? "usage stats name no app in 6 h" : "usage stats not allowed") + ")");
            }
            // Three or more recent stops with an unknown front leave the screen alone.
            if (current == null && wentBack == 0 && RevivalState.recentStops(this, System.currentTimeMillis()).size() >= 3) {
                Log.i("AerialGuard", reason + ", but Aerial keeps being stopped and the front is unknown; leaving it");
                return;
            }
            // With no front at all, the check waits until 30 seconds after our last launch; a
            // known front always goes on.
            if (current != null || SystemClock.uptimeMillis() - this.lastLaunchAt >= 30000L) {
                source: {
                    if (current == null) {
                        // An unknown front within 3 minutes of boot or of wokeAt is left in place
                        // when the TV starts on a signal source, and RevivalState marks it as left
                        // alone.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (elapsedRealtime >= 180000L) {
                            long wokeAt = this.wokeAt;
                            if (wokeAt == 0L || elapsedRealtime - wokeAt >= 180000L) {
                                break source;
                            }
                        }
                        if (RevivalState.startsOnSource(this)) {
                            AppLogger.log("guard: " + reason + "; the TV starts on a signal source; leaving it");
                            revivalState.markLeftAlone(this);
                            return;
                        }
                    }
                }
                int jmgoPlayer;
                // This player activity is handled like an ordinary app: it is marked left alone
                // and gets no leave watch.
                if (current != null && j_2.a(current.h, "com.jmgo.tv") && p_2.J0((String) current.i, ".AmlogicTvActivity", false)) {
                    jmgoPlayer = 1;
                } else {
                    jmgoPlayer = 0;
                }
                if (jmgoPlayer != 0) {
                    AppLogger.log("guard: " + reason + " with JMGO's TV player in front; leaving it");
                    revivalState.markLeftAlone(this);
                }
                int bringBack;
                // bringBack is 1 for a Home package, an ignored front, or no front. For other apps
                // it is 1 only for a boot player early in boot before any key, or for this app's
                // MainActivity when fromSignal is set, the activity is not resumed, and
                // homeCoveredAt falls 0 to 2999 ms after homeShownAt. Shown at 1000 and covered at
                // 2500 gives 1500, which qualifies.
                if (current != null && (!homeActivities.containsKey(current.h) || jmgoPlayer != 0)
                        && !GuardStatus.isIgnoredFront((String) current.h, (String) current.i)) {
                    String currentPackage = (String) current.h;
                    if (!bootPlayerPackages.contains(currentPackage) || SystemClock.elapsedRealtime() >= 180000L || keyPressedSinceBoot) {
                        if (fromSignal && j_2.a(current.h, getPackageName()) && p_2.J0((String) current.i, ".MainActivity", false)
                                && !aerialVisible) {
                            if (!MainActivity.resumed && homeShownAt >= this.lastLaunchAt) {
                                long coveredAfter = homeCoveredAt - homeShownAt;
                                if (0L <= coveredAfter && coveredAfter < 3000L) {
                                    Log.i("AerialGuard",
                                            "Aerial's Home was covered " + (homeCoveredAt - homeShownAt)
                                            + " ms after it showed, with no window change");
                                    bringBack = 1;
                                } else {
                                    bringBack = 0;
                                }
                            } else {
                                bringBack = 0;
                            }
                        } else {
                            bringBack = 0;
                        }
                    } else {
                        bringBack = 1;
                    }
                } else {
                    bringBack = 1;
                }
                // On a wake with this app in front and a startup source set, the launch is flagged
                // as a wake without reopening the source, whatever bringBack says.
                if (wokeUp && j_2.a(current != null ? (String) current.h : null, getPackageName()) && hasStartupSource()) {
                    Log.i("AerialGuard", reason + " with Aerial itself in front; flagging the wake");
                    takeOverHome(this, true, 2);
                    return;
                }
                if (bringBack == 0 && current != null) {
                    Log.i("AerialGuard", reason + " with " + current.h + " in front; leaving it there");
                }
                // An app found only through usage stats and left in front gets leaveWatch 2
                // seconds later, with an eventCount snapshot and a 120-second limit.
                if (bringBack == 0 && current != null && front == null && jmgoPlayer == 0) {
                    String leftPackage = (String) current.h;
                    Handler handler = this.handler;
                    ActionNext watch = leaveWatch;
                    handler.removeCallbacks(watch);
                    leftInFrontPackage = leftPackage;
                    eventCountAtLeave = eventCount;
                    leaveUntil = SystemClock.uptimeMillis() + 120000L;
                    handler.postDelayed(watch, 2000L);
                }
                // No takeover while the boot grace lasts. After a recent boot-source open, flags 1
                // reopens the source; otherwise flags 2 keeps wokeUp.
                if (bringBack != 0 && SystemClock.uptimeMillis() >= stockGraceUntil) {
                    boolean reopenSource = bootSourceOpenedRecently();
                    String frontName = "unknown";
                    if (reopenSource) {
                        Log.i("AerialGuard",
                                reason + " with the stock launcher over what the TV starts on; opening that again");
                        if (current != null) {
                            Object frontPackage = current.h;
                            Object frontClass = current.i;
                            String component = frontPackage + "/" + frontClass;
                            if (component != null) {
                                frontName = component;
                            }
                        }
                        AppLogger.log("guard: " + reason + ", front " + frontName + "; opening what the TV starts on again");
                        takeOverHome(this, false, 1);
                        return;
                    }
                    Log.i("AerialGuard", reason + " with the stock launcher in front; bringing Aerial back");
                    if (current != null) {
                        String frontPackage = (String) current.h;
                        if (frontPackage != null) {
                            frontName = frontPackage;
                        }
                    }
                    AppLogger.log("guard: " + reason + ", front " + frontName + "; bringing PlanYourTV back");
                    takeOverHome(this, wokeUp, 2);
                }
            }
        }
    }
}
