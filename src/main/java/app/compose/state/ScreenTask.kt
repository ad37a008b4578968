/*
 * The focus job of WallpaperSupport.LauncherItem (kind 2): once the panel's tiles are composed,
 * the tile of focusKey (or, without one, the first app's) takes the focus through the panel's
 * requester of its key. Kind 11 is the link preview of DeviceRuleScreens.showLinkButton: the QR
 * picture of the url goes into preview, and failed is set when none can be made.
 */
package app.compose.state

import android.content.Context
import androidx.compose.runtime.MutableState
import app.apps.AppEntry
import app.ui.generateQrBitmap
import app.wallpaper.EffectTask
import app.wallpaper.requesterOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class ScreenTask(
    private val focusKey: String?,
    private val entries: List<*>,
    private val requesters: java.util.HashMap<*, *>,
    continuation: Any?,
    private val kind: Int,
) : EffectTask(), app.functions.SuspendBlock {
    private var url: String? = null
    private var preview: MutableState<Any?>? = null
    private var failed: MutableState<Any?>? = null

    /** Kind 11: the link preview loader of showLinkButton. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        context: Context,
        url: String,
        preview: MutableState<*>,
        failed: MutableState<*>,
        continuation: Any?,
        kind: Int,
    ) : this(null, emptyList<Any?>(), java.util.HashMap<Any?, Any?>(), continuation, kind) {
        this.url = url
        this.preview = preview as MutableState<Any?>
        this.failed = failed as MutableState<Any?>
    }

    override suspend fun run(receiver: Any?) {
        if (kind == 11) {
            val bitmap = withContext(Dispatchers.Default) { generateQrBitmap(url!!) }
            if (bitmap != null) preview!!.value = bitmap else failed!!.value = true
            return
        }
        val key = focusKey ?: (entries.firstOrNull() as AppEntry?)?.key ?: return
        // The tiles attach their requesters when the pass that composed them is applied.
        yield()
        requesterOf(requesters, key).requestFocus()
    }
}
