/*
 * Whether the TV can play the aerial film at all: a video decoder for H.264 must be present.
 */
package app.display

import android.content.Context
import android.media.MediaCodecList
import android.media.MediaFormat

object DisplayUtils {
    /** The screen's density scale (PolicySyncTask hands it to the thumbnail loader with the width in px). */
    @JvmStatic
    fun scaleFactor(metrics: android.util.DisplayMetrics): Float = metrics.density

    @JvmStatic
    fun supportsVideo(context: Context): Boolean =
        MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.any { info ->
            !info.isEncoder && info.supportedTypes.any { it.equals(MediaFormat.MIMETYPE_VIDEO_AVC, true) }
        }
}
