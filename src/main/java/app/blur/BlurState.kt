/*
 * The blur source of the home screen's glass (BlockStateMachine.awaitBlur captures it every 30
 * seconds; read from that caller and its comment): capture gives the blurred small copy of the
 * backdrop now shown, or null while there is none.
 */
package app.blur

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.wallpaper.media.AerialBackdrop
import app.wallpaper.media.BitmapFilters

class BlurState {
    fun capture(): ImageBitmap? = AerialBackdrop.home()?.let { BitmapFilters.makeBlurredThumb(it.a).asImageBitmap() }
}
