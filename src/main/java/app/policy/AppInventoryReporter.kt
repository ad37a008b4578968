/*
 * Reports the apps installed on the TV to the gateway (POST /v1/device/apps: package and label of
 * each launchable app), so the parent can pick the allowed ones; RemoteKidsModeSync.syncInventory
 * runs it, source saying why (logged). The same list goes to the TV API with the apps' icons
 * (syncInventory, also known as PolicyInventory: package changes and retries schedule it).
 */
package app.policy

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.util.Base64
import android.util.Log
import app.packages.InstalledAppsReader
import app.policy3.TvStore
import app.quiz.GatewayClient
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object AppInventoryReporter {
    /** Where scheduled syncs with the TV API run (PackageChangeCallback, retries). */
    @JvmField
    val scope: K3.c_2 = F3.E_2.a(SupervisorJob() + Dispatchers.IO)

    /** One TV API sync at a time. */
    private val syncLock = Mutex()

    /**
     * Syncs the app list with the TV API in scope: a package event after 5 s (an update removes
     * and adds the package, one sync follows), a sync that needs the network (a retry) once a
     * network is connected (checked every 30 s).
     */
    @JvmStatic
    fun scheduleSync(source: String, networkRequired: Boolean) {
        scope.launch {
            if (networkRequired) {
                while (!networkConnected()) delay(30_000L)
            } else {
                delay(5_000L)
            }
            syncInventory(source)
        }
    }

    private fun networkConnected(): Boolean {
        val context = PolicyMode.appContext ?: return false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * The app list as the TV API takes it (PUT /devices/current/apps, SessionSyncTask 0): each
     * app's name, package and icon hash. Icons the API lacks (POST /icons/check, IconCheckJob 0)
     * are sent first (POST /icons/upload, SessionSyncTask 1). Nothing is sent before the device is
     * paired (no credential) or when the list is the one last sent (prefs "policy_inventory");
     * a failed send is tried again once the network is there, after a minute. True when the API
     * has the current list.
     */
    @JvmStatic
    suspend fun syncInventory(reason: String?): Boolean = syncLock.withLock {
        val context = PolicyMode.appContext ?: return@withLock false
        if (ApiClient.readDeviceCredential().isEmpty()) return@withLock false
        val scan = withContext(Dispatchers.IO) { scanApps(context) }
        val key = scan.hashCode().toString()
        val prefs = context.getSharedPreferences("policy_inventory", Context.MODE_PRIVATE)
        if (prefs.getString("sent", null) == key) return@withLock true
        val error = runCatching {
            val check = withContext(Dispatchers.IO, IconCheckJob(ArrayList(scan.bytes.keys), null, 0) as suspend CoroutineScope.() -> Any?)
            f3.j_2.a(check)?.let { throw it }
            @Suppress("UNCHECKED_CAST")
            val missing = ((check as f3.j_2).h as? Collection<String>).orEmpty()
            for (hash in missing) {
                val data = scan.bytes[hash] as? String ?: continue
                val upload = withContext(Dispatchers.IO, SessionSyncTask(hash, data, null) as suspend CoroutineScope.() -> Any?)
                f3.j_2.a(upload)?.let { throw it }
            }
            val sent = withContext(
                Dispatchers.IO,
                SessionSyncTask(scan.apps, TvStore.decodeString("device_no", null) ?: "", null) as suspend CoroutineScope.() -> Any?,
            )
            f3.j_2.a(sent)?.let { throw it }
        }.exceptionOrNull()
        if (error != null) {
            Log.w("KidsPalRuleSync", "app list ($reason) not sent: ${error.javaClass.simpleName}")
            scope.launch {
                delay(60_000L)
                scheduleSync("retry", true)
            }
            return@withLock false
        }
        prefs.edit().putString("sent", key).apply()
        Log.i("KidsPalRuleSync", "app list ($reason): ${scan.apps.size} apps sent to the TV API")
        true
    }

    /** The launchable apps with their icons: (uploads, package -> icon hash, icon hash -> base64 PNG). */
    private fun scanApps(context: Context): ScanResult {
        val apps = ArrayList<AppUpload>()
        val hashes = LinkedHashMap<String, String>()
        val bytes = HashMap<String, String>()
        for (entry in InstalledAppsReader.listApps(context)) {
            val app = entry as InstalledApp
            val png = runCatching { iconPng(context, app.packageName) }
                .onFailure { Log.w("KidsPalRuleSync", "no icon for ${app.packageName}", it) }.getOrNull()
            var hash: String? = null
            if (png != null) {
                hash = MessageDigest.getInstance("SHA-256").digest(png).joinToString("") { "%02x".format(it) }
                hashes[app.packageName] = hash
                bytes[hash] = Base64.encodeToString(png, Base64.NO_WRAP)
            }
            apps.add(AppUpload(app.label, app.packageName, hash))
        }
        return ScanResult(apps, hashes, bytes)
    }

    /** The app's icon as a 96 px PNG. */
    private fun iconPng(context: Context, packageName: String): ByteArray {
        val drawable = context.packageManager.getApplicationIcon(packageName)
        val bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, 96, 96)
        drawable.draw(Canvas(bitmap))
        return ByteArrayOutputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            it.toByteArray()
        }
    }

    /** Lists and uploads the apps; false without a context yet or when the upload fails. */
    suspend fun performSync(source: String): Boolean = withContext(Dispatchers.IO) {
        val context = PolicyMode.appContext ?: return@withContext false
        val apps = ArrayList<Pair<String, String>>()
        for (entry in InstalledAppsReader.listApps(context)) {
            val app = entry as InstalledApp
            apps.add(app.packageName to app.label)
        }
        val sent = GatewayClient.uploadApps(apps)
        Log.i("KidsPalRuleSync", "app inventory ($source): ${apps.size} apps sent=$sent")
        sent
    }
}
