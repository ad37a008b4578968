/*
 * The app's HOME activity. Android starts it for the Home intent; the boot receiver and the guard
 * service start it again (with the WOKE / REOPEN_BOOT extras) when a stock launcher or another app
 * takes the front. The statics below are the flags that the guard, the boot receiver and the
 * screensaver read and write while no instance is at hand.
 *
 * onCreate makes the HomeViewModel, registers the system broadcasts the home screen follows
 * (SystemEventReceiver, NetworkStateCallback) and runs initialize(): the parental rules and the
 * app's store (PolicyCloudInit.start, TvStore, once the user is unlocked), the update manager,
 * the first load of the app list (HomeViewModel.prepare) and then the list reloads
 * a while into the boot (AppListRefreshLoop). The handlers and the Compose states below are
 * the ones the home package's tasks and callbacks post to and write.
 */
package app.orchard.tv;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwnerKt;

import app.diagnostics.AppLogger;
import app.diagnostics.ScreenOffHelper;
import app.family.BootAppLauncher;
import app.home.AppListRefreshLoop;
import app.home.HomeViewModel;
import app.home.NetworkStateCallback;
import app.home.PeriodicActivityCheck;
import app.home.PeriodicActivityCheckKt;
import app.home.PermissionRequestCoroutine;
import app.home.StorageResultCallback;
import app.home.SystemEventReceiver;
import app.policy.PolicyCloudInit;
import app.quiz.ActivationResult;
import app.settings.AppSettings;
import app.update.UpdateManager;

import layout.TileMetrics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Hosts the home screen and sets the app's start-up work going.
 */
public class MainActivity extends ComponentActivity {
    /** Boolean extra: the guard brought the home screen back after the screen woke. */
    public static final String EXTRA_WOKE = "app.orchard.tv.WOKE";
    /** Boolean extra: the guard reopens the home screen over the app the TV booted into. */
    public static final String EXTRA_REOPEN_BOOT = "app.orchard.tv.REOPEN_BOOT";

    /** The screen is off or the keyguard is up; set by the screen-off handling. */
    public static volatile boolean screenLocked;
    /** The user left the home screen for a while; the boot receiver then leaves the front alone. */
    public static volatile boolean userAway;
    /** The home screen is resumed (in front and taking keys). */
    public static volatile boolean resumed;
    /** An instance exists between onCreate and onDestroy. */
    public static volatile boolean running;
    /** The key that woke the screensaver, so that its key-up is swallowed here too; -1 for none. */
    public static volatile int wakeKeyCode = -1;
    /** When that key went down (event time). */
    public static volatile long lastWakeTime;
    /** A package whose update prompt is waiting to be shown. */
    public static volatile String pendingPackage;

    /** Posts to the main thread: draw follow-ups (DrawPoster) and start-up steps. */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Debounced UI work: the package-change refresh (timeoutRunnable). */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /** Work after the screen lights again. */
    public final Handler wakeHandler = new Handler(Looper.getMainLooper());

    /** The activation / licence status line shown on the home screen; null for none. */
    public final MutableState<String> statusText = ComposablesKt.mutableStateOf(null);
    /** The device is activated: apps open straight away, without the activation prompt. */
    public final MutableState<Boolean> launchPackageDirect = ComposablesKt.mutableStateOf(Boolean.FALSE);
    /** The volume panel is shown. */
    public final MutableState<Boolean> currentVolume = ComposablesKt.mutableStateOf(Boolean.FALSE);
    /** The licence file picker is to be opened (after the storage permission was granted). */
    public final MutableState<Boolean> keepAwake = ComposablesKt.mutableStateOf(Boolean.FALSE);

    /** A storage-permission grant is to open the picker rather than import from disk. */
    public boolean isDestroyed;
    /** The update prompt is shown (the menu then does not start searching). */
    public boolean upgradePromptShowing;
    /** Uptime of the last app this activity opened (the boot app); 0 for none. */
    public long screenOffTimeout;

