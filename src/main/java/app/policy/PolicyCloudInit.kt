/*
 * Starts the parental rules once per process, from whichever entry comes first: the guard service
 * (onServiceConnected), the boot receiver, or the home screen's startup task. start() opens the
 * store (TvStore; before the user unlocks after boot it cannot, and a later call tries again),
 * reads the saved policy mode and starts the engines, the gateway's unlock watcher
 * (BackgroundScope) and the other background loops (startLoops). initialized turns true once that
 * is done; visibleState says whether the policy entry is shown on the home screen (the home screen
 * turns it off).
 */
package app.policy

import android.content.Context
import android.content.pm.LauncherApps
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.compose.lambda.ErrorReportingJob
import app.effects.SyncCoroutine
import app.policy3.PolicyCueDispatcher
import app.policy3.SessionController
import app.policy3.TvStore
import app.quiz.BackgroundScope
import app.quiz.UsageTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object PolicyCloudInit {
    private const val TAG = "PolicyCloudInit"

    /** True once start() has opened the store and started the engines. */
    @JvmField
    val initialized = I3.H_2(false)

    /** Whether the policy entry is visible on the home screen. */
    @JvmField
    val visibleState = I3.H_2(true)

    /** The application context of the first start() call. */
    @JvmStatic
    @Volatile
    var appContext: Context? = null
        private set

    @JvmStatic
    @Synchronized
    fun start(context: Context) {
        val app = context.applicationContext ?: context
        if (appContext == null) appContext = app
        if (initialized.value == true) return
        if (!TvStore.INSTANCE.init(app)) {
            Log.i(TAG, "storage locked; the policy starts after unlock")
            return
        }
        PolicyMode.restore()
        PolicyMode.startEngines(app)
        initialized.value = true
        // The gateway's parent-PIN and unlock watcher (PollingLoop kind 4), once per process.
        BackgroundScope.INSTANCE.startJob()
        startLoops(app)
        Log.i(TAG, "policy started, mode=${PolicyMode.mode}")
    }

    /**
     * The rest of the background work, once per process (start() gets here once): PollingLoop's
     * policy loops (kinds 0-3; tickEverySecond is left out, SessionController ticks itself every
     * second), MonitorTask's loops, its usage sampler as UsageTracker's job (the holder's unused
     * scope/job), the voice cues (VoiceCuePlayer's unused appContext/initialized/scope: it plays
     * what PolicyCueDispatcher hands to ModeScreen.CUE), and the package-change callback that
     * schedules the TV API app-list sync. Work behind activation stops at that check in each loop.
     */
    private fun startLoops(app: Context) {
        for (kind in 0..3) BackgroundScope.scope.launch { PollingLoopJob(2, null, kind).invoke(this) }
        // The screen cover's watch (SyncCoroutine kind 3: PolicyMode.state -> guard missing ->
        // ScreenBlocker show/hide, on the main thread); its job is ScreenBlocker.overlayJob, which
        // nothing else writes. It sets overlayAdded, which watchScreenBlock below re-checks.
        if (ScreenBlocker.overlayJob == null) ScreenBlocker.overlayJob =
            F3.E_2.q(CoroutineScope(SupervisorJob() + Dispatchers.Main), null, SyncCoroutine(app, null, 3), 3)
        val monitor = MonitorTask(app)
        // On the main thread, like the cover's own show/hide, so a re-cover never races them.
        BackgroundScope.scope.launch(Dispatchers.Main) { monitor.watchScreenBlock() }
        BackgroundScope.scope.launch { monitor.watchIdleDesktop() }
        BackgroundScope.scope.launch { monitor.heartbeatLoop() }
        BackgroundScope.scope.launch { monitor.reportAppList() }
        if (UsageTracker.job == null) {
            UsageTracker.job = ErrorReportingJob(k3.h_2.of(UsageTracker.scope.coroutineContext), true)
                .also { it.start(CoroutineStart.DEFAULT, it) { monitor.sampleUsage() } }
        }
        if (VoiceCuePlayer.initialized.compareAndSet(false, true)) {
            VoiceCuePlayer.appContext = app
            PolicyCueDispatcher.dispatcher.attach(VoiceCuePlayer.scope, ModeScreen.CUE)
        }
        // The quiz's start work (SyncCoroutine kinds 4 and 7, which nothing built): the parent's quiz
        // config pulled for the state SessionController publishes, as its syncJob (a field nothing
        // wrote; disabling the cloud engine cancels it), and a round a restart left settling settled.
        if (SessionController.syncJob == null) SessionController.syncJob =
            F3.E_2.q(SessionController.scope, null,
                SyncCoroutine(SessionController.uiState.value, null, 4), 3).job()
        F3.E_2.q(BackgroundScope.scope, null, SyncCoroutine(null, null, 7), 3)
        // This TV's device fields to the TV API (DeviceTaskCoroutine 0: "the app registers itself as
        // a TV device", DeviceStateUpdater), once per process, for SessionController's device number.
        F3.E_2.q(BackgroundScope.scope, Dispatchers.IO,
            DeviceTaskCoroutine(SessionController.deviceNo, null, 0), 2)
        runCatching {
            app.getSystemService(LauncherApps::class.java)
                ?.registerCallback(PackageChangeCallback(), Handler(Looper.getMainLooper()))
        }.onFailure { Log.w(TAG, "package callback not registered: ${it.javaClass.simpleName}") }
    }

    /**
     * Called by the home screen's startup task: makes sure the engines run, then tells the TV API
     * the mode in force.
     */
    suspend fun initAfterStartup() {
        val context = appContext ?: return
        start(context)
        if (initialized.value == true) {
            runCatching { PolicyMode.reportPolicyMode() }
                .onFailure { Log.i(TAG, "policy mode report failed: ${it.javaClass.simpleName}") }
        }
    }
}
