/*
 * The auto-update's download (ContinuationTask 15 runs it on the IO dispatcher): fetches the APK
 * of [version] from the update source into [dir] under the update cache's name and reads the
 * package it holds, with its signing certificates, for the checks that follow (matchesSignature,
 * version code). Null when the download fails or the file is not a package. The last
 * constructor argument is the coroutine completion of the frame that built it (unused here).
 */
package app.guard

import android.content.Context
import android.content.pm.PackageInfo
import app.update.UpdateManager
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import update.AutoUpdater

class SuspendBlock(
    val context: Context,
    val dir: File,
    val version: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> PackageInfo? {
    override suspend fun invoke(scope: CoroutineScope): PackageInfo? {
        AutoUpdater.currentDownload = version
        AutoUpdater.downloading = true
        val apk = File(dir, UpdateManager.apkCacheFile(context).name)
        if (!UpdateManager.download(version, apk) {}) return null
        return AutoUpdater.loadPackageInfo(context, apk, true)
    }
}