    /** Asks for READ_EXTERNAL_STORAGE (the licence file on a USB stick); the answer goes to StorageResultCallback. */
    public A1.c_2 permissionRequester;
    private final Intent storagePermission = new Intent(ACTION_REQUEST_PERMISSIONS)
            .putExtra(EXTRA_PERMISSIONS, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
    /** The document picker for a license.json; the picked file goes to StorageResultCallback (mode 1). */
    public A1.c_2 licencePicker;
    private final Intent openDocument = new Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");

    private HomeViewModel viewModel;
    private boolean started;
    private boolean quizStarted;
    private final BroadcastReceiver[] receivers = new BroadcastReceiver[4];
    private NetworkStateCallback networkCallback;

    /** After a burst of package broadcasts: the list is read again, once, from the view model. */
    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (viewModel != null) {
                viewModel.refreshPackageChanges();
            }
        }
    };

    public final HomeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        running = true;
        TileMetrics.density = getResources().getDisplayMetrics().density;
        viewModel = new HomeViewModel(getApplication());
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, new HomeScreenContent(this));
        permissionRequester = registerForActivityResult(storagePermission, new StorageResultCallback(0, this)::onResult);
        licencePicker = registerForActivityResult(openDocument, new StorageResultCallback(1, this)::onResult);
        registerReceivers();
        initialize(savedInstanceState);
        if (savedInstanceState == null) {
            openBootApp(false);
        }
    }

    /**
     * Opens the app the TV is set to start on (AppSettings.bootApp, a tile key "package/class"):
     * once per boot when the home screen first comes up, and again when the guard reopens the boot
     * app over a stock launcher (REOPEN_BOOT). BootAppLauncher records each opening in the
     * "system" prefs, which is what tells a later start in the same boot to leave it.
     */
    private void openBootApp(boolean reopen) {
        AppSettings.load(this);
        String key = AppSettings.bootApp();
        if (key == null) {
            return;
        }
        if (!reopen) {
            SharedPreferences prefs = getSharedPreferences("system", MODE_PRIVATE);
            if (ScreenOffHelper.isSameBoot(prefs.getLong("boot_open_elapsed", -1L),
                    prefs.getString("boot_open_boot_id", null), prefs.getLong("boot_open_boot", 0L))) {
                return;
            }
        }
        int slash = key.indexOf('/');
        BootAppLauncher launcher = new BootAppLauncher(this, slash >= 0 ? key.substring(0, slash) : key, null, "boot", false);
        launch((scope, continuation) -> launcher.launch(continuation));
    }

    /**
     * Package changes (refresh, debounced), screen on/off, re-initialise once the user unlocked,
     * volume changes (the control centre's audio reading), and the default network.
     */
    private void registerReceivers() {
        IntentFilter packages = new IntentFilter();
        packages.addAction(Intent.ACTION_PACKAGE_ADDED);
        packages.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packages.addAction(Intent.ACTION_PACKAGE_CHANGED);
        packages.addDataScheme("package");
        IntentFilter screen = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screen.addAction(Intent.ACTION_SCREEN_OFF);
        IntentFilter[] filters = {packages, screen, new IntentFilter(Intent.ACTION_USER_UNLOCKED),
                new IntentFilter("android.media.VOLUME_CHANGED_ACTION")};
        for (int mode = 0; mode < filters.length; mode++) {
            receivers[mode] = new SystemEventReceiver(mode, this);
            // System broadcasts; from API 33 a runtime receiver must say it takes outside senders.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(receivers[mode], filters[mode], Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(receivers[mode], filters[mode]);
            }
        }
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null && Build.VERSION.SDK_INT >= 24) {
            networkCallback = new NetworkStateCallback(this);
            connectivity.registerDefaultNetworkCallback(networkCallback);
        }
    }

    public final void initialize() {
        initialize(null);
    }

    /**
     * Loads the home screen's content. The first call also starts the boot-time list reloads;
     * later calls (re-initialise broadcasts, after a boot app was opened) load the list again.
     * The quiz's start comes with the first call that finds the store open.
     */
    public final void initialize(Bundle state) {
        if (isFinishing()) {
            return;
        }
        // The parental rules and the store under them (TvStore); once per process, and tried
        // again here while the user is still locked after boot.
        PolicyCloudInit.start(getApplicationContext());
        UpdateManager.init(getApplicationContext());
        if (!started) {
            started = true;
            launch((scope, continuation) -> viewModel.prepare(continuation));
            launch((scope, continuation) -> new AppListRefreshLoop(viewModel).run(continuation));
            // The gateway channel probe and, once a channel is chosen, its 120 s monitor (guard
            // BackgroundTask 3, then 4): once per process; GatewayClient.startProbe then stands aside.
            if (!app.quiz.GatewayClient.INSTANCE.getProbeStarted()) {
                app.quiz.GatewayClient.INSTANCE.setProbeStarted(true);
                new Thread(new app.guard.BackgroundTask(3), "kptv-gateway-probe").start();
            }
            // Activation through the gateway, retried while the device is not activated.
            launch((scope, continuation) -> new PeriodicActivityCheck(this).run(continuation));
            // Phone control: the shared ControlServer attached to this activity (StartupTaskCoroutine 5).
            launch((kotlin.jvm.functions.Function2) new app.home.StartupTaskCoroutine(this, null, 5));
        } else {
            viewModel.refreshPackageChanges();
        }
        // The quiz: its question cache opened off the main thread once the store is open (the
        // first call that finds it open, so after the unlock when the first ran locked) and
        // what the previous process left recovered (QuizCoroutine 22), the cloud attempts left
        // in the outbox sent on (CloudOutbox.startDrain), then the entitlement check that
        // picks the question source (StartupEntitlementTask 1).
        if (!quizStarted && Boolean.TRUE.equals(PolicyCloudInit.initialized.getValue())) {
            quizStarted = true;
            Context quizContext = getApplicationContext();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> {
                        app.quiz.QuizCacheDbHelper.openCache(quizContext);
                        new app.policy.QuizCoroutine(2, null, 22).invoke(scope, continuation);
                        app.quiz.CloudOutbox.INSTANCE.startDrain();
                        return new app.home.StartupEntitlementTask(1).run(continuation);
                    });
        }
    }

    private void launch(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
    }

    /** One activation attempt and its outcome shown (the suspend body is PeriodicActivityCheckKt.runActivation). */
    public static Object runActivation(MainActivity activity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return PeriodicActivityCheckKt.runActivation(activity, continuation);
    }

    /** The outcome of a licence-file import: its message, and the storage permission asked for when a file is still needed. */
    @SuppressWarnings("unchecked")
    public final void showActivationResult(ActivationResult result) {
        launch((kotlin.jvm.functions.Function2) new PermissionRequestCoroutine(this, result, null));
    }

    /**
     * The storage permission's answer is whether it was granted (StorageResultCallback, mode 0);
     * the picker's is the picked file, null when none was picked.
     */
    @Override
    protected Object parseActivityResult(Object contract, int resultCode, Intent data) {
        if (contract == openDocument) {
            return resultCode == RESULT_OK && data != null ? data.getData() : null;
        }
        if (contract != storagePermission) {
            return super.parseActivityResult(contract, resultCode, data);
        }
        int[] granted = data == null ? null : data.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        return granted != null && granted.length > 0 && granted[0] == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Reading license.json from a USB stick needs READ_EXTERNAL_STORAGE, asked at run time from
     * API 23; from API 33 the permission no longer grants it (the file picker is used instead).
     */
    public final boolean needsStoragePermission() {
        return Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 33
                && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The status line's action while the device is not activated: a licence file picked by the
     * user; where the storage permission is still needed it is asked first, and its grant opens
     * the picker (isDestroyed, then keepAwake: StorageResultCallback, mode 0).
     */
    public final void importLicence() {
        if (needsStoragePermission()) {
            isDestroyed = true;
            launch(permissionRequester);
        } else {
            launch(licencePicker);
        }
    }

    /** Opens another app (a tile, the boot app, an intent from the guard). */
    public final void openIntent(Intent intent) {
        Intent launch = new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(launch);
            screenOffTimeout = SystemClock.uptimeMillis();
        } catch (ActivityNotFoundException | SecurityException e) {
            AppLogger.log("home: cannot open " + intent + ": " + e);
            // A settings page that is not there: the next one of the same menu action, if any.
            Intent next = F2.IntentFallbacks.next();
            if (next != null) {
                openIntent(next);
                return;
            }
            statusText.setValue("无法打开：" + (intent.getComponent() != null ? intent.getComponent().getPackageName() : intent.getAction()));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getBooleanExtra(EXTRA_REOPEN_BOOT, false)) {
            openBootApp(true);
        }
        if (intent.getBooleanExtra(EXTRA_WOKE, false) || intent.getBooleanExtra(EXTRA_REOPEN_BOOT, false)) {
            AppLogger.log("home: brought back (woke=" + intent.getBooleanExtra(EXTRA_WOKE, false)
                    + ", reopenBoot=" + intent.getBooleanExtra(EXTRA_REOPEN_BOOT, false) + ")");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        userAway = false;
        // The app's own Home is in front: the guard and the policy ball read it (written here).
        app.orchard.tv.guard.HomeGuardService.aerialVisible = true;
        app.policy.PolicyBall.setAerialVisible(true);
        if (viewModel != null) {
            // The home screen's resume key flips and the status pill reads the network again.
            viewModel.onResumed();
        }
    }

    /** The key-up of the press that woke the screensaver (wakeKeyCode at lastWakeTime) is swallowed. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == wakeKeyCode
                && event.getDownTime() == lastWakeTime) {
            wakeKeyCode = -1;
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onPause() {
        resumed = false;
        app.orchard.tv.guard.HomeGuardService.aerialVisible = false;
        app.policy.PolicyBall.setAerialVisible(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        running = false;
        mainHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
        wakeHandler.removeCallbacksAndMessages(null);
        for (BroadcastReceiver receiver : receivers) {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }
        if (networkCallback != null) {
            ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
        }
        if (viewModel != null) {
            viewModel.clear();
        }
        super.onDestroy();
    }
}
