/*
 * Starts the parental rules once per process, from whichever entry comes first: the guard service
 * (onServiceConnected), the boot receiver, or the home screen's startup task. start() opens the
 * store (TvStore; before the user unlocks after boot it cannot, and a later call tries again),
 * reads the saved policy mode and starts the engines and the gateway's unlock watcher
 * (BackgroundScope). initialized turns true once that is done; visibleState says whether the
 * policy entry is shown on the home screen (the home screen turns it off).
 */
package app.policy

import android.content.Context
import android.util.Log
import app.policy3.TvStore
import app.quiz.BackgroundScope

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
        Log.i(TAG, "policy started, mode=${PolicyMode.mode}")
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
