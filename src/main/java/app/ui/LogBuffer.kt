/*
 * The avatar's decoded photo frames (AvatarComposables.AvatarPhotoSection remembers one): filled
 * once by RetryingFetchTask from the assets AvatarComposables.frameUrls names, in that order, so a
 * restart of the effect (another theme) plays them without decoding them again.
 */
package app.ui

class LogBuffer {
    /** The frames that decoded, in frameUrls order. */
    @JvmField
    val frames = ArrayList<W.h_2>()

    /** True once the assets were read (whether or not any frame decoded). */
    @JvmField
    @Volatile
    var loaded = false
}
