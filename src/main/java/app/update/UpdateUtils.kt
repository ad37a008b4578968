/*
 * Update helpers that add an extra trusted root for HTTPS on older Android, ask the package
 * service to recompile this app, and read the release JSON. That JSON holds a releases array of
 * entries with a version string v, a force flag, and zh and en arrays of notes.
 */
package app.update

import android.content.Context
import android.os.IBinder
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.ResultReceiver
import app.compose.lambda.ComposeLambdaSet
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import org.json.JSONObject

internal object UpdateUtils {
    /**
     * Built once and cached for the whole process, and written only while holding the class lock.
     */
    var sslSocketFactory: SSLSocketFactory? = null

    internal fun installSslSocketFactory(context: Context, connection: HttpURLConnection) {
        // API 24 and later keep the platform's default socket factory.
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            return
        }
        if (connection is HttpsURLConnection) {
            // The class lock makes concurrent first calls build the factory only once, and later
            // calls just read the cache.
            val factory = synchronized(UpdateUtils::class.java) {
                if (sslSocketFactory == null) {
                    // Raw resource holding the ISRG Root X1 certificate
                    context.resources.openRawResource(2131427329).use { stream ->
                        val sslContext = SSLContext.getInstance("TLS")
                        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
                        keyStore.load(null, null)
                        keyStore.setCertificateEntry("isrg-root-x1", CertificateFactory.getInstance("X.509").generateCertificate(stream))
                        // AccessMode receives two trust managers: one built from the system
                        // default roots (null store) and one from this single-certificate store.
                        sslContext.init(null, arrayOf<TrustManager>(AccessMode(createTrustManager(null), createTrustManager(keyStore))), null)
                        sslSocketFactory = sslContext.socketFactory
                    }
                }
                val localFactory = sslSocketFactory
                localFactory
            }
            connection.sslSocketFactory = factory
        }
    }

    internal fun compileAndRead(context: Context, mode: String): String {
        // A missing hidden class or method throws here, before any pipe is opened.
        val binder = Class.forName("android.os.ServiceManager").getMethod("getService", String::class.java).invoke(null, "package") as IBinder
        val pipes = ParcelFileDescriptor.createPipe()
        val outPipe = ParcelFileDescriptor.createPipe()
        val errPipe = ParcelFileDescriptor.createPipe()
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            // Closing the write end gives the command an immediate end of stdin.
            pipes[1].close()
            data.writeFileDescriptor(pipes[0].fileDescriptor)
            data.writeFileDescriptor(outPipe[1].fileDescriptor)
            data.writeFileDescriptor(errPipe[1].fileDescriptor)
            // Compile with the given mode, forced, for this app's package.
            data.writeStringArray(arrayOf<String>("compile", "-m", mode, "-f", context.packageName))
            // From API 26 the parcel also carries a callback binder, which is written here as
            // null.
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                data.writeStrongBinder(null)
            }
            val receiver = ResultReceiver(null)
            receiver.writeToParcel(data, 0)
            // Shell command transaction code ('_SHL')
            binder.transact(1598246212, data, reply, 0)
            reply.readException()
        } catch (e: Throwable) {
            outPipe[0].close()
            errPipe[0].close()
            throw e
        } finally {
            data.recycle()
            reply.recycle()
            // The local copies of the descriptors are closed so that the output pipes reach end of
            // file once the service closes its own copies.
            pipes[0].close()
            outPipe[1].close()
            errPipe[1].close()
        }
        // Stdout is read to the end before stderr is read.
        val stdOut = BufferedReader(InputStreamReader(ParcelFileDescriptor.AutoCloseInputStream(outPipe[0]), Charsets.UTF_8), 8192).use { it.readText() }
        val stdErr = BufferedReader(InputStreamReader(ParcelFileDescriptor.AutoCloseInputStream(errPipe[0]), Charsets.UTF_8), 8192).use { it.readText() }
        return (stdOut + stdErr).trim()
    }

    internal fun createTrustManager(store: KeyStore?): X509TrustManager {
        // Returns the first X509 trust manager, and throws if the factory has none.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(store)
        val trustKey = factory.trustManagers
        for (element in trustKey) {
            if (element is X509TrustManager) {
                return element
            }
        }
        throw java.security.GeneralSecurityException("No X509 trust manager")
    }

    internal fun findUpdateRelease(json: String, current: String, lastDismissedVersion: String, preferChinese: Boolean): List<AppPackageFilter> {
        // A missing releases array gives an empty list, while malformed JSON throws.
        val releases = JSONObject(json).optJSONArray("releases") ?: return emptyList()
        val result = ArrayList<AppPackageFilter>()
        for (i in 0 until releases.length()) {
            val obj = releases.optJSONObject(i) ?: continue
            val version = obj.optString("v").takeIf { it.isNotEmpty() } ?: continue
            // A release is kept only when isNewerVersion accepts it against current and rejects it
            // against lastDismissedVersion.
            if (UpdateManager.isNewerVersion(version, current) && !UpdateManager.isNewerVersion(version, lastDismissedVersion)) {
                // Notes come from the preferred language and fall back to the other one. A release
                // with no notes in either language is dropped, even if it is forced.
                var list = parseStringList(obj, if (preferChinese) "zh" else "en")
                if (list.isEmpty()) {
                    list = parseStringList(obj, if (preferChinese) "en" else "zh")
                }
                val force = obj.optBoolean("force", false)
                if (list.isNotEmpty()) {
                    result.add(AppPackageFilter(version, list, force))
                }
            }
        }
        // Newest first, by the release comparator (ComposeLambdaSet's case 20).
        val newerFirst = ComposeLambdaSet(20)
        return result.sortedWith { a, b -> newerFirst.f(a, b) as Int }
    }

    internal fun isForcedUpdate(json: String, version: String): Boolean {
        // Parse failures are caught here and treated as not forced.
        val result = try {
            JSONObject(json).optJSONArray("releases")
        } catch (e: Throwable) {
            null
        }
        if (result != null) {
            for (i in 0 until result.length()) {
                val obj = result.optJSONObject(i) ?: continue
                // The first entry whose v matches exactly decides the result, and no match gives
                // false.
                if (obj.optString("v") == version) {
                    return obj.optBoolean("force", false)
                }
            }
        }
        return false
    }

    internal fun parseStringList(obj: JSONObject, key: String): List<String> {
        val array = obj.optJSONArray(key) ?: return emptyList()
        val values = ArrayList<String>()
        for (i in 0 until array.length()) {
            // Notes are trimmed and blank ones are dropped, so the list can be shorter than the
            // array.
            array.optString(i).trim().takeIf { it.isNotEmpty() }?.let { values.add(it) }
        }
        return values
    }

    val storagePermissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
}
